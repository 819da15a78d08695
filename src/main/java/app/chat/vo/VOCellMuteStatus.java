package app.chat.vo;

/**
 * Equal only to another VOCellMuteStatus with the same flag. Block and normal statuses with that
 * flag hash the same but are never equal.
 */
public final class VOCellMuteStatus implements ChatStatus {
    private final boolean hasUnreadMsg;

    public VOCellMuteStatus(boolean hasUnreadMsg) {
        this.hasUnreadMsg = hasUnreadMsg;
    }

    public boolean getHasUnreadMsg() {
        return this.hasUnreadMsg;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VOCellMuteStatus)) {
            return false;
        }
        VOCellMuteStatus other = (VOCellMuteStatus) obj;
        if (getHasUnreadMsg() != other.getHasUnreadMsg()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is 1 for true and 0 for false, not Boolean.hashCode's 1231 and 1237.
        int hasUnreadMsg = getHasUnreadMsg() ? 1 : 0;
        if (hasUnreadMsg != 0) {
            return 1;
        }
        return hasUnreadMsg;
    }

    @Override
    public String toString() {
        return "VOCellMuteStatus(hasUnreadMsg=" + getHasUnreadMsg() + ")";
    }
}
