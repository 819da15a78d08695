package scene;

/** A scene of the app in which popups may show, known by its id. */
public class PopupScene {
    private final String id;

    public PopupScene(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
