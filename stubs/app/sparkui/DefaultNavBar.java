// Stand-in for the Spark SDK's default navigation bar: a back button, the title and the subtitle
// in a row, with no menu items.
package app.sparkui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.popup.SparkNavBar;
import navbar.NavBarConfig;

/**
 * Builds a row of back label, title and subtitle (hidden while null or empty); setters reach views
 * createNavView makes, so it runs first. Divider, menu and right-click calls do nothing.
 */
public class DefaultNavBar implements SparkNavBar {
    private LinearLayout bar;
    private TextView back;
    private TextView title;
    private TextView subTitle;

    @Override
    public View createNavView(Context context) {
        bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        back = new TextView(context);
        back.setText("Back");
        title = new TextView(context);
        subTitle = new TextView(context);
        subTitle.setVisibility(View.GONE);
        bar.addView(back);
        bar.addView(title);
        bar.addView(subTitle);
        return bar;
    }

    @Override
    public void setBackVisible(boolean visible) {
        back.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setBackgroundColor(int color) {
        bar.setBackgroundColor(color);
    }

    @Override
    public void setDividerVisible(boolean visible) {
    }

    @Override
    public void setLeftClickListener(View.OnClickListener listener) {
        back.setOnClickListener(listener);
    }

    @Override
    public void setMenuItems(NavBarConfig.MenuConfig.MenuItems menuItems) {
    }

    @Override
    public void setRightClickListener(View.OnClickListener listener) {
    }

    @Override
    public void setSubTitle(String text) {
        subTitle.setText(text);
        subTitle.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setTitle(String text) {
        title.setText(text);
    }

    @Override
    public void setTitleColor(int color) {
        title.setTextColor(color);
    }
}
