/*
 * Shows two nicknames in one horizontal row: the owner name, a separator icon and the reply-to
 * name, and shares the width between them when both do not fit. Child views come from static pools
 * held by the nested RecycledViewPool, which creates a new view when a pool is empty and also
 * lazily builds one shared TextLayoutBuilder. The constructor or setCommentItem only stores the
 * names, and onMeasure writes them into the text views and then splits the width left after the
 * separator between the two names. Click listeners are looked up when a click happens, so they may
 * be set at any time.
 */
package com.bytedance.snail.feed.impl.cell.component;

import feedres.Colors;
import feedres.Drawables;
import feedres.Styleables;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import app.drawable.BadgeBuilder;
import app.drawable.TintedDrawable;
import app.feed2.CommentItem;
import app.textlayout.TextLayoutBuilder;

import com.bytedance.tux.icon.TuxIconView;
import com.bytedance.tux.input.TuxTextView;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import util.DimensionUtils;

public final class DoubleNickNameView extends LinearLayout {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * The single pool helper, created in the static block, through which every instance gets its
     * child views.
     */
    public static final RecycledViewPool viewPool;
    /**
     * Built once on first need by initLayoutBuilder and shared by all instances; onMeasure uses it
     * to find where a long owner name is cut.
     */
    private static TextLayoutBuilder layoutBuilder;
    /**
     * Spare text views; fillPools keeps at most 30 here, and each poll removes one.
     */
    private static final LinkedList<TuxTextView> textViewPool;
    /**
     * Spare separator icon views, capped at 15 by fillPools.
     */
    private static final LinkedList<TuxIconView> iconViewPool;
    private final TuxIconView separatorIcon;
    /**
     * Holds "" when no value is given, so onMeasure never sets null text.
     */
    private String ownerName;
    private String replyName;
    private final TuxTextView ownerNameView;
    private final TuxTextView replyNameView;
    /**
     * May stay null, and the click handlers then do nothing.
     */
    private OnClickListener ownerNameClickListener;
    private OnClickListener replyNameClickListener;

    public static final class RecycledViewPool {
        private RecycledViewPool() {}

        public RecycledViewPool(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Warms the pools ahead of use. Each call builds the shared layout builder if it is
         * missing and adds at most one text view and one icon view, each only while its pool holds
         * fewer than 30 or 15 views. Repeated calls top the pools up one pair at a time.
         */
        public final void fillPools(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.initLayoutBuilder();
            if(DoubleNickNameView.getTextViewPool().size() < 30) {
                DoubleNickNameView.getTextViewPool().offer(this.createTextView(context));
            }

            if(DoubleNickNameView.getIconViewPool().size() < 15) {
                DoubleNickNameView.getIconViewPool().offer(this.createIconView(context, null));
            }
        }

        /**
         * Removes the head of the text pool, or builds a fresh view when the pool is empty, so
         * callers always get a view.
         */
        private final TuxTextView pollTextView(Context context) {
            TuxTextView view = (TuxTextView)DoubleNickNameView.getTextViewPool().poll();
            if(view == null) {
                view = this.createTextView(context);
            }

            return view;
        }

        private final TuxIconView pollIconView(Context context) {
            TuxIconView view = (TuxIconView)DoubleNickNameView.getIconViewPool().poll();
            if(view == null) {
                view = this.createIconView(context, null);
            }

            return view;
        }

        /**
         * Single-line text, cut at the end with an ellipsis when wider than its max width.
         */
        private final TuxTextView createTextView(Context context) {
            TuxTextView view = new TuxTextView(context, null, 0, 6, null);
            view.setTextColorRes(Colors.textSecondary);
            view.setTuxFont(42);
            view.setMaxLines(1);
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setLines(1);
            return view;
        }

        private final TuxIconView createIconView(Context context, TintedDrawable icon) {
            TuxIconView view = new TuxIconView(context, null, 0, 6, null);
            // 4 dp of padding on each side of the separator counts toward its measured width, so
            // onMeasure subtracts it too.
            view.setPadding(DimensionUtils.roundToInt(DimensionUtils.dpToPx(4)), 0, DimensionUtils.roundToInt(DimensionUtils.dpToPx(4)), 0);
            // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, so screen readers skip the separator and read
            // only the names.
            view.setImportantForAccessibility(2);
            // Without a given drawable, each new view gets its own newly built separator badge.
            view.setImageDrawable(icon == null ? DoubleNickNameView.viewPool.createIconConfig(context) : icon);
            return view;
        }

        /**
         * Builds the 10 dp by 10 dp separator badge tinted with the secondary text colour.
         */
        private final TintedDrawable createIconConfig(Context context) {
            BadgeBuilder builder = new BadgeBuilder();
            builder.setResId(Drawables.separator);
            builder.setColorRes(Colors.textSecondary);
            builder.setWidth(DimensionUtils.roundToInt(DimensionUtils.dpToPx(10)));
            builder.setHeight(DimensionUtils.roundToInt(DimensionUtils.dpToPx(10)));
            return builder.build(context);
        }

        public static final TuxIconView acquireIconView(RecycledViewPool pool, Context context) {
            return pool.pollIconView(context);
        }

        public static final TuxTextView acquireTextView(RecycledViewPool pool, Context context) {
            return pool.pollTextView(context);
        }

        public static final void prepare(RecycledViewPool pool) {
            pool.initLayoutBuilder();
        }

        /**
         * Creates the shared builder only when none exists, so later calls keep the first one. Its
         * white colour, end ellipsis and one-line limit shape the measuring layout in onMeasure.
         */
        private final void initLayoutBuilder() {
            if(DoubleNickNameView.getLayoutBuilder() == null) {
                DoubleNickNameView.setLayoutBuilder(new TextLayoutBuilder().setEllipsize(TextUtils.TruncateAt.END).setTextSizeSp(42).setTextColor(-1).setMaxLines(1));
            }
        }
    }

    static {
        // The pools start empty; views are created on demand until fillPools adds spares.
        viewPool = new RecycledViewPool(null);
        textViewPool = new LinkedList<>();
        iconViewPool = new LinkedList<>();
    }

    public DoubleNickNameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.ownerName = "";
        this.replyName = "";
        // Each listener calls a static helper that reads the listener field at click time rather
        // than capturing it here.
        TuxTextView ownerView = RecycledViewPool.acquireTextView(DoubleNickNameView.viewPool, context);
        ownerView.setOnClickListener(view -> onOwnerNameClick(this, view));
        this.ownerNameView = ownerView;
        TuxTextView replyView = RecycledViewPool.acquireTextView(DoubleNickNameView.viewPool, context);
        replyView.setOnClickListener(view -> onReplyNameClick(this, view));
        this.replyNameView = replyView;
        this.separatorIcon = RecycledViewPool.acquireIconView(DoubleNickNameView.viewPool, context);
        // XML attributes replace the "" defaults above; a missing attribute gives null, which is
        // turned back into "".
        TypedArray attributes = context.obtainStyledAttributes(attrs, Styleables.DoubleNickNameView);
        Intrinsics.checkNotNullExpressionValue(attributes, "context.obtainStyledAttr\u2026eable.DoubleNickNameView)");
        String ownerNameAttr = attributes.getString(Styleables.ownerName);
        if(ownerNameAttr == null) {
            ownerNameAttr = "";
        }

        this.ownerName = ownerNameAttr;
        String replyNameAttr = attributes.getString(Styleables.replyName);
        this.replyName = replyNameAttr != null ? replyNameAttr : "";
        // A TypedArray must be recycled once read, and nothing reads it after this line.
        attributes.recycle();
        // 0 is HORIZONTAL and 16 is CENTER_VERTICAL. Clearing any children first fixes the child
        // order as owner, separator, reply.
        this.setOrientation(0);
        this.removeAllViews();
        this.setGravity(16);
        // -2 is WRAP_CONTENT for both width and height.
        this.addView(this.ownerNameView, -2, -2);
        this.addView(this.separatorIcon, -2, -2);
        this.addView(this.replyNameView, -2, -2);
        // Makes sure the shared layout builder exists before the first onMeasure needs it.
        RecycledViewPool.prepare(DoubleNickNameView.viewPool);
    }

    /**
     * Bit 2 of mask replaces attrs with null and bit 4 replaces defStyleAttr with 0; other bits
     * change nothing.
     */
    public DoubleNickNameView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public DoubleNickNameView(Context context, AttributeSet attrs) {
        // Mask 4 sets defStyleAttr to 0 and keeps attrs.
        this(context, attrs, 0, 4, null);
    }

    public static final LinkedList getIconViewPool() {
        return DoubleNickNameView.iconViewPool;
    }

    public static final TextLayoutBuilder getLayoutBuilder() {
        return DoubleNickNameView.layoutBuilder;
    }

    public static final LinkedList getTextViewPool() {
        return DoubleNickNameView.textViewPool;
    }

    public static final void setLayoutBuilder(TextLayoutBuilder textLayoutBuilder) {
        DoubleNickNameView.layoutBuilder = textLayoutBuilder;
    }

    /**
     * Forwards a click on the owner view to the listener set through setOnClickOwnerName, if there
     * is one.
     */
    private static final void onOwnerNameClick(DoubleNickNameView this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        OnClickListener ownerNameClickListener = this$0.ownerNameClickListener;
        if(ownerNameClickListener != null) {
            ownerNameClickListener.onClick(view);
        }
    }

    private static final void onReplyNameClick(DoubleNickNameView this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        OnClickListener replyNameClickListener = this$0.replyNameClickListener;
        if(replyNameClickListener != null) {
            replyNameClickListener.onClick(view);
        }
    }

    /**
     * A null item is ignored and the previous names stay. A null owner or reply name becomes "".
     * The separator and the reply view are VISIBLE (0) only when the reply name is non-empty and
     * GONE (8) otherwise. onMeasure checks the separator's visibility to decide whether to split
     * the width.
     */
    public final void setCommentItem(CommentItem item) {
        if(item == null) {
            return;
        }

        String ownerNickname = item.getOwnerNickname();
        if(ownerNickname == null) {
            ownerNickname = "";
        }

        this.ownerName = ownerNickname;
        String replyToName = item.getReplyToName();
        this.replyName = replyToName != null ? replyToName : "";
        int hasReplyName = !TextUtils.isEmpty(item.getReplyToName()) ? 1 : 0;
        int visibility = hasReplyName == 0 ? 8 : 0;
        this.separatorIcon.setVisibility(visibility);
        this.replyNameView.setVisibility(visibility);
        // Text reaches the views only in onMeasure, so a new layout pass is needed to show the
        // names.
        this.requestLayout();
    }

    @Override  // android.view.View
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.d("DoubleNickNameView", "onAttachedToWindow, ownerName: {" + this.ownerName + '}');
    }

    @Override  // android.view.View
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.d("DoubleNickNameView", "onDetachedFromWindow, ownerName: {" + this.ownerName + '}');
    }

    public final void setOnClickOwnerName(OnClickListener listener) {
        this.ownerNameClickListener = listener;
    }

    public final void setOnClickReplyName(OnClickListener listener) {
        this.replyNameClickListener = listener;
    }

    /**
     * Clears the caps from the previous pass: wrap-content widths, no max width, and on API 26 and
     * later no justification on the owner view.
     */
    @SuppressLint(value={"WrongConstant"})
    private final void resetTextWidths() {
        this.ownerNameView.getLayoutParams().width = -2;
        this.replyNameView.getLayoutParams().width = -2;
        this.ownerNameView.setMaxWidth(Integer.MAX_VALUE);
        this.replyNameView.setMaxWidth(Integer.MAX_VALUE);
        if(Build.VERSION.SDK_INT >= 26) {
            this.ownerNameView.setJustificationMode(0);
        }
    }

    @Override  // android.view.View
    @SuppressLint(value={"WrongConstant", "SetTextI18n"})
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Resetting first makes the measurements below reflect full text widths, not the last
        // pass's caps. setText also replaces any "..." text left by an earlier truncation.
        this.resetTextWidths();
        this.ownerNameView.setText(this.ownerName);
        this.replyNameView.setText(this.replyName);
        // With the separator GONE, only the owner name is shown, and plain LinearLayout measuring
        // is enough.
        if(this.separatorIcon.getVisibility() != 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // The separator is measured first so its width can count as already used when the names
        // are measured. Example: a spec size of 300 and an icon width of 20 leave 280 for the
        // names.
        this.measureChildWithMargins(this.separatorIcon, widthMeasureSpec, 0, heightMeasureSpec, 0);
        int iconWidth = this.separatorIcon.getMeasuredWidth();
        int availableWidth = View.MeasureSpec.getSize(widthMeasureSpec) - iconWidth;
        this.measureChildWithMargins(this.ownerNameView, widthMeasureSpec, iconWidth, heightMeasureSpec, 0);
        this.measureChildWithMargins(this.replyNameView, widthMeasureSpec, iconWidth, heightMeasureSpec, 0);
        // Both names fit side by side, so no caps are needed.
        if(this.ownerNameView.getMeasuredWidth() + this.replyNameView.getMeasuredWidth() <= availableWidth) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // Overflow cases with 280 available, so half is 140. With owner 200 and reply 150, both
        // are over half and each gets 140. With owner 200 and reply 60, the reply keeps 60 and the
        // owner gets 220. With owner 60 and reply 200, the owner keeps 60 and the reply gets 220.
        int ownerMaxWidth = availableWidth / 2;
        int replyMaxWidth;
        if(this.ownerNameView.getMeasuredWidth() > ownerMaxWidth && this.replyNameView.getMeasuredWidth() > ownerMaxWidth) {
            replyMaxWidth = ownerMaxWidth;
        } else if(this.ownerNameView.getMeasuredWidth() > ownerMaxWidth) {
            // The reply keeps its full width and the owner takes the rest.
            replyMaxWidth = this.replyNameView.getMeasuredWidth();
            ownerMaxWidth = availableWidth - replyMaxWidth;
            TextLayoutBuilder builder = DoubleNickNameView.layoutBuilder;
            TextLayoutBuilder withText;
            TextLayoutBuilder withWidth;
            TextLayoutBuilder withEllipsizedWidth;
            Layout layout;
            int ellipsisStart;
            // Find where the owner name gets cut when laid out in the remaining width
            if(builder != null && (withText = builder.setText(this.ownerName)) != null && (withWidth = withText.setWidth(ownerMaxWidth)) != null && (withEllipsizedWidth = withWidth.setEllipsizedWidth(ownerMaxWidth)) != null
                    && (layout = withEllipsizedWidth.buildAutoSized(0f, true, java.util.Collections.emptyList())) != null) {
                ellipsisStart = layout.getEllipsisStart(0);
            } else {
                // With no builder or a failed build, the start stays 0 and no manual truncation
                // happens.
                ellipsisStart = 0;
            }

            // The owner text becomes the kept prefix plus "...". For example, a cut at 12 keeps
            // the first 12 characters. The view's own max width and ellipsis below still apply.
            if(ellipsisStart > 0) {
                CharSequence truncated = this.ownerName.subSequence(0, ellipsisStart);
                this.ownerNameView.setText(truncated + "...");
            }
        } else {
            // The reply is the long name, so the owner keeps its width and the reply takes the
            // rest.
            ownerMaxWidth = this.ownerNameView.getMeasuredWidth();
            replyMaxWidth = availableWidth - ownerMaxWidth;
        }

        // Final measure with the chosen caps; the max widths make the single-line views ellipsize
        // at the end.
        this.ownerNameView.getLayoutParams().width = -2;
        this.replyNameView.getLayoutParams().width = -2;
        this.ownerNameView.setMaxWidth(ownerMaxWidth);
        this.replyNameView.setMaxWidth(replyMaxWidth);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
