// Stand-in for Shazam text reflow: measures where a text block sits.
package com.shazam.android.widget.text.reflow;

import android.graphics.Rect;
import android.widget.TextView;

public interface BoundsCalculator {
    Rect calculateBounds(TextView textBlock);
}
