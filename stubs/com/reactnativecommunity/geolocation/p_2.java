// Stand-in for react-native-community geolocation: reports a location error to its callback.
package com.reactnativecommunity.geolocation;

import java.util.function.BiConsumer;

public class p_2 {
    public final BiConsumer<Integer, String> callback;

    public p_2(BiConsumer<Integer, String> callback) {
        this.callback = callback;
    }

    public void a(int code, String message) {
        callback.accept(code, message);
    }
}
