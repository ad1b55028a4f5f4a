/*
 * A single callback that receives a component, which may be null.
 */
package observers

import component.Component

interface ComponentObserver {
    fun onComponent(component: Component?)
}
