package playback;

/**
 * A playback operation the player session performs: what to play (its URL, or a local file) and the
 * model it was made from, with two further settings that the app leaves unset.
 */
public class PlaybackOperation {
    private final String playUrl;
    private final String localPath;
    private final Object extra;
    private final Object options;
    private final Object playModel;

    public PlaybackOperation(String playUrl, String localPath, Object extra, Object options, Object playModel) {
        this.playUrl = playUrl;
        this.localPath = localPath;
        this.extra = extra;
        this.options = options;
        this.playModel = playModel;
    }

    /** The default-argument form: mask bits 4 and 8 leave the two further settings unset. */
    public PlaybackOperation(String playUrl, String localPath, Object extra, Object options, Object playModel, int mask, Object marker) {
        this(playUrl, localPath, (mask & 4) != 0 ? null : extra, (mask & 8) != 0 ? null : options, playModel);
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public Object getPlayModel() {
        return playModel;
    }
}
