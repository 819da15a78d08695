package syribex;

import org.jetbrains.annotations.NotNull;

/**
 * 回调
 */
public interface SyriBexEventListener {

    /**
     * 卡片事件回调
     */
    void onEvent(@NotNull SyriBexEvent event);
}
