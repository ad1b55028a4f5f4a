package ui.pointer

/**
 * A node that takes pointer input through [inputHandler], which runs with the node as receiver.
 */
class PointerNode(@JvmField val inputHandler: suspend PointerNode.() -> Unit)
