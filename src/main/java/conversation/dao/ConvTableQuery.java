/*
 * Builds the base conversation_list fragments: it selects every column, adds no join, and produces
 * an order-by list and a where clause from optional filters. The filters cover the stranger flag,
 * read state, conversation type, a sort-order range and a non-empty last message. Each filter
 * after the first appends a clause that begins with " and ", and a leading " and " is stripped at
 * the end. A null type or stranger flag, or a sort bound of -1, means no filter for that field.
 */
package conversation.dao;

import app.compat.CompatHelper;
import app.conversation.ReadFilter;

import com.bytedance.im.core.proto.ConversationType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ConvTableQuery extends QueryPart {
  private final ReadFilter readFlag;
  private final Integer conversationType;
  private final Boolean isStranger;
  /**
   * -1 marks an unset bound; the no-arg path defaults both bounds to it.
   */
  private final long minSortOrder;
  private final long maxSortOrder;
  private final List<OrderEntry> orderList;
  private final boolean filterEmpty;

  public ConvTableQuery() {
    // Mask 127 sets all seven bits, so every argument takes its default: ReadFilter.ALL, null,
    // null, -1, -1, null and false. The zeros passed in are ignored.
    this(null, null, null, 0, 0, null, false, 127, null);
  }

  public ConvTableQuery(ReadFilter readFlag, Integer conversationType, Boolean isStranger,
      long minSortOrder, long maxSortOrder, List<OrderEntry> orderList, boolean filterEmpty) {
    super(null);
    // readFlag must be non-null; ReadFilter.ALL is the no-filter value.
    Intrinsics.checkNotNullParameter(readFlag, "readFlag");
    this.readFlag = readFlag;
    this.conversationType = conversationType;
    this.isStranger = isStranger;
    this.minSortOrder = minSortOrder;
    this.maxSortOrder = maxSortOrder;
    this.orderList = orderList;
    this.filterEmpty = filterEmpty;
  }

  @Override
  public String selectPart() {
    return "conversation_list.*";
  }

  @Override
  public String joinPart() {
    return "";
  }

  @Override
  public String wherePart() {
    // The stranger clause comes first and has no " and " prefix; when isStranger is null the
    // string starts empty.
    var cs = "" + (isStranger != null
        ? isStranger
        ? (" " + ConversationDaoApi.ConversationListColumn.COLUMN_STRANGER.columnName + " = 1 ")
        : (" " + ConversationDaoApi.ConversationListColumn.COLUMN_STRANGER.columnName + " = 0 ")
        : "");

    if (readFlag == ReadFilter.UNREAD) {
      cs += " and "
      + ConversationDaoApi.ConversationListColumn.COLUMN_UNREAD_COUNT.columnName + " > 0 ";
    } else if (readFlag == ReadFilter.READ) {
      cs += " and "
          + ConversationDaoApi.ConversationListColumn.COLUMN_UNREAD_COUNT.columnName + " = 0 ";
    }

    if (conversationType != null) {
      // The type filter is added only when the number equals the value of some ConversationType
      // constant; any other number adds no clause.
      var cTypeList = ConversationType.values();
      var types = new ArrayList<Integer>(cTypeList.length);

      for (var c : cTypeList) {
        types.add(c.getValue());
      }

      if (types.contains(conversationType)) {
        cs += " and "
            + ConversationDaoApi.ConversationListColumn.COLUMN_CONVERSATION_TYPE.columnName
            + " = " + conversationType + " ";
      }
    }

    // If both bounds are -1 nothing is added. Equal bounds give "= min", a max of -1 gives ">=
    // min", and otherwise "between min and max". For example, min 5 and max 9 give "between 5 and
    // 9", and min -1 with max 9 gives "between -1 and 9".
    if (minSortOrder != -1 || maxSortOrder != -1) {
      if (minSortOrder == maxSortOrder) {
        cs += " and "
            + ConversationDaoApi.ConversationListColumn.COLUMN_SORT_ORDER.columnName
            + " = " + minSortOrder + " ";
      } else if (maxSortOrder == -1) {
        cs += " and " + ConversationDaoApi.ConversationListColumn.COLUMN_SORT_ORDER.columnName
            + " >= " + minSortOrder + " ";
      } else {
        cs += " and " + ConversationDaoApi.ConversationListColumn.COLUMN_SORT_ORDER.columnName
            + " between " + minSortOrder + " and " + maxSortOrder + " ";
      }
    }

    // Excludes rows whose last-message uuid column is the empty string.
    if (filterEmpty) {
      cs += " and "
          + ConversationDaoApi.ConversationListColumn.COLUMN_LAST_MSG_UUID.columnName
          + " <> '' ";
    }

    // For example, with isStranger null and UNREAD, cs is " and <unread column> > 0 ", and
    // removing the 5-character prefix leaves "<unread column> > 0 ". With no filters the result is
    // "", which SqlBuilder drops.
    return cs.startsWith(" and ") ? cs.substring(5) : cs;
  }

  @Override
  public String orderPart() {
    var str = (orderList != null && !orderList.isEmpty());
    // Each entry is rendered by OrderFormatter and the entries are joined with ", ". A null or
    // empty list gives "".
    return str
        ? CollectionsKt.joinToString(orderList, ", ", "", "", -1, "...", OrderFormatter.INSTANCE)
        : "";
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ConvTableQuery)) {
      return false;
    }

    var that = (ConvTableQuery) other;

    if (readFlag != that.readFlag) {
      return false;
    }
    if (!Intrinsics.areEqual(conversationType, that.conversationType)) {
      return false;
    }
    if (!Intrinsics.areEqual(isStranger, that.isStranger)) {
      return false;
    }
    if (minSortOrder != that.minSortOrder) {
      return false;
    }
    if (maxSortOrder != that.maxSortOrder) {
      return false;
    }
    if (!Intrinsics.areEqual(orderList, that.orderList)) {
      return false;
    }
    if (filterEmpty != that.filterEmpty) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Folds the same seven fields that equals compares, with a multiplier of 31; nulls count as 0
    // and longs go through CompatHelper.longToHash.
    return (((((((readFlag.hashCode() * 31
        + (conversationType != null ? conversationType.hashCode() : 0)) * 31
        + (isStranger != null ? isStranger.hashCode() : 0)) * 31
        + CompatHelper.longToHash(minSortOrder)) * 31
        + CompatHelper.longToHash(maxSortOrder)) * 31
        + (orderList != null ? orderList.hashCode() : 0)) * 31
        + (filterEmpty ? 1 : 0)));
  }

  @Override
  public String toString() {
    return "ConvTableQueryInfo(readFlag=" + readFlag + ", conversationType=" + conversationType
        + ", isStranger=" + isStranger + ", minSortOrder=" + minSortOrder + ", maxSortOrder=" +
        maxSortOrder + ", orderList=" + orderList + ", filterEmpty=" + filterEmpty + ")";
  }

  // Default-argument constructor: each set bit in mask selects the default for that parameter.
  public ConvTableQuery(ReadFilter readFlag, Integer conversationType, Boolean isStranger, long minSortOrder,
      long maxSortOrder, List orderList, boolean filterEmpty, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? ReadFilter.ALL : readFlag,
        (mask & 2) != 0 ? null : conversationType,
        (mask & 4) != 0 ? null : isStranger,
        (mask & 8) != 0 ? -1L : minSortOrder,
        (mask & 16) != 0 ? -1L : maxSortOrder,
        (mask & 32) != 0 ? null : orderList,
        (mask & 64) != 0 ? false : filterEmpty);
  }
}
