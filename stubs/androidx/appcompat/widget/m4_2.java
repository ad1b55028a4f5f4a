// Stand-in for androidx.lifecycle's view model store: keeps view models by key.
package androidx.appcompat.widget;

import java.util.HashMap;

public class m4_2 {
    public final HashMap<String, Object> models = new HashMap<>();
}
