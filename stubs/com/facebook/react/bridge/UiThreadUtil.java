// Stand-in for React Native: checks that code runs on the main (UI) thread.
package com.facebook.react.bridge;

import android.os.Looper;

public class UiThreadUtil {
    public static void assertOnUiThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new AssertionError("Must be called on the UI thread");
        }
    }
}
