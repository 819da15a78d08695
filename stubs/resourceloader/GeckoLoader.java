// Stand-in for the hybrid kit's loader of a page resource from the Gecko offline package (type only: no resource
// loads run here).
package resourceloader;

import com.bytedance.lynx.hybrid.resource.config.IHybridResourceLoader;

public final class GeckoLoader implements IHybridResourceLoader {
}
