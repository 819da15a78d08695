// Stands for the IM SDK's socket response callback that a received payload carries on to the request
// queue (IMUseCaseClient.receiveWs); no caller calls a member of it yet.
package com.bytedance.im.core.model;

public interface ResponseCallback {
}
