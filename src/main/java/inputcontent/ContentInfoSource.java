package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/** The platform InputContentInfo behind an IME's content (API 25 and later). */
public class ContentInfoSource {
    public final InputContentInfo info;

    public ContentInfoSource(InputContentInfo info) {
        this.info = info;
    }

    /** Asks for the temporary read grant on the content URI. */
    public void requestPermission() {
        info.requestPermission();
    }

    public Object unwrap() {
        return info;
    }

    public ClipDescription getDescription() {
        return info.getDescription();
    }

    public Uri contentUri() {
        return info.getContentUri();
    }

    public Uri linkUri() {
        return info.getLinkUri();
    }
}
