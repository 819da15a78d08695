/*
 * Implements the friend service and also takes part in business preparation at startup. Each chunk
 * method builds a list chunk for a host, attaches it to the host's list and starts loading it.
 * Counts are kept in the FetchFriendsManager and FriendRequestCountManager INSTANCE objects, and
 * navigation goes through the view's NavController. Friend state comes from
 * RelationListLatestDataProvider's instance, which bindFriendList also reads. prepareStart fetches
 * friends, refreshes friend data while the account is switching, and enables the friend-list
 * binder only when it is not switching.
 */
package com.bytedance.snail.friend.impl;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.bytedance.snail.account.api.AccountApi;
import com.bytedance.snail.common.base.api.IBusinessPrepareTask;
import com.bytedance.snail.common.base.constant.SnailEnterFrom;
import com.bytedance.snail.friend.api.FriendApi;
import com.bytedance.snail.friend.impl.cell.friendrequest.FriendRequestChunk;
import com.bytedance.snail.friend.impl.cell.invitefriend.InviteFriendChunk;
import com.bytedance.snail.friend.impl.cell.suggestuser.SuggestUserChunk;
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;

import animation.MainFragmentDirections;
import analytics2.FriendsTracker;
import chunkbase.BaseListChunk;
import response.FriendRequestListResponse;
import kotlin.collections.CollectionsKt;
import cylavel.PollingTask;
import app.flow2.FlowSource;
import app.flow2.Task;
import friend.FetchFriendsManager;
import friendhost.FriendRequestHost;
import friendhost.InviteFriendHost;
import friendhost.SuggestUserHost;
import friendlist.FriendListBinder;
import app.friendrequest.FriendRequestPreloader;
import app.ui.node.AbstractNode;
import preload3.Preloadable;
import friend.relationlist.RelationListLatestDataProvider;
import requestcount.FriendRequestCountManager;
import relationstate.SuggestSnapshot;

import java.util.List;

@ServiceImpl
public final class FriendImpl implements FriendApi, IBusinessPrepareTask {

    @Override
    public void addFriendRequestsChunk(FriendRequestHost friendRequestHost, boolean refresh, boolean firstLoading) {
        // The chunk is added to the host's list before load is called, so it is already in the
        // list when loading starts.
        BaseListChunk chunk = new FriendRequestChunk(friendRequestHost);
        friendRequestHost.getList().addChunk(chunk);
        chunk.load(refresh, firstLoading);
    }

    @Override
    public void addSuggestUserChunk(SuggestUserHost suggestUserHost, boolean refresh, boolean firstLoading) {
        BaseListChunk chunk = new SuggestUserChunk(suggestUserHost);
        suggestUserHost.getList().addChunk(chunk);
        chunk.load(refresh, firstLoading);
    }


    @Override
    public Task addInviteFriendChunk(InviteFriendHost inviteFriendHost, boolean refresh, boolean firstLoading) {
        InviteFriendChunk chunk = new InviteFriendChunk(inviteFriendHost);
        inviteFriendHost.getList().addChunk(chunk);
        chunk.load(refresh, firstLoading);
        // The chunk itself is returned as the Task, so the caller holds the same object that is
        // loading.
        return chunk;
    }


    @Override
    public int getOrSetFriendsCount(Integer count) {
        // Null means read. For example, getOrSetFriendsCount(null) returns the stored count, while
        // getOrSetFriendsCount(7) stores 7 with the false flag and returns 7 without reading it
        // back.
        if (count == null) {
            return FetchFriendsManager.INSTANCE.getFriendCount();
        }
        FetchFriendsManager.INSTANCE.updateFriendCount(count, false);
        return count;
    }

    @Override
    public void setFriendRequestCount(int count) {
        FriendRequestCountManager.INSTANCE.updateRequestCount(count);
    }

    @Override
    public int getFriendRequestCount() {
        return FriendRequestCountManager.INSTANCE.getRequestCount();
    }

    @Override
    public void navigateToFriends(View view, SnailEnterFrom snailEnterFrom,int requestCount) {
        // Every source is tracked first, whether or not one of the navigation branches below
        // matches.
        FriendsTracker.INSTANCE.trackClickSeeAll(snailEnterFrom.toString());
        SnailEnterFrom snailEnterFrom2 = SnailEnterFrom.homepage_message;
        // homepage_message, homepage_friends and find_friends_page all go to the friend-requests
        // screen with the same arguments. Any other source is tracked but causes no navigation.
        if (snailEnterFrom == snailEnterFrom2 || snailEnterFrom == SnailEnterFrom.homepage_friends) {
            Navigation.findNavController(view).navigate(MainFragmentDirections.Companion.actionToFriendRequestsFragment(snailEnterFrom,requestCount));

            return;
        }
        if (snailEnterFrom == SnailEnterFrom.find_friends_page) {
            Navigation.findNavController(view).navigate(MainFragmentDirections.Companion.actionToFriendRequestsFragment(snailEnterFrom,requestCount));
        }
    }


    @Override
    public FlowSource getFriendState() {
        return RelationListLatestDataProvider.Companion.getInstance();
    }
    @Override
    public void openFriendsFromView(View view, SnailEnterFrom from) {
        // Unlike navigateToFriends, this sends every source to the friends screen and records no
        // tracking event.
        Navigation.findNavController(view).navigate(MainFragmentDirections.Companion.actionToFriendsFragment(from));
    }

    @Override
    public void refreshFriendData() {
        // Triggers the friend-request preloader and then the polling task at once, each through
        // its defaults bridge with mask 1 and a null marker.
        Preloadable.PreloadableDefaults.preloadNow(FriendRequestPreloader.INSTANCE, 0L, 1, null);
        Preloadable.PreloadableDefaults.preloadNow(PollingTask.INSTANCE, 0L, 1, null);
    }

    @Override
    public void bindFriendList(Fragment fragment) {
        SuggestSnapshot currentSuggest = RelationListLatestDataProvider.Companion.getInstance().getCurrentSuggest();
        FriendRequestListResponse response;
        // Binding happens only when a snapshot, its data and its items all exist. Any null along
        // the way leaves the fragment untouched.
        if (currentSuggest != null && (response = currentSuggest.getData()) != null) {
            List items = response.getItems();
            if (items != null) {
                FriendListBinder.INSTANCE.bindList(fragment, items);
            }
        }
    }

    @Override
    public List<AbstractNode<?, ?>> getChunks() {
       // The friend-request and invite-friend nodes (friendnode.*) are in no source, and nothing asks for them.
       return CollectionsKt.emptyList();
    }

    @Override
    public void prepareStart(Context context) {
        // Friends are fetched on every start, before the account-switching check.
        FetchFriendsManager.INSTANCE.fetchFriendsAfterLogin();
        boolean switching = AccountApi.ACCOUNT_API.getApi().isAccountSwitching();
        // While the account is switching, friend data is refreshed at once and the friend-list
        // binder is turned off. Otherwise no refresh runs and the binder is turned on.
        if (switching) {
            refreshFriendData();
        }
        FriendListBinder.INSTANCE.setEnabled(!switching);
    }

    @Override
    public void prepareEnd(Context context) {
        // Delegates to the interface's defaults bridge, so this class adds no end-of-preparation
        // work of its own.
        IBusinessPrepareTask.BusinessPrepareDefaults.prepareEnd(this, context);
    }
}
