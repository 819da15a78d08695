package app.launch;

/** A list's performance config as the list's FPS monitor reads it: the scene its frames are reported under (none when null or empty). */
public final class ListPerfConfig {
    private final String scene;

    public ListPerfConfig(String scene) {
        this.scene = scene;
    }

    public String getScene() {
        return scene;
    }
}
