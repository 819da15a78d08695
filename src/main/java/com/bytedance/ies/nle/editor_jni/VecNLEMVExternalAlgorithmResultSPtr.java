/*
 * Makes a native vector of NLEMVExternalAlgorithmResult handles usable as a java.util.List.
 * AbstractList supplies iteration, indexOf, equals and sub-lists on top of the get, set, add,
 * remove, removeRange and size overrides here, each of which ends in one static NLEEditorJniJNI
 * call. Results that come back as native handles are wrapped in new Java objects, or become null
 * for 0. Memory is freed by release, at most once and only for an owned vector.
 */
package com.bytedance.ies.nle.editor_jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VecNLEMVExternalAlgorithmResultSPtr extends AbstractList<NLEMVExternalAlgorithmResult> implements RandomAccess {
    private transient boolean owned;
    private transient long nativePtr;
    /**
     * Stores ptr as given without checking it; with own true, this object becomes responsible for
     * deleting the vector.
     */
    public VecNLEMVExternalAlgorithmResultSPtr(long ptr, boolean own) {
        owned = own;
        this.nativePtr = ptr;
    }

    /**
     * Fallback for wrappers that are never released explicitly; the garbage collector decides
     * when, if ever, it runs.
     */
    @Override
    protected void finalize() {
        release();
    }

    public synchronized void release() {
        if (nativePtr != 0L) {
            if (owned) {
                owned = false;
                NLEEditorJniJNI.delete_VecNLEMVExternalAlgorithmResultSPtr(nativePtr);
            }
            nativePtr = 0L;
        }
    }

    @Override public NLEMVExternalAlgorithmResult get(int index) { return nativeGet(index); }
    @Override public NLEMVExternalAlgorithmResult set(int index, NLEMVExternalAlgorithmResult e) { return nativeSet(index, e); }
    /**
     * Returns true after bumping modCount, as the Collection contract requires for a list that
     * accepted the element.
     */
    @Override public boolean add(NLEMVExternalAlgorithmResult e) { modCount++; nativeAdd(e); return true; }
    @Override public void add(int index, NLEMVExternalAlgorithmResult e) { modCount++; nativeInsert(index, e); }
    @Override public NLEMVExternalAlgorithmResult remove(int index) { modCount++; return nativeRemove(index); }
    @Override protected void removeRange(int fromIndex, int toIndex) { modCount++; nativeRemoveRange(fromIndex, toIndex); }
    @Override public int size() { return nativeSize(); }

    public VecNLEMVExternalAlgorithmResultSPtr() {
        this(NLEEditorJniJNI.new_VecNLEMVExternalAlgorithmResultSPtr__SWIG_0(), true);
    }

    @Override
    public boolean isEmpty() {
        return NLEEditorJniJNI.VecNLEMVExternalAlgorithmResultSPtr_isEmpty(nativePtr, this);
    }

    @Override
    public void clear() {
        NLEEditorJniJNI.VecNLEMVExternalAlgorithmResultSPtr_clear(nativePtr, this);
    }

    private int nativeSize() {
        return NLEEditorJniJNI.VecNLEMVExternalAlgorithmResultSPtr_doSize(nativePtr, this);
    }

    private void nativeAdd(NLEMVExternalAlgorithmResult x) {
        NLEEditorJniJNI.VecNLEMVExternalAlgorithmResultSPtr_doAdd__SWIG_0(nativePtr, this, NLEMVExternalAlgorithmResult.getCPtr(x), x);
    }

    private void nativeInsert(int index, NLEMVExternalAlgorithmResult x) {
        // Inserts at index; the indexless doAdd form backs add(e) instead.
        NLEEditorJniJNI.VecNLEMVExternalAlgorithmResultSPtr_doAdd__SWIG_1(nativePtr, this, index, NLEMVExternalAlgorithmResult.getCPtr(x), x);
    }

    private NLEMVExternalAlgorithmResult nativeRemove(int index) {
        long r = NLEEditorJniJNI.VecNLEMVExternalAlgorithmResultSPtr_doRemove(nativePtr, this, index);
        // The removed element comes back as a fresh wrapper built with true as its ownership
        // argument, or as null when native code returns 0.
        return (r == 0L) ? null : new NLEMVExternalAlgorithmResult(r, true);
    }

    private NLEMVExternalAlgorithmResult nativeGet(int index) {
        long r = NLEEditorJniJNI.VecNLEMVExternalAlgorithmResultSPtr_doGet(nativePtr, this, index);
        return (r == 0L) ? null : new NLEMVExternalAlgorithmResult(r, true);
    }

    private NLEMVExternalAlgorithmResult nativeSet(int index, NLEMVExternalAlgorithmResult val) {
        long r = NLEEditorJniJNI.VecNLEMVExternalAlgorithmResultSPtr_doSet(nativePtr, this, index, NLEMVExternalAlgorithmResult.getCPtr(val), val);
        return (r == 0L) ? null : new NLEMVExternalAlgorithmResult(r, true);
    }

    private void nativeRemoveRange(int fromIndex, int toIndex) {
        NLEEditorJniJNI.VecNLEMVExternalAlgorithmResultSPtr_doRemoveRange(nativePtr, this, fromIndex, toIndex);
    }
}
