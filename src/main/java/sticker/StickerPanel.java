package sticker;

import androidx.lifecycle.LiveData;

import app.selvirio.SelviRioSettingsConfig;
import app.sticker.preshown.SelviRioSticker;
import app.sticker.preshown.LoadState;

import java.util.List;

/**
 * Contract for one sticker page in a paged panel, identified by a key, a title and an index.
 */
public interface StickerPanel {
    /**
     * 获取 sticker 页面配置参数
     */
    SelviRioSettingsConfig getConfig();

    /**
     * 获取当前 sticker 页面对应的分页的 key
     */
    String getKey();

    /**
     * 获取当前 sticker 页面对应的分页的 title
     */
    String getTitle();

    /**
     * 获取当前页面对应的索引
     */
    int getIndex();


    /**
     * Enabled state of this page, kept apart from isEmpty and isLoading.
     */
    boolean isEnabled();

    /**
     * 添加新的 sticker
     */
    void add(String data);

    /**
     * 删除指定的 sticker
     */
    void remove(String data);

    /**
     * 操作一个 sticker
     */
    void update(String data);

    /**
     * 选择一个 sticker
     */
    void select(String data);

    /**
     * 获取选中的 sticker
     */
    String getSelectedId();

    /**
     * 是否选择了 sticker
     */
    boolean isSelected(String data);

    /**
     * 获取当前 sticker 的内容
     */
    LoadState getCurrentSticker();

    /**
     * 监听 sticker 列表的变化
     */
    LiveData<LoadState> getStickerLiveData();

    /**
     * 是否 sticker 页面为空
     */
    boolean isEmpty();


    /**
     * 页面是否正在加载
     */
    boolean isLoading();

    /**
     * 是否存在数据
     */
    boolean hasSticker(String data);

    /**
     * 复位列表
     */
    void reset();

    /**
     * 清空列表
     */
    void clear();

    /**
     * 刷新列表
     */
    void refresh();

    /**
     * 获取当前页面的 sticker 列表
     */
    List<SelviRioSticker> getStickerList(String key);

    /**
     * Callback that is handed the SelviRio creation-flow parameters through onResult.
     */
    StickerCallback getListener();

    int getCount();

    void setPosition(int index);

    /**
     * 释放资源
     */
    void release();

    /** Opens this sticker page from an entry (enterFrom names it, e.g. "dm_inline"): moves the panel to it. */
    default void openPanel(String enterFrom) {
        setPosition(getIndex());
    }

    /** The sticker creation intro card was shown in a conversation: the panel remembers where. */
    default void onIntroCardShown(String conversationId) {
        IntroCard.shownIn.add(conversationId);
    }

    /** The intro card was closed. */
    default void dismissIntroCard() {
        IntroCard.dismissed = true;
    }

    /** Where the intro card was shown, and whether it was closed. */
    final class IntroCard {
        static final java.util.Set<String> shownIn = new java.util.HashSet<>();
        static boolean dismissed;

        private IntroCard() {
        }
    }
}
