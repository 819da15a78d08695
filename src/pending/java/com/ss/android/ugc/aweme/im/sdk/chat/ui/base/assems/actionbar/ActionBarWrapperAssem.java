/*
 * Wraps the chat action bar as a UI assem. On view creation it builds an ActionBarComponent from
 * the fragment, the view and the chat session info, registers itself as
 * ChatBackgroundColorProtocol in the assem context, and subscribes to PanelStateViewModel. Each
 * panel-state change goes through setSceneState, which, like refresh and invalidate, asks an
 * ActionBarHost fragment to refresh the action bar. A lifecycle observer undoes the protocol
 * registration on ON_DESTROY, and onViewDestroyed makes the matching lifecycle call for the
 * component.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.actionbar;

import ability.Ability;
import ability.AbilityProvider;

import actionbarhost.ActionBarHost;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import assemcontext.AssemContext;

import assemvm.VMScope;
import assemvm.VMSubscriber;

import chatvm.ChatSessionViewModel;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.provider.LogicAssemExtKt;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.actionbar.ui.ActionBarComponent;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.common.ChatBackgroundColorProtocol;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group.GroupLiveDataAbility;
import com.ss.android.ugc.aweme.im.viewmodel.PanelStateViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import panelstate.PanelState;

import protocol.Protocols;

import subscription.SubscriptionScope;

import uiassem.UIContentAssem;

import vm.AssemViewModelDelegates;
import vm.AssemViewModelProviders;
import vm.LifecycleAwareLazy;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionBarWrapperAssem extends UIContentAssem implements ActionBarAbility,
        ChatBackgroundColorProtocol, GroupLiveDataAbility, AbilityProvider {

    /**
     * Resolves ChatSessionViewModel on first getValue, tied to the owner's lifecycle; the first
     * read is in onViewCreated, and only when a fragment exists.
     */
    private final LifecycleAwareLazy chatViewModelLazy = new LifecycleAwareLazy<>(
            getOwner(),
            AssemViewModelProviders.of(this, ChatSessionViewModel.class, null)
    );

    /**
     * Keyed by AssemKeyProvider, with IdentityFunction passing the fragment state through
     * unchanged; resolved on first read, which is the subscribe call in onViewCreated.
     */
    private final AssemVMLazy panelStateViewModelLazy = AssemViewModelDelegates.assemViewModel(
            this,
            Reflection.getOrCreateKotlinClass(PanelStateViewModel.class),
            VMScope.Default.INSTANCE,
            new AssemKeyProvider(Reflection.getOrCreateKotlinClass(PanelStateViewModel.class)),
            IdentityFunction.INSTANCE,
            null
    );

    /**
     * Null when no fragment was found at view creation; both lifecycle calls check for that null.
     */
    private ActionBarComponent component;

    public Map<Integer, View> viewCache = new LinkedHashMap();

    public ActionBarWrapperAssem() {
    }

    private final ChatSessionViewModel getChatViewModel() {
        return (ChatSessionViewModel) chatViewModelLazy.getValue();
    }

    private final PanelStateViewModel getPanelStateViewModel() {
        return (PanelStateViewModel) panelStateViewModelLazy.getValue();
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);
        Fragment fragment = LogicAssemExtKt.getFragment(this);
        // Example: an assem with no fragment gets no component, and the chat view model is not
        // read here.
        component = fragment == null ? null : new ActionBarComponent(fragment, view, getChatViewModel().getSessionInfo());
        ActionBarComponent actionBarComponent = component;
        if (actionBarComponent != null) {
            getLifecycle().a(actionBarComponent);
        }

        AssemContext assemContext = LogicAssemExtKt.getAssemContext(this);
        // This observer unregisters this same assem from the same context on ON_DESTROY, pairing
        // with the register call below.
        ActionBarWrapperAssem$onViewCreated$$inlined$registerProtocol$1 registerProtocol = new ActionBarWrapperAssem$onViewCreated$$inlined$registerProtocol$1(assemContext, this);
        Protocols.register(assemContext, ChatBackgroundColorProtocol.class, CollectionsKt.listOf(new ChatBackgroundColorProtocol[]{this}), true);
        Lifecycle lifecycle = getLifecycle();
        // With a null lifecycle the observer is never added, so nothing in this method unregisters
        // the protocol.
        if (lifecycle != null) {
            lifecycle.addObserver(registerProtocol);
        }

        // Reports the keyboard as minimized whenever the panel is not in the keyboard state
        final class KeyboardStateListener extends Lambda implements Function2 {
            KeyboardStateListener() {
                super(2);
            }

            @Override
            public Object invoke(Object receiver, Object state) {
                onPanelStateChanged((SubscriptionScope) receiver, (PanelState) state);
                return Unit.INSTANCE;
            }

            public final void onPanelStateChanged(SubscriptionScope scope, PanelState panelState) {
                Intrinsics.checkNotNullParameter(scope, "$this$subscribe");
                Intrinsics.checkNotNullParameter(panelState, "it");

                boolean minimized = true;
                if (Intrinsics.areEqual(panelState, PanelState.Keyboard.INSTANCE)) {
                    minimized = false;
                }
                // setSceneState here only refreshes the host action bar, so each panel-state
                // emission, whatever its value, leads to one refresh.
                ActionBarWrapperAssem.this.setSceneState("keyboard_minimized", minimized);
            }
        }

        // Subscribing reads panelStateViewModelLazy, which creates the view model on first use.
        VMSubscriber.DefaultImpls.subscribe(this, getPanelStateViewModel(), null, null, new KeyboardStateListener(), 3, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogicAssemExtKt.release(this);
    }

    @Override
    public void setSceneState(String scene, boolean active) {
        Intrinsics.checkNotNullParameter(scene, "scene");

        // Neither scene nor active is read past the not-null check; a null fragment or one that is
        // not an ActionBarHost makes the call do nothing.
        Fragment fragment = LogicAssemExtKt.getFragment(this);
        ActionBarHost host = fragment instanceof ActionBarHost ? (ActionBarHost) fragment : null;
        if (host == null) {
            return;
        }
        host.refreshActionBar();
    }

    @Override
    public void refresh() {
        // Uses the same host lookup as setSceneState and does nothing unless the fragment
        // implements ActionBarHost.
        Fragment fragment = LogicAssemExtKt.getFragment(this);
        ActionBarHost host = fragment instanceof ActionBarHost ? (ActionBarHost) fragment : null;
        if (host == null) {
            return;
        }
        host.refreshActionBar();
    }

    @Override
    public void invalidate() {
        // Behaves like refresh.
        Fragment fragment = LogicAssemExtKt.getFragment(this);
        ActionBarHost host = fragment instanceof ActionBarHost ? (ActionBarHost) fragment : null;
        if (host == null) {
            return;
        }
        host.refreshActionBar();
    }

    @Override
    public void onViewDestroyed() {
        super.onViewDestroyed();
        // Reads the field once so the null check and the lifecycle call use the same value; a
        // component that was never built is skipped.
        ActionBarComponent actionBarComponent = component;
        if (actionBarComponent != null) {
            getLifecycle().c(actionBarComponent);
        }
    }

    @Override
    public Ability getAbility(String protocolName) {
        // Serves the two protocols this assem provides, matched by their name hashes
        int hashCode = protocolName.hashCode();
        // Only these two hashes return this; a null protocolName would throw at hashCode() before
        // this check.
        if (hashCode != -1244493789 && hashCode != 1857589545) {
            return null;
        }
        return this;
    }
}
