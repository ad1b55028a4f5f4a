// Stand-in for Firebase Crashlytics: keeps the reports whose sending finished.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class SessionReportingCoordinator {
    public final List<Object> sentReports = new ArrayList<>();

    /** Records the sent report when the send task succeeded; false when it failed. */
    public boolean onReportSendComplete(Task<?> task) {
        if (!task.isSuccessful()) {
            return false;
        }
        sentReports.add(task.getResult());
        return true;
    }
}
