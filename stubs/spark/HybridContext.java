// Stand-in for the hybrid container SDK's page context: one web/Lynx container's id, url, bid,
// channel and label, its extra params, the components and services its page registered, and the
// host view once the page shows. Contexts are found again by id.
package spark;

import android.content.Context;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import app.hybrid.monitor.Theme;
import hybrid.runtime.ContainerHost;
import hybridview.HybridViewFactory;
import kotlin.jvm.functions.Function1;

public abstract class HybridContext {
    public static final Companion Companion = new Companion();

    private static final Map<String, HybridContext> contexts = new ConcurrentHashMap<>();

    private String id = UUID.randomUUID().toString();
    private String url = "";
    private String bid = "";
    private String channel = "";
    private String label = "";
    private boolean flag;
    private final Map<String, Object> extraParams = new LinkedHashMap<>();
    private final Map<Class<?>, Object> components = new ConcurrentHashMap<>();
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();
    private View hostView;
    private ContainerHost host;

    protected HybridContext() {
        contexts.put(id, this);
    }

    /** Makes the views of this context's page. */
    public abstract Function1<Context, HybridViewFactory> getContextFactory();

    public String getId() {
        return id;
    }

    /** The id of the page's container: the context's id. */
    public String getContainerId() {
        return id;
    }

    public void setId(String id) {
        contexts.remove(this.id);
        this.id = id;
        contexts.put(id, this);
    }

    public String getUrl() {
        return url;
    }

    public void applyUrl(String url) {
        this.url = url;
    }

    /** The template resource data the page was opened with (extra param "templateResData"), or null. */
    public Object getTemplateResData() {
        return extraParams.get("templateResData");
    }

    public Map<String, Object> getExtraParams() {
        return extraParams;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /** The view that shows the page, once it is attached; null before. */
    public View getHostView() {
        return hostView;
    }

    public ContainerHost getHost() {
        return host;
    }

    public ContainerHost getContainerHost() {
        return host;
    }

    public void attachHost(View hostView, ContainerHost host) {
        this.hostView = hostView;
        this.host = host;
    }

    public <T> void putComponent(Class<T> type, T component) {
        if (component == null) {
            components.remove(type);
        } else {
            components.put(type, component);
        }
    }

    public <T> T getComponent(Class<T> type) {
        return type.cast(components.get(type));
    }

    public <T> void registerService(Class<T> type, T service) {
        services.put(type, service);
    }

    public <T> T getService(Class<T> type) {
        return type.cast(services.get(type));
    }

    private final java.util.Set<String> subBids = new java.util.LinkedHashSet<>();

    /** Adds a sub-bid the page reports under (null: none). */
    public void addSubBid(String subBid) {
        if (subBid != null) {
            subBids.add(subBid);
        }
    }

    public void removeSubBid(String subBid) {
        subBids.remove(subBid);
    }

    /** The page's performance report being built; none here. */
    public PerfEntityBuilder getPerfEntityBuilder() {
        return null;
    }

    /** The params the page's kit was made with; none here (the kit view's class tells web from Lynx). */
    public KitParams getKitParams() {
        return null;
    }

    /** The id of the page's data flow for security checks; none here. */
    public String getDataflowId() {
        return null;
    }

    /** The engine view the page renders in; none here. */
    public View getEngineView() {
        return null;
    }

    /** A page's performance report: whether it was already sent. */
    public interface PerfEntityBuilder {
        boolean isReported();
    }

    /** The params a page's kit was made with: its engine. */
    public interface KitParams {
        core.ViewType getType();
    }

    /** The page's own coroutine scope; none here, so callers fall back to their lifecycle's. */
    public kotlinx.coroutines.CoroutineScope getCoroutineScope() {
        return null;
    }

    /** The page's LiteLynx mode; none here. */
    public LiteLynxConfig getLiteLynxConfig() {
        return null;
    }

    /** Whether the page hides the container's own loading display. */
    public boolean isDisplayHidden() {
        return false;
    }

    /** The status-bar colour the page asks for; 0 = the container's default. */
    public int getStatusBarColor() {
        return 0;
    }

    public Theme resolveTheme(Context context) {
        return Theme.LIGHT;
    }

    public Theme getTheme(Context context) {
        return resolveTheme(context);
    }

    /** Kotlin default-argument form: mask bit 1 resolves without a context. */
    public static Theme getTheme$default(HybridContext context, Context themeContext, int mask, Object marker) {
        return context.getTheme((mask & 1) != 0 ? null : themeContext);
    }

    public static final class Companion {
        private Companion() {
        }

        /** Init mode 0: the schema's default initialiser. */
        public int getDefaultInitMode() {
            return 0;
        }

        public HybridContext findContext(String id) {
            return id == null ? null : contexts.get(id);
        }

        public HybridContext getContextById(String id) {
            return findContext(id);
        }
    }
}
