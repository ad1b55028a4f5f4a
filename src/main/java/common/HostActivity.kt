package common

import android.app.Activity

/** The activity that hosts the app's screens; back presses go to them before the activity. */
open class HostActivity : Activity() {
    /** The activity's own back handling, which finishes it. */
    @Suppress("DEPRECATION")
    fun defaultBackPressed() {
        super.onBackPressed()
    }

    companion object {
        /** True once the class has been loaded. */
        @JvmField
        val INIT_FLAG = true
    }
}
