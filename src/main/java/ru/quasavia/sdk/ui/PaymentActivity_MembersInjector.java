package ru.quasavia.sdk.ui;

import javax.inject.Provider;

import qf.a_2;

import ru.quasavia.sdk.api.QuasaviaApi;

public final class PaymentActivity_MembersInjector implements a_2 {
  private final Provider<QuasaviaApi> apiProvider;

  public PaymentActivity_MembersInjector(final Provider<QuasaviaApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static a_2 create(
      final Provider<QuasaviaApi> apiProvider) {
    return new PaymentActivity_MembersInjector(apiProvider);
  }

  /**
   * Untyped entry point. Any object other than a PaymentActivity fails with ClassCastException.
   */
  public void injectMembers(final Object instance) {
    injectMembers((PaymentActivity) instance);
  }

  public void injectMembers(final PaymentActivity instance) {
    injectApi(instance, apiProvider.get());
  }

  /**
   * Writes the field directly, so api must stay visible to this package.
   */
  public static void injectApi(final PaymentActivity instance, final QuasaviaApi api) {
    instance.api = api;
  }
}
