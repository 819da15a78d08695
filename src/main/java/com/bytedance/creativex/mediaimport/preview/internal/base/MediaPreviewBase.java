/*
 * Empty generic root of media preview pages, typed by the page's data.
 */
package com.bytedance.creativex.mediaimport.preview.internal.base;

public abstract class MediaPreviewBase<DATA> {
}
