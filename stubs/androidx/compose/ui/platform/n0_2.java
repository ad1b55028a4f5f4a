// Stand-in for Compose's Android composition locals provider: runs content with the composer.
package androidx.compose.ui.platform;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class n0_2 {
    public static void a(AndroidComposeView view, Object content,
            Composer composer, int changed) {
        ((Function2<Object, Object, Object>) content).invoke(composer, changed);
    }
}
