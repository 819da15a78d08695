// Stand-in for the NLE video-editing engine's NLENode (a SWIG wrapper of a native object); no native engine here:
// the node keeps its id and its string extras in memory.
package com.bytedance.ies.nle.editor_jni;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class NLENode {
    private transient long nativePtr;
    private final String id = UUID.randomUUID().toString();
    private final Map<String, String> extras = new HashMap<>();

    protected NLENode(long ptr, boolean own) {
        this.nativePtr = ptr;
    }

    public static long getCPtr(NLENode obj) {
        return obj == null ? 0 : obj.nativePtr;
    }

    /** The node's unique id, fixed when the node is made. */
    public String getId() {
        return id;
    }

    public void setExtra(String key, String value) {
        extras.put(key, value);
    }

    /** The extra under key, or null when none was set. */
    public String getExtra(String key) {
        return extras.get(key);
    }

    @Override
    protected void finalize() {
        release();
    }

    public synchronized void release() {
        nativePtr = 0;
    }

    public synchronized void delete() {
        release();
    }

    @Override
    public NLENode clone() {
        return null;
    }
}
