package screens

import core.Options
import presets.DefaultPresentation

/** Shows screens and takes the values they deliver; keeps the latest options shown and value delivered. */
open class ScreenHost {
    var shown: Options? = null
    var delivered: Any? = null

    open fun present(options: Options, presentation: DefaultPresentation) {
        shown = options
    }

    open fun deliver(value: Any?) {
        delivered = value
    }
}
