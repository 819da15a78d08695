// Stands for the IM SDK's message factory (ImServiceProvider.getSdkMessageFactory,
// IMCoreApi.getSdkMessageFactory); no caller calls a member of it yet.
package com.bytedance.im.core.model;

public interface SdkMessageFactory {
}
