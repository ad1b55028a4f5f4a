// Stand-in for androidx.core: builds the content info handed to performReceiveContent.
package androidx.core.view;

import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public interface e_2 {
    /** Sets the link uri. */
    void b(Uri uri);

    void setExtras(Bundle extras);

    /** Builds the content info. */
    ContentInfo a();
}
