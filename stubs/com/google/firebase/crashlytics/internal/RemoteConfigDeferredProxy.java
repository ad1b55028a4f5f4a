// Stand-in for Firebase Crashlytics: passes the provided Remote Config on to its listener.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public class RemoteConfigDeferredProxy {
    public static void a(CrashlyticsRemoteConfigListener listener, Provider<?> provider) {
        listener.onRemoteConfigAvailable(provider.get());
    }
}
