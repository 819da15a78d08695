/*
 * Immutable set of options for building an emoji panel: flags choosing which emoji and sticker
 * groups to build, whether the emoji tab is enabled, a business type code and a panel height. The
 * masked constructor lets callers omit any option, and the no-argument form takes every default.
 * EmojiTypeManager reads buildSystemSmallEmoji and businessType directly as public fields, and the
 * big-emoji flag through its getter. Equality, hash and text form cover all nine values.
 */
package emoji;

import app.compat.CompatHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmojiChooseParams {

    /**
     * Read through isBuildSystemBigEmojis. When true, EmojiTypeManager.refresh adds one big-emoji
     * type per cached resource.
     */
    private final boolean buildSystemBigEmojis;

    /**
     * Public and without a getter. When true, EmojiTypeManager puts the small system emoji type at
     * the head of its list.
     */
    public final boolean buildSystemSmallEmoji;

    private final boolean buildFavStickers;

    private final boolean buildEmbeddedGiphy;

    private final boolean buildSetStickers;

    private final boolean buildSelviRio;

    private final boolean enableEmojiTab;

    /**
     * Public; EmojiTypeManager passes it unchanged to the SelvirioPanelAdapter it creates.
     */
    public final int businessType;

    /**
     * Has no getter, so it only affects equals, hashCode and toString.
     */
    private final int emojiPanelHeight;

    /**
     * Parameters follow the order of the mask bits in the masked constructor, from bit 1 for
     * buildSystemBigEmojis up to bit 256 for emojiPanelHeight.
     */
    public EmojiChooseParams(
            boolean buildSystemBigEmojis,
            boolean buildSystemSmallEmoji,
            boolean buildFavStickers,
            boolean buildEmbeddedGiphy,
            boolean buildSetStickers,
            boolean buildSelviRio,
            boolean enableEmojiTab,
            int businessType,
            int emojiPanelHeight
    ) {
        this.buildSystemBigEmojis = buildSystemBigEmojis;
        this.buildSystemSmallEmoji = buildSystemSmallEmoji;
        this.buildFavStickers = buildFavStickers;
        this.buildEmbeddedGiphy = buildEmbeddedGiphy;
        this.buildSetStickers = buildSetStickers;
        this.buildSelviRio = buildSelviRio;
        this.enableEmojiTab = enableEmojiTab;
        this.businessType = businessType;
        this.emojiPanelHeight = emojiPanelHeight;
    }

    // Default-arguments constructor: each set bit in mask selects the default value
    public EmojiChooseParams(
            boolean buildSystemBigEmojis,
            boolean buildSystemSmallEmoji,
            boolean buildFavStickers,
            boolean buildEmbeddedGiphy,
            boolean buildSetStickers,
            boolean buildSelviRio,
            boolean enableEmojiTab,
            int businessType,
            int emojiPanelHeight,
            int mask,
            DefaultConstructorMarker constructorMarker
    ) {
        // Defaults are false for the six build flags, true for enableEmojiTab, 7 for businessType
        // and 0 for emojiPanelHeight. For example, mask 64 alone keeps every passed value except
        // enableEmojiTab, which becomes true. The height test is written with == 0 and its
        // branches swapped, but a set bit still yields 0.
        this(
                (mask & 1) != 0 ? false : buildSystemBigEmojis,
                (mask & 2) != 0 ? false : buildSystemSmallEmoji,
                (mask & 4) != 0 ? false : buildFavStickers,
                (mask & 8) != 0 ? false : buildEmbeddedGiphy,
                (mask & 16) != 0 ? false : buildSetStickers,
                (mask & 32) != 0 ? false : buildSelviRio,
                (mask & 64) != 0 ? true : enableEmojiTab,
                (mask & 128) != 0 ? 7 : businessType,
                (mask & 256) == 0 ? emojiPanelHeight : 0
        );
    }

    public final boolean isBuildSystemBigEmojis() {
        return this.buildSystemBigEmojis;
    }

    public final boolean isBuildFavStickers() {
        return this.buildFavStickers;
    }

    public final boolean isBuildEmbeddedGiphy() {
        return this.buildEmbeddedGiphy;
    }

    public final boolean isBuildSetStickers() {
        return this.buildSetStickers;
    }

    public final boolean isBuildSelviRio() {
        return this.buildSelviRio;
    }

    public final boolean isEnableEmojiTab() {
        return this.enableEmojiTab;
    }

    /**
     * Mask 511 equals 1 + 2 + ... + 256, so all nine bits are set and every explicit argument here
     * is replaced. The result has all build flags false, enableEmojiTab true, businessType 7 and
     * height 0.
     */
    public EmojiChooseParams() {
        this(
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                0,
                0,
                511,
                null
        );
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof EmojiChooseParams)) {
            return false;
        }

        EmojiChooseParams params = (EmojiChooseParams) other;

        if (this.buildSystemBigEmojis != params.buildSystemBigEmojis) {
            return false;
        }

        if (this.buildSystemSmallEmoji != params.buildSystemSmallEmoji) {
            return false;
        }

        if (this.buildFavStickers != params.buildFavStickers) {
            return false;
        }

        if (this.buildEmbeddedGiphy != params.buildEmbeddedGiphy) {
            return false;
        }

        if (this.buildSetStickers != params.buildSetStickers) {
            return false;
        }

        if (this.buildSelviRio != params.buildSelviRio) {
            return false;
        }

        if (this.enableEmojiTab != params.enableEmojiTab) {
            return false;
        }

        if (this.businessType != params.businessType) {
            return false;
        }

        return this.emojiPanelHeight == params.emojiPanelHeight;
    }

    /**
     * Booleans count as 1 or 0, and each field is folded in with multiplier 31 in declaration
     * order. For the default instance, the seven flags leave result at 1 before the business type
     * and height are folded in.
     */
    @Override
    public int hashCode() {
        int result = this.buildSystemBigEmojis ? 1 : 0;
        result = result * 31 + (this.buildSystemSmallEmoji ? 1 : 0);
        result = result * 31 + (this.buildFavStickers ? 1 : 0);
        result = result * 31 + (this.buildEmbeddedGiphy ? 1 : 0);
        result = result * 31 + (this.buildSetStickers ? 1 : 0);
        result = result * 31 + (this.buildSelviRio ? 1 : 0);
        result = result * 31 + (this.enableEmojiTab ? 1 : 0);
        result = result * 31 + CompatHelper.identityInt(this.businessType);

        return result * 31 + CompatHelper.identityInt(this.emojiPanelHeight);
    }

    @Override
    public String toString() {
        // Labels the first six fields with an "is" prefix, such as isBuildSystemBigEmojis,
        // although the stored field names have no prefix.
        return "EmojiChooseParams(isBuildSystemBigEmojis=" + this.buildSystemBigEmojis +
                ", isBuildSystemSmallEmoji=" + this.buildSystemSmallEmoji +
                ", isBuildFavStickers=" + this.buildFavStickers +
                ", isBuildEmbeddedGiphy=" + this.buildEmbeddedGiphy +
                ", isBuildSetStickers=" + this.buildSetStickers +
                ", isBuildSelviRio=" + this.buildSelviRio +
                ", enableEmojiTab=" + this.enableEmojiTab +
                ", businessType=" + this.businessType +
                ", emojiPanelHeight=" + this.emojiPanelHeight + ")";
    }
}
