/*
 * Immutable pair of a link URL and an action type, read from link_url and action_type, with
 * value-based equality and a readable toString.
 */
package chat.content;

public final class LinkInfo {

    @com.google.gson.annotations.SerializedName(value = "link_url")
    private final String linkUrl;

    @com.google.gson.annotations.SerializedName(value = "action_type")
    private final Integer actionType;

    public LinkInfo(String linkUrl, Integer actionType) {
        this.linkUrl = linkUrl;
        this.actionType = actionType;
    }

    public final String getLinkUrl() {
        return this.linkUrl;
    }

    /**
     * A boxed Integer that is null when action_type is absent; unboxing it without a check throws
     * NullPointerException.
     */
    public final Integer getActionType() {
        return this.actionType;
    }

    /**
     * Bit 1 drops linkUrl and bit 2 drops actionType. The no-arg constructor passes 3, so both end
     * up null.
     */
    public LinkInfo(String linkUrl, Integer actionType, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : linkUrl, (mask & 2) != 0 ? null : actionType);
    }

    public LinkInfo() {
        this((String)null, (Integer)null, 3, (kotlin.jvm.internal.DefaultConstructorMarker)null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LinkInfo)) {
            return false;
        } else {
            LinkInfo other = (LinkInfo)o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.linkUrl, other.linkUrl)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.actionType, other.actionType);
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: a null linkUrl with actionType 2 gives 0 * 31 + 2 = 2, since an Integer hashes
        // to its own value.
        int linkUrlHash = this.linkUrl == null ? 0 : this.linkUrl.hashCode();
        return linkUrlHash * 31 + (this.actionType == null ? 0 : this.actionType.hashCode());
    }

    @Override
    public String toString() {
        return "LinkInfo(linkUrl=" + this.linkUrl + ", actionType=" + this.actionType + ')';
    }
}
