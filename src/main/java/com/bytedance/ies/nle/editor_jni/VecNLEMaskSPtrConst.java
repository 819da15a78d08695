/*
 * Exposes a native vector of NLEMask elements as a java.util.List by forwarding every read and
 * write through NLEEditorJniJNI with the stored native address. No elements are cached in Java, so
 * size, lookups and edits each cross into native code and see the vector as it is at that moment.
 * The native vector is freed by delete, called directly or from finalize, and only when this
 * wrapper owns it.
 */
package com.bytedance.ies.nle.editor_jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VecNLEMaskSPtrConst extends AbstractList<NLEMask> implements RandomAccess {
    /**
     * Native vector address; zero means none, the state delete leaves behind. It is transient
     * because the address has no meaning outside this process.
     */
    private transient long swigCPtr;
    /**
     * Whether this wrapper frees the native vector. It is cleared before the free so that a second
     * delete cannot free it again.
     */
    private transient boolean swigCMemOwn;

    public VecNLEMaskSPtrConst(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    /**
     * Synchronized so that an explicit call and the finalizer cannot both free the vector; without
     * ownership it only drops the address.
     */
    public synchronized void delete() {
        long ptr = this.swigCPtr;
        if (ptr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                NLEEditorJniJNI.delete_VecNLEMaskSPtrConst(ptr);
            }
            this.swigCPtr = 0;
        }
    }

    @Override
    public NLEMask get(int i) {
        return nativeGet(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public NLEMask set(int i, NLEMask mask) {
        return nativeSet(i, mask);
    }

    @Override // java.util.AbstractList, java.util.Collection, java.util.List
    public boolean add(NLEMask mask) {
        // Counting the change lets AbstractList iterators fail fast if the list is modified while
        // they run.
        this.modCount++;
        nativeAdd(mask);
        return true;
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, NLEMask mask) {
        this.modCount++;
        nativeInsert(i, mask);
    }

    @Override // java.util.AbstractList, java.util.List
    public NLEMask remove(int i) {
        this.modCount++;
        return nativeRemove(i);
    }

    @Override // java.util.AbstractList
    protected void removeRange(int fromIndex, int toIndex) {
        this.modCount++;
        nativeRemoveRange(fromIndex, toIndex);
    }

    @Override
    public int size() {
        return nativeSize();
    }

    public VecNLEMaskSPtrConst() {
        this(NLEEditorJniJNI.new_VecNLEMaskSPtrConst__SWIG_0(), true);
    }

    @Override
    public boolean isEmpty() {
        return NLEEditorJniJNI.VecNLEMaskSPtrConst_isEmpty(this.swigCPtr, this);
    }

    @Override
    public void clear() {
        NLEEditorJniJNI.VecNLEMaskSPtrConst_clear(this.swigCPtr, this);
    }

    private int nativeSize() {
        return NLEEditorJniJNI.VecNLEMaskSPtrConst_doSize(this.swigCPtr, this);
    }

    private void nativeAdd(NLEMask mask) {
        NLEEditorJniJNI.VecNLEMaskSPtrConst_doAdd__SWIG_0(this.swigCPtr, this, NLEMask.getCPtr(mask), mask);
    }

    private void nativeInsert(int i, NLEMask mask) {
        NLEEditorJniJNI.VecNLEMaskSPtrConst_doAdd__SWIG_1(this.swigCPtr, this, i, NLEMask.getCPtr(mask), mask);
    }

    private NLEMask nativeRemove(int i) {
        long ptr = NLEEditorJniJNI.VecNLEMaskSPtrConst_doRemove(this.swigCPtr, this, i);
        // A zero address comes back as null rather than as a wrapper around nothing.
        if (ptr == 0) {
            return null;
        }
        return new NLEMask(ptr, true);
    }

    private NLEMask nativeGet(int i) {
        long ptr = NLEEditorJniJNI.VecNLEMaskSPtrConst_doGet(this.swigCPtr, this, i);
        if (ptr == 0) {
            return null;
        }
        return new NLEMask(ptr, true);
    }

    private NLEMask nativeSet(int i, NLEMask mask) {
        long ptr = NLEEditorJniJNI.VecNLEMaskSPtrConst_doSet(this.swigCPtr, this, i, NLEMask.getCPtr(mask), mask);
        if (ptr == 0) {
            return null;
        }
        return new NLEMask(ptr, true);
    }

    private void nativeRemoveRange(int fromIndex, int toIndex) {
        NLEEditorJniJNI.VecNLEMaskSPtrConst_doRemoveRange(this.swigCPtr, this, fromIndex, toIndex);
    }
}
