// Stand-in for react-native-fast-image: registers no modules here.
package com.dylanvann.fastimage;

public class FastImageViewPackage extends com.facebook.react.BaseReactPackage {
}
