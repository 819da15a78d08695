/*
 * Adds a search bar and an invite card to a PowerList and wires up their clicks. Each add method
 * first looks in the list for a view with the same id and returns if it finds one, so a second
 * call does nothing while the earlier view is still found. Otherwise it inflates the layout, binds
 * it, and hands it to the list. Clicks act only when ViewExtensionsKt.resolveViewFlag returns
 * non-null: the search bar opens the search page, and the invite card logs a tracking event and
 * shares the current user's profile link. The position string is passed unchanged to those calls.
 */
package app.friends.bars;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import app.compat.CompatHelper;
import app.resources3.R;
import app.storage3.ViewExtensionsKt;
import analytics2.FriendsTracker;
import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.snail.account.api.AccountApi;
import com.bytedance.snail.common.base.constant.SnailEnterFrom;
import com.bytedance.snail.common.base.widget.SuxAvatarView;
import com.bytedance.snail.interact.api.InteractApi;
import com.bytedance.snail.search.api.SearchApi;
import com.bytedance.tux.input.TuxTextView;
import kotlin.jvm.internal.Intrinsics;
import ui.image.ImageViewExtensionsKt;

public final class FindFriendsBars {
    /**
     * Single shared instance, created in the static block, because the constructor is private.
     */
    public static final FindFriendsBars INSTANCE;

    private FindFriendsBars() {
    }

    public final void addSearchBar(PowerList list, String position) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(position, "position");
        // Returns early when a view with this id is already found in the list, which stops a
        // second search bar from being added.
        if (list.findViewById(R.id.searchBar) != null) {
            return;
        }
        LayoutInflater layoutInflater = CompatHelper.getSafeLayoutInflater(list.getContext());
        // With attachToRoot false, inflate returns the bar itself, unattached, with layout params
        // taken from the list.
        View $this$addSearchBar_u24lambda_u2d0 = layoutInflater.inflate(R.layout.search_bar, list, false);
        Intrinsics.checkNotNullExpressionValue($this$addSearchBar_u24lambda_u2d0, "searchBar");
        bindSearchClick($this$addSearchBar_u24lambda_u2d0, position);
        list.T1($this$addSearchBar_u24lambda_u2d0);
    }

    private final void bindSearchClick(final View searchBar, final String position) {
        searchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onSearchBarClick$lambda$3(searchBar, position, view);
            }
        });
    }

    private static final void onSearchBarClick$lambda$3(View $searchBar, String $position, View it) {
        Intrinsics.checkNotNullParameter($searchBar, "$searchBar");
        Intrinsics.checkNotNullParameter($position, "$position");
        // The search page opens only when resolveViewFlag returns non-null for the clicked view.
        // Otherwise the click is ignored.
        if (ViewExtensionsKt.resolveViewFlag(it) != null) {
            SearchApi.locator.getService().enterSearchPage($searchBar, SnailEnterFrom.find_friends_page, $position);
        }
    }

    /**
     * index is passed on to the list call, and a null bottomMargin leaves the inflated layout's
     * margin as it is.
     */
    public final void addInviteCard(PowerList list, int index, String position, Integer bottomMargin) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(position, "position");
        if (list.findViewById(R.id.inviteCard) != null) {
            return;
        }
        LayoutInflater layoutInflater = CompatHelper.getSafeLayoutInflater(list.getContext());
        View $this$addInviteCard_u24lambda_u2d1 = layoutInflater.inflate(R.layout.invite_card, list, false);
        Intrinsics.checkNotNullExpressionValue($this$addInviteCard_u24lambda_u2d1, "inviteCard");
        bindInviteCard($this$addInviteCard_u24lambda_u2d1, position, bottomMargin);
        list.S1(index, $this$addInviteCard_u24lambda_u2d1);
    }

    @SuppressLint("SetTextI18n")
    public final void bindInviteCard(final View inviteCard, final String position, Integer bottomMargin) {
        Intrinsics.checkNotNullParameter(inviteCard, "inviteCard");
        Intrinsics.checkNotNullParameter(position, "position");
        // Only a non-null margin is applied, and it replaces bottomMargin on the card's
        // MarginLayoutParams through BottomMarginConfigurator.
        if (bottomMargin != null) {
            ViewExtensionsKt.configMarginLayoutParams(inviteCard, new BottomMarginConfigurator(bottomMargin.intValue()));
        }
        View tvCardId = inviteCard.findViewById(R.id.inviteCardUniqueId);
        AccountApi.Companion companion = AccountApi.ACCOUNT_API;
        ((TuxTextView) tvCardId).setText('@' + companion.getApi().getCurUser().getUniqueId());
        View findViewById = inviteCard.findViewById(R.id.inviteCardAvatarView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "inviteCard.findViewById<\u2026.id.inviteCardAvatarView)");
        ImageViewExtensionsKt.bindAvatarUrl((SuxAvatarView) findViewById, companion.getApi().getCurUser().getAvatarMedium());
        // The listener captures position and the card so the click handler can pass the card's
        // context to the share call.
        inviteCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onInviteCardClick$lambda$7(position, inviteCard, view);
            }
        });
    }

    private static final void onInviteCardClick$lambda$7(String $position, View $inviteCard, View it) {
        Intrinsics.checkNotNullParameter($position, "$position");
        Intrinsics.checkNotNullParameter($inviteCard, "$inviteCard");
        if (ViewExtensionsKt.resolveViewFlag(it) != null) {
            // The event is logged before the share call, with the page name, "click", the position
            // and "top_bar".
            FriendsTracker.INSTANCE.trackInviteFriendsEntrance(SnailEnterFrom.find_friends_page.toString(), "click", $position, "top_bar");
            // Shares through InteractApi's default-arguments helper, passing the card's context,
            // the page name, the position and 0L.
            InteractApi.DefaultImpls.shareProfileLink(InteractApi.Companion.getApi(), $inviteCard.getContext(), SnailEnterFrom.find_friends_page.toString(), $position, 0L, 8, null);
        }
    }

    public final void removeInviteCard(PowerList list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Passes whatever findViewById returns to the list's b2 call, including null when no card
        // is present.
        list.b2(list.findViewById(R.id.inviteCard));
    }

    static {
        INSTANCE = new FindFriendsBars();
    }
}
