// Stand-in for the IM SDK's read model (an outside SDK): the client's read status store
// (ImServiceProvider.getReadStatusStore); no caller asks it anything.
package com.bytedance.im.core.model;

import im.core.client.ImClientCore;

public class ReadModel implements ReadStatusStore {
    public ReadModel(ImClientCore client) {
    }
}
