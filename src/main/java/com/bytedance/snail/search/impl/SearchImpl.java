/*
 * Implements the search entry. Every call first records an enter_page search event. Then,
 * depending on where the user came from, it logs a debug line and navigates with the view's
 * NavController to either the search fragment or the find-friends destination. Any other entry
 * point is only recorded and causes no navigation.
 */
package com.bytedance.snail.search.impl;

import android.view.View;

import androidx.navigation.Navigation;

import com.bytedance.snail.common.base.constant.SnailEnterFrom;
import com.bytedance.snail.search.api.SearchApi;
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;

import animation.MainFragmentDirections;

import app.ext.ValueUtilsKt;

import app.storage3.SnailLogger;

import search.events.SearchEvents;

import kotlin.jvm.internal.DefaultConstructorMarker;

import findfriends.FindFriendsDirections;

@ServiceImpl
public final class SearchImpl implements SearchApi {
  public static final SearchImpl.Companion companion = new SearchImpl.Companion(null);

  @Override
  public void enterSearchPage(View view,
      SnailEnterFrom snailEnterFrom,
      String from) {
    // Runs before the branch, so the event is sent for every snailEnterFrom, including ones that
    // navigate nowhere.
    logEnter(snailEnterFrom, from);
    if (snailEnterFrom == SnailEnterFrom.homepage_message) {
      SnailLogger.debugDefault(SnailLogger.instance, "SearchImpl", false, HomepageMessageLog.instance, 2, null);
      // The position takes its default, the empty string.
      Navigation.findNavController(view).navigate(MainFragmentDirections.Companion.actionToSearchFragment(snailEnterFrom, ""));
    } else if (snailEnterFrom == SnailEnterFrom.find_friends_page) {
      SnailLogger.debugDefault(SnailLogger.instance, "SearchImpl", false, FindFriendsLog.instance, 2, null);
      // from goes through the same orDefault$default call as in logEnter, so the event and the
      // destination argument see the same value.
      Navigation.findNavController(view).navigate(FindFriendsDirections.INSTANCE.actionTo(snailEnterFrom, ValueUtilsKt.orDefault$default(from, null, 1, null)));
    }
  }

  private final void logEnter(SnailEnterFrom snailEnterFrom, String from) {
    // The entry point's toString is sent as the first argument and "enter_page" as the action.
    // from is passed through orDefault$default first.
    SearchEvents.INSTANCE.sendSearchUser(snailEnterFrom.toString(), null, "enter_page", ValueUtilsKt.orDefault$default(from, null, 1, null), null, null);
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
