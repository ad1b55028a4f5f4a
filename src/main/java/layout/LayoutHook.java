package layout;

/** Marks a helper that takes part in laying out screens. */
public interface LayoutHook {
}
