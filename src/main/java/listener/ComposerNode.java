package listener;

/** One effect composer node: its path, extra tag and the id of the filter or effect it comes from. */
public final class ComposerNode {
    private final String path;
    private final String extra;
    private final String id;

    public ComposerNode(String path, String extra, String id) {
        this.path = path;
        this.extra = extra;
        this.id = id;
    }

    public String getPath() {
        return path;
    }
}
