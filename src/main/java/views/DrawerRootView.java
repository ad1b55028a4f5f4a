package views;

import android.content.Context;
import android.widget.FrameLayout;

/** The root view of a drawer screen, holding its DrawerView. */
public class DrawerRootView extends FrameLayout {
    public DrawerView drawerView;

    public DrawerRootView(Context context) {
        super(context);
    }
}
