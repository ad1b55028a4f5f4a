package ui.pointer

/**
 * An icon shown for the pointer over a node.
 */
interface PointerIcon
