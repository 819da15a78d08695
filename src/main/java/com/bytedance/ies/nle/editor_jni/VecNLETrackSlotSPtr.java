/*
 * Lets Java code treat a native vector of NLETrackSlot handles as an ordinary List. Each public
 * List method is a thin shell over a private helper that calls NLEEditorJniJNI with nativePtr and
 * this, and the structural ones bump modCount first. The object owns the native vector only when
 * owned is true, and release or finalize frees it at most once.
 */
package com.bytedance.ies.nle.editor_jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VecNLETrackSlotSPtr extends AbstractList<NLETrackSlot> implements RandomAccess {
    private transient long nativePtr;
    /**
     * True when this wrapper must delete the native vector; release clears it before deleting.
     */
    private transient boolean owned;

    protected void finalize() {
        release();
    }

    public synchronized void release() {
        if (this.nativePtr != 0) {
            if (this.owned) {
                this.owned = false;
                NLEEditorJniJNI.delete_VecNLETrackSlotSPtr(this.nativePtr);
            }
            this.nativePtr = 0;
        }
    }

    /**
     * There is no bounds check on the Java side; the index goes straight to the native call.
     */
    public NLETrackSlot get(int i) {
        return nativeGet(i);
    }

    public NLETrackSlot set(int i, NLETrackSlot slot) {
        return nativeSet(i, slot);
    }

    public boolean add(NLETrackSlot slot) {
        // modCount is raised before the native call, so even if that call throws, an open iterator
        // will treat the list as modified.
        this.modCount++;
        nativeAdd(slot);
        return true;
    }

    /**
     * Uses the doAdd overload that also takes the insertion index i.
     */
    public void add(int i, NLETrackSlot slot) {
        this.modCount++;
        nativeInsert(i, slot);
    }

    public NLETrackSlot remove(int i) {
        this.modCount++;
        return nativeRemove(i);
    }

    protected void removeRange(int fromIndex, int toIndex) {
        this.modCount++;
        nativeRemoveRange(fromIndex, toIndex);
    }

    public int size() {
        return nativeSize();
    }

    public VecNLETrackSlotSPtr(long ptr, boolean ownsMemory) {
        this.owned = ownsMemory;
        this.nativePtr = ptr;
    }

    public VecNLETrackSlotSPtr() {
        this(NLEEditorJniJNI.new_VecNLETrackSlotSPtr__SWIG_0(), true);
    }

    public boolean isEmpty() {
        return NLEEditorJniJNI.VecNLETrackSlotSPtr_isEmpty(this.nativePtr, this);
    }

    public void clear() {
        NLEEditorJniJNI.VecNLETrackSlotSPtr_clear(this.nativePtr, this);
    }

    private int nativeSize() {
        return NLEEditorJniJNI.VecNLETrackSlotSPtr_doSize(this.nativePtr, this);
    }

    private void nativeAdd(NLETrackSlot slot) {
        NLEEditorJniJNI.VecNLETrackSlotSPtr_doAdd__SWIG_0(this.nativePtr, this, NLETrackSlot.getCPtr(slot), slot);
    }

    private void nativeInsert(int i, NLETrackSlot slot) {
        NLEEditorJniJNI.VecNLETrackSlotSPtr_doAdd__SWIG_1(this.nativePtr, this, i, NLETrackSlot.getCPtr(slot), slot);
    }

    private NLETrackSlot nativeRemove(int i) {
        long ptr = NLEEditorJniJNI.VecNLETrackSlotSPtr_doRemove(this.nativePtr, this, i);
        // new NLETrackSlot(ptr, true) builds the wrapper with its ownership flag set, and a zero
        // pointer becomes null instead of a wrapper.
        return ptr == 0 ? null : new NLETrackSlot(ptr, true);
    }

    private NLETrackSlot nativeGet(int i) {
        long ptr = NLEEditorJniJNI.VecNLETrackSlotSPtr_doGet(this.nativePtr, this, i);
        return ptr == 0 ? null : new NLETrackSlot(ptr, true);
    }

    private NLETrackSlot nativeSet(int i, NLETrackSlot slot) {
        long ptr = NLEEditorJniJNI.VecNLETrackSlotSPtr_doSet(this.nativePtr, this, i, NLETrackSlot.getCPtr(slot), slot);
        return ptr == 0 ? null : new NLETrackSlot(ptr, true);
    }

    private void nativeRemoveRange(int fromIndex, int toIndex) {
        NLEEditorJniJNI.VecNLETrackSlotSPtr_doRemoveRange(this.nativePtr, this, fromIndex, toIndex);
    }
}
