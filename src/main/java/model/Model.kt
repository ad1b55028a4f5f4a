package model

/** The data a component shows; setModel stores it. */
open class Model
