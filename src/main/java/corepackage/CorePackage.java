package corepackage;

/**
 * The app's core package.
 */
public class CorePackage extends com.facebook.react.BaseReactPackage {
}
