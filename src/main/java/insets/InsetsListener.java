package insets;

import android.view.View;
import android.view.WindowInsets;

/** Kind 14: the view takes no padding from the insets; each of its children gets them instead. */
public class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final int kind;

    public InsetsListener(int kind) {
        this.kind = kind;
    }

    /** Insets left unconsumed go on to the children through the view group's own dispatch. */
    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return insets;
    }
}
