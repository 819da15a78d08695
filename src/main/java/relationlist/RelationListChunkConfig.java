/*
 * Immutable set of eleven options for one relation-list chunk, ten flags and a mob map. The second
 * constructor fills masked parameters with defaults, and the no-argument constructor uses it with
 * every bit set. equals, hashCode and toString cover all eleven fields in declaration order.
 */
package relationlist;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 *
 * 关系列表业务配置
 *
 * 1. observeGlobalLatestData：是否监听全局关系列表的最新数据
 * 2. canUsePreloadData：是否可以使用预加载的最新缓存
 * 3. canShowFriendRequestEmptyItem：是否显示好友请求空Item
 * 4. observeFRUnreadClearEvent：是否监听一键已读事件
 * 5. unfoldFRHasReadItem：是否展示好友请求已读Item
 * 6. needClearFRUnreadCount：是否需要清理好友请求未读数
 * 7. regardErrorAsEmpty：是否将网络异常视作空数据
 */
public final class RelationListChunkConfig {
    // bussiness config
    private final boolean observeGlobalLatestData;
    /**
     * Defaults to true when bit 0x2 is set in the mask constructor.
     */
    private final boolean canUsePreloadData;
    /**
     * This flag and the next three default to false under bits 0x4, 0x8, 0x10 and 0x20.
     */
    private final boolean canShowFriendRequestEmptyItem;
    private final boolean observeFRUnreadClearEvent;
    private final boolean unfoldFRHasReadItem;

    private final boolean needClearFRUnreadCount;
    // 网络异常是否视为空数据
    private final boolean regardErrorAsEmpty;
    /**
     * Held by reference, so changes made through this map show up in equals, hashCode and
     * toString. Bit 0x80 replaces it with a new empty LinkedHashMap.
     */
    private final Map<String, String> mobMap;
    // 是否禁止item点击事件
    private final boolean disableClickItemToProfile;
    // 是否隐藏好友请求查看全部按钮
    private final boolean hideFRSeeALLBtn;
    // 是否监听好友请求ByteSync事件
    private final boolean observeFRByteSyncEvent;

    /**
     * Assigns every argument as given and applies no defaults, and the map is stored without
     * copying.
     */
    public RelationListChunkConfig(
            boolean observeGlobalLatestData,
            boolean canUsePreloadData,
            boolean canShowFriendRequestEmptyItem,
            boolean observeFRUnreadClearEvent,
            boolean unfoldFRHasReadItem,
            boolean needClearFRUnreadCount,
            boolean regardErrorAsEmpty,
            Map<String, String> mobMap,
            boolean disableClickItemToProfile,
            boolean hideFRSeeALLBtn,
            boolean observeFRByteSyncEvent
    ) {
        this.observeGlobalLatestData = observeGlobalLatestData;
        this.canUsePreloadData = canUsePreloadData;
        this.canShowFriendRequestEmptyItem = canShowFriendRequestEmptyItem;
        this.observeFRUnreadClearEvent = observeFRUnreadClearEvent;
        this.unfoldFRHasReadItem = unfoldFRHasReadItem;
        this.needClearFRUnreadCount = needClearFRUnreadCount;
        this.regardErrorAsEmpty = regardErrorAsEmpty;
        this.mobMap = mobMap;
        this.disableClickItemToProfile = disableClickItemToProfile;
        this.hideFRSeeALLBtn = hideFRSeeALLBtn;
        this.observeFRByteSyncEvent = observeFRByteSyncEvent;
    }

    // mask 中置位的参数使用默认值
    public RelationListChunkConfig(
            boolean observeGlobalLatestData,
            boolean canUsePreloadData,
            boolean canShowFriendRequestEmptyItem,
            boolean observeFRUnreadClearEvent,
            boolean unfoldFRHasReadItem,
            boolean needClearFRUnreadCount,
            boolean regardErrorAsEmpty,
            Map<String, String> mobMap,
            boolean disableClickItemToProfile,
            boolean hideFRSeeALLBtn,
            boolean observeFRByteSyncEvent,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // Bit n of the mask stands for parameter n in order, from 0x1 for observeGlobalLatestData
        // to 0x400 for observeFRByteSyncEvent. A set bit replaces the passed value with its
        // default. Bits 0x1, 0x2 and 0x40 give true, 0x80 gives a new empty map, and the rest give
        // false. For example, mask 0x41 forces observeGlobalLatestData and regardErrorAsEmpty to
        // true and keeps the other passed values. The marker only gives this constructor a
        // distinct signature and is never read.
        this((mask & 1) != 0 ? true : observeGlobalLatestData,
                (mask & 2) != 0 ? true : canUsePreloadData,
                (mask & 4) != 0 ? false : canShowFriendRequestEmptyItem,
                (mask & 8) != 0 ? false : observeFRUnreadClearEvent,
                (mask & 0x10) != 0 ? false : unfoldFRHasReadItem,
                (mask & 0x20) != 0 ? false : needClearFRUnreadCount,
                (mask & 0x40) != 0 ? true : regardErrorAsEmpty,
                (mask & 0x80) != 0 ? new LinkedHashMap<String, String>() : mobMap,
                (mask & 0x100) != 0 ? false : disableClickItemToProfile,
                (mask & 0x200) != 0 ? false : hideFRSeeALLBtn,
                (mask & 0x400) != 0 ? false : observeFRByteSyncEvent);
    }

    public final boolean getObserveGlobalLatestData() {
        return this.observeGlobalLatestData;
    }

    public final boolean getCanUsePreloadData() {
        return this.canUsePreloadData;
    }

    public final boolean getCanShowFriendRequestEmptyItem() {
        return this.canShowFriendRequestEmptyItem;
    }

    public final boolean getObserveFRUnreadClearEvent() {
        return this.observeFRUnreadClearEvent;
    }

    public final boolean getUnfoldFRHasReadItem() {
        return this.unfoldFRHasReadItem;
    }

    public final boolean getNeedClearFRUnreadCount() {
        return this.needClearFRUnreadCount;
    }

    public final boolean getRegardErrorAsEmpty() {
        return this.regardErrorAsEmpty;
    }

    /**
     * Returns the stored map itself, not a copy.
     */
    public final Map<String, String> getMobMap() {
        return this.mobMap;
    }

    public final boolean getDisableClickItemToProfile() {
        return this.disableClickItemToProfile;
    }

    public final boolean getHideFRSeeALLBtn() {
        return this.hideFRSeeALLBtn;
    }

    public final boolean getObserveFRByteSyncEvent() {
        return this.observeFRByteSyncEvent;
    }

    public RelationListChunkConfig() {
        // 2047 is 0x7FF, so all eleven bits are set and every passed value is ignored. The result
        // has observeGlobalLatestData, canUsePreloadData and regardErrorAsEmpty true, an empty
        // map, and everything else false.
        this(false, false, false, false, false, false, false, null, false, false,false,2047,null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RelationListChunkConfig)) {
            return false;
        }
        RelationListChunkConfig other = (RelationListChunkConfig) o;
        if (observeGlobalLatestData != other.observeGlobalLatestData) {
            return false;
        }
        if (canUsePreloadData != other.canUsePreloadData) {
            return false;
        }
        if (canShowFriendRequestEmptyItem != other.canShowFriendRequestEmptyItem) {
            return false;
        }
        if (observeFRUnreadClearEvent != other.observeFRUnreadClearEvent) {
            return false;
        }
        if (unfoldFRHasReadItem != other.unfoldFRHasReadItem) {
            return false;
        }
        if (needClearFRUnreadCount != other.needClearFRUnreadCount) {
            return false;
        }
        if (regardErrorAsEmpty != other.regardErrorAsEmpty) {
            return false;
        }
        if (!Intrinsics.areEqual(mobMap, other.mobMap)) {
            return false;
        }
        if (disableClickItemToProfile != other.disableClickItemToProfile) {
            return false;
        }
        if (hideFRSeeALLBtn != other.hideFRSeeALLBtn) {
            return false;
        }
        return observeFRByteSyncEvent == other.observeFRByteSyncEvent;
    }

    @Override
    public int hashCode() {
        int result = observeGlobalLatestData ? 1 : 0;
        result = result * 31 + (canUsePreloadData ? 1 : 0);
        result = result * 31 + (canShowFriendRequestEmptyItem ? 1 : 0);
        result = result * 31 + (observeFRUnreadClearEvent ? 1 : 0);
        result = result * 31 + (unfoldFRHasReadItem ? 1 : 0);
        result = result * 31 + (needClearFRUnreadCount ? 1 : 0);
        result = result * 31 + (regardErrorAsEmpty ? 1 : 0);
        result = result * 31 + mobMap.hashCode();
        result = result * 31 + (disableClickItemToProfile ? 1 : 0);
        result = result * 31 + (hideFRSeeALLBtn ? 1 : 0);
        result = result * 31 + (observeFRByteSyncEvent ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists all eleven fields in declaration order, with the map shown through its own
        // toString.
        return "RelationListChunkConfig(observeGlobalLatestData=" + observeGlobalLatestData + ", canUsePreloadData=" + canUsePreloadData
                + ", canShowFriendRequestEmptyItem=" + canShowFriendRequestEmptyItem + ", observeFRUnreadClearEvent=" + observeFRUnreadClearEvent + ", unfoldFRHasReadItem="
                + unfoldFRHasReadItem + ", needClearFRUnreadCount=" + needClearFRUnreadCount + ", regardErrorAsEmpty=" + regardErrorAsEmpty + ", mobMap=" + mobMap
                + ", disableClickItemToProfile=" + disableClickItemToProfile + ", hideFRSeeALLBtn=" + hideFRSeeALLBtn + ", observeFRByteSyncEvent=" + observeFRByteSyncEvent + ")";
    }

}
