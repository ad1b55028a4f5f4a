// Stand-in for React Native's Hermes executor: loadLibrary() loads the Hermes library.
package com.facebook.hermes.reactexecutor;

import com.facebook.soloader.SoLoader;

public class HermesExecutor {
    public static void loadLibrary() {
        SoLoader.loadLibrary("hermes");
    }
}
