// Stand-in for the Kotlin standard library's empty map: a is the shared instance.
package rg;

import java.util.Collections;
import java.util.Map;

public final class r_2 {
    public static final Map<Object, Integer> a = Collections.emptyMap();
}
