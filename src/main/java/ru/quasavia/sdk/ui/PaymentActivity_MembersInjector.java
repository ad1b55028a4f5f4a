/*
 * Dagger members injector that sets the API client field on PaymentActivity, taking the value from
 * the provider it was created with.
 */
package ru.quasavia.sdk.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasavia.sdk.api.QuasaviaApi;

public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
  private final Provider<QuasaviaApi> apiProvider;

  public PaymentActivity_MembersInjector(final Provider<QuasaviaApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<PaymentActivity> create(
      final Provider<QuasaviaApi> apiProvider) {
    return new PaymentActivity_MembersInjector(apiProvider);
  }

  /**
   * Calls apiProvider.get() on each injection, so whether instances share one client depends on
   * how the provider is bound.
   */
  public void injectMembers(final PaymentActivity instance) {
    injectApi(instance, apiProvider.get());
  }

  /**
   * Writes the field directly, so api must stay non-private and reachable from this package.
   */
  public static void injectApi(final PaymentActivity instance, final QuasaviaApi api) {
    instance.api = api;
  }
}
