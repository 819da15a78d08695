/*
 * Supplies UI strings for the SelviRio entry, choosing a SelviRio-specific or a generic resource
 * depending on whether the sticker panel index is 1. The static initializer resolves seven labels
 * once, when the class is first initialized. Those labels keep that choice even if the panel index
 * changes later. buildClickableNickname and getShareText instead check the panel on every call and
 * build their text with AppContextHolder formatting.
 */
package app.selvirio;

import android.text.Spannable;
import android.text.SpannableString;

import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi;

import kotlin.Pair;
import app.span.ClickSpan;
import im.util.AppContextHolder;
import app.im.biz.ImBizStrings;

import kotlin.jvm.internal.Intrinsics;

public final class SelviRioTextHelper {
    /**
     * Stateless singleton; all cached text lives in the static labels.
     */
    public static final SelviRioTextHelper instance = new SelviRioTextHelper();
    private static final String createLabel;
    private static final String saveHint;
    private static final String shareHint;
    private static final String shareLabel;
    private static final String storyLabel;
    private static final String subtitleLabel;
    private static final String titleLabel;

    private SelviRioTextHelper() {
    }

    public final String getCreateLabel() {
        return createLabel;
    }

    public final String getStoryLabel() {
        return storyLabel;
    }

    public final String getSubtitleLabel() {
        return subtitleLabel;
    }

    public final String getShareHint() {
        return shareHint;
    }

    /**
     * Returns a new SpannableString on each call; the link text is resolved first so its length
     * can later place the span.
     */
    public final Spannable buildClickableNickname(String str, ClickSpan clickSpan) {
        String str2;
        Intrinsics.checkNotNullParameter(str, "nickname");
        Intrinsics.checkNotNullParameter(clickSpan, "clickSpan");
        boolean isSelviRioEnabled = SelviRioExtKt.isSelviRioEnabled(IMStickerApi.Companion.getInstance().getStickerPanel());
        if (isSelviRioEnabled) {
            str2 = AppContextHolder.getString(ImBizStrings.selviRioNicknameLink);
        } else {
            str2 = AppContextHolder.getString(ImBizStrings.nicknameLink);
        }
        // Both format resources take the nickname first and the link text second.
        SpannableString valueOf = SpannableString.valueOf(isSelviRioEnabled ? AppContextHolder.formatString(ImBizStrings.selviRioNicknameFormat, str, str2) : AppContextHolder.formatString(ImBizStrings.nicknameFormat, str, str2));
        Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(this)");
        // The clickable span covers the trailing link text.
        Pair pair = new Pair(Integer.valueOf(valueOf.length() - str2.length()), Integer.valueOf(valueOf.length()));
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the link
        // does not become clickable.
        valueOf.setSpan(clickSpan, ((Number) pair.component1()).intValue(), ((Number) pair.component2()).intValue(), 33);
        return valueOf;
    }

    public final String getShareText(String str) {
        // The variant is chosen at call time, unlike the cached labels; str is passed to
        // formatting without a null check.
        return SelviRioExtKt.isSelviRioEnabled(IMStickerApi.Companion.getInstance().getStickerPanel()) ? AppContextHolder.formatString(ImBizStrings.selviRioShareText, str) : AppContextHolder.formatString(ImBizStrings.shareText, str);
    }

    static {
        String str;
        String str2;
        String str3;
        IMStickerApi.Companion companion = IMStickerApi.Companion;
        // Every label repeats the same panel-index test, so all seven follow the index seen during
        // class initialization.
        if (SelviRioExtKt.isSelviRioEnabled(companion.getInstance().getStickerPanel())) {
            str = AppContextHolder.getString(ImBizStrings.selviRioTitle);
        } else {
            str = AppContextHolder.getString(ImBizStrings.title);
        }
        titleLabel = str;
        if (SelviRioExtKt.isSelviRioEnabled(companion.getInstance().getStickerPanel())) {
            str2 = AppContextHolder.getString(ImBizStrings.selviRioSubtitle);
        } else {
            str2 = AppContextHolder.getString(ImBizStrings.subtitle);
        }
        subtitleLabel = str2;
        if (SelviRioExtKt.isSelviRioEnabled(companion.getInstance().getStickerPanel())) {
            str3 = AppContextHolder.getString(ImBizStrings.selviRioCreate);
        } else {
            str3 = AppContextHolder.getString(ImBizStrings.create);
        }
        createLabel = str3;
        storyLabel = SelviRioExtKt.isSelviRioEnabled(companion.getInstance().getStickerPanel()) ? AppContextHolder.getString(ImBizStrings.selviRioStory) : AppContextHolder.getString(ImBizStrings.story);
        shareLabel = SelviRioExtKt.isSelviRioEnabled(companion.getInstance().getStickerPanel()) ? AppContextHolder.getString(ImBizStrings.selviRioShare) : AppContextHolder.getString(ImBizStrings.share);
        shareHint = SelviRioExtKt.isSelviRioEnabled(companion.getInstance().getStickerPanel()) ? AppContextHolder.getString(ImBizStrings.selviRioShareHint) : AppContextHolder.getString(ImBizStrings.shareHint);
        saveHint = SelviRioExtKt.isSelviRioEnabled(companion.getInstance().getStickerPanel()) ? AppContextHolder.getString(ImBizStrings.selviRioSaveHint) : AppContextHolder.getString(ImBizStrings.saveHint);
    }
}
