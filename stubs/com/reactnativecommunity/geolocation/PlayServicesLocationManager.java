// Stand-in for react-native-community geolocation's PlayServicesLocationManager: reports a location error to its callback.
package com.reactnativecommunity.geolocation;

import java.util.function.BiConsumer;

public class PlayServicesLocationManager {
    public final BiConsumer<Integer, String> callback;

    public PlayServicesLocationManager(BiConsumer<Integer, String> callback) {
        this.callback = callback;
    }

    public void emitError(int code, String message) {
        callback.accept(code, message);
    }
}
