/*
 * Moves labels that a parent holds in SparseArray tags, keyed by child index, down onto those
 * children, then repeats this for every descendant. The two arrays are handled independently:
 * fragment-name entries go to tag_page_fragment_name, and readable-info entries go to
 * tag_page_readable_info. Once a parent's array has been applied, it is cleared from the parent so
 * that a later pass finds nothing to reapply. attachCodeLocatorInfo logs any error instead of
 * propagating it, and an error ends the rest of the walk.
 */
package codelocator;

import com.bytedance.snail.R;

import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * 视图标签处理。
 * 将父视图上以 SparseArray（子视图下标 -> 文本）暂存的标签设置到对应子视图上，并递归处理所有子视图。
 */
public class ViewTagApplier {

    public static void attachCodeLocatorInfo(View view) {
        try {
            applyPendingTags(view);
        } catch (Throwable t) {
            Log.d("CodeLocator", "analysisAndAppendInfoToView Error " + Log.getStackTraceString(t));
        }
    }

    private static void applyPendingTags(View view) {
        Object tagLocationNames = view.getTag(R.id.tag_page_fragment_array);
        Object tagReadableNames = view.getTag(R.id.tag_page_readable_info_array);
        // Both tags are read first, but only a ViewGroup can hand them to children, so a leaf view
        // ends the recursion here.
        if (!(view instanceof ViewGroup)) return;

        ViewGroup group = (ViewGroup) view;
        if (tagLocationNames instanceof SparseArray) {
            SparseArray arr = (SparseArray) tagLocationNames;
            for (int i = 0; i < arr.size(); i++) {
                int k = arr.keyAt(i);
                // An index at or beyond the current child count is skipped instead of failing; for
                // example, key 3 on a group with three children is dropped.
                if (k < group.getChildCount()) {
                    // Values must be strings; any other type throws ClassCastException, which
                    // attachCodeLocatorInfo catches and logs.
                    String name = (String) arr.get(k);
                    group.getChildAt(k).setTag(R.id.tag_page_fragment_name, name);
                }
            }
            // The array is cleared even if some of its entries were skipped for being out of
            // range.
            group.setTag(R.id.tag_page_fragment_array, null);
        }
        if (tagReadableNames instanceof SparseArray) {
            SparseArray arr = (SparseArray) tagReadableNames;
            for (int i = 0; i < arr.size(); i++) {
                int k = arr.keyAt(i);
                if (k < group.getChildCount()) {
                    String info = (String) arr.get(k);
                    group.getChildAt(k).setTag(R.id.tag_page_readable_info, info);
                }
            }
            group.setTag(R.id.tag_page_readable_info_array, null);
        }

        // Recursion runs after both arrays are applied, so each child has its own labels before
        // its own pending arrays are processed.
        for (int i = 0; i < group.getChildCount(); i++) {
            applyPendingTags(group.getChildAt(i));
        }
    }
}
