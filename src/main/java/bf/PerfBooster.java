/*
 * Raises CPU and GPU performance, blocks garbage collection and changes render thread priority
 * while a boost runs, and undoes these steps when it stops. A Builder fixes the timing values,
 * then init checks that the boost library is set up and starts a dedicated handler thread. Handler
 * messages carrying a BoostCommand code are the only path to startBoost and stopBoost, so state is
 * read and written only on that thread. START is ignored while RUNNNING, and STOP or FORCE_STOP is
 * ignored while STOPPED.
 */
package bf;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.bytedance.common.jato.Jato;
import com.bytedance.common.jato.JatoXL;

/**
 * This is a automatically cpu/gpu booster on your app,
 * step 1: make sure you have called {@link JatoXL#init}
 * step 2: call {@link #init}
 **/
public class PerfBooster {

    private Application application;

    private long checkIntervalMs;
    private long boostDurationMs;
    private long forceStopDelayMs;

    /**
     * Changed only after every call in a start or stop sequence succeeds; a throw leaves it as it
     * was, so the next command retries the whole sequence.
     */
    private BoostState state = BoostState.STOPPED;

    /**
     * Set from the elapsed-realtime clock when a start begins; -1 until the first start.
     */
    private long lastStartMs = -1L;

    private Handler boostHandler;
    private HandlerThread boostThread;

    private boolean initialized = false;

    /**
     * A silent logger by default; init swaps in one that writes to Log when the config is in debug
     * mode.
     */
    private com.bytedance.common.jato.JatoLogger logger = new com.bytedance.common.jato.JatoLogger() {
        @Override
        public void a(String s, Throwable tr) {

        }

        @Override
        public void b(String s) {

        }
    };

    private PerfBooster(Application application, long checkIntervalMs, long boostDurationMs, long forceStopDelayMs) {
        this.application = application;

        this.checkIntervalMs = checkIntervalMs;
        this.boostDurationMs = boostDurationMs;
        this.forceStopDelayMs = forceStopDelayMs;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * synchronized so concurrent init calls cannot both create a handler thread; returns early
     * with no effect if the library is not initialized or init has already completed.
     */
    public synchronized void init() {
        if (!JatoXL.isInited()) {
            Log.e("Adrenalin", "you must init Jato before Adrenalin");
            return;
        }

        if (initialized) {
            logger.b("Adrenalin has already inited");
            return;
        }

        if (JatoXL.getConfig().isDebug()) {
            logger = new com.bytedance.common.jato.JatoLogger() {
                @Override
                public void b(String s) {
                    Log.i("jato", "debug: " + s);
                }

                @Override
                public void a(String s, Throwable tr) {
                    if (tr != null) {

                        Log.e("jato", "error: " + s + " " + tr.getLocalizedMessage());
                    } else {

                        Log.e("jato", "error: " + s + " ");
                    }
                }
            };
        }
        logger.b("init with isDebug = " + JatoXL.getConfig().isDebug());

        initialized = false;

        // The handler is bound to this thread's looper, so commands are processed one at a time in
        // queue order.
        boostThread = new HandlerThread("adrenalin");
        boostThread.start();
        boostHandler = new Handler(boostThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                logger.b("handlemsg -> " + msg);
                int what = msg.what;
                if (what == BoostCommand.START.code) {
                    startBoost();
                } else if (what == BoostCommand.STOP.code || what == BoostCommand.FORCE_STOP.code) {
                    stopBoost();
                }
            }
        };

        initialized = true;
        logger.b("Adrenalin init end");

    }

    private void startBoost() {
        logger.b("real start with status = " + state.name());
        // Pending stops are dropped so that a STOP or FORCE_STOP queued earlier cannot end the
        // boost that is starting now.
        boostHandler.removeMessages(BoostCommand.FORCE_STOP.code);
        boostHandler.removeMessages(BoostCommand.STOP.code);

        if (state == BoostState.STOPPED) {
            try {
                lastStartMs = SystemClock.elapsedRealtime();

                // Both boosts are requested for boostDurationMs, which is 5000 ms unless the
                // builder changed it.
                Jato.tryCpuBoost(boostDurationMs);
                Jato.tryGpuBoost( boostDurationMs);

                // The class name is the tag for blocking GC; stopBoost passes the same tag to
                // release it.
                Jato.startBlockGc(PerfBooster.class.getCanonicalName());
                Jato.boostRenderThread(application, -20);

                state = BoostState.RUNNNING;
                logger.b("real start success");
            } catch (Throwable ex) {
                logger.a("startReal failed", ex);
            }
        }
    }

    private void stopBoost() {
        logger.b("real stop with status = " + state.name());
        if (state == BoostState.RUNNNING) {
            try {
                Jato.releaseBoost();
                Jato.stopBlockGc(PerfBooster.class.getCanonicalName());

                Jato.boostRenderThread(application, 19);

                state = BoostState.STOPPED;
                logger.b("real stop success");
            } catch (Throwable ex) {
                logger.a("stopReal failed", ex);
            }
        }
    }

    /**
     * Setters ignore values of zero or less and keep the default, so an explicit 0 cannot disable
     * a timing.
     */
    public static class Builder {
        private Application application;

        private long checkIntervalMs = 2000;
        private long boostDurationMs = 5000;
        private long forceStopDelayMs = -1;

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setCheckIntervalMs(long checkIntervalMs) {
            if (checkIntervalMs > 0) {
                this.checkIntervalMs = checkIntervalMs;
            }
            return this;
        }

        public Builder setBoostDurationMs(long boostDurationMs) {
            if (boostDurationMs > 0) {
                this.boostDurationMs = boostDurationMs;
            }
            return this;
        }

        public Builder setForceStopDelayMs(long forceStopDelayMs) {
            if (forceStopDelayMs > 0) {
                this.forceStopDelayMs = forceStopDelayMs;
            }
            return this;
        }

        /**
         * A force-stop delay left unset becomes twice the boost duration: with the default 5000
         * ms, that is 10000 ms.
         */
        public PerfBooster build() {
            if (forceStopDelayMs < 0L) {
                forceStopDelayMs = boostDurationMs * 2;
            }
            return new PerfBooster(application, checkIntervalMs, boostDurationMs, forceStopDelayMs);
        }
    }

    public static class Defaults {
        public static long sentinelA;
        static {
            // Assigning the later-declared fields here is legal, and because those declarations
            // have no initializer, all three stay -1 after class initialization.
            sentinelA = -1L;
            sentinelB = -1L;
            sentinelC = -1L;
        }
        public static long sentinelB;
        public static long sentinelC;
    }

}
