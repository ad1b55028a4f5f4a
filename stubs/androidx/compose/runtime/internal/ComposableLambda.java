// Stand-in for the Compose runtime's ComposableLambda taking one argument.
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;

public interface ComposableLambda {
    void invoke(Object arg, Composer composer, int changed);
}
