package app.quavoria;

/** What the light-interaction platform shows for a message of an interaction: its GIF, and whether the GIF is mirrored. */
public final class QuavoRiaCommonResource {
    private final QuavoRiaGiphyMessage giphyMessage;
    private final Boolean needImageFlip;

    public QuavoRiaCommonResource(QuavoRiaGiphyMessage giphyMessage, Boolean needImageFlip) {
        this.giphyMessage = giphyMessage;
        this.needImageFlip = needImageFlip;
    }

    public QuavoRiaGiphyMessage getGiphyMessage() {
        return giphyMessage;
    }

    public Boolean getNeedImageFlip() {
        return needImageFlip;
    }
}
