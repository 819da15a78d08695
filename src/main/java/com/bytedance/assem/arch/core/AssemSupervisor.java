package com.bytedance.assem.arch.core;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import store.Assem;
import store.AssemAssembler;
import store.AssemContainer;

/**
 * Runs the assems assembled into one host: each follows the host's lifecycle, gets the host's view
 * once there is one, and starts its view work once the host is visible.
 */
public final class AssemSupervisor {
    public static final Companion Companion = new Companion();

    private final LifecycleOwner owner;

    private final FragmentActivity activity;

    private final AssemContainer container;

    private final AssemAssembler serviceStore;

    private final List<Assem> assemList = new CopyOnWriteArrayList<>();

    private final LifecycleEventObserver hostObserver = (source, event) -> onHostEvent(event);

    private View view;

    private boolean visible;

    private boolean viewCreated;

    private boolean destroyed;

    public static final class Companion {
        private Companion() {
        }

        public final AssemSupervisor create(LifecycleOwner owner, FragmentActivity activity, AssemContainer container, AssemAssembler serviceStore) {
            return new AssemSupervisor(owner, activity, container, serviceStore);
        }
    }

    public AssemSupervisor(LifecycleOwner owner, FragmentActivity activity, AssemContainer container, AssemAssembler serviceStore) {
        this.owner = owner;
        this.activity = activity;
        this.container = container;
        this.serviceStore = serviceStore;
        owner.getLifecycle().addObserver(hostObserver);
    }

    public final LifecycleOwner getOwner() {
        return owner;
    }

    public final FragmentActivity getActivity() {
        return activity;
    }

    public final AssemContainer getContainer() {
        return container;
    }

    public final AssemAssembler getServiceStore() {
        return serviceStore;
    }

    public final List<Assem> getAssemList() {
        return assemList;
    }

    public final View getView() {
        return view;
    }

    /** Hands the host's view to every assem; visible assems start their view work. */
    public final void setView(View view) {
        this.view = view;
        for (Assem assem : assemList) {
            assem.getAssemContext().setHostView(view);
        }
        notifyVisible();
    }

    /** The host's view is there and laid out: the same as setView, then onViewCreated. */
    public final void attachView(View view) {
        if (view != null) {
            setView(view);
            onViewCreated();
        }
    }

    public final void onViewCreated() {
        setViewCreated(true);
        setVisible(true);
    }

    public final boolean isViewCreated() {
        return viewCreated;
    }

    public final void setViewCreated(boolean viewCreated) {
        this.viewCreated = viewCreated;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
        notifyVisible();
    }

    /** Takes in an assem: it gets this host as parent and catches up with its lifecycle and view. */
    public final void add(Assem assem) {
        if (destroyed || assemList.contains(assem)) {
            return;
        }
        assemList.add(assem);
        assem.setHost(this);
        assem.setParent(owner);
        assem.getAssemContext().setHostView(view);
        assem.performAttach();
        // Its view is made once it is created, before it starts or resumes with an already
        // resumed host (as a fragment's view is there by onStart).
        Lifecycle.State target = owner.getLifecycle().getCurrentState();
        moveTo(assem, target.isAtLeast(Lifecycle.State.CREATED) ? Lifecycle.State.CREATED : target);
        if (visible && view != null && assem.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            assem.callAssemOnSupervisorVisible();
        }
        moveTo(assem, target);
    }

    /** Ends the assem and takes it out of this host. */
    public final void remove(Assem assem) {
        if (assemList.remove(assem)) {
            moveTo(assem, Lifecycle.State.DESTROYED);
        }
    }

    /** Ends every assem and lets go of the host. */
    public final void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        owner.getLifecycle().removeObserver(hostObserver);
        for (Assem assem : assemList) {
            moveTo(assem, Lifecycle.State.DESTROYED);
        }
        assemList.clear();
    }

    private void notifyVisible() {
        if (!visible || view == null) {
            return;
        }
        for (Assem assem : assemList) {
            if (!assem.isVisible() && assem.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                assem.callAssemOnSupervisorVisible();
            }
        }
    }

    private void onHostEvent(Lifecycle.Event event) {
        Lifecycle.State target = event.getTargetState();
        for (Assem assem : assemList) {
            moveTo(assem, target);
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            notifyVisible();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            destroy();
        }
    }

    /** Fires the lifecycle events that take the assem from its state to target, one at a time. */
    private static void moveTo(Assem assem, Lifecycle.State target) {
        Lifecycle.State current = assem.getLifecycle().getCurrentState();
        while (current.compareTo(target) < 0 && current != Lifecycle.State.DESTROYED) {
            Lifecycle.Event up = Lifecycle.Event.upFrom(current);
            assem.performLifecycleEvent(up);
            current = up.getTargetState();
        }
        while (current.compareTo(target) > 0) {
            Lifecycle.Event down = Lifecycle.Event.downFrom(current);
            if (down == null) {
                break;
            }
            assem.performLifecycleEvent(down);
            current = down.getTargetState();
        }
    }

    @Override
    public String toString() {
        return "AssemSupervisor(owner=" + owner + ", assems=" + assemList.size() + ")";
    }
}
