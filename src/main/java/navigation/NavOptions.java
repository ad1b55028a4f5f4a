package navigation;

import holder.MutableTriple;

/** A screen's navigation options. */
public class NavOptions {
    public final Animations animations = new Animations();

    /** values.a holds the AnimationOptions, values.b the shared element list (null while unset). */
    public static class Animations {
        public final MutableTriple values = new MutableTriple(new AnimationOptions(), null, null);
    }
}
