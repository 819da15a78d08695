/*
 * Supplies the reaction emoji list from ReactionEmojis as a no-argument function, which
 * EmojiPanelAdapter uses to initialize a lazy value.
 */
package app.actionsheet;

import app.reaction.ReactionEmojis;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class EmojiNamesSupplier extends Lambda<List<? extends String>> implements Function0<List<? extends String>> {
    public static final EmojiNamesSupplier INSTANCE = new EmojiNamesSupplier();

    @Override
    public final List<String> invoke() {
        return ReactionEmojis.INSTANCE.getEmojiList();
    }

    EmojiNamesSupplier() {
        // Arity 0 matches Function0.
        super(0);
    }
}
