// Stand-in for the hybrid container SDK's host service of a page: the schema bundle that the kit lifecycle
// receives with the page's view.
package hybrid.core;

import com.bytedance.hybrid.spark.schema.SchemaBundle;

import spark.HybridContext;

public class HostService extends SchemaBundle {
    public HostService(String url, HybridContext context) {
        super(url, context);
    }
}
