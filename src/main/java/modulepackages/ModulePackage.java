/*
 * Extends BaseReactPackage and adds only a kind number fixed at construction.
 */
package modulepackages;

public class ModulePackage extends com.facebook.react.BaseReactPackage {
    public final int kind;

    public ModulePackage(int kind) {
        this.kind = kind;
    }
}
