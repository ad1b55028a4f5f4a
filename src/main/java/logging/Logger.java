/*
 * Sends warnings straight to Android's Log.w under the caller's tag.
 */
package logging;

import android.util.Log;

public class Logger {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
