// Stands for the IM SDK's conversation member store (ImServiceProvider.getMemberStore); no caller calls a member of it yet.
package com.bytedance.im.core.model;

public interface MemberStore {
}
