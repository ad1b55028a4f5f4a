package ru.quasavia.sdk.viewmodel;

import javax.inject.Provider;

import qf.a_2;

import ru.quasavia.sdk.api.QuasaviaApi;

public final class PaymentSBPViewModel_MembersInjector implements a_2 {
  private final Provider<QuasaviaApi> apiProvider;

  public PaymentSBPViewModel_MembersInjector(final Provider<QuasaviaApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static a_2 create(
      final Provider<QuasaviaApi> apiProvider) {
    return new PaymentSBPViewModel_MembersInjector(apiProvider);
  }

  /**
   * Casts to PaymentSBPViewModel. Any other type throws ClassCastException.
   */
  public void injectMembers(final Object instance) {
    injectMembers((PaymentSBPViewModel) instance);
  }

  /**
   * Asks the provider on every call. Whether the same api instance is reused depends on how the
   * provider is scoped.
   */
  public void injectMembers(final PaymentSBPViewModel instance) {
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(final PaymentSBPViewModel instance, final QuasaviaApi api) {
    instance.api = api;
  }
}
