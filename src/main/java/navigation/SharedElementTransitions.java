/*
 * A growable list of shared element transitions that is empty until callers add to it.
 */
package navigation;

import java.util.ArrayList;

public class SharedElementTransitions {
    public final ArrayList<SharedElementTransition> items = new ArrayList<>();
}
