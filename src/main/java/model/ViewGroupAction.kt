package model

import android.view.Gravity
import android.view.View

import androidx.drawerlayout.widget.DrawerLayout

/** Kind 16 places a drawer view at the left edge, kind 17 at the right one. */
class ViewGroupAction(@JvmField val kind: Int) {
    fun accept(view: View) {
        val params = view.layoutParams as? DrawerLayout.LayoutParams ?: return
        params.gravity = if (kind == 16) Gravity.LEFT else Gravity.RIGHT
        view.requestLayout()
    }
}
