package app.ui.lambdas

/**
 * The content a container composable shows, run with the composer and the changed flags.
 */
class ContentState(@JvmField val content: Function2<c0.j_2, Int, Unit>)
