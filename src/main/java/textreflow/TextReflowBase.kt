package textreflow

import android.view.View

/** Base of the text reflow animations: knows the view whose text is reflowed into place. */
abstract class TextReflowBase(val targetView: View)
