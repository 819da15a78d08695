/*
 * Resource id used as the view-tag key for a RecyclerView's bound scope.
 */
package app.page.scope;

import com.bytedance.snail.R;

public final class ScopeTagIds {
    public static final int scopeTagKey = R.id.power_scope_tag;
}
