package nav.drawer;

import android.view.Gravity;

import component.Component;
import holder.BoolParam;
import menuoptions.SideMenuOptions;
import model.SideMenuRootOptions;
import views.DrawerView;

/** Applies side-menu options to the drawer view and keeps the start and end drawers. */
public class DrawerPresenter {
    public DrawerView drawerView;
    public Component startDrawer;
    public Component endDrawer;

    public DrawerPresenter(DrawerView drawerView, Component startDrawer, Component endDrawer) {
        this.drawerView = drawerView;
        this.startDrawer = startDrawer;
        this.endDrawer = endDrawer;
    }

    /** Opens or closes each side whose visible flag is set. */
    public void applyVisibility(SideMenuRootOptions options) {
        show(options.left, Gravity.LEFT);
        show(options.right, Gravity.RIGHT);
    }

    /** Applies enabled, then visible. */
    public void mergeOptions(SideMenuRootOptions options) {
        applyLockMode(options);
        applyVisibility(options);
    }

    /** Locks each side whose enabled flag is false and unlocks it when true. */
    public void applyLockMode(SideMenuRootOptions options) {
        lock(options.left.enabled, Gravity.LEFT);
        lock(options.right.enabled, Gravity.RIGHT);
    }

    private void show(SideMenuOptions side, int gravity) {
        if (drawerView == null || !side.visible.getHasValue()) {
            return;
        }
        if ((Boolean) side.visible.getRequireValue()) {
            drawerView.openDrawer(gravity);
        } else {
            drawerView.closeDrawer(gravity, true);
        }
    }

    private void lock(BoolParam enabled, int gravity) {
        if (drawerView != null && enabled.getHasValue()) {
            drawerView.setLocked(gravity, !(Boolean) enabled.getRequireValue());
        }
    }
}
