/*
 * Assembles a complete select over conversation_list from the parts of a QueryInfo. The
 * conversation part is always included, followed by the settings and kv parts when present. Each
 * clause kind is gathered across parts, empty pieces are dropped, and a clause is written only if
 * something remains. Whitespace is then collapsed and a semicolon appended. prettyPrint inserts a
 * newline before each listed keyword and then applies the same collapse.
 */
package conversation.dao;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class SqlBuilder {
  public static final SqlBuilder instance = new SqlBuilder();

  private SqlBuilder() {
  }

  public static String prettyPrint(String str) {
    Intrinsics.checkNotNullParameter(str, "str");
    var regex = new Regex(CollectionsKt.joinToString(
        CollectionsKt.listOf(new String[]{
            "select",
            "left",
            "where",
            "from",
            "order by",
            "limit",
            "and",
            ";"
        }),
        "|", "", "", -1, "...", KeywordPatternMapper.INSTANCE));
    // "$0" is the whole match, so each keyword occurrence gets a newline placed before it before
    // collapseSpaces runs.
    return instance.collapseSpaces(regex.replace(str, "\n$0"));
  }

  private String collapseSpaces(String str) {
    // Every run of whitespace, newlines included, becomes one space, and the ends are trimmed.
    return StringsKt.trim(new Regex("\\s+").replace(str, " ")).toString();
  }

  public String buildQuery(QueryInfo queryInfo, int limit) {
    Intrinsics.checkNotNullParameter(queryInfo, "info");

    // The list order sets the order of select columns, joins and where conditions in the output.
    var parts = collectParts(queryInfo);
    var sqls = new ArrayList<Sql>(CollectionsKt.collectionSizeOrDefault(parts, 10));
    for (var p : parts) {
      sqls.add(p.getSql());
    }

    var selectSqls = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(sqls, 10));
    for (var s: sqls) {
      selectSqls.add(s.getSelect());
    }
    var selectPart = joinNonEmpty(selectSqls, ", ");

    var joinSqls = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(sqls, 10));
    for (var s: sqls) {
      joinSqls.add(s.getJoin());
    }
    var joinPart = joinNonEmpty(joinSqls, " ");

    var whereSqls = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(sqls, 10));
    for (var s: sqls) {
      whereSqls.add(s.getWhere());
    }
    var wherePart = joinNonEmpty(whereSqls, " and ");

    var orderSqls = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(sqls, 10));
    for (var s: sqls) {
      orderSqls.add(s.getOrder());
    }
    var orderPart = joinNonEmpty(orderSqls, ", ");

    var finalSql = "";
    finalSql += " select ";

    // A null part means every piece was empty, so its clause is skipped; the conversation part
    // always supplies "conversation_list.*".
    if (selectPart != null) {
      finalSql += " " + selectPart + " ";
    }

    finalSql += " from conversation_list ";

    if (joinPart != null) {
      finalSql += " " + joinPart + " ";
    }

    if (wherePart != null) {
      finalSql += " where " + wherePart + " ";
    }

    if (orderPart != null) {
      finalSql += " order by " + orderPart + " ";
    }

    // A negative limit omits the clause, while 0 still writes "limit 0".
    if (limit >= 0) {
      finalSql += (" limit " + limit);
    }

    // For example, UNREAD alone with limit 20 gives "select conversation_list.* from
    // conversation_list where <unread column> > 0 limit 20;".
    finalSql = collapseSpaces(finalSql);
    finalSql += ";";

    return finalSql;
  }

  private List<QueryPart> collectParts(QueryInfo info) {
    var parts = new ArrayList<QueryPart>();
    // Added unconditionally and first, so its fragments lead each clause.
    parts.add(info.getConvTableQueryInfo());
    SettingsTableQueryInfo sInfo = info.getSettingsTableQueryInfo();

    if (sInfo != null) {
      parts.add(sInfo);
    }

    ConvKvTableQuery kInfo = info.getConvKvTableQueryInfo();
    if (kInfo != null) {
      parts.add(kInfo);
    }

    return parts;
  }

  /**
   * Drops empty strings before joining; for example, ["a", "", "b"] with " and " gives "a and b".
   * Returns null when nothing remains, so callers can skip the clause.
   */
  private String joinNonEmpty(List<String> list, CharSequence delimiter) {
    var list2 = new ArrayList<String>();
    for (var element : (Iterable<String>) list) {
      if ((element.length() > 0)) {
        list2.add(element);
      }
    }
    if (list2.isEmpty()) {
      return null;
    }
    return CollectionsKt.joinToString(list2, (CharSequence) delimiter, "", "", -1, "...", null);
  }
}
