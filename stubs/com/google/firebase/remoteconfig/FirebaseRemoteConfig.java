// Stand-in for Firebase Remote Config: continuation giving the captured task's result.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

public class FirebaseRemoteConfig {
    /** Runs once finished is done and yields what captured produced. */
    public static Object h(Task<?> captured, Task<?> finished) {
        return captured.getResult();
    }
}
