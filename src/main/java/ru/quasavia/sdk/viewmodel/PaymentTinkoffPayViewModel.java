/*
 * Keeps the QR link, transaction id, payment configuration and card-saving flag fixed from
 * construction; api is the only field that is not final, and it is assigned after the object is
 * built.
 */
package ru.quasavia.sdk.viewmodel;

import androidx.lifecycle.ViewModel;

import ru.quasavia.sdk.api.QuasaviaApi;
import ru.quasavia.sdk.configuration.PaymentConfiguration;

/**
 * api is set by PaymentTinkoffPayViewModel_MembersInjector.
 */
public class PaymentTinkoffPayViewModel extends ViewModel {
  public final String qrUrl;
  public final long transactionId;
  public final PaymentConfiguration paymentConfiguration;
  /**
   * It is a boxed Boolean, so it may be null as well as true or false.
   */
  public final Boolean saveCard;
  public QuasaviaApi api;

  public PaymentTinkoffPayViewModel(final String qrUrl, final long transactionId,
      final PaymentConfiguration paymentConfiguration, final Boolean saveCard) {
    this.qrUrl = qrUrl;
    this.transactionId = transactionId;
    this.paymentConfiguration = paymentConfiguration;
    this.saveCard = saveCard;
  }
}
