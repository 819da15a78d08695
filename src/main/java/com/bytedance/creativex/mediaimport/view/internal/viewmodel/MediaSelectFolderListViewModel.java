package com.bytedance.creativex.mediaimport.view.internal.viewmodel;

import com.bytedance.creativex.mediaimport.view.internal.base.BaseMediaSelectListViewModel;

/**
 * 展示所有媒体文件夹的列表
 */
public final class MediaSelectFolderListViewModel extends BaseMediaSelectListViewModel<Object> {
}
