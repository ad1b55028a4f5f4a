// Stand-in for React Native: a package that brings no native modules and no view managers.
package com.facebook.react;

import app.reactnative.ReactPackageEntry;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.List;

public class BaseReactPackage implements ReactPackageEntry {
    @Override
    public List createNativeModules(ReactApplicationContext reactApplicationContext) {
        return new ArrayList();
    }

    @Override
    public List createViewManagers(ReactApplicationContext reactApplicationContext) {
        return new ArrayList();
    }
}
