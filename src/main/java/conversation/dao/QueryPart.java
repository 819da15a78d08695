package conversation.dao;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One table's share of a conversation list query (SqlBuilder joins the parts of a QueryInfo):
 * the columns it selects, the join that brings its table in, its where condition and its order.
 * An empty string means the part adds nothing there.
 */
public abstract class QueryPart {
    protected QueryPart(DefaultConstructorMarker marker) {
    }

    public abstract String selectPart();

    public abstract String joinPart();

    public abstract String wherePart();

    public String orderPart() {
        return "";
    }

    public final Sql getSql() {
        return new Sql(selectPart(), joinPart(), wherePart(), orderPart());
    }
}
