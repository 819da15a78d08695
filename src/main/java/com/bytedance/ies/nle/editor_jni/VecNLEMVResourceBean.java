/*
 * Wraps a native vector of NLEMVResourceBean values as a java.util.List, routing every call
 * through NLEMediaJniJNI rather than the NLEEditorJniJNI bindings used by the other vector classes
 * here. Each override hands nativePtr and this to one static native method. Handles returned for
 * get, set and remove become new NLEMVResourceBean objects. release frees the vector once, and
 * only when it is owned.
 */
package com.bytedance.ies.nle.editor_jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VecNLEMVResourceBean extends AbstractList<NLEMVResourceBean> implements RandomAccess {
    /**
     * Protected, unlike nativePtr, so subclasses can read or change whether release will delete
     * the vector.
     */
    protected transient boolean owned;
    private transient long nativePtr;
    /**
     * Protected, so only this package and subclasses can adopt a raw handle; other callers use the
     * public no-argument constructor.
     */
    protected VecNLEMVResourceBean(long ptr, boolean own) {
        owned = own;
        this.nativePtr = ptr;
    }

    @Override
    protected void finalize() {
        release();
    }

    /**
     * Zeroes nativePtr whether or not the vector was owned, so an unowned wrapper also stops using
     * the handle.
     */
    public synchronized void release() {
        if (nativePtr != 0L) {
            if (owned) {
                owned = false;
                NLEMediaJniJNI.delete_VecNLEMVResourceBean(nativePtr);
            }
            nativePtr = 0L;
        }
    }

    @Override public NLEMVResourceBean get(int index) { return nativeGet(index); }
    @Override public NLEMVResourceBean set(int index, NLEMVResourceBean e) { return nativeSet(index, e); }
    @Override public boolean add(NLEMVResourceBean e) { modCount++; nativeAdd(e); return true; }
    @Override public void add(int index, NLEMVResourceBean e) { modCount++; nativeInsert(index, e); }
    @Override public NLEMVResourceBean remove(int index) { modCount++; return nativeRemove(index); }
    @Override protected void removeRange(int fromIndex, int toIndex) { modCount++; nativeRemoveRange(fromIndex, toIndex); }
    @Override public int size() { return nativeSize(); }

    public VecNLEMVResourceBean() {
        this(NLEMediaJniJNI.new_VecNLEMVResourceBean__SWIG_0(), true);
    }

    @Override
    public boolean isEmpty() {
        return NLEMediaJniJNI.VecNLEMVResourceBean_isEmpty(nativePtr, this);
    }

    @Override
    public void clear() {
        // Empties the native vector in one call instead of AbstractList's default, which calls
        // removeRange(0, size()).
        NLEMediaJniJNI.VecNLEMVResourceBean_clear(nativePtr, this);
    }

    private int nativeSize() {
        return NLEMediaJniJNI.VecNLEMVResourceBean_doSize(nativePtr, this);
    }

    private void nativeAdd(NLEMVResourceBean x) {
        NLEMediaJniJNI.VecNLEMVResourceBean_doAdd__SWIG_0(nativePtr, this, NLEMVResourceBean.getCPtr(x), x);
    }

    private void nativeInsert(int index, NLEMVResourceBean x) {
        NLEMediaJniJNI.VecNLEMVResourceBean_doAdd__SWIG_1(nativePtr, this, index, NLEMVResourceBean.getCPtr(x), x);
    }

    private NLEMVResourceBean nativeRemove(int index) {
        long r = NLEMediaJniJNI.VecNLEMVResourceBean_doRemove(nativePtr, this, index);
        return (r == 0L) ? null : new NLEMVResourceBean(r, true);
    }

    private NLEMVResourceBean nativeGet(int index) {
        long r = NLEMediaJniJNI.VecNLEMVResourceBean_doGet(nativePtr, this, index);
        // A 0 handle maps to null; any other handle yields a new NLEMVResourceBean with true as
        // its ownership flag.
        return (r == 0L) ? null : new NLEMVResourceBean(r, true);
    }

    private NLEMVResourceBean nativeSet(int index, NLEMVResourceBean val) {
        long r = NLEMediaJniJNI.VecNLEMVResourceBean_doSet(nativePtr, this, index, NLEMVResourceBean.getCPtr(val), val);
        return (r == 0L) ? null : new NLEMVResourceBean(r, true);
    }

    private void nativeRemoveRange(int fromIndex, int toIndex) {
        NLEMediaJniJNI.VecNLEMVResourceBean_doRemoveRange(nativePtr, this, fromIndex, toIndex);
    }
}
