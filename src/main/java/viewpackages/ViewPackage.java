/*
 * A React package subclass that only records an integer kind given when it is built.
 */
package viewpackages;

public class ViewPackage extends com.facebook.react.BaseReactPackage {
    public final int kind;

    public ViewPackage(int kind) {
        this.kind = kind;
    }
}
