// Stand-in for React Native Firebase app: registers no modules here.
package io.invertase.firebase.app;

public class ReactNativeFirebaseAppPackage extends com.facebook.react.BaseReactPackage {
}
