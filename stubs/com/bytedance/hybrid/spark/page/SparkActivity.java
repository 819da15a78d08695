// Stand-in for the Spark SDK's page activity, a web/Lynx page on its own screen. There is no web
// renderer: it shows the page's title and address, and a loading indicator while the page asks for one.
package com.bytedance.hybrid.spark.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class SparkActivity extends AppCompatActivity {
    public static final String EXTRA_URL = "spark_url";
    public static final String EXTRA_TITLE = "title";

    private ProgressBar loading;

    public static Intent intentFor(Context context, String url, String title) {
        Intent intent = new Intent(context, SparkActivity.class).putExtra(EXTRA_URL, url).putExtra(EXTRA_TITLE, title);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra(EXTRA_TITLE));
        TextView url = new TextView(this);
        url.setText(getIntent().getStringExtra(EXTRA_URL));
        loading = new ProgressBar(this);
        loading.setVisibility(View.GONE);
        page.addView(title);
        page.addView(url);
        page.addView(loading);
        setContentView(page);
    }

    /** The page's loading indicator, shown while the page asks for it. */
    public void showLoading() {
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoading(boolean flag) {
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
    }
}
