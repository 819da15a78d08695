package app.component;

import app.message.card.LinkInfo;

/**
 * Maps a message's link info to the component's schema.
 */
public final class AnchorSchemaComponentKt {
    private AnchorSchemaComponentKt() {
    }

    public static AnchorSchema toAnchorSchema(LinkInfo linkInfo) {
        return AnchorSchema.Companion.getInstance();
    }
}
