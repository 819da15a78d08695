/*
 * Callbacks a Spark page asks for its title view, menu resource, theme, layout and title
 * visibility.
 */
package app.spark;

import android.content.Context;

import app.hybrid.monitor.Theme;

import com.bytedance.hybrid.spark.page.SparkActivity;

public interface SparkPageHelper {
    Theme getTitleView(Context context);

    Integer getMenuResId(Context context);

    int getPageTheme();

    int getPageLayout();

    boolean shouldShowTitle(SparkActivity sparkActivity);
}
