package talrevan;

import android.os.SystemClock;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.keva.Keva;
import com.ss.android.ugc.aweme.im.sdk.common.controller.core.IMUserPortraitManager;
import com.ss.android.ugc.aweme.utils.AppUtils;

import app.im.config.LowEndDowngradeConfig;
import app.im.config.UserPortraitDowngrade;

import app.events2.EventDispatcher;
import app.events2.EventLogger;

import inbox.InboxIdProvider;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import im.client2.Disposable;

import im.util.IMLog;

import app.meta.AppContext;

import app.im.config3.LowEndDevicesSettings;
import app.im.config3.UserPortraitDowngradeSettings;

import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Decides whether a message pull should be skipped, using how recently each inbox pulled and last
 * pulled successfully. The inbox id -2 means every inbox listed by the dependency.
 */
public final class TalreVanMsgManager implements Disposable {

    /**
     * This mapper is shared by all managers and is only used to turn reason codes into names for
     * logs.
     */
    public static final PullReasonMapper reasonMapper = new PullReasonMapper(null);

    private final BusinessID bizId;
    private final PullDependency dependency;
    private final PullState state = new PullState();
    private final PullStats stats = new PullStats();

    public TalreVanMsgManager(BusinessID bizId, PullDependency dependency) {
        this.bizId = bizId;
        this.dependency = dependency;
    }

    /**
     * If bit 2 of the mask is set, the given dependency is replaced by a DefaultDependency built
     * for the same business.
     */
    public TalreVanMsgManager(BusinessID bizId, PullDependency dependency, int mask, DefaultConstructorMarker marker) {
        this(bizId, (mask & 2) != 0 ? new DefaultDependency(bizId) : dependency);
    }

    public final PullDependency isInboxEnabled() {
        return dependency;
    }

    public final PullState isDowngradeEnabled() {
        return state;
    }

    /**
     * This sets the logout flag and clears the whole Keva repo. The pull and success times held in
     * memory are kept.
     */
    public final void resetState() {
        state.setLogoutFlag(true);
        dependency.getKeva().clear();
    }

    /**
     * This only marks boot as finished for later skip events. The logout flag and the stored times
     * are left as they are.
     */
    @Override
    public void dispose() {
        IMLog.debug("TalreVanMsgManager", "onBootFinishStarted");
        state.setBootFinishFlag(true);
    }

    public final void onPullSkipped(int inbox, int reason, String skipType, Map<String, ? extends Object> extraParams) {
        // This only adds a debug log for outer pushes that hit an uninitialized inbox. The skip is
        // reported either way.
        if (this.isOuterPush(reason, extraParams) && Intrinsics.areEqual(skipType, "inbox_not_initialized")) {
            IMLog.debug("TalreVanMsgManager", "onSkipPullMsg, triggered by push, skip type " + skipType);
        }
        // -2 stands for all inboxes of this business
        if (inbox == -2) {
            for (int id : dependency.getInboxIds()) {
                stats.reportSkip(id, reason, skipType, extraParams);
            }
        } else {
            stats.reportSkip(inbox, reason, skipType, extraParams);
        }
    }

    /**
     * The low-end check runs first, so at most one skip event is reported per call. The portrait
     * check runs only when the low-end check lets the pull through.
     */
    public final boolean shouldInterceptPull(int reason, Map<String, ? extends Object> extraParams) {
        boolean intercept = shouldDowngrade$default(this, 0, reason, 1, null);
        if (!intercept) {
            intercept = shouldDowngradeByPortrait$default(this, 0, reason, 1, null);
        }
        // The pull time is stamped only when the pull goes ahead. A skipped pull therefore doesn't
        // push the interval window forward.
        if (!intercept) {
            markPullTimeDefault$default(this, 0, 1, null);
        }
        return intercept;
    }

    /**
     * This follows the same order as shouldInterceptPull, for one given inbox.
     */
    public final boolean interceptPullMsg(int inbox, int reason, Map<String, ? extends Object> extraParams) {
        boolean intercept = shouldDowngrade(inbox, reason);
        if (!intercept) {
            intercept = shouldDowngradeByPortrait(inbox, reason);
        }
        if (!intercept) {
            markPullTime(inbox);
        }
        return intercept;
    }

    /**
     * If bit 1 of the mask is set, the inbox is -2 and every inbox is stamped.
     */
    public static void markPullTimeDefault$default(TalreVanMsgManager manager, int inbox, int mask, Object marker) {
        if ((mask & 1) != 0) {
            inbox = -2;
        }
        manager.markPullTime(inbox);
    }

    public final void markPullTime(int inbox) {
        // Wall-clock time, so it can be compared with the success times in evaluateDowngrade. The
        // log-only stats use uptime instead.
        long now = System.currentTimeMillis();
        synchronized (this.state) {
            if (inbox == -2) {
                for (int id : this.dependency.getInboxIds()) {
                    this.state.getPullTimes().put(id, now);
                }
            } else {
                this.state.getPullTimes().put(inbox, now);
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    static boolean shouldDowngrade$default(TalreVanMsgManager manager, int inbox, int reason, int mask, Object marker) {
        if ((mask & 1) != 0) {
            inbox = -2;
        }
        return manager.shouldDowngrade(inbox, reason);
    }

    private final boolean shouldDowngrade(int inbox, int reason) {
        // Nothing is intercepted unless the low-end downgrade config is on.
        if (!dependency.dispose()) {
            return false;
        }
        long lastPullTime = getLastPullTime(inbox);
        long lastSuccessTime = getLastSuccessTime(inbox);
        boolean needIntercept = evaluateDowngrade(lastPullTime, lastSuccessTime, LowEndDevicesSettings.INSTANCE.getConfig().getMinPullMsgInterval(), LowEndDevicesSettings.INSTANCE.getConfig().getMinPullMsgSuccessInterval());
        if (needIntercept) {
            recordSkip(inbox, reason, "downgrade");
        }
        return needIntercept;
    }

    static boolean shouldDowngradeByPortrait$default(TalreVanMsgManager manager, int inbox, int reason, int mask, Object marker) {
        if ((mask & 1) != 0) {
            inbox = -2;
        }
        return manager.shouldDowngradeByPortrait(inbox, reason);
    }

    private final boolean shouldDowngradeByPortrait(int inbox, int reason) {
        // Both the portrait downgrade switch and the user portrait flag must be on.
        if (!dependency.isInboxEnabled() || !dependency.isPortraitEnabled()) {
            return false;
        }
        long lastPullTime = getLastPullTime(inbox);
        long lastSuccessTime = getLastSuccessTime(inbox);
        boolean needIntercept = evaluateDowngrade(lastPullTime, lastSuccessTime, UserPortraitDowngradeSettings.INSTANCE.getConfig().getMinPullMsgInterval(), UserPortraitDowngradeSettings.INSTANCE.getConfig().getMinPullMsgSuccessInterval());
        if (needIntercept) {
            recordSkip(inbox, reason, "user_portrait_downgrade");
        }
        return needIntercept;
    }

    /**
     * For -2 this gives the oldest time across all inboxes. An inbox with no entry counts as 0,
     * which means it never pulled.
     */
    private final long getLastPullTime(int inbox) {
        long j;
        synchronized (this.state) {
            if (inbox == -2) {
                j = minTimestamp(this.state.getPullTimes());
            } else {
                Number number = this.state.getPullTimes().get(inbox);
                if (number == null) {
                    number = 0L;
                }
                j = number.longValue();
            }
        }
        return j;
    }

    private final long getLastSuccessTime(int inbox) {
        long j;
        synchronized (this.state) {
            if (inbox == -2) {
                j = minTimestamp(this.state.getSuccessTimes());
            } else {
                Number number = this.state.getSuccessTimes().get(inbox);
                if (number == null) {
                    number = 0L;
                }
                j = number.longValue();
            }
        }
        return j;
    }

    // Intercepts when the last pull or the last successful pull is more recent than the allowed interval
    private final boolean evaluateDowngrade(long lastPullTime, long lastSuccessTime, int minPullInterval, int minSuccessInterval) {
        long now = System.currentTimeMillis();
        long pullInterval = now - lastPullTime;
        // Either interval alone is enough to intercept. Example: now=10000, lastPull=9000,
        // minPullInterval=2000 gives 1000 < 2000, so the pull is skipped. A time of 0 gives an
        // interval equal to now, which is normally far above the limit.
        boolean intercept = pullInterval < ((long) minPullInterval) || now - lastSuccessTime < ((long) minSuccessInterval);
        IMLog.debug("TalreVanMsgManager", "handleDowngradeStrategy, needIntercept=" + intercept + ", pullInterval=" + pullInterval + ", pullSuccessInterval=" + (now - lastSuccessTime));
        return intercept;
    }

    private final void recordSkip(int inbox, int reason, String skipType) {
        if (inbox == -2) {
            for (int id : dependency.getInboxIds()) {
                stats.reportSkip(id, reason, skipType, null);
            }
        } else {
            stats.reportSkip(inbox, reason, skipType, null);
        }
    }

    /**
     * Only success updates the success time. The inbox key is stored as given, and -2 is not
     * expanded here.
     */
    public final void onPullEnd(boolean success, int inbox, int reason, Map<String, ? extends Object> extraParams) {
        IMLog.debug("TalreVanMsgManager", "onPullEnd pull msg success " + success + ", inbox " + inbox + ", reason " + reasonMapper.reasonName(reason));
        if (success) {
            synchronized (this.state) {
                this.state.getSuccessTimes().put(inbox, System.currentTimeMillis());
                Unit unit = Unit.INSTANCE;
            }
        }
    }

    /**
     * True only for reason 4 when extraParams has trigger_reason set to "outer_push" or
     * "out_push_compensation". A null map gives false.
     */
    private final boolean isOuterPush(int reason, Map<String, ? extends Object> extraParams) {
        boolean z = false;
        if (reason == 4) {
            boolean z2 = false;
            Object obj = extraParams != null ? extraParams.get("trigger_reason") : null;
            if (obj != null) {
                if (Intrinsics.areEqual(obj, "outer_push") || Intrinsics.areEqual(obj, "out_push_compensation")) {
                    z2 = true;
                }
            }
            if (z2) {
                z = true;
            }
        }
        return z;
    }

    public final void recordPull(int inbox, int reason) {
        if (inbox == -2) {
            for (int id : dependency.getInboxIds()) {
                updatePullRecord(id, reason);
            }
        } else {
            updatePullRecord(inbox, reason);
        }
    }

    /**
     * These counters feed log parameters only and never affect interception. An unseen inbox
     * starts its count at 0, so its first pull is stored as 1.
     */
    private final void updatePullRecord(int inbox, int reason) {
        this.stats.getPullCounts().put(inbox, this.stats.getPullCounts().get(inbox) + 1);
        this.stats.getPullReasons().put(inbox, reason);
        // Uptime, not wall clock. It must match SystemClock.uptimeMillis() in buildLogParams.
        this.stats.getPullTimes().put(inbox, SystemClock.uptimeMillis());
    }

    // Smallest stored time over all inboxes, missing entries count as 0
    private final long minTimestamp(androidx.collection.SparseArrayCompat<Long> times) {
        int[] inboxIds = dependency.getInboxIds();
        // With no inbox ids there is no minimum, so this throws instead of returning 0.
        if (inboxIds.length == 0) {
            throw new NoSuchElementException();
        }
        Number number = times.get(inboxIds[0]);
        long min = number != null ? number.longValue() : 0;
        // Index 0 already seeded the minimum. With a single id the range 1..0 is empty and the
        // loop does not run.
        IntRange range = new IntRange(1, ArraysKt.getLastIndex(inboxIds));
        IntIterator it = range.iterator();
        while (it.hasNext()) {
            Number number2 = times.get(inboxIds[it.nextInt()]);
            long ts = number2 != null ? number2.longValue() : 0;
            if (min > ts) {
                min = ts;
            }
        }
        return min;
    }

    /**
     * The pull and success times are read and written only while holding the lock on this object.
     */
    public static final class PullState {
        private boolean downgradeEnabled;
        private boolean logoutFlag;
        private boolean bootFinishFlag;
        private androidx.collection.SparseArrayCompat<Long> pullTimes = new androidx.collection.SparseArrayCompat<>();
        private androidx.collection.SparseArrayCompat<Long> successTimes = new androidx.collection.SparseArrayCompat<>();

        public final boolean getLogoutFlag() {
            return this.logoutFlag;
        }

        public final void setLogoutFlag(boolean z) {
            this.logoutFlag = z;
        }

        public final boolean getBootFinishFlag() {
            return this.bootFinishFlag;
        }

        public final void setBootFinishFlag(boolean z) {
            this.bootFinishFlag = z;
        }

        public final boolean getDowngradeEnabled() {
            return this.downgradeEnabled;
        }

        public final androidx.collection.SparseArrayCompat<Long> getPullTimes() {
            return this.pullTimes;
        }

        public final androidx.collection.SparseArrayCompat<Long> getSuccessTimes() {
            return this.successTimes;
        }
    }

    public interface PullDependency {
        boolean dispose();

        EventLogger getEventLogger();

        boolean isInboxEnabled();

        boolean isPortraitEnabled();

        boolean isAuthEnabled();

        boolean isDowngradeEnabled();

        Keva getKeva();

        int[] getInboxIds();
    }

    /**
     * authEnabled and the inbox ids are fixed when the object is built. The other flags are read
     * again on each call.
     */
    public static final class DefaultDependency implements PullDependency {
        private final boolean authEnabled;
        private final int[] inboxIds;
        private final BusinessID bizId;
        private final Keva keva;

        public DefaultDependency(BusinessID bizId) {
            this.bizId = bizId;
            this.keva = Keva.getRepo("reduce_pull_message_repo", 0);
            this.authEnabled = AppUtils.isAuthEnabled(AppContext.INSTANCE.getApplication());
            this.inboxIds = InboxIdProvider.getInboxIdsDefault$default(InboxIdProvider.INSTANCE, false, false, bizId,
                    3, null);
        }

        @Override
        public Keva getKeva() {
            return this.keva;
        }

        @Override
        public boolean isAuthEnabled() {
            return authEnabled;
        }

        @Override
        public EventLogger getEventLogger() {
            EventDispatcher dispatcher = EventDispatcher.INSTANCE;
            return dispatcher.getEventLogger();
        }

        @Override
        public int[] getInboxIds() {
            return inboxIds;
        }

        @Override
        public boolean dispose() {
            return LowEndDowngradeConfig.INSTANCE.hasFlagFour();
        }

        @Override
        public boolean isInboxEnabled() {
            return UserPortraitDowngrade.instance.isUserPortraitDowngradeEnabled();
        }

        @Override
        public boolean isPortraitEnabled() {
            return IMUserPortraitManager.INSTANCE.getPortraitEnabled();
        }

        @Override
        public boolean isDowngradeEnabled() {
            return LowEndDevicesSettings.INSTANCE.getConfig().isPullEnabled();
        }
    }

    /**
     * This is an inner class because it reads the owning manager's flags and its dependency's
     * logger.
     */
    public final class PullStats {
        private final SparseIntArray pullCounts = new SparseIntArray();
        private final SparseIntArray pullReasons = new SparseIntArray();
        private final SparseLongArray pullTimes = new SparseLongArray();

        public final SparseIntArray getPullCounts() {
            return this.pullCounts;
        }

        public final SparseIntArray getPullReasons() {
            return this.pullReasons;
        }

        public final SparseLongArray getPullTimes() {
            return this.pullTimes;
        }

        private final androidx.collection.ArrayMap<String, String> buildLogParams(int inbox, int reason, Map<String, ? extends Object> extraParams) {
            androidx.collection.ArrayMap<String, String> arrayMap = new androidx.collection.ArrayMap<>();
            arrayMap.put("inbox_type", String.valueOf(inbox));
            PullReasonMapper pullReasonMapper = TalreVanMsgManager.reasonMapper;
            arrayMap.put("trigger", pullReasonMapper.reasonName(reason));
            arrayMap.put("logout_flag", String.valueOf(TalreVanMsgManager.this.isDowngradeEnabled().getLogoutFlag()));
            arrayMap.put("boot_finish_flag", String.valueOf(TalreVanMsgManager.this.isDowngradeEnabled().getBootFinishFlag()));
            arrayMap.put("pull_index", String.valueOf(this.pullCounts.get(inbox, 0)));
            arrayMap.put("last_pull_reason", pullReasonMapper.reasonName(this.pullReasons.get(inbox, -1)));
            // A stored value of 0 means no pull was recorded, and it is logged as "0" rather than
            // as time since boot.
            long lastPullTime = this.pullTimes.get(inbox, 0);
            arrayMap.put("pull_interval", lastPullTime == 0 ? "0" : String.valueOf(SystemClock.uptimeMillis() - lastPullTime));
            if (extraParams != null) {
                for (Map.Entry<String, ? extends Object> entry : extraParams.entrySet()) {
                    // Each value is turned into a string with toString(), so values must be
                    // non-null. Keys already set above get overwritten.
                    arrayMap.put(entry.getKey(), entry.getValue().toString());
                }
            }
            return arrayMap;
        }

        public final void reportSkip(int inbox, int reason, String skipType, Map<String, ? extends Object> extraParams) {
            // Skip events are logged only when the dependency's isDowngradeEnabled() is true.
            // Interception does not depend on this.
            if (!TalreVanMsgManager.this.isInboxEnabled().isDowngradeEnabled()) {
                return;
            }
            Map logParams = buildLogParams(inbox, reason, extraParams);
            logParams.put("event_type", "skip");
            logParams.put("pull_skip_type", skipType);
            TalreVanMsgManager.this.isInboxEnabled().getEventLogger().logMap("dm_dev_pull_msg_event", logParams);
        }
    }

    public static final class PullReasonMapper {
        private PullReasonMapper() {
        }

        public PullReasonMapper(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Codes 5 and 7, the -1 used for "no last reason", and any unknown code all map to
         * "other".
         */
        public final String reasonName(int reason) {
            switch (reason) {
                case 0:
                    return "init";
                case 1:
                    return "more_page";
                case 2:
                    return "cursor";
                case 3:
                    return "net";
                case 4:
                    return "manual";
                case 5:
                default:
                    return "other";
                case 6:
                    return "token";
                case 8:
                    return "polling";
                case 9:
                    return "migrate";
                case 10:
                    return "switch_to_foreground";
                case 11:
                    return "no_ws";
                case 12:
                    return "stranger";
            }
        }
    }
}
