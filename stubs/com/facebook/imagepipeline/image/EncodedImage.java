// Stand-in for Fresco's EncodedImage: its rotation in degrees, width and height.
package com.facebook.imagepipeline.image;

public class EncodedImage {
    public final int mRotationAngle;
    public final int mWidth;
    public final int mHeight;

    public EncodedImage(int mWidth, int mHeight, int mRotationAngle) {
        this.mWidth = mWidth;
        this.mHeight = mHeight;
        this.mRotationAngle = mRotationAngle;
    }

    /** Parses the metadata before it is read; here it is given to the constructor, so none is left. */
    public void parseMetaDataIfNeeded() {
    }
}
