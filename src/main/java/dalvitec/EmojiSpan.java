package dalvitec;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/** Marks a run of text as an emoji; the run draws with the text's own paint. */
public final class EmojiSpan extends CharacterStyle {
    @Override
    public void updateDrawState(TextPaint paint) {
    }
}
