/*
 * Holds the popup subsystem's process-wide state in static fields and exposes it through the
 * Companion's getters. The dispatcher, helper and logger are built lazily by their factory
 * singletons on the first getter call and then shared; the UI registry and the visibility LiveData
 * exist from class load. Scene, data and readiness start at defaults: the cold-launch scene code,
 * no response and not ready.
 */
package com.ss.android.ugc.aweme.pns.universalpopup.core;

import androidx.lifecycle.LiveData;

import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.pns.universalpopup.api.UniversalPopupService;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import universalpopup.PopupCallbacks;

import popupdispatch.PopupDispatcher;
import popupdispatch.PopupHelper;

import popuplivedata.PopupVisibleLiveData;

import app.popup.log.PopupLogger;

import popupmodel.PopupData;

import popup4.PopupUiRegistry;

import network.popup.NetworkUniversalPopupResponse;

/**
 * The service interface it implements declares only the scene enum, so what this class provides is
 * the static state reached through Companion.
 */
@ServiceImpl
public final class UniversalPopupManager implements UniversalPopupService {

    public static final Companion COMPANION = new Companion(null);

    private static final PopupUiRegistry popupQueue = new PopupUiRegistry();

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls to getDispatcher still
     * build a single instance.
     */
    private static final Lazy<PopupDispatcher> dispatcher =
            LazyKt.lazy(PopupDispatcherFactory.INSTANCE);

    private static final Lazy<PopupHelper> helper =
            LazyKt.lazy(PopupHelperFactory.INSTANCE);

    private static final Lazy<PopupLogger> state =
            LazyKt.lazy(PopupStateFactory.INSTANCE);

    // =========================
    // Global states and props
    // =========================

    private static boolean ready = false;

    private static PopupCallbacks popupConfig = null;

    private static NetworkUniversalPopupResponse popupData = null;

    private static int currentScene = UniversalPopupService.PopupScene.SCENE_COLD_LAUNCH.getCode();

    private static final PopupVisibleLiveData<Boolean> popupVisible = new PopupVisibleLiveData<>();

    private static String currentPopupId = "";

    /**
     * LinkedHashMap keeps entries in insertion order when iterated.
     */
    private static final Map<String, PopupData> popupMap = new LinkedHashMap<>();

    public static final class Companion {
        public final PopupCallbacks getPopupConfig() {
            return popupConfig;
        }

        public final PopupUiRegistry getPopupQueue() {
            return popupQueue;
        }

        public final PopupDispatcher getDispatcher() {
            return (PopupDispatcher) dispatcher.getValue();
        }

        public final boolean isReady() {
            return ready;
        }

        public final PopupHelper getHelper() {
            return (PopupHelper) helper.getValue();
        }

        public final PopupLogger getState() {
            return (PopupLogger) state.getValue();
        }

        public final NetworkUniversalPopupResponse getPopupData() {
            return popupData;
        }

        public final int getCurrentScene() {
            return currentScene;
        }

        /**
         * Returned typed as LiveData, whose setters are not public, so callers can observe
         * visibility through this getter but not change it.
         */
        public final LiveData<Boolean> getPopupVisible() {
            return (LiveData<Boolean>) popupVisible;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
