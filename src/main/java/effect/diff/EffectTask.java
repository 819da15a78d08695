/*
 * Checks whether an effect is already in the configured disk cache and reports the outcome to the
 * TaskListener registered under taskFlag. Each callback goes through post. When the config fetches
 * listeners early, the listener is looked up as soon as the result is known, and nothing is posted
 * if none is registered. Otherwise the lookup happens inside the posted callback. Every posted
 * result callback unregisters the listener after reporting.
 */
package effect.diff;

import kotlin.jvm.functions.Function0;
import app.localmodel.ErrorInfo;
import cache.DiskCache;
import com.ss.android.ugc.effectmanager.common.model.UrlModel;
import com.ss.android.ugc.effectmanager.effect.model.Effect;
import kotlin.Unit;
import effect.listener.TaskListener;
import kotlin.jvm.internal.Intrinsics;
import settings.EffectConfig;
import stats.EffectRecorder;

public final class EffectTask extends BaseEffectTask {
    private final EffectConfig config;
    private final Effect effect;
    private final String taskFlag;

    /**
     * effect may be null; run then reports error 10003.
     */
    public EffectTask(EffectConfig effectConfig, Effect effect, String str) {
        super(str, null, 2, null);
        Intrinsics.checkNotNullParameter(effectConfig, "effectConfig");
        Intrinsics.checkNotNullParameter(str, "taskFlag");
        this.config = effectConfig;
        this.effect = effect;
        this.taskFlag = str;
    }

    @Override
    protected void onStart() {
        // With early fetch on, a removal is posted here when a listener is registered, and one
        // after it in any case; run takes the listener before they run. Without early fetch the
        // listener stays until its result is posted.
        if (this.config.isFetchListenerEarly() && this.config.getListenerManager().get(this.taskFlag) != null) {
            post(new Function0() {

                @Override
                public Object invoke() {
                    removeFromCache();
                    return Unit.INSTANCE;
                }

                public final void removeFromCache() {
                    EffectTask.this.config.getListenerManager().unregister(EffectTask.this.taskFlag);
                }
            });
        }
        if (this.config.isFetchListenerEarly()) post(new Function0() {

            @Override
            public Object invoke() {
                removeFromCacheOnStart();
                return Unit.INSTANCE;
            }

            public final void removeFromCacheOnStart() {
                EffectTask.this.config.getListenerManager().unregister(EffectTask.this.taskFlag);
            }
        });
    }

    @Override
    protected void run() {
        // A missing effect or disk cache reports 10003. The null checks below then end the run
        // without further work.
        if (this.effect == null || this.config.getDiskCache() == null) {
            notifyFailure(new ErrorInfo(10003));
        }
        DiskCache diskCache = this.config.getDiskCache();
        if (diskCache == null) {
            return;
        }
        final Effect target = this.effect;
        if (target == null) {
            return;
        }
        try {
            // A hit needs the effect id key. When trans_file_url has a uri, it also needs the key
            // id + "_trans_" + uri: for id "7" and uri "t", both "7" and "7_trans_t" must be
            // present. With no trans url or uri, only the id counts and the effect is recorded
            // through EffectRecorder.
            boolean cached = diskCache.contains(target.getId());
            UrlModel url = target.getTrans_file_url();
            if (url != null) {
                String uri = url.getUri();
                if (uri != null) {
                    if (cached && diskCache.contains(target.getId() + "_trans_" + uri)) {
                        cached = true;
                    } else {
                        cached = false;
                    }
                } else {
                    EffectRecorder.INSTANCE.record(this.config.getMonitor(), target);
                }
            } else {
                EffectRecorder.INSTANCE.record(this.config.getMonitor(), target);
            }

            if (cached) {
                if (this.config.isFetchListenerEarly()) {
                    // Early fetch: the listener is captured now. If none is registered, nothing is
                    // posted and nothing is unregistered.
                    final TaskListener taskListener = this.config.getListenerManager().get(this.taskFlag);
                    if (taskListener != null) {
                        post(new Function0() {

                            @Override
                            public Object invoke() {
                                notifySuccess();
                                return Unit.INSTANCE;
                            }

                            public final void notifySuccess() {
                                if (taskListener != null) {
                                    taskListener.onSuccess(target);
                                }
                                EffectTask.this.config.getListenerManager().unregister(EffectTask.this.taskFlag);
                            }
                        });
                    }
                } else {
                    // The listener is looked up when the posted callback runs. It is unregistered
                    // whether or not one was found.
                    post(new Function0() {

                        @Override
                        public Object invoke() {
                            notifySuccessAndRemove();
                            return Unit.INSTANCE;
                        }

                        public final void notifySuccessAndRemove() {
                            TaskListener taskListener = EffectTask.this.config.getListenerManager().get(EffectTask.this.taskFlag);
                            if (taskListener != null) {
                                taskListener.onSuccess(target);
                            }
                            EffectTask.this.config.getListenerManager().unregister(EffectTask.this.taskFlag);
                        }
                    });
                }
            } else {
                notifyFailure(new ErrorInfo(10003));
            }
        } catch (Exception e) {
            // Exceptions from the cache lookups or the recorder become a failure carrying the
            // exception.
            notifyFailure(new ErrorInfo(e));
        }
    }

    /**
     * Delivers errorInfo together with the effect through the listener's onProgress, then
     * unregisters the listener. The early or late lookup rules match the success path, so under
     * early fetch with no listener registered nothing is posted.
     */
    private final void notifyFailure(final ErrorInfo errorInfo) {
        if (this.config.isFetchListenerEarly()) {
            final TaskListener taskListener = this.config.getListenerManager().get(this.taskFlag);
            if (taskListener != null) {
                post(new Function0() {

                    @Override
                    public Object invoke() {
                        notifyFailure();
                        return Unit.INSTANCE;
                    }

                    public final void notifyFailure() {
                        if (taskListener != null) {
                            taskListener.onProgress(EffectTask.this.effect, errorInfo);
                        }
                        EffectTask.this.config.getListenerManager().unregister(EffectTask.this.taskFlag);
                    }
                });
            }
        } else {
            post(new Function0() {

                @Override
                public Object invoke() {
                    notifyFailureAndRemove();
                    return Unit.INSTANCE;
                }

                public final void notifyFailureAndRemove() {
                    TaskListener taskListener = EffectTask.this.config.getListenerManager().get(EffectTask.this.taskFlag);
                    if (taskListener != null) {
                        taskListener.onProgress(EffectTask.this.effect, errorInfo);
                    }
                    EffectTask.this.config.getListenerManager().unregister(EffectTask.this.taskFlag);
                }
            });
        }
    }
}
