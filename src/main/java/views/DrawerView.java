package views;

import android.content.Context;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/** A DrawerLayout whose drawers are found by gravity. */
public class DrawerView extends DrawerLayout {
    public DrawerView(Context context) {
        super(context);
    }

    /** The first child whose gravity is the given one, or null. */
    public View findDrawerWithGravity(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity == gravity) {
                return child;
            }
        }
        return null;
    }

    public void openDrawer(int gravity) {
        View drawer = findDrawerWithGravity(gravity);
        if (drawer != null) {
            openDrawer(drawer);
        }
    }

    /** The drawer moves at once; animate is accepted for callers that ask for it. */
    public void closeDrawer(int gravity, boolean animate) {
        View drawer = findDrawerWithGravity(gravity);
        if (drawer != null) {
            closeDrawer(drawer);
        }
    }

    /** A locked drawer is closed and stays closed until unlocked. */
    public void setLocked(int gravity, boolean locked) {
        View drawer = findDrawerWithGravity(gravity);
        if (drawer != null) {
            ((LayoutParams) drawer.getLayoutParams()).locked = locked;
            if (locked) {
                closeDrawer(drawer);
            }
        }
    }
}
