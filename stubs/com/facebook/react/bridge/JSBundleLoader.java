// Stand-in for React Native: says where the JS bundle is loaded from.
package com.facebook.react.bridge;

import android.content.Context;

/**
 * Only keeps its arguments; React Native's abstract loader also loads the bundle script.
 */
public class JSBundleLoader {
    public final Context context;
    public final String assetUrl;
    public final boolean loadSynchronously;

    public JSBundleLoader(Context context, String assetUrl, boolean loadSynchronously) {
        this.context = context;
        this.assetUrl = assetUrl;
        this.loadSynchronously = loadSynchronously;
    }

    public static JSBundleLoader createAssetLoader(Context context, String assetUrl, boolean loadSynchronously) {
        return new JSBundleLoader(context, assetUrl, loadSynchronously);
    }
}
