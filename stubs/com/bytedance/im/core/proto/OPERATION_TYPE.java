// Stand-in for the IM SDK's message property operation kind (an outside SDK): add the user's item
// under a property key of a message, or remove the user's items under it.
package com.bytedance.im.core.proto;

public enum OPERATION_TYPE {
    ADD_PROPERTY_ITEM,
    REMOVE_PROPERTY_ITEM
}
