/*
 * Lists the popup scenes with the integer code each carries; UniversalPopupManager starts its
 * current scene at the cold-launch code, 0.
 */
package com.ss.android.ugc.aweme.pns.universalpopup.api;

public interface UniversalPopupService {
    public static enum PopupScene {
        SCENE_CUSTOMIZED_LOADER(-1),
        SCENE_COLD_LAUNCH(0),
        SCENE_LOGIN(1),
        SCENE_POST_APP_LAUNCH(2),
        SCENE_GEO_BLOCK(555);
        
        private final int code;

        PopupScene(int i) {
            this.code = i;
        }

        public final int getCode() {
            return this.code;
        }
    }
}
