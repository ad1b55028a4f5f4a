package ru.quasavia.sdk.configuration;

/**
 * The payment a screen is paying.
 */
public final class PaymentData {
}
