package com.bytedance.sdui.serializedData.common.operations;

import com.bytedance.sdui.serializedData.AbsSerializedData;

/**
 * A host operation's UI change. HostOperation carries it as one member; no field of it is read or written here, and with no
 * builder it writes nothing.
 */
public final class UIOperation extends AbsSerializedData {
}
