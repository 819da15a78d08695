/*
 * Declares the friend feature's service contract. It adds friend-request, suggested-user and
 * invite-friend chunks to a host's list and loads them, reads and writes the friend and
 * friend-request counts, navigates to the friend screens, refreshes and exposes friend state, and
 * binds a friend list into a fragment. FriendApiDefaults holds static bridges that take a
 * FriendApi, the normal arguments, a bit mask and a marker. Each bridge overwrites the arguments
 * whose mask bits are set, then forwards the call to that instance.
 */
package com.bytedance.snail.friend.api;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.snail.common.base.constant.SnailEnterFrom;

import app.flow2.FlowSource;
import app.flow2.Task;
import friendhost.FriendRequestHost;
import friendhost.InviteFriendHost;
import friendhost.SuggestUserHost;
import app.ui.node.AbstractNode;

import java.util.List;

public interface FriendApi {
  void addFriendRequestsChunk(FriendRequestHost friendRequestHost, boolean refresh, boolean firstLoading);

  void addSuggestUserChunk(SuggestUserHost suggestUserHost, boolean refresh, boolean firstLoading);

  /**
   * Unlike the other two chunk methods, this one returns a Task that the caller can keep.
   */
  Task addInviteFriendChunk(InviteFriendHost inviteFriendHost, boolean refresh, boolean firstLoading);

  /**
   * In FriendImpl, null reads the stored count, while a number is stored and then returned.
   */
  int getOrSetFriendsCount(Integer count);

  void setFriendRequestCount(int count);

  int getFriendRequestCount();

  void navigateToFriends(View view, SnailEnterFrom source, int friendCount);

  void openFriendsFromView(View view, SnailEnterFrom from);

  void refreshFriendData();

  FlowSource getFriendState();

  void bindFriendList(Fragment fragment);

  List<AbstractNode<?, ?>> getChunks();

  // Default-argument bridges: each set bit in mask selects the default for that parameter.
  final class FriendApiDefaults {
  /**
   * A non-null marker is rejected with UnsupportedOperationException. With mask 0b11 both flags
   * are forced to true, while mask 0b10 keeps the caller's refresh and forces only firstLoading.
   */
  public static void addFriendRequestsChunk(FriendApi friendApi, FriendRequestHost host, boolean refresh, boolean firstLoading, int mask, Object marker) {
      if(marker != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addFriendRequestsChunk");
      }
      // Bit 0 maps to refresh and bit 1 to firstLoading. Set bits only turn a flag on, so a
      // caller's true is never cleared.
      if((mask & 0b1) != 0) { 
        refresh = true;
      }
      if((mask & 0b10) != 0) { 
        firstLoading = true;
      }
      friendApi.addFriendRequestsChunk(host, refresh, firstLoading);
    }
  
  public static void addSuggestUserChunk(FriendApi friendApi, SuggestUserHost host, boolean refresh, boolean firstLoading, int mask, Object marker) {
      if(marker != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addSuggestUserChunk");
      }
      if((mask & 0b1) != 0) { 
        refresh = true;
      }
      if((mask & 0b10) != 0) { 
        firstLoading = true;
      }
      friendApi.addSuggestUserChunk(host, refresh, firstLoading);
    }
  
  /**
   * Uses the same mask layout as the other chunk bridges, but returns the Task from the forwarded
   * call.
   */
  public static Task addInviteFriendChunk(FriendApi friendApi, InviteFriendHost host, boolean refresh, boolean firstLoading, int mask, Object marker) {
      if(marker != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addInviteFriendChunk");
      }
      if((mask & 0b1) != 0) { 
        refresh = true;
      }
      if((mask & 0b10) != 0) { 
        firstLoading = true;
      }
      return friendApi.addInviteFriendChunk(host, refresh, firstLoading);
    }
  
  /**
   * Bit 0 replaces count with null, so a defaulted call becomes a read: mask 1 returns the current
   * count whatever count was passed.
   */
  public static int getOrSetFriendsCount(FriendApi friendApi, Integer count, int mask, Object marker) {
      if(marker != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getOrSetFriendsCount");
      }
      if((mask & 0b1) != 0) { 
        count = null;
      }
      return friendApi.getOrSetFriendsCount(count);
    }
  }
}
