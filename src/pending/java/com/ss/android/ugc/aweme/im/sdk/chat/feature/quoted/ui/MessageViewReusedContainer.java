/*
 * Reusable container that hosts a quoted-area item. It keeps the activity, lifecycle owner,
 * container view, touch listener and logic binder passed at construction, and returns them from
 * the base class's accessors. Its delegate is a QuotedAreaViewHolder built from the listener and
 * the container view. The proxy binder goes to the base class, and a synthetic constructor
 * supplies a QuoteAreaItemKeyProvider when the caller omits it.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.quoted.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.ext_power_list.AssemReusedContainer;

import assem.host.EmojiPanelAdapter;

import app.recycler.proxy.ProxyBinder;

import chat.storyreaction.quoted.QuoteAreaItemKeyProvider;
import chat.storyreaction.quoted.QuotedAreaViewHolder;

import logic.LogicAssem;

import quoted.item.QuotedAreaItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MessageViewReusedContainer extends AssemReusedContainer<MessageViewReusedContainer, QuotedAreaItem> {
    private final LogicAssem binder;
    private final View containerView;
    private final FragmentActivity fragment;
    private final LifecycleOwner lifecycleOwner;
    private final View.OnTouchListener touchListener;

    // Bit 32 of the mask selects the default proxy binder
    public MessageViewReusedContainer(FragmentActivity fragment, LifecycleOwner lifecycleOwner, View containerView, View.OnTouchListener onTouchListener, LogicAssem binder, ProxyBinder proxyBinder, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 32 is set, a new key provider is created for each construction; otherwise the
        // passed binder is used as is.
        this(fragment, lifecycleOwner, containerView, onTouchListener, binder, (i & 32) != 0 ? new QuoteAreaItemKeyProvider() : proxyBinder);
    }

    public MessageViewReusedContainer(FragmentActivity fragment, LifecycleOwner lifecycleOwner, View containerView, View.OnTouchListener onTouchListener, LogicAssem binder, ProxyBinder<MessageViewReusedContainer, QuotedAreaItem> proxyBinder) {
        super(proxyBinder);
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        // Only the container view and the proxy binder are checked; the other arguments are stored
        // as given.
        Intrinsics.checkNotNullParameter(proxyBinder, "proxy");
        this.fragment = fragment;
        this.lifecycleOwner = lifecycleOwner;
        this.containerView = containerView;
        this.touchListener = onTouchListener;
        this.binder = binder;
    }

    @Override
    public FragmentActivity getFragmentManager() {
        return this.fragment;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this.lifecycleOwner;
    }

    @Override
    public View getContainerView() {
        return this.containerView;
    }

    @Override
    public LogicAssem getContextProvider() {
        return this.binder;
    }

    @Override
    public EmojiPanelAdapter<?> createDelegate() {
        // Each call builds a new holder.
        return new QuotedAreaViewHolder(this.touchListener, getContainerView());
    }
}
