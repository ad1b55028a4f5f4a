// Stand-in for React Native Firebase auth: registers no modules here.
package io.invertase.firebase.auth;

public class ReactNativeFirebaseAuthPackage extends com.facebook.react.BaseReactPackage {
}
