/*
 * Declares one method that turns a ResourceHandle into another ResourceHandle using LoadOptions.
 */
package transcode;

import config.LoadOptions;
import resource.ResourceHandle;

public interface ResourceConverter {
    ResourceHandle transform(ResourceHandle resource, LoadOptions options);
}
