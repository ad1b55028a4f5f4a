// Stand-in for Compose's SaveableStateHolderImpl: its parent registry and its Saver.
package androidx.compose.runtime.saveable;

public class SaveableStateHolderImpl {
    /** The saver remembered holders are kept with; this stand-in saves no state, so it only names the kind. */
    public static final Object Saver = new Object();

    public SaveableStateRegistry parentSaveableStateRegistry;
}
