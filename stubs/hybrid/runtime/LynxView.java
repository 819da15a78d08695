// Stand-in for the hybrid kit's Lynx page view (an outside renderer): a Lynx engine view that is a container page
// (core.HybridView) for the template address it loads; nothing renders here.
package hybrid.runtime;

import android.content.Context;
import android.view.View;

import core.HybridView;
import spark.HybridContext;

public class LynxView extends com.lynx.tasm.LynxView implements HybridView {
    private final HybridContext hybridContext;
    private final String templateUrl;

    public LynxView(Context context, HybridContext hybridContext, String templateUrl) {
        super(context);
        this.hybridContext = hybridContext;
        this.templateUrl = templateUrl;
    }

    /** The address of the template the page loads. */
    public String getTemplateUrl() {
        return templateUrl;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public HybridContext getHybridContext() {
        return hybridContext;
    }

    @Override
    public void destroy(boolean clearContext) {
    }
}
