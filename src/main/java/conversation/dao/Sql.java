/*
 * Holds the select, join, where and order fragments of one SQL statement as an immutable value
 * with field-by-field equality and hashing.
 */
package conversation.dao;

/**
 * Container for pieces of sql string.
 */
public final class Sql {
    private final String select;
    private final String join;
    private final String where;
    private final String order;


    public Sql(String select, String join, String where, String order) {
        this.select = select;
        this.join = join;
        this.where = where;
        this.order = order;
    }

    public final String getSelect() {
        return this.select;
    }

    public final String getJoin() {
        return this.join;
    }

    public final String getWhere() {
        return this.where;
    }

    public final String getOrder() {
        return this.order;
    }


    /**
     * Fields are compared in declaration order with the null-safe Intrinsics.areEqual. Two Sql
     * objects are equal exactly when each pair of fragments is equal or both are null.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Sql)) {
            return false;
        } else {
            Sql that = (Sql)other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.select, that.select)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.join, that.join)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.where, that.where)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.order, that.order);
            }
        }
    }


    @Override
    public int hashCode() {
        // Unlike equals, hashing calls hashCode on every fragment. All four must therefore be
        // non-null before a Sql is hashed, for example when it is used as a HashMap key.
        int result = this.select.hashCode();
        result = result * 31 + this.join.hashCode();
        result = result * 31 + this.where.hashCode();
        result = result * 31 + this.order.hashCode();
        return result;
    }


    @Override
    public String toString() {
        // String concatenation renders a null fragment as the text null.
        return "Sql(select=" + this.select + ", join=" + this.join + ", where=" + this.where + ", order=" + this.order + ")";
    }


}
