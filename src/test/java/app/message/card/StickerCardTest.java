package app.message.card;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A sticker card's redacted copy keeps its business type, as the other cards keep their plain strings. */
public class StickerCardTest {

    @Test
    public void redactingKeepsTheBusinessType() {
        StickerCard card = new StickerCard.StickerCardBuilder().setStickerBizType("emoji").build();

        StickerCard redacted = StickerCard.ADAPTER.redact(card);

        assertEquals("emoji", redacted.sticker_biz_type);
    }
}
