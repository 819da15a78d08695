/*
 * Card descriptor that Gson maps to and from JSON by the snake_case key on each field, with value
 * equality over all seven fields. Equality, hashing and the string form all walk the fields in the
 * same order. A field added here must join all three, or equal objects could hash differently.
 */
package app.dynamic;

import app.compat.CompatHelper;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CardInfo {
    @SerializedName(value = "card_key")
    private String cardKey;

    @SerializedName("card_template")
    private String cardTemplate;

    @SerializedName("business_type")
    private String businessType;

    @SerializedName("business_id")
    private String businessId;

    @SerializedName("scene")
    private String scene;

    /**
     * The two size fields are final while the five string fields are not; this class offers no
     * setters for any of them.
     */
    @SerializedName("default_width")
    private final int defaultWidth;

    @SerializedName("default_height")
    private final int defaultHeight;

    public CardInfo(String cardKey, String cardTemplate, String businessType, String businessId, String scene, int defaultWidth, int defaultHeight) {
        this.cardKey = cardKey;
        this.cardTemplate = cardTemplate;
        this.businessType = businessType;
        this.businessId = businessId;
        this.scene = scene;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardInfo)) {
            return false;
        }
        CardInfo cardInfo = (CardInfo) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null string
        // fields compare without throwing.
        if (!Intrinsics.areEqual(cardKey, cardInfo.cardKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(cardTemplate, cardInfo.cardTemplate)) {
            return false;
        }
        if (!Intrinsics.areEqual(businessType, cardInfo.businessType)) {
            return false;
        }
        if (!Intrinsics.areEqual(businessId, cardInfo.businessId)) {
            return false;
        }
        if (!Intrinsics.areEqual(scene, cardInfo.scene)) {
            return false;
        }
        if (defaultWidth != cardInfo.defaultWidth) {
            return false;
        }
        return defaultHeight == cardInfo.defaultHeight;
    }

    public int hashCode() {
        // Null strings contribute 0. For example, with all five strings null the sum collapses to
        // CompatHelper.identityInt(defaultWidth) * 31 + CompatHelper.identityInt(defaultHeight).
        // Intermediate products overflow and wrap as plain int arithmetic, which only spreads the
        // hash.
        int hash = cardKey == null ? 0 : cardKey.hashCode();
        int hash2 = cardTemplate == null ? 0 : cardTemplate.hashCode();
        int hash3 = businessType == null ? 0 : businessType.hashCode();
        int hash4 = businessId == null ? 0 : businessId.hashCode();
        int hash5 = scene != null ? scene.hashCode() : 0;
        return (((((((((((hash * 31) + hash2) * 31) + hash3) * 31) + hash4) * 31) + hash5) * 31) + CompatHelper.identityInt(defaultWidth)) * 31) + CompatHelper.identityInt(defaultHeight);
    }

    public String toString() {
        return "CardInfo(cardKey=" + cardKey + ", cardTemplate=" + cardTemplate + ", businessType=" + businessType + ", businessId=" + businessId + ", scene=" + scene + ", defaultWidth=" + defaultWidth + ", defaultHeight=" + defaultHeight + ')';
    }
}
