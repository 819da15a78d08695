// Stand-in for the Spark SDK's page activity, a web/Lynx page on its own screen. There is no web
// renderer: it shows the page's title and address.
package com.bytedance.hybrid.spark.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class SparkActivity extends AppCompatActivity {
    public static final String EXTRA_URL = "spark_url";
    public static final String EXTRA_TITLE = "title";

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
        page.addView(title);
        page.addView(url);
        setContentView(page);
    }
}
