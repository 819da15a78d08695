package textsticker.state;

import androidx.lifecycle.Observer;

import stickerstate.TextStickerState;

/**
 * Implementations that do not supply their own a() send it through DefaultImpls to setState.
 */
public interface TextStickerStateHolder extends Observer<TextStickerState> {

    public static final class DefaultImpls {
        // Default body of the inherited a(): forwards the value to setState.
        public static void a(TextStickerStateHolder holder, TextStickerState state) {
            holder.setState(state);
        }
    }

    void setState(TextStickerState state);
}
