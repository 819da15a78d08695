/*
 * Wraps a native vector of NLEFilter handles as a mutable java.util.List in which each operation
 * calls a static NLEEditorJniJNI method with the stored handle. Nothing is cached on the Java
 * side, so every size or get call reads the current native contents. Elements go in as handles
 * through getCPtr and come out as new NLEFilter objects. release frees the vector once, only if
 * owned, and finalize calls it as a fallback.
 */
package com.bytedance.ies.nle.editor_jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VecNLEFilterSPtrConst extends AbstractList<NLEFilter> implements RandomAccess {
    private transient boolean owned;
    private transient long nativePtr;
    /**
     * Adopts an existing native handle; own decides whether release will delete it, so pass false
     * when some other code deletes the vector.
     */
    public VecNLEFilterSPtrConst(long ptr, boolean own) {
        owned = own;
        this.nativePtr = ptr;
    }

    @Override
    protected void finalize() {
        release();
    }

    public synchronized void release() {
        if (nativePtr != 0L) {
            if (owned) {
                owned = false;
                NLEEditorJniJNI.delete_VecNLEFilterSPtrConst(nativePtr);
            }
            nativePtr = 0L;
        }
    }

    @Override public NLEFilter get(int index) { return nativeGet(index); }
    @Override public NLEFilter set(int index, NLEFilter e) { return nativeSet(index, e); }
    @Override public boolean add(NLEFilter e) { modCount++; nativeAdd(e); return true; }
    @Override public void add(int index, NLEFilter e) { modCount++; nativeInsert(index, e); }
    @Override public NLEFilter remove(int index) { modCount++; return nativeRemove(index); }
    /**
     * AbstractList reaches this from a sub-list's clear: subList(1, 3).clear() calls
     * removeRange(1, 3), covering indexes 1 and 2.
     */
    @Override protected void removeRange(int fromIndex, int toIndex) { modCount++; nativeRemoveRange(fromIndex, toIndex); }
    @Override public int size() { return nativeSize(); }

    /**
     * Allocates an empty native vector and owns it, so release or finalize deletes it.
     */
    public VecNLEFilterSPtrConst() {
        this(NLEEditorJniJNI.new_VecNLEFilterSPtrConst__SWIG_0(), true);
    }

    @Override
    public boolean isEmpty() {
        return NLEEditorJniJNI.VecNLEFilterSPtrConst_isEmpty(nativePtr, this);
    }

    @Override
    public void clear() {
        NLEEditorJniJNI.VecNLEFilterSPtrConst_clear(nativePtr, this);
    }

    private int nativeSize() {
        return NLEEditorJniJNI.VecNLEFilterSPtrConst_doSize(nativePtr, this);
    }

    private void nativeAdd(NLEFilter x) {
        NLEEditorJniJNI.VecNLEFilterSPtrConst_doAdd__SWIG_0(nativePtr, this, NLEFilter.getCPtr(x), x);
    }

    private void nativeInsert(int index, NLEFilter x) {
        NLEEditorJniJNI.VecNLEFilterSPtrConst_doAdd__SWIG_1(nativePtr, this, index, NLEFilter.getCPtr(x), x);
    }

    private NLEFilter nativeRemove(int index) {
        long r = NLEEditorJniJNI.VecNLEFilterSPtrConst_doRemove(nativePtr, this, index);
        return (r == 0L) ? null : new NLEFilter(r, true);
    }

    private NLEFilter nativeGet(int index) {
        long r = NLEEditorJniJNI.VecNLEFilterSPtrConst_doGet(nativePtr, this, index);
        return (r == 0L) ? null : new NLEFilter(r, true);
    }

    private NLEFilter nativeSet(int index, NLEFilter val) {
        long r = NLEEditorJniJNI.VecNLEFilterSPtrConst_doSet(nativePtr, this, index, NLEFilter.getCPtr(val), val);
        return (r == 0L) ? null : new NLEFilter(r, true);
    }

    private void nativeRemoveRange(int fromIndex, int toIndex) {
        NLEEditorJniJNI.VecNLEFilterSPtrConst_doRemoveRange(nativePtr, this, fromIndex, toIndex);
    }
}
