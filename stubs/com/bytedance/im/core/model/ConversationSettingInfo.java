// Stand-in for the IM SDK's per-conversation settings (an outside SDK): mute, stick-top and ext.
package com.bytedance.im.core.model;

import java.util.HashMap;
import java.util.Map;

public class ConversationSettingInfo {
    private String conversationId;
    private boolean mute;
    private boolean stickTop;
    private Map<String, String> ext = new HashMap<>();

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isStickTop() {
        return stickTop;
    }

    public void setStickTop(boolean stickTop) {
        this.stickTop = stickTop;
    }

    public Map<String, String> getExt() {
        return ext;
    }

    public void setExt(Map<String, String> ext) {
        this.ext = ext;
    }
}
