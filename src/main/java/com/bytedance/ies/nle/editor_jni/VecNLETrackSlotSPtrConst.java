/*
 * Adapts a native vector of NLETrackSlot handles to java.util.List with random access. The element
 * state lives only in the native vector: nativePtr names it and owned records whether this wrapper
 * frees it. Mutators forward to native helpers after bumping modCount, readers forward directly,
 * and AbstractList supplies iterator, equals and hashCode from size and get.
 */
package com.bytedance.ies.nle.editor_jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VecNLETrackSlotSPtrConst extends AbstractList<NLETrackSlot> implements RandomAccess {
    private transient long nativePtr;
    private transient boolean owned;

    protected void finalize() {
        release();
    }

    /**
     * Synchronized so that two threads, or a thread and the finalizer, cannot both pass the checks
     * and delete the same vector twice.
     */
    public synchronized void release() {
        if (this.nativePtr != 0) {
            if (this.owned) {
                this.owned = false;
                NLEEditorJniJNI.delete_VecNLETrackSlotSPtrConst(this.nativePtr);
            }
            // The handle is zeroed even for a borrowed vector, which detaches the wrapper from it.
            this.nativePtr = 0;
        }
    }

    public NLETrackSlot get(int i) {
        return nativeGet(i);
    }

    public NLETrackSlot set(int i, NLETrackSlot slot) {
        return nativeSet(i, slot);
    }

    public boolean add(NLETrackSlot slot) {
        this.modCount++;
        // Always returns true, as the Collection contract requires when a list accepts the
        // element.
        nativeAdd(slot);
        return true;
    }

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

    public VecNLETrackSlotSPtrConst(long ptr, boolean ownsMemory) {
        this.owned = ownsMemory;
        this.nativePtr = ptr;
    }

    /**
     * This constructor always owns the vector it creates, while the two-argument constructor
     * leaves that choice to the caller.
     */
    public VecNLETrackSlotSPtrConst() {
        this(NLEEditorJniJNI.new_VecNLETrackSlotSPtrConst__SWIG_0(), true);
    }

    public boolean isEmpty() {
        return NLEEditorJniJNI.VecNLETrackSlotSPtrConst_isEmpty(this.nativePtr, this);
    }

    public void clear() {
        NLEEditorJniJNI.VecNLETrackSlotSPtrConst_clear(this.nativePtr, this);
    }

    private int nativeSize() {
        return NLEEditorJniJNI.VecNLETrackSlotSPtrConst_doSize(this.nativePtr, this);
    }

    private void nativeAdd(NLETrackSlot slot) {
        NLEEditorJniJNI.VecNLETrackSlotSPtrConst_doAdd__SWIG_0(this.nativePtr, this, NLETrackSlot.getCPtr(slot), slot);
    }

    private void nativeInsert(int i, NLETrackSlot slot) {
        NLEEditorJniJNI.VecNLETrackSlotSPtrConst_doAdd__SWIG_1(this.nativePtr, this, i, NLETrackSlot.getCPtr(slot), slot);
    }

    private NLETrackSlot nativeRemove(int i) {
        long ptr = NLEEditorJniJNI.VecNLETrackSlotSPtrConst_doRemove(this.nativePtr, this, i);
        return ptr == 0 ? null : new NLETrackSlot(ptr, true);
    }

    private NLETrackSlot nativeGet(int i) {
        long ptr = NLEEditorJniJNI.VecNLETrackSlotSPtrConst_doGet(this.nativePtr, this, i);
        return ptr == 0 ? null : new NLETrackSlot(ptr, true);
    }

    private NLETrackSlot nativeSet(int i, NLETrackSlot slot) {
        long ptr = NLEEditorJniJNI.VecNLETrackSlotSPtrConst_doSet(this.nativePtr, this, i, NLETrackSlot.getCPtr(slot), slot);
        // Returns the element that the native call hands back for slot i, wrapped anew, or null
        // for a zero pointer.
        return ptr == 0 ? null : new NLETrackSlot(ptr, true);
    }

    private void nativeRemoveRange(int fromIndex, int toIndex) {
        NLEEditorJniJNI.VecNLETrackSlotSPtrConst_doRemoveRange(this.nativePtr, this, fromIndex, toIndex);
    }
}
