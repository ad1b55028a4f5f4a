package hostapp;

import android.app.Application;

import app.reactnative.ReactInstanceProvider;

/**
 * The React host of an application.
 */
public class ApplicationHost extends ReactInstanceProvider {
    /** TRUE picks Hermes, FALSE picks JSC, null tries JSC and falls back to Hermes. */
    public Boolean hermesEnabled;

    public ApplicationHost(Application application) {
        super(application);
    }
}
