package callbacks

import app.bridge.NestedComponent

import component.Component

import core.Options

/** Kind 1: tells the container that [child] merged [state]. */
class ParentCallback(@JvmField val state: Options, @JvmField val child: Component, @JvmField val kind: Int) : (NestedComponent) -> Unit {
    override fun invoke(parent: NestedComponent) {
        parent.onChildStateChanged(state, child)
    }
}
