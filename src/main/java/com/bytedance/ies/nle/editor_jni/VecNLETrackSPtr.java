/*
 * Wraps a native vector of NLETrack handles behind the List interface and hands every size, lookup
 * and edit to static NLEEditorJniJNI calls keyed by the stored handle. AbstractList builds
 * iteration, indexOf and contains on top of size and get. Each step of such a loop is therefore
 * one native round trip.
 */
package com.bytedance.ies.nle.editor_jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VecNLETrackSPtr extends AbstractList<NLETrack> implements RandomAccess {
    private transient long nativePtr;
    private transient boolean owned;

    protected void finalize() {
        release();
    }

    public synchronized void release() {
        if (this.nativePtr != 0) {
            if (this.owned) {
                this.owned = false;
                NLEEditorJniJNI.delete_VecNLETrackSPtr(this.nativePtr);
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

    protected void removeRange(int fromIndex, int toIndex) {
        this.modCount++;
        nativeRemoveRange(fromIndex, toIndex);
    }

    public int size() {
        return nativeSize();
    }

    /**
     * Stores the given handle without copying anything. Pass ownsMemory false when something else
     * manages the vector, so that release only drops the reference.
     */
    public VecNLETrackSPtr(long ptr, boolean ownsMemory) {
        this.owned = ownsMemory;
        this.nativePtr = ptr;
    }

    /**
     * Allocates a new native vector and takes ownership of it, so release or finalize will delete
     * it.
     */
    public VecNLETrackSPtr() {
        this(NLEEditorJniJNI.new_VecNLETrackSPtr__SWIG_0(), true);
    }

    public boolean isEmpty() {
        return NLEEditorJniJNI.VecNLETrackSPtr_isEmpty(this.nativePtr, this);
    }

    public void clear() {
        NLEEditorJniJNI.VecNLETrackSPtr_clear(this.nativePtr, this);
    }

    private int nativeSize() {
        return NLEEditorJniJNI.VecNLETrackSPtr_doSize(this.nativePtr, this);
    }

    private void nativeAdd(NLETrack track) {
        // The track object is passed next to its pointer, which keeps it reachable for as long as
        // the native call runs.
        NLEEditorJniJNI.VecNLETrackSPtr_doAdd__SWIG_0(this.nativePtr, this, NLETrack.getCPtr(track), track);
    }

    private void nativeInsert(int i, NLETrack track) {
        NLEEditorJniJNI.VecNLETrackSPtr_doAdd__SWIG_1(this.nativePtr, this, i, NLETrack.getCPtr(track), track);
    }

    private NLETrack nativeRemove(int i) {
        long ptr = NLEEditorJniJNI.VecNLETrackSPtr_doRemove(this.nativePtr, this, i);
        return ptr == 0 ? null : new NLETrack(ptr, true);
    }

    private NLETrack nativeGet(int i) {
        // A zero handle maps to null. Otherwise a new NLETrack is built on each call, so two reads
        // of the same index never return the same Java object and a == comparison between them is
        // false.
        long ptr = NLEEditorJniJNI.VecNLETrackSPtr_doGet(this.nativePtr, this, i);
        return ptr == 0 ? null : new NLETrack(ptr, true);
    }

    private NLETrack nativeSet(int i, NLETrack track) {
        long ptr = NLEEditorJniJNI.VecNLETrackSPtr_doSet(this.nativePtr, this, i, NLETrack.getCPtr(track), track);
        return ptr == 0 ? null : new NLETrack(ptr, true);
    }

    private void nativeRemoveRange(int fromIndex, int toIndex) {
        NLEEditorJniJNI.VecNLETrackSPtr_doRemoveRange(this.nativePtr, this, fromIndex, toIndex);
    }
}
