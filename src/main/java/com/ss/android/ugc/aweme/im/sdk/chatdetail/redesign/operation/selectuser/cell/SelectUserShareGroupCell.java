/*
 * List cell offering to share a group from the select-user list. Creating the cell wires a click
 * listener. A click that passes the debounce check takes the conversation id of the bound item.
 * Depending on NewGroupInvitationConfig, it opens either ShareNavigator's share flow or
 * ShareGroupChatFragment, then logs the share with group-setting analytics fields. Each bind gives
 * the icon a rounded background built anew.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.operation.selectuser.cell;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.im.config.NewGroupInvitationConfig;

import com.bytedance.snail.R;
import app.resources.ColorAttrs;

import debounce.DebounceUtils;

import com.bytedance.ies.powerlist.PowerCell;
import com.bytedance.tux.icon.TuxIconView;
import com.ss.android.ugc.aweme.im.sdk.chatdetail.analytics.IMChatDetailAnalytics;
import com.ss.android.ugc.aweme.im.sdk.chatdetail.ui.fragment.ShareGroupChatFragment;

import im.select.SelectUserShareGroupItem;

import app.share.ShareNavigator;

import util.ActivityFragments;
import util.DimensionUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.drawable.BackgroundBuilder;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SelectUserShareGroupCell extends PowerCell<SelectUserShareGroupItem> {
    private final Lazy shareGroupIconLazy;

    private final TuxIconView getShareGroupIcon() {
        Object value = this.shareGroupIconLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-shareGroupIcon>(...)");
        return (TuxIconView) value;
    }

    public SelectUserShareGroupCell() {
        final class ShareGroupIconProvider extends Lambda<TuxIconView> implements Function0<TuxIconView> {
            @Override // kotlin.jvm.functions.Function0
            public final TuxIconView invoke() {
                return (TuxIconView) SelectUserShareGroupCell.this.itemView.findViewById(R.id.share_group_icon);
            }

            ShareGroupIconProvider() {
                super(0);
            }
        }
        // The icon view is found in itemView on the first read of getShareGroupIcon.
        this.shareGroupIconLazy = LazyKt.lazy(new ShareGroupIconProvider());
    }

    @Override // com.bytedance.ies.powerlist.PowerCell
    public int i1() {
        return R.layout.select_user_share_group_cell;
    }

    @Override // com.bytedance.ies.powerlist.PowerCell
    public void C1() {
        super.C1();
        // The listener is set once per created cell and reads the bound item only at click time,
        // so it serves whatever item the cell holds then.
        this.itemView.setOnClickListener(new View.OnClickListener() {

            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                SelectUserShareGroupCell.onShareGroupClicked(SelectUserShareGroupCell.this, view);
            }
        });
    }

    private static final void onShareGroupClicked(SelectUserShareGroupCell selectUserShareGroupCell, View view) {
        Intrinsics.checkNotNullParameter(selectUserShareGroupCell, "this$0");
        // Quick repeat taps on the same view are dropped before any navigation or logging.
        if (DebounceUtils.isFastClick(view)) {
            return;
        }
        SelectUserShareGroupItem item = selectUserShareGroupCell.g1();
        String conversationId = item != null ? item.getConversationId() : null;
        // With no bound item or no conversation id, the click does nothing, analytics included.
        if (conversationId != null) {
            if (NewGroupInvitationConfig.INSTANCE.isEnabled()) {
                Context context = selectUserShareGroupCell.getContext();
                // Passes "chat_detail" as the source and the hosting FragmentActivity, or null
                // when the cell has no context.
                ShareNavigator.shareGroup(conversationId, "chat_detail", context != null ? ActivityFragments.getFragmentActivity(context) : null);
            } else {
                ShareGroupChatFragment.Companion.showDefault(ShareGroupChatFragment.Companion, conversationId, null, "chat_detail", 2, null);
            }
            IMChatDetailAnalytics analytics = IMChatDetailAnalytics.INSTANCE;
            // Analytics fields are set on the shared INSTANCE just before logging, so this event
            // is tagged group_setting and group_add_member.
            analytics.setEnterFrom("group_setting");
            analytics.setEnterMethod("group_add_member");
            IMChatDetailAnalytics.logShareGroup(analytics, null, 1, null);
        }
    }

    @Override // com.bytedance.ies.powerlist.PowerCell
    public void s1(SelectUserShareGroupItem selectUserShareGroupItem) {
        Intrinsics.checkNotNullParameter(selectUserShareGroupItem, "t");
        super.s1(selectUserShareGroupItem);
        ImageView shareGroupIcon = getShareGroupIcon();
        BackgroundBuilder backgroundBuilder = new BackgroundBuilder();
        backgroundBuilder.setColor(ColorAttrs.share_group_icon_background);
        // The 24 dp corner radius is converted to pixels, so the corners keep the same physical
        // size across screen densities.
        backgroundBuilder.setCornerRadius(DimensionUtils.dpToPx(24));
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        // The builder resolves the color attribute against the item view's context, which is why
        // that context is checked for null first.
        shareGroupIcon.setBackground(backgroundBuilder.build(context));
    }
}
