package insets;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

/** Kind 14: the view takes no padding from the insets; each of its children gets them instead. */
public class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final int kind;

    public InsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            group.getChildAt(i).dispatchApplyWindowInsets(insets);
        }
        return insets;
    }
}
