// Stand-in for React Native Firebase analytics: registers no modules here.
package io.invertase.firebase.analytics;

public class ReactNativeFirebaseAnalyticsPackage extends com.facebook.react.BaseReactPackage {
}
