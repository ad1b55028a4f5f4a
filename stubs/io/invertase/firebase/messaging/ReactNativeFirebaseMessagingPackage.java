// Stand-in for React Native Firebase messaging: registers no modules here.
package io.invertase.firebase.messaging;

public class ReactNativeFirebaseMessagingPackage extends com.facebook.react.BaseReactPackage {
}
