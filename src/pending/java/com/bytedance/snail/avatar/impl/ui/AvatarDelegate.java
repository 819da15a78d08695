/*
 * Drives one avatar widget. bindView supplies the container and avatar views, setEventListener
 * applies a config for sizes, foreground and lifecycle, and bindLifecycle binds a user id and
 * extra data to a lazily created view model and image executor. Results arrive through onChanged,
 * which stores per-tag node states, notifies listeners and callbacks, and clears a loading flag.
 * While that flag is true, work from updateState and controlAnimation is queued and then replayed
 * in order once the flag turns false. bindView must come first, because later calls use its views
 * and executors without null checks.
 */
package com.bytedance.snail.avatar.impl.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.snail.avatar.SnailAvatarView;
import com.bytedance.snail.avatar.impl.vm.AvatarControllerVM;
import com.bytedance.snail.common.base.widget.SuxAvatarView;
import com.bytedance.snail.common.base.widget.SuxShapeableImageView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.math.MathKt;

import size.AvatarDefaultSize;

import avatar.AvatarType;

import almelix.AvatarBaseConfig;
import almelix.AvatarBusinessConfig;
import almelix.AlmeLixHolder;

import app.avatar3.AvatarImageExecutor;

import app.avatar.node.AvatarComponentUi;

import app.avatar4.AvatarController;
import app.avatar4.AvatarNodeData;

import app.ui.node.BusinessTag;
import app.ui.node.CommandParams;
import app.ui.node.NodeFactory;
import app.ui.node.NodeListener;
import app.ui.node.NodeState;
import node.NodeStateHolder;
import app.ui.node.StatefulNode;

import image.model.ImageUrlModel;

import command.AvatarCommand;
import command.AvatarCommands;

import util.DimensionUtils;

import result.AvatarResult;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AvatarDelegate implements AvatarController, NodeStateHolder, Observer<AvatarResult> {
    public static final Companion Companion = new Companion(null);
    /**
     * Returned by getNodeMap when there are no states. This single static map is shared by every
     * delegate, so a write made through that result would show in all of them.
     */
    private static final HashMap<BusinessTag, NodeState> EMPTY_MAP = new HashMap<>();
    private final Lazy viewModelDelegate = LazyKt.lazy(AvatarDelegate$ViewModelFactory.INSTANCE);
    private final Lazy businessExecutorsDelegate = LazyKt.lazy(AvatarDelegate$BehaviorMapFactory.INSTANCE);
    /**
     * Avatar size in dp. Because it starts at 64, calling setLayerId(64) before any other value
     * changes no layout.
     */
    private int layerId = 64;
    private int currentSize;
    private SnailAvatarView containerView;
    private SuxAvatarView avatarView;
    private Context context;
    private AvatarComponentUi nodeUIExecutor;
    private AvatarImageExecutor imageExecutor;
    private AvatarBaseConfig config;
    private HashMap<BusinessTag, NodeState> nodeStates;
    private boolean lifecycleBound;
    private WeakReference<LifecycleOwner> lifecycleRef;
    private String uid;
    private Object extra;
    private Function1<? super Map<AvatarType, AvatarNodeData>, Unit> nodeDataCallback;
    /**
     * Null before any bind or after a user change, true while a result is pending (new work is
     * queued), and false once onChanged has drained the queue.
     */
    private AtomicBoolean loadingState;
    private final Lazy pendingTasksDelegate = LazyKt.lazy(AvatarDelegate$PendingTaskListFactory.INSTANCE);
    private final Lazy callbackMapDelegate = LazyKt.lazy(AvatarDelegate$CallbackMapFactory.INSTANCE);
    private AlmeLixHolder builder;
    
    public static final class Companion {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
    
    // Avatar size in pixels including the stroke on both sides.
    private final int getAvatarViewSize() {
        // For example, layerId 64 at a density of 2 rounds to 128 px. The int cast applies before
        // doubling, so a stroke of 1.5 becomes 1 and the result is 130.
        final int size = MathKt.roundToInt(DimensionUtils.dpToPx(this.getLayerId()));
        final SuxShapeableImageView avatarView = this.avatarView;
        return size + (int) avatarView.getStrokeWidth() * 2;
    }
    
    /**
     * Sets the avatar size first, because the wrap-content branch below reads it through
     * getAvatarViewSize. The container is then resized only if a given containerSize differs in
     * pixels from currentSize, or if the container width is WRAP_CONTENT (-2).
     */
    public void updateSize(final Integer avatarSize, final Integer containerSize) {
        if (avatarSize != null) {
            this.setLayerId(avatarSize);
        }
        final boolean sizeChanged = containerSize != null
                && this.getDisplayMode() != MathKt.roundToInt(DimensionUtils.dpToPx(containerSize));
        final boolean wrapContent = this.containerView.getLayoutParams().width == -2;
        if (!sizeChanged && !wrapContent) {
            // Nothing to recompute here. If currentSize is still 0, it adopts the container's
            // existing layout width (for example 200 px), so getDisplayMode reports a real size.
            if (this.getDisplayMode() == 0) {
                this.setCurrentSize(this.containerView.getLayoutParams().width);
            }
        }
        else {
            int width;
            // An explicit containerSize wins. Without one, a widget with no node factories just
            // fits the stroked avatar view, while one with factories uses the size
            // AvatarDefaultSize gives for the avatar's dp size, converted to pixels.
            if (containerSize != null) {
                width = MathKt.roundToInt(DimensionUtils.dpToPx(containerSize));
            }
            else {
                final AlmeLixHolder builder = this.builder;
                Set<NodeFactory> factories = null;
                AvatarBusinessConfig businessConfig;
                if (builder != null && (businessConfig = builder.getBusinessConfig()) != null) {
                    factories = businessConfig.getNodeFactories();
                }
                if (factories == null || factories.isEmpty()) {
                    width = this.getAvatarViewSize();
                }
                else {
                    width = MathKt.roundToInt(DimensionUtils.dpToPx(Integer.valueOf(AvatarDefaultSize.forAvatarSize(this.getLayerId()))));
                }
            }
            this.setCurrentSize(width);
            final ViewGroup.LayoutParams layoutParams = this.containerView.getLayoutParams();
            if (layoutParams != null) {
                // Both dimensions take currentSize, so the container ends up square.
                layoutParams.width = this.getDisplayMode();
                layoutParams.height = this.getDisplayMode();
            }
            this.containerView.setLayoutParams(layoutParams);
        }
    }
    
    private final AvatarControllerVM getViewModel() {
        return (AvatarControllerVM) this.viewModelDelegate.getValue();
    }
    
    private final ConcurrentHashMap<BusinessTag, NodeListener<?, ?>> getBusinessExecutors() {
        return (ConcurrentHashMap) this.businessExecutorsDelegate.getValue();
    }
    
    @Override
    public int getLayerId() {
        return this.layerId;
    }
    
    @Override
    public void setLayerId(final int layerId) {
        // Only a real change resizes avatarView, to a square of getAvatarViewSize, which reads the
        // layerId just assigned.
        if (this.layerId != layerId) {
            this.layerId = layerId;
            final ViewGroup.LayoutParams layoutParams = this.avatarView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = this.getAvatarViewSize();
                layoutParams.width = this.getAvatarViewSize();
            }
            this.avatarView.setLayoutParams(layoutParams);
        }
    }
    
    public void setCurrentSize(final int currentSize) {
        this.currentSize = currentSize;
    }
    
    @Override
    public int getDisplayMode() {
        return this.currentSize;
    }
    
    // Tasks queued while a result is loading run once loading has finished.
    private final void setLoadingState(final AtomicBoolean loadingState) {
        // AtomicBoolean does not override equals, so this compares identity and every new instance
        // counts as a change. The field is assigned before draining, so replayed tasks see loading
        // as false. Only a false flag drains the queue; true or null leaves queued tasks waiting.
        if (!Objects.equals(this.loadingState, loadingState)) {
            this.loadingState = loadingState;
            if (loadingState != null && !loadingState.get()) {
                for (final Runnable runnable : this.getPendingTasks()) {
                    if (runnable != null) {
                        runnable.run();
                    }
                }
                this.getPendingTasks().clear();
            }
        }
    }
    
    private final List<Runnable> getPendingTasks() {
        return (List) this.pendingTasksDelegate.getValue();
    }
    
    private final HashMap<BusinessTag, List<Function1<NodeState, Unit>>> getCallbackMap() {
        return (HashMap) this.callbackMapDelegate.getValue();
    }
    
    /**
     * Must run before setEventListener or bindLifecycle. It keeps the root view and its inner
     * avatar view and builds the UI and image executors that later methods use unchecked.
     */
    @Override
    public void bindView(final SnailAvatarView rootView, final Context context) {
        this.containerView = rootView;
        this.avatarView = rootView.getAvatar();
        this.context = context;
        this.nodeUIExecutor = new AvatarComponentUi(this.containerView, this.avatarView, context);
        this.imageExecutor = new AvatarImageExecutor(this.containerView);
    }
    
    @Override
    public void setEventListener(final AlmeLixHolder builder) {
        // The view model is initialized with the builder before the builder and its base config
        // are stored and the sizes applied. A null base config passes two null sizes, so
        // updateSize only handles the wrap-content or zero-size cases.
        this.getViewModel().initialize(builder);
        this.builder = builder;
        final AvatarBaseConfig config = builder.getBaseConfig();
        this.config = config;
        final Integer avatarSize = config != null ? config.getAvatarSize() : null;
        final AvatarBaseConfig config2 = this.config;
        this.updateSize(avatarSize, config2 != null ? config2.getContainerSize() : null);
        final AvatarBaseConfig config3 = this.config;
        // View.setForeground exists only from API 23, so on older versions the foreground stays
        // even when the config hides it.
        if (config3 != null && !config3.isShowForeground() && Build.VERSION.SDK_INT >= 23) {
            this.avatarView.setForeground(null);
        }
        // Lifecycle observation is attached at most once per delegate, because observeLifecycle
        // sets lifecycleBound and nothing resets it.
        if (!this.lifecycleBound) {
            final AvatarBaseConfig config4 = this.config;
            if (config4 != null) {
                final LifecycleOwner lifecycleOwner = config4.getLifecycleOwner();
                if (lifecycleOwner != null) {
                    this.observeLifecycle(lifecycleOwner);
                }
            }
        }
    }
    
    @Override
    public void bindLifecycle(final String uid, final Object extra, final LifecycleOwner lifecycleOwner) {
        // With no config yet, a default AlmeLixHolder goes through setEventListener so the view
        // model and sizes are set up before binding.
        if (this.config == null) {
            this.setEventListener(new AlmeLixHolder());
        }
        // Marks a load in flight. With the same uid the flag stays true until onChanged; a changed
        // uid replaces it with null below, which keeps queued tasks but lets new calls run
        // immediately.
        this.setLoadingState(new AtomicBoolean(true));
        this.extra = extra;
        final String oldUid = this.uid;
        this.uid = uid;
        if (!this.lifecycleBound) {
            this.observeLifecycle(lifecycleOwner);
        }
        if (!Objects.equals(oldUid, uid)) {
            // A uid different from the previous one (null before the first bind) drops the old
            // node states, so getNodeMap and drawOverlay see none, and sends END_ANIMATION to
            // every registered business executor.
            this.nodeStates = null;
            for (final Map.Entry<BusinessTag, NodeListener<?, ?>> entry : this.getBusinessExecutors().entrySet()) {
                AvatarController.ControlAnimationDefaults.controlAnimationDefaults(this, entry.getKey(), AvatarCommand.END_ANIMATION, null, 4, null);
            }
            this.setLoadingState(null);
            // Only a switch away from an earlier user hides the other views; the first bind skips
            // this.
            if (oldUid != null) {
                this.nodeUIExecutor.hideOtherViews();
            }
        }
        this.getViewModel().onBind(uid, extra, this);
        final AvatarBaseConfig config = this.config;
        // Auto-load binds the image from extra and uid, while refreshImage runs on every bind with
        // both the old and the new uid.
        if (config != null && config.isAutoLoadImage()) {
            this.imageExecutor.bindImage(extra, uid);
        }
        this.imageExecutor.refreshImage(oldUid, uid);
    }
    
    private final void observeLifecycle(final LifecycleOwner owner) {
        // The flag is set first so that neither caller registers a second observer. The anonymous
        // observer holds owner strongly, releases the image on ON_DESTROY, and then unregisters
        // itself.
        this.lifecycleBound = true;
        this.lifecycleRef = new WeakReference<>(owner);
        owner.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public final void onDestroy() {
                AvatarDelegate.this.releaseImage();
                owner.getLifecycle().removeObserver(this);
            }
        });
        final AlmeLixHolder builder = this.builder;
        Set<NodeFactory> factories = null;
        AvatarBusinessConfig businessConfig;
        if (builder != null && (businessConfig = builder.getBusinessConfig()) != null) {
            factories = businessConfig.getNodeFactories();
        }
        // Result observation and view attachment happen only when node factories are configured.
        // Without factories, onChanged is not wired to the view model's LiveData here.
        if (factories != null && !factories.isEmpty()) {
            this.getViewModel().getLiveData().observe(owner, this);
            this.getViewModel().attachView(this.context, this.containerView, owner);
        }
    }
    
    private final void releaseImage() {
        this.imageExecutor.release();
    }
    
    @Override
    public void setTouchListener(final ImageUrlModel url) {
        this.imageExecutor.loadImage(url);
    }
    
    @Override
    public void updateState(final Object data, final boolean force, final BusinessTag tag) {
        // Null data is ignored. While loading and not forced, the update is queued; otherwise a
        // new true flag is set and the update runs at once. Trace: after onChanged the flag is
        // false, so a first call runs and sets it true. A second call before the next result is
        // queued, then replayed after onChanged sets false, so it runs without marking loading
        // again.
        if (data == null) {
            return;
        }
        final AtomicBoolean loadingState = this.loadingState;
        if (loadingState != null && loadingState.get() && !force) {
            this.getPendingTasks().add(() -> deferredUpdate(this, data, force, tag));
        }
        else {
            this.setLoadingState(new AtomicBoolean(true));
            this.getViewModel().updateData(data, force, tag);
        }
    }

    private static final void deferredUpdate(final AvatarDelegate avatarDelegate, final Object data, final boolean force, final BusinessTag tag) {
        avatarDelegate.getViewModel().updateData(data, force, tag);
    }
    
    @Override
    public void onChanged(final AvatarResult avatarResult) {
        // States are stored before the flag is cleared below, so commands replayed by the drain
        // read the new states.
        this.nodeStates = avatarResult != null ? avatarResult.getNodeStates() : null;
        this.nodeUIExecutor.onComponentDecided(avatarResult != null ? avatarResult.getNodeData() : null);
        final AlmeLixHolder builder = this.builder;
        if (builder != null) {
            final AvatarBusinessConfig businessConfig = builder.getBusinessConfig();
            if (businessConfig != null) {
                final Set<NodeFactory> factories = businessConfig.getNodeFactories();
                if (factories != null) {
                    // For each configured tag, a listener is told only when that tag has a state,
                    // but the tag's registered callbacks are invoked even with a null state.
                    for (final NodeFactory nodeFactory : factories) {
                        final BusinessTag tag = nodeFactory.getBusinessTag();
                        final HashMap<BusinessTag, NodeState> nodeStates = this.nodeStates;
                        final NodeState nodeState = nodeStates != null ? nodeStates.get(tag) : null;
                        if (nodeState != null) {
                            final NodeListener<?, ?> behavior = this.findBehavior(tag);
                            if (behavior != null) {
                                behavior.onStateChanged(nodeState);
                            }
                        }
                        final List<Function1<NodeState, Unit>> callbacks = this.getCallbackMap().get(tag);
                        if (callbacks != null) {
                            for (final Function1<NodeState, Unit> callback : callbacks) {
                                callback.invoke(nodeState);
                            }
                        }
                    }
                }
            }
        }
        this.setLoadingState(new AtomicBoolean(false));
        final Function1<? super Map<AvatarType, AvatarNodeData>, Unit> nodeDataCallback = this.nodeDataCallback;
        if (nodeDataCallback != null) {
            nodeDataCallback.invoke(avatarResult != null ? avatarResult.getNodeData() : null);
        }
    }
    
    @Override
    public Map<BusinessTag, NodeState> getNodeMap() {
        final HashMap<BusinessTag, NodeState> nodeStates = this.nodeStates;
        return nodeStates == null ? EMPTY_MAP : nodeStates;
    }
    
    @Override
    public void controlAnimation(final BusinessTag businessTag, final AvatarCommand command, final CommandParams commandParams) {
        final Runnable runnable = () -> executeCommand(this, businessTag, command, commandParams);
        final AtomicBoolean loadingState = this.loadingState;
        if (loadingState != null && loadingState.get()) {
            this.getPendingTasks().add(runnable);
        }
        else {
            runnable.run();
        }
    }
    
    /**
     * Commands for a tag with no registered executor are dropped. Commands listed by
     * AvatarCommands.stateCommands need a node state and are dropped without one; other commands
     * reach onBind with a possibly null state.
     */
    private static final void executeCommand(final AvatarDelegate avatarDelegate, final BusinessTag businessTag, final AvatarCommand command, final CommandParams commandParams) {
        final NodeListener nodeListener = avatarDelegate.getBusinessExecutors().get(businessTag);
        if (nodeListener == null) {
            return;
        }
        final HashMap<BusinessTag, NodeState> nodeStates = avatarDelegate.nodeStates;
        final NodeState nodeState = nodeStates != null ? nodeStates.get(businessTag) : null;
        if (nodeState == null && AvatarCommands.stateCommands().contains(command)) {
            return;
        }
        nodeListener.onBind(nodeState, avatarDelegate.containerView, command, commandParams);
    }
    
    /**
     * When no listener is registered, this calls create on the view model's StatefulNode for the
     * tag but still returns null, so no listener hears the current result.
     */
    private final NodeListener<?, ?> findBehavior(final BusinessTag businessTag) {
        final NodeListener<?, ?> nodeListener = this.getBusinessExecutors().get(businessTag);
        if (nodeListener == null) {
            final StatefulNode statefulNode = (StatefulNode) this.getViewModel().getHandlerMap().get(businessTag);
            if (statefulNode != null) {
                statefulNode.create();
            }
            return null;
        }
        return nodeListener;
    }
    
    @Override
    public void drawOverlay(final Canvas canvas, final Function0<Unit> superDraw) {
        // With node states present, superDraw renders into an offscreen layer the size of the
        // container, which is composited on restore; with no states it draws straight to the
        // canvas.
        final HashMap<BusinessTag, NodeState> nodeStates = this.nodeStates;
        if (nodeStates != null && !nodeStates.isEmpty()) {
            final float width = (float) this.containerView.getWidth();
            canvas.saveLayer(0.0f, 0.0f, width, (float) this.containerView.getHeight(), null);
            superDraw.invoke();
            canvas.restore();
        }
        else {
            superDraw.invoke();
        }
    }
    
}
