/*
 * Presents a native vector of NLEFilter handles as a mutable java.util.List, sending each read and
 * change to a static method on NLEEditorJniJNI together with the stored handle. Public list
 * methods delegate to private native helpers, which wrap returned handles as NLEFilter objects or
 * null. release, called directly or by finalize, deletes the vector at most once and only when
 * this wrapper owns it.
 */
package com.bytedance.ies.nle.editor_jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VecNLEFilterSPtr extends AbstractList<NLEFilter> implements RandomAccess {
    /**
     * Whether release must delete the native vector; it is cleared before the delete so a repeat
     * call cannot free the vector twice.
     */
    private transient boolean owned;
    private transient long nativePtr;
    public VecNLEFilterSPtr(long ptr, boolean own) {
        owned = own;
        this.nativePtr = ptr;
    }

    @Override
    protected void finalize() {
        release();
    }

    /**
     * Synchronized so an explicit call and the finalizer cannot both delete; afterwards nativePtr
     * is 0, and every other method passes that 0 straight to native code.
     */
    public synchronized void release() {
        if (nativePtr != 0L) {
            if (owned) {
                owned = false;
                NLEEditorJniJNI.delete_VecNLEFilterSPtr(nativePtr);
            }
            nativePtr = 0L;
        }
    }

    @Override public NLEFilter get(int index) { return nativeGet(index); }
    @Override public NLEFilter set(int index, NLEFilter e) { return nativeSet(index, e); }
    /**
     * Structural changes bump modCount so AbstractList iterators detect them and fail fast; set
     * keeps the size and leaves modCount alone.
     */
    @Override public boolean add(NLEFilter e) { modCount++; nativeAdd(e); return true; }
    @Override public void add(int index, NLEFilter e) { modCount++; nativeInsert(index, e); }
    @Override public NLEFilter remove(int index) { modCount++; return nativeRemove(index); }
    @Override protected void removeRange(int fromIndex, int toIndex) { modCount++; nativeRemoveRange(fromIndex, toIndex); }
    @Override public int size() { return nativeSize(); }

    public VecNLEFilterSPtr() {
        this(NLEEditorJniJNI.new_VecNLEFilterSPtr__SWIG_0(), true);
    }

    @Override
    public boolean isEmpty() {
        return NLEEditorJniJNI.VecNLEFilterSPtr_isEmpty(nativePtr, this);
    }

    @Override
    public void clear() {
        NLEEditorJniJNI.VecNLEFilterSPtr_clear(nativePtr, this);
    }

    private int nativeSize() {
        return NLEEditorJniJNI.VecNLEFilterSPtr_doSize(nativePtr, this);
    }

    private void nativeAdd(NLEFilter x) {
        // Passing x and this next to the raw handles keeps both objects reachable for the length
        // of the call.
        NLEEditorJniJNI.VecNLEFilterSPtr_doAdd__SWIG_0(nativePtr, this, NLEFilter.getCPtr(x), x);
    }

    private void nativeInsert(int index, NLEFilter x) {
        NLEEditorJniJNI.VecNLEFilterSPtr_doAdd__SWIG_1(nativePtr, this, index, NLEFilter.getCPtr(x), x);
    }

    private NLEFilter nativeRemove(int index) {
        long r = NLEEditorJniJNI.VecNLEFilterSPtr_doRemove(nativePtr, this, index);
        return (r == 0L) ? null : new NLEFilter(r, true);
    }

    private NLEFilter nativeGet(int index) {
        long r = NLEEditorJniJNI.VecNLEFilterSPtr_doGet(nativePtr, this, index);
        return (r == 0L) ? null : new NLEFilter(r, true);
    }

    private NLEFilter nativeSet(int index, NLEFilter val) {
        long r = NLEEditorJniJNI.VecNLEFilterSPtr_doSet(nativePtr, this, index, NLEFilter.getCPtr(val), val);
        return (r == 0L) ? null : new NLEFilter(r, true);
    }

    private void nativeRemoveRange(int fromIndex, int toIndex) {
        NLEEditorJniJNI.VecNLEFilterSPtr_doRemoveRange(nativePtr, this, fromIndex, toIndex);
    }
}
