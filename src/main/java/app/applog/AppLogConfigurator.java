/*
 * Forwards launch options to SdkInitializer's static setters, then starts it with init.
 */
package app.applog;

import android.content.Context;

import launch.LaunchConfig;

public class AppLogConfigurator {

    /**
     * 初始化中间件
     */
    public static void configure(Context application, boolean debug, LaunchConfig el, boolean abTestConfig, boolean enableS, boolean filterStopCacheCard, boolean sdkManager) {

        SdkInitializer.setDebug(debug);
        SdkInitializer.setLaunchConfig(el);
        SdkInitializer.setAbTestConfig(abTestConfig);
        SdkInitializer.setOptionEnabled(enableS);
        // init comes last, so the four values set just above are already stored when it runs.
        SdkInitializer.init(application, filterStopCacheCard, sdkManager);
    }
}
