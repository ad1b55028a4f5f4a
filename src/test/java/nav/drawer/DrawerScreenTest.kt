/*
 * Runs a screen built by drawerScreen under Robolectric, with a content Leaf and start and end
 * drawers that all append lifecycle events to one shared log. Drawers are opened and closed
 * through merged options, back presses and direct slide offsets. The tests check which child
 * getParent reports as in front, the logged appear and disappear events, drawer widths taken from
 * options, and which enabled flags a child's options copy up into the screen.
 */
package nav.drawer

import android.app.Activity
import android.content.res.Resources
import android.view.Gravity
import app.bridge.Leaf
import app.bridge.drawerScreen
import core.Options
import holder.BoolParam
import model.MutableValueHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import reactive.ConvertedFlowable
import views.DrawerRootView

@RunWith(RobolectricTestRunner::class)
class DrawerScreenTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).get()
    private val log = mutableListOf<String>()
    private val content = Leaf(activity, "c", log)
    private val screen = drawerScreen(activity, "s", content, log)
    /**
     * The drawer layout is reached through the root view, so tests can open drawers and move them
     * directly.
     */
    private val drawerView = (screen.getView() as DrawerRootView).drawerView
    private val left = screen.startDrawer!!
    private val right = screen.endDrawer!!
    /**
     * A single back event is reused for every handleBack call.
     */
    private val back = ConvertedFlowable(null, 0)

    @Test
    fun drawerOpensClosesAndSizesThroughItsOptions() {
        assertSame(drawerView, screen.drawerHelper.drawerView)
        assertEquals(listOf(content, left, right), screen.children())

        screen.mergeOptions(DrawerScreen.createDrawerOptions(true, true))
        assertEquals(listOf("sL willAppear", "sL didAppear"), log)
        assertEquals(true, left.baseOptions.sideMenuRootOptions.left.visible.requireValue)
        // getParent reports the child in front: the open left drawer here, then content once back
        // has closed it.
        assertSame(left, screen.getParent())
        assertTrue(screen.handleBack(back))
        assertEquals(false, left.baseOptions.sideMenuRootOptions.left.visible.requireValue)
        assertSame(content, screen.getParent())

        screen.baseOptions.sideMenuRootOptions.left.width = MutableValueHolder(280)
        screen.updateState(Options(), content)
        // The width option is in dp: at a density of 2, 280 would give a view 560 px wide.
        assertEquals((280 * Resources.getSystem().displayMetrics.density).toInt(), left.getView().layoutParams.width)
        // -1 is MATCH_PARENT; the right drawer's width option was never set.
        assertEquals(-1, right.getView().layoutParams.width)
    }

    @Test
    fun backClosesLeftThenRightThenReachesContent() {
        // With both drawers open, back closes the left first, then the right, and only the third
        // back reaches content.
        drawerView.openDrawer(Gravity.RIGHT)
        drawerView.openDrawer(Gravity.LEFT)
        log.clear()
        assertTrue(screen.handleBack(back))
        assertSame(right, screen.getParent())
        assertTrue(screen.handleBack(back))
        assertEquals(listOf("sL disappear", "sR disappear"), log)
        assertTrue(screen.handleBack(back))
        assertEquals("c back", log.last())
    }

    @Test
    fun slideCrossingZeroAndOneCallsAppearAndDisappear() {
        val view = right.getView()
        // The offsets rise from 0.5 to 1 and fall back to 0. The log holds one appear pair and one
        // disappear, so the in-between offsets, including the repeated 0.5, must log nothing.
        for (offset in listOf(0.5f, 0.7f, 1f, 0.5f, 0f)) drawerView.moveDrawer(view, offset)
        assertEquals(listOf("sR willAppear", "sR didAppear", "sR disappear"), log)
    }

    @Test
    fun childMergeCopiesOnlySetEnabledFlagsAndLocks() {
        // Right is enabled on the screen beforehand, to show that a child's merge leaves flags it
        // did not set untouched.
        screen.baseOptions.sideMenuRootOptions.right.enabled = BoolParam(true)
        val options = Options()
        options.sideMenuRootOptions.left.enabled = BoolParam(false)
        // visible is set as well, yet getParent stays content, so a child's merge does not open a
        // drawer.
        options.sideMenuRootOptions.left.visible = BoolParam(true)
        content.mergeOptions(options)
        assertEquals(false, screen.baseOptions.sideMenuRootOptions.left.enabled.requireValue)
        assertEquals(true, screen.baseOptions.sideMenuRootOptions.right.enabled.requireValue)
        assertSame(content, screen.getParent())
    }
}
