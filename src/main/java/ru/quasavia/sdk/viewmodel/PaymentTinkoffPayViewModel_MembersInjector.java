/*
 * Dagger members injector that sets the API client on a PaymentTinkoffPayViewModel, using the
 * provider given at creation.
 */
package ru.quasavia.sdk.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasavia.sdk.api.QuasaviaApi;

public final class PaymentTinkoffPayViewModel_MembersInjector implements MembersInjector<PaymentTinkoffPayViewModel> {
  private final Provider<QuasaviaApi> apiProvider;

  public PaymentTinkoffPayViewModel_MembersInjector(final Provider<QuasaviaApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<PaymentTinkoffPayViewModel> create(
      final Provider<QuasaviaApi> apiProvider) {
    return new PaymentTinkoffPayViewModel_MembersInjector(apiProvider);
  }

  /**
   * Fetches from the provider on each call, so the client it receives follows the provider's
   * binding scope.
   */
  public void injectMembers(final PaymentTinkoffPayViewModel instance) {
    injectApi(instance, apiProvider.get());
  }

  /**
   * Static, so an already-obtained client can be assigned without an injector instance; it writes
   * the api field directly, which must be visible from this package.
   */
  public static void injectApi(final PaymentTinkoffPayViewModel instance,
      final QuasaviaApi api) {
    instance.api = api;
  }
}
