package indexed

import android.app.Activity

import component.Component

import core.Options

/** A component kept at a fixed position among its container's children, such as a tab. */
abstract class IndexedComponent(activity: Activity?, id: String?) : Component(activity, id, Options())
