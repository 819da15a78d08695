/*
 * An interface without members; implementing it adds no callable operations.
 */
package com.ss.android.ugc.aweme.im.avatarloader.api;

public interface ILegacyDMInboxAvatarLoadHelper {
}
