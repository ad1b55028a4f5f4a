package network;

/** Marks a value that is null where a map cannot hold null. */
public final class NetworkState {
}
