// Stand-in for React Native Firebase perf: registers no modules here.
package io.invertase.firebase.perf;

public class ReactNativeFirebasePerfPackage extends com.facebook.react.BaseReactPackage {
}
