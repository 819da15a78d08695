/*
 * Base view model for profile pages. It holds the page arguments and an editable text value, hands
 * moment-list work to a moment delegate, and passes page show and hide calls to a lifecycle
 * helper. Subclasses must supply loadData, the entry source and visibility handling, while the
 * other load and teardown hooks default to doing nothing. Child view models are registered with
 * the lifecycle helper through attachChild, and list view models and list state are bound through
 * the delegate.
 */
package com.bytedance.snail.profile.impl.platform.viewmodel;

import app.profile.assemble.ProfileFragmentArgs;

import app.component.model.Component;

import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.snail.common.base.constant.SnailEnterFrom;

import lifecycle.LifecycleHelper;
import com.bytedance.snail.profile.impl.platform.viewmodel.delegate.ProfileVMMomentDelegate;

import feedevent.ProfileEvent;

import moment.MomentInfo;
import moment.MomentItem;

import feedbean.MomentListResponse;

import profile.viewmodel.ProfileViewModelData;

import java.util.List;

public abstract class BaseProfileVM<S extends ProfileViewModelData> extends AssemViewModel<S> {
    /**
     * Owns the moment list work; buildItems, getUiState, addItem, handleEvent and the attach and
     * bind methods for lists all route through it.
     */
    private final ProfileVMMomentDelegate listHelper = new ProfileVMMomentDelegate();
    /**
     * Receives the page show and hide calls and the children added with attachChild.
     */
    private final LifecycleHelper lifecycleHelper = new LifecycleHelper();
    private String text = "";
    /**
     * Stays null until setHandler is called, and getUserId relies on that to return an empty
     * string.
     */
    private ProfileFragmentArgs handler;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    public final String getText() {
        return this.text;
    }

    public final void setText(String str) {
        this.text = str;
    }

    public void setHandler(ProfileFragmentArgs handler) {
        this.handler = handler;
    }

    /** The uid of the profile the page shows (its arguments'); "" before they are set. */
    public final String getUserId() {
        return handler != null ? String.valueOf(handler.getUid()) : "";
    }

    /**
     * True while the state holds no component response.
     */
    public final boolean isStateNull() {
        return getState().getComponentResponse() == null;
    }

    public List<MomentItem> buildItems(MomentListResponse page) {
        return this.listHelper.toCoverItems(page);
    }

    public abstract SnailEnterFrom getEnterFrom();

    public MomentInfo getUiState() {
        return this.listHelper.getMomentInfo();
    }

    public void onPageShow() {
        this.lifecycleHelper.dispatchPageShow();
    }

    public void onPageHide() {
        this.lifecycleHelper.dispatchPageHide();
    }

    /**
     * Empty hooks that subclasses may override; nothing in this class calls them.
     */
    public void onPreload() {
    }

    public void onLoad() {
    }

    public void onReady() {
    }

    public abstract void loadData();

    public void addItem(MomentListResponse response) {
        this.listHelper.preloadMomentCoverImage(response);
    }

    public void handleEvent(ProfileEvent event) {
        this.listHelper.onEvent(event);
    }

    public abstract void onVisibilityChanged(boolean visible, boolean first);

    public void onDestroyed() {
    }

    public void attachChild(BaseProfileVM<?> vm) {
        this.lifecycleHelper.addChild(vm);
    }

    public void attachListVm(BaseProfileVM<?> vm) {
        this.listHelper.bindViewModel(vm);
    }

    public void bindSection(MomentInfo momentInfo, Component component) {
        this.listHelper.bindMoment(momentInfo, component);
    }

    public void bindList(PowerList pageListState) {
        this.listHelper.bindPowerList(pageListState);
    }
}
