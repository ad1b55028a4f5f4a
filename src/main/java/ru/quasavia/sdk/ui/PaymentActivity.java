package ru.quasavia.sdk.ui;

import android.app.Activity;

import ru.quasavia.sdk.api.QuasaviaApi;

/**
 * The payment screen. api is set by PaymentActivity_MembersInjector.
 */
public class PaymentActivity extends Activity {
  public QuasaviaApi api;
}
