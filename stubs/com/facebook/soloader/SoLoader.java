// Stand-in for SoLoader: loads nothing; a library listed in failures fails to link with that message.
package com.facebook.soloader;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SoLoader {
    public static final Map<String, String> failures = new HashMap<>();

    public static void init(Context context, boolean nativeExopackage) {
    }

    public static void loadLibrary(String name) {
        String failure = failures.get(name);
        if (failure != null) {
            throw new UnsatisfiedLinkError(failure);
        }
    }
}
