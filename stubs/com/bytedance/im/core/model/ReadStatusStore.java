// Stands for the IM SDK's read status store (ImServiceProvider.getReadStatusStore); no caller calls a member of it yet.
package com.bytedance.im.core.model;

public interface ReadStatusStore {
}
