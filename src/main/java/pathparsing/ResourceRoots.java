package pathparsing;

import paths.PathName;

public class ResourceRoots {
    /** The root that resources are named from. */
    public static final PathName ROOT = new PathName(PathParser.SLASH);
}
