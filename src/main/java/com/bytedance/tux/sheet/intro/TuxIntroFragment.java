/*
 * Builds an intro screen from an IntroBuilder. onCreateView first copies colors, fonts and button
 * settings from the TuxIntroStyle attributes of an optionally themed context into fields, and
 * every bind and create helper reads those fields, so that read must come first. The view gets an
 * image, a title, a description, typed message rows, a close icon in the nav bar and up to two
 * buttons. A button click hands the callback a ButtonBinding that carries ButtonsUpdater, which
 * can rebuild the buttons, and the binding's isEnabled result decides whether the sheet is
 * dismissed.
 */
package com.bytedance.tux.sheet.intro;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import buttons.TextButton;

import app.drawable.BackgroundBuilder;
import app.drawable.BadgeBuilder;
import app.drawable.TintedDrawable;

import app.ext.ViewExtKt;

import app.intro.ButtonBinding;
import app.intro.IntroBuilder;
import app.intro.IntroImageKt;

import text.model.CaptionInfo;
import text.model.PairInfo;
import text.model.StatusInfo;
import text.model.ToggleInfo;

import app.policy.SpanLinkMovementMethod;

import ui.builder.IconTextBuilder;

import resources.AttrIds;
import resources.LayoutIds;
import resources.StyleableIds;
import app.res.ids2.WidgetIds;

import app.textlayout.TextLayoutBuilder;

import com.bytedance.tux.button.TuxButton;
import com.bytedance.tux.icon.TuxIconView;
import com.bytedance.tux.input.TuxTextLayoutView;
import com.bytedance.tux.input.TuxTextView;
import com.bytedance.tux.navigation.TuxNavBar;
import com.bytedance.tux.sheet.sheet.TuxSheet;
import com.bytedance.tux.widget.AutoDarkDetectView;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

import util.ActivityFragments;
import util.ActivityUtils;
import app.ui.util.ViewMargins;
import util.DimensionUtils;
import util.TextLineCounter;
import app.util3.UiUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sheet.SheetState;

/**
 * Renders the IntroBuilder set through setContent as an intro screen, either inside a sheet
 * (isSheetMode) or as a full page. Content must be set before onCreateView, because the view is
 * built only once from it.
 */
public final class TuxIntroFragment extends Fragment {

    /**
     * Kept after onCreateView so ButtonsUpdater can clear and refill the same container when a
     * click handler replaces the buttons.
     */
    private LinearLayout buttonContainer;
    /**
     * Nothing saves this to a Bundle, so a fragment the framework recreates has no content and
     * shows only the bare layout.
     */
    private IntroBuilder content;
    /**
     * Round backdrop behind the nav icon, created only for a cancelable intro in sheet mode;
     * otherwise it stays null and scroll updates skip it.
     */
    private Drawable scrimDrawable;
    /**
     * Nav icon built only in sheet mode; re-tinted when auto-dark detection reports a change.
     */
    private TintedDrawable navIconDrawable;
    /**
     * These style fields hold 0 until onCreateView reads them, and the row builders use the values
     * set there.
     */
    private int labelFont;
    private int bodyFont;
    private int textColor;
    private int titleFont;
    private int accentColor;
    private int dividerColor;
    private int stepPendingColor;
    private int stepInProgressColor;
    private int stepCompletedColor;
    private int checkColor;
    private int uncheckedColor;
    /**
     * Drawable resource id for the check badge of active checklist rows; 0 when the attribute is
     * absent.
     */
    private int checkIconRes;
    private int buttonSize;
    private int primaryButtonVariant;
    private int secondaryButtonVariant;
    private int secondaryTextColor;

    /**
     * ButtonsUpdater uses this to write new button settings into the same builder.
     */
    public final IntroBuilder getContent() {
        return content;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context ctx = getContext();
        // Without a context nothing can be inflated, so the fragment shows no view.
        if (ctx == null) return null;

        IntroBuilder builder = content;
        // A theme from the builder wraps the context, so both the attribute read and the inflated
        // layout use it.
        Integer style = builder != null ? builder.getThemeRes() : null;
        if (style != null) {
            ctx = new ContextThemeWrapper(ctx, style);
        }

        // Attributes missing from the theme and default style fall back to 0, which for colors
        // means fully transparent.
        var a = ctx.obtainStyledAttributes(null, StyleableIds.TuxIntroStyle, AttrIds.tuxIntroStyle, 0);
        // Read as an integer and later used as a size in sp; kept local because only bindTitle
        // needs it.
        int titleSizeStyle = a.getInt(StyleableIds.titleSizeStyle, 0);
        labelFont = a.getInt(StyleableIds.labelFontStyle, 0);
        bodyFont = a.getInt(StyleableIds.bodyFontStyle, 0);
        textColor = a.getColor(StyleableIds.textColorStyle, 0);
        titleFont = a.getInt(StyleableIds.titleFontStyle, 0);
        accentColor = a.getColor(StyleableIds.accentColorStyle, 0);
        dividerColor = a.getColor(StyleableIds.dividerColorStyle, 0);
        stepPendingColor = a.getColor(StyleableIds.stepPendingColorStyle, 0);
        stepInProgressColor = a.getColor(StyleableIds.stepInProgressColorStyle, 0);
        stepCompletedColor = a.getColor(StyleableIds.stepCompletedColorStyle, 0);
        checkColor = a.getColor(StyleableIds.checkColorStyle, 0);
        uncheckedColor = a.getColor(StyleableIds.uncheckedColorStyle, 0);
        checkIconRes = a.getResourceId(StyleableIds.checkIconStyle, 0);
        buttonSize = a.getInt(StyleableIds.buttonSizeStyle, 0);
        primaryButtonVariant = a.getInt(StyleableIds.primaryButtonVariantStyle, 0);
        secondaryButtonVariant = a.getInt(StyleableIds.secondaryButtonVariantStyle, 0);
        secondaryTextColor = a.getColor(StyleableIds.secondaryTextColorStyle, 0);
        int navIconRes = a.getResourceId(StyleableIds.navIconStyle, 0);
        // Backdrop color for the sheet-mode nav icon; used only in bindNavBar.
        int navBgColor = a.getColor(StyleableIds.navBackgroundColorStyle, 0);

        // The TypedArray must not be read after recycle, so every value needed later is copied out
        // above.
        a.recycle();

        // Inflating through a clone bound to the themed context makes the layout's own views
        // resolve the same theme.
        var contentView = inflater.cloneInContext(ctx).inflate(LayoutIds.introLayout, container, false);
        // With no content the layout comes back unbound and buttonContainer stays null.
        if (builder == null) return contentView;

        ImageView iv = contentView.findViewById(WidgetIds.introImage);
        bindImage(iv, builder);

        TuxTextLayoutView titleTV = contentView.findViewById(WidgetIds.introTitle);
        // When the image ends up hidden, the title gets a 52dp top margin in its place.
        if (iv.getVisibility() == View.GONE) {
            ViewMargins.updateMargins(titleTV, null, MathKt.roundToInt(DimensionUtils.dp(52)), null, null);
        }
        bindTitle(titleTV, builder.getTitle(), titleSizeStyle, textColor);

        TuxTextView descTV = contentView.findViewById(WidgetIds.introSubtitle);
        // Sheet mode hides the description even when one is set; a full page shows it only when it
        // is non-empty.
        boolean overlay = builder.isSheetMode();
        CharSequence desc = builder.getDescription();
        if (!overlay && desc != null && desc.length() > 0) {
            descTV.setVisibility(View.VISIBLE);
            descTV.setTuxFont(bodyFont);
            descTV.setTextColor(textColor);
            descTV.setText(builder.getDescription());
            descTV.setVisibility(View.VISIBLE);
        } else {
            descTV.setVisibility(View.GONE);
        }

        LinearLayout messageContainer = contentView.findViewById(WidgetIds.messageContainer);
        // The top margin depends on the mode and on whether any plain text row was added: 12dp
        // with text rows and 16dp without in sheet mode, 32dp and 36dp on a full page.
        boolean hasSequenceContent = populateMessageContainer(messageContainer, builder.getExtraItems(), overlay);
        if (hasSequenceContent) {
            ViewMargins.updateMargins(messageContainer, null, MathKt.roundToInt(DimensionUtils.dp(overlay ? 12 : 32)), null, null);
        } else {
            ViewMargins.updateMargins(messageContainer, null, MathKt.roundToInt(DimensionUtils.dp(overlay ? 16 : 36)), null, null);
        }

        // A view can have only one parent, so the anchor is detached before it is appended after
        // the message rows.
        View anchorView = builder.getAnchorView();
        if (anchorView != null) {
            ViewExtKt.removeFromParent(anchorView);
            messageContainer.addView(anchorView);
        }

        // Trailing 20dp spacer below the rows; ScrollHintListener grows it to 70dp when the
        // content turns out to be scrollable.
        android.widget.FrameLayout spacer = new android.widget.FrameLayout(ctx);
        LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(-1, MathKt.roundToInt(DimensionUtils.dp(Integer.valueOf(20))));
        messageContainer.addView(spacer, spacerParams);

        View scrollHint = contentView.findViewById(WidgetIds.scrollDivider);
        scrollHint.setBackgroundColor(dividerColor);

        NestedScrollView content = contentView.findViewById(WidgetIds.scrollView);
        // The listener checks once, after the scroll view's next layout, when canScrollVertically
        // has real sizes to work with.
        content.addOnLayoutChangeListener(new ScrollHintListener(content, scrollHint, spacer));

        // Only sheet mode reveals the nav icon backdrop on scroll. Example: if dp(52) is 156 px,
        // scrollY 200 makes the backdrop opaque, and scrolling back to 156 or less hides it again.
        if (overlay) {
            int scrollThreshold = MathKt.roundToInt(DimensionUtils.dp(52));
            content.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                updateScrimAlpha(this, scrollThreshold, view, scrollX, scrollY, oldScrollX, oldScrollY);
            });
        }

        TuxNavBar panel = contentView.findViewById(WidgetIds.navBar);
        bindNavBar(panel, builder, navIconRes, navBgColor);

        // Auto-dark detection runs only in sheet mode with image style 0, and its result re-tints
        // the nav icon.
        if (overlay && builder.getStyle() == 0) {
            AutoDarkDetectView autoDark = contentView.findViewById(WidgetIds.autoDarkDetect);
            autoDark.setAutoDarkListener(new AutoDarkDetectView.AutoDarkListener() {
                @Override
                public void onColorsSampled(int[] palette) {
                    AutoDarkDetectView.AutoDarkListener.DefaultImpls.onColorsSampled(this, palette);
                }

                @Override
                public void onAutoDark(boolean isDark) {
                    AutoDarkDetectView.AutoDarkListener.DefaultImpls.onAutoDark(this, isDark);
                    // Re-reads the text color from the dark or light theme and applies it to the
                    // nav icon drawable.
                    TuxIntroFragment.onAutoDarkChanged(TuxIntroFragment.this, isDark);
                }
            });
            autoDark.setDetectEnabled(true);
        }

        // The target view moves into the content container right after the scroll divider; if the
        // divider is not a direct child there, indexOfChild gives -1 and the view goes to index 0.
        View legal = builder.getTargetView();
        if (legal != null) {
            ViewGroup parent = contentView.findViewById(WidgetIds.contentContainer);
            ViewExtKt.removeFromParent(legal);
            parent.addView(legal, parent.indexOfChild(scrollHint) + 1);
        }

        // Stored before populating, so later rebuilds from ButtonsUpdater reach the same
        // container.
        buttonContainer = contentView.findViewById(WidgetIds.buttonContainer);

        populateButtons(buttonContainer, builder);

        return contentView;
    }

    /**
     * Appends buttons without clearing llButtons, so a rebuild has to remove the old children
     * first, as ButtonsUpdater does. A label counts only when it is non-null and non-empty.
     */
    private final void populateButtons(LinearLayout llButtons, IntroBuilder builder) {
        if (llButtons == null) return;
        llButtons.setVisibility(View.VISIBLE);
        Context ctx = llButtons.getContext();
        // Created up front but added only when at least one label exists.
        TuxButton btn = new TuxButton(ctx, null, 0, 6, null);
        btn.setButtonSize(buttonSize);

        CharSequence primaryText = builder.getPrimaryText();
        CharSequence secondaryText = builder.getSecondaryText();
        boolean hasPrimary = primaryText != null && primaryText.length() > 0;
        boolean hasSecondary = secondaryText != null && secondaryText.length() > 0;

        if (hasPrimary && hasSecondary) {
            // Example: if dp(8) is 24 px and dp(72) is 216 px on a 1080 px wide screen, margin is
            // 96 and each label may use (1080 - 216) / 2 - 96 = 336 px.
            int margin = MathKt.roundToInt(DimensionUtils.dp(8.0f)) * 4;
            int textMaxWidth = ((UiUtils.getScreenWidth(ctx) - MathKt.roundToInt(DimensionUtils.dp(72))) / 2) - margin;
            TextPaint paint = new TextPaint();
            // Both labels are measured with a plain TextPaint at that width to count the lines
            // each would wrap to.
            StaticLayout primaryLayout = TextLineCounter.createStaticLayout(btn, primaryText, paint, textMaxWidth, null, 8, null);
            StaticLayout secondaryLayout = TextLineCounter.createStaticLayout(btn, secondaryText, paint, textMaxWidth, null, 8, null);

            btn.setButtonVariant(primaryButtonVariant);
            btn.setText(primaryText);
            // Side by side only when both labels fit on one line
            boolean oneLine = primaryLayout.getLineCount() <= 1 && secondaryLayout.getLineCount() <= 1;
            // forceVerticalButtons stacks the buttons even when both labels fit on one line.
            if (oneLine && !builder.getForceVerticalButtons()) {
                // Horizontal row: secondary first, then an 8dp gap, then primary. Both have weight
                // 1 over MATCH_PARENT widths, so they split the remaining width equally.
                llButtons.setOrientation(0);
                TuxButton btn2 = new TuxButton(ctx, null, 0, 6, null);
                btn2.setButtonVariant(secondaryButtonVariant);
                btn2.setButtonSize(buttonSize);
                btn2.setText(secondaryText);
                var params = createFullWidthParams();
                params.weight = 1.0f;
                llButtons.addView(btn2, params);
                FrameLayout spacer = new FrameLayout(ctx);
                int dp = MathKt.roundToInt(DimensionUtils.dp(8));
                llButtons.addView(spacer, new LinearLayout.LayoutParams(dp, -2));
                var params2 = createFullWidthParams();
                params2.weight = 1.0f;
                llButtons.addView(btn, params2);
                // A side-by-side row gets the same 28dp bottom margin as a single button.
                ViewMargins.updateMargins(llButtons, null, null, null, MathKt.roundToInt(DimensionUtils.dp(28)));
                bindButtonClick(btn, builder.getPrimaryAction());
                bindButtonClick(btn2, builder.getSecondaryAction());
            } else {
                // Vertical stack: the primary TuxButton on top at full width, the secondary as a
                // TextButton 6dp below in secondaryTextColor, with the bottom margin reduced to
                // 16dp.
                llButtons.setOrientation(1);
                llButtons.addView(btn, createFullWidthParams());
                TextButton btn2 = new TextButton(ctx);
                btn2.setButtonVariant(secondaryButtonVariant);
                btn2.setButtonSize(buttonSize);
                btn2.setTextColor(secondaryTextColor);
                btn2.setText(secondaryText);
                var params = createFullWidthParams();
                params.topMargin = MathKt.roundToInt(DimensionUtils.dp(6));
                llButtons.addView(btn2, params);
                ViewMargins.updateMargins(llButtons, null, null, null, MathKt.roundToInt(DimensionUtils.dp(16)));
                bindButtonClick(btn, builder.getPrimaryAction());
                bindButtonClick(btn2, builder.getSecondaryAction());
            }
        } else if (hasPrimary) {
            btn.setButtonVariant(primaryButtonVariant);
            btn.setText(primaryText);
            llButtons.addView(btn, createFullWidthParams());
            ViewMargins.updateMargins(llButtons, null, null, null, MathKt.roundToInt(DimensionUtils.dp(28)));
            bindButtonClick(btn, builder.getPrimaryAction());
        } else if (hasSecondary) {
            // A lone secondary label uses the secondary variant on the full-width TuxButton and is
            // wired to the secondary action.
            btn.setButtonVariant(secondaryButtonVariant);
            btn.setText(secondaryText);
            llButtons.addView(btn, createFullWidthParams());
            ViewMargins.updateMargins(llButtons, null, null, null, MathKt.roundToInt(DimensionUtils.dp(28)));
            bindButtonClick(btn, builder.getSecondaryAction());
        } else {
            // With no labels the container turns INVISIBLE and keeps its space, still with a 28dp
            // bottom margin.
            llButtons.setVisibility(View.INVISIBLE);
            ViewMargins.updateMargins(llButtons, null, null, null, MathKt.roundToInt(DimensionUtils.dp(28)));
        }
    }

    /**
     * Lets IntroImageKt bind the image first, then sets margins by getStyle. Styles 1 and 2 give
     * 36dp top and 16dp bottom, and styles 1 and 0 also turn on adjustViewBounds. Style 0 sets a
     * 24dp bottom margin, and style 3 makes a 52dp square with 40dp top and 12dp bottom. Other
     * values leave the margins alone.
     */
    private final void bindImage(ImageView view, IntroBuilder builder) {
        IntroImageKt.bindImage(builder, view);
        int iconStyle = builder.getStyle();
        if (iconStyle != 1) {
            if (iconStyle == 2) {
                ViewMargins.updateMargins(view, null, MathKt.roundToInt(DimensionUtils.dp(36)), null, MathKt.roundToInt(DimensionUtils.dp(16)));
            } else if (iconStyle == 0) {
                view.setAdjustViewBounds(true);
                ViewMargins.updateMargins(view, null, null, null, MathKt.roundToInt(DimensionUtils.dp(24)));
            } else if (iconStyle == 3) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.width = MathKt.roundToInt(DimensionUtils.dp(52));
                params.height = params.width;
                view.setLayoutParams(params);
                ViewMargins.updateMargins(view, null, MathKt.roundToInt(DimensionUtils.dp(40)), null, MathKt.roundToInt(DimensionUtils.dp(12)));
            }
        } else {
            view.setAdjustViewBounds(true);
            ViewMargins.updateMargins(view, null, MathKt.roundToInt(DimensionUtils.dp(36)), null, MathKt.roundToInt(DimensionUtils.dp(16)));
        }
        // On a full page the top and bottom margins become 108dp and 20dp, whatever the style
        // chose above.
        if (!builder.isSheetMode()) {
            ViewMargins.updateMargins(view, null, MathKt.roundToInt(DimensionUtils.dp(108)), null, MathKt.roundToInt(DimensionUtils.dp(20)));
        }
    }

    /**
     * For a cancelable intro the icon closes the sheet or finishes the activity through
     * SheetDismissAction; otherwise the whole nav bar is GONE.
     */
    private final void bindNavBar(TuxNavBar navBar, IntroBuilder builder, int navIconRes, int navBgColor) {
        // The close icon is shown for a cancelable intro.
        boolean isNavShow = builder.isCancelable();
        if (isNavShow) {
            int size = MathKt.roundToInt(DimensionUtils.dp(24));
            navBar.setNavBackground(0);
            SheetDismissAction finisher = new SheetDismissAction(builder, this);
            // Sheet mode puts the icon at the start over a circular backdrop; a full page puts a
            // plain icon at the end.
            boolean isOverlay = builder.isSheetMode();
            if (isOverlay) {
                // Round backdrop behind the icon, shown once the content scrolls
                BackgroundBuilder bgBuilder = new BackgroundBuilder();
                bgBuilder.setColor(navBgColor);
                // A corner radius of half the side turns the 24dp square into a circle.
                bgBuilder.setCornerRadius(size / 2.0f);
                bgBuilder.setWidth(size);
                bgBuilder.setHeight(size);
                Context ctx = navBar.getContext();
                Drawable scrim = bgBuilder.build(ctx);
                // Stays hidden until updateScrimAlpha sees the content scrolled past the
                // threshold.
                scrim.setAlpha(0);
                scrimDrawable = scrim;
                BadgeBuilder bb = new BadgeBuilder();
                bb.setResId(navIconRes);
                // Tinted with the theme text color; updateNavIconTint may change it later.
                bb.setColor(textColor);
                bb.setWidth(size);
                bb.setHeight(size);
                Context ctx2 = navBar.getContext();
                navIconDrawable = bb.build(ctx2);
                // IconStyler merges the icon and backdrop into the single drawable the nav action
                // shows.
                IconTextBuilder iconBuilder = new IconTextBuilder()
                    .withLoader(new IconStyler(navIconDrawable, scrim))
                    .withClickAction(finisher);
                navBar.setNavActions(new TuxNavBar.NavActionsBuilder().withStartAction(iconBuilder));
            } else {
                IconTextBuilder iconBuilder = new IconTextBuilder()
                    .withIconRes(navIconRes)
                    .withClickAction(finisher);
                navBar.setNavActions(new TuxNavBar.NavActionsBuilder().withEndAction(iconBuilder));
            }
            navBar.setVisibility(View.VISIBLE);
        } else {
            navBar.setVisibility(View.GONE);
        }
    }

    /**
     * A null title leaves the title view untouched. Otherwise the text is laid out centered at the
     * screen width minus 64dp, with the integer style value as its size in sp, and then auto-sized
     * with the steps TextLayoutBuilder derives for it.
     */
    private final void bindTitle(TuxTextLayoutView titleTV, CharSequence title, int titleSizeStyle, int textColor) {
        if (title == null) return;
        TextLayoutBuilder builder = new TextLayoutBuilder();
        Context ctx = titleTV.getContext();
        int maxWidth = UiUtils.getScreenWidth(ctx) - MathKt.roundToInt(DimensionUtils.dp(64));
        TextLayoutBuilder layoutBuilder = builder.setWidth(maxWidth)
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .setText(title)
            .setTextSizeSp(titleSizeStyle)
            .setTextColor(textColor);
        titleTV.setTextLayout(layoutBuilder.buildAutoSized(0.5f, false, TextLayoutBuilder.Companion.getAutoSizeSteps(layoutBuilder, null, null)));
    }

    // Returns whether any plain text item was added
    private final boolean populateMessageContainer(LinearLayout llMessageContainer, List<?> subtitleList, boolean hasOverlay) {
        // For an empty list lastIndex is -1, the loop never runs and the result is false.
        int lastIndex = subtitleList.size() - 1;
        boolean hasSequenceContent = false;
        int index = 0;
        // first and last come from list positions, not from added rows. In a list of an Integer
        // then a PairInfo, the Integer adds nothing, yet the step row still gets first as false
        // and shows its top connector.
        for (var item : subtitleList) {
            // Guards against the counter wrapping negative after Integer.MAX_VALUE items.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            boolean first = index == 0;
            boolean last = index == lastIndex;
            View childView = null;
            // Each item type picks its own row builder; items of any other type add no view.
            if (item instanceof CaptionInfo) {
                Context ctx2 = llMessageContainer.getContext();
                childView = createBenefitItemView(ctx2, (CaptionInfo) item, first);
            } else if (item instanceof PairInfo) {
                Context ctx2 = llMessageContainer.getContext();
                childView = createStepView(ctx2, (PairInfo) item, first, last, hasOverlay);
            } else if (item instanceof StatusInfo) {
                Context ctx2 = llMessageContainer.getContext();
                childView = createCheckListView(ctx2, (StatusInfo) item, first);
            } else if (item instanceof ToggleInfo) {
                Context ctx2 = llMessageContainer.getContext();
                childView = createBulletItemView(ctx2, (ToggleInfo) item, first);
            } else if (item instanceof CharSequence) {
                // Only plain text rows set the flag that picks the smaller top margin in
                // onCreateView.
                hasSequenceContent = true;
                Context ctx2 = llMessageContainer.getContext();
                childView = createTextView(ctx2, (CharSequence) item);
            }
            if (childView != null) {
                llMessageContainer.addView(childView);
            }
            index++;
        }
        return hasSequenceContent;
    }

    /**
     * Full-width text in the body font; the movement method lets link spans respond to taps.
     */
    private final View createTextView(Context ctx, CharSequence text) {
        TuxTextView textView = new TuxTextView(ctx, null, 0, 6, null);
        textView.setTuxFont(bodyFont);
        textView.setTextColor(textColor);
        // 17 is Gravity.CENTER, centering both horizontally and vertically.
        textView.setGravity(17);
        textView.setText(text);
        LinearLayout.LayoutParams params = createFullWidthParams();
        textView.setLayoutParams(params);
        textView.setMovementMethod(SpanLinkMovementMethod.getInstance());
        return textView;
    }

    /**
     * The icon's resource id comes from getIndex. With a non-empty title the subtitle gets a 6dp
     * gap below it; without one the title is GONE and the subtitle is at least 24dp tall.
     */
    private final View createBenefitItemView(Context ctx, CaptionInfo row, boolean first) {
        View benefitRow = View.inflate(ctx, LayoutIds.benefitItemLayout, null);
        TuxIconView iconImageView = benefitRow.findViewById(WidgetIds.benefitItemIcon);
        iconImageView.setTintColor(textColor);
        iconImageView.setIconRes(row.getIndex());
        CharSequence title = row.getTitle();
        boolean isTitleNotEmpty = title != null && title.length() > 0;
        if (isTitleNotEmpty) {
            TuxTextView titleTV = benefitRow.findViewById(WidgetIds.benefitItemTitleTv);
            titleTV.setTuxFont(titleFont);
            titleTV.setTextColor(textColor);
            titleTV.setText(row.getTitle());
            titleTV.setVisibility(View.VISIBLE);
            titleTV.setMovementMethod(SpanLinkMovementMethod.getInstance());
            TuxTextView subtitleTV = benefitRow.findViewById(WidgetIds.benefitItemSubtitleTv);
            ViewMargins.updateMargins(subtitleTV, null, MathKt.roundToInt(DimensionUtils.dp(6)), null, null);
        } else {
            TuxTextView titleTV2 = benefitRow.findViewById(WidgetIds.benefitItemTitleTv);
            titleTV2.setVisibility(View.GONE);
            TuxTextView subtitleTV2 = benefitRow.findViewById(WidgetIds.benefitItemSubtitleTv);
            subtitleTV2.setMinHeight(MathKt.roundToInt(DimensionUtils.dp(24)));
        }
        TuxTextView subtitleTV3 = benefitRow.findViewById(WidgetIds.benefitItemSubtitleTv);
        subtitleTV3.setTuxFont(bodyFont);
        subtitleTV3.setTextColor(textColor);
        subtitleTV3.setText(row.getSubtitle());
        ActivityUtils.enableTextLinks(subtitleTV3);
        subtitleTV3.setMovementMethod(SpanLinkMovementMethod.getInstance());
        // Rows after the first get a 24dp top margin when titled and 16dp when not; the first row
        // keeps the parent's default params.
        if (!first) {
            LinearLayout.LayoutParams params = createFullWidthParams();
            int dp = MathKt.roundToInt(DimensionUtils.dp(isTitleNotEmpty ? 24 : 16));
            params.topMargin = dp;
            benefitRow.setLayoutParams(params);
        }
        return benefitRow;
    }

    /**
     * Builds one step of a vertical timeline: a connector above the dot, the dot, a connector
     * below it, then the title and content.
     */
    private final View createStepView(Context ctx, PairInfo row, boolean first, boolean last, boolean hasOverlay) {
        View rowView = View.inflate(ctx, LayoutIds.stepItemLayout, null);
        // Spacing unit: 24dp in sheet mode, 32dp on a full page.
        int sizeTop = hasOverlay ? 24 : 32;
        View topLineView = rowView.findViewById(WidgetIds.stepTopLine);
        if (first) {
            // INVISIBLE hides the first row's upper connector but keeps its space.
            topLineView.setVisibility(View.INVISIBLE);
        } else {
            topLineView.setVisibility(View.VISIBLE);
            topLineView.setBackgroundColor(dividerColor);
            ViewGroup.LayoutParams params = topLineView.getLayoutParams();
            // The upper connector is 4dp taller than the title's top margin set below, e.g. 28dp
            // in sheet mode.
            params.height = MathKt.roundToInt(DimensionUtils.dp(sizeTop + 4));
            topLineView.setLayoutParams(params);
        }
        ImageView stepDotView = rowView.findViewById(WidgetIds.stepDot);
        BackgroundBuilder bb = new BackgroundBuilder();
        int count = row.getCount();
        Integer dotColor;
        // Count 0 is pending, 1 in progress and 2 completed; any other value, negatives included,
        // falls back to pending.
        if (count == 0) {
            dotColor = Integer.valueOf(stepPendingColor);
        } else if (count == 1) {
            dotColor = Integer.valueOf(stepInProgressColor);
        } else if (count == 2) {
            dotColor = Integer.valueOf(stepCompletedColor);
        } else {
            dotColor = Integer.valueOf(stepPendingColor);
        }
        bb.setColor(dotColor);
        // An 8dp square with a 4dp radius gives a round dot.
        bb.setCornerRadius(DimensionUtils.dp(4));
        bb.setWidth(MathKt.roundToInt(DimensionUtils.dp(8)));
        bb.setHeight(MathKt.roundToInt(DimensionUtils.dp(8)));
        stepDotView.setImageDrawable(bb.build(ctx));
        View bottomLineView = rowView.findViewById(WidgetIds.stepBottomLine);
        // The last step has no connector below it.
        if (last) {
            bottomLineView.setVisibility(View.GONE);
        } else {
            bottomLineView.setVisibility(View.VISIBLE);
            bottomLineView.setBackgroundColor(dividerColor);
        }
        TuxTextView titleTV = rowView.findViewById(WidgetIds.stepTitle);
        titleTV.setTuxFont(labelFont);
        titleTV.setTextColor(textColor);
        titleTV.setText(row.getFirst());
        if (!first) {
            ViewMargins.updateMargins(titleTV, null, MathKt.roundToInt(DimensionUtils.dp(sizeTop)), null, null);
        }
        titleTV.setMovementMethod(SpanLinkMovementMethod.getInstance());
        TuxTextView contentTV = rowView.findViewById(WidgetIds.stepContent);
        contentTV.setTuxFont(bodyFont);
        contentTV.setTextColor(textColor);
        contentTV.setText(row.getSecond());
        ActivityUtils.enableTextLinks(contentTV);
        contentTV.setMovementMethod(SpanLinkMovementMethod.getInstance());
        return rowView;
    }

    /**
     * Active rows get a 20dp check badge and the text color. Inactive rows get an 8x3dp bar, and
     * both icon and label use the unchecked color. Rows after the first sit 16dp lower.
     */
    private final View createCheckListView(Context ctx, StatusInfo row, boolean first) {
        View rowView = View.inflate(ctx, LayoutIds.checkListItemLayout, null);
        Drawable iconDrawable;
        if (row.isActive()) {
            BadgeBuilder badgeBuilder = new BadgeBuilder();
            badgeBuilder.setResId(checkIconRes);
            badgeBuilder.setColor(checkColor);
            badgeBuilder.setWidth(MathKt.roundToInt(DimensionUtils.dp(20)));
            badgeBuilder.setHeight(MathKt.roundToInt(DimensionUtils.dp(20)));
            iconDrawable = badgeBuilder.build(ctx);
        } else {
            BackgroundBuilder bgBuilder = new BackgroundBuilder();
            bgBuilder.setColor(uncheckedColor);
            bgBuilder.setCornerRadius(DimensionUtils.dp(0.42));
            bgBuilder.setWidth(MathKt.roundToInt(DimensionUtils.dp(8)));
            bgBuilder.setHeight(MathKt.roundToInt(DimensionUtils.dp(3)));
            iconDrawable = bgBuilder.build(ctx);
        }
        ((ImageView) rowView.findViewById(WidgetIds.checkItemIcon)).setImageDrawable(iconDrawable);
        TuxTextView labelTV = rowView.findViewById(WidgetIds.checkItemText);
        labelTV.setTuxFont(labelFont);
        labelTV.setTextColor(row.isActive() ? textColor : uncheckedColor);
        labelTV.setText(row.getText());
        ActivityUtils.enableTextLinks(labelTV);
        labelTV.setMovementMethod(SpanLinkMovementMethod.getInstance());
        if (!first) {
            LinearLayout.LayoutParams params = createFullWidthParams();
            params.topMargin = MathKt.roundToInt(DimensionUtils.dp(16));
            rowView.setLayoutParams(params);
        }
        return rowView;
    }

    /**
     * An enabled item shows a 4dp round dot in the text color; a disabled one hides the dot with
     * GONE, so the label moves into its space. Rows after the first get a 10dp top margin.
     */
    private final View createBulletItemView(Context ctx, ToggleInfo toggleInfo, boolean first) {
        View bulletRow = View.inflate(ctx, LayoutIds.bulletItemLayout, null);
        ImageView bulletIcon = bulletRow.findViewById(WidgetIds.bulletItemDot);
        if (toggleInfo.isEnabled()) {
            BackgroundBuilder bb = new BackgroundBuilder();
            bb.setColor(textColor);
            bb.setCornerRadius(DimensionUtils.dp(2));
            bb.setWidth(MathKt.roundToInt(DimensionUtils.dp(4)));
            bb.setHeight(MathKt.roundToInt(DimensionUtils.dp(4)));
            bulletIcon.setImageDrawable(bb.build(ctx));
            bulletIcon.setVisibility(View.VISIBLE);
        } else {
            bulletIcon.setVisibility(View.GONE);
        }
        TuxTextView labelTV = bulletRow.findViewById(WidgetIds.bulletItemText);
        labelTV.setTuxFont(bodyFont);
        labelTV.setTextColor(textColor);
        labelTV.setText(toggleInfo.getLabel());
        ActivityUtils.enableTextLinks(labelTV);
        labelTV.setMovementMethod(SpanLinkMovementMethod.getInstance());
        if (!first) {
            LinearLayout.LayoutParams params = createFullWidthParams();
            params.topMargin = MathKt.roundToInt(DimensionUtils.dp(10));
            bulletRow.setLayoutParams(params);
        }
        return bulletRow;
    }

    /**
     * A null callback leaves the button without a click listener from here.
     */
    private final void bindButtonClick(TuxButton button, Function1<? super ButtonBinding, Unit> callback) {
        if (callback == null) {
            return;
        }
        // The button is captured so the handler can put it into the ButtonBinding.
        button.setOnClickListener(view -> handleButtonClick(button, this, callback, view));
    }

    /**
     * -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height following the content.
     */
    private final LinearLayout.LayoutParams createFullWidthParams() {
        return new LinearLayout.LayoutParams(-1, -2);
    }

    /**
     * Wraps the context in the theme chosen for the dark flag, reads textColorStyle from the same
     * TuxIntroStyle attributes and tints the nav icon with it. Does nothing without a context, or
     * when no sheet-mode icon was built.
     */
    private final void updateNavIconTint(boolean isDark) {
        Context ctx = getContext();
        if (ctx != null) {
            int wrapId = ActivityFragments.resolveTheme(ctx, isDark);
            Context wrapped = new ContextThemeWrapper(getContext(), wrapId);
            var a = wrapped.obtainStyledAttributes(null, StyleableIds.TuxIntroStyle, AttrIds.tuxIntroStyle, 0);
            int color = a.getColor(StyleableIds.textColorStyle, 0);
            a.recycle();
            if (navIconDrawable != null) {
                navIconDrawable.setTintColor(color);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache along with the view means the map holds no views from a destroyed
        // hierarchy.
        clearViewCache();
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * One updater, shared by every button click, is handed to callbacks through
     * ButtonBinding.setCallback.
     */
    private final Function4<? super CharSequence, ? super Function1<? super ButtonBinding, Unit>, ? super CharSequence, ? super Function1<? super ButtonBinding, Unit>, Unit> actionCallback = new ButtonsUpdater();

    public static final void refreshButtons(TuxIntroFragment fragment, LinearLayout layout, IntroBuilder builder) {
        fragment.populateButtons(layout, builder);
    }

    public static final LinearLayout getButtonContainer(TuxIntroFragment fragment) {
        return fragment.buttonContainer;
    }

    /**
     * A switch with no fade: alpha 255 when scrollY is strictly above the threshold, 0 otherwise.
     * Does nothing when no backdrop was built.
     */
    private static final void updateScrimAlpha(TuxIntroFragment this$0, int scrollThreshold, NestedScrollView scroller, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Drawable scrim = this$0.scrimDrawable;
        if (scrim != null) {
            scrim.setAlpha(scrollY > scrollThreshold ? 255 : 0);
        }
    }

    /**
     * Runs the listener with a fresh binding that holds the button and the update callback. If the
     * binding reports enabled afterwards, the fragment is dismissed toward the collapsed state.
     */
    private static final void handleButtonClick(TuxButton button, TuxIntroFragment this$0, Function1 listener, View view) {
        var binding = new ButtonBinding();
        binding.setButton(button);
        binding.setCallback(this$0.actionCallback);
        listener.invoke(binding);
        if (binding.isEnabled()) {
            TuxSheet.Dismisser.dismissFromFragment(this$0, DefaultInstanceHolder.INSTANCE);
        }
    }

    public static final void onAutoDarkChanged(TuxIntroFragment fragment, boolean isDark) {
        fragment.updateNavIconTint(isDark);
    }

    /**
     * Singleton collapsed state, passed as the dismissal target after a button click.
     */
    public static final class DefaultInstanceHolder extends SheetState.CollapsedState {
        public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();

        private DefaultInstanceHolder() {
        }
    }

    // Replaces the button texts and callbacks, then rebuilds the button row
    private final class ButtonsUpdater extends Lambda implements Function4 {
        /**
         * The old buttons go first because populateButtons only appends. Without content the
         * container is left empty. Without a container, content still takes the new texts and
         * callbacks, but populateButtons returns at once.
         */
        public final void update(CharSequence primaryText, Function1<? super ButtonBinding, Unit> primaryCallback, CharSequence secondaryText, Function1<? super ButtonBinding, Unit> secondaryCallback) {
            LinearLayout buttonContainer = TuxIntroFragment.getButtonContainer(TuxIntroFragment.this);
            if (buttonContainer != null) {
                buttonContainer.removeAllViews();
            }
            IntroBuilder c = TuxIntroFragment.this.getContent();
            if (c != null) {
                TuxIntroFragment fragment = TuxIntroFragment.this;
                c.setPrimaryButton(primaryText, primaryCallback);
                c.setSecondaryButton(secondaryText, secondaryCallback);
                TuxIntroFragment.refreshButtons(fragment, TuxIntroFragment.getButtonContainer(fragment), c);
            }
        }

        ButtonsUpdater() {
            // Arity 4 tells the Kotlin Lambda base that invoke takes four arguments.
            super(4);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4) {
            // Arguments are cast in the order primary text, primary callback, secondary text,
            // secondary callback; a wrong type throws ClassCastException.
            update((CharSequence) p1, (Function1) p2, (CharSequence) p3, (Function1) p4);
            return Unit.INSTANCE;
        }
    }

    /**
     * ButtonsUpdater later writes new button settings into whichever builder is set here.
     */
    public final void setContent(IntroBuilder introBuilder) {
        this.content = introBuilder;
    }

    /**
     * The framework recreates fragments through this public no-argument constructor, which leaves
     * content null.
     */
    public TuxIntroFragment() {
    }
}
