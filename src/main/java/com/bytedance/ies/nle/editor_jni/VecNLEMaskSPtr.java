/*
 * Lets Java code treat a native vector of NLEMask handles as a random-access java.util.List. The
 * overrides funnel into private helpers that pair nativePtr and this with an index or element
 * handle and call a static NLEEditorJniJNI method. Returned handles become NLEMask objects, or
 * null for 0. The native vector lives until release deletes it, which happens only for an owned
 * wrapper.
 */
package com.bytedance.ies.nle.editor_jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VecNLEMaskSPtr extends AbstractList<NLEMask> implements RandomAccess {
    private transient boolean owned;
    private transient long nativePtr;
    public VecNLEMaskSPtr(long ptr, boolean own) {
        owned = own;
        this.nativePtr = ptr;
    }

    @Override
    protected void finalize() {
        release();
    }

    /**
     * Both this method and finalize may call it; the nativePtr check makes every call after the
     * first a no-op.
     */
    public synchronized void release() {
        if (nativePtr != 0L) {
            if (owned) {
                owned = false;
                NLEEditorJniJNI.delete_VecNLEMaskSPtr(nativePtr);
            }
            nativePtr = 0L;
        }
    }

    @Override public NLEMask get(int index) { return nativeGet(index); }
    @Override public NLEMask set(int index, NLEMask e) { return nativeSet(index, e); }
    @Override public boolean add(NLEMask e) { modCount++; nativeAdd(e); return true; }
    @Override public void add(int index, NLEMask e) { modCount++; nativeInsert(index, e); }
    /**
     * remove(2) on a three-element list bumps modCount, asks native code to remove index 2 and
     * returns its wrapper, or null if the returned handle is 0.
     */
    @Override public NLEMask remove(int index) { modCount++; return nativeRemove(index); }
    @Override protected void removeRange(int fromIndex, int toIndex) { modCount++; nativeRemoveRange(fromIndex, toIndex); }
    @Override public int size() { return nativeSize(); }

    public VecNLEMaskSPtr() {
        this(NLEEditorJniJNI.new_VecNLEMaskSPtr__SWIG_0(), true);
    }

    @Override
    public boolean isEmpty() {
        return NLEEditorJniJNI.VecNLEMaskSPtr_isEmpty(nativePtr, this);
    }

    @Override
    public void clear() {
        NLEEditorJniJNI.VecNLEMaskSPtr_clear(nativePtr, this);
    }

    private int nativeSize() {
        return NLEEditorJniJNI.VecNLEMaskSPtr_doSize(nativePtr, this);
    }

    private void nativeAdd(NLEMask x) {
        // NLEMask.getCPtr supplies the element's native handle; x and this are passed too, so
        // neither is collected during the call.
        NLEEditorJniJNI.VecNLEMaskSPtr_doAdd__SWIG_0(nativePtr, this, NLEMask.getCPtr(x), x);
    }

    private void nativeInsert(int index, NLEMask x) {
        NLEEditorJniJNI.VecNLEMaskSPtr_doAdd__SWIG_1(nativePtr, this, index, NLEMask.getCPtr(x), x);
    }

    private NLEMask nativeRemove(int index) {
        long r = NLEEditorJniJNI.VecNLEMaskSPtr_doRemove(nativePtr, this, index);
        return (r == 0L) ? null : new NLEMask(r, true);
    }

    private NLEMask nativeGet(int index) {
        long r = NLEEditorJniJNI.VecNLEMaskSPtr_doGet(nativePtr, this, index);
        return (r == 0L) ? null : new NLEMask(r, true);
    }

    private NLEMask nativeSet(int index, NLEMask val) {
        long r = NLEEditorJniJNI.VecNLEMaskSPtr_doSet(nativePtr, this, index, NLEMask.getCPtr(val), val);
        return (r == 0L) ? null : new NLEMask(r, true);
    }

    private void nativeRemoveRange(int fromIndex, int toIndex) {
        NLEEditorJniJNI.VecNLEMaskSPtr_doRemoveRange(nativePtr, this, fromIndex, toIndex);
    }
}
