package hostdefaults;

import app.reactnative.ReactInstanceProvider;

/**
 * The package of host defaults, bound to its provider.
 */
public class HostPackage extends com.facebook.react.BaseReactPackage {
    public final ReactInstanceProvider host;

    public HostPackage(ReactInstanceProvider host) {
        this.host = host;
    }
}
