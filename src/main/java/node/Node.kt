package node

import android.app.Activity

import component.Component

import core.Options

import model.SideMenuRootOptions

import registry.ChildRegistry

/**
 * A component made from its activity, the registry it is listed in under its id, and its initial
 * options; side-menu options, when given, replace those in the initial options.
 */
abstract class Node(
    activity: Activity?,
    registry: ChildRegistry?,
    id: String?,
    sideMenuOptions: SideMenuRootOptions?,
    options: Options?
) : Component(activity, id, options ?: Options()) {
    init {
        if (sideMenuOptions != null) {
            baseOptions.sideMenuRootOptions = sideMenuOptions
            resolvedOptions = baseOptions.copy()
        }
        if (registry != null && id != null) {
            registry[id] = this
        }
    }
}
