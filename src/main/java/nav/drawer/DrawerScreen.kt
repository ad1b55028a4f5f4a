/*
 * Hosts a content component and optional start and end drawer components inside a DrawerView
 * wrapped by a DrawerRootView, and passes option and lifecycle changes between them and a
 * DrawerPresenter. createView builds the view tree, registers this object as the drawer listener
 * and gives the presenter the drawer layout and both drawers; updateState's width step and
 * handleBack rely on those being set. Option merges go through drawerHelper before reaching the
 * parent. Open and close events become visible flags merged into the matching drawer, and per-side
 * slide offsets drive appear and disappear callbacks. Which child getParent returns, and whether
 * content options join the effective state, depends on which drawer is open.
 */
package nav.drawer

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.drawerlayout.widget.DrawerLayout.DrawerListener
import app.bridge.NestedComponent
import callbacks.ParentCallback
import callbacks.UpdateStateCallback
import com.reactnativenavigation.utils.CoordinatorLayoutUtils.matchParentWithBehaviour
import com.reactnativenavigation.views.BehaviourDelegate
import component.Component
import reactive.ConvertedFlowable
import insets.InsetsListener
import menuoptions.SideMenuOptions
import core.Options
import model.SideMenuRootOptions
import model.ViewGroupAction
import holder.BoolParam
import holder.ValueHolder as Param
import registry.ChildRegistry
import views.DrawerRootView
import views.DrawerView

class DrawerScreen : NestedComponent, DrawerListener {
    @JvmField
    var content: Component? = null
    @JvmField
    var startDrawer: Component? = null
    /**
     * May be null, in which case every step that touches the end drawer is skipped, except
     * onDrawerOpened and onDrawerClosed, which assume it is present for any drawer view that is
     * not the start drawer's.
     */
    @JvmField
    var endDrawer: Component? = null
    /**
     * Last offset reported for the left drawer, starting at 0; onDrawerSlide compares it with the
     * next offset to detect transitions, then overwrites it.
     */
    @JvmField
    var leftSlideOffset = 0f
    @JvmField
    var rightSlideOffset = 0f
    /**
     * Receives the side-menu options; createView fills in its drawerView, startDrawer and
     * endDrawer.
     */
    @JvmField
    val drawerHelper: DrawerPresenter

    constructor(
        activity: Activity,
        parentParams: ChildRegistry,
        id: String,
        rootState: Options,
        drawerHelper: DrawerPresenter,
        options: SideMenuRootOptions
    ) : super(activity, parentParams, id, options, rootState) {
        this.drawerHelper = drawerHelper
    }

    override fun findComponentForView(view: View): Component? {
        // Matches the inner drawer view by identity, not the root view.
        return if ((getView() as DrawerRootView).drawerView === view) this else super.findComponentForView(view)
    }

    /**
     * Merges the state's side-menu options into the presenter first, then stores the enabled
     * flags, then notifies the parent.
     */
    override fun onChildStateChanged(state: Options, p1: Component) {
        val options = state.sideMenuRootOptions
        drawerHelper.mergeOptions(options)
        val currentOptions = baseOptions
        // Only enabled flags actually set in state are copied into baseOptions; unset ones keep
        // the stored value.
        val newStartDrawerEnabledOptions =
            ((state.sideMenuRootOptions.left as SideMenuOptions).enabled as BoolParam).valueOrDefault(null) as Boolean?
        if (newStartDrawerEnabledOptions != null) {
            (currentOptions.sideMenuRootOptions.left as SideMenuOptions).enabled = BoolParam(newStartDrawerEnabledOptions)
        }
        val newEndDrawerEnabledOptions =
            ((state.sideMenuRootOptions.right as SideMenuOptions).enabled as BoolParam).valueOrDefault(null) as Boolean?
        if (newEndDrawerEnabledOptions != null) {
            (currentOptions.sideMenuRootOptions.right as SideMenuOptions).enabled = BoolParam(newEndDrawerEnabledOptions)
        }
        // Runs after the flags are copied into baseOptions.
        performOnParent(ParentCallback(state, p1, 1))
    }

    override fun mergeOptions(state: Options) {
        super.mergeOptions(state)
        drawerHelper.mergeOptions(state.sideMenuRootOptions)
    }

    override fun onViewWillAppear() {
        super.onViewWillAppear()
        if (startDrawer != null) {
            val action = ViewGroupAction(16)
            startDrawer!!.createdView?.let { action.accept(it) }
        }
        if (endDrawer != null) {
            val action = ViewGroupAction(17)
            endDrawer!!.createdView?.let { action.accept(it) }
        }
    }

    override fun updateState(defaultOptions: Options, parentComponent: Component) {
        super.updateState(defaultOptions, parentComponent)
        val options = getEffectiveState()
        drawerHelper.applyVisibility(options.sideMenuRootOptions)
        drawerHelper.applyLockMode(options.sideMenuRootOptions)
        // The presenter's drawers are only set in createView, so before the view exists this width
        // step is skipped.
        if (drawerHelper.startDrawer != null &&
            ((options.sideMenuRootOptions.left as SideMenuOptions).width as Param).hasValue
        ) {
            val leftDrawer = drawerHelper.startDrawer
            // The width is in dp and becomes pixels using the system density and is truncated: 280
            // at density 2.0 gives 560, and at 2.625 gives 735.
            leftDrawer.getView().layoutParams.width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                (((options.sideMenuRootOptions.left as SideMenuOptions).width as Param).requireValue as Int).toFloat(),
                Resources.getSystem().displayMetrics
            ).toInt()
            // Without a layout request, the new width would not take effect until some later
            // layout pass.
            leftDrawer.getView().requestLayout()
        }
        if (drawerHelper.endDrawer != null &&
            ((options.sideMenuRootOptions.right as SideMenuOptions).width as Param).hasValue
        ) {
            val rightDrawer = drawerHelper.endDrawer
            rightDrawer.getView().layoutParams.width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                (((options.sideMenuRootOptions.right as SideMenuOptions).width as Param).requireValue as Int).toFloat(),
                Resources.getSystem().displayMetrics
            ).toInt()
            rightDrawer.getView().requestLayout()
        }
        // The parent is notified only after visibility, lock mode and widths have been applied.
        performOnParent(UpdateStateCallback(12, this, parentComponent))
    }

    override fun applyOptions(state: Options) {
        super.applyOptions(state)
        drawerHelper.applyVisibility(state.sideMenuRootOptions)
    }

    override fun getEffectiveState(): Options {
        var state = super.getEffectiveState()
        // While either side's drawer is open, the content's options are merged in; once
        // destroyed, only this component's own options are returned.
        if ((!destroyed && (getView() as DrawerRootView).drawerView.findDrawerWithGravity(Gravity.LEFT)
                ?.let { DrawerLayout.isDrawerOpen(it) } == true) ||
            (!destroyed && (getView() as DrawerRootView).drawerView.findDrawerWithGravity(Gravity.RIGHT)
                ?.let { DrawerLayout.isDrawerOpen(it) } == true)
        ) {
            // While a drawer is open, the content's options are merged in
            state = state.mergeWith(content!!.getEffectiveState())
        }
        return state
    }

    override fun children(): Collection<Component> {
        // The order is content, start, end, with absent children skipped; createView adds views to
        // the drawer layout in this same order.
        val result: MutableList<Component> = mutableListOf()
        content?.let{
            result.add(it)
        }
        startDrawer?.let{
            result.add(it)
        }
        endDrawer?.let{
            result.add(it)
        }
        return result
    }

    override fun getParent(): Component? {
        // After destruction the view is not queried, so content is returned.
        if (!destroyed) {
            val startView = (getView() as DrawerRootView).drawerView.findDrawerWithGravity(Gravity.LEFT)
            // The left side is checked first; if both drawers are open, startDrawer wins.
            if (startView != null && DrawerLayout.isDrawerOpen(startView)) {
                return startDrawer
            }
            val endView = (getView() as DrawerRootView).drawerView.findDrawerWithGravity(Gravity.RIGHT)
            if (endView != null && DrawerLayout.isDrawerOpen(endView)) {
                return endDrawer
            }
        }
        return content
    }

    override fun onButtonPressed(propId: String) {
        // Requires content to be set; a null content throws here.
        content!!.onButtonPressed(propId)
    }

    /**
     * Closes at most one drawer per back press, left first; content sees the event only when
     * neither drawer is open.
     */
    override fun handleBack(flowable: ConvertedFlowable): Boolean {
        val drawerLayout = drawerHelper.drawerView
        val startView = drawerLayout.findDrawerWithGravity(Gravity.LEFT)
        if (startView != null && DrawerLayout.isDrawerOpen(startView)) {
            drawerHelper.drawerView.closeDrawer(Gravity.LEFT, true)
            return true
        } else {
            val endView = drawerHelper.drawerView.findDrawerWithGravity(Gravity.RIGHT)
            if (endView != null && DrawerLayout.isDrawerOpen(endView)) {
                drawerHelper.drawerView.closeDrawer(Gravity.RIGHT, true)
                return true
            }
        }
        // Requires content to be set when no drawer is open.
        return content!!.handleBack(flowable)
    }

    override fun createView(): ViewGroup? {
        val drawerLayout = DrawerView(activity)
        // Set here because handleBack reads drawerHelper.drawerView.
        drawerHelper.drawerView = drawerLayout
        // Without this registration, the open, close and slide callbacks below would never fire.
        drawerLayout.addDrawerListener(this)
        for (child in children()) {
            drawerLayout.addView(child.getView())
            // Each child records this screen as its container.
            child.container = this
        }
        startDrawer?.let { ViewGroupAction(16).accept(it.getView()) }
        endDrawer?.let { ViewGroupAction(17).accept(it.getView()) }
        drawerHelper.startDrawer = startDrawer
        drawerHelper.endDrawer = endDrawer
        // The drawer layout is nested in a root view so the behaviour delegate can be attached
        // through match-parent layout params.
        val parent = DrawerRootView(activity)
        parent.drawerView = drawerLayout
        drawerLayout.setFitsSystemWindows(true)
        ViewCompat.setOnApplyWindowInsetsListener(parent.drawerView, InsetsListener(14))
        parent.addView(drawerLayout, matchParentWithBehaviour(BehaviourDelegate(this)))
        return parent
    }

    override fun onDrawerOpened(p0: View) {
        // Any drawer view that is not the start drawer's view is treated as the end drawer, and
        // endDrawer must then be non-null.
        if (isStartDrawerView(p0)) {
            startDrawer!!.mergeOptions(createDrawerOptions(true, true))
        } else {
            endDrawer!!.mergeOptions(createDrawerOptions(false, true))
        }
    }

    override fun onDrawerClosed(p0: View) {
        if (isStartDrawerView(p0)) {
            startDrawer!!.mergeOptions(createDrawerOptions(true, false))
        } else {
            endDrawer!!.mergeOptions(createDrawerOptions(false, false))
        }
    }

    override fun onDrawerStateChanged(p0: Int) {
    }

    override fun onDrawerSlide(p0: View, p1: Float) {
        // Only exact LEFT or RIGHT gravity is handled; any other gravity value updates neither
        // offset.
        val gravity = (p0.layoutParams as DrawerLayout.LayoutParams).gravity
        if (gravity == Gravity.LEFT) {
            // The stored offset must be read before it is overwritten, because dispatchSlideState
            // compares old with new.
            dispatchSlideState(startDrawer, leftSlideOffset, p1)
            leftSlideOffset = p1
        } else if (gravity == Gravity.RIGHT) {
            dispatchSlideState(endDrawer, rightSlideOffset, p1)
            rightSlideOffset = p1
        }
    }

    fun isStartDrawerView(drawer: View): Boolean {
        return startDrawer != null && drawer == startDrawer!!.getView()
    }

    companion object {
        @JvmStatic
        fun createDrawerOptions(openEnd: Boolean, open: Boolean): Options {
            val options = Options()
            if (openEnd) {
                (options.sideMenuRootOptions.left as SideMenuOptions).visible = BoolParam(open)
            } else {
                (options.sideMenuRootOptions.right as SideMenuOptions).visible = BoolParam(open)
            }
            return options
        }

        @JvmStatic
        fun dispatchSlideState(child: Component?, lastSlideOffset: Float, slideOffset: Float) {
            // The checks run in order. Going from 0.8 to 1 fires onViewDidAppear, 0 to 0.3 fires
            // onViewWillAppear, and 0.4 to 0 fires onViewDisappear. A jump from 0 straight to 1
            // fires only onViewDidAppear. Steps between nonzero offsets below 1, such as 0.3 to
            // 0.5, fire nothing.
            if (lastSlideOffset < 1f && slideOffset == 1f) {
                child!!.onViewDidAppear()
            } else if (lastSlideOffset == 0f && slideOffset > 0f) {
                child!!.onViewWillAppear()
            } else if (lastSlideOffset > 0f && slideOffset == 0f) {
                child!!.onViewDisappear()
            }
        }
    }
}
