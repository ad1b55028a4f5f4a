package listed

import android.app.Activity

import component.Component

import core.Options

/** A component held in its container's list, such as a screen in a stack. */
abstract class ListedComponent(activity: Activity?, id: String?) : Component(activity, id, Options())
