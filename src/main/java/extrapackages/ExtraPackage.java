/*
 * A React package that carries an int kind, fixed at construction.
 */
package extrapackages;

public class ExtraPackage extends com.facebook.react.BaseReactPackage {
    public final int kind;

    public ExtraPackage(int kind) {
        this.kind = kind;
    }
}
