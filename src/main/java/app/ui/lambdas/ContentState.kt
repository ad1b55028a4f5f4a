package app.ui.lambdas

import androidx.compose.runtime.Composer

/**
 * The content a container composable shows, run with the composer and the changed flags.
 */
class ContentState(@JvmField val content: Function2<Composer, Int, Unit>)
