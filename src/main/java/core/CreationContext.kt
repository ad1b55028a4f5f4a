package core

import android.content.Context

/** What a Creator builds from. */
class CreationContext(val context: Context)
