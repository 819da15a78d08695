// Stands for the IM SDK's sent-request result that IMHandlerCenter.sendMessage hands its listener; no
// caller reads a member of it.
package com.bytedance.im.core.model;

public class SendRequestResult {
}
