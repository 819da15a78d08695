// Stand-in for the Spark hybrid container's entry point (the SDK that renders web and Lynx pages): build() takes a page
// context; open() shows the page on the SDK's page screen (SparkActivity, which shows the title and address, no
// renderer, and runs the app's kits on the page's context) and hands the context the opened page; createView() gives an embeddable SparkView for the address.
// Before either, the app's global plugins (app.popup.SparkPluginDispatcher implementations in the service registry)
// dispatch the page's context. The SDK's plugin and url-handler tables (Companion) are empty: the app registers none.
package app.spark;

import android.content.Context;
import android.os.Bundle;

import com.bytedance.hybrid.spark.page.SparkActivity;
import com.bytedance.hybrid.spark.page.SparkView;

import app.popup.SparkPage;
import app.popup.SparkPlugin;
import app.popup.SparkPluginDispatcher;
import app.popup.SparkUriHandler;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Spark {
    public static final Companion Companion = new Companion();

    private final Context context;
    private final SparkContextBuilder sparkContext;

    private Spark(Context context, SparkContextBuilder sparkContext) {
        this.context = context;
        this.sparkContext = sparkContext;
    }

    public static Spark build(Context context, SparkContextBuilder sparkContext) {
        return new Spark(context, sparkContext);
    }

    /** Runs each global plugin the app provides on the page's context. */
    private void dispatchGlobalPlugins() {
        for (SparkPluginDispatcher dispatcher : service.locator.ServiceLocator.instance().getAll(SparkPluginDispatcher.class)) {
            dispatcher.dispatch(sparkContext, "");
        }
    }

    public SparkView createView() {
        dispatchGlobalPlugins();
        SparkView view = new SparkView(context);
        view.loadUrl(sparkContext.getUrl());
        return view;
    }

    public void open() {
        dispatchGlobalPlugins();
        Bundle extras = sparkContext.getExtras();
        String title = extras != null ? extras.getString("title") : null;
        context.startActivity(SparkActivity.intentFor(context, sparkContext.getUrl(), title)
                .putExtra(SparkActivity.EXTRA_CONTEXT_ID, sparkContext.getContainerId()));
        sparkContext.setPage(new OpenedPage(sparkContext.getUrl()));
    }

    /** The SDK's registered plugins by name and url handlers. */
    public static final class Companion {
        private final ConcurrentHashMap<String, SparkPlugin> sparkPlugins = new ConcurrentHashMap<>();
        private final List<SparkUriHandler> uriHandlers = new CopyOnWriteArrayList<>();

        private Companion() {
        }

        public ConcurrentHashMap<String, SparkPlugin> getSparkPlugins() {
            return sparkPlugins;
        }

        public List<SparkUriHandler> getUriHandlers() {
            return uriHandlers;
        }

        /** Whether the SDK's prepare step holds pages back: there is none here. */
        public boolean getSparkPrepareBlockStatus() {
            return false;
        }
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
