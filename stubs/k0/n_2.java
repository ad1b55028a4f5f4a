// Stand-in for Compose's saveable-state composition locals: a is the local holding the registry.
package k0;

public final class n_2 {
    public static final Object a = new Object();
}
