/*
 * Mutable, chainable builder that gathers what an intro shows: an image source, style, texts,
 * extra items, two button labels with actions, anchor and target views, and display flags. Setters
 * store into fields and return this for chaining. buildFragment and buildSheet each write
 * sheetMode and then pass this builder to a new TuxIntroFragment through setContent, so the mode
 * stored on the builder reflects whichever build method ran last.
 */
package app.intro;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.drawable.BadgeBuilder;

import com.bytedance.tux.sheet.intro.TuxIntroFragment;
import com.bytedance.tux.sheet.sheet.TuxSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IntroBuilder {
    public static final Companion Companion = new Companion(null);
    /**
     * There are three image sources. bindImage uses icon if it is set, else drawableProvider, else
     * imageLoader, and hides the image view when none is set.
     */
    private Drawable icon;
    private BadgeBuilder drawableProvider;
    private Function1<? super ImageView, Unit> imageLoader;
    private int style;
    private CharSequence title;
    private CharSequence description;
    /**
     * Starts as an empty ArrayList and is never replaced, since no setter exists; callers change
     * it through the list that the getter returns.
     */
    private List<Object> extraItems;
    private CharSequence primaryText;
    private CharSequence secondaryText;
    private Function1<? super ButtonBinding, Unit> primaryAction;
    private Function1<? super ButtonBinding, Unit> secondaryAction;
    private View anchorView;
    private View targetView;
    private boolean cancelable;
    private boolean sheetMode;
    private boolean showShadow;
    /**
     * A null value means buildSheet applies no peek height.
     */
    private Integer maxHeight;
    private Integer themeRes;
    private boolean forceVerticalButtons;

    /**
     * These are the defaults that differ from Java's zero values: style 1, cancelable true and
     * sheetMode true.
     */
    public IntroBuilder() {
        this.style = 1;
        this.extraItems = new ArrayList();
        this.cancelable = true;
        this.sheetMode = true;
    }

    public final Drawable getIcon() {
        return this.icon;
    }

    public final BadgeBuilder getDrawableProvider() {
        return this.drawableProvider;
    }

    /**
     * The field is stored with a wildcard type and cast on return. A function that accepts a
     * supertype of ImageView also accepts an ImageView, so the cast holds for callers that invoke
     * it.
     */
    public final Function1<ImageView, Unit> getImageLoader() {
        return (Function1<ImageView, Unit>) this.imageLoader;
    }

    public final int getStyle() {
        return this.style;
    }

    public final CharSequence getTitle() {
        return this.title;
    }

    public final CharSequence getDescription() {
        return this.description;
    }

    public final List<Object> getExtraItems() {
        return this.extraItems;
    }

    public final CharSequence getPrimaryText() {
        return this.primaryText;
    }

    public final CharSequence getSecondaryText() {
        return this.secondaryText;
    }

    public final Function1<ButtonBinding, Unit> getPrimaryAction() {
        return (Function1<ButtonBinding, Unit>) this.primaryAction;
    }

    public final Function1<ButtonBinding, Unit> getSecondaryAction() {
        return (Function1<ButtonBinding, Unit>) this.secondaryAction;
    }

    public final View getAnchorView() {
        return this.anchorView;
    }

    public final View getTargetView() {
        return this.targetView;
    }

    public final boolean isCancelable() {
        return this.cancelable;
    }

    public final boolean isSheetMode() {
        return this.sheetMode;
    }

    public final boolean isShowShadow() {
        return this.showShadow;
    }

    public final Integer getMaxHeight() {
        return this.maxHeight;
    }

    /** The theme the intro's views are built with; null keeps the host's. */
    public final Integer getThemeRes() {
        return this.themeRes;
    }

    /** Two buttons are stacked even when both labels fit side by side. */
    public final boolean getForceVerticalButtons() {
        return this.forceVerticalButtons;
    }

    /**
     * Rejects a null loader, unlike setPrimaryButton and setSecondaryButton, which accept null
     * text and actions.
     */
    public final IntroBuilder setImageLoader(Function1<? super ImageView, Unit> loader) {
        Intrinsics.checkNotNullParameter(loader, "loader");
        this.imageLoader = loader;
        return this;
    }

    public final IntroBuilder setStyle(int style) {
        this.style = style;
        return this;
    }

    public final IntroBuilder setTitle(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.title = text;
        return this;
    }

    public final IntroBuilder setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        return this;
    }

    /**
     * The text and action are stored as a pair, and passing nulls clears both.
     */
    public final IntroBuilder setPrimaryButton(CharSequence primaryText, Function1<? super ButtonBinding, Unit> primaryAction) {
        this.primaryText = primaryText;
        this.primaryAction = primaryAction;
        return this;
    }

    public final IntroBuilder setSecondaryButton(CharSequence secondaryText, Function1<? super ButtonBinding, Unit> secondaryAction) {
        this.secondaryText = secondaryText;
        this.secondaryAction = secondaryAction;
        return this;
    }

    public final IntroBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public final IntroBuilder setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
        return this;
    }

    public final Fragment buildFragment() {
        // Written before the hand-off, so the value on the builder matches this build path.
        this.sheetMode = false;
        TuxIntroFragment fragment = new TuxIntroFragment();
        fragment.setContent(this);
        return fragment;
    }

    /**
     * Same hand-off as buildFragment, but sheetMode is set to true first and the fragment is
     * wrapped in a TuxSheet builder. Each call creates a new fragment.
     */
    public final TuxSheet.Builder buildSheet() {
        this.sheetMode = true;
        TuxIntroFragment fragment = new TuxIntroFragment();
        fragment.setContent(this);
        // Every sheet gets the content fragment, alt layout off and variant 0; only the peek
        // height varies.
        TuxSheet.Builder builder = new TuxSheet.Builder().withContentFragment(fragment).withAltLayout(false).withVariant(0);
        // Read into a local so the null check and the unboxing see the same value. When maxHeight
        // is null the peek height is left as it is.
        Integer maxHeight = this.maxHeight;
        if (maxHeight != null) {
            builder.withPeekHeight(maxHeight.intValue());
        }
        return builder;
    }

    /**
     * Holds no state; its marker constructor only delegates to the private one.
     */
    public static final class Companion { private Companion() { } public Companion(DefaultConstructorMarker defaultConstructorMarker) { this(); } }
}
