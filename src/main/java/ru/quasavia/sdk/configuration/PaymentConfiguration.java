package ru.quasavia.sdk.configuration;

/**
 * The settings a payment screen is opened with.
 */
public final class PaymentConfiguration {
}
