package ui.pointer

/**
 * Runs this node's input handler with the node as its receiver.
 */
suspend fun PointerNode.runNodeCoroutine() {
    // Completes when the handler returns; suspension inside it suspends this caller.
    inputHandler(this)
}
