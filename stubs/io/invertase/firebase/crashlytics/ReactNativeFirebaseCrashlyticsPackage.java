// Stand-in for React Native Firebase crashlytics: registers no modules here.
package io.invertase.firebase.crashlytics;

public class ReactNativeFirebaseCrashlyticsPackage extends com.facebook.react.BaseReactPackage {
}
