/*
 * Turns an ImScene into the scene-name string used for IM labelling. The single mapper object is
 * exposed as a constant on the annotation type, so callers reach it without creating one. Eleven
 * scenes get their own names, and every other scene falls back to a shared default name.
 */
package im.scene;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.jvm.internal.Intrinsics;

/**
 * SOURCE retention means the compiler drops this annotation, so it is never present in class files
 * or visible through reflection.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SceneTag {

    final class SceneNameMapper {
        static final SceneNameMapper INSTANCE = new SceneNameMapper();

        private SceneNameMapper() {
        }

        public final String toSceneName(final ImScene scene) {
            // A null scene throws here, before the switch runs.
            Intrinsics.checkNotNullParameter(scene, "scene");
            String sceneName;
            switch (scene) {
                case INBOX_CHAT_LIST:
                    sceneName = "im_inbox";
                    break;
                // ENTER_CHAT and SINGLE_CHAT share one name, so the two scenes cannot be told
                // apart by name.
                case ENTER_CHAT:
                case SINGLE_CHAT:
                    sceneName = "im_chat";
                    break;
                case GROUP_CHAT:
                    sceneName = "im_chat_group";
                    break;
                case CHAT_USER_CARD:
                    sceneName = "im_chat_message_usercard";
                    break;
                case USER_AVATAR_EXPIRED:
                    sceneName = "im_avatar";
                    break;
                case SHARE_PANEL_CONTACT:
                    sceneName = "im_share";
                    break;
                case FOLLOW_STATUS_UPDATE:
                    sceneName = "im_followstatus";
                    break;
                case IM_SEARCH:
                    sceneName = "im_search";
                    break;
                case IM_SHARE_SERVER_SORT:
                    sceneName = "im_share_server_sort";
                    break;
                case IM_ENTER_BULLETIN_BOARD:
                    sceneName = "im_bulletin_board";
                    break;
                // Reached by IM_DEFAULT, FEED_DM_ENTRANCE, IM_ADTASK, IM_PAGE_OPEN,
                // IM_OPEN_CHAT_EXT and IM_PENDING_REQUEST_CELL, which all map to "im_default".
                default:
                    sceneName = "im_default";
                    break;
            }
            return sceneName;
        }
    }

    /**
     * Interface fields are implicitly public static final, so this is a shared handle to the one
     * mapper instance.
     */
    SceneNameMapper mapper = SceneNameMapper.INSTANCE;
}
