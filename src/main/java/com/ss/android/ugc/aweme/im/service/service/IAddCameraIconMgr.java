/*
 * Decides, for a conversation id, whether a camera icon should be added.
 */
package com.ss.android.ugc.aweme.im.service.service;

public interface IAddCameraIconMgr {
    boolean shouldAddCameraIcon(String cid);
}
