/*
 * Android context wrapper that carries per-page runtime state for the rendered UI. That state
 * includes a copy of the display metrics, the runtime bridge, the data provider, layout and scene
 * helpers, container identifiers, global props and events, and an exposure manager for tracked
 * views. The page host and template are held only weakly, so node lookups return null, and redraws
 * are skipped, once those objects are collected. reset clears cached properties, scene state and
 * exposure state. destroy clears exposure state and shuts down the bridge. Both ask an attached
 * page to invalidate.
 */
package render.node;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.util.DisplayMetrics;

import render.pipeline.PipelineEvent;
import render.pipeline.RenderPipeline;
import render.layout.LayoutHost;
import render.layout.PageLayout;
import render.log.ErrorReporter;
import app.priratro.event.EventDispatcher;
import com.bytedance.sdui.render.bridge.ReadableMap;
import com.bytedance.sdui.render.tasm.behavior.ui.BehaviorBaseView;
import com.bytedance.sdui.render.tasm.behavior.ui.BehaviorRootView;
import com.bytedance.sdui.render.tasm.behavior.ui.ExposureManager;
import com.bytedance.sdui.serializedData.common.event.GlobalEvent;
import sdui.bridge.ModuleRegistry;
import sdui.bridge.SDUIModuleManager;
import sdui.runtime.RuntimeBridge;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * UI 运行时全局上下文
 */
public abstract class RenderContext extends ContextWrapper {
    private RenderPipeline renderPipeline = null;
    /**
     * Accessed by synchronizing on the map itself, as reset does when clearing it.
     */
    private final Map<String, ReadableMap> propertyCache = new HashMap<>();
    private SceneManager sceneManager = null;
    private PageLayout pageLayout = null;
    // 是否初始化
    private boolean initialized = false;
    private boolean detached = false;
    private boolean visible = false;
    private boolean active = false;
    private boolean autoLayout = true;
    private Object userData = null;
    private LayoutHost layoutHost;
    private RuntimeBridge bridge;
    private ModuleRegistry eventInterceptor;
    /**
     * Weak references, so this context does not keep the page host or template alive. Both start
     * null, and getPage and getTemplate throw NullPointerException if they are called before the
     * matching setter.
     */
    private WeakReference<PageHost> pageRef;
    private WeakReference<PageTemplate> templateRef;
    private BehaviorRootView rootNode;
    private List<RenderContextListener> listeners;
    private final ExposureManager exposureManager;
    private EventDispatcher eventDispatcher;
    private WeakReference<Context> hostContextRef;
    private SDUIModuleManager dataProvider;
    private boolean loaded = false;
    private boolean released = false;
    private boolean measured = false;
    private boolean pageAttached = false;
    private DisplayMetrics displayMetrics;
    private int frameRate = 20;
    private boolean reported = false;
    private String sourceUrl = null;
    private String globalProps;

    private List<GlobalEvent> globalEvents = null;

    /**
     * Container identifiers default to empty strings rather than null until their setters run.
     */
    private String containerId = "";
    private String containerName = "";
    private String containerType = "";

    /**
     * Copies the caller's metrics into a new object with setTo, so later changes to the caller's
     * instance do not reach this context. The event dispatcher receives this context before any
     * subclass constructor body runs.
     */
    public RenderContext(Context context, DisplayMetrics displayMetrics) {
        super(context);
        hostContextRef = new WeakReference<>(context);
        this.displayMetrics = new DisplayMetrics();
        this.displayMetrics.setTo(displayMetrics);
        exposureManager = new ExposureManager();
        eventDispatcher = new EventDispatcher(this);
    }

    public void setBridge(RuntimeBridge bridge){
        this.bridge = bridge;
    }

    public void setDataProvider(SDUIModuleManager dataProvider) {
        this.dataProvider = dataProvider;
    }

    public SDUIModuleManager getDataProvider() {
        return dataProvider;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public DisplayMetrics getDisplayMetrics() {
        return displayMetrics;
    }

    public void setPageLayout(PageLayout pageLayout) {
        this.pageLayout = pageLayout;
    }

    public PageLayout getPageLayout() {
        return pageLayout;
    }

    public void setSceneManager(SceneManager sceneManager) {
        this.sceneManager = sceneManager;
    }

    public void setLayoutHost(LayoutHost layoutHost) {
        this.layoutHost = layoutHost;
    }

    public LayoutHost getLayoutHost() {
        return layoutHost;
    }

    public void setPage(PageHost page) {
        this.pageRef = new WeakReference<>(page);
    }

    public PageHost getPage() {
        return pageRef.get();
    }

    /**
     * Also points the exposure manager at the template's root UI, so a null template throws here.
     */
    public void setTemplate(PageTemplate template) {
        this.templateRef = new WeakReference<>(template);
        exposureManager.setRootUI(template.getRootUI());
    }

    public PageTemplate getTemplate() {
        return templateRef.get();
    }

    public BehaviorRootView getRootNode() {
        return rootNode;
    }

    public void setRootNode(BehaviorRootView mRootNode) {
        this.rootNode = mRootNode;
    }

    // 通过Tag来获取目标节点
    public BehaviorBaseView getNodeByTag(int tag) {
        // Returns null when the template has been collected, but throws if setTemplate was never
        // called, because templateRef starts null.
        PageTemplate template = templateRef.get();
        return template == null ? null : template.findNodeByTag(tag);
    }

    // Fetch a target UI node by ID
    public BehaviorBaseView getNodeById(int id) {
        PageTemplate template = templateRef.get();
        return template == null ? null : template.findNodeById(id);
    }

    /**
     * The list is created lazily on the first add. A listener added twice is kept twice, and
     * removeListener drops only its first occurrence.
     */
    void addListener(RenderContextListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    public void removeListener(RenderContextListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    public boolean isAutoLayout() {
        return autoLayout;
    }

    /**
     * Empty by default, so a subclass can override it to react to pipeline events.
     */
    public void handleEvent(String eventName, PipelineEvent eventInfo) {
    }

    /**
     * Empty by default, so render failures are ignored unless a subclass overrides this.
     */
    public void onRenderError(Exception renderError, int status, JSONObject info) {
    }

    /** Where the page's errors and the remote link's failures go: this context, which logs them. */
    public RenderContext getErrorHandler() {
        return this;
    }

    /**
     * Like getErrorHandler, this returns the context itself, so handleError and report below
     * receive the errors.
     */
    public RenderContext getErrorReporter() {
        return this;
    }

    public void handleError(common.SDUIError error) {
        ErrorReporter.debug("SDUIContext", "error " + error.getCode() + ": " + error.getMessage());
    }

    public void report(config.RemoteError error) {
        // A null error does not throw and is logged as the text "remote error null".
        ErrorReporter.debug("SDUIContext", "remote error " + (error != null ? error.getCode() + ": " + error.getMessage() : null));
    }

    /** The page's global props (JSON text) that its host set. */
    public void setGlobalProps(String globalProps) {
        this.globalProps = globalProps;
    }

    public String getGlobalProps() {
        return globalProps;
    }

    /**
     * Clears only caches, scene state and exposure tracking. The bridge, listeners, container
     * fields and global props stay as they are. The page is invalidated only when pageAttached is
     * true and the page is still reachable.
     */
    public void reset() {
        synchronized(propertyCache) {
            propertyCache.clear();
        }
        if (sceneManager != null) {
            sceneManager.reset();
        }
        if (exposureManager != null) {
            exposureManager.clear();
        }
        if (pageAttached) {
            PageHost page = pageRef != null ? pageRef.get() : null;
            if (page != null) {
                page.invalidate();
            }
        }
    }

    /**
     * Unlike reset, this leaves the property cache and scene manager untouched. bridge.destroy
     * runs last and throws NullPointerException if no bridge was set.
     */
    public void destroy() {
        if (exposureManager != null) {
            exposureManager.clear();
        }
        if (pageAttached) {
            PageHost page = pageRef != null ? pageRef.get() : null;
            if (page != null) {
                page.invalidate();
            }
        }
        bridge.destroy();
    }

    public void addExposedView(BehaviorBaseView view) {
        if (exposureManager == null) {
            ErrorReporter.debug("SDUIContext", "addUIToExposuredMap failed, since mExposure is null");
            return;
        }
        // The view stays tracked until removeExposedView, reset or destroy clears it.
        exposureManager.addUI(view);
    }

    public void removeExposedView(BehaviorBaseView view) {
        if (exposureManager == null) {
            return;
        }
        exposureManager.removeUI(view);
    }

    /**
     * The exposure manager sees each draw pass first. The canvas then goes to the page only when
     * the page is attached and still reachable.
     */
    public void dispatchDraw(Canvas canvas) {
        if (exposureManager != null) {
            exposureManager.onDraw(canvas);
        }
        if (pageAttached) {
            PageHost page = pageRef != null ? pageRef.get() : null;
            if (page != null) {
                page.onDraw(canvas);
            }
        }

    }

    public void flushExposure() {
        if (exposureManager != null) {
            exposureManager.flush();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isReleased() {
        return released;
    }

    public boolean isPageAttached() {
        return pageAttached;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public RuntimeBridge getBridge() {
        return bridge;
    }

    public void setGlobalEvents(List<GlobalEvent> globalEvents){
        this.globalEvents = globalEvents;
    }

    public void setEventInterceptor(ModuleRegistry interceptor) {
        this.eventInterceptor = interceptor;
    }

    public List<GlobalEvent> getGlobalEvents(){
        return globalEvents;
    }

    public void setContainerId(String containerId) {
        this.containerId = containerId;
    }

    public String getContainerId() {
        return containerId;
    }

    public void setContainerName(String containerName) {
        this.containerName = containerName;
    }

    public String getContainerName() {
        return containerName;
    }

    public void setContainerType(String containerType) {
        this.containerType = containerType;
    }

    public String getContainerType() {
        return containerType;
    }

    /**
     * Created once in the constructor and bound to this context for its whole life.
     */
    public EventDispatcher getEventDispatcher() {
        return eventDispatcher;
    }
}
