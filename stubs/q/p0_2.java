// Stand-in for Compose's saveable state holder factory: v makes a new holder.
package q;

import k0.j_2;
import kotlin.jvm.functions.Function0;

public final class p0_2 {
    public static final Function0<j_2> v = j_2::new;
}
