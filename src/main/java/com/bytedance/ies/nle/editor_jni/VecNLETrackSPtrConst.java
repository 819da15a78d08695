/*
 * Exposes a native vector of NLETrack handles as a mutable java.util.List. Writes turn each track
 * into its pointer with NLETrack.getCPtr, and reads turn the returned pointers back into new
 * NLETrack wrappers. The owned flag chosen at construction governs whether release deletes the
 * native storage; finalize calls release when the wrapper is collected.
 */
package com.bytedance.ies.nle.editor_jni;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * RandomAccess tells algorithms such as Collections.binarySearch to use indexed get rather than an
 * iterator, which fits here because get is a single native call by index.
 */
public class VecNLETrackSPtrConst extends AbstractList<NLETrack> implements RandomAccess {
    private transient long nativePtr;
    private transient boolean owned;

    protected void finalize() {
        release();
    }

    public synchronized void release() {
        // The zero check makes release safe to call repeatedly; only the first call made while
        // owned is true reaches the delete.
        if (this.nativePtr != 0) {
            if (this.owned) {
                this.owned = false;
                NLEEditorJniJNI.delete_VecNLETrackSPtrConst(this.nativePtr);
            }
            this.nativePtr = 0;
        }
    }

    public NLETrack get(int i) {
        return nativeGet(i);
    }

    public NLETrack set(int i, NLETrack track) {
        return nativeSet(i, track);
    }

    public boolean add(NLETrack track) {
        this.modCount++;
        nativeAdd(track);
        return true;
    }

    public void add(int i, NLETrack track) {
        this.modCount++;
        nativeInsert(i, track);
    }

    public NLETrack remove(int i) {
        this.modCount++;
        return nativeRemove(i);
    }

    /**
     * Reached through subList(...).clear(); clear on the whole list uses its own native call
     * instead.
     */
    protected void removeRange(int fromIndex, int toIndex) {
        this.modCount++;
        nativeRemoveRange(fromIndex, toIndex);
    }

    public int size() {
        // The size is read from the native side on every call, so it reflects edits made through
        // any other wrapper of the same vector.
        return nativeSize();
    }

    public VecNLETrackSPtrConst(long ptr, boolean ownsMemory) {
        this.owned = ownsMemory;
        this.nativePtr = ptr;
    }

    public VecNLETrackSPtrConst() {
        this(NLEEditorJniJNI.new_VecNLETrackSPtrConst__SWIG_0(), true);
    }

    public boolean isEmpty() {
        return NLEEditorJniJNI.VecNLETrackSPtrConst_isEmpty(this.nativePtr, this);
    }

    public void clear() {
        NLEEditorJniJNI.VecNLETrackSPtrConst_clear(this.nativePtr, this);
    }

    private int nativeSize() {
        return NLEEditorJniJNI.VecNLETrackSPtrConst_doSize(this.nativePtr, this);
    }

    private void nativeAdd(NLETrack track) {
        NLEEditorJniJNI.VecNLETrackSPtrConst_doAdd__SWIG_0(this.nativePtr, this, NLETrack.getCPtr(track), track);
    }

    private void nativeInsert(int i, NLETrack track) {
        NLEEditorJniJNI.VecNLETrackSPtrConst_doAdd__SWIG_1(this.nativePtr, this, i, NLETrack.getCPtr(track), track);
    }

    private NLETrack nativeRemove(int i) {
        long ptr = NLEEditorJniJNI.VecNLETrackSPtrConst_doRemove(this.nativePtr, this, i);
        // Returns the removed element as a new wrapper, or null when the native side hands back a
        // zero pointer.
        return ptr == 0 ? null : new NLETrack(ptr, true);
    }

    private NLETrack nativeGet(int i) {
        long ptr = NLEEditorJniJNI.VecNLETrackSPtrConst_doGet(this.nativePtr, this, i);
        return ptr == 0 ? null : new NLETrack(ptr, true);
    }

    private NLETrack nativeSet(int i, NLETrack track) {
        long ptr = NLEEditorJniJNI.VecNLETrackSPtrConst_doSet(this.nativePtr, this, i, NLETrack.getCPtr(track), track);
        return ptr == 0 ? null : new NLETrack(ptr, true);
    }

    private void nativeRemoveRange(int fromIndex, int toIndex) {
        NLEEditorJniJNI.VecNLETrackSPtrConst_doRemoveRange(this.nativePtr, this, fromIndex, toIndex);
    }
}
