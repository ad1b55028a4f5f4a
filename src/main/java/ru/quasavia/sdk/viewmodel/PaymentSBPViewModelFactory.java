/*
 * Factory that ViewModelProvider uses to build a PaymentSBPViewModel from stored payment data, a
 * dual-message payment flag and an optional save-card choice. Only paymentData and modelClass are
 * checked for null.
 */
package ru.quasavia.sdk.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ru.quasavia.sdk.configuration.PaymentData;

import checks.Checks;

@SuppressWarnings(value = {"unchecked"})
public final class PaymentSBPViewModelFactory implements ViewModelProvider.Factory {

  private final PaymentData paymentData;
  private final boolean useDualMessagePayment;
  // Boxed Boolean, so null is accepted and passed through as a third state besides true and false.
  private final Boolean saveCard;

  public PaymentSBPViewModelFactory(
      final PaymentData paymentData,
      final boolean useDualMessagePayment,
      final Boolean saveCard
  ) {
    Checks.checkNotNullParameter(paymentData, "paymentData");
    this.paymentData = paymentData;
    this.useDualMessagePayment = useDualMessagePayment;
    this.saveCard = saveCard;
  }

  @Override
  public <T extends ViewModel> T create(final Class<T> modelClass) {
    Checks.checkNotNullParameter(modelClass, "modelClass");
    // Each call builds a new view model from the same stored values; the requested class is not
    // compared, only cast to.
    return (T) new PaymentSBPViewModel(paymentData, useDualMessagePayment, saveCard);
  }
}
