// Stand-in for the Spark SDK's view factory maker: the factory a page context hands its container
// (there is no renderer to make views with).
package app.spark;

import android.content.Context;

import hybridview.HybridViewFactory;

public final class SparkViewFactoryMaker {
    public static final Companion Companion = new Companion();

    private SparkViewFactoryMaker() {
    }

    public static final class Companion {
        private Companion() {
        }

        public HybridViewFactory createHybridView(Context context, SparkContextBuilder sparkContext) {
            return new HybridViewFactory() {
            };
        }
    }
}
