package ru.quasavia.sdk.viewmodel;

import javax.inject.Provider;

import qf.a_2;

import ru.quasavia.sdk.api.QuasaviaApi;

public final class PaymentTinkoffPayViewModel_MembersInjector implements a_2 {
  private final Provider<QuasaviaApi> apiProvider;

  public PaymentTinkoffPayViewModel_MembersInjector(final Provider<QuasaviaApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static a_2 create(
      final Provider<QuasaviaApi> apiProvider) {
    return new PaymentTinkoffPayViewModel_MembersInjector(apiProvider);
  }

  /**
   * Casts to PaymentTinkoffPayViewModel. Any other type throws ClassCastException.
   */
  public void injectMembers(final Object instance) {
    injectMembers((PaymentTinkoffPayViewModel) instance);
  }

  /**
   * Calls the provider on each injection. Injecting again replaces api with whatever the provider
   * returns at that time.
   */
  public void injectMembers(final PaymentTinkoffPayViewModel instance) {
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(final PaymentTinkoffPayViewModel instance,
      final QuasaviaApi api) {
    instance.api = api;
  }
}
