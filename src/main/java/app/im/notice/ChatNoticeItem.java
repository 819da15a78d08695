package app.im.notice;

import kotlin.jvm.internal.Intrinsics;

/** One notice waiting to be shown in a chat, by its kind. */
public class ChatNoticeItem {
    private final ChatNoticeType type;

    public ChatNoticeItem(ChatNoticeType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    public final ChatNoticeType getType() {
        return this.type;
    }

    /** The notice shows whatever its handler's own checks say (set by whoever asks for it). */
    private boolean forceShow;

    public final boolean isForceShow() {
        return forceShow;
    }

    public final void setForceShow(boolean forceShow) {
        this.forceShow = forceShow;
    }
}
