// Stand-in for the IM SDK's message property item (an outside SDK): one value set on a message under a
// property key (a reaction, a resource...), by whom (idempotent_id) and, for a resource, where it loads from.
package com.bytedance.im.core.model;

import com.bytedance.im.core.proto.UrlStruct;

public class PropertyItem {
    public String idempotent_id;
    public String value;
    public UrlStruct url;
    /** Where the item is: its message, conversation and key; who set it (uid, sec_uid) and when; its version and state. */
    public String msgUuid;
    public String conversationId;
    public String key;
    public String uid;
    public String sec_uid;
    public long createTimeMicros;
    public long version;
    public int status;
    public boolean deleted;

    public PropertyItem() {
    }

    public PropertyItem(String idempotentId, String value, UrlStruct url) {
        this.idempotent_id = idempotentId;
        this.value = value;
        this.url = url;
    }
}
