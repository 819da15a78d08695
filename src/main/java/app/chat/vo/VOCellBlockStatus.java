package app.chat.vo;

/**
 * Equal only to another VOCellBlockStatus with the same flag. A mute or normal status with that
 * flag is never equal, yet hashes the same.
 */
public final class VOCellBlockStatus implements ChatStatus {
    private final boolean hasUnreadMsg;

    public VOCellBlockStatus(boolean hasUnreadMsg) {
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
        if (!(obj instanceof VOCellBlockStatus)) {
            return false;
        }
        VOCellBlockStatus other = (VOCellBlockStatus) obj;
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
        return "VOCellBlockStatus(hasUnreadMsg=" + getHasUnreadMsg() + ")";
    }
}
