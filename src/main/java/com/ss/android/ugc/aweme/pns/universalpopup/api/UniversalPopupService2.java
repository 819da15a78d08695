package com.ss.android.ugc.aweme.pns.universalpopup.api;

import android.content.Context;

import com.ss.android.ugc.aweme.pns.universalpopup.api.network.UniversalPopupApi;
import com.ss.android.ugc.aweme.pns.universalpopup.api.network.UniversalPopupApi2;
import com.ss.android.ugc.aweme.pns.universalpopup.api.ui.UniversalPopupUI;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import universalpopup.PopupCallbacks;
import universalpopup.PopupExtraCallback;

public interface UniversalPopupService2 {

    // ========================================================================
    // Popup scene codes.
    // ========================================================================
    enum PopupSceneKind {
        /**
         * Same names and codes as UniversalPopupService.PopupScene, so a code means the same scene
         * under either enum.
         */
        SCENE_CUSTOMIZED_LOADER(-1),
        SCENE_COLD_LAUNCH(0),
        SCENE_LOGIN(1),
        SCENE_POST_APP_LAUNCH(2),
        SCENE_GEO_BLOCK(555);

        private final int code;

        PopupSceneKind(int code) {
            this.code = code;
        }

        public final int getCode() {
            return code;
        }
    }

    /**
     * popupSceneKind takes the int code of a scene, as from PopupSceneKind.getCode(), not the enum
     * itself.
     */
    void showPopup(
            int popupSceneKind,
            Context context,
            PopupCallbacks webViewCallbacks,
            PopupExtraCallback popupEventCallbacks,
            boolean disableOverrideExisting,
            Map<String, String> extraPopupParams,
            Function1<? super String, Unit> onPopupClose
    );

    void initWithApi(UniversalPopupApi2 apiService, boolean disableOverrideExisting);

    void initWithLegacyApi(UniversalPopupApi universalPopupApi, boolean disableOverrideExisting);

    void showFragment(Class<? extends UniversalPopupUI> fragmentCls, String tag);

    /**
     * Compile-time defaults for interface methods with default parameter values.
     */
    final class UniversalPopupServiceDefaultsKt {

        /**
         * initWithApi(apiService, disableOverrideExisting = false)
         *
         * @param service                          Implementor instance.
         * @param apiService                       Network API adapter.
         * @param disableOverrideExisting          Passed on unless omitted.
         * @param disableOverrideExistingParamMask Bitmask of omitted parameters; bit 1 marks disableOverrideExisting.
         * @param superCallMarker                  Non-null only for unsupported super calls.
         */
        public static void initWithApiDefault(
                UniversalPopupService2 service,
                UniversalPopupApi2 apiService,
                boolean disableOverrideExisting,
                int disableOverrideExistingParamMask,
                Object superCallMarker
        ) {
            // A non-null marker means a super call with default arguments, which this handler
            // refuses before touching the service.
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: initWithApi");
            }
            // Value 2 in the mask (bit 1) means the caller omitted the flag, so the default false
            // replaces what was passed. For example, mask 2 with true gives false, and mask 0 with
            // true keeps true.
            boolean mergedDisableOverrideExisting = ((disableOverrideExistingParamMask & 2) != 0) ? false : disableOverrideExisting;
            service.initWithApi(apiService, mergedDisableOverrideExisting);
        }

        /**
         * initWithLegacyApi(universalPopupApi, disableOverrideExisting = false) - default parameter handler
         *
         * @param service                          Implementor instance.
         * @param universalPopupApi                Legacy network API adapter.
         * @param disableOverrideExisting          Passed on unless omitted.
         * @param disableOverrideExistingParamMask Bitmask of omitted parameters; bit 1 marks disableOverrideExisting.
         * @param superCallMarker                  Non-null only for unsupported super calls.
         */
        public static void initWithLegacyApiDefault(
                UniversalPopupService2 service,
                UniversalPopupApi universalPopupApi,
                boolean disableOverrideExisting,
                int disableOverrideExistingParamMask,
                Object superCallMarker
        ) {
            // Same refusal rule as initWithApiDefault.
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: initWithApi");
            }
            // Same merge as initWithApiDefault: mask 2 forces false, and mask 0 keeps the passed
            // flag.
            boolean mergedDisableOverrideExisting = ((disableOverrideExistingParamMask & 2) != 0) ? false : disableOverrideExisting;
            service.initWithLegacyApi(universalPopupApi, mergedDisableOverrideExisting);
        }
    }
}
