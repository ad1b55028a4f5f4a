/*
 * A view model that keeps the payment configuration it was built with for its whole life and adds
 * no behaviour.
 */
package ru.quasavia.sdk.viewmodel;

import androidx.lifecycle.ViewModel;

import ru.quasavia.sdk.configuration.PaymentConfiguration;

public class PaymentOptionsViewModel extends ViewModel {
  public final PaymentConfiguration paymentConfiguration;

  public PaymentOptionsViewModel(final PaymentConfiguration paymentConfiguration) {
    this.paymentConfiguration = paymentConfiguration;
  }
}
