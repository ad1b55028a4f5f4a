package requestmanagers;

import com.bumptech.glide.RequestManager;

import java.util.HashSet;
import java.util.Set;

/**
 * A fragment that may own a request manager; children are the fragments nested right under it.
 */
public class ManagerFragment {
    public RequestManager requestManager;
    public final Set<ManagerFragment> children = new HashSet<>();

    public Set<ManagerFragment> getDescendantFragments() {
        Set<ManagerFragment> descendants = new HashSet<>();
        for (ManagerFragment child : children) {
            descendants.add(child);
            descendants.addAll(child.getDescendantFragments());
        }
        return descendants;
    }
}
