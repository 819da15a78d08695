/*
 * Renders a quoted story reaction in a chat cell, where the reaction is an image, a text or
 * nothing. The constructor wires three view model delegates. onViewCreated caches the text and
 * image views and builds a ReactionBinder from the reaction view model's animation host. onBind
 * then places the container, shows at most one reaction view, sets tags and click handlers, and
 * starts the animation when the UI state asks for it. onViewCreated must run before onBind;
 * otherwise the views and binder stay null and the null checks turn those steps into no-ops.
 */
package chat.storyreaction.quoted;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.im.core.model.Message2;
import com.bytedance.lighten.loader.SmartImageView;
import com.bytedance.tux.input.TuxTextView;
import com.ss.android.ugc.aweme.im.messagelist.api.ability.ClickHandlerAbility;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.quoted.ui.QuotedAreaViewModel;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.storyreaction.StoryV2AnimViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import skeleton.SkeletonKey;
import chat.content.ChatContentParser;
import imageconfig.ImageLoaders;
import imageconfig.ImageRequestBuilder;
import cell.ReusedCellAssem;
import imres.R;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import im.lighten.TagCachePolicy;
import im.lighten.IMLightenExtKt;
import assem.ext.AssemExt;
import logic.LogicAssem;
import helper.MessageHelper;
import quotedarea.StoryReactionVm;
import reactionanim.ReactionBinder;
import uikit.ActivityUtils;
import util.DimensionUtils;
import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import viewmodel.ViewModelDelegates;
import assem.vm.VMLazyKt;
import app.subscribe.VMScope;

/**
 * Cells are reused across messages, so each bind sets visibility and listeners for both views
 * explicitly rather than relying on what a previous bind left behind.
 */
public final class QuotedStoryReactionCell extends ReusedCellAssem<QuotedStoryReactionCell, QuoteAreaItem> {

    // Property references handed to the view model delegates
    static final KProperty<?>[] delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(QuotedStoryReactionCell.class, "quotedAreaViewModel",
                    "getQuotedAreaViewModel()Lcom/ss/android/ugc/aweme/im/sdk/chat/feature/quoted/ui/QuotedAreaViewModel;", 0)),
            Reflection.property1(new PropertyReference1Impl(QuotedStoryReactionCell.class, "storyV2AnimViewModel",
                    "getStoryV2AnimViewModel()Lcom/ss/android/ugc/aweme/im/sdk/chat/feature/storyreaction/StoryV2AnimViewModel;", 0))};

    /**
     * Read through getValue with delegatedProperties[0]; the storyV2Anim delegate uses index 1, so
     * the array order must match the two getters.
     */
    private final ReadOnlyProperty quotedAreaViewModelLazy;
    private final ReadOnlyProperty storyV2AnimViewModelLazy;
    private TuxTextView textView;
    private SmartImageView imageView;
    private ReactionBinder reactionBinder;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Resolved with a plain getValue() call, unlike the two ReadOnlyProperty delegates, so it
     * needs no entry in delegatedProperties.
     */
    private final AssemVMLazy reactionLazy;

    /**
     * QuotedAreaViewModel is taken from the item host scope, while StoryV2AnimViewModel and
     * StoryReactionVm come from the permission scope; each is keyed by "assem_" plus its Java
     * class name, and the identity transforms pass the fragment state through unchanged.
     */
    public QuotedStoryReactionCell() {
        super(SkeletonKey.QUOTED_AREA);
        VMScope.ItemHostScope fragmentScope = VMScope.ItemHostScope.INSTANCE;
        KClass quotedAreaClass = Reflection.getOrCreateKotlinClass(QuotedAreaViewModel.class);
        quotedAreaViewModelLazy = ViewModelDelegates.createViewModelLazy(this, quotedAreaClass, fragmentScope, new AssemKeyProvider(quotedAreaClass), null, IdentityTransform.INSTANCE, null, null);
        VMScope.AssemVmPermissionScope permissionScope = VMScope.AssemVmPermissionScope.INSTANCE;
        KClass storyAnimClass = Reflection.getOrCreateKotlinClass(StoryV2AnimViewModel.class);
        storyV2AnimViewModelLazy = ViewModelDelegates.createViewModelLazy(this, storyAnimClass, permissionScope, new AssemKeyProviderStory(storyAnimClass), null, StoryIdentityTransform.INSTANCE, null, null);
        reactionLazy = VMLazyKt.assemViewModels(this, Reflection.getOrCreateKotlinClass(StoryReactionVm.class), permissionScope, new AssemKeyProvider(Reflection.getOrCreateKotlinClass(StoryReactionVm.class)), StoryIdentityTransform.INSTANCE, null);
    }

    private final QuotedAreaViewModel getQuotedAreaViewModel() {
        return (QuotedAreaViewModel) quotedAreaViewModelLazy.getValue(this, delegatedProperties[0]);
    }

    private final StoryV2AnimViewModel getStoryV2AnimViewModel() {
        return (StoryV2AnimViewModel) storyV2AnimViewModelLazy.getValue(this, delegatedProperties[1]);
    }

    private final StoryReactionVm getReaction() {
        return (StoryReactionVm) reactionLazy.getValue();
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Either view may be absent from the layout; every later use null-checks them.
        TuxTextView tuxTextView = (TuxTextView) view.findViewById(R.id.im_quoted_reaction_text);
        this.textView = tuxTextView;
        if (tuxTextView != null) {
            tuxTextView.setFontSize(48.0f);
        }
        this.imageView = (SmartImageView) view.findViewById(R.id.im_quoted_reaction_image);
        // Calling getReaction() here resolves the StoryReactionVm delegate at view creation, and
        // the binder keeps its animation host for playReactionAnimation.
        this.reactionBinder = new ReactionBinder(getReaction().getAnimHost());
    }

    @Override
    public void onBind(Message2 message2, QuoteAreaItem item) {
        Intrinsics.checkNotNullParameter(message2, "message");
        Intrinsics.checkNotNullParameter(item, "item");
        boolean isSelf = MessageHelper.isOwnMessage(message2);
        ViewGroup.LayoutParams layoutParams = getContainerView().getLayoutParams();
        // Gravity and margins are applied only when the container's parent uses FrameLayout
        // params; for any other params these steps are skipped, but requestLayout still runs.
        FrameLayout.LayoutParams layoutParams2 = layoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams : null;
        if (layoutParams2 != null) {

            // 8388611 and 8388613 are Gravity.START and Gravity.END, and 80 is Gravity.BOTTOM: own
            // messages sit bottom-end, others bottom-start.
            layoutParams2.gravity = (isSelf ? 8388613 : 8388611) | 80;
            if (isSelf) {
                Context context = getContainerView().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "containerView.context");
                int margin;
                // Image and text reactions both get a 58 dp margin rounded to whole pixels, None
                // gets 0, and any other FontItemView subtype throws NoWhenBranchMatchedException.
                FontItemView fontItemView4 = item.getStoryReactionUIState().getReaction();
                if (fontItemView4 instanceof FontItemView.ImageReaction) {
                    margin = MathKt.roundToInt(DimensionUtils.dp(58));
                } else {
                    if (!(fontItemView4 instanceof FontItemView.TextReaction)) {
                        if (Intrinsics.areEqual(fontItemView4, FontItemView.None.INSTANCE)) {
                            margin = 0;
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        margin = MathKt.roundToInt(DimensionUtils.dp(58));
                    }
                }
                // The mask picks which optional margins keep their defaults
                ActivityUtils.setLayoutMargins$default(layoutParams2, context, null, null, margin,
                        (item.getStoryReactionUIState().getReaction() instanceof FontItemView.ImageReaction) ? MathKt.roundToInt(DimensionUtils.dp(Integer.valueOf(-6))) : MathKt.roundToInt(DimensionUtils.dp(Integer.valueOf(0))), false, 38, null);
            } else {
                Context context2 = getContainerView().getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "containerView.context");
                int margin;
                FontItemView fontItemView = item.getStoryReactionUIState().getReaction();
                if (fontItemView instanceof FontItemView.ImageReaction) {
                    margin = MathKt.roundToInt(DimensionUtils.dp(58));
                } else {
                    if (!(fontItemView instanceof FontItemView.TextReaction)) {
                        if (Intrinsics.areEqual(fontItemView, FontItemView.None.INSTANCE)) {
                            margin = 0;
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        margin = MathKt.roundToInt(DimensionUtils.dp(58));
                    }
                }
                // Messages from others pass the computed margin one argument earlier than own
                // messages and take the same last value: -6 dp for image reactions and 0 dp
                // otherwise, so an image reaction ends up with 58 dp and -6 dp.
                ActivityUtils.setLayoutMargins$default(layoutParams2, context2, margin, null, null,
                        (item.getStoryReactionUIState().getReaction() instanceof FontItemView.ImageReaction) ? MathKt.roundToInt(DimensionUtils.dp(Integer.valueOf(-6))) : MathKt.roundToInt(DimensionUtils.dp(Integer.valueOf(0))), false, 44, null);
            }
        }
        // Runs unconditionally so the container re-measures after gravity or margins change.
        getContainerView().requestLayout();

        FontItemView fontItemView2 = item.getStoryReactionUIState().getReaction();
        if (fontItemView2 instanceof FontItemView.ImageReaction) {
            // The text view is hidden first because this reused cell may have shown a text
            // reaction on its last bind.
            View view = this.textView;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            SmartImageView it2 = this.imageView;
            if (it2 != null) {
                it2.setVisibility(View.VISIBLE);
                FontItemView.ImageReaction imageReaction = (FontItemView.ImageReaction) fontItemView2;
                ImageRequestBuilder request = ImageLoaders.load(imageReaction.getImage().getImageContent().getUrlModel()).into(it2);
                Intrinsics.checkNotNullExpressionValue(request, "load(UrlModelConverter.c\u2026              .into(this)");
                IMLightenExtKt.displayAvatarWithMonitor(request, "StoryReaction", null, false, TagCachePolicy.defaultPolicy(), null);
                it2.setTag(50331648, Integer.valueOf(112));
                it2.setTag(150994944, imageReaction.getImage());
                it2.setTag(134217728, message2);
                // The click listener is looked up through fragment, then LogicAssem, then
                // ClickHandlerAbility; a null at any step leaves it null.
                Fragment fragment = LogicAssemExtKt.getFragment(this);
                View.OnClickListener clickListener = null;
                if (fragment != null) {

                    LogicAssem assem = AssemExt.getLogicAssem(fragment, null, 1, null);
                    if (assem != null) {
                        ClickHandlerAbility ability = LogicAssemExtKt.findAbility(assem, ClickHandlerAbility.class, null);
                        if (ability != null) {
                            clickListener = ability.getClickListener();
                        }
                    }

                }
                // Setting null when no ability is found clears a listener left on this reused view
                // by an earlier bind.
                it2.setOnClickListener(clickListener);
            }
            // The long-press handler goes on the shared quoted view from QuotedAreaViewModel
            // rather than on the image, and is found through the same fragment lookup.
            View view3 = getQuotedAreaViewModel().getQuotedView();
            View.OnLongClickListener longClickListener = null;
            if (view3 != null) {
                view3.setTag(50331648, Integer.valueOf(211));
                view3.setTag(134217728, message2);
                view3.setTag(150994944, ((FontItemView.ImageReaction) fontItemView2).getImage());
                Fragment fragment = LogicAssemExtKt.getFragment(this);
                if (fragment != null) {

                    LogicAssem assem = AssemExt.getLogicAssem(fragment, null, 1, null);
                    if (assem != null) {
                        ClickHandlerAbility ability = LogicAssemExtKt.findAbility(assem, ClickHandlerAbility.class, null);
                        if (ability != null) {
                            longClickListener = ability.getLongClickListener();
                        }
                    }

                }
                view3.setOnLongClickListener(longClickListener);
            }
        } else if (fontItemView2 instanceof FontItemView.TextReaction) {
            // Both visibilities are set because the view may have shown an image reaction on its
            // last bind.
            View imageView = this.imageView;
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
            View textView = this.textView;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }
            TextView storyTextView = this.textView;
            if (storyTextView != null) {
                storyTextView.setText(((FontItemView.TextReaction) fontItemView2).getText());
            }
            View quotedView = getQuotedAreaViewModel().getQuotedView();
            if (quotedView != null) {
                quotedView.setTag(50331648, Integer.valueOf(211));
                quotedView.setTag(134217728, message2);
                // Unlike the image branch, the text branch also tags the quoted view with the
                // parsed message content.
                quotedView.setTag(100663296, ChatContentParser.parse(message2));
                View.OnLongClickListener longClickListener = null;
                Fragment fragment = LogicAssemExtKt.getFragment(this);
                if (fragment != null) {

                    LogicAssem assem = AssemExt.getLogicAssem(fragment, null, 1, null);
                    if (assem != null) {
                        ClickHandlerAbility ability = LogicAssemExtKt.findAbility(assem, ClickHandlerAbility.class, null);
                        if (ability != null) {
                            longClickListener = ability.getLongClickListener();
                        }
                    }

                }
                quotedView.setOnLongClickListener(longClickListener);

            }
        } else {
            // With no reaction, both views are hidden and the long-press listener is removed; tags
            // from earlier binds stay on the quoted view.
            View imageView = this.imageView;
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
            View textView = this.textView;
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
            View quotedView = getQuotedAreaViewModel().getQuotedView();
            if (quotedView != null) {
                quotedView.setOnLongClickListener(null);
            }
        }
        // The animation starts only after the views and their visibility are updated, so the
        // binder works on the view just shown.
        if (item.getStoryReactionUIState().isAnimate()) {
            playReactionAnimation(message2, item.getStoryReactionUIState().getReaction());
        }
    }

    /**
     * Uses the image view for image reactions and the text view otherwise, which includes None,
     * then passes it with the quoted view to ReactionBinder; it returns early when either view is
     * null.
     */
    private final void playReactionAnimation(Message2 message2, FontItemView fontItemView) {
        boolean isImage = fontItemView instanceof FontItemView.ImageReaction;
        View reactionView = isImage ? this.imageView : textView;
        if (reactionView == null) {
            return;
        }
        View quotedReactionView = getQuotedAreaViewModel().getQuotedView();
        if (quotedReactionView == null) {
            return;
        }
        getStoryV2AnimViewModel().clearCurrentMessage();
        // The binder is null when onViewCreated has not run; in that case the current message is
        // still cleared, but nothing animates.
        ReactionBinder binder = this.reactionBinder;
        if (binder != null) {
            binder.bind(message2, reactionView, quotedReactionView, isImage);
        }
    }
}
