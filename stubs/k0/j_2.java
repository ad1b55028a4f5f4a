// Stand-in for Compose's saveable state holder: c is its parent registry, d its saver.
package k0;

public class j_2 {
    /** The saver remembered holders are kept with; this stand-in saves no state, so it only names the kind. */
    public static final Object d = new Object();

    public k_2 c;
}
