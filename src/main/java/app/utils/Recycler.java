package app.utils;

import android.graphics.Bitmap;

/** Hands out bitmaps and takes them back. */
public interface Recycler {
    Bitmap getBitmap(int width, int height, Bitmap.Config config);

    /** Like getBitmap, but the pixels need not be cleared. */
    Bitmap getDirtyBitmap(int width, int height, Bitmap.Config config);

    void releaseBitmap(Bitmap bitmap);
}
