// Stand-in for kotlinx.coroutines' job states: the waiting-for-children marker and unboxing of a final state.
package o5;

import androidx.emoji2.text.t_2;

public class a_2 {
    public static final t_2 f = new t_2("COMPLETING_WAITING_CHILDREN", 2);

    /** The value inside a final state; the stand-in coroutines store values unboxed, so it is state itself. */
    public static Object p(Object state) {
        return state;
    }
}
