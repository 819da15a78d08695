/*
 * Labels every view in a subtree with the short file name of a layout resource under a tag key
 * chosen by the caller. attachLocationTags builds the name once, then walks the tree depth-first.
 * A view that already holds a value under that key keeps it. Any error during the walk is logged
 * and not thrown.
 */
package codelocator;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

/**
 * 页面定位处理。
 * 用布局资源名（如 xxx.xml）递归地为视图设置给定 key 的标签，已有该标签的视图不覆盖。
 */
public class ViewLocationTagger {

    public static void attachLocationTags(View view, int layoutResId, int key) {
        try {
            String name = buildLocationName(view, layoutResId);
            setTagRecursively(view, name, key);
        } catch (Throwable t) {
            Log.d("CodeLocator", "analysisAndAppendInfoToView Error " + Log.getStackTraceString(t));
        }
    }

    private static void setTagRecursively(View view, String xmlName, int key) {
        // A non-null existing tag wins, so the first layout name applied to a view stays even when
        // later calls pass a different layout.
        if (view.getTag(key) == null) {
            view.setTag(key, xmlName);
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                setTagRecursively(g.getChildAt(i), xmlName, key);
            }
        }
    }

    // 资源名形如 "包名:layout/名称"，取 "/" 之后的部分；查找失败时返回 "404"
    private static String buildLocationName(View view, int layoutResId) {
        try {
            // Example: "pkg:layout/item_card" becomes "pkg:layout/item_card.xml", which splits
            // into two parts, and "item_card.xml" is returned.
            String raw = view.getResources().getResourceName(layoutResId) + ".xml";
            String[] parts = raw.split("/");
            // With no slash, or with more than one, the split does not give exactly two parts, and
            // the whole raw string including its ".xml" suffix is returned.
            return parts.length == 2 ? parts[1] : raw;
        } catch (Throwable t) {
            return "404";
        }
    }
}
