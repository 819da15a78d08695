package app.quavoria;

/** The GIF of a light interaction (its still picture's url and size; the size may be unknown). */
public final class QuavoRiaGiphyMessage {
    private final String staticUrl;
    private final Integer width;
    private final Integer height;

    public QuavoRiaGiphyMessage(String staticUrl, Integer width, Integer height) {
        this.staticUrl = staticUrl;
        this.width = width;
        this.height = height;
    }

    public String getStaticUrl() {
        return staticUrl;
    }

    public Integer getWidth() {
        return width;
    }

    public Integer getHeight() {
        return height;
    }
}
