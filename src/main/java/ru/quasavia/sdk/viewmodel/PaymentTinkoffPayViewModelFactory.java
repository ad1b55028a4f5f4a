/*
 * Factory that ViewModelProvider uses to build a PaymentTinkoffPayViewModel from a QR URL, a
 * transaction ID, the payment configuration and an optional save-card choice. The constructor
 * rejects a null URL or configuration, and create rejects a null model class. Every view model it
 * creates gets the same four values.
 */
package ru.quasavia.sdk.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ru.quasavia.sdk.configuration.PaymentConfiguration;

import checks.Checks;

@SuppressWarnings(value = {"unchecked"})
public final class PaymentTinkoffPayViewModelFactory implements ViewModelProvider.Factory {

  // Required, checked non-null in the constructor.
  private final String qrUrl;

  // Primitive long, so it cannot be null; no range check is made, and zero or negative values pass
  // through unchanged.
  private final long transactionId;

  private final PaymentConfiguration paymentConfiguration;

  // May be null; no check is made, and it is forwarded as given.
  private final Boolean saveCard;

  /**
   * Constructor
   *
   * @param transactionId       transaction id
   * @param paymentConfiguration payment configuration
   */
  public PaymentTinkoffPayViewModelFactory(final String qrUrl,
                                           final long transactionId,
                                           final PaymentConfiguration paymentConfiguration,
                                           final Boolean saveCard) {
    // The URL is checked before the configuration, so if both are null the error names qrUrl.
    Checks.checkNotNullParameter(qrUrl, "qrUrl");
    Checks.checkNotNullParameter(paymentConfiguration, "paymentConfiguration");
    this.qrUrl = qrUrl;
    this.transactionId = transactionId;
    this.paymentConfiguration = paymentConfiguration;
    this.saveCard = saveCard;
  }

  @Override
  public <T extends ViewModel> T create(final Class<T> modelClass) {
    Checks.checkNotNullParameter(modelClass, "modelClass");
    // Builds a PaymentTinkoffPayViewModel whatever class is requested; the unchecked cast leaves
    // any type mismatch to the caller.
    return (T) new PaymentTinkoffPayViewModel(qrUrl, transactionId, paymentConfiguration, saveCard);
  }
}
