package presets

/** The standard way a screen is shown, with no custom animation. */
class DefaultPresentation
