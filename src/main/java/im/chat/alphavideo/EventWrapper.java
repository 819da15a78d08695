package im.chat.alphavideo;

/** An alpha (transparent) video to play over the chat room: its source (a file path or url). */
public final class EventWrapper {
    private final String source;

    public EventWrapper(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    /** Where a playing video is: the video it belongs to. */
    public static final class Detail {
        private final EventWrapper video;

        public Detail(EventWrapper video) {
            this.video = video;
        }

        public EventWrapper getVideo() {
            return video;
        }
    }
}
