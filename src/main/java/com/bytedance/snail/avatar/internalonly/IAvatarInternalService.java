/*
 * Declares a single accessor that returns an AvatarController; each implementer decides which
 * instance it hands out.
 */
package com.bytedance.snail.avatar.internalonly;

import app.avatar4.AvatarController;

public interface IAvatarInternalService {

    public AvatarController getAvatarService();

}
