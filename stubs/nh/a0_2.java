// Stand-in for a Compose container composable: shows the state's content with the composer.
package nh;

import androidx.compose.runtime.Composer;
import app.ui.lambdas.ContentState;

public final class a0_2 {
    /** onDismiss is left to the content's own dismissal; the stand-in never dismisses. */
    public static void b(Object onDismiss, ContentState state, Composer composer,
            int changed) {
        state.content.invoke(composer, changed);
    }
}
