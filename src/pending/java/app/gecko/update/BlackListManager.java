/*
 * Keeps a process-wide record of update packages held back because storage was low, and later
 * hands them back for a retry. addPendingUpdate blocks a package when storage is below the
 * configured limit and its access key's white-list config does not allow it; when recording is
 * switched on, it stores the package in a concurrent map keyed by (access key, channel).
 * notifyBlockedUpdates removes the recorded entries whose channels were requested, reports them to
 * the listener, and queues a BlackListUpdateTask that re-requests them with the storage limit
 * ignored.
 */
package app.gecko.update;

import com.bytedance.geckox.AppSettingsManager;
import com.bytedance.geckox.OptionCheckUpdateParams;
import com.bytedance.geckox.WhiteListConfigManager;
import com.bytedance.geckox.model.CheckRequestBodyModel;
import com.bytedance.geckox.model.UpdatePackage;
import com.bytedance.geckox.model.WhiteListConfig;

import app.update.listener.UpdateListener;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import util.StorageUtils;
import util.ThreadPool;

public final class BlackListManager {

    public static final BlackListManager instance = new BlackListManager();

    /**
     * Static and shared by every caller; a second blocked package with the same access key and
     * channel replaces the first.
     */
    private static final ConcurrentHashMap<Pair<String, String>, UpdatePackage> pendingUpdates = new ConcurrentHashMap<>();

    /**
     * 存储空间不足且不在白名单配置内时视为被拦截，开关打开时记录该更新
     *
     * @return 是否被拦截
     */
    public boolean addPendingUpdate(UpdatePackage updatePackage) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(updatePackage, "updatePackage");

        int minAvailableMb;
        // Patch and full updates have separate storage limits. A limit of 0 or below disables the
        // check, so such a package is never blocked.
        if (updatePackage.getUpdateWithPatch()) {
            AppSettingsManager gm = AppSettingsManager.inst();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(gm, "AppSettingsManager.inst()");
            minAvailableMb = gm.getPatchUpdateStorageLimit();
        } else {
            AppSettingsManager gm = AppSettingsManager.inst();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(gm, "AppSettingsManager.inst()");
            minAvailableMb = gm.getFullUpdateStorageLimit();
        }
        boolean blocked;
        // Example: with a limit of 100 and getAvailableStorage() returning 60, the white-list is
        // consulted; with 100 or more available, blocked stays false.
        if (minAvailableMb > 0 && minAvailableMb > StorageUtils.getAvailableStorage()) {

            WhiteListConfigManager gecko = WhiteListConfigManager.INSTANCE;
            gecko.ensureInit();
            String accessKey = updatePackage.getAccessKey();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(accessKey, "updatePackage.accessKey");
            WhiteListConfig accessConfig = gecko.getConfig(accessKey);

            // Blocked only when the white-list config allows neither the package's channel nor its
            // group; see isChannelAllowed for the null and empty cases.
            blocked = !isChannelAllowed(accessConfig, updatePackage.getGroupName(), updatePackage.getChannel());
            if (blocked) {
                AppSettingsManager gm = AppSettingsManager.inst();
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(gm, "AppSettingsManager.inst()");
                // The package is reported as blocked whether or not this switch is on; the switch
                // only decides whether it can be retried later through notifyBlockedUpdates.
                if (gm.isRecordBlockedUpdateEnabled()) {
                    pendingUpdates.put(toPendingKey(updatePackage), updatePackage);
                }
            }
        } else {
            blocked = false;
        }
        return blocked;
    }

    public boolean containsPendingUpdate(String accessKey, String channel) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(accessKey, "accessKey");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(channel, "channel");
        // kotlin.Pair compares by both components, so a freshly built pair finds a recorded entry
        // whose strings are equal.
        return pendingUpdates.containsKey(new Pair<>(accessKey, channel));
    }

    public Pair<String, String> toPendingKey(UpdatePackage updatePackage) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(updatePackage, "$this$id");
        String accessKey = updatePackage.getAccessKey();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(accessKey, "accessKey");
        String str = updatePackage.getChannel();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(str, "channel");
        return new Pair<>(accessKey, str);
    }

    private BlackListManager() {

    }

    /**
     * 白名单为空时全部放行，否则渠道或分组命中白名单即放行
     */
    private boolean isChannelAllowed(WhiteListConfig accessSettings, String groupName, String channel) {
        // A missing config allows nothing, so every low-storage package under that access key is
        // blocked.
        if (accessSettings == null) {
            return false;
        }
        List<String> groups = accessSettings.getGroups();
        List<String> channels = accessSettings.getChannels();
        // When neither groups nor channels are listed, everything is allowed; e.g. empty groups
        // with null channels returns true.
        if ((groups == null || groups.isEmpty()) && (channels == null || channels.isEmpty())) {

            return true;
        }
        if (channel != null && channels != null && !channels.isEmpty()) {

            if (channels.contains(channel)) {

                return true;
            }
        }
        if (groupName != null && groups != null && !groups.isEmpty()) {

            if (groups.contains(groupName)) {

                return true;
            }

        }
        return false;
    }

    /**
     * 通知因存储不足被拦截的更新，并在后台忽略存储限制重新请求
     */
    public final boolean notifyBlockedUpdates(Map<String, ? extends List<? extends CheckRequestBodyModel.TargetChannel>> targetChannels,
                                              OptionCheckUpdateParams optionParams) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(targetChannels, "targetChannels");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(optionParams, "optionParams");

        UpdateListener syncUpdateLister = optionParams.getListener();

        Map map = pendingUpdates;
        Map blackedPair = new LinkedHashMap();
        Iterator pit = map.entrySet().iterator();
        while (pit.hasNext()) {
            Map.Entry entry = (Map.Entry) pit.next();
            boolean isBlackedChannel = false;
            // The requested channels are looked up by the pending key's access key, and then
            // matched by channel name against the key's channel.
            List<CheckRequestBodyModel.TargetChannel> blackListChannels = (List) targetChannels.get(((Pair) entry.getKey()).getFirst());
            if (blackListChannels != null) {
                for (CheckRequestBodyModel.TargetChannel channel : blackListChannels) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(channel.channelName, (String) ((Pair) entry.getKey()).getSecond())) {
                        isBlackedChannel = true;
                        break;
                    }
                }
            }
            // Two-argument remove succeeds only if the key still maps to a value equal to the one
            // just read. If another thread replaced the package meanwhile, the entry is skipped,
            // and the newer package stays pending for a later call.
            if (isBlackedChannel && pendingUpdates.remove(entry.getKey(), entry.getValue())) {
                blackedPair.put(entry.getKey(), entry.getValue());
            }
        }
        if (blackedPair.isEmpty()) {

            // A lazy update gets no failure callback. A non-lazy one is told that none of its
            // requested channels had a blocked update.
            if (!optionParams.isLazyUpdate()) {
                syncUpdateLister.onCheckFailed(null, new Exception("request channels are not blocked by low storage"));
            }
            return false;
        }

        // The matched entries were removed from pending as they were collected, so each recorded package is handed
        // out once. They are grouped by access key for the listener.
        Map<String, List<UpdatePackage>> allUpdatesMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) blackedPair.entrySet()) {
            String accessKey = (String) ((Pair) entry.getKey()).getFirst();
            if (!allUpdatesMap.containsKey(accessKey)) {
                allUpdatesMap.put(accessKey, new ArrayList());
            }
            List updates = (List) allUpdatesMap.get(accessKey);
            if (updates != null) {
                updates.add(entry.getValue());
            }
        }

        // The listener hears about the held packages synchronously, before the background
        // re-request is queued.
        syncUpdateLister.onCheckSuccess(null, allUpdatesMap);

        ThreadPool instance = ThreadPool.inst();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(instance, "ThreadPool.inst()");
        instance.getExecutor().execute(new BlackListUpdateTask(optionParams, blackedPair));
        return true;
    }
}
