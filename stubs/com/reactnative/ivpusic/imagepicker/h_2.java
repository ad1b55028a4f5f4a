// Stand-in for react-native-image-crop-picker: registers no modules here.
package com.reactnative.ivpusic.imagepicker;

public class h_2 extends com.facebook.react.BaseReactPackage {
}
