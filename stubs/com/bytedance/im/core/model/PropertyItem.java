// Stand-in for the IM SDK's message property item (an outside SDK): one value set on a message under a
// property key (a reaction, a resource...), by whom (idempotent_id) and, for a resource, where it loads from.
package com.bytedance.im.core.model;

import com.bytedance.im.core.proto.UrlStruct;

public class PropertyItem {
    public String idempotent_id;
    public String value;
    public UrlStruct url;

    public PropertyItem(String idempotentId, String value, UrlStruct url) {
        this.idempotent_id = idempotentId;
        this.value = value;
        this.url = url;
    }
}
