package drawables;

import android.graphics.drawable.ColorDrawable;

/** A transparent placeholder shown while the real image is still loading. */
public class PendingDrawable extends ColorDrawable {
}
