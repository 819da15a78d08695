/*
 * A linear-layout view that joins a lifecycle through LifecycleHooks, with each annotated callback
 * passing straight to the matching default in LifecycleHooks.LifecycleHooksDefaults. On destroy it
 * first clears a setting on a lazily held ChatSettingsUpdater, but only when that lazy holder is
 * set, and then runs the default destroy handling.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.everyonepopup.ui;

import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import lifecycle.hooks.LifecycleHooks;

import im.chat.ui.ChatSettingsUpdater;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EveryonePopupSheetView extends LinearLayout implements LifecycleHooks {

    public static final Companion Companion = new Companion(null);

    private Lazy privacySettingsLazy;

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        LifecycleHooks.LifecycleHooksDefaults.onCreate(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LifecycleHooks.LifecycleHooksDefaults.onPause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LifecycleHooks.LifecycleHooksDefaults.onResume(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LifecycleHooks.LifecycleHooksDefaults.onStart(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LifecycleHooks.LifecycleHooksDefaults.onStop(this);
    }

    /**
     * Casts the lazy value without a check, so the holder must be non-null before this is called,
     * as onDestroy ensures.
     */
    private final ChatSettingsUpdater getPrivacySettings() {
        return (ChatSettingsUpdater) privacySettingsLazy.getValue();
    }

    @Override
    public void onDestroy() {
        // The null check keeps getPrivacySettings from dereferencing an unset holder; a set holder
        // creates the updater on this first getValue if it was never read.
        if (privacySettingsLazy != null) {
            getPrivacySettings().clearSetting("");
        }
        // Forwarding comes after the clear, so the default destroy handling always runs last.
        LifecycleHooks.LifecycleHooksDefaults.onDestroy(this);
    }

    protected EveryonePopupSheetView() { super(null); }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
