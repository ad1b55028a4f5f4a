package functional

import core.Outcome

/** Receives the outcome a screen hands back. */
interface ResultHandler {
    fun handleResult(result: Outcome)
}
