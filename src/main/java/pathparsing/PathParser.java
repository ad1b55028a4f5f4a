package pathparsing;

import java.util.ArrayList;
import java.util.regex.Pattern;

import okio.Buffer;
import okio.ByteString;
import paths.PathName;

public class PathParser {
    public static final ByteString SLASH = new ByteString(new byte[]{'/'});
    public static final ByteString BACKSLASH = new ByteString(new byte[]{'\\'});

    /**
     * Takes all of buffer as the path. Without normalize the text is kept as it is. With
     * normalize, empty and "." segments go, and ".." removes the name before it; a ".." with no
     * name before it is dropped after a root and kept in a relative path. A backslash separates
     * only when the text has no slash.
     */
    public static PathName toPath(Buffer buffer, boolean normalize) {
        ByteString bytes = new ByteString(buffer.readByteArray(buffer.size()));
        if (!normalize) {
            return new PathName(bytes);
        }
        String path = bytes.utf8();
        String separator = path.indexOf('/') == -1 && path.indexOf('\\') != -1 ? "\\" : "/";
        boolean absolute = path.startsWith(separator);
        ArrayList<String> names = new ArrayList<>();
        for (String name : path.split(Pattern.quote(separator))) {
            int last = names.size() - 1;
            if (name.isEmpty() || name.equals(".")) {
                continue;
            } else if (name.equals("..") && last >= 0 && !names.get(last).equals("..")) {
                names.remove(last);
            } else if (!name.equals("..") || !absolute) {
                names.add(name);
            }
        }
        String result = String.join(separator, names);
        if (absolute) {
            result = separator + result;
        } else if (result.isEmpty()) {
            result = ".";
        }
        Buffer normalized = new Buffer();
        normalized.writeUtf8(result);
        return toPath(normalized, false);
    }
}
