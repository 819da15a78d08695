package app.chat.fake;

import com.bytedance.im.core.model.Message2;

/**
 * What changed in a chat list row between two submissions of the list, handed to the adapter as
 * a bind payload so that it rebinds only those parts of the row.
 */
public final class MessageChangePayload {
    private MessageChangePayload() {
    }

    /** The parts of a row that changed; null when nothing that a partial rebind covers changed. */
    public static Change between(IMMessage oldItem, IMMessage newItem) {
        Message2 oldMsg = oldItem.getMessage();
        Message2 newMsg = newItem.getMessage();
        Change change = new Change(oldItem.getDisplayMode() != newItem.getDisplayMode(),
                oldMsg.getMsgStatus() != newMsg.getMsgStatus(), false, false,
                oldItem.getDisplayFlags() != newItem.getDisplayFlags());
        return change.any() ? change : null;
    }

    /** The changed parts of one row: selection, send status, avatar, nickname, time. */
    public static final class Change {
        private final boolean selectionChanged;
        private final boolean statusChanged;
        private final boolean avatarChanged;
        private final boolean nicknameChanged;
        private final boolean timeChanged;

        public Change(boolean selectionChanged, boolean statusChanged, boolean avatarChanged, boolean nicknameChanged,
                boolean timeChanged) {
            this.selectionChanged = selectionChanged;
            this.statusChanged = statusChanged;
            this.avatarChanged = avatarChanged;
            this.nicknameChanged = nicknameChanged;
            this.timeChanged = timeChanged;
        }

        public boolean isSelectionChanged() {
            return selectionChanged;
        }

        public boolean isStatusChanged() {
            return statusChanged;
        }

        public boolean isAvatarChanged() {
            return avatarChanged;
        }

        public boolean isNicknameChanged() {
            return nicknameChanged;
        }

        public boolean isTimeChanged() {
            return timeChanged;
        }

        /** The row's message itself was updated in place (its send status moved on). */
        public boolean updatesLastMessage() {
            return statusChanged;
        }

        boolean any() {
            return selectionChanged || statusChanged || avatarChanged || nicknameChanged || timeChanged;
        }
    }
}
