// Stand-in for react-native-reanimated: registers no modules here.
package com.swmansion.reanimated;

public class ReanimatedPackage extends com.facebook.react.BaseReactPackage {
}
