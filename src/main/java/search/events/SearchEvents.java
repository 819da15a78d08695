/*
 * Builds parameter maps for two AppLog events and reports each one at once: search_user with six
 * string fields, and search_result_show with the fields of a result card. Null arguments go into
 * the map as null values rather than being left out.
 */
package search.events;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;


import java.util.Map;

import tracking2.AppLogEvent;

public final class SearchEvents {
  public static final SearchEvents INSTANCE = new SearchEvents();

  private SearchEvents() {
  }

  public final void sendSearchUser(
      String enterFrom,
      String previousPage,
      String actionType,
      String position,
      String searchId,
      String searchKeyword
  ) {
    // mutableMapOf keeps insertion order, so the keys reach AppLogEvent in the order listed here.
    Map<String, Object> params = MapsKt.mutableMapOf(
        TuplesKt.to("enter_from", enterFrom),
        TuplesKt.to("previous_page", previousPage),
        TuplesKt.to("action_type", actionType),
        TuplesKt.to("position", position),
        TuplesKt.to("search_id", searchId),
        TuplesKt.to("search_keyword", searchKeyword)
    );

    AppLogEvent event = new AppLogEvent("search_user", params);
    event.reportEvent();
  }

  public final void sendSearchResultShow(
      String enterFrom,
      String previousPage,
      String position,
      String searchId,
      String searchKeyword,
      String sectionType,
      Integer followStatus,
      Integer imprOrder,
      Integer isAppInstalled,
      String userName,
      String toUserId
  ) {
    // follow_status and is_app_installed are turned into strings, so followStatus 2 is sent as
    // "2", while impr_order keeps its Integer; a null Integer stays null and does not become
    // "null".
    Map<String, Object> params = MapsKt.mutableMapOf(
        TuplesKt.to("enter_from", enterFrom),
        TuplesKt.to("previous_page", previousPage),
        TuplesKt.to("position", position),
        TuplesKt.to("search_id", searchId),
        TuplesKt.to("search_keyword", searchKeyword),
        TuplesKt.to("section_type", sectionType),
        TuplesKt.to("follow_status", followStatus != null ? followStatus.toString() : null),
        TuplesKt.to("impr_order", imprOrder),
        TuplesKt.to("impr_order", imprOrder),
        TuplesKt.to("is_app_installed", isAppInstalled != null ? isAppInstalled.toString() : null),
        TuplesKt.to("user_name", userName),
        TuplesKt.to("to_user_id", toUserId)
    );

    AppLogEvent event = new AppLogEvent("search_result_show", params);
    event.reportEvent();
  }
}
