// Stand-in for okio's file metadata.
package xh;

import java.util.Map;

import paths.PathName;

public class f_2 {
    public final boolean a;
    public final boolean b;
    /** The symlink target, or null when this is no symlink. */
    public final PathName c;
    public final Long d;
    public final Long e;
    public final Long f;
    public final Long g;
    public final Map<Object, Object> h;

    /** Regular file, directory, symlink target, size, created, modified and accessed millis, extras. */
    public f_2(boolean a, boolean b, PathName c, Long d, Long e, Long f, Long g, Map<Object, Object> h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
