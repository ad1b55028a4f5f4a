// Stand-in for androidx.core ContentInfoCompat: the builders of the content info handed to performReceiveContent.
package androidx.core.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoCompat {
    public interface BuilderCompat {
        void setLinkUri(Uri uri);

        void setExtras(Bundle extras);

        ContentInfo build();
    }

    /** Builder over the platform builder (API 31+). */
    public static final class BuilderCompat31Impl implements BuilderCompat {
        public final ContentInfo.Builder builder;

        public BuilderCompat31Impl(ClipData clip, int source) {
            this.builder = new ContentInfo.Builder(clip, source);
        }

        @Override
        public void setLinkUri(Uri uri) {
            builder.setLinkUri(uri);
        }

        @Override
        public void setExtras(Bundle extras) {
            builder.setExtras(extras);
        }

        @Override
        public ContentInfo build() {
            return builder.build();
        }
    }

    /** Builder keeping its values in fields (before API 31). */
    public static final class BuilderCompatImpl implements BuilderCompat {
        public final ClipData clip;
        public final int source;
        public Uri linkUri;
        public Bundle extras;

        public BuilderCompatImpl(ClipData clip, int source) {
            this.clip = clip;
            this.source = source;
        }

        @Override
        public void setLinkUri(Uri uri) {
            linkUri = uri;
        }

        @Override
        public void setExtras(Bundle extras) {
            this.extras = extras;
        }

        @Override
        public ContentInfo build() {
            // Unlike androidx, where the pre-31 builder gives a ContentInfoCompat from its fields,
            // this stub builds a platform ContentInfo, so it needs API 31 too.
            return new ContentInfo.Builder(clip, source).setLinkUri(linkUri).setExtras(extras).build();
        }
    }
}
