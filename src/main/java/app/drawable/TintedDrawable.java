/*
 * Wraps another drawable, taken from IconRegistry or else from Android resources, and draws it
 * with optional extras. These are a fixed size centered in the bounds, and a tint that is either
 * set once as a color or taken from a ColorStateList on each draw. It can also draw a faint copy
 * one dp lower as a shadow, and mirror the content when the entry is mirrorable and the layout is
 * right-to-left. An XOR transfer mode is a further option. The setters change fields that draw
 * reads.
 */
package app.drawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ui.util.LayoutDirectionUtils;
import util.DimensionUtils;
import resource.ResourceUtils;

import app.layout.IconRegistry;
import app.slot.IconEntry;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

import app.ui.shape.PathDrawable;

public class TintedDrawable extends Drawable {

    /**
     * Returned only up to API 23; newDrawable gives back this same instance, so no separate copy
     * exists.
     */
    public final class TintedState extends Drawable.ConstantState {

        private final TintedDrawable drawable;

        public TintedState(TintedDrawable tintedDrawable) {
            Intrinsics.checkNotNullParameter(tintedDrawable, "drawable");
            this.drawable = tintedDrawable;
        }

        @Override
        public int getChangingConfigurations() {
            return 0;
        }

        @Override
        public Drawable newDrawable() {
            return this.drawable;
        }
    }

    public static final Companion companion = new Companion(null);

    private int intrinsicHeight = -1;

    private int intrinsicWidth = -1;

    /**
     * width and height at or below 0 mean the bounds size is used; the intrinsic values stay -1
     * until their setter runs.
     */
    private int width = -1;

    private CharSequence text;

    private Integer tintColor;

    private ColorStateList tint;

    private int shadowOffset;

    private int height = -1;

    private Drawable wrappedDrawable;

    private Drawable shadowDrawable;

    /**
     * Created once, on first use, by XfermodeSupplier.
     */
    private final Lazy xfermodeLazy = LazyKt.lazy(XfermodeSupplier.INSTANCE);

    /**
     * Layout direction is read once, at construction.
     */
    private final boolean rtl;

    private boolean shadowEnabled;

    private boolean mirrorable;

    private boolean useXfermode;

    private final int resId;

    private final TintedState state = new TintedState(this);

    public TintedDrawable(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        // The registry lookup runs first and also sets mirrorable.
        Drawable drawable = loadRegistered(context, i);
        this.rtl = LayoutDirectionUtils.isRtl(context);
        // Resources are tried only for positive ids with no registry drawable; mutate keeps later
        // tint and alpha changes off other users of the same resource.
        if (drawable == null && i > 0) {
            try {
                Drawable resourceDrawable = ContextCompat.getDrawable(context, i);
                if (resourceDrawable != null) {
                    drawable = resourceDrawable.mutate();
                }
            } catch (Exception e) {
                // A missing resource leaves the drawable empty.
            }
        }
        this.wrappedDrawable = drawable;
        this.resId = i;
    }

    public final void setWrappedDrawable(Drawable drawable) {
        this.wrappedDrawable = drawable;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public boolean isStateful() {
        // Stateful only with a ColorStateList tint, so state changes lead to a redraw that picks
        // the matching color.
        return this.tint != null;
    }

    @Override
    protected boolean onStateChange(int[] iArr) {
        Intrinsics.checkNotNullParameter(iArr, "state");
        // Reports a change whenever a list tint exists, without comparing the old and new states.
        return this.tint != null;
    }

    public final void clearTint() {
        // Resets only the fixed tint; a ColorStateList set by setTint is still applied on the next
        // draw.
        this.tintColor = null;
        Drawable drawable = this.wrappedDrawable;
        if (drawable != null) {
            drawable.setColorFilter((ColorFilter) null);
            drawable.setAlpha(255);
            invalidateSelf();
        }
    }

    private final Drawable copyDrawable(Drawable drawable) {
        try {
            // A PathDrawable is rebuilt through its no-argument constructor, so none of its
            // current state is copied; other drawables are cloned from their constant state and
            // mutated, or give null when they have none.
            if (drawable instanceof PathDrawable) {
                return drawable.getClass().newInstance();
            }
            if (drawable != null) {
                Drawable.ConstantState constantState = drawable.getConstantState();
                if (constantState != null) {
                    Drawable newDrawable = constantState.newDrawable();
                    if (newDrawable != null) {
                        return newDrawable.mutate();
                    }
                }
            }
            return null;
        } catch (Throwable throwable) {
            // Reflection failures propagate unchanged.
            throw sneakyThrow(throwable);
        }
    }

    private final Drawable loadRegistered(Context context, int i) {
        IconEntry result = IconRegistry.instance.createIcon(i);
        Object obj = null;
        if (result == null) {
            return null;
        }
        // Set from any registry entry, even one whose drawable is not a Drawable and so falls
        // through to the resource lookup.
        this.mirrorable = result.isMirrorable();
        Object drawable = result.getDrawable();
        if (drawable instanceof Drawable) {
            obj = drawable;
        }
        return (Drawable) obj;
    }

    public final void setTint(ColorStateList colorStateList) {
        Intrinsics.checkNotNullParameter(colorStateList, "colorStateList");
        this.tint = colorStateList;
        // Stored only; draw applies the color for the current state.
        invalidateSelf();
    }

    public final Integer getTintColor() {
        return this.tintColor;
    }

    public final void setTintColor(int i) {
        this.tintColor = Integer.valueOf(i);
        // Applied at once to the current wrapped drawable; a later setWrappedDrawable does not
        // re-apply it.
        applyTint(this.wrappedDrawable, i);
        invalidateSelf();
    }

    public final void setTintRes(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Integer color = ResourceUtils.resolveColor(context, i);
        // An unresolvable resource leaves the tint unchanged.
        if (color != null) {
            setTintColor(color.intValue());
        }
    }

    public final boolean isShadowEnabled() {
        return this.shadowEnabled;
    }

    public final void setShadowEnabled(boolean z) {
        this.shadowEnabled = z;
        if (z) {
            // The offset is 1 dp rounded to whole pixels.
            this.shadowOffset = MathKt.roundToInt(DimensionUtils.dpToPx(1));
            // The copy is taken now, so a later setWrappedDrawable or tint does not reach the
            // shadow; alpha 30 of 255 and no color filter make it a faint, untinted copy.
            this.shadowDrawable = copyDrawable(this.wrappedDrawable);
            Drawable drawable = this.shadowDrawable;
            if (drawable != null) {
                drawable.setAlpha(30);
            }
            Drawable drawable2 = this.shadowDrawable;
            if (drawable2 != null) {
                drawable2.setColorFilter((ColorFilter) null);
            }
        } else {
            this.shadowDrawable = null;
        }
        invalidateSelf();
    }

    public final CharSequence getText() {
        return this.text;
    }

    public final void setText(CharSequence charSequence) {
        this.text = charSequence;
    }

    public final void setUseXfermode(boolean z) {
        this.useXfermode = z;
        invalidateSelf();
    }

    public final void setWidth(int i) {
        this.width = i;
        this.intrinsicWidth = i;
        invalidateSelf();
    }

    public final int getWidth() {
        // 0 or -1 falls back to the current bounds width.
        int i = this.width;
        return i <= 0 ? getBounds().width() : i;
    }

    public final void setHeight(int i) {
        this.height = i;
        this.intrinsicHeight = i;
        invalidateSelf();
    }

    public final int getHeight() {
        int i = this.height;
        return i <= 0 ? getBounds().height() : i;
    }

    public final boolean shouldMirror() {
        return this.mirrorable && this.rtl;
    }

    private final PorterDuffXfermode getXfermode() {
        return (PorterDuffXfermode) this.xfermodeLazy.getValue();
    }

    // Replaces the RGB channels with the given color and keeps the source alpha.
    private final void applyTint(Drawable drawable, int i) {
        if (drawable != null) {
            drawable.setColorFilter(new ColorMatrixColorFilter(new float[]{0.0f, 0.0f, 0.0f, 0.0f, (float) Color.red(i), 0.0f, 0.0f, 0.0f, 0.0f, (float) Color.green(i), 0.0f, 0.0f, 0.0f, 0.0f, (float) Color.blue(i), 0.0f, 0.0f, 0.0f, 1.0f, 0.0f}));
            // The drawable alpha then scales the result, so tint 0x80FF0000 paints solid red
            // shapes at alpha 128.
            drawable.setAlpha(Color.alpha(i));
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Drawable drawable = this.wrappedDrawable;
        if (drawable != null) {
            int width2 = getBounds().width();
            int height2 = getBounds().height();
            ColorStateList colorStateList = this.tint;
            if (colorStateList != null) {
                // The default 0 is transparent, so a state the list does not cover draws nothing
                // visible.
                applyTint(drawable, colorStateList.getColorForState(getState(), 0));
            }
            boolean shouldMirror = shouldMirror();
            if (shouldMirror) {
                canvas.save();
                // Maps x to width2 − x, flipping the content horizontally until the restore below.
                canvas.translate((float) width2, 0.0f);
                canvas.scale(-1.0f, 1.0f);
            }
            if (getWidth() <= 0 || getHeight() <= 0) {
                drawable.setBounds(getBounds().left, getBounds().top, getBounds().left + width2, getBounds().top + height2);
            } else {
                // Centers the wrapped drawable at the fixed size, so bounds 0,0,48,48 with 24×24
                // give 12,12,36,36; only the wrapped drawable's bounds change.
                drawable.setBounds(getBounds().left + ((width2 - getWidth()) / 2), getBounds().top + ((height2 - getHeight()) / 2), getBounds().left + ((width2 + getWidth()) / 2), getBounds().top + ((height2 + getHeight()) / 2));
            }
            if (this.shadowEnabled) {
                Rect rect = drawable.getBounds();
                Intrinsics.checkNotNullExpressionValue(rect, "src.bounds");
                Drawable drawable2 = this.shadowDrawable;
                if (drawable2 != null) {
                    // The shadow takes the wrapped bounds moved down by shadowOffset and is drawn
                    // first, so the icon covers it.
                    drawable2.setBounds(rect.left, rect.top + this.shadowOffset, rect.right, rect.bottom + this.shadowOffset);
                }
                Drawable drawable3 = this.shadowDrawable;
                if (drawable3 != null) {
                    drawable3.draw(canvas);
                }
            }
            // Set or cleared on every draw; only BitmapDrawable and PathDrawable receive it, and
            // for other drawables the flag has no effect.
            PorterDuffXfermode xfermode = this.useXfermode ? getXfermode() : null;
            if (drawable instanceof BitmapDrawable) {
                ((BitmapDrawable) drawable).getPaint().setXfermode(xfermode);
            } else if (drawable instanceof PathDrawable) {
                ((PathDrawable) drawable).setXfermode(xfermode);
            }
            drawable.draw(canvas);
            if (shouldMirror) {
                canvas.restore();
            }
        }
    }

    @Override
    public void setAlpha(int i) {
        Drawable drawable = this.wrappedDrawable;
        if (drawable != null) {
            // Forwards to both layers without invalidating.
            drawable.setAlpha(i);
        }
        Drawable drawable2 = this.shadowDrawable;
        if (drawable2 != null) {
            drawable2.setAlpha(i);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        Drawable drawable = this.wrappedDrawable;
        if (drawable != null) {
            // The shadow keeps no filter.
            drawable.setColorFilter(colorFilter);
        }
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return -3;
    }

    @Override
    public int getIntrinsicHeight() {
        return this.intrinsicHeight;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.intrinsicWidth;
    }

    @Override
    public Drawable.ConstantState getConstantState() {
        if (Build.VERSION.SDK_INT <= 23) {
            return this.state;
        }
        return super.getConstantState();
    }

    // Rethrows a checked reflection exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The call site reads as a throw; this method never returns.
        throw (T) thrown;
    }
}
