// Stands for the IM SDK's completable response (ImServiceProvider.getCompletableResponse); no caller calls a member of it yet.
package com.bytedance.im.core.internal.utils;

public interface CompletableResponse {
}
