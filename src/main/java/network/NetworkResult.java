package network;

/** Marks a missing value where null is itself a value. */
public final class NetworkResult {
}
