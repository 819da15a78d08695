package msgcontent;

/** The scene a message was sent from, as its scene value names it (Message2.getScene). */
public enum SceneType {
    VIDEO_SUBSCRIPTION("video_subscription"),
    DEFAULT_VIDEO("default_video");

    private final String value;

    SceneType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
