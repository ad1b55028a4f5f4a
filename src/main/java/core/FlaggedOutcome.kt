package core

/** An outcome with an option that, when true or unset, sends the host to the fallback screen. */
class FlaggedOutcome(value: Any?, val option: Option) : Outcome(value) {
    class Option(val value: Boolean?) {
        fun valueOr(default: Any?): Any? = value ?: default
    }
}
