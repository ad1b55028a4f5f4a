package app.bridge

import component.Component

import core.Options

/** Kind 0: gives [options] to a child through setState. */
class ChildDispatch(@JvmField val options: Options, @JvmField val kind: Int) : (Component) -> Unit {
    override fun invoke(child: Component) {
        child.setState(options)
    }
}
