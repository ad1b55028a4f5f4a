// Stand-in for react-native-image-crop-picker: registers no modules here.
package com.reactnative.ivpusic.imagepicker;

public class PickerPackage extends com.facebook.react.BaseReactPackage {
}
