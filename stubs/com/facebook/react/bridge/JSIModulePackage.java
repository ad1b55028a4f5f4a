// Stand-in for React Native: a package of JSI modules.
package com.facebook.react.bridge;

public interface JSIModulePackage {
}
