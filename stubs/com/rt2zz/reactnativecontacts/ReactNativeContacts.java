// Stand-in for react-native-contacts: registers no modules here.
package com.rt2zz.reactnativecontacts;

public class ReactNativeContacts extends com.facebook.react.BaseReactPackage {
}
