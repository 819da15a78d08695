package com.bytedance.creativex.mediaimport.view.internal.main;

/**
 * 媒体选择流程下的SelectAllView
 */
public class MediaSelectSelectAllView extends BaseMediaSelectSelectAllView<Object, Object> {
}
