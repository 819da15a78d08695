/*
 * Declares scene-keyed actions for a sensitive-content prompt, a message-permission entry and an
 * inline DM option. The nested Defaults class fills omitted arguments with fixed strings, chosen
 * by a bitmask, then forwards to the given api. Every bridge throws if marker is non-null. Each
 * bridge can default scene to "chat" through bit 1.
 */
package app.im.chat;

public interface SensitiveContentPromptApi {
    void showSensitiveContentPrompt(String scene, String guideText);
    void enterMessagePermission(String scene);
    void clickSensitiveContentPrompt(String scene, String action, String guideText);
    void showInlineDmOption(String scene, String ownerId, String conversationId, String triggerAction);

    final class Defaults {
        /**
         * Bits follow parameter order: scene (1), ownerId (2), conversationId (4), triggerAction
         * (8). ownerId has no default, so bit 2 does nothing. Example: mask 13 forwards "chat",
         * the given ownerId, "internal" and "sensitive_content_nude_filter".
         */
        public static void showInlineDmOption(SensitiveContentPromptApi api, String scene, String ownerId, String conversationId, String triggerAction, int mask, Object marker) {
            if (marker != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showInlineDmOption");
            if ((mask & 1) != 0) { scene = "chat"; }
            if ((mask & 4) != 0) { conversationId = "internal"; }
            if ((mask & 8) != 0) { triggerAction = "sensitive_content_nude_filter"; }
            api.showInlineDmOption(scene, ownerId, conversationId, triggerAction);
        }
        public static void enterMessagePermission(SensitiveContentPromptApi api, String scene, int mask, Object marker) {
            if (marker != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: enterMessagePermission");
            if ((mask & 1) != 0) { scene = "chat"; }
            api.enterMessagePermission(scene);
        }
        /**
         * Only scene has a default here; guideText is always forwarded as given, even when it is
         * null.
         */
        public static void showSensitiveContentPrompt(SensitiveContentPromptApi api, String scene, String guideText, int mask, Object marker) {
            if (marker != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showSensitiveContentPrompt");
            if ((mask & 1) != 0) { scene = "chat"; }
            api.showSensitiveContentPrompt(scene, guideText);
        }
        /**
         * action and guideText are bits 2 and 4 but have no defaults, so only bit 1 (scene)
         * matters.
         */
        public static void clickSensitiveContentPrompt(SensitiveContentPromptApi api, String scene, String action, String guideText, int mask, Object marker) {
            if (marker != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: clickSensitiveContentPrompt");
            if ((mask & 1) != 0) { scene = "chat"; }
            api.clickSensitiveContentPrompt(scene, action, guideText);
        }
    }
}
