package textsticker.state;

import androidx.lifecycle.Observer;

import ugc.edit.state.AddTextStickerState;

/**
 * Implementations that do not supply their own a() send it through DefaultImpls to setState.
 */
public interface TextStickerStateHolder extends Observer<AddTextStickerState> {

    public static final class DefaultImpls {
        // Default body of the inherited a(): forwards the value to setState.
        public static void a(TextStickerStateHolder holder, AddTextStickerState state) {
            holder.setState(state);
        }
    }

    void setState(AddTextStickerState state);
}
