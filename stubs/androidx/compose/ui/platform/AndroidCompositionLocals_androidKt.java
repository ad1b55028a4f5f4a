// Stand-in for Compose UI's ProvideAndroidCompositionLocals: runs content with the composer.
package androidx.compose.ui.platform;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class AndroidCompositionLocals_androidKt {
    public static void ProvideAndroidCompositionLocals(AndroidComposeView owner, Object content,
            Composer composer, int changed) {
        ((Function2<Object, Object, Object>) content).invoke(composer, changed);
    }
}
