package navigation;

import com.horcrux.svg.c0_2;

/** A screen's navigation options. */
public class NavOptions {
    public final Animations animations = new Animations();

    /** values.a holds the AnimationOptions, values.b the shared element list (null while unset). */
    public static class Animations {
        public final c0_2 values = new c0_2(new AnimationOptions(), null, null);
    }
}
