package textsticker.state;

import androidx.lifecycle.Observer;

import ugc.edit.state.AddTextStickerState;

/**
 * Implementations that do not supply their own onChanged() send it through DefaultImpls to setState.
 */
public interface TextStickerStateHolder extends Observer<AddTextStickerState> {

    public static final class DefaultImpls {
        // Default body of the inherited onChanged(): forwards the value to setState.
        public static void onChanged(TextStickerStateHolder holder, AddTextStickerState state) {
            holder.setState(state);
        }
    }

    void setState(AddTextStickerState state);
}
