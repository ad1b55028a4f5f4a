// Stand-in for Firebase Remote Config: the fetch step's response handling.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import tasks.PendingTask;

public class ConfigFetchHandler {
    public static class FetchResponse {
        public ConfigContainer fetchedConfigs;
    }

    /** Puts the stored container into the response and gives a task already completed with it. */
    public static Task<FetchResponse> b(FetchResponse response, ConfigContainer container) {
        response.fetchedConfigs = container;
        PendingTask<FetchResponse> task = new PendingTask<>();
        task.trySetResult(response);
        return task;
    }
}
