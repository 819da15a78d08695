// Stand-in for the Spark hybrid container's entry point (the SDK that renders web and Lynx pages): build() takes a page
// context; open() shows the page on the SDK's page screen (SparkActivity, which shows the title and address, no
// renderer, and runs the app's kits on the page's context) and hands the context the opened page; createView() gives an embeddable SparkView for the address.
package app.spark;

import android.content.Context;
import android.os.Bundle;

import com.bytedance.hybrid.spark.page.SparkActivity;
import com.bytedance.hybrid.spark.page.SparkView;

import app.popup.SparkPage;

public final class Spark {
    private final Context context;
    private final SparkContextBuilder sparkContext;

    private Spark(Context context, SparkContextBuilder sparkContext) {
        this.context = context;
        this.sparkContext = sparkContext;
    }

    public static Spark build(Context context, SparkContextBuilder sparkContext) {
        return new Spark(context, sparkContext);
    }

    public SparkView createView() {
        SparkView view = new SparkView(context);
        view.loadUrl(sparkContext.getUrl());
        return view;
    }

    public void open() {
        Bundle extras = sparkContext.getExtras();
        String title = extras != null ? extras.getString("title") : null;
        context.startActivity(SparkActivity.intentFor(context, sparkContext.getUrl(), title)
                .putExtra(SparkActivity.EXTRA_CONTEXT_ID, sparkContext.getContainerId()));
        sparkContext.setPage(new OpenedPage(sparkContext.getUrl()));
    }

    /** The page open() started: its address; closing it leaves the screen to the user. */
    private static final class OpenedPage implements SparkPage {
        private final String url;

        OpenedPage(String url) {
            this.url = url;
        }

        @Override
        public void close() {
        }

        @Override
        public String toString() {
            return "SparkPage(" + url + ")";
        }
    }
}
