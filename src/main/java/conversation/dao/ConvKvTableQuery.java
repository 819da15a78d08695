/*
 * Builds the SQL fragments that filter conversations by key-value entries stored in the read-index
 * table. The constructor walks the expression tree once and keeps a SubSqlInfo that holds the
 * condition text and the set of keys it names. selectPart, joinPart and wherePart are all rendered
 * from that cached result, with one selected column and one left join per distinct key. Equality,
 * hashing and toString use only the query info.
 */
package conversation.dao;

import com.bytedance.im.core.model.AndOperator;
import com.bytedance.im.core.model.EqualOperator;
import com.bytedance.im.core.model.IsOperator;
import com.bytedance.im.core.model.KvBinaryExpression;
import com.bytedance.im.core.model.KvExpression;
import com.bytedance.im.core.model.KvKeyOperand;
import com.bytedance.im.core.model.KvOperand;
import com.bytedance.im.core.model.KvOperator;
import com.bytedance.im.core.model.KvTableQueryInfo;
import com.bytedance.im.core.model.KvValueOperand;
import com.bytedance.im.core.model.OrOperator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ConvKvTableQuery extends QueryPart {
  /**
   * Source of the query; only equality, hashing and toString read it after construction, since
   * subSql is derived from it.
   */
  private final KvTableQueryInfo info;
  private final SubSqlInfo subSql;

  public ConvKvTableQuery(KvTableQueryInfo info) {
    super(null);
    this.info = info;
    // Computed once here, so every later part call returns fragments built from the same condition
    // and key set.
    this.subSql = buildSubSql(info.getExpression());
  }

  // Turns the expression tree into a SQL condition and collects the kv keys it refers to.
  private SubSqlInfo buildSubSql(KvExpression queryInfo) {
    // Insertion order is kept and duplicates are dropped, so a key used twice yields one column
    // and one join, in the order keys first appear during the left-to-right walk.
    var valueSet = new LinkedHashSet<String>();
    String condition;

    if (queryInfo instanceof KvOperand) {
      var operand = (KvOperand) queryInfo;
      if (operand instanceof KvKeyOperand) {
        var keyOperand = (KvKeyOperand) queryInfo;
        // The bare key goes into the condition, and the same text is the alias that selectColumns
        // gives the joined value column.
        valueSet.add(keyOperand.getKey());
        condition= keyOperand.getKey();
      } else if (operand instanceof KvValueOperand) {
        // Value text is copied into the condition as is, with nothing added around it.
        condition = ((KvValueOperand) queryInfo).getValue();
      } else {
        // Any operand type other than key or value throws, as does any other expression type
        // below.
        throw new NoWhenBranchMatchedException();
      }
    } else if (queryInfo instanceof KvBinaryExpression) {
      var binary = (KvBinaryExpression) queryInfo;
      // Children are built recursively and their key sets merged; each binary node is wrapped in
      // parentheses. For example, Or(Equal(key a, value 1), Equal(key b, value 2)) gives "((a = 1)
      // or (b = 2))" with keys {a, b}.
      var lInfo = buildSubSql(binary.getLeft());
      var rInfo = buildSubSql(binary.getRight());
      valueSet.addAll(lInfo.getValueSet());
      valueSet.addAll(rInfo.getValueSet());
      condition = new StringBuilder()
              .append("(")
              .append(lInfo.getSql())
              .append(" ")
              .append(toSqlOperator(binary.getOperator()))
              .append(" ")
              .append(rInfo.getSql())
              .append(")")
              .toString();
    } else {
      throw new NoWhenBranchMatchedException();
    }

    return new SubSqlInfo(condition, valueSet);
  }

  /**
   * Maps the four singleton operators by equality to their SQL words; any other operator throws.
   */
  private String toSqlOperator(KvOperator operator) {
    if (Intrinsics.areEqual(operator, AndOperator.INSTANCE)) {
      return "and";
    } else if (Intrinsics.areEqual(operator, EqualOperator.INSTANCE)) {
      return "=";
    } else if (Intrinsics.areEqual(operator, IsOperator.INSTANCE)) {
      return "is";
    } else if (Intrinsics.areEqual(operator, OrOperator.INSTANCE)) {
      return "or";
    } else {
      throw new NoWhenBranchMatchedException();
    }
  }

  /**
   * For key a this gives "kv_a.<value column> as a", and entries are joined with ", ". An empty
   * set gives "", which SqlBuilder then drops.
   */
  private String selectColumns(Set<String> values) {
    var list = new ArrayList<String>();

    for (var key : values) {
      var kvAlias = "kv_" + key;
      list.add(kvAlias + "." + ReadIndexTable.ReadIndexColumn.COLUMN_VALUE.getName()
              + " as " + key);
    }

    return CollectionsKt.joinToString(list, ", ", "", "", -1, "...", null);
  }

  /**
   * Each key adds a left join of the read-index table aliased kv_<key>, matched on conversation id
   * and on that alias's key column being either the key or null. Joins are concatenated with space
   * padding, and an empty set gives "".
   */
  private String leftJoins(Set<String> values) {
    String leftJoins = "";

    for (var key : values) {
      var kvAlias = "kv_" + key;

      leftJoins += " left join "
              + ReadIndexTable.INSTANCE.getTableName() + " as " + kvAlias
              + " on conversation_list." + ConversationDaoApi.ConversationListColumn.COLUMN_ID.columnName
              + " = " + kvAlias + "." + ReadIndexTable.ReadIndexColumn.COLUMN_CONV_ID.getName()
              + " and ("
              + kvAlias + "." + ReadIndexTable.ReadIndexColumn.COLUMN_KEY.getName() + "='" + key + "'"
              + " or "
              + kvAlias + "." + ReadIndexTable.ReadIndexColumn.COLUMN_KEY.getName() + " is null"
              + ") ";
    }

    return leftJoins;
  }

  @Override
  public String selectPart() {
    return selectColumns(subSql.getValueSet());
  }

  @Override
  public String joinPart() {
    return leftJoins(subSql.getValueSet());
  }

  @Override
  public String wherePart() {
    // The padding is harmless because SqlBuilder collapses whitespace runs.
    return " " + subSql.getSql() + " ";
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ConvKvTableQuery)) {
      return false;
    }

    var that = (ConvKvTableQuery) other;

    // Only info is compared; subSql is fully determined by it.
    if (!Intrinsics.areEqual(info, that.info)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return info.hashCode();
  }

  @Override
  public String toString() {
    return "ConvKvTableQueryInfo(info=" + info + ")";
  }

  /**
   * Immutable pair of a condition string and the keys it references.
   */
  private static final class SubSqlInfo {
    private final String sql;
    private final Set<String> valueSet;

    public SubSqlInfo(String sql, Set<String> valueSet) {
      Intrinsics.checkNotNullParameter(sql, "sql");
      Intrinsics.checkNotNullParameter(valueSet, "valueSet");
      this.sql = sql;
      this.valueSet = valueSet;
    }

    // Default-argument constructor: each set bit in mask selects the default for that parameter.
    public SubSqlInfo(String sql, Set valueSet, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "" : sql, (mask & 2) != 0 ? (Set) (new LinkedHashSet()) : valueSet);
    }

    public final String getSql() {
      return this.sql;
    }

    public final Set<String> getValueSet() {
      return this.valueSet;
    }

    /**
     * Mask 3 sets both bits, so sql becomes "" and valueSet a new empty set, and the null
     * arguments are ignored.
     */
    public SubSqlInfo() {
      this(null, null, 3, null);
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (!(other instanceof SubSqlInfo)) {
          return false;
        } else {
          ConvKvTableQuery.SubSqlInfo that = (ConvKvTableQuery.SubSqlInfo) other;
          if (!Intrinsics.areEqual(this.sql, that.sql)) {
            return false;
          } else if (!Intrinsics.areEqual(this.valueSet, that.valueSet)) {
            return false;
          } else {
            return true;
          }
        }
      } else {
        return true;
      }
    }

    @Override
    public int hashCode() {
      // Combines both fields with the usual multiplier of 31, matching the fields that equals
      // compares.
      int sqlHash = this.sql.hashCode();
      return sqlHash * 31 + this.valueSet.hashCode();
    }

    @Override
    public String toString() {
      return "SubSqlInfo(sql=" + this.sql + ", valueSet=" + this.valueSet + ")";
    }
  }
}
