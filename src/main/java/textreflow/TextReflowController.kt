/*
 * Concrete TextReflowBase that adds nothing and passes its target view to the base.
 */
package textreflow

import android.view.View

class TextReflowController(targetView: View) : TextReflowBase(targetView)
