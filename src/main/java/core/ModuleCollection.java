/*
 * Wraps a list of modules and iterates over it through NativeModuleIterator with a second argument
 * of 0, where CompactMap passes 1.
 */
package core;

import java.util.List;

public class ModuleCollection implements Iterable {
    public final List modules;

    public ModuleCollection(List modules) {
        this.modules = modules;
    }

    @Override
    public java.util.Iterator iterator() {
        return new app.reactnative.NativeModuleIterator(this, 0);
    }
}
