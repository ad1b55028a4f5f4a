/*
 * Returns the device model string that the platform reports in Build.MODEL.
 */
package deviceinfo;

import android.os.Build;

public class DeviceInfo {
    public static String getDeviceName() {
        return Build.MODEL;
    }
}
