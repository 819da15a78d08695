/*
 * Each scene type carries a short scene name, but the report builders log the lowercased constant
 * name instead.
 */
package app.report.event;

/** Where an activity status event happens. */
public final class EventReportScene {
    private EventReportScene() {
    }

    public enum SceneType {
        CHAT_ROOM("chat");

        private final String sceneName;

        SceneType(String sceneName) {
            this.sceneName = sceneName;
        }

        public String getSceneName() {
            return sceneName;
        }
    }
}
