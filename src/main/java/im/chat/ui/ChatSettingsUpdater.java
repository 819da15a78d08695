/*
 * Declares a settings contract of boolean getters, a version number and clear and update calls,
 * plus a static helper that fills in omitted arguments of updateSetting before delegating. The
 * helper reads a bit mask, and each set bit replaces the caller's argument with a fixed default:
 * RxJava's io scheduler, Android's main-thread scheduler, one of two shared no-op callbacks, or
 * true for the sync flag. It then forwards all seven values to the updater. The two singleton
 * callbacks are the only shared state.
 */
package im.chat.ui;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public interface ChatSettingsUpdater {
    boolean isReadReceipt();
    boolean isNotificationEnabled();
    boolean isSoundEnabled();
    boolean isTyping();
    boolean isPrivateAccount();
    boolean isMessagePreview();
    int getSettingsVersion();
    /** A resend of a message that was not sent is being retried (the settings keep none running: false). */
    default boolean isRetrying() {
        return false;
    }
    void clearSetting(String settingKey);
    /**
     * Has no defaults of its own; ChatSettingsUpdaterDefaults.updateSetting supplies them for the
     * last five parameters when their mask bits are set.
     */
    void updateSetting(String settingKey, int settingValue, Scheduler ioScheduler, Scheduler mainScheduler, Function0<Unit> onSuccess, Function1<? super Throwable, Unit> onError, boolean shouldSyncToServer);


    public static final class ChatSettingsUpdaterDefaults {
        // Replaces each argument whose bit is set in mask with its default value
        public static void updateSetting(ChatSettingsUpdater updater, String settingKey, int settingValue, Scheduler ioScheduler, Scheduler mainScheduler, Function0 onSuccess, Function1 onError, boolean shouldSyncToServer, int mask, Object marker) {
            Function0 onSuccess2 = null;
            Function1 onError2 = null;
            boolean shouldSyncToServer2 = false;
            Scheduler ioScheduler2 = null;
            Scheduler mainScheduler2 = null;
            // Callers must pass null for the marker; any other value throws and nothing is
            // delegated.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateSetting");
            } else {
                // Bits follow parameter position after the updater: 1 settingKey, 2 settingValue,
                // 4 ioScheduler, 8 mainScheduler, 16 onSuccess, 32 onError, 64 shouldSyncToServer.
                // Bits 1 and 2 are never checked, so key and value always pass through. Example:
                // mask 40 (8+32) keeps the given ioScheduler, onSuccess and flag, but uses the
                // main-thread scheduler and the no-op error handler.
                if ((mask & 4) != 0) {
                    Scheduler it = Schedulers.io();
                    Intrinsics.checkNotNullExpressionValue(it, "io()");
                    ioScheduler2 = it;
                } else {
                    ioScheduler2 = ioScheduler;
                }
                if ((mask & 8) != 0) {
                    Scheduler it2 = AndroidSchedulers.mainThread();
                    Intrinsics.checkNotNullExpressionValue(it2, "mainThread()");
                    mainScheduler2 = it2;
                } else {
                    mainScheduler2 = mainScheduler;
                }
                if ((mask & 16) != 0) {
                    onSuccess2 = NoOpAction.INSTANCE;
                } else {
                    onSuccess2 = onSuccess;
                }
                if ((mask & 32) != 0) {
                    onError2 = NoOpErrorHandler.INSTANCE;
                } else {
                    onError2 = onError;
                }
                // The default is true, so skipping the sync requires an explicit false with bit 64
                // clear.
                if ((mask & 64) != 0) {
                    shouldSyncToServer2 = true;
                } else {
                    shouldSyncToServer2 = shouldSyncToServer;
                }
                // The abstract method receives all seven resolved values and never sees the mask.
                updater.updateSetting(settingKey, settingValue, ioScheduler2, mainScheduler2, onSuccess2, onError2, shouldSyncToServer2);
            }
        }

        /**
         * Stateless zero-argument default for onSuccess; invoking it does nothing and returns
         * Unit.
         */
        static final class NoOpAction extends Lambda implements Function0 {
            public static final NoOpAction INSTANCE;

            NoOpAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                runNoOp();
                return Unit.INSTANCE;
            }

            public final void runNoOp() {
            }

            static {
                // Built once when the class initialises, so every defaulted call shares this
                // instance.
                NoOpAction action = new NoOpAction();
                INSTANCE = action;
            }
        }
        /**
         * One-argument default for onError; it rejects a null error and otherwise ignores it.
         */
        static final class NoOpErrorHandler extends Lambda implements Function1 {
            public static final NoOpErrorHandler INSTANCE;

            NoOpErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object arg) {
                handleNoOp((Throwable) arg);
                return Unit.INSTANCE;
            }

            public final void handleNoOp(Throwable it) {
                // A null error throws here, even though the handler discards non-null input.
                Intrinsics.checkNotNullParameter(it, "it");
            }

            static {
                NoOpErrorHandler errorHandler = new NoOpErrorHandler();
                INSTANCE = errorHandler;
            }
        }
    }
}
