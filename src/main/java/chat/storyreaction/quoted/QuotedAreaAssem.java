/*
 * Renders the quoted-message area of a reused chat cell. onViewCreated attaches a nested
 * story-reaction sub-assem through the assembler and caches the child views. It also gives the
 * quoted text a rounded background and routes touches on the text and media views to one
 * view-model listener. onBind removes the sub-assem when no reaction is shown and skips work when
 * the quoted state equals the last one drawn; otherwise bindContent aligns everything to the
 * sender side, then fills in the title, media or text, foreground and click handling, in that
 * order. onUnbind forgets the drawn state so an equal state is redrawn next time.
 */
package chat.storyreaction.quoted;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewGroupKt;
import androidx.fragment.app.Fragment;

import app.drawable.BackgroundBuilder;
import app.drawable.BadgeBuilder;
import app.subscribe.VMScope;

import assem.vm.AssemblyKt;

import cell.ReusedCellAssem;

import com.bytedance.assem.arch.core.Assembler;
import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.im.core.model.Message2;
import com.bytedance.lighten.loader.SmartImageView;
import com.bytedance.tux.icon.TuxIconView;
import com.bytedance.tux.input.TuxTextView;
import com.ss.android.ugc.aweme.im.messagelist.api.ability.ClickHandlerAbility;
import com.ss.android.ugc.aweme.im.messagelist.api.model.SkeletonLayoutCellAbility;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.quoted.ui.QuotedAreaViewModel;

import im.fresco.FrescoImageConfig;
import im.lighten.TagCachePolicy;
import im.lighten.IMLightenExtKt;
import im.util.IMLog;
import im.util.ImageCornerUtils;

import image.model.ImageUrlModel;

import imageconfig.ImageLoaders;
import imageconfig.ImageRequestBuilder;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.sequences.Sequence;

import assem.ext.AssemExt;
import logic.LogicAssem;

import quote.MessageClickEvent;
import quote.QuotedContent;
import quote.QuotedItemUIState;
import quote.QuotedTag;

import design.DesignTokens;
import res.Drawables;
import res.Ids;
import res.Layouts;

import reuse.ReusedAssemKt;

import skeleton.SkeletonKey;

import ui.text2.UiText;

import uikit.ActivityUtils;
import util.DimensionUtils;

import viewmodel.ViewModelDelegates;

public class QuotedAreaAssem
        extends ReusedCellAssem<QuotedAreaAssem, QuoteAreaItem> {

    /**
     * Property metadata for quotedAreaViewModel. Entry 0 is passed to the delegate's getValue, so
     * the delegate knows which property it is serving.
     */
    static final KProperty<Object>[] PROPERTIES = new KProperty[]{
            Reflection.property1(
                    new PropertyReference1Impl(
                            QuotedAreaAssem.class,
                            "quotedAreaViewModel",
                            "getQuotedAreaViewModel()Lcom/ss/android/ugc/aweme/im/sdk/chat/feature/quoted/ui/QuotedAreaViewModel;",
                            0
                    )
            )
    };

    public static final Companion Companion = new Companion(null);

    /**
     * Supplies the quotedForeground drawable, which is used as the foreground of a clickable
     * quoted view. It needs a Context and throws IllegalArgumentException if it is first asked
     * while the assem has none.
     */
    private final class PlaceholderDrawableFactory extends Lambda<Drawable> implements Function0<Drawable> {
        PlaceholderDrawableFactory() {
            super(0);
        }

        @Override
        public final Drawable invoke() {
            Context context = QuotedAreaAssem.this.getContext();
            if (context == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            return context.getDrawable(Drawables.quotedForeground);
        }
    }

    /**
     * Assembler block run from onViewCreated. It registers this assem as the host of a reused UI
     * content assem, whose view id, layout and lazy loading come from ReusedUiConfig.
     */
    private final class AssemblerBlock
            extends Lambda
            implements Function1 {

        AssemblerBlock() {
            super(1);
        }

        public final void assemble(Assembler $this$assemble) {
            Intrinsics.checkNotNullParameter($this$assemble, "$this$assemble");
            $this$assemble.reusedUiContentAssem(QuotedAreaAssem.this, ReusedUiConfig.INSTANCE);
        }

        /**
         * Untyped Function1 entry point: the argument is cast to Assembler, so any other type
         * throws ClassCastException, and the block returns Unit.
         */
        @Override
        public Object invoke(Object obj) {
            assemble((Assembler) obj);
            return Unit.INSTANCE;
        }
    }


    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public Map<Integer, View> viewCache;

    /**
     * Created on first read without synchronization (LazyThreadSafetyMode.NONE), so reads must
     * come from a single thread.
     */
    private final Lazy placeholderDrawable;
    private final ReadOnlyProperty viewModelDelegate;

    /**
     * Quoted state last drawn into the views. onBind compares the new state with it by equals to
     * skip a redundant bind, and onUnbind resets it to null.
     */
    private QuotedItemUIState lastBound;

    /**
     * Looked up once in onViewCreated. Each field can be null when the inflated layout lacks that
     * view, so every later use is null-guarded.
     */
    private LinearLayout rootLayout;
    private TuxTextView titleView;
    private TuxTextView quotedTextView;
    private FrameLayout containerLayout;
    private View mediaContainer;
    private TuxIconView iconView;
    private SmartImageView mediaCover;
    private View mediaOverlay;

    /**
     * Passes SkeletonKey.QUOTED_AREA to the reused-cell base. The placeholder drawable is only
     * created when it is first read.
     */
    public QuotedAreaAssem() {
        super(SkeletonKey.QUOTED_AREA);
        this.viewCache = new LinkedHashMap();
        this.placeholderDrawable = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                new PlaceholderDrawableFactory()
        );

        // The view model is scoped to the item host and is named from its own class by
        // AssemNameProvider, e.g. "assem_" followed by the fully qualified QuotedAreaViewModel
        // class name.
        VMScope.ItemHostScope scope = VMScope.ItemHostScope.INSTANCE;
        KClass kClass = Reflection.getOrCreateKotlinClass(QuotedAreaViewModel.class);

        this.viewModelDelegate =
                ViewModelDelegates.createViewModelLazy(
                        this,
                        kClass,
                        scope,
                        new AssemNameProvider(kClass),
                        null,
                        IdentityLambda.INSTANCE,
                        null,
                        null
                );
    }

    private final Drawable getPlaceholderDrawable() {
        return (Drawable)this.placeholderDrawable.getValue();
    }

    /**
     * Goes through the delegate on every call, passing PROPERTIES[0] as the property being read.
     */
    protected final QuotedAreaViewModel getQuotedAreaViewModel() {
        return (QuotedAreaViewModel)this.viewModelDelegate.getValue(this, PROPERTIES[0]);
    }

    @Override
    public int getLayoutId() {
        return Layouts.quotedArea;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Attaches the nested story-reaction assem before any view lookup. onBind later removes it
        // for items whose reaction is not shown.
        AssemblyKt.assemble(this, new AssemblerBlock());

        // The root takes part in alignment only if the inflated root is a LinearLayout; otherwise
        // bindContent skips the root gravity.
        this.rootLayout = view instanceof LinearLayout
                ? (LinearLayout) view
                : null;
        this.titleView = (TuxTextView) view.findViewById(Ids.quotedTitle);
        this.quotedTextView = (TuxTextView) view.findViewById(Ids.quotedText);

        this.containerLayout = (FrameLayout) view.findViewById(Ids.quotedContainer);
        this.mediaContainer = view.findViewById(Ids.quotedMediaContainer);
        // The icon, cover and overlay are searched inside the media container, so all three stay
        // null when the container is missing.
        this.iconView = this.mediaContainer != null
                ? (TuxIconView) this.mediaContainer.findViewById(Ids.quotedMediaIcon)
                : null;
        this.mediaCover = this.mediaContainer != null
                ? (SmartImageView) this.mediaContainer.findViewById(Ids.quotedMediaCover)
                : null;
        this.mediaOverlay = this.mediaContainer != null
                ? this.mediaContainer.findViewById(Ids.quotedMediaOverlay)
                : null;


        // The rounded text background uses the quotedBackground colour and an 8 dp corner radius,
        // built against the view's context.
        BackgroundBuilder builder = new BackgroundBuilder();
        builder.setColor(DesignTokens.quotedBackground);
        builder.cornerRadius(DimensionUtils.dp(8));
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        Drawable drawable = builder.build(context);

        // The text view and the media container get the same view-model touch listener, so touches
        // on either view reach one handler.
        if (quotedTextView != null) {
            quotedTextView.setBackground(drawable);
        }
        if (quotedTextView != null) {
            quotedTextView.setOnTouchListener(getQuotedAreaViewModel().getTouchListener());
        }
        if (mediaContainer != null) {
            mediaContainer.setOnTouchListener(getQuotedAreaViewModel().getTouchListener());
        }

        // The skeleton is shown on the new view only when the logic assem offers
        // SkeletonLayoutCellAbility; otherwise no skeleton is shown.
        SkeletonLayoutCellAbility ability = LogicAssemExtKt.findAbility(
                LogicAssemExtKt.logicAssem(this), SkeletonLayoutCellAbility.class, null);
        if (ability != null) {
            ability.showSkeleton(view);
        }
    }

    @Override
    public void onBind(
            Message2 message,
            QuoteAreaItem item
    ) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(item, "item");

        // The sub-cell is removed whenever the reaction is not FontItemView.Shown, and this method
        // never re-adds it. It runs before the equality skip, so it also applies when the quoted
        // state is unchanged.
        if (!(item.getStoryReactionUIState().getReaction() instanceof FontItemView.Shown)) {
            ReusedAssemKt.removeReusedAssem(
                    this,
                    Reflection.getOrCreateKotlinClass(QuotedStoryReactionCell.class)
            );
        }

        QuotedItemUIState quoted = item.getQuotedItemUIState();
        // Equality, not identity, decides the skip: a new but equal QuotedItemUIState leaves the
        // views as they are. If the state type does not override equals, only the same instance is
        // skipped.
        if (Intrinsics.areEqual(quoted, lastBound)) {
            IMLog.debug("QuotedAreaReusedAssem", "Skip Bind " + item.getQuotedItemUIState());
            return;
        }
        IMLog.debug("QuotedAreaReusedAssem", "Bind " + item.getQuotedItemUIState());

        // Stored before bindContent runs, so the next onBind with an equal state is skipped.
        lastBound = quoted;

        bindContent(quoted);
    }


    /**
     * Alignment comes first, then title, media or text, foreground and click listener. The last
     * two read the same content and click, so whichever view bindMedia made visible gets the
     * matching foreground and listener.
     */
    private void bindContent(QuotedItemUIState state) {
        boolean isSelf = state.isSelf();
        QuotedTag<UiText> tag = state.getTag();
        QuotedContent content = state.getQuotedContent();
        MessageClickEvent click = state.getOnClickUIState();

        // Gravity.END for own messages, Gravity.START otherwise
        if (rootLayout != null) {
            rootLayout.setGravity(isSelf ? 8388613 : 8388611);
        }

        // Each direct child of the container gets the same start/end gravity as the root when its
        // params are FrameLayout params. Children with other params keep their gravity but still
        // have a new layout requested.
        if (containerLayout != null) {
            Sequence<View> children = ViewGroupKt.getChildren(containerLayout);
            for (Iterator<View> iterator = children.iterator(); iterator.hasNext();) {
                View child = iterator.next();
                ViewGroup.LayoutParams childParams = child.getLayoutParams();
                FrameLayout.LayoutParams layoutParams =
                        childParams instanceof FrameLayout.LayoutParams
                                ? (FrameLayout.LayoutParams) childParams
                                : null;
                if (layoutParams != null) {
                    layoutParams.gravity = isSelf ? 8388613 : 8388611;
                }
                child.requestLayout();
            }
        }

        // For own messages the first and third padding values are 0 dp and 4 dp; for others they
        // are 12 dp and 0 dp. Each value is rounded to whole pixels, and the null arguments are
        // the omitted ones covered by the mask.
        if (titleView != null) {
            // 26 is the default-argument mask for the omitted parameters
            ActivityUtils.updatePadding(
                    titleView,
                    kotlin.math.MathKt.roundToInt(DimensionUtils.dp(isSelf ? Integer.valueOf(0) : Integer.valueOf(12))),
                    null,
                    kotlin.math.MathKt.roundToInt(DimensionUtils.dp(isSelf ? Integer.valueOf(4) : Integer.valueOf(0))),
                    null,
                    false,
                    26,
                    null
            );
        }

        bindTitle(tag);
        bindMedia(content);
        bindForeground(content, click);
        bindClickListener(content, click);
    }

    /**
     * A resolved tag shows the title with its text; unset and pending tags hide it (GONE). Any
     * other tag leaves the title as the previous bind left it.
     */
    private void bindTitle(QuotedTag<? extends UiText> tag) {
        if (tag instanceof QuotedTag.ResolvedTag) {
            Context context = getContext();
            // The Context check comes first, so a missing Context throws even when the title view
            // is absent.
            if (context == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            TextView title = titleView;
            if (title != null) {
                UiText value = (UiText)((QuotedTag.ResolvedTag)tag).getValue();
                String text;
                // Plain text is used as is. String resources, bidi text and lazy text are resolved
                // against the Context, and formatted strings are formatted without it. An unknown
                // UiText subtype throws NoWhenBranchMatchedException.
                if (value instanceof UiText.PlainText) {
                    text = ((UiText.PlainText)value).getText();
                } else if (value instanceof UiText.StringResource) {
                    text = ((UiText.StringResource)value).resolve(context);
                } else if (value instanceof UiText.FormattedString) {
                    text = ((UiText.FormattedString)value).format2();
                } else if (value instanceof UiText.BidiText) {
                    text = ((UiText.BidiText)value).resolve(context);
                } else {
                    if (!(value instanceof UiText.LazyText)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    text = ((UiText.LazyText)value).resolve(context);
                }
                title.setText((CharSequence)text);
            }
            if (titleView != null) {
                titleView.setVisibility(0);
            }
        } else if (Intrinsics.areEqual(tag, QuotedTag.UnsetTag.INSTANCE)
                ? true
                : Intrinsics.areEqual(tag, QuotedTag.PendingTag.INSTANCE)) {
            if (titleView != null) {
                titleView.setVisibility(8);
            }
        }
    }

    /**
     * Switches the area between three modes. Media hides the text view and shows the media
     * container; text hides the media container and shows the text view; empty hides the whole
     * container. In the media and text modes the view model is told which view is now quoted.
     */
    private void bindMedia(QuotedContent content) {
        if (content instanceof QuotedContent.MediaContent) {
            if (quotedTextView != null) {
                quotedTextView.setVisibility(8);
            }

            getQuotedAreaViewModel().setQuotedView(mediaContainer);
            if (mediaContainer != null) {
                mediaContainer.setVisibility(0);
            }
            if (containerLayout != null) {
                containerLayout.setVisibility(0);
            }
            if (mediaCover != null) {
                // A flipped cover is mirrored horizontally by a scale of -1, and a normal one is
                // reset to 1. Width and height are copied straight from the content as layout
                // sizes.
                int scaleX = ((QuotedContent.MediaContent)content).isFlipped() ? -1 : 1;
                mediaCover.setScaleX((float)scaleX);
                ViewGroup.LayoutParams coverParams = mediaCover.getLayoutParams();
                coverParams.height = ((QuotedContent.MediaContent)content).getHeight();
                coverParams.width = ((QuotedContent.MediaContent)content).getWidth();
                mediaCover.setLayoutParams(coverParams);
                mediaCover.requestLayout();
            }
            if (iconView != null) {
                // When the content has a badge block, it configures a fresh BadgeBuilder that
                // becomes the icon and the icon is shown; with no block the icon is hidden.
                if (((QuotedContent.MediaContent)content).getIconBuilderBlock() != null) {
                    BadgeBuilder badgeBuilder = null;
                    Function1<BadgeBuilder, Unit> iconBuilderBlock = ((QuotedContent.MediaContent)content).getIconBuilderBlock();
                    if (iconBuilderBlock != null) {
                        badgeBuilder = new BadgeBuilder();
                        iconBuilderBlock.invoke(badgeBuilder);
                    }
                    iconView.setTuxIcon(badgeBuilder);
                    iconView.setVisibility(0);
                } else {
                    iconView.setVisibility(8);
                }
            }
            // The corner radius is applied only when the content provides one; otherwise the cover
            // keeps the radius it already had.
            Integer cornerRadius = ((QuotedContent.MediaContent)content).getCornerRadius();
            if (cornerRadius != null) {
                float radius = (float)cornerRadius.intValue();
                ImageCornerUtils.setCornerRadius(
                    mediaCover,
                    radius,
                    null,
                    null,
                    null,
                    null,
                    30,
                    null
                );
            }
            // The overlay is shown only when a background resource is given, and it is sized
            // exactly like the cover; without one it is hidden.
            if (((QuotedContent.MediaContent)content).getBackgroundRes() == null) {
                if (mediaOverlay != null) {
                    mediaOverlay.setVisibility(8);
                }
            } else if (mediaOverlay != null) {
                Integer backgroundRes = ((QuotedContent.MediaContent)content).getBackgroundRes();
                mediaOverlay.setBackgroundResource(backgroundRes != null ? backgroundRes.intValue() : 0);
                ViewGroup.LayoutParams overlayParams = mediaOverlay.getLayoutParams();
                overlayParams.height = ((QuotedContent.MediaContent)content).getHeight();
                overlayParams.width = ((QuotedContent.MediaContent)content).getWidth();
                mediaOverlay.setLayoutParams(overlayParams);
                mediaOverlay.setVisibility(0);
            }
            ImageRequestBuilder builder;
            // Drawable and resource backgrounds issue an image load with a null URL into the cover
            // and then set the cover's background. Image covers and placeholder images go through
            // their own helpers.
            if (content instanceof QuotedContent.MediaContent.DrawableBackground) {
                if (mediaCover != null) {
                    builder = ImageLoaders.load((String) null);
                    builder
                            .into(mediaCover)
                            .show();
                    mediaCover.setBackground(((QuotedContent.MediaContent.DrawableBackground)content).getDrawable());
                }
            } else if (content instanceof QuotedContent.MediaContent.ResourceBackground) {
                if (mediaCover != null) {
                    builder = ImageLoaders.load((String) null);
                    builder
                            .into(mediaCover)
                            .show();
                    mediaCover.setBackgroundResource(((QuotedContent.MediaContent.ResourceBackground)content).getResId());
                }
            } else if (content instanceof QuotedContent.MediaContent.ImageCover) {
                bindImageCover((QuotedContent.MediaContent.ImageCover)content);
            } else if (content instanceof QuotedContent.MediaContent.PlaceholderImage) {
                bindPlaceholderImage((QuotedContent.MediaContent.PlaceholderImage)content);
            }
        } else if (content instanceof QuotedContent.TextContent2) {
            // Text mode sets the text before it makes the view visible and records it as the
            // quoted view.
            if (mediaContainer != null) {
                mediaContainer.setVisibility(8);
            }

            Context context = getContext();
            // Throws when the assem has no Context, before the text view is touched.
            if (context == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            TextView quotedText = quotedTextView;
            if (quotedText != null) {
                UiText value = ((QuotedContent.TextContent2)content).getText();
                String text;
                if (value instanceof UiText.PlainText) {
                    text = ((UiText.PlainText)value).getText();
                } else if (value instanceof UiText.StringResource) {
                    text = ((UiText.StringResource)value).resolve(context);
                } else if (value instanceof UiText.FormattedString) {
                    text = ((UiText.FormattedString)value).format2();
                } else if (value instanceof UiText.BidiText) {
                    text = ((UiText.BidiText)value).resolve(context);
                } else {
                    if (!(value instanceof UiText.LazyText)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    text = ((UiText.LazyText)value).resolve(context);
                }
                quotedText.setText(text);
            }
            getQuotedAreaViewModel().setQuotedView(quotedTextView);
            if (quotedTextView != null) {
                quotedTextView.setVisibility(0);
            }
            if (containerLayout != null) {
                containerLayout.setVisibility(0);
            }
        } else if (Intrinsics.areEqual(content, QuotedContent.EmptyContent.INSTANCE)) {
            if (containerLayout != null) {
                containerLayout.setVisibility(8);
            }
        }
    }

    /**
     * View.setForeground is only available on every view from API 23, so older devices get no
     * foreground. Otherwise the visible view gets the quotedForeground drawable only for ClickBase
     * clicks, and the other view's foreground is cleared. Empty content changes nothing.
     */
    private void bindForeground(QuotedContent content, MessageClickEvent click) {
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }

        if (content instanceof QuotedContent.MediaContent) {
            if (quotedTextView != null) {
                quotedTextView.setForeground(null);
            }
            if (click instanceof MessageClickEvent.ClickBase) {
                if (mediaContainer != null) {
                    mediaContainer.setForeground(getPlaceholderDrawable());
                }
            } else {
                if (mediaContainer != null) {
                    mediaContainer.setForeground(null);
                }
            }
        } else if (content instanceof QuotedContent.TextContent2) {
            if (mediaContainer != null) {
                mediaContainer.setForeground(null);
            }

            if (click instanceof MessageClickEvent.ClickBase) {
                if (quotedTextView != null)  {
                    quotedTextView.setForeground(getPlaceholderDrawable());
                }
            } else {
                if (quotedTextView != null) {
                    quotedTextView.setForeground(null);
                }
            }
        }
    }

    /**
     * Picks the visible view: the media container, the text view, or none for empty content. It
     * copies the click event's map onto that view as keyed tags and installs the listener from the
     * ClickHandlerAbility found through the fragment's logic assem. ClickBase and UnclickableClick
     * are handled the same way here; NoneClick leaves the tags and listener as they were.
     */
    private void bindClickListener(QuotedContent content, MessageClickEvent click) {
        LogicAssem owner = null;
        Fragment fs = null;
        View.OnClickListener clickImpl = null;

        View target = null;

        if (content instanceof QuotedContent.MediaContent) {
            target = mediaContainer;
        } else if (content instanceof QuotedContent.TextContent2) {
            target = quotedTextView;
        }

        if (click instanceof MessageClickEvent.ClickBase) {
            for (Map.Entry<Integer, Object> entry : ((MessageClickEvent.ClickBase)click).toMap().entrySet()) {
                int key = entry.getKey().intValue();
                Object value = entry.getValue();
                if (target != null) {
                    // View.setTag with a key throws IllegalArgumentException unless the key is an
                    // id resource, so every key in the map must be one.
                    target.setTag(key, value);
                }
            }

            if (target != null) {
                // If the fragment, logic assem or ability is missing, clickImpl stays null and
                // setOnClickListener(null) drops the listener left by a previous item on this
                // reused view.
                fs = LogicAssemExtKt.getFragment(this);
                if (fs != null) {
                    owner = AssemExt.findLogicAssem(fs, null, 1, null);
                    if (owner != null) {
                        ClickHandlerAbility clickHandler =
                                LogicAssemExtKt.findAbility(owner, ClickHandlerAbility.class, null);
                        if (clickHandler != null) {
                            clickImpl = clickHandler.getClickListener();
                        }
                    }
                }
                target.setOnClickListener(clickImpl);
            }
        } else if (click instanceof MessageClickEvent.UnclickableClick) {
            for (Map.Entry<Integer, Object> entry : ((MessageClickEvent.UnclickableClick)click).toMap().entrySet()) {
                int key = entry.getKey().intValue();
                Object value = entry.getValue();
                if (target != null) {
                    target.setTag(key, value);
                }
            }

            if (target != null) {
                fs = LogicAssemExtKt.getFragment(this);
                if (fs != null) {
                    owner = AssemExt.findLogicAssem(fs, null, 1, null);
                    if (owner != null) {
                        ClickHandlerAbility clickHandler =
                                LogicAssemExtKt.findAbility(owner, ClickHandlerAbility.class, null);
                        if (clickHandler != null) {
                            clickImpl = clickHandler.getClickListener();
                        }
                    }
                }
                target.setOnClickListener(clickImpl);
            }
        } else if (Intrinsics.areEqual(click, MessageClickEvent.NoneClick.INSTANCE)) {
            // nothing to bind
        }
    }

    /**
     * Loads the cover from the content's URL list. The cover background comes from
     * coverBackgroundRes, where 0 clears it. A given placeholder resource is used for both the
     * placeholder and the error image. The optional configBlock runs before the view is targeted,
     * and the image is then displayed with monitoring under a scene named after the runtime
     * class's simple name, e.g. "ImageCover".
     */
    private void bindImageCover(QuotedContent.MediaContent.ImageCover cover) {
        SmartImageView image = this.mediaCover;
        if (image == null) {
            return;
        }

        Integer it = cover.getCoverBackgroundRes();
        image.setBackgroundResource(it != null ? it.intValue() : 0);
        ImageRequestBuilder lightenBuilder = ImageLoaders.loadUrlModel(
                new ImageUrlModel(cover.getImageModel().getUrlList())
        );
        Number placeholderRes = cover.getPlaceholderRes();
        if (placeholderRes != null) {
            int resId = placeholderRes.intValue();
            lightenBuilder.placeholder(image.getContext().getDrawable(resId));
            lightenBuilder.error(image.getContext().getDrawable(resId));
        }

        Function1<ImageRequestBuilder, ImageRequestBuilder> configBlock = cover.getConfigBlock();
        if (configBlock != null) {
            Intrinsics.checkNotNullExpressionValue(lightenBuilder, "lightenBuilder");
            // The value configBlock returns is ignored, so it must change the builder it is given
            // to have any effect.
            configBlock.invoke(lightenBuilder);
        }

        ImageRequestBuilder builder = lightenBuilder.into(this.mediaCover);
        Intrinsics.checkNotNullExpressionValue(builder, "lightenBuilder\n            .into(quotedMediaCover)");
        // The scene is named from the cover's Kotlin class; the other arguments take their
        // defaults.
        IMLightenExtKt.displayAvatarWithMonitor(
                builder,
                String.valueOf(Reflection.getOrCreateKotlinClass(cover.getClass()).getSimpleName()),
                null,
                false,
                TagCachePolicy.defaultPolicy(),
                null
        );
    }

    /**
     * Clears the cover background and uses a given placeholder resource as both the placeholder
     * and the failure image. It then lets configBlock adjust the Fresco builder and displays the
     * content's URI in the cover.
     */
    private void bindPlaceholderImage(QuotedContent.MediaContent.PlaceholderImage placeholder) {
        SmartImageView image = this.mediaCover;
        if (image == null) {
            return;
        }

        image.setBackground(null);
        FrescoImageConfig.Builder frescoBuilder = new FrescoImageConfig.Builder();
        Number placeholderRes = placeholder.getPlaceholderRes();
        if (placeholderRes != null) {
            int resId = placeholderRes.intValue();
            image.setPlaceholderImage(resId);
            image.getHierarchy().setFailureImage(resId);
        }

        Function1<FrescoImageConfig.Builder, FrescoImageConfig.Builder> configBlock = placeholder.getConfigBlock();
        if (configBlock != null) {
            // As with the image cover, only changes to the passed builder count; the returned
            // builder is discarded.
            configBlock.invoke(frescoBuilder);
        }
        frescoBuilder.uri(placeholder.getUri())
                        .into(image)
                .build()
                .display();
    }

    /**
     * Clearing lastBound after the superclass unbind stops the next onBind from skipping a state
     * equal to the one shown before.
     */
    @Override
    public void onUnbind() {
        super.onUnbind();
        lastBound = null;
    }
}
