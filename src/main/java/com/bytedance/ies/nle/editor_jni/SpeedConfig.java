/*
 * Wraps a native speed configuration handle, created and freed through the media JNI entry points
 * rather than the editor ones. The public constructor owns what it creates, and the protected one
 * lets callers attach an existing handle with either ownership.
 */
package com.bytedance.ies.nle.editor_jni;

public class SpeedConfig {
    private transient long nativeHandle;
    private transient boolean owned;

    protected SpeedConfig(long nativeHandle, boolean owned) {
        this.owned = owned;
        this.nativeHandle = nativeHandle;
    }

    protected void finalize() {
        delete();
    }

    /**
     * Frees only an owned handle and then zeroes it, so delete and finalize together free it at
     * most once.
     */
    public synchronized void delete() {
        if (nativeHandle != 0) {
            if (this.owned) {
                this.owned = false;
                NLEMediaPublicJniJNI.delete_SpeedConfig(nativeHandle);
            }
            nativeHandle = 0;
        }
    }

    public SpeedConfig() {
        this(NLEMediaPublicJniJNI.new_SpeedConfig(), true);
    }

}
