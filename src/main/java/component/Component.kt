package component

import android.app.Activity
import android.content.res.Configuration
import android.view.View

import app.bridge.NestedComponent

import core.Options

import functional.Callback

import model.Model

import reactive.ConvertedFlowable

/**
 * A screen part with its own view and options. [container] is the component that holds it;
 * [baseOptions] are its own options and [resolvedOptions] the ones last resolved for it.
 */
abstract class Component(@JvmField val activity: Activity?, @JvmField val id: String?, @JvmField var baseOptions: Options) {
    /** Holds the state that setState last stored. */
    class StateHolder {
        @JvmField
        var current: Options? = null
    }

    @JvmField
    var resolvedOptions: Options = baseOptions.copy()
    @JvmField
    val stateHolder = StateHolder()
    @JvmField
    var model: Model? = null
    @JvmField
    var container: NestedComponent? = null
    @JvmField
    var destroyed = false
    /** The view once getView has created it, else null. */
    @JvmField
    var createdView: View? = null

    abstract fun createView(): View?

    /** Creates the view on first use. */
    fun getView(): View {
        createdView?.let { return it }
        val view = createView()!!
        createdView = view
        return view
    }

    fun addCallback(callback: Callback?) {
        callback?.bind(this)
    }

    fun applyLabel(label: String?) {
        getView().contentDescription = label
    }

    fun applyAction(action: (Component) -> Unit) {
        action(this)
    }

    fun performOnParent(action: (NestedComponent) -> Unit) {
        container?.let(action)
    }

    fun isAttached(): Boolean = createdView?.parent != null

    /** Marks the component destroyed before onDestroy runs. */
    fun destroy() {
        destroyed = true
        onDestroy()
    }

    open fun getTag(): String = id.orEmpty()

    open fun isActive(): Boolean = !destroyed && isAttached()

    open fun getEffectiveState(): Options = baseOptions

    open fun mergeState(i0: Options): Options = getEffectiveState().copy().mergeWith(i0)

    open fun setState(c1: Options) {
        stateHolder.current = c1
    }

    open fun setModel(d: Model?) {
        model = d
    }

    /** Merges into baseOptions, then tells the container through onChildStateChanged. */
    open fun mergeOptions(state: Options) {
        baseOptions.mergeWith(state)
        performOnParent(callbacks.ParentCallback(state, this, 1))
    }

    open fun applyOptions(state: Options) {
    }

    open fun findComponentForView(view: View): Component? = if (createdView === view) this else null

    open fun findComponentByTag(tag: String): Component? = if (id == tag) this else null

    open fun handleBack(flowable: ConvertedFlowable): Boolean = false

    open fun onButtonPressed(propId: String) {
    }

    open fun onViewWillAppear() {
    }

    open fun onViewDidAppear() {
    }

    open fun onViewDisappear() {
    }

    open fun onResume() {
    }

    open fun onStop() {
    }

    open fun onConfigurationChanged(configuration: Configuration) {
    }

    open fun onSaveState() {
    }

    open fun onDetach() {
    }

    open fun onDestroy() {
    }
}
