/*
 * An abstract node that sits between a parent and a set of children. Lookups, configuration
 * changes and lifecycle calls fan out to the children, while stop, resume, tag, activity and
 * effective options defer to the parent. Options are combined by merging into a copy of a base
 * rather than into the stored object. A model set on the node is pushed to its parent through a
 * kind-0 DispatchAdapter.
 */
package app.bridge

import android.app.Activity
import android.content.res.Configuration
import android.view.View

import component.Component

import core.CoreAction
import core.Options

import events.Event

import model.Model
import model.SideMenuRootOptions

import node.Node

import registry.ChildRegistry

abstract class NestedComponent : Node {
    protected constructor() : super(null, null, null, null, null)

    constructor(activity: Activity?, registry: ChildRegistry?, id: String?, sideMenuOptions: SideMenuRootOptions?, options: Options?) :
        super(activity, registry, id, sideMenuOptions, options)

    abstract fun getParent(): Component?

    abstract fun children(): Collection<Component>

    /**
     * CoreAction 12 is applied first. Resolved options are then reset on a copy, which leaves
     * baseOptions unchanged.
     */
    fun onInit() {
        applyAction(CoreAction(12))

        resolvedOptions = baseOptions.copy().also { it.reset() }
    }

    /**
     * A childless node returns its base options directly. Otherwise the parent's effective options
     * are copied and the base is merged in, which requires a parent or the !! throws.
     */
    override fun getEffectiveState(): Options {
        return if (children().isEmpty()) {
            baseOptions
        } else {
            getParent()!!.getEffectiveState().copy().also { it.mergeWith(baseOptions) }
        }
    }

    final override fun onStop() {
        getParent()?.onStop()
    }

    override fun onResume() {
        super.onResume()

        getParent()?.onResume()
    }

    final override fun mergeState(i0: Options): Options {
        return getEffectiveState().copy().also { it.mergeWith(i0) }
    }

    override fun setState(c1: Options) {
        stateHolder.current = c1
        // Each child receives the new options through a ChildDispatch created with 0.
        children().forEach(ChildDispatch(c1, 0))
    }

    open fun onChildStateChanged(i0: Options, j: Component) {
    }

    /**
     * The search is depth-first: this node's own match comes first, then the first child whose
     * subtree matches, and null if nothing matches.
     */
    override fun findComponentForView(view: View): Component? {
        val found = super.findComponentForView(view)
        if (found != null) {
            return found
        }

        for (it in children()) {
            val match = it.findComponentForView(view)
            if (match != null) {
                return match
            }
        }
        return null
    }

    override fun findComponentByTag(tag: String): Component? {
        val found = super.findComponentByTag(tag)
        if (found != null) {
            return found
        }

        for (it in children()) {
            val match = it.findComponentByTag(tag)
            if (match != null) {
                return match
            }
        }
        return null
    }

    /**
     * The model is always stored, but it is pushed only when a parent exists.
     */
    final override fun setModel(d: Model?) {
        this.model = d
        val parent = getParent()
        val binder = DispatchAdapter(d, 0)
        if (parent != null) {
            binder.bind(parent)
        }
    }

    /**
     * Without a container, both index lookups report 0, which cannot be told apart from the first
     * position.
     */
    open fun getChildIndex(j: Component): Int {
        val container = this.container
        return container?.getChildIndex(j) ?: 0
    }

    open fun onChildAttached(b: Node) {
    }

    open fun updateState(i0: Options, j: Component) {
        resolvedOptions = baseOptions.combine(i0)
    }

    open fun getIndexOf(c: Component): Int {
        val container = this.container
        return container?.getIndexOf(c) ?: 0
    }

    open fun onEvent(h: Event?) {
    }

    open fun onReady() {
    }

    /**
     * getTag requires a parent and throws without one, whereas isActive simply returns false.
     */
    final override fun getTag(): String = getParent()!!.getTag()

    override fun isActive(): Boolean =
        getParent() != null && getParent()!!.isActive()

    /**
     * For this node itself the effective state is returned. For any other component, its effective
     * state is copied and this node's base is merged in.
     */
    fun getStateFor(j: Component): Options {
        return if (j === this) {
            getEffectiveState()
        } else {
            j.getEffectiveState().copy().also { it.mergeWith(baseOptions) }
        }
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)

        // Only attached children receive the configuration change.
        for (child in children()) {
            if (child.isAttached()) {
                child.onConfigurationChanged(configuration)
            }
        }
    }

    override fun onDetach() {
        // Detach, destroy and save-state each apply a different CoreAction to every child.
        // Save-state runs the inherited behaviour first.
        children().forEach(CoreAction(15))
    }

    final override fun onDestroy() {
        children().forEach(CoreAction(13))
    }

    override fun onSaveState() {
        super.onSaveState()

        children().forEach(CoreAction(11))
    }
}
