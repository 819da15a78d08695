// Stand-in for the IM SDK's message-property change (an outside SDK): the message (by uuid) and the
// ext values to set on it (a null value removes the key).
package com.bytedance.im.core.model;

import java.util.HashMap;
import java.util.Map;

public class ModifyMsgPropertyMsg {
    private final String msgUuid;
    private final Map<String, String> properties = new HashMap<>();

    public ModifyMsgPropertyMsg(String msgUuid, Map<String, String> properties) {
        this.msgUuid = msgUuid;
        if (properties != null) {
            this.properties.putAll(properties);
        }
    }

    public String getMsgUuid() {
        return msgUuid;
    }

    public Map<String, String> getProperties() {
        return properties;
    }
}
