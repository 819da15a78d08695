/*
 * Base for bridge methods whose subclasses implement only execute. The framework calls invoke,
 * which checks its arguments for null and hands execute a ResultCallback wrapping the framework
 * callback. Success and failure then go back through the base class helpers, while onComplete goes
 * straight to the callback. A Context is fetched from the service lookup on first use and cached
 * for later calls.
 */
package app.bridge7;

import android.content.Context;

import bridge.BridgeDefinition;
import bridge.BridgeParams;
import bridge.BridgeType;

import bridgemethod.BaseBridgeMethod;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;

/**
 * bridge handler 的通用基类：提供懒加载的 Context，并把框架回调适配成 ResultCallback，
 * 子类只需实现 execute(...) 完成业务逻辑、通过 ResultCallback 上报结果。
 */
public abstract class BridgeHandler extends BaseBridgeMethod {

    /**
     * Holds the lazily resolved Context. It is built in the constructor, so getContext never sees
     * it unset.
     */
    private final Lazy contextLazy;

    public BridgeHandler() {
        final class ContextLoader extends Lambda<Context> implements Function0<Context> {
            @Override
            public final Context invoke() {
                // Runs only on the first getContext() call; the Lazy keeps the result for every
                // later call.
                return BridgeHandler.this.getService(Context.class);
            }

            ContextLoader() {
                super(0);
            }
        }
        contextLazy = LazyKt.lazy(new ContextLoader());
    }

    /** 公共 Context（懒加载）。子类直接调用即可，不必每次 getService(Context.class)。 */
    protected final Context getContext() {
        return (Context) contextLazy.getValue();
    }

    /** 统一接入点：把框架回调适配成 ResultCallback，再交给 execute。 */
    @Override
    public final void invoke(BridgeParams params,
                             BridgeDefinition.BridgeCallback callback,
                             BridgeType type) throws JSONException {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(type, "type");
        // A new adapter is created for each invoke and bound to that call's framework callback, so
        // results from one call cannot reach another call's callback.
        execute(params, new ResultCallback() {
            @Override
            public void onSuccess(Map<String, Object> resultMap) {
                Intrinsics.checkNotNullParameter(resultMap, "resultMap");
                // Reports through the base class success helper with the message "success".
                success(callback, resultMap, "success");
            }

            @Override
            public void onFailure(int code, String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                // Uses the Kotlin default-argument form of fail. Mask 8 marks the parameter after
                // msg as defaulted, so only callback, code and msg are supplied.
                BaseBridgeMethod.fail$default(BridgeHandler.this, callback, code, msg, null, 8, null);
            }

            @Override
            public void onComplete(Map<String, Object> resultMap) {
                Intrinsics.checkNotNullParameter(resultMap, "resultMap");
                // Skips the success and fail helpers and hands the map straight to the framework
                // callback.
                callback.invoke(resultMap);
            }
        }, type);
    }

    /**
     * 子类 override 这个方法写业务逻辑。
     *
     * @param params   调用参数
     * @param callback 结果回调
     * @param type     bridge 类型
     */
    public abstract void execute(BridgeParams params,
                                 ResultCallback callback,
                                 BridgeType type) throws JSONException;

    /** handler 的结果回调。 */
    public interface ResultCallback {
        /** 成功回调。 */
        void onSuccess(Map<String, Object> resultMap);

        /** 失败回调，附错误码与消息。 */
        void onFailure(int code, String msg);

        /** 把结果原样交给框架回调。 */
        void onComplete(Map<String, Object> resultMap);

        /** 带默认参数调用时使用的静态辅助方法；mask 标记哪些参数取默认值。 */
        public static final class ResultCallbackDefaults {
            /**
             * Bit 1 of mask replaces the map with a new empty LinkedHashMap. A non-null scMarker
             * always throws.
             */
            public static void onSuccessDefault(ResultCallback callback, Map map, int mask, Object scMarker) {
                if (scMarker != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onSuccess");
                }
                callback.onSuccess((mask & 1) != 0 ? new LinkedHashMap<>() : map);
            }

            public static void onFailureDefault(ResultCallback callback, int code, String msg, int mask, Object scMarker) {
                if (scMarker != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onFailure");
                }
                // Bit 1 sets the code to 0 and bit 2 sets an empty message. For example, mask 3
                // sends onFailure(0, empty message) whatever was passed.
                callback.onFailure((mask & 1) != 0 ? 0 : code, (mask & 2) != 0 ? "" : msg);
            }
        }
    }
}
