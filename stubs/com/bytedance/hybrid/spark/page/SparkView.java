// Stand-in for the Spark SDK's embeddable page view (a web or Lynx page inside a native layout). There is no renderer:
// the view shows the page address it was given.
package com.bytedance.hybrid.spark.page;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SparkView extends FrameLayout {
    private final TextView address;
    private String url;

    public SparkView(Context context) {
        super(context);
        address = new TextView(context);
        addView(address);
    }

    public void loadUrl(String url) {
        this.url = url;
        address.setText(url);
    }

    public String getUrl() {
        return url;
    }
}
