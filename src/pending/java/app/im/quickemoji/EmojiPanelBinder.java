/*
 * Configures a QuickEmojiPanel in one of two layouts. The recent panel is fed from
 * EmojiDataProvider. The full panel uses fixed emoji strings with wider margins, a set view size
 * and larger padding. Both setups throw on null arguments, apply sizing before the data, and
 * install the selection listener last.
 */
package app.im.quickemoji;

import com.ss.android.ugc.aweme.im.sdk.chat.feature.reply.ui.QuickEmojiPanel;

import emojidata.EmojiDataProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

import ui.ActivityUtils;
import ui.Dimens;

public final class EmojiPanelBinder {
    public static final EmojiPanelBinder INSTANCE = new EmojiPanelBinder();
    private static final Lazy defaultEmojis = LazyKt.lazy(DefaultEmojiListSupplier.INSTANCE);

    private EmojiPanelBinder() {
    }

    public final void setupRecentPanel(QuickEmojiPanel emojiPanel, QuickEmojiPanel.OnEmojiSelectedListener emojiSelectedListener) {
        Intrinsics.checkNotNullParameter(emojiPanel, "emojiPanel");
        Intrinsics.checkNotNullParameter(emojiSelectedListener, "emojiSelectedListener");
        // Only the fourth padding value is supplied, as Dimens.dp(50) rounded to an int; the three
        // before it are passed as null.
        ActivityUtils.updatePaddingDefault(emojiPanel, null, null, null, MathKt.roundToInt(Dimens.dp(50)), false, 23, null);
        emojiPanel.setEmojiDataList(EmojiDataProvider.getEmojiList());
        emojiPanel.setOnEmojiSelected(emojiSelectedListener);
    }

    public final void setupFullPanel(QuickEmojiPanel emojiPanel, QuickEmojiPanel.OnEmojiSelectedListener emojiSelectedListener) {
        Intrinsics.checkNotNullParameter(emojiPanel, "emojiPanel");
        Intrinsics.checkNotNullParameter(emojiSelectedListener, "emojiSelectedListener");
        // The margin is Dimens.dp(28) rounded to an int. This panel also gets a 40f view size and
        // a 55dp padding, against the recent panel's 50dp.
        QuickEmojiPanel.setEmojiMarginDefault(emojiPanel, MathKt.roundToInt(Dimens.dp(28)), 0, 2, null);
        emojiPanel.setEmojiViewSize(40.0f);
        ActivityUtils.updatePaddingDefault(emojiPanel, null, null, null, MathKt.roundToInt(Dimens.dp(55)), false, 23, null);
        emojiPanel.setIncludePadding(false);
        // A fixed list of eight emoji strings replaces the provider-backed list used by the recent
        // panel.
        emojiPanel.setEmojiDataList(CollectionsKt.listOf(new String[]{"\ud83d\ude0d", "\ud83d\ude02", "\ud83d\ude33", "\ud83e\udd29", "\u2764\ufe0f", "\ud83d\udc4f\ud83c\udffc", "\ud83d\udd25", "\ud83c\udf89"}));
        emojiPanel.setOnEmojiSelected(emojiSelectedListener);
    }
}
