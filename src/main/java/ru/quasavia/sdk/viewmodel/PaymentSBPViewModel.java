/*
 * Keeps the payment data and two payment flags fixed from construction; api is the only field that
 * is not final, and it is filled in after construction.
 */
package ru.quasavia.sdk.viewmodel;

import androidx.lifecycle.ViewModel;

import ru.quasavia.sdk.api.QuasaviaApi;
import ru.quasavia.sdk.configuration.PaymentData;

/**
 * api is set by PaymentSBPViewModel_MembersInjector.
 */
public class PaymentSBPViewModel extends ViewModel {
  public final PaymentData paymentData;
  public final boolean useDualMessagePayment;
  /**
   * It is boxed, so null is a third state beside true and false.
   */
  public final Boolean saveCard;
  public QuasaviaApi api;

  public PaymentSBPViewModel(final PaymentData paymentData, final boolean useDualMessagePayment,
      final Boolean saveCard) {
    this.paymentData = paymentData;
    this.useDualMessagePayment = useDualMessagePayment;
    this.saveCard = saveCard;
  }
}
