package store;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import app.assem.perf.LifecycleStage;

import com.bytedance.assem.arch.core.AssemSupervisor;
import com.bytedance.assem.arch.core.Assembler;
import com.bytedance.provider.impl.GScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import assem.host.ItemHostView;
import logic.LogicAssem;
import logic.ScopeContext;

/**
 * A component of a screen, assembled into a host (an activity, a fragment or another assem) by
 * an Assembler. Its supervisor moves its lifecycle along with the host's and hands it the host's
 * view; work queued with addLifecycleCallback runs once the assem reaches that stage. Its view
 * models live in its host's store (so the assems of one screen share them by key, as the
 * fragment-scoped assemViewModels mean); an assem with no host yet keeps them in its own store,
 * cleared when it is destroyed.
 */
public abstract class Assem implements LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory, LogicAssem {
    private final LifecycleRegistry lifecycleRegistry = LifecycleRegistry.createUnsafe(this);

    private final AssemContext assemContext = new AssemContext();

    private final EnumSet<LifecycleStage> reachedStages = EnumSet.noneOf(LifecycleStage.class);

    private final Map<LifecycleStage, List<Function0<Unit>>> stageCallbacks = new EnumMap<>(LifecycleStage.class);

    private final ViewModelStore viewModelStore = new ViewModelStore();

    private final ScopeContext scopeContext = new ScopeContext(GScope.INSTANCE);

    private LifecycleOwner parent;

    private AssemSupervisor host;

    private AssemConfig<? extends Assem> config;

    private boolean visible;

    private boolean attached;

    private final AssemExtras extras = new AssemExtras();

    /** Free-form values kept with this assem (see AssemExtras). */
    public final AssemExtras getExtras() {
        return extras;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        LifecycleOwner owner = host != null ? host.getOwner() : null;
        return owner instanceof ViewModelStoreOwner && owner != this ? ((ViewModelStoreOwner) owner).getViewModelStore() : viewModelStore;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    /** No scope of abilities of its own (see ability.scope.ScopeResolver.createAssemScope). */
    @Override
    public ScopeContext getScopeContext() {
        return scopeContext;
    }

    /** The supervisor of the host this assem was put in, or null before. */
    @Override
    public AssemSupervisor getHost() {
        return host;
    }

    public final void setHost(AssemSupervisor host) {
        this.host = host;
    }

    public LifecycleOwner getViewLifecycleOwner() {
        return this;
    }

    public LifecycleOwner bindLifecycleOwner() {
        return this;
    }

    public LifecycleOwner getHostLifecycleOwner() {
        return parent;
    }

    /** The host this assem was assembled into: an activity, a fragment or an assem. */
    public final LifecycleOwner getParent() {
        return parent;
    }

    public final void setParent(LifecycleOwner parent) {
        this.parent = parent;
        onParentSet();
        dispatchStage(LifecycleStage.ON_PARENT_SET);
    }

    protected void onParentSet() {
    }

    public final AssemContext getAssemContext() {
        return assemContext;
    }

    /** The host's view that the supervisor handed over, or null before there is one. */
    public View getAssemView() {
        return assemContext.getHostView();
    }

    public final Context getContext() {
        if (parent instanceof Fragment) {
            return ((Fragment) parent).getContext();
        }
        if (parent instanceof Context) {
            return (Context) parent;
        }
        if (parent instanceof Assem) {
            return ((Assem) parent).getContext();
        }
        View view = getAssemView();
        return view == null ? null : view.getContext();
    }

    public final FragmentActivity getActivity() {
        if (parent instanceof Fragment) {
            return ((Fragment) parent).getActivity();
        }
        if (parent instanceof FragmentActivity) {
            return (FragmentActivity) parent;
        }
        if (parent instanceof Assem) {
            return ((Assem) parent).getActivity();
        }
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The nearest fragment up the host chain, or null when the assem sits in an activity. */
    public final Fragment getFragment() {
        if (parent instanceof Fragment) {
            return (Fragment) parent;
        }
        if (parent instanceof Assem) {
            return ((Assem) parent).getFragment();
        }
        if (parent instanceof ItemHostView) {
            return ((ItemHostView) parent).getHostFragment();
        }
        return null;
    }

    public String getAssemTag() {
        String name = config == null ? null : config.getName();
        return name == null ? getClass().getName() : name;
    }

    public boolean isVmLazySync() {
        return false;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public AssemConfig<? extends Assem> getConfig() {
        return config;
    }

    public void setConfig(AssemConfig<? extends Assem> config) {
        AssemConfig<? extends Assem> old = this.config;
        this.config = config;
        if (old != null && old != config) {
            onConfigChanged(old);
        }
    }

    protected void onConfigChanged(AssemConfig<? extends Assem> oldConfig) {
    }

    /** Assembles the child configs into this assem. */
    protected final void updateChildren(List<? extends UIAssemConfig<? extends Assem>> children) {
        updateChildren(children, Collections.emptyList());
    }

    /** Assembles the child configs that the old list did not hold (by class and name). */
    protected final void updateChildren(List<? extends UIAssemConfig<? extends Assem>> children, List<? extends UIAssemConfig<? extends Assem>> oldChildren) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        Assembler assembler = Assembler.Companion.get(activity);
        for (UIAssemConfig<? extends Assem> child : children) {
            boolean known = false;
            for (UIAssemConfig<? extends Assem> old : oldChildren) {
                known |= old.getAssemClass().equals(child.getAssemClass()) && java.util.Objects.equals(old.getName(), child.getName());
            }
            if (!known) {
                assembler.addAssem(this, child);
            }
        }
    }

    /** Runs block when this assem reaches stage: at once when it already has. */
    public final void addLifecycleCallback(LifecycleStage stage, Function0<Unit> block) {
        if (reachedStages.contains(stage)) {
            block.invoke();
            return;
        }
        List<Function0<Unit>> list = stageCallbacks.get(stage);
        if (list == null) {
            list = new ArrayList<>();
            stageCallbacks.put(stage, list);
        }
        list.add(block);
    }

    /** Marks stage as reached and runs the work queued for it, in order. */
    public final void dispatchStage(LifecycleStage stage) {
        reachedStages.add(stage);
        List<Function0<Unit>> list = stageCallbacks.remove(stage);
        if (list != null) {
            for (Function0<Unit> block : list) {
                block.invoke();
            }
        }
    }

    // ---- called by the supervisor ----

    public final void performAttach() {
        if (!attached) {
            attached = true;
            onAttach();
        }
    }

    public final void performDetach() {
        if (attached) {
            attached = false;
            onDetach();
        }
    }

    /** Moves this assem one lifecycle event on, calls its hook and runs the stage's work. */
    public final void performLifecycleEvent(Lifecycle.Event event) {
        lifecycleRegistry.handleLifecycleEvent(event);
        switch (event) {
            case ON_CREATE:
                onCreate();
                dispatchStage(LifecycleStage.ON_CREATE);
                break;
            case ON_START:
                onStart();
                dispatchStage(LifecycleStage.ON_START);
                break;
            case ON_RESUME:
                onResume();
                dispatchStage(LifecycleStage.ON_RESUME);
                break;
            case ON_PAUSE:
                onPause();
                dispatchStage(LifecycleStage.ON_PAUSE);
                break;
            case ON_STOP:
                onStop();
                dispatchStage(LifecycleStage.ON_STOP);
                break;
            case ON_DESTROY:
                onDestroy();
                dispatchStage(LifecycleStage.ON_DESTROY);
                performDetach();
                viewModelStore.clear();
                break;
            default:
                break;
        }
    }

    /** The supervisor got the host's view, or became visible: the view work may start. */
    public void callAssemOnSupervisorVisible() {
        dispatchSupervisorVisible();
    }

    /** The host's view is there: the view is made (ON_CREATE_VIEW), then handed on (ON_VIEW_CREATED). */
    protected final void dispatchSupervisorVisible() {
        setVisible(true);
        dispatchStage(LifecycleStage.ON_CREATE_VIEW);
        dispatchStage(LifecycleStage.ON_VIEW_CREATED);
    }

    protected void onAttach() {
    }

    protected void onDetach() {
    }

    protected void onCreate() {
    }

    protected void onStart() {
    }

    protected void onResume() {
    }

    protected void onPause() {
    }

    protected void onStop() {
    }

    protected void onDestroy() {
    }
}
