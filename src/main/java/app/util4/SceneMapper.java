/*
 * Maps an enter-from string to a Scene and looks up a per-scene integer count. parseScene matches
 * strings exactly and case-sensitively, returning UNKNOWN for anything unlisted; several strings
 * share one scene, and the following-list strings depend on a static flag. getSceneCount reads a
 * static map and falls back to 1 when a scene has no entry.
 */
package app.util4;

import java.util.LinkedHashMap;
import java.util.Map;

import scene.Scene;

import kotlin.jvm.internal.Intrinsics;

/**
 * Scene 映射
 */
public final class SceneMapper {
    public static final SceneMapper INSTANCE = new SceneMapper();

    private static final Map<Scene, Integer> sceneCounts = new LinkedHashMap<>();

    /**
     * Picks FOLLOWING_LIST when true, its initial value, and OTHER_FOLLOWING_LIST when false, for
     * the three following-list strings only.
     */
    private static boolean followingListEnabled = true;

    private SceneMapper() {
    }

    public final int getSceneCount(Scene scene) {
        Intrinsics.checkNotNullParameter(scene, "scene");
        Integer integer = sceneCounts.get(scene);
        // A scene without an entry counts as 1, not 0.
        return integer != null ? integer.intValue() : 1;
    }

    public final Scene parseScene(String enterFrom) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");

        // Null is rejected above; a string switch would throw on it.
        switch (enterFrom) {
            case "chat_list": // fall-through intentional
            case "notification_page":
                return Scene.INBOX;
            case "homepage_friends":
                return Scene.FRIENDS_TAB;
            case "homepage_hot":
                return Scene.HOMEPAGE_HOT;
            case "homepage_follow":
                return Scene.HOMEPAGE_FOLLOW;
            case "personal_homepage":
                return Scene.SELF_PROFILE;
            // Same scene as homepage_friends.
            case "friends_list":
                return Scene.FRIENDS_TAB;
            case "others_homepage":
                return Scene.USER_PROFILE;

            case "following_list":
            case "follower_list":
            case "following":
                return followingListEnabled ? Scene.FOLLOWING_LIST : Scene.OTHER_FOLLOWING_LIST;
            // Always OTHER_FOLLOWING_LIST, whatever the flag holds.
            case "other_following":
                return Scene.OTHER_FOLLOWING_LIST;

            case "privacy_setting":
                return Scene.PRIVACY_SETTING;
            case "find_friends":
            case "find_friends_page":
                return Scene.FIND_FRIENDS;
            case "invite_panel":
                return Scene.INVITE_PANEL;
            // Both spellings are listed because matching is case-sensitive; a mixed-case form
            // falls to UNKNOWN.
            case "syato": // fall-through intentional
            case "SYATO":
                return Scene.SUGGEST_ACCOUNT;
            default:
                return Scene.UNKNOWN;
        }
    }
}
