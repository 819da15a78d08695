/*
 * Turns search-page actions into SearchEvents calls, sending the search source as enter_from and
 * the caller's SearchArgs enter-from as previous_page. trackBack and trackSearchShow report
 * search_user actions, and trackUserShow reports each result user once until clearShownUsers
 * empties the set of seen uids. createUserEvent packs a user's fields and this tracker's params
 * into an ImSessionInfo.SnailMobParams.
 */
package search.events;

import kotlin.text.StringsKt;

import com.bytedance.snail.common.base.constant.SnailEnterFrom;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import app.chat2.ImSessionInfo;
import app.ext.UserExtKt;
import app.ext.ValueUtilsKt;
import args.SearchArgs;
import results.SearchUserItem;
import kotlin.jvm.internal.Intrinsics;

public final class SearchTracker {
  private final Map<String, String> params;
  /**
   * Holds the uids that trackUserShow has already reported for this tracker; only clearShownUsers
   * empties it.
   */
  private final Set<String> shownUserIds;

  public SearchTracker(Map<String, String> params) {
    Intrinsics.checkNotNullParameter(params, "params");
    // The caller's map is stored by reference, so later changes to it show up in createUserEvent.
    this.params = params;
    this.shownUserIds = new LinkedHashSet<>();
  }

  public final Map<String, String> getParams() {
    return this.params;
  }

  public final void trackBack(SearchArgs args) {
    Intrinsics.checkNotNullParameter(args, "args");

    // Sends action_type back, with search_id and search_keyword left null.
    SearchEvents.INSTANCE.sendSearchUser(
        SnailEnterFrom.search.toString(),
        args.getEnterFrom().toString(),
        "back",
        args.getPosition(),
        null,
        null
    );
  }

  public final void trackSearchShow(
      SearchArgs args,
      String searchKeyword,
      boolean isEmpty,
      String searchId
  ) {
    // A null args or keyword sends nothing; these checks return quietly, unlike the null checks
    // that throw elsewhere in this class.
    if (args == null) {
      return;
    }

    if (searchKeyword == null) {
      return;
    }

    String actionType = isEmpty ? "show_empty" : "search";
    SearchEvents.INSTANCE.sendSearchUser(
        SnailEnterFrom.search.toString(),
        args.getEnterFrom().toString(),
        actionType,
        args.getPosition(),
        searchId,
        searchKeyword
    );
  }

  public final void trackUserShow(SearchArgs args, SearchUserItem item) {
    Intrinsics.checkNotNullParameter(item, "item");

    if (args == null) {
      return;
    }

    // The duplicate check uses the uid after orDefault, but to_user_id in the event is still the
    // raw getUid() value.
    String uid = ValueUtilsKt.orDefault$default(item.getUser().getUid(), null, 1, null);
    if (this.shownUserIds.contains(uid)) {
      return;
    }
    this.shownUserIds.add(uid);

    // rank_index arrives as a string: "3" becomes 3, while a missing or non-numeric value such as
    // "x" becomes null. isMutual chooses mutual_friend as the section_type, and more_people
    // otherwise.
    String rankIndex = item.getExtras().get("rank_index");
    SearchEvents.INSTANCE.sendSearchResultShow(
        SnailEnterFrom.search.toString(),
        args.getEnterFrom().toString(),
        args.getPosition(),
        item.getExtras().get("search_id"),
        item.getExtras().get("search_keyword"),
        item.isMutual() ? "mutual_friend" : "more_people",
        item.getUser().getFollowStatus(),
        rankIndex != null ? StringsKt.toIntOrNull(rankIndex) : null,
        Integer.valueOf(ValueUtilsKt.booleanToInt(
            UserExtKt.hasSnailAccount(item.getUser())
        )),
        item.getUser().getNickname(),
        item.getUser().getUid()
    );
  }

  public final ImSessionInfo.SnailMobParams createUserEvent(SearchUserItem item) {
    Intrinsics.checkNotNullParameter(item, "item");

    String uid = ValueUtilsKt.orDefault$default(item.getUser().getUid(), null, 1, null);
    String enterFrom = SnailEnterFrom.search.toString();
    // Unlike the track methods, previous_page and position come from the constructor's params map
    // rather than from SearchArgs, while search_id still comes from the item's extras.
    String previousPage = this.params.get("previous_page");
    boolean hasSnailAccount = UserExtKt.hasSnailAccount(item.getUser());
    int followStatus = item.getUser().getFollowStatus();
    String position = ValueUtilsKt.orDefault$default(this.params.get("position"), null, 1, null);
    String searchId = item.getExtras().get("search_id");

    return new ImSessionInfo.SnailMobParams(
        enterFrom,
        0,
        0L,
        uid,
        false,
        followStatus,
        position,
        null,
        hasSnailAccount,
        searchId,
        previousPage,
        150, // mask of the arguments left at their defaults
        null
    );
  }

  /**
   * After this call trackUserShow will report users that were already shown, for example after a
   * new search.
   */
  public final void clearShownUsers() {
    this.shownUserIds.clear();
  }
}
