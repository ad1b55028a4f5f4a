/*
 * Factory that ViewModelProvider uses to build a PaymentOptionsViewModel carrying the payment
 * configuration passed at construction; that configuration must be non-null.
 */
package ru.quasavia.sdk.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ru.quasavia.sdk.configuration.PaymentConfiguration;

import checks.Checks;

@SuppressWarnings("unchecked")
public final class PaymentOptionsViewModelFactory implements ViewModelProvider.Factory {
  private final PaymentConfiguration paymentConfiguration;

  public PaymentOptionsViewModelFactory(final PaymentConfiguration paymentConfiguration) {
    Checks.checkNotNullParameter(paymentConfiguration, "paymentConfiguration");
    this.paymentConfiguration = paymentConfiguration;
  }

  @Override
  public <T extends ViewModel> T create(final Class<T> modelClass) {
    Checks.checkNotNullParameter(modelClass, "modelClass");
    // Returns a PaymentOptionsViewModel whatever class is requested; the unchecked cast means a
    // different requested type only fails where the caller uses the result.
    return (T) new PaymentOptionsViewModel(paymentConfiguration);
  }
}
