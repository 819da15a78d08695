package com.bytedance.creativex.mediaimport.view.internal.viewmodel;

import com.bytedance.creativex.mediaimport.view.internal.base.BaseMaterialSelectorViewModel;

/**
 * 封装媒体选择器的逻辑
 */
public class MaterialSelectorViewModel extends BaseMaterialSelectorViewModel<Object> {
}
