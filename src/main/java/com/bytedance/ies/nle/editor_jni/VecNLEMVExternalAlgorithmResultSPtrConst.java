/*
 * Backs a java.util.List of NLEMVExternalAlgorithmResult with a native vector, reached through its
 * own Const-named set of NLEEditorJniJNI entry points. Every override forwards the index, the
 * element handle and the list itself to one native call, and AbstractList builds the remaining
 * List behaviour from these. Lifetime hinges on two fields: the native address, and whether this
 * wrapper must delete what it points to.
 */
package com.bytedance.ies.nle.editor_jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VecNLEMVExternalAlgorithmResultSPtrConst extends AbstractList<NLEMVExternalAlgorithmResult> implements RandomAccess {
    /**
     * Set from the constructor argument; release turns it off just before deleting, so a later
     * call skips the delete.
     */
    private transient boolean owned;
    private transient long nativePtr;
    public VecNLEMVExternalAlgorithmResultSPtrConst(long ptr, boolean own) {
        owned = own;
        this.nativePtr = ptr;
    }

    @Override
    protected void finalize() {
        release();
    }

    /**
     * Example: a wrapper built with own false still has nativePtr set to 0 here, but its native
     * memory is left untouched.
     */
    public synchronized void release() {
        if (nativePtr != 0L) {
            if (owned) {
                owned = false;
                NLEEditorJniJNI.delete_VecNLEMVExternalAlgorithmResultSPtrConst(nativePtr);
            }
            nativePtr = 0L;
        }
    }

    @Override public NLEMVExternalAlgorithmResult get(int index) { return nativeGet(index); }
    @Override public NLEMVExternalAlgorithmResult set(int index, NLEMVExternalAlgorithmResult e) { return nativeSet(index, e); }
    @Override public boolean add(NLEMVExternalAlgorithmResult e) { modCount++; nativeAdd(e); return true; }
    @Override public void add(int index, NLEMVExternalAlgorithmResult e) { modCount++; nativeInsert(index, e); }
    @Override public NLEMVExternalAlgorithmResult remove(int index) { modCount++; return nativeRemove(index); }
    /**
     * Bumps modCount before delegating, so an open iterator over this list throws
     * ConcurrentModificationException on its next call to next.
     */
    @Override protected void removeRange(int fromIndex, int toIndex) { modCount++; nativeRemoveRange(fromIndex, toIndex); }
    @Override public int size() { return nativeSize(); }

    public VecNLEMVExternalAlgorithmResultSPtrConst() {
        this(NLEEditorJniJNI.new_VecNLEMVExternalAlgorithmResultSPtrConst__SWIG_0(), true);
    }

    @Override
    public boolean isEmpty() {
        // Answered by native code directly instead of comparing size() with 0.
        return NLEEditorJniJNI.VecNLEMVExternalAlgorithmResultSPtrConst_isEmpty(nativePtr, this);
    }

    @Override
    public void clear() {
        NLEEditorJniJNI.VecNLEMVExternalAlgorithmResultSPtrConst_clear(nativePtr, this);
    }

    private int nativeSize() {
        return NLEEditorJniJNI.VecNLEMVExternalAlgorithmResultSPtrConst_doSize(nativePtr, this);
    }

    private void nativeAdd(NLEMVExternalAlgorithmResult x) {
        // getCPtr converts the element to its native handle; x itself is passed too, keeping it
        // reachable during the call.
        NLEEditorJniJNI.VecNLEMVExternalAlgorithmResultSPtrConst_doAdd__SWIG_0(nativePtr, this, NLEMVExternalAlgorithmResult.getCPtr(x), x);
    }

    private void nativeInsert(int index, NLEMVExternalAlgorithmResult x) {
        NLEEditorJniJNI.VecNLEMVExternalAlgorithmResultSPtrConst_doAdd__SWIG_1(nativePtr, this, index, NLEMVExternalAlgorithmResult.getCPtr(x), x);
    }

    private NLEMVExternalAlgorithmResult nativeRemove(int index) {
        long r = NLEEditorJniJNI.VecNLEMVExternalAlgorithmResultSPtrConst_doRemove(nativePtr, this, index);
        return (r == 0L) ? null : new NLEMVExternalAlgorithmResult(r, true);
    }

    private NLEMVExternalAlgorithmResult nativeGet(int index) {
        long r = NLEEditorJniJNI.VecNLEMVExternalAlgorithmResultSPtrConst_doGet(nativePtr, this, index);
        return (r == 0L) ? null : new NLEMVExternalAlgorithmResult(r, true);
    }

    private NLEMVExternalAlgorithmResult nativeSet(int index, NLEMVExternalAlgorithmResult val) {
        // Wraps the handle native code returns, or gives null for 0; set does not touch modCount
        // because the size stays the same.
        long r = NLEEditorJniJNI.VecNLEMVExternalAlgorithmResultSPtrConst_doSet(nativePtr, this, index, NLEMVExternalAlgorithmResult.getCPtr(val), val);
        return (r == 0L) ? null : new NLEMVExternalAlgorithmResult(r, true);
    }

    private void nativeRemoveRange(int fromIndex, int toIndex) {
        NLEEditorJniJNI.VecNLEMVExternalAlgorithmResultSPtrConst_doRemoveRange(nativePtr, this, fromIndex, toIndex);
    }
}
