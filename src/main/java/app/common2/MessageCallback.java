/*
 * Callback that receives a message entry, a prompt flag and a BusinessID.
 */
package app.common2;

import com.bytedance.im.core.proto.BusinessID;

import im.entry.EntryPoint;

public interface MessageCallback {

    void onMessage(EntryPoint msg, boolean promptEntry, BusinessID to_uid);
}
