/*
 * Wraps a native vector of NLENoiseReduction elements so Java code can use it as a List. Public
 * List methods delegate to private helpers, which pass the vector address and this object to
 * NLEEditorJniJNI; structural edits also update modCount. Values read back become new
 * NLENoiseReduction wrappers on every call, so two reads of one index give distinct Java objects.
 */
package com.bytedance.ies.nle.editor_jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VecNLENoiseReductionSPtr extends AbstractList<NLENoiseReduction> implements RandomAccess {
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    public VecNLENoiseReductionSPtr(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    /**
     * Frees an owned vector when the garbage collector reclaims a wrapper that was never deleted;
     * calling delete directly frees it without waiting for collection.
     */
    @Override
    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        long ptr = this.swigCPtr;
        if (ptr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                NLEEditorJniJNI.delete_VecNLENoiseReductionSPtr(ptr);
            }
            this.swigCPtr = 0;
        }
    }

    @Override
    public NLENoiseReduction get(int i) {
        return nativeGet(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public NLENoiseReduction set(int i, NLENoiseReduction reduction) {
        return nativeSet(i, reduction);
    }

    @Override // java.util.AbstractList, java.util.Collection, java.util.List
    public boolean add(NLENoiseReduction reduction) {
        this.modCount++;
        nativeAdd(reduction);
        // Returns true whatever the native side did, meeting the Collection.add contract for
        // lists.
        return true;
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, NLENoiseReduction reduction) {
        this.modCount++;
        nativeInsert(i, reduction);
    }

    @Override // java.util.AbstractList, java.util.List
    public NLENoiseReduction remove(int i) {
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

    public VecNLENoiseReductionSPtr() {
        this(NLEEditorJniJNI.new_VecNLENoiseReductionSPtr__SWIG_0(), true);
    }

    @Override
    public boolean isEmpty() {
        return NLEEditorJniJNI.VecNLENoiseReductionSPtr_isEmpty(this.swigCPtr, this);
    }

    @Override
    public void clear() {
        NLEEditorJniJNI.VecNLENoiseReductionSPtr_clear(this.swigCPtr, this);
    }

    private int nativeSize() {
        return NLEEditorJniJNI.VecNLENoiseReductionSPtr_doSize(this.swigCPtr, this);
    }

    private void nativeAdd(NLENoiseReduction reduction) {
        // The element is passed both as its native address and as the Java object, which keeps the
        // wrapper reachable, and so its native object alive, until the native call returns.
        NLEEditorJniJNI.VecNLENoiseReductionSPtr_doAdd__SWIG_0(this.swigCPtr, this, NLENoiseReduction.getCPtr(reduction), reduction);
    }

    private void nativeInsert(int i, NLENoiseReduction reduction) {
        NLEEditorJniJNI.VecNLENoiseReductionSPtr_doAdd__SWIG_1(this.swigCPtr, this, i, NLENoiseReduction.getCPtr(reduction), reduction);
    }

    private NLENoiseReduction nativeRemove(int i) {
        long ptr = NLEEditorJniJNI.VecNLENoiseReductionSPtr_doRemove(this.swigCPtr, this, i);
        if (ptr == 0) {
            return null;
        }
        return new NLENoiseReduction(ptr, true);
    }

    private NLENoiseReduction nativeGet(int i) {
        long ptr = NLEEditorJniJNI.VecNLENoiseReductionSPtr_doGet(this.swigCPtr, this, i);
        if (ptr == 0) {
            return null;
        }
        return new NLENoiseReduction(ptr, true);
    }

    private NLENoiseReduction nativeSet(int i, NLENoiseReduction reduction) {
        // Returns the element that was replaced, wrapped as a new object, or null when the native
        // side hands back a zero address.
        long ptr = NLEEditorJniJNI.VecNLENoiseReductionSPtr_doSet(this.swigCPtr, this, i, NLENoiseReduction.getCPtr(reduction), reduction);
        if (ptr == 0) {
            return null;
        }
        return new NLENoiseReduction(ptr, true);
    }

    private void nativeRemoveRange(int fromIndex, int toIndex) {
        NLEEditorJniJNI.VecNLENoiseReductionSPtr_doRemoveRange(this.swigCPtr, this, fromIndex, toIndex);
    }
}
