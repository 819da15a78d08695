/*
 * Wraps a handle to a native pair object together with whether this wrapper owns it. The
 * no-argument constructor creates a new native pair and owns it. delete, which finalize also runs,
 * frees the pair only when owned.
 */
package com.bytedance.ies.nle.editor_jni;

public class PairNLEPoint2NLEPoint {
    private transient long nativeHandle;
    private transient boolean owned;

    public PairNLEPoint2NLEPoint( long nativeHandle , boolean owned) {
        this.owned = owned;
        this.nativeHandle = nativeHandle;
    }

    protected void finalize() {
        delete();
    }

    /**
     * Clears owned before freeing and zeroes the handle after, so a second delete, or the later
     * finalize, does nothing.
     */
    public synchronized void delete() {
        if (nativeHandle != 0) {
            if (this.owned) {
                this.owned = false;
                NLEEditorJniJNI.delete_PairNLEPoint2NLEPoint(nativeHandle);
            }
            nativeHandle = 0;
        }
    }

    public PairNLEPoint2NLEPoint() {
        this(NLEEditorJniJNI.new_PairNLEPoint2NLEPoint__SWIG_0(), true);
    }

}
