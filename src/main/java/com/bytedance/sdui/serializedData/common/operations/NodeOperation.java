package com.bytedance.sdui.serializedData.common.operations;

import com.bytedance.sdui.serializedData.AbsSerializedData;

/**
 * A host operation's change to one render node (primary or secondary). HostOperation carries it as one member; no field of it is read or written here, and with no
 * builder it writes nothing.
 */
public final class NodeOperation extends AbsSerializedData {
}
