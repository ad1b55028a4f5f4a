// Stand-in for an outside drawer widget's listener (DrawerLayout.DrawerListener).
package drawerlayout;

import android.view.View;

/** Told when a drawer of a DrawerLayout moves, opens or closes. */
public interface DrawerListener {
    void onDrawerSlide(View drawer, float slideOffset);

    void onDrawerOpened(View drawer);

    void onDrawerClosed(View drawer);

    void onDrawerStateChanged(int state);
}
