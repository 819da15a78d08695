/*
 * Turns the app's callback types into the listener types the effect library calls, and can
 * pre-process channel responses on a background task before delivery. Each to...Callback factory
 * returns null for a null callback. Otherwise its listener relays success to onSuccess, and relays
 * errors, which arrive through onProgress with an ErrorInfo, to onFailure after toErrorInfo
 * converts them. With deferPreProcess set, runInBackground runs PreProcessor on a submitted Task,
 * then posts the result to the main thread for ChannelResponseForwarder.
 */
package app.adapter;

import kotlin.collections.CollectionsKt;

import com.ss.android.ugc.effectmanager.effect.model.Effect;
import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;

import kotlin.jvm.functions.Function1;

import app.localmodel.ErrorInfo;

import kotlin.Unit;

import events.EventReporter;

import hostlog.AppLogger;

import effect.listener.DownloadStats;
import effect.listener.EffectDetailListener;
import effect.listener.EffectListener;
import effect.listener.TaskListener;

import java.util.ArrayList;
import java.util.List;

import result.ExceptionInfo;
import result.ResultCallback;

import callback.BooleanCallback;
import callback.ChannelCallback;
import callback.DetailCallback;
import callback.DetailResult;
import callback.EffectCallback;
import callback.EffectListCallback;
import callback.ProgressCallback;

import task.Task;

import threading.MainThread;

import kotlin.jvm.internal.Intrinsics;

public final class EffectCallbacksKt {
    /**
     * Runs on the main thread and passes the background result to the delivery function that was
     * given to runInBackground.
     */
    private static final void runInBackground$lambda$6$lambda$4(Function1 oneArgFunction, Object obj) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "$callbackInMainThread");
        oneArgFunction.invoke(obj);
    }

    /**
     * Every event is reported against the first non-null effect this listener has seen, not
     * against the effect of each call. For example, onPrepare(a) followed by onSuccess(b) calls
     * onPrepare(a) and then onSuccess(a). Each call builds a new listener, so each one keeps its
     * own first effect.
     */
    public static final EffectListener toEffectCallback(final EffectCallback effectCallback) {
        if (effectCallback == null) {
            return null;
        }
        final EffectListener effectListenerAdapter = new EffectListener() {
            // the first effect seen is reported in every later callback
            private Effect firstEffect;

            @Override
            public void onFailure(Effect empty) {
                EffectListener.DefaultImpls.onSuccess(this, empty);
            }

            @Override
            public void onPrepare(Effect effect) {
                // Filled in only while still null, so a null first argument leaves room for the
                // effect of a later call.
                if (this.firstEffect == null) {
                    this.firstEffect = effect;
                }
                effectCallback.onPrepare(this.firstEffect);
            }

            @Override
            public void onDownloadProgress(Effect effect, int i, long j) {
                if (this.firstEffect == null) {
                    this.firstEffect = effect;
                }
                EffectCallback effectCallback2 = effectCallback;
                // Progress reaches the callback only when it also implements ProgressCallback;
                // otherwise progress events are dropped.
                if (effectCallback2 instanceof ProgressCallback) {
                    ((ProgressCallback) effectCallback2).onDownloadProgress(this.firstEffect, i, j);
                }
            }

            @Override
            public void onSuccess(Effect effect) {
                if (this.firstEffect == null) {
                    this.firstEffect = effect;
                }
                effectCallback.onSuccess(this.firstEffect);
            }

            @Override
            public void onProgress(Effect effect, ErrorInfo errorInfo) {
                Intrinsics.checkNotNullParameter(errorInfo, "exception");
                if (this.firstEffect == null) {
                    this.firstEffect = effect;
                }
                // Library errors arrive through onProgress and are converted into the callback's
                // ExceptionInfo before onFailure is called.
                effectCallback.onFailure(this.firstEffect, EffectCallbacksKt.toErrorInfo(errorInfo));
            }
        };
        // A DetailCallback gets a wrapper that routes prepare, progress, download-progress and
        // success through the plain adapter above, sharing its first effect, and adds onResult.
        // onResult keeps its own separate first effect, which can differ from the one the other
        // events report.
        if (effectCallback instanceof DetailCallback) {
            return new EffectDetailListener() {
                private Effect firstEffect;

                @Override
                public void onFailure(Effect empty) {
                    EffectDetailListener.DefaultImpls.onSuccess(this, empty);
                }

                @Override
                public void onProgress(Effect effect, ErrorInfo errorInfo) {
                    Intrinsics.checkNotNullParameter(errorInfo, "exception");
                    effectListenerAdapter.onProgress(effect, errorInfo);
                }

                @Override
                public void onDownloadProgress(Effect effect, int i, long j) {
                    effectListenerAdapter.onDownloadProgress(effect, i, j);
                }

                @Override
                public void onPrepare(Effect effect) {
                    effectListenerAdapter.onPrepare(effect);
                }

                @Override
                public void onSuccess(Effect effect) {
                    effectListenerAdapter.onSuccess(effect);
                }

                @Override
                public void onResult(Effect effect, DownloadStats downloadStats) {
                    Intrinsics.checkNotNullParameter(downloadStats, "extra");
                    if (this.firstEffect == null) {
                        this.firstEffect = effect;
                    }
                    // fromStats converts the library's download statistics into the result the
                    // callback receives.
                    DetailResult detailResult = DetailResult.Companion.fromStats(downloadStats);
                    ((DetailCallback) effectCallback).onResult(this.firstEffect, detailResult);
                }
            };
        }
        return effectListenerAdapter;
    }

    /**
     * eventReporter may be null; in that case successful responses are always delivered directly,
     * whatever deferPreProcess says.
     */
    public static final TaskListener<EffectChannelResponse> toChannelCallback(final ChannelCallback channelCallback, final EventReporter eventReporter) {
        if (channelCallback == null) {
            return null;
        }
        return new TaskListener<EffectChannelResponse>() {
            @Override
            public void onFailure(EffectChannelResponse effectChannelResponse) {
                Intrinsics.checkNotNullParameter(effectChannelResponse, "response");
                // The flag is read on every call, so changing it affects later responses only.
                if (!FeatureFlags.preProcessEnabled) {
                    AppLogger.info("EFFECT_CALLBACK", "do preProcess close");
                    return;
                }
                AppLogger.info("EFFECT_CALLBACK", "do preProcess");
                // result unused; only the getter is called
                effectChannelResponse.getAllCategoryEffects();
            }

            @Override
            public void onProgress(EffectChannelResponse effectChannelResponse, ErrorInfo errorInfo) {
                Intrinsics.checkNotNullParameter(errorInfo, "exception");
                channelCallback.onFailure(EffectCallbacksKt.toErrorInfo(errorInfo));
            }

            @Override
            public void onSuccess(EffectChannelResponse effectChannelResponse) {
                Intrinsics.checkNotNullParameter(effectChannelResponse, "response");
                // Both conditions are needed. With deferPreProcess set and a reporter present, the
                // response is pre-processed off the calling thread and delivered later through
                // ChannelResponseForwarder; otherwise onSuccess runs at once on the calling
                // thread.
                if (FeatureFlags.deferPreProcess && eventReporter != null) {
                    EffectCallbacksKt.runPreProcess(effectChannelResponse, eventReporter, new ChannelResponseForwarder(channelCallback));
                } else {
                    channelCallback.onSuccess(effectChannelResponse);
                }
            }
        };
    }

    public static final TaskListener<List<Effect>> toEffectListCallback(final EffectListCallback effectListCallback) {
        if (effectListCallback == null) {
            return null;
        }
        // The listener is built for List<? extends Effect> and cast through the raw type to
        // TaskListener<List<Effect>>; the cast is unchecked and costs nothing at runtime.
        return (TaskListener<List<Effect>>) (TaskListener) new TaskListener<List<? extends Effect>>() {
            @Override
            public void onFailure(List<? extends Effect> list) {
                TaskListener.DefaultImpls.onSuccess(this, list);
            }

            @Override
            public void onProgress(List<? extends Effect> list, ErrorInfo errorInfo) {
                Intrinsics.checkNotNullParameter(errorInfo, "exception");
                effectListCallback.onFailure(EffectCallbacksKt.toErrorInfo(errorInfo));
            }

            @Override
            public void onSuccess(List<? extends Effect> list) {
                Intrinsics.checkNotNullParameter(list, "response");
                ResultCallback resultCallback = effectListCallback;
                Iterable iterable = (Iterable) list;
                // Copies the response into a new list presized to its size, so the callback gets
                // its own list; for example, a response of 3 effects yields a fresh 3-element
                // ArrayList.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Effect effect : (Iterable<Effect>) iterable) {
                    arrayList.add(effect);
                }
                resultCallback.onSuccess(arrayList);
            }
        };
    }

    public static final TaskListener<Boolean> toBooleanCallback(final BooleanCallback booleanCallback) {
        if (booleanCallback == null) {
            return null;
        }
        return new TaskListener<Boolean>() {
            @Override
            public void onFailure(Boolean bool) {
                TaskListener.DefaultImpls.onSuccess(this, bool);
            }

            @Override
            public void onProgress(Boolean bool, ErrorInfo errorInfo) {
                Intrinsics.checkNotNullParameter(errorInfo, "exception");
                booleanCallback.onFailure(EffectCallbacksKt.toErrorInfo(errorInfo));
            }

            @Override
            public void onSuccess(Boolean bool) {
                // The Boolean may be null; it is passed on without a check.
                booleanCallback.onSuccess(bool);
            }
        };
    }

    /**
     * Copies the code, message and extra from the library's ErrorInfo into a new ExceptionInfo,
     * setting extra after construction.
     */
    public static final ExceptionInfo toErrorInfo(ErrorInfo errorInfo) {
        Intrinsics.checkNotNullParameter(errorInfo, "<this>");
        ExceptionInfo exceptionInfo = new ExceptionInfo(errorInfo.code(), errorInfo.message());
        exceptionInfo.setExtra(errorInfo.extra());
        return exceptionInfo;
    }

    /**
     * PreProcessor calls this on each effect list of a channel response; an empty list does
     * nothing, and a null element would throw NullPointerException.
     */
    public static final void prefetchModels(List<? extends Effect> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // results unused; only the getters are called
        for (Effect effect : list) {
            effect.getRequirements();
            effect.getModel_names();
        }
    }

    public static final void runPreProcess(EffectChannelResponse effectChannelResponse, EventReporter eventReporter, Function1<? super EffectChannelResponse, Unit> oneArgFunction) {
        Intrinsics.checkNotNullParameter(effectChannelResponse, "<this>");
        Intrinsics.checkNotNullParameter(oneArgFunction, "runnable");
        // With a null reporter nothing is submitted and the delivery function is never called;
        // toChannelCallback only calls this when it has a non-null reporter.
        if (eventReporter != null) {
            runInBackground(eventReporter, effectChannelResponse, PreProcessor.INSTANCE, oneArgFunction);
        }
    }

    /**
     * Submits a Task to the reporter. The task applies the first function to t on whichever thread
     * the reporter runs tasks on, then posts the result to the main thread for the second
     * function. If the first function throws, the second is never called.
     */
    public static final <T, R> void runInBackground(EventReporter eventReporter, final T t, final Function1<? super T, ? extends R> oneArgFunction, final Function1<? super R, Unit> oneArgFunction2) {
        Intrinsics.checkNotNullParameter(eventReporter, "<this>");
        Intrinsics.checkNotNullParameter(oneArgFunction, "runnable");
        Intrinsics.checkNotNullParameter(oneArgFunction2, "callbackInMainThread");
        eventReporter.submit(new Task() {
            // Priority and time stay at 0 until their setters run, and the id is fixed.
            private int priority;
            private long time;
            private final String id = "";
            private String name = "EffectManagerAdapter";

            // The cancel and finish hooks do nothing, so a submitted task cannot be stopped
            // through this object.
            @Override
            public void cancel() {
            }

            @Override
            public String getId() {
                return this.id;
            }

            @Override
            public int getPriority() {
                return this.priority;
            }

            @Override
            public long getTime() {
                return this.time;
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void run() {
                R result = oneArgFunction.invoke(t);
                // The result is captured before posting, so main-thread delivery always sees the
                // finished background value.
                MainThread.INSTANCE.post(() -> runInBackground$lambda$6$lambda$4(oneArgFunction2, result));
            }

            @Override
            public void setName(String str) {
                Intrinsics.checkNotNullParameter(str, "<set-?>");
                this.name = str;
            }

            @Override
            public void setPriority(int i) {
                this.priority = i;
            }

            @Override
            public void setTime(long j) {
                this.time = j;
            }
        });
    }
}
