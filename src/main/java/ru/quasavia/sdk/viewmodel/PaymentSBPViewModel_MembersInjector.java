/*
 * Dagger members injector that gives a PaymentSBPViewModel its API client from the provider
 * supplied to create or the constructor.
 */
package ru.quasavia.sdk.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasavia.sdk.api.QuasaviaApi;

public final class PaymentSBPViewModel_MembersInjector implements MembersInjector<PaymentSBPViewModel> {
  private final Provider<QuasaviaApi> apiProvider;

  public PaymentSBPViewModel_MembersInjector(final Provider<QuasaviaApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<PaymentSBPViewModel> create(
      final Provider<QuasaviaApi> apiProvider) {
    return new PaymentSBPViewModel_MembersInjector(apiProvider);
  }

  /**
   * Takes a value from the provider on every call and assigns it through injectApi.
   */
  public void injectMembers(final PaymentSBPViewModel instance) {
    injectApi(instance, apiProvider.get());
  }

  /**
   * Direct field write; the view model's api field must be accessible from this package.
   */
  public static void injectApi(final PaymentSBPViewModel instance, final QuasaviaApi api) {
    instance.api = api;
  }
}
