// Stand-in for the XBridge SDK's IDL dynamic value (an outside SDK, not here): a bridge parameter
// of one of the XDynamicType kinds, read as that kind.
package com.bytedance.sdk.dalnelio.registry.core.model.idl;

import java.util.List;
import java.util.Map;

public interface IDLXDynamic {
    XDynamicType getType();

    int asInt();

    long asLong();

    double asDouble();

    String asString();

    boolean asBoolean();

    Map<String, Object> asMap();

    List<Object> asArray();

    byte[] asByteArray();
}
