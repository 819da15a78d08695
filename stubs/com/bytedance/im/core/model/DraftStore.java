// Stands for the IM SDK's draft store (ImServiceProvider.getDraftStore); no caller calls a member of it yet.
package com.bytedance.im.core.model;

public interface DraftStore {
}
