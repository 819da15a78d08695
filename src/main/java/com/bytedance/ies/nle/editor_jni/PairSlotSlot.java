/*
 * Holds a native pair handle and an ownership flag. The no-argument constructor allocates a fresh
 * native pair that this wrapper owns. delete frees the pair only if it is owned and is also called
 * from finalize.
 */
package com.bytedance.ies.nle.editor_jni;

public class PairSlotSlot {
    private transient long nativeHandle;
    private transient boolean owned;

    public PairSlotSlot( long nativeHandle, boolean owned) {
        this.owned = owned;
        this.nativeHandle = nativeHandle;
    }

    protected void finalize() {
        delete();
    }

    /**
     * Zeroing the handle makes repeated calls no-ops, and clearing owned first means the native
     * pair is freed at most once.
     */
    public synchronized void delete() {
        if (nativeHandle != 0) {
            if (this.owned) {
                this.owned = false;
                NLEEditorJniJNI.delete_PairSlotSlot(nativeHandle);
            }
            nativeHandle = 0;
        }
    }

    public PairSlotSlot() {
        this(NLEEditorJniJNI.new_PairSlotSlot__SWIG_0(), true);
    }

}
