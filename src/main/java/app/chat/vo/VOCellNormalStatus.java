package app.chat.vo;

/**
 * Equal only to another VOCellNormalStatus with the same flag. Block and mute statuses with that
 * flag hash the same but never compare equal.
 */
public final class VOCellNormalStatus implements ChatStatus {
    private final boolean hasUnreadMsg;

    public VOCellNormalStatus(boolean hasUnreadMsg) {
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
        if (!(obj instanceof VOCellNormalStatus)) {
            return false;
        }
        VOCellNormalStatus other = (VOCellNormalStatus) obj;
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
        return "VOCellNormalStatus(hasUnreadMsg=" + getHasUnreadMsg() + ")";
    }
}
