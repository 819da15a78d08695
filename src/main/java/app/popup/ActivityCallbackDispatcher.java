/*
 * Forwards Activity lifecycle and system events to every registered SparkActivityCallback, in the
 * order the callbacks were registered. Most dispatch methods route through a private helper that
 * does nothing unless the activity is a SparkActivity and otherwise passes the activity, typed as
 * SparkActivity, to each callback. Back press uses a second helper that stops at the first
 * callback reporting it handled the event. Attach-base-context chains one Context through all
 * callbacks, and before-create forwards to all callbacks for any activity. The callback list is
 * copy-on-write, so registering or unregistering during a dispatch only affects later dispatches.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.bytedance.hybrid.spark.page.SparkActivity;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 页面回调调度器
 * 负责将Activity的生命周期回调事件分发到注册的SparkActivityCallback
 */
public final class ActivityCallbackDispatcher {
    
    /**
     * Each add or remove copies the backing array, and every for-each loop below walks a snapshot,
     * so changes made from inside a callback never raise ConcurrentModificationException. The list
     * allows duplicates.
     */
    private final CopyOnWriteArrayList<SparkActivityCallback> callbacks = new CopyOnWriteArrayList<>();
    
    /**
     * 注册回调
     * @param callback 页面回调
     */
    public void registerCallback(@NotNull SparkActivityCallback callback) {
        // Appends to the end, which fixes the dispatch order. The same callback registered twice
        // is invoked twice per event.
        callbacks.add(callback);
    }
    
    /**
     * 注销回调
     * @param callback 页面回调
     */
    public void unregisterCallback(@NotNull SparkActivityCallback callback) {
        // Removes only the first occurrence found by equals, so a callback registered twice stays
        // registered once. Removing an unregistered callback does nothing.
        callbacks.remove(callback);
    }
    
    /**
     * 分发 onCreate 事件
     */
    public void dispatchOnCreate(@NotNull Activity activity, @Nullable Bundle savedInstanceState) {
        // When the activity is not a SparkActivity, no callback sees this event; the same holds
        // for every method that uses dispatchToSparkActivity.
        dispatchToSparkActivity(activity, true, (cb, baseActivity) -> {
            cb.onCreate(baseActivity, savedInstanceState);
            // The lambda implements Kotlin's Function2, whose invoke must return a value, so each
            // void-style consumer returns Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }
    
    /**
     * 分发 onStart 事件
     */
    public void dispatchOnStart(@NotNull Activity activity) {
        dispatchToSparkActivity(activity, true, (cb, baseActivity) -> {
            cb.onStart(baseActivity);
            return Unit.INSTANCE;
        });
    }
    
    /**
     * 分发 onResume 事件
     */
    public void dispatchOnResume(@NotNull Activity activity) {
        dispatchToSparkActivity(activity, true, (cb, baseActivity) -> {
            cb.onResume(baseActivity);
            return Unit.INSTANCE;
        });
    }
    
    /**
     * 分发 onPause 事件
     */
    public void dispatchOnPause(@NotNull Activity activity) {
        dispatchToSparkActivity(activity, true, (cb, baseActivity) -> {
            cb.onPause(baseActivity);
            return Unit.INSTANCE;
        });
    }
    
    /**
     * 分发 onSaveInstanceState 事件
     */
    public void dispatchOnSaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {
        dispatchToSparkActivity(activity, true, (cb, baseActivity) -> {
            cb.onSaveInstanceState(baseActivity, outState);
            return Unit.INSTANCE;
        });
    }
    
    /**
     * 分发 onStop 事件
     */
    public void dispatchOnStop(@NotNull Activity activity) {
        dispatchToSparkActivity(activity, true, (cb, baseActivity) -> {
            cb.onStop(baseActivity);
            return Unit.INSTANCE;
        });
    }
    
    /**
     * 分发 onDestroy 事件
     */
    public void dispatchOnDestroy(@NotNull Activity activity) {
        dispatchToSparkActivity(activity, true, (cb, baseActivity) -> {
            cb.onDestroy(baseActivity);
            return Unit.INSTANCE;
        });
    }
    
    /**
     * 分发 onPostCreate 事件
     */
    public void dispatchOnPostCreate(@NotNull Activity activity, @Nullable Bundle savedInstanceState) {
        dispatchToSparkActivity(activity, true, (cb, baseActivity) -> {
            cb.onPostCreate(baseActivity, savedInstanceState);
            return Unit.INSTANCE;
        });
    }
    
    /**
     * 分发 onPostResume 事件
     */
    public void dispatchOnPostResume(@NotNull Activity activity) {
        dispatchToSparkActivity(activity, true, (cb, baseActivity) -> {
            cb.onPostResume(baseActivity);
            return Unit.INSTANCE;
        });
    }
    
    /**
     * 分发 onRestart 事件
     */
    public void dispatchOnRestart(@NotNull Activity activity) {
        dispatchToSparkActivity(activity, true, (cb, baseActivity) -> {
            cb.onRestart(baseActivity);
            return Unit.INSTANCE;
        });
    }
    
    /**
     * 分发 onUserLeaveHint 事件
     */
    public void dispatchOnUserLeaveHint(@NotNull Activity activity) {
        dispatchToSparkActivity(activity, true, (cb, baseActivity) -> {
            cb.onUserLeaveHint(baseActivity);
            return Unit.INSTANCE;
        });
    }
    
    /**
     * 分发 onRestoreInstanceState 事件
     */
    public void dispatchOnRestoreInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {
        dispatchToSparkActivity(activity, true, (cb, baseActivity) -> {
            cb.onRestoreInstanceState(baseActivity, outState);
            return Unit.INSTANCE;
        });
    }
    
    /**
     * 分发 onWindowFocusGained 事件
     */
    public void dispatchOnWindowFocusGained(@NotNull Activity activity) {
        dispatchToSparkActivity(activity, true, (cb, baseActivity) -> {
            cb.onWindowFocusGained(baseActivity);
            return Unit.INSTANCE;
        });
    }
    
    /**
     * 分发 onWindowFocusLost 事件
     */
    public void dispatchOnWindowFocusLost(@NotNull Activity activity) {
        dispatchToSparkActivity(activity, true, (cb, baseActivity) -> {
            cb.onWindowFocusLost(baseActivity);
            return Unit.INSTANCE;
        });
    }
    
    // 以下两个回调不需要SparkActivity校验
    
    /**
     * 分发 onAttachBaseContext 事件，返回最终的Context
     */
    public @Nullable Context dispatchAttachBaseContext(@Nullable Context baseContext) {
        // Each callback receives whatever Context the previous one returned. With callbacks A then
        // B, the result is B.onAttachBaseContext(A.onAttachBaseContext(base)). With no callbacks,
        // baseContext comes back unchanged.
        Context newContext = baseContext;
        for (SparkActivityCallback callback : callbacks) {
            // A callback that returns null passes null on to the next one, and null can be the
            // final result.
            newContext = callback.onAttachBaseContext(newContext);
        }
        return newContext;
    }
    
    /**
     * 分发 onBeforeCreate 事件
     */
    public void dispatchBeforeCreate(@Nullable Context context, @NotNull Activity activity) {
        // Every callback sees this event, not just ones for a SparkActivity, and the context
        // passed in may be null.
        for (SparkActivityCallback callback : callbacks) {
            callback.onBeforeCreate(context, activity);
        }
    }
    
    /**
     * 分发 onMultiWindowModeChanged 事件
     */
    public void dispatchOnMultiWindowModeChanged(@NotNull Activity activity, boolean isInMultiWindowMode) {
        dispatchToSparkActivity(activity, true, (cb, baseActivity) -> {
            cb.onMultiWindowModeChanged(baseActivity, isInMultiWindowMode);
            return Unit.INSTANCE;
        });
    }
    
    /**
     * 分发 onNewIntent 事件
     */
    public void dispatchOnNewIntent(@NotNull Activity activity) {
        dispatchToSparkActivity(activity, true, (cb, baseActivity) -> {
            cb.onNewIntent(baseActivity);
            return Unit.INSTANCE;
        });
    }
    
    /**
     * 分发 onConfigurationChanged 事件
     */
    public void dispatchOnConfigurationChanged(@NotNull Activity activity, @NotNull Configuration newConfig) {
        dispatchToSparkActivity(activity, true, (cb, baseActivity) -> {
            cb.onConfigurationChanged(baseActivity, newConfig);
            return Unit.INSTANCE;
        });
    }
    
    /**
     * 分发 onPreCreate 事件
     */
    public void dispatchOnPreCreate(@NotNull Activity activity, @NotNull Bundle savedInstanceState) {
        dispatchToSparkActivity(activity, true, (cb, baseActivity) -> {
            // Only the bundle reaches the callback. The activity serves solely to decide whether
            // dispatch happens at all.
            cb.onPreCreate(savedInstanceState);
            return Unit.INSTANCE;
        });
    }
    
    /**
     * 分发 onAttachedWindow 事件
     */
    public void dispatchOnAttachedWindow(@NotNull Activity activity) {
        dispatchToSparkActivity(activity, true, (cb, baseActivity) -> {
            // The callback gets no arguments, so the activity is used only for the SparkActivity
            // check.
            cb.onAttachedWindow();
            return Unit.INSTANCE;
        });
    }
    
    /**
     * 分发 onPictureInPictureChanged 事件
     */
    public void dispatchOnPictureInPictureChanged(@NotNull Activity activity, boolean isInPipMode) {
        dispatchToSparkActivity(activity, true, (cb, baseActivity) -> {
            // Only the mode flag is forwarded. A non-SparkActivity still blocks the event.
            cb.onPictureInPictureChanged(isInPipMode);
            return Unit.INSTANCE;
        });
    }
    
    /**
     * 分发 onActivityResult 事件
     */
    public void dispatchOnActivityResult(@NotNull Activity activity, int requestCode, int resultCode, @Nullable Intent data) {
        dispatchToSparkActivity(activity, true, (cb, baseActivity) -> {
            // The request code, result code and intent go through unchanged. The activity itself
            // is not passed.
            cb.onActivityResult(requestCode, resultCode, data);
            return Unit.INSTANCE;
        });
    }
    
    /**
     * 分发 onBackPressed 事件，如果有回调处理则返回true
     */
    public boolean dispatchOnBackPressed(@NotNull Activity activity) {
        // Returns true as soon as one callback's onBackPressed returns true, and callbacks
        // registered after it never see the event. Returns false for a non-SparkActivity, an empty
        // list, or when no callback handles it.
        return dispatchToSparkActivityUntilHandled(activity, true, (cb, baseActivity) -> cb.onBackPressed(baseActivity));
    }
    
    /**
     * 分发 onRequestPermissionsResult 事件
     */
    public void dispatchOnRequestPermissionsResult(@NotNull Activity activity, int requestCode,
                                                   @NotNull String[] permissions, @NotNull int[] grantResults) {
        dispatchToSparkActivity(activity, true, (cb, baseActivity) -> {
            cb.onRequestPermissionsResult(baseActivity, requestCode, permissions, grantResults);
            return Unit.INSTANCE;
        });
    }
    
    // 私有辅助方法
    
    /**
     * 向SparkActivity分发事件，非SparkActivity时不分发
     * @param activity 目标activity
     * @param requireSparkActivity 未使用的标志
     * @param consumer 消费回调
     */
    private void dispatchToSparkActivity(@Nullable Activity activity, boolean requireSparkActivity,
                                         Function2<? super SparkActivityCallback, ? super SparkActivity, Unit> consumer) {
        // instanceof is false for null, so a null activity is treated like a non-SparkActivity and
        // nothing is dispatched.
        final Activity sparkActivity = activity instanceof SparkActivity ? activity : null;
        
        if (sparkActivity != null) {
            for (SparkActivityCallback callback : callbacks) {
                // The cast cannot fail because of the instanceof check above. Each callback gets
                // the same activity instance.
                consumer.invoke(callback, (SparkActivity) sparkActivity);
            }
        }
    }
    
    /**
     * 向SparkActivity分发事件，直到有回调处理
     * @param activity 目标activity
     * @param requireSparkActivity 未使用的标志
     * @param consumer 消费回调，返回true表示已处理
     * @return 是否有回调处理了事件
     */
    private boolean dispatchToSparkActivityUntilHandled(@Nullable Activity activity, boolean requireSparkActivity,
                                                        Function2<? super SparkActivityCallback, ? super SparkActivity, Boolean> consumer) {
        // A null activity or a non-SparkActivity skips the loop and falls through to return false.
        final Activity sparkActivity = activity instanceof SparkActivity ? activity : null;
        
        if (sparkActivity != null) {
            for (SparkActivityCallback callback : callbacks) {
                // Short-circuits on the first true. With callbacks [A, B, C] where B returns true,
                // A and B run and C is skipped.
                if (consumer.invoke(callback, (SparkActivity) sparkActivity)) {
                    return true;
                }
            }
        }
        
        // Reached when the activity was not a SparkActivity, when the list was empty, or when
        // every callback returned false.
        return false;
    }
}
