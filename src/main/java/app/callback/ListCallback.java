/*
 * Delivers a List of ContentItem on success; a failure carries an integer code alongside the
 * message text.
 */
package app.callback;

import app.content.ContentItem;

import java.util.List;

// 通用回调：成功返回内容列表，失败返回错误信息
public interface ListCallback {
    void onSuccess(List<ContentItem> contents);
    void onError(int errorCode, String errorMsg);
}
