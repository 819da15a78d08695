/*
 * Starts the sdk's global initialization and times the security service setup. init first installs
 * a fallback RxJava error handler, then hands SdkBootstrap an SdkInitCallback, the IO executor and
 * the config. The callback keeps the Context given to init. Its onStart and onInit route back into
 * this instance through notifyStart and reportInitTime, while onPreInit only checks its argument
 * and onFinish does nothing.
 */
package app.init3;

import android.content.Context;
import android.os.SystemClock;

import com.bytedance.ies.ugc.appcontext.IAppContextService;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import process.ProcessUtils;
import service.locator.ServiceLocator;
import security.InitListener;
import security.ServiceInitializer;
import io.reactivex.plugins.RxJavaPlugins;
import executor.ExecutorHolder;
import bootstrap.SdkBootstrap;

public final class SdkInitializer {

    private final void prepareInit(Context context) {
    }

    public static final void notifyStart(SdkInitializer $this, Context context) {
        $this.prepareInit(context);
    }

    public static final void notifyInit(SdkInitializer $this, Context context, InitConfig config) {
        $this.reportInitTime(context, config);
    }

    public final void init(Context androidContext,
                            InitConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        // The handler is installed before the bootstrap starts, so it is already in place when the
        // bootstrap begins running work.
        setupCrashHandler();

        SdkBootstrap.INSTANCE.start(
                new SdkInitCallback(androidContext, this),
                ExecutorHolder.getIOExecutor(),
                config
        );
    }


    // 仅在主进程初始化安全服务，并统计耗时
    private void reportInitTime(Context context, InitConfig config) {
        // elapsedRealtime is monotonic, so wall-clock changes do not affect the duration; outside
        // the main process the measured span covers only the process check.
        long start = SystemClock.elapsedRealtime();
        if (ProcessUtils.isMainProcess(context)) {
            IAppContextService iAppContextService = ServiceLocator.instance().get(IAppContextService.class);
            // Both services are looked up from the service locator at call time. The security
            // initializer receives the app's language, id, name and channel, a false flag and a
            // listener that overrides nothing.
            ServiceLocator.instance().get(ServiceInitializer.class)
                    .init(context,iAppContextService.getLanguage(),iAppContextService.getAppId(),iAppContextService.getAppName(),iAppContextService.getChannel(),false, new InitListener() {});
        }
        long time = SystemClock.elapsedRealtime() - start;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sec_init_time", time);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    // 未设置全局错误处理时，装上一个只打印堆栈的处理器
    private void setupCrashHandler() {
        try {
            // An existing handler is left in place, so a handler the host app installed earlier
            // keeps priority.
            if (RxJavaPlugins.getErrorHandler() == null) {
                Function1 logger = ErrorLogger.INSTANCE;
                RxJavaPlugins.setErrorHandler(it -> invokeHandler(logger, it));
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Adapts the Function1 logger to the handler lambda; the argument is passed through unchanged.
     */
    private static final void invokeHandler(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    static final class ErrorLogger extends Lambda implements Function1 {
        public static final ErrorLogger INSTANCE = new ErrorLogger();

        ErrorLogger() {
            super(1);
        }

        /**
         * Печатает стек вызовов исключения.
         *
         * @param throwable Исключение, переданное в качестве аргумента.
         */
        public final void logError(Throwable throwable) {
            throwable.printStackTrace();
        }

        @Override
        public Object invoke(Object p1) {
            // The cast relies on the handler receiving only Throwables, which is what RxJava
            // passes to its error handler.
            this.logError((Throwable) p1);
            return Unit.INSTANCE;
        }
    }

    public static final class SdkInitCallback implements InitCallback {
        SdkInitCallback(Context $androidContext, SdkInitializer $this) {
            this.context = $androidContext;
            this.initializer = $this;
        }

        final Context context;
        final SdkInitializer initializer;

        @Override
        public void onInit(InitConfig config) {
            Intrinsics.checkNotNullParameter(config, "config");
            // With a null context, both the timing and the security setup are skipped.
            if (context != null) {
                initializer.reportInitTime(context, config);
            }

        }

        @Override
        public void onStart(InitConfig config) {
            Intrinsics.checkNotNullParameter(config, "config");
            SdkInitializer.notifyStart(initializer, context);
        }

        @Override
        public void onPreInit(InitConfig config) {
            Intrinsics.checkNotNullParameter(config, "config");
        }

        @Override
        public void onFinish() {
        }


    }


}
