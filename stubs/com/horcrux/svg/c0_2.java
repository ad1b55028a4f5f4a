// Stand-in for com.horcrux.svg.c0_2: a holder of a, b, c; as the drawer presenter it applies side-menu options to the DrawerView in a.
package com.horcrux.svg;

import android.view.Gravity;

import holder.BoolParam;
import menuoptions.SideMenuOptions;
import model.SideMenuRootOptions;
import views.DrawerView;

public class c0_2 {
    public Object a;
    public Object b;
    public Object c;

    public c0_2(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** Opens or closes each side whose visible flag is set. */
    public void f(SideMenuRootOptions options) {
        show(options.left, Gravity.LEFT);
        show(options.right, Gravity.RIGHT);
    }

    /** Applies enabled, then visible. */
    public void h(SideMenuRootOptions options) {
        j(options);
        f(options);
    }

    /** Locks each side whose enabled flag is false and unlocks it when true. */
    public void j(SideMenuRootOptions options) {
        lock(options.left.enabled, Gravity.LEFT);
        lock(options.right.enabled, Gravity.RIGHT);
    }

    private void show(SideMenuOptions side, int gravity) {
        if (a == null || !side.visible.getHasValue()) {
            return;
        }
        DrawerView drawerView = (DrawerView) a;
        if ((Boolean) side.visible.getRequireValue()) {
            drawerView.openDrawer(gravity);
        } else {
            drawerView.closeDrawer(gravity, true);
        }
    }

    private void lock(BoolParam enabled, int gravity) {
        if (a != null && enabled.getHasValue()) {
            ((DrawerView) a).setLocked(gravity, !(Boolean) enabled.getRequireValue());
        }
    }
}
