/*
 * Base row cell for the inbox chat list. Its views are found by id in the item view, lazily, on
 * first use. onBindItem takes the SessionVO out of the list item and, when it differs from the one
 * already drawn, runs onBindVO. onBindVO resets avatars, icons and badges, then binds title,
 * content, timestamp label and highlight style; bindAvatar and bindExtra are hooks for subclasses.
 * The bound session is the state shared between binding and the click, long-click, show and hide
 * handlers, which all act on it through FetchManager.
 */
package com.bytedance.snail.inbox.impl.ui.chatlist.cell;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import bidi.Bidi;

import app.entrance.EntranceItem;

import com.bytedance.snail.avatar.SnailAvatarView;
import com.bytedance.snail.common.base.power.PowerCell2;
import com.bytedance.snail.common.base.widget.SuxAlertBadge;
import com.bytedance.snail.common.base.widget.SuxAvatarView;
import com.bytedance.tux.badge.TuxAlertBadge;
import com.bytedance.tux.icon.TuxIconView;
import com.bytedance.tux.input.TuxTextView;
import com.ss.android.ugc.aweme.utils.StringUtils;

import app.im.session2.ConversationExtra;
import layoutkit.LayoutParamsKt;
import resource.ResourceUtils;
import session.NumberBadge;

import dmlog.DmScheduler;

import inboxres.ColorIds;
import res.ids3.InboxLayoutIds;
import res.ids3.ResourceIds;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

import app.chat.vo.MiddleViewVO;
import app.chat.vo.VOContentType;

import sessionaction.SessionRowActions;

import sessionlabel.SessionContentFormatter;

import sessionmanager.FetchManager;

import session.SessionVO;

import app.bulletin.SingleChatSessionVOWrapper;

import activityutil.ActivityFragments;
import util.DimensionUtils;

import app.ui.ViewVisibilityKt;

import app.storage3.Logger2;
import app.storage3.ViewExtensionsKt;

public class ChatListBaseCell<T extends EntranceItem, VO extends SessionVO, AH extends SessionRowActions> extends PowerCell2<T> {
    public static final Companion Companion = new Companion(null);
    /**
     * Each view field is a Lazy that calls findViewById on the item view the first time its getter
     * runs and returns the same result afterwards. If the layout lacks the id, the cached value is
     * null, which is why most callers null-check the getter.
     */
    private final Lazy alertBadge$delegate;
    /**
     * Final, so a subclass supplies its own action by overriding getAvatarClickAction, which is
     * what AvatarClickListener reads.
     */
    private final Function1<VO, Unit> avatarClickAction;
    private final Lazy avatarView$delegate;
    /**
     * Session currently drawn by this cell, null until the first successful bind. The listeners,
     * onShow and onHide read it when they fire, so they follow rebinding without being reattached.
     */
    private VO boundVO;
    /**
     * Final as well; CellClickListener reads it through getCellClickAction, which subclasses may
     * override.
     */
    private final Function1<VO, Unit> cellClickAction;
    private final Lazy container$delegate;
    private final Lazy contentView$delegate;
    private final Lazy imageView$delegate;
    private final Lazy labelView$delegate;
    private final Lazy leadingIcon$delegate;
    private final Lazy muteIcon$delegate;
    private final Lazy pinIcon$delegate;
    private final Lazy snailAvatarView$delegate;
    private final Lazy statusIcon$delegate;
    private final Lazy suxAlertBadge$delegate;
    private final Lazy titleView$delegate;
    private final Lazy trailingIcon$delegate;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Mask 1 makes the Kotlin default stub use the declared default in place of the 0
        // argument.
        ViewExtensionsKt.configureItemView$default(this.itemView, 0, 1, null);
        // Row tap and long press are wired once, when the cell is created, not on each bind.
        this.itemView.setOnClickListener(new CellClickListener(300L, this));
        // Whether the long press is consumed depends on the lambda's result: it is false only when
        // no session is bound.
        this.itemView.setOnLongClickListener(view -> onLongClick$lambda$1(this, view));
    }

    // Gives the avatar a 56dp touch target that opens the avatar action on click.
    protected final void setupTouchTarget(View view) {
        // The size is computed before the null check. It is used for both width and height, giving
        // a square target.
        int iB = MathKt.roundToInt(DimensionUtils.dp2px(56));
        if (view == null) {
            return;
        }
        ViewExtensionsKt.setSize(view, iB, iB);
        view.setOnClickListener(new AvatarClickListener(300L, this));
        // 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO, so accessibility services do not treat the
        // avatar target as important.
        view.setImportantForAccessibility(2);
    }

    protected void setBoundVO(VO vo) {
        // onBindItem calls this after onBindVO, so inside onBindVO getBoundVO still returns the
        // previous session.
        this.boundVO = vo;
    }

    /**
     * Only the lazy finders are created here. No lookup runs until a getter is called, which must
     * come after the item view exists.
     */
    public ChatListBaseCell() {
        final class AvatarFinder extends Lambda<SuxAvatarView> implements Function0<SuxAvatarView> {
            @Override
            public final SuxAvatarView invoke() {
                return (SuxAvatarView) ChatListBaseCell.this.itemView.findViewById(ResourceIds.avatar);
            }

            AvatarFinder() {
                super(0);
            }
        }
        this.avatarView$delegate = LazyKt.lazy(new AvatarFinder());
        final class SnailAvatarFinder extends Lambda<SnailAvatarView> implements Function0<SnailAvatarView> {
            @Override
            public final SnailAvatarView invoke() {
                return (SnailAvatarView) ChatListBaseCell.this.itemView.findViewById(ResourceIds.snailAvatar);
            }

            SnailAvatarFinder() {
                super(0);
            }
        }
        this.snailAvatarView$delegate = LazyKt.lazy(new SnailAvatarFinder());
        final class StatusIconFinder extends Lambda<TuxIconView> implements Function0<TuxIconView> {
            @Override
            public final TuxIconView invoke() {
                return (TuxIconView) ChatListBaseCell.this.itemView.findViewById(ResourceIds.statusIcon);
            }

            StatusIconFinder() {
                super(0);
            }
        }
        this.statusIcon$delegate = LazyKt.lazy(new StatusIconFinder());
        final class TitleFinder extends Lambda<TuxTextView> implements Function0<TuxTextView> {
            @Override
            public final TuxTextView invoke() {
                return (TuxTextView) ChatListBaseCell.this.itemView.findViewById(ResourceIds.title);
            }

            TitleFinder() {
                super(0);
            }
        }
        this.titleView$delegate = LazyKt.lazy(new TitleFinder());
        final class ContentFinder extends Lambda<TuxTextView> implements Function0<TuxTextView> {
            @Override
            public final TuxTextView invoke() {
                return (TuxTextView) ChatListBaseCell.this.itemView.findViewById(ResourceIds.content);
            }

            ContentFinder() {
                super(0);
            }
        }
        this.contentView$delegate = LazyKt.lazy(new ContentFinder());
        final class LabelFinder extends Lambda<TuxTextView> implements Function0<TuxTextView> {
            @Override
            public final TuxTextView invoke() {
                return (TuxTextView) ChatListBaseCell.this.itemView.findViewById(ResourceIds.label);
            }

            LabelFinder() {
                super(0);
            }
        }
        this.labelView$delegate = LazyKt.lazy(new LabelFinder());
        final class SuxAlertBadgeFinder extends Lambda<SuxAlertBadge> implements Function0<SuxAlertBadge> {
            @Override
            public final SuxAlertBadge invoke() {
                return (SuxAlertBadge) ChatListBaseCell.this.itemView.findViewById(ResourceIds.suxAlertBadge);
            }

            SuxAlertBadgeFinder() {
                super(0);
            }
        }
        this.suxAlertBadge$delegate = LazyKt.lazy(new SuxAlertBadgeFinder());
        final class AlertBadgeFinder extends Lambda<TuxAlertBadge> implements Function0<TuxAlertBadge> {
            @Override
            public final TuxAlertBadge invoke() {
                return (TuxAlertBadge) ChatListBaseCell.this.itemView.findViewById(ResourceIds.alertBadge);
            }

            AlertBadgeFinder() {
                super(0);
            }
        }
        this.alertBadge$delegate = LazyKt.lazy(new AlertBadgeFinder());
        final class LeadingIconFinder extends Lambda<TuxIconView> implements Function0<TuxIconView> {
            @Override
            public final TuxIconView invoke() {
                return (TuxIconView) ChatListBaseCell.this.itemView.findViewById(ResourceIds.leadingIcon);
            }

            LeadingIconFinder() {
                super(0);
            }
        }
        this.leadingIcon$delegate = LazyKt.lazy(new LeadingIconFinder());
        final class ContainerFinder extends Lambda<ViewGroup> implements Function0<ViewGroup> {
            @Override
            public final ViewGroup invoke() {
                return (ViewGroup) ChatListBaseCell.this.itemView.findViewById(ResourceIds.container);
            }

            ContainerFinder() {
                super(0);
            }
        }
        this.container$delegate = LazyKt.lazy(new ContainerFinder());
        final class TrailingIconFinder extends Lambda<TuxIconView> implements Function0<TuxIconView> {
            @Override
            public final TuxIconView invoke() {
                return (TuxIconView) ChatListBaseCell.this.itemView.findViewById(ResourceIds.trailingIcon);
            }

            TrailingIconFinder() {
                super(0);
            }
        }
        this.trailingIcon$delegate = LazyKt.lazy(new TrailingIconFinder());
        final class MuteIconFinder extends Lambda<TuxIconView> implements Function0<TuxIconView> {
            @Override
            public final TuxIconView invoke() {
                return (TuxIconView) ChatListBaseCell.this.itemView.findViewById(ResourceIds.muteIcon);
            }

            MuteIconFinder() {
                super(0);
            }
        }
        this.muteIcon$delegate = LazyKt.lazy(new MuteIconFinder());
        final class PinIconFinder extends Lambda<TuxIconView> implements Function0<TuxIconView> {
            @Override
            public final TuxIconView invoke() {
                return (TuxIconView) ChatListBaseCell.this.itemView.findViewById(ResourceIds.pinIcon);
            }

            PinIconFinder() {
                super(0);
            }
        }
        this.pinIcon$delegate = LazyKt.lazy(new PinIconFinder());
        final class ImageViewFinder extends Lambda<ImageView> implements Function0<ImageView> {
            @Override
            public final ImageView invoke() {
                return (ImageView) ChatListBaseCell.this.itemView.findViewById(ResourceIds.image);
            }

            ImageViewFinder() {
                super(0);
            }
        }
        this.imageView$delegate = LazyKt.lazy(new ImageViewFinder());
        // Both actions start as the no-op handlers, which only reject a null argument.
        this.cellClickAction = VoNoOpHandler.INSTANCE;
        this.avatarClickAction = SessionNoOpHandler.INSTANCE;
    }

    protected VO getBoundVO() {
        return this.boundVO;
    }

    @Override
    public int getLayoutId() {
        return InboxLayoutIds.chatListCell;
    }

    protected final SuxAvatarView getAvatarView() {
        return (SuxAvatarView) this.avatarView$delegate.getValue();
    }

    protected final SnailAvatarView getSnailAvatarView() {
        return (SnailAvatarView) this.snailAvatarView$delegate.getValue();
    }

    protected final TuxIconView getStatusIcon() {
        return (TuxIconView) this.statusIcon$delegate.getValue();
    }

    private final TuxTextView getTitleView() {
        return (TuxTextView) this.titleView$delegate.getValue();
    }

    private final TuxTextView getContentView() {
        return (TuxTextView) this.contentView$delegate.getValue();
    }

    private final TuxTextView getLabelView() {
        return (TuxTextView) this.labelView$delegate.getValue();
    }

    protected final SuxAlertBadge getSuxAlertBadge() {
        return (SuxAlertBadge) this.suxAlertBadge$delegate.getValue();
    }

    protected final TuxAlertBadge getAlertBadge() {
        return (TuxAlertBadge) this.alertBadge$delegate.getValue();
    }

    protected final TuxIconView getLeadingIcon() {
        return (TuxIconView) this.leadingIcon$delegate.getValue();
    }

    protected final ViewGroup getContainer() {
        return (ViewGroup) this.container$delegate.getValue();
    }

    protected final TuxIconView getTrailingIcon() {
        return (TuxIconView) this.trailingIcon$delegate.getValue();
    }

    protected final TuxIconView getMuteIcon() {
        return (TuxIconView) this.muteIcon$delegate.getValue();
    }

    protected final TuxIconView getPinIcon() {
        return (TuxIconView) this.pinIcon$delegate.getValue();
    }

    protected final ImageView getImageView() {
        return (ImageView) this.imageView$delegate.getValue();
    }

    protected Function1<VO, Unit> getCellClickAction() {
        return this.cellClickAction;
    }

    protected Function1<VO, Unit> getAvatarClickAction() {
        return this.avatarClickAction;
    }

    /**
     * Body of the long-click listener. Unlike the avatar tap, it opens the profile through the
     * session's SessionRowActions without a navigation controller. It returns false only when no
     * session is bound. Once a session is bound it returns true even when the actions object or
     * FragmentActivity is missing, so the press is consumed without any effect.
     */
    private static final boolean onLongClick$lambda$1(ChatListBaseCell chatListBaseCell, View view) {
        Intrinsics.checkNotNullParameter(chatListBaseCell, "this$0");
        SessionVO boundVO = chatListBaseCell.getBoundVO();
        if (boundVO == null) {
            return false;
        }
        DmScheduler.INSTANCE.log("ChatListBaseCell", "long clicked: " + boundVO.getName() + " bizId = " + boundVO.getBizId());
        SessionRowActions fetchLoggerP = FetchManager.Companion.getInstance().getFetchLogger(boundVO);
        if (fetchLoggerP == null) {
            return true;
        }
        Context context = chatListBaseCell.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        FragmentActivity fragmentActivityB = ActivityFragments.findFragmentActivity(context);
        if (fragmentActivityB == null) {
            return true;
        }
        fetchLoggerP.openProfile(fragmentActivityB, boundVO.getSessionId(), boundVO.getBizId());
        return true;
    }

    @Override
    public void onBindItem(T item) {
        // Binding the same session, or one equal to it by equals, twice skips the redraw on the
        // second call. A different session is drawn and then stored. A null or non-SessionVO
        // session leaves the cell unchanged and is only logged.
        Intrinsics.checkNotNullParameter(item, "t");
        SessionVO sessionVONr = item.getSession();
        SessionVO sessionVO = sessionVONr instanceof SessionVO ? sessionVONr : null;
        // unit works as a flag: it stays null only when no SessionVO was found, and that triggers
        // the log below.
        Unit unit = null;
        if (sessionVO != null) {
            if (!Intrinsics.areEqual(sessionVO, getBoundVO())) {
                onBindVO((VO) sessionVO);
                setBoundVO((VO) sessionVO);
            }
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            DmScheduler.INSTANCE.log("ChatListBaseCell", "type convert failed: " + item);
        }
    }

    /**
     * Overridable title binder. A missing middle VO or title gives an empty string, and the view
     * is shown in every case, clearing the text of a recycled cell.
     */
    protected void bindTitle(VO sessionVO) {
        Intrinsics.checkNotNullParameter(sessionVO, "sessionVO");
        TuxTextView titleView = getTitleView();
        if (titleView != null) {
            MiddleViewVO middleViewVOT = sessionVO.getMiddleViewVO();
            String title = middleViewVOT != null ? middleViewVOT.getTitle() : null;
            if (title == null) {
                title = "";
            }
            titleView.setText(title);
            ViewVisibilityKt.show(titleView);
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        FetchManager fetchManagerB = FetchManager.Companion.getInstance();
        VO boundVO = getBoundVO();
        if (boundVO == null) {
            return;
        }
        String sessionId = boundVO.getSessionId();
        if (sessionId != null) {
            fetchManagerB.onSessionShown(sessionId);
        }
    }

    @Override
    public void onHide() {
        super.onHide();
        FetchManager fetchManagerB = FetchManager.Companion.getInstance();
        VO boundVO = getBoundVO();
        if (boundVO == null) {
            return;
        }
        String sessionId = boundVO.getSessionId();
        if (sessionId != null) {
            fetchManagerB.onSessionHidden(sessionId);
        }
    }

    protected void bindContent(VO sessionVO) {
        Intrinsics.checkNotNullParameter(sessionVO, "sessionVO");
        MiddleViewVO middleViewVOT = sessionVO.getMiddleViewVO();
        VOContentType contentType;
        CharSequence content;
        // Any missing link in the middle VO, content type, content chain gives empty content.
        if (middleViewVOT == null || (contentType = middleViewVOT.getContentType()) == null || (content = contentType.getContent()) == null) {
            content = "";
        }
        // The content goes through a Bidi.BidiConcat builder, and the built result is what the
        // view receives.
        Bidi.BidiConcat bidiStringBuilder = new Bidi.BidiConcat();
        bidiStringBuilder.append(content);
        TuxTextView contentView = getContentView();
        if (contentView != null) {
            contentView.setText(bidiStringBuilder.build());
            ViewVisibilityKt.show(contentView);
        }
    }

    /**
     * Shows the label only for a timestamp that is non-null and not empty; 8 is View.GONE and 0 is
     * View.VISIBLE. The text is not the raw timestamp but what SessionContentFormatter builds from
     * the whole session and the item view's context.
     */
    private final void bindLabel(SessionVO sessionVO) {
        TuxTextView labelView = getLabelView();
        if (labelView != null) {
            MiddleViewVO middleViewVOT = sessionVO.getMiddleViewVO();
            String timestamp = middleViewVOT != null ? middleViewVOT.getTimestamp() : null;
            labelView.setVisibility((timestamp == null || !StringUtils.isNotEmpty(timestamp)) ? 8 : 0);
            // Reading the visibility back reuses the decision just made, so the formatter runs
            // only for a visible label.
            if (labelView.getVisibility() == 0) {
                SessionContentFormatter.Formatter formatter = SessionContentFormatter.INSTANCE;
                Context context = this.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                labelView.setText(formatter.format(sessionVO, context));
            }
        }
    }

    /**
     * Each group of views is hidden first, and then its binder or hook may show it again, so a
     * recycled cell never keeps views from its previous session. hideBadges runs before bindExtra,
     * so badges a subclass shows there stay visible. bindMuteState runs last and sets fonts and
     * colours after the text is bound.
     */
    public void onBindVO(VO vo) {
        Intrinsics.checkNotNullParameter(vo, "vo");
        Logger2.logInfo("ChatListBaseCell", "onBindVO");
        hideAvatars();
        bindAvatar(vo);
        hideIcons();
        bindSessionInfo(vo);
        hideBadges();
        bindExtra(vo);
        bindMuteState(vo);
    }

    private final void hideAvatars() {
        SuxAvatarView avatarView = getAvatarView();
        if (avatarView != null) {
            ViewVisibilityKt.hide(avatarView);
        }
        TuxIconView statusIcon = getStatusIcon();
        if (statusIcon != null) {
            ViewVisibilityKt.hide(statusIcon);
        }
        SnailAvatarView snailAvatarView = getSnailAvatarView();
        if (snailAvatarView != null) {
            ViewVisibilityKt.hide(snailAvatarView);
        }
    }

    private final void hideIcons() {
        TuxIconView pinIcon = getPinIcon();
        if (pinIcon != null) {
            ViewVisibilityKt.hide(pinIcon);
        }
        TuxIconView trailingIcon = getTrailingIcon();
        if (trailingIcon != null) {
            ViewVisibilityKt.hide(trailingIcon);
        }
        TuxIconView muteIcon = getMuteIcon();
        if (muteIcon != null) {
            ViewVisibilityKt.hide(muteIcon);
        }
        ViewGroup container = getContainer();
        if (container != null) {
            ViewVisibilityKt.hide(container);
        }
        ImageView imageView = getImageView();
        if (imageView != null) {
            ViewVisibilityKt.hide(imageView);
        }
    }

    private final void hideBadges() {
        ViewVisibilityKt.hide(getSuxAlertBadge());
        ViewVisibilityKt.hide(getAlertBadge());
        ViewVisibilityKt.hide(getLeadingIcon());
    }

    /**
     * Public and overridable. It binds title, content and label in that order, and each step
     * handles a missing view itself.
     */
    public void bindSessionInfo(VO vo) {
        Intrinsics.checkNotNullParameter(vo, "vo");
        bindTitle(vo);
        bindContent(vo);
        bindLabel(vo);
    }

    /**
     * One highlight decision drives both the title font and the content style, so the two always
     * agree.
     */
    private final void bindMuteState(SessionVO sessionVO) {
        boolean zShouldHighlight = shouldHighlight(sessionVO);
        applyTitleFont(zShouldHighlight);
        applyContentStyle(zShouldHighlight);
    }

    // Highlighted when the session is not muted, not blocked and has unread messages.
    protected boolean shouldHighlight(SessionVO sessionVO) {
        Intrinsics.checkNotNullParameter(sessionVO, "sessionVO");
        boolean zIsMute = sessionVO.isMute();
        boolean z = false;
        if (!zIsMute) {
            SingleChatSessionVOWrapper singleChatSessionVOWrapper = sessionVO instanceof SingleChatSessionVOWrapper ? (SingleChatSessionVOWrapper) sessionVO : null;
            // A blocked single chat is never highlighted, even with unread messages. Sessions that
            // are not SingleChatSessionVOWrapper skip the block check and depend only on mute and
            // unread.
            if (!(singleChatSessionVOWrapper != null && singleChatSessionVOWrapper.isBlock()) && sessionVO.hasUnread()) {
                z = true;
            }
        }
        return z;
    }

    private final void applyTitleFont(boolean z) {
        if (z) {
            TuxTextView titleView = getTitleView();
            if (titleView != null) {
                // Highlighted titles get Tux font 43; the other branch sets 41.
                titleView.setTuxFont(43);
                return;
            }
            return;
        }
        TuxTextView titleView2 = getTitleView();
        if (titleView2 != null) {
            titleView2.setTuxFont(41);
        }
    }

    private final void applyContentStyle(boolean z) {
        if (z) {
            TuxTextView contentView = getContentView();
            if (contentView != null) {
                // Highlighted content gets font 52 and the unread colour. Otherwise it gets font
                // 51 and the read colour, so a recycled row loses the unread styling.
                contentView.setTuxFont(52);
                contentView.setTextColorRes(ColorIds.contentUnread);
                return;
            }
            return;
        }
        TuxTextView contentView2 = getContentView();
        if (contentView2 != null) {
            contentView2.setTuxFont(51);
            contentView2.setTextColorRes(ColorIds.contentRead);
        }
    }

    /**
     * The result only reflects the extra's type: true is returned even when the layout has no
     * alert badge view.
     */
    protected final boolean bindRequestBadge(ConversationExtra conversationExtra) {
        // Only a NumberBadge gives a badge. Any other extra leaves the alert badge
        // hidden.
        if (!(conversationExtra instanceof NumberBadge)) {
            return false;
        }
        TuxAlertBadge alertBadge = getAlertBadge();
        if (alertBadge != null) {
            // MarginConfigurator sets the badge's start margin.
            LayoutParamsKt.configMarginLayoutParams(alertBadge, MarginConfigurator.INSTANCE);
            Context context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            Number numD = ResourceUtils.resolveColor(context, ((NumberBadge) conversationExtra).getColor());
            // When the colour cannot be resolved, the badge is still shown with whatever
            // background colour it already had.
            if (numD != null) {
                alertBadge.setBadgeBackgroundColor(numD.intValue());
            }
            ViewVisibilityKt.show(alertBadge);
        }
        return true;
    }

    /**
     * Hook with no drawing of its own. hideAvatars has just run, so a subclass that does not
     * override it leaves every avatar view hidden.
     */
    public void bindAvatar(VO vo) {
        Intrinsics.checkNotNullParameter(vo, "vo");
    }

    /**
     * Hook called after hideBadges, so anything it shows stays visible. Without an override, the
     * badges and leading icon remain hidden.
     */
    public void bindExtra(VO vo) {
        Intrinsics.checkNotNullParameter(vo, "vo");
    }
}
