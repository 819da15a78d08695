/*
 * Keeps a handle to a native pair and a flag saying whether this wrapper must free it. The
 * no-argument constructor makes a native pair that this wrapper owns. delete frees it only when
 * owned, and finalize calls delete.
 */
package com.bytedance.ies.nle.editor_jni;

public class PairUIntUInt {
    private transient long nativeHandle;
    private transient boolean owned;

    public PairUIntUInt( long nativeHandle , boolean owned) {
        this.owned = owned;
        this.nativeHandle = nativeHandle;
    }

    protected void finalize() {
        delete();
    }

    /**
     * Only an owned, nonzero handle is freed, and the handle is then zeroed so later calls skip
     * the native free.
     */
    public synchronized void delete() {
        if (nativeHandle != 0) {
            if (this.owned) {
                this.owned = false;
                NLEEditorJniJNI.delete_PairUIntUInt(nativeHandle);
            }
            nativeHandle = 0;
        }
    }

    public PairUIntUInt() {
        this(NLEEditorJniJNI.new_PairUIntUInt__SWIG_0(), true);
    }

}
