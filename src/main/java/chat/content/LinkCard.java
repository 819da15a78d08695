/*
 * Immutable name, description and link triple used as one entry of a card's link list, with
 * value-based equality. The five-argument constructor nulls every argument whose bit is set in the
 * mask. The no-arg constructor calls it with all bits set.
 */
package chat.content;

public final class LinkCard {

    /**
     * name and desc have no annotation, so under Gson's default naming they map to the JSON keys
     * name and desc.
     */
    private final String name;

    private final String desc;

    @com.google.gson.annotations.SerializedName(value = "link_info")
    private final LinkInfo linkInfo;

    public LinkCard(String name, String desc, LinkInfo linkInfo) {
        this.name = name;
        this.desc = desc;
        this.linkInfo = linkInfo;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final LinkInfo getLinkInfo() {
        return this.linkInfo;
    }

    /**
     * Bit 1 drops name, bit 2 drops desc and bit 4 drops linkInfo; for example, a mask of 5 keeps
     * only desc. The marker argument is not read.
     */
    public LinkCard(String name, String desc, LinkInfo linkInfo, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : desc, (mask & 4) != 0 ? null : linkInfo);
    }

    public LinkCard() {
        this((String)null, (String)null, (LinkInfo)null, 7, (kotlin.jvm.internal.DefaultConstructorMarker)null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LinkCard)) {
            return false;
        } else {
            LinkCard other = (LinkCard)o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.desc, other.desc)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.linkInfo, other.linkInfo);
            }
        }
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0, so a card whose three fields are all null hashes to 0. This
        // matches equals, where Kotlin's areEqual treats two nulls as equal.
        int nameHash = this.name == null ? 0 : this.name.hashCode();
        int hash = (nameHash * 31 + (this.desc == null ? 0 : this.desc.hashCode())) * 31;
        return hash + (this.linkInfo == null ? 0 : this.linkInfo.hashCode());
    }

    @Override
    public String toString() {
        return "LinkCard(name=" + this.name + ", desc=" + this.desc + ", linkInfo=" + this.linkInfo + ')';
    }
}
