// Stand-in for the IM SDK's conversation core info (an outside SDK): name, icon, owner and ext of a
// conversation, as the server gives them.
package com.bytedance.im.core.model;

import java.util.HashMap;
import java.util.Map;

public class ConversationCoreInfo {
    private String conversationId;
    private String name;
    private String icon;
    private long owner;
    private Map<String, String> ext = new HashMap<>();

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public long getOwner() {
        return owner;
    }

    public void setOwner(long owner) {
        this.owner = owner;
    }

    public Map<String, String> getExt() {
        return ext;
    }

    public void setExt(Map<String, String> ext) {
        this.ext = ext;
    }
}
