/*
 * Enumerates eight panel kinds; ordinals follow declaration order.
 */
package app.model4;

public enum PanelType {
    TextToQuestion,
    StickerPanel,
    Recommendation,

    INVITE_RECOMMENDATION_MIX,

    Invitation,

    Favorite,

    ReplyPanel,
    Default
}
