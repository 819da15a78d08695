package app.popup;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 页面视图持有者
 * 提供页面的视图：根布局、内容区域和状态视图
 */
public interface PageViewHolder {
    
    /**
     * 获取根布局
     */
    @NotNull
    View getRootView();
    
    /**
     * 获取内容区域视图
     */
    @Nullable
    View getContentView();
    
    /**
     * 获取Status视图
     */
    @Nullable
    View getStatusView();
}
