// Stand-in for androidx.lifecycle's ViewModelStore: keeps view models by key.
package androidx.lifecycle;

import java.util.HashMap;

public class ViewModelStore {
    public final HashMap<String, Object> models = new HashMap<>();
}
