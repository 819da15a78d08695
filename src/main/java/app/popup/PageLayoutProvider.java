package app.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 页面布局提供者接口
 * 负责提供页面的各个视图容器
 */
public interface PageLayoutProvider {
    
    /**
     * 创建内容视图
     * @param inflater LayoutInflater
     * @param container 容器
     * @return 内容视图
     */
    @NotNull
    View createContentView(@NotNull LayoutInflater inflater, @NotNull ViewGroup container);
    
    /**
     * 获取Header容器
     * @return Header容器
     */
    @Nullable
    ViewGroup getHeaderContainer();
    
    /**
     * 获取Footer容器
     * @return Footer容器
     */
    @Nullable
    ViewGroup getFooterContainer();
    
    /**
     * 获取Body容器
     * @return Body容器
     */
    @Nullable
    ViewGroup getBodyContainer();
}
