/*
 * Wraps a native vector of TrackType values as a java.util.List. Unlike the pointer-based vectors,
 * elements cross the boundary as integers: swigValue turns an enum into its int on writes, and
 * swigToEnum maps the returned int back on reads. No element wrappers or element ownership are
 * involved. The vector itself still follows the owned and release rules.
 */
package com.bytedance.ies.nle.editor_jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VecNLETrackType extends AbstractList<TrackType> implements RandomAccess {
    private transient long nativePtr;
    private transient boolean owned;

    protected void finalize() {
        release();
    }

    public synchronized void release() {
        // Checks the handle first, so a release after a release, or finalize after release, does
        // nothing.
        if (this.nativePtr != 0) {
            if (this.owned) {
                this.owned = false;
                NLEEditorJniJNI.delete_VecNLETrackType(this.nativePtr);
            }
            this.nativePtr = 0;
        }
    }

    public TrackType get(int i) {
        return nativeGet(i);
    }

    public TrackType set(int i, TrackType trackType) {
        // The enum is dereferenced before any native call, so a null trackType throws
        // NullPointerException and leaves the vector unchanged.
        return nativeSet(i, trackType);
    }

    public boolean add(TrackType trackType) {
        this.modCount++;
        nativeAdd(trackType);
        return true;
    }

    public void add(int i, TrackType trackType) {
        this.modCount++;
        nativeInsert(i, trackType);
    }

    public TrackType remove(int i) {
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

    /**
     * Stores the handle as given; with ownsMemory false, release detaches without deleting.
     */
    public VecNLETrackType(long ptr, boolean ownsMemory) {
        this.owned = ownsMemory;
        this.nativePtr = ptr;
    }

    public VecNLETrackType() {
        this(NLEEditorJniJNI.new_VecNLETrackType__SWIG_0(), true);
    }

    public boolean isEmpty() {
        return NLEEditorJniJNI.VecNLETrackType_isEmpty(this.nativePtr, this);
    }

    public void clear() {
        NLEEditorJniJNI.VecNLETrackType_clear(this.nativePtr, this);
    }

    private int nativeSize() {
        return NLEEditorJniJNI.VecNLETrackType_doSize(this.nativePtr, this);
    }

    private void nativeAdd(TrackType trackType) {
        // Only the int code is sent; unlike the pointer-based vectors, no Java object reference
        // goes with it.
        NLEEditorJniJNI.VecNLETrackType_doAdd__SWIG_0(this.nativePtr, this, trackType.swigValue());
    }

    private void nativeInsert(int i, TrackType trackType) {
        NLEEditorJniJNI.VecNLETrackType_doAdd__SWIG_1(this.nativePtr, this, i, trackType.swigValue());
    }

    private TrackType nativeRemove(int i) {
        return TrackType.swigToEnum(NLEEditorJniJNI.VecNLETrackType_doRemove(this.nativePtr, this, i));
    }

    private TrackType nativeGet(int i) {
        return TrackType.swigToEnum(NLEEditorJniJNI.VecNLETrackType_doGet(this.nativePtr, this, i));
    }

    private TrackType nativeSet(int i, TrackType trackType) {
        return TrackType.swigToEnum(NLEEditorJniJNI.VecNLETrackType_doSet(this.nativePtr, this, i, trackType.swigValue()));
    }

    private void nativeRemoveRange(int fromIndex, int toIndex) {
        NLEEditorJniJNI.VecNLETrackType_doRemoveRange(this.nativePtr, this, fromIndex, toIndex);
    }
}
