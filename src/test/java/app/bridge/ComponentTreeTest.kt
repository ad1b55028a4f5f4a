/*
 * Robolectric tests for a nested drawer tree. Root screen "a" holds screen "b" as its content, and
 * "b" holds leaf "c". Each screen has start and end drawer Leafs named with an L or R suffix.
 * Every Leaf appends to one shared log, so the order of log entries shows the order in which calls
 * travel through the tree. The first test covers option merging, state propagation, lookup by view
 * and by tag, model binding and init. The second covers which children receive configuration,
 * save, detach and destroy calls.
 */
package app.bridge

import android.app.Activity
import android.content.res.Configuration
import android.view.View
import android.widget.FrameLayout
import component.Component
import core.Options
import holder.BoolParam
import model.Model
import model.MutableValueHolder
import model.SideMenuRootOptions
import nav.drawer.DrawerPresenter
import nav.drawer.DrawerScreen
import node.Node
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import reactive.ConvertedFlowable
import registry.ChildRegistry
import views.DrawerRootView

/** A leaf that logs its lifecycle calls as "id call". */
class Leaf(activity: Activity, id: String, val log: MutableList<String>) : Node(activity, null, id, null, null) {
    /**
     * Writes "id call" into the shared log, for example "bL config", so tests can compare whole
     * call sequences.
     */
    private fun note(call: String) { log += "$id $call" }
    /**
     * Needs a non-null activity; the !! throws otherwise.
     */
    override fun createView(): View = FrameLayout(activity!!)
    override fun onViewWillAppear() = note("willAppear")
    override fun onViewDidAppear() = note("didAppear")
    override fun onViewDisappear() = note("disappear")
    override fun onConfigurationChanged(configuration: Configuration) = note("config")
    override fun onSaveState() = note("save")
    override fun onDetach() = note("detach")
    override fun onDestroy() = note("destroy")
    /**
     * Reports back as handled by returning true, after logging.
     */
    override fun handleBack(flowable: ConvertedFlowable) = true.also { note("back") }
}

/** A DrawerScreen "name" holding content and drawers "nameL", "nameR". */
fun drawerScreen(activity: Activity, name: String, content: Component, log: MutableList<String>): DrawerScreen {
    // The presenter is built with null arguments; these tests never depend on what it does.
    val screen = DrawerScreen(activity, ChildRegistry(), name, Options(), DrawerPresenter(null, null, null), SideMenuRootOptions())
    screen.content = content
    screen.startDrawer = Leaf(activity, name + "L", log)
    screen.endDrawer = Leaf(activity, name + "R", log)
    // Builds the view now so the content and drawer views are already attached when the tests look
    // up and remove child views.
    screen.getView()
    return screen
}

@RunWith(RobolectricTestRunner::class)
class ComponentTreeTest {
    /**
     * The activity is built but not set up, which is enough for creating views.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).get()
    private val log = mutableListOf<String>()
    private val leaf = Leaf(activity, "c", log)
    private val inner = drawerScreen(activity, "b", leaf, log)
    /**
     * The tree is a(content b, drawers aL, aR) -> b(content c, drawers bL, bR) -> c.
     */
    private val root = drawerScreen(activity, "a", inner, log)

    @Test
    fun treeResolvesStateLooksUpAndBindsThroughTheCurrentChild() {
        // Worked example: the leaf sets left 30 and right 70, the root sets right 50, and the
        // effective state gives left 30 and right 50. The root's own value wins where both set
        // one, and the child's value fills the gap.
        val own = leaf.baseOptions.sideMenuRootOptions
        root.baseOptions.sideMenuRootOptions.right.width = MutableValueHolder(50)
        own.right.width = MutableValueHolder(70)
        own.left.width = MutableValueHolder(30)
        val state = root.getEffectiveState().sideMenuRootOptions
        assertEquals(listOf(30, 50), listOf(state.left.width.requireValue, state.right.width.requireValue))

        val options = Options()
        root.setState(options)
        // setState hands one Options instance down to the nested content, the leaf and the drawers
        // at both levels.
        for (child in listOf(inner, leaf, root.startDrawer!!, inner.endDrawer!!)) assertSame(options, child.stateHolder.current)

        // A view maps to the component that owns it; the DrawerView inside root's DrawerRootView
        // maps to root itself.
        assertSame(leaf, root.findComponentForView(leaf.getView()))
        assertSame(root, root.findComponentForView((root.getView() as DrawerRootView).drawerView))
        assertSame(inner.endDrawer, root.findComponentByTag("bR"))
        // An unknown tag gives null, not an exception.
        assertEquals(null, root.findComponentByTag("x"))
        val empty = DrawerScreen(activity, ChildRegistry(), "e", Options(), DrawerPresenter(null, null, null), SideMenuRootOptions())
        // Merging drawer options into a screen that has no drawers leaves the left drawer's
        // visibility unset.
        empty.mergeState(DrawerScreen.createDrawerOptions(true, true))
        assertFalse(empty.baseOptions.sideMenuRootOptions.left.visible.hasValue)

        root.setModel(Model())
        // The model set on the root reaches the leaf, and the root reports the current leaf's id
        // "c" as its tag.
        assertSame(root.model, leaf.model)
        assertEquals("c", root.getTag())

        // Init applies the resolved options (opening the left drawer), then resets their copy.
        root.resolvedOptions.sideMenuRootOptions.left.visible = BoolParam(true)
        // init reads resolvedOptions, which were set just above to open the left drawer.
        root.onInit()
        assertSame(root.startDrawer, root.getParent())
        assertFalse(root.resolvedOptions.sideMenuRootOptions.left.visible.hasValue)
    }

    /**
     * Removes aR's view from the drawer layout so that only the configuration call can tell
     * attached children from detached ones.
     */
    @Test
    fun lifecycleReachesEveryChildAndConfigurationOnlyAttachedOnes() {
        (root.getView() as DrawerRootView).drawerView.removeView(root.endDrawer!!.getView())
        root.onConfigurationChanged(Configuration())
        // The order is content subtree first, then start drawer, then end drawer at each level; aR
        // is left out because its view was removed.
        assertEquals(listOf("c config", "bL config", "bR config", "aL config"), log)
        val leaves = listOf("c", "bL", "bR", "aL", "aR")
        // Unlike configuration, save, detach and destroy each reach all five leaves, including the
        // detached aR, in the same order.
        for ((call, run) in listOf("save" to root::onSaveState, "detach" to root::onDetach, "destroy" to root::destroy)) {
            log.clear()
            run()
            assertEquals(leaves.map { "$it $call" }, log)
        }
        // destroy also sets the destroyed flag on both screens and on the leaf.
        assertTrue(root.destroyed && inner.destroyed && leaf.destroyed)
    }
}
