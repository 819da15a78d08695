/*
 * Persists the last chosen text sticker font file name in a named Keva repository and reads it
 * back, falling back to "default" when nothing has been stored.
 */
package sticker.font;

import com.bytedance.keva.Keva;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TextStickerFontStore {
    public static final Companion Companion = new Companion(null);
    private static final String DEFAULT_TYPENAME = "default";
    private static final String LAST_SELECTED_FONT_FILENAME_MOMENT = "last_selected_font_file_name_moment";
    private static final String REPO_NAME = "text_sticker_keva";
    private final Keva keva;

    public TextStickerFontStore() {
        // The repository is opened once per store instance; a null result throws at once.
        Keva repo = Keva.getRepo(REPO_NAME);
        Intrinsics.checkNotNullExpressionValue(repo, "getRepo(REPO_NAME)");
        this.keva = repo;
    }

    public final void setLastFontFileName(String fontType) {
        Intrinsics.checkNotNullParameter(fontType, "fontType");
        // Overwrites any earlier value stored under the same key.
        this.keva.storeString(LAST_SELECTED_FONT_FILENAME_MOMENT, fontType);
    }

    public final String getLastFontFileName() {
        String string = this.keva.getString(LAST_SELECTED_FONT_FILENAME_MOMENT, DEFAULT_TYPENAME);
        Intrinsics.checkNotNullExpressionValue(string, "keva.getString(LAST_SELE\u2026MOMENT, DEFAULT_TYPENAME)");
        return string;
    }

    /**
     * Holds no state; the public constructor only forwards to the private one and ignores its
     * marker argument.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
