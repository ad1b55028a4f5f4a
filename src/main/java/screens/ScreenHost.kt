package screens

import core.Options
import presets.DefaultPresentation

/** Shows screens and takes the values they deliver; keeps the latest of each. */
open class ScreenHost {
    var shown: Options? = null
    var presentation: DefaultPresentation? = null
    var delivered: Any? = null

    open fun present(options: Options, presentation: DefaultPresentation) {
        shown = options
        this.presentation = presentation
    }

    open fun deliver(value: Any?) {
        delivered = value
    }
}
