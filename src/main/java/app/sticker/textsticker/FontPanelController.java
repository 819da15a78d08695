/*
 * Drives the font picker for a text sticker. It builds a FontStyleListView in a container,
 * restores the last saved font, and turns each pick into updates on the edit text, the optional
 * view model and the shade controller. FontStyleManager holds the current font name for one fixed
 * scene. Every path first writes that name and then calls applyFontToEditText, which reads it
 * back. A lazily created TextStickerFontStore keeps the last font file name: saveFontTypeface
 * writes it, while attach reads it, and so does selectFont when given null. Call attach first so
 * the panel exists; before that, the panel refreshes in selectFont are skipped.
 */
package app.sticker.textsticker;

import android.view.ViewGroup;

import app.font.FontStyleData;
import app.font.FontStyleManager;
import app.font.FontStyleRegistry;
import app.font.TextFontStyleExtensions;
import app.storage3.ViewExtensionsKt;
import assem.BarFillLayout;
import util.DimensionUtils;
import app.util3.UiUtils;
import sticker.font.TextStickerFontStore;
import theme.ColorRes;

import com.bytedance.snail.ugc.impl.sticker.textsticker.input.MomentTextStickerViewModel;
import com.ss.android.ugc.aweme.editSticker.text.view.FontStyleListView;
import com.ss.android.ugc.aweme.editSticker.text.view.TextFontDrawableConfig;
import com.ss.android.ugc.aweme.editSticker.text.view.TextFontTypeLayoutConfig;
import com.ss.android.ugc.aweme.editSticker.text.view.TextStickerEditText;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import java.util.List;

public final class FontPanelController {
    private final TextStickerEditText editText;
    private final MomentTextStickerViewModel viewModel;
    /**
     * The store is created through FontStateFactory on the first getFontState call and then reused
     * by this controller.
     */
    private final Lazy typefaceState = LazyKt.lazy(FontStateFactory.INSTANCE);
    /**
     * Fallback size applied when the manager reports no positive size for the scene.
     * onFontStyleClicked also treats this size as one the user did not choose.
     */
    private final int defaultFontSize = 32;
    private FontStyleListView fontPanel;
    private ShadeStyleController styleController;
    private OnFontSelectedListener listener;
    /**
     * Set true after every non-null font click and cleared only through setFontChanged, so callers
     * can tell whether a font was picked since their last reset.
     */
    private boolean fontChanged;

    public interface OnFontSelectedListener {
        void onFontSelected(FontStyleData font);
    }

    /**
     * viewModel may be null. Each view model update below is then skipped, while the edit text is
     * still changed.
     */
    public FontPanelController(TextStickerEditText editText, MomentTextStickerViewModel viewModel) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        this.editText = editText;
        this.viewModel = viewModel;
    }

    private TextStickerFontStore getFontState() {
        return (TextStickerFontStore) this.typefaceState.getValue();
    }

    public final boolean isFontChanged() {
        return this.fontChanged;
    }

    public final void setFontChanged(boolean z) {
        this.fontChanged = z;
    }

    /**
     * Order matters here. fontPanel must be stored before bindFontClickListener reads it.
     * styleController must be stored before loadDefaultFont, whose applyFontToEditText refreshes
     * the shade state through it. A null styleController just skips those shade updates.
     */
    public final void attach(ViewGroup container, ShadeStyleController styleController) {
        Intrinsics.checkNotNullParameter(container, "container");
        FontStyleListView panel = FontStyleListView.create(this.editText.getContext(), getScene());
        panel.setItemRadius((int) UiUtils.dpToPx(panel.getContext(), 26.0f));
        panel.setFontUIConfig(buildFontLayoutConfig());
        panel.addFontItems(FontStyleManager.getInstance().getFontList());
        this.fontPanel = panel;
        this.styleController = styleController;
        container.addView(panel);
        bindFontClickListener();
        loadDefaultFont();
        // The fill layout is applied last, once the panel holds its items and the restored font.
        BarFillLayout.applyLayout$default(this.fontPanel, 0.0f, 0.0f, 6, null);
    }

    /**
     * Re-adds the manager's current list so the panel matches it, then resolves the name: null
     * means the last saved file name, and "default" means the first font in the list. Example:
     * with a null argument and a saved name of "default", the first entry's file name is stored;
     * with an empty list, the literal "default" is stored. The size is left alone because
     * applyFontToEditText gets false.
     */
    public final void selectFont(String fontFileName) {
        List<FontStyleData> fontList = FontStyleManager.getInstance().getFontList();
        FontStyleListView fontStyleListView = this.fontPanel;
        if (fontStyleListView != null) {
            fontStyleListView.addFontItems(fontList);
        }
        if (fontFileName == null) {
            fontFileName = getFontState().getLastFontFileName();
        }
        if (Intrinsics.areEqual(fontFileName, "default")) {
            Intrinsics.checkNotNullExpressionValue(fontList, "fontList");
            FontStyleData fontStyleData = (FontStyleData) CollectionsKt.firstOrNull((List) fontList);
            if (fontStyleData != null) {
                String str = fontStyleData.fontFileName;
                Intrinsics.checkNotNullExpressionValue(str, "it.fontFileName");
                fontFileName = str;
            }
        }
        storeFontType(fontFileName);
        applyFontToEditText(false);
        FontStyleListView fontStyleListView2 = this.fontPanel;
        if (fontStyleListView2 != null) {
            fontStyleListView2.refreshSelection();
        }
    }

    /**
     * Copies the scene's current font name into the store, where persistFontState reads it on the
     * next attach. A null name from the manager fails the not-null check and throws.
     */
    public final void saveFontTypeface() {
        TextStickerFontStore fontState = getFontState();
        String curTypeface = FontStyleManager.getInstance().getFontName(getScene());
        Intrinsics.checkNotNullExpressionValue(curTypeface, "getInstance().getFontName(getScene())");
        fontState.setLastFontFileName(curTypeface);
    }

    public final void setOnFontSelectedListener(OnFontSelectedListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    private TextFontTypeLayoutConfig buildFontLayoutConfig() {
        // A corner radius of 8 dp, rounded to whole pixels, is shared by the selected and
        // unselected item styles.
        int radius = MathKt.roundToInt(DimensionUtils.getDp(8));
        TextFontDrawableConfig fontSelected = new TextFontDrawableConfig(-1, -1, 0, radius, ViewExtensionsKt.resolveDimenOrZero(this.editText.getContext(), ColorRes.primaryText));
        int secondaryColor = ViewExtensionsKt.resolveDimenOrZero(this.editText.getContext(), ColorRes.secondaryText);
        TextFontDrawableConfig fontUnselected = new TextFontDrawableConfig(secondaryColor, secondaryColor, 0, radius, -1);
        // Each font item is 64 by 36 dp, converted to pixels for the edit text's context.
        return new TextFontTypeLayoutConfig((int) UiUtils.dpToPx(this.editText.getContext(), 64.0f), (int) UiUtils.dpToPx(this.editText.getContext(), 36.0f), fontSelected, fontUnselected);
    }

    /**
     * Restores the saved font and, unlike selectFont, also applies that font's size.
     */
    private void loadDefaultFont() {
        persistFontState();
        applyFontToEditText(true);
    }

    private void persistFontState() {
        final String fontFileName = getFontState().getLastFontFileName();
        // The literal 4 equals getScene(), so this writes the same scene slot the other methods
        // read.
        FontStyleManager.getInstance().setFontName(fontFileName, 4);
        // Prepares the scene's font data with the registry's typefaces before applyFontToEditText
        // uses the name.
        TextFontStyleExtensions.prepareFont$default(FontStyleManager.getInstance().getFontDataByType(4), FontStyleRegistry.getTypefaces(), null, 4, null);
    }

    private void storeFontType(String fontType) {
        FontStyleManager.getInstance().setFontName(fontType, getScene());
    }

    /**
     * Reads the name back from the manager instead of taking it as a parameter, so it applies
     * whatever storeFontType or persistFontState wrote last. A null name skips the font update,
     * but the size and shade steps still run. With isDefault, the size is pushed too: a manager
     * size of 0 becomes 32, while 28 stays 28.
     */
    private void applyFontToEditText(boolean isDefault) {
        String fontName = FontStyleManager.getInstance().getFontName(getScene());
        if (fontName != null) {
            MomentTextStickerViewModel momentTextStickerViewModel = this.viewModel;
            if (momentTextStickerViewModel != null) {
                momentTextStickerViewModel.updateData(new ApplyFontAction(fontName));
            }
            this.editText.setFontType(fontName);
        }
        if (isDefault) {
            int fs = FontStyleManager.getInstance().getFontSizeByType(getScene());
            int fontSize = fs <= 0 ? this.defaultFontSize : fs;
            MomentTextStickerViewModel momentTextStickerViewModel2 = this.viewModel;
            if (momentTextStickerViewModel2 != null) {
                momentTextStickerViewModel2.updateData(new ApplyFontSizeAction(fontSize));
            }
            this.editText.setFontSize(fontSize);
        }
        // The shade button follows the scene's current font data, so its availability matches the
        // font just applied.
        ShadeStyleController shadeStyleController = this.styleController;
        if (shadeStyleController != null) {
            shadeStyleController.updateShadeState(FontStyleManager.getInstance().getFontDataByType(getScene()));
        }
    }

    private void bindFontClickListener() {
        FontStyleListView fontStyleListView = this.fontPanel;
        if (fontStyleListView != null) {
            FontPanelController controller = this;
            // The lambda captures the controller so the static handler can reach its fields.
            fontStyleListView.setClickFontStyleListener(type -> onFontStyleClicked(controller, type));
        }
    }

    private static void onFontStyleClicked(FontPanelController this$0, FontStyleData type) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null selection is ignored without touching any state.
        if (type == null) {
            return;
        }
        TextFontStyleExtensions.runIfTextFontEnabled(new ApplyFontTypeAction(type));
        // This is read before the new font name is stored for the scene.
        int defaultFontSize = FontStyleManager.getInstance().getFontSizeByType(this$0.getScene());
        int fontSize = this$0.editText.getEditFontSize();
        // A size the user picked by hand is kept when switching fonts.
        boolean customFontSize = fontSize > 0 && fontSize != defaultFontSize && fontSize != this$0.defaultFontSize;
        String str = type.fontFileName;
        Intrinsics.checkNotNullExpressionValue(str, "type.fontFileName");
        this$0.storeFontType(str);
        // The font size is pushed only when the current size looks untouched. Example: with a
        // manager size of 28, an edit size of 40 is kept; an edit size of 28, 32 or 0 is replaced
        // by whatever size the manager reports after the new name is stored.
        this$0.applyFontToEditText(!customFontSize);
        OnFontSelectedListener onFontSelectedListener = this$0.listener;
        if (onFontSelectedListener != null) {
            onFontSelectedListener.onFontSelected(type);
        }
        this$0.fontChanged = true;
    }

    /**
     * Fixed scene id shared with persistFontState's literal 4. Changing one without the other
     * would make restore and selection use different slots.
     */
    private int getScene() {
        return 4;
    }
}
