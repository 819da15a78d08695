/*
 * Supplies a fixed list of six emoji strings as a no-argument Kotlin function. EmojiPanelBinder
 * wraps the shared INSTANCE in a lazy value, so the list is built once, on first access.
 */
package app.im.quickemoji;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DefaultEmojiListSupplier extends Lambda<List<? extends String>> implements Function0<List<? extends String>> {
    public static final DefaultEmojiListSupplier INSTANCE = new DefaultEmojiListSupplier();

    DefaultEmojiListSupplier() {
        super(0);
    }

    @Override
    public final List<String> invoke() {
        // Each call builds a new list with the same six entries.
        return CollectionsKt.listOf(new String[]{"\ud83d\ude0d", "\ud83d\ude02", "\ud83d\ude33", "\u2764\ufe0f", "\ud83d\udc4f\ud83c\udffc", "\ud83d\udd25"});
    }
}
