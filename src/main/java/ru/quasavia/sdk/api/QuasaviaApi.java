package ru.quasavia.sdk.api;

/**
 * The payment service's API, handed to screens and view models by their members injectors.
 */
public class QuasaviaApi {
}
