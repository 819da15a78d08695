// Stand-in for the hybrid kit's lite Lynx view (hybrid.lite.LiteLynxKitView): the Lynx container view
// of one page context. It keeps the page's template data (the data merged per processor, the pending
// data waiting for the template, the data last applied) and the template last rendered; no Lynx engine
// draws it.
package hybrid.lite;

import com.lynx.tasm.TemplateBundle;
import com.lynx.tasm.TemplateData;

import java.util.LinkedHashMap;
import java.util.Map;

import app.gecko.GeckoResource;
import hybrid.runtime.LiteLynxRequest;
import spark.HybridContext;
import spark.LoadTimer;

public class LiteLynxKitView {
    /** The key under which the stand-in merges data that names no processor. */
    public static final String DEFAULT_PROCESSOR = "__default";

    private final HybridContext hybridContext;
    private final Map<String, TemplateData> pendingTemplateData = new LinkedHashMap<>();
    private final TemplateData currentData = new TemplateData();
    private byte[] renderedTemplate;
    private TemplateBundle renderedBundle;
    private String renderedUrl;
    private final InitParams initParams = new InitParams();

    public LiteLynxKitView(HybridContext hybridContext) {
        this.hybridContext = hybridContext;
    }

    public HybridContext getHybridContext() {
        return hybridContext;
    }

    /** Data set before the template is loaded, by processor. */
    public Map<String, TemplateData> getPendingTemplateData() {
        return pendingTemplateData;
    }

    /** Merges data into the entry of its processor (a null data changes nothing). */
    public void invokeMergeTemplateData(Map<String, TemplateData> templates, TemplateData data) {
        if (data == null) {
            return;
        }
        TemplateData entry = templates.get(DEFAULT_PROCESSOR);
        if (entry == null) {
            entry = new TemplateData();
            templates.put(DEFAULT_PROCESSOR, entry);
        }
        entry.u(data);
    }

    /** Renders the template with the merged data. */
    public void invokeRenderTemplate(byte[] template, TemplateBundle bundle, Map<String, TemplateData> templates,
                                     String sessionId, long startTime) {
        renderedTemplate = template;
        renderedBundle = bundle;
        for (TemplateData data : templates.values()) {
            currentData.u(data);
        }
    }

    /** Renders a template read from the cache. */
    public void renderCachedTemplate(byte[] template, String templateUrl) {
        renderedTemplate = template;
        renderedUrl = templateUrl;
    }

    /** Applies data to the page already rendered. */
    public void invokeSuperUpdateData(TemplateData data) {
        currentData.u(data);
    }

    public void invokeClearPendingTemplateData() {
        pendingTemplateData.clear();
    }

    /** The view's init params: the template bytes and bundle the next render uses. */
    public InitParams invokeGetInitParams() {
        return initParams;
    }

    /** Renders the template held in the init params (the bundle given wins over the held one). */
    public void invokeRenderResource(LiteLynxRequest request, LoadTimer loadTimer, GeckoResource geckoResource,
                                     boolean useCache, String sessionId, long loadStartTime, TemplateBundle bundle) {
        renderedTemplate = initParams.templateBytes;
        renderedBundle = bundle != null ? bundle : initParams.templateBundle;
    }

    public static class InitParams {
        private byte[] templateBytes;
        private TemplateBundle templateBundle;

        public void setTemplateBytes(byte[] templateBytes) {
            this.templateBytes = templateBytes;
        }

        public void setTemplateBundle(TemplateBundle templateBundle) {
            this.templateBundle = templateBundle;
        }
    }
}
