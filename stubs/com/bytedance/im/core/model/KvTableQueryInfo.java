// Stand-in for the IM SDK's key-value table query (an outside SDK): the extra conversation filter a
// list query can carry.
package com.bytedance.im.core.model;

public class KvTableQueryInfo {
}
