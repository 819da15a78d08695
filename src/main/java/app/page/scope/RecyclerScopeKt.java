/*
 * Binds a LogicAssem scope to a RecyclerView as a view tag and finds the scope for a list cell.
 * resolveScope tries, in order, the tag on the cell's RecyclerView, then a scope from the
 * adapter's fragment, then one from the adapter's activity. It returns null if all three fail.
 */
package app.page.scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.ies.powerlist.PowerAdapter;
import com.bytedance.ies.powerlist.PowerCell;

import assem.ext.AssemExt;
import logic.LogicAssem;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerScopeKt {
    public static final void bindScope(RecyclerView recyclerView, LogicAssem logicAssem) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(logicAssem, "scope");
        // Replaces any scope bound before. The tag key is the same one getScope reads.
        recyclerView.setTag(ScopeTagIds.scopeTagKey, logicAssem);
    }

    public static final LogicAssem getScope(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Object tag = recyclerView.getTag(ScopeTagIds.scopeTagKey);
        // If the tag is missing or holds another type, this returns null rather than failing a
        // cast.
        if (tag instanceof LogicAssem) {
            return (LogicAssem) tag;
        }
        return null;
    }

    public static final LogicAssem resolveScope(PowerCell<?> powerCell) {
        Intrinsics.checkNotNullParameter(powerCell, "<this>");
        RecyclerView recyclerView = powerCell.getRecyclerView();
        if (recyclerView != null) {
            LogicAssem scope = getScope(recyclerView);
            if (scope != null) {
                return scope;
            }
        }
        PowerAdapter adapter = powerCell.getAdapter();
        // A null adapter skips both the fragment step and the activity step.
        Fragment fragment = adapter != null ? adapter.getFragment() : null;
        if (fragment != null) {
            return AssemExt.fromFragment(fragment);
        }
        PowerAdapter activityAdapter = powerCell.getAdapter();
        FragmentActivity activity = activityAdapter != null ? activityAdapter.getActivity() : null;
        if (activity != null) {
            return AssemExt.fromActivity(activity);
        }
        return null;
    }
}
