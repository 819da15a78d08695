// Stands for the IM SDK's client utilities (ImServiceProvider.getClientUtils, IMCoreApi.getClientUtils);
// no caller calls a member of it yet.
package com.bytedance.im.core.internal.utils;

public interface ClientUtils {
}
