/*
 * Picks the name a sticker shows for the device's current primary language. When that language is
 * English, the English entry of the localized-name map is used if it is non-empty. Otherwise the
 * plain name is used, with the English entry as a fallback only when the plain name is empty. Type
 * 2 gets an empty name.
 */
package sticker.util;

import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

import app.meta.AppContext;
import kotlin.jvm.internal.Intrinsics;
import stickermodel.EmojiModel;

/**
 * 获取当前语言的表情包名称
 */
public final class StickerLocalizationKt {
	public static final String getDisplayName(final EmojiModel emojiModel) {
		Intrinsics.checkNotNullParameter(emojiModel, "<this>");
		if (emojiModel.getType() == 2) {
			return "";
		}
		if (TextUtils.equals(Locale.ENGLISH.getLanguage(), getLanguageCode(emojiModel))) {
			String englishTitle = getEnglishName(emojiModel);
			if (!TextUtils.isEmpty(englishTitle)) {
				return englishTitle;
			}
		} else if (TextUtils.isEmpty(emojiModel.getName())) {
			return getEnglishName(emojiModel);
		}
		return emojiModel.getName();
	}

	public static final String getEnglishName(final EmojiModel emojiModel) {
		Intrinsics.checkNotNullParameter(emojiModel, "<this>");
		String englishTitle = "";
		if (emojiModel.getNameI18n() != null) {
			// The map is keyed by language code, so this reads the en entry; a missing key gives
			// null instead of the empty default.
			englishTitle = (String) emojiModel.getNameI18n().get(Locale.ENGLISH.getLanguage());
		}
		return englishTitle;
	}

	private static final String getLanguageCode(EmojiModel emojiModel) {
		String language;
		Locale locale = getLocale(emojiModel);
		if (locale == null) {
			language = "";
		} else {
			language = locale.getLanguage();
			Intrinsics.checkNotNullExpressionValue(language, "locale!!.getLanguage()");
		}
		return language;
	}

	private static final Locale getLocale(final EmojiModel emojiModel) {
		// From API 24 the configuration holds a locale list whose first entry is the primary
		// locale; older versions expose a single locale field.
		if (Build.VERSION.SDK_INT >= 24) {
			return AppContext.INSTANCE.getContext().getResources().getConfiguration().getLocales().get(0);
		}
		return AppContext.INSTANCE.getContext().getResources().getConfiguration().locale;
	}

	/** The name a downloaded emoji shows in the suggestions (its display name, else its id). */
	public static final String getLocalizedName(final emojimodel.EmojiModel emojiModel) {
		// Falls back to the id when no display name is set.
		return emojiModel.getDisplayName() != null ? emojiModel.getDisplayName() : emojiModel.getId();
	}
}
