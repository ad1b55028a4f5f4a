// Stand-in for react-native-svg: registers no modules here.
package com.horcrux.svg;

public class SvgPackage extends com.facebook.react.BaseReactPackage {
}
