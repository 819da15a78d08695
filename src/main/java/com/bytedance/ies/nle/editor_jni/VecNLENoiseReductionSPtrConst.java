/*
 * Lets Java treat a native vector of NLENoiseReduction elements as a RandomAccess List, holding
 * only the vector address and an ownership flag. Each List operation is a thin call into
 * NLEEditorJniJNI, so what happens on an out-of-range index is decided in native code. Edits made
 * through one wrapper are visible through any other wrapper of the same address, since nothing is
 * copied into Java.
 */
package com.bytedance.ies.nle.editor_jni;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * RandomAccess tells generic algorithms such as Collections.binarySearch to loop with get(i)
 * rather than walk an iterator, and here each get is a single native lookup.
 */
public class VecNLENoiseReductionSPtrConst extends AbstractList<NLENoiseReduction> implements RandomAccess {
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    /**
     * Adopts an existing address without copying it. With cMemoryOwn true, delete will free it, so
     * only one wrapper of a given address should own it.
     */
    public VecNLENoiseReductionSPtrConst(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        long ptr = this.swigCPtr;
        if (ptr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                NLEEditorJniJNI.delete_VecNLENoiseReductionSPtrConst(ptr);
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
        return true;
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, NLENoiseReduction reduction) {
        this.modCount++;
        nativeInsert(i, reduction);
    }

    @Override // java.util.AbstractList, java.util.List
    public NLENoiseReduction remove(int i) {
        // Records a structural change before the native removal, so an open iterator fails on its
        // next step.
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

    /**
     * Creates an empty native vector that this wrapper owns, so delete or finalize frees it.
     */
    public VecNLENoiseReductionSPtrConst() {
        this(NLEEditorJniJNI.new_VecNLENoiseReductionSPtrConst__SWIG_0(), true);
    }

    @Override
    public boolean isEmpty() {
        return NLEEditorJniJNI.VecNLENoiseReductionSPtrConst_isEmpty(this.swigCPtr, this);
    }

    @Override
    public void clear() {
        NLEEditorJniJNI.VecNLENoiseReductionSPtrConst_clear(this.swigCPtr, this);
    }

    private int nativeSize() {
        return NLEEditorJniJNI.VecNLENoiseReductionSPtrConst_doSize(this.swigCPtr, this);
    }

    private void nativeAdd(NLENoiseReduction reduction) {
        NLEEditorJniJNI.VecNLENoiseReductionSPtrConst_doAdd__SWIG_0(this.swigCPtr, this, NLENoiseReduction.getCPtr(reduction), reduction);
    }

    private void nativeInsert(int i, NLENoiseReduction reduction) {
        // Per the List.add(int, E) contract, later elements shift up: on a list of three, add(3,
        // x) appends and add(0, x) puts x first.
        NLEEditorJniJNI.VecNLENoiseReductionSPtrConst_doAdd__SWIG_1(this.swigCPtr, this, i, NLENoiseReduction.getCPtr(reduction), reduction);
    }

    private NLENoiseReduction nativeRemove(int i) {
        long ptr = NLEEditorJniJNI.VecNLENoiseReductionSPtrConst_doRemove(this.swigCPtr, this, i);
        if (ptr == 0) {
            return null;
        }
        return new NLENoiseReduction(ptr, true);
    }

    private NLENoiseReduction nativeGet(int i) {
        // Each call builds a new wrapper for the native element, so comparing two get results with
        // == is false even for the same index.
        long ptr = NLEEditorJniJNI.VecNLENoiseReductionSPtrConst_doGet(this.swigCPtr, this, i);
        if (ptr == 0) {
            return null;
        }
        return new NLENoiseReduction(ptr, true);
    }

    private NLENoiseReduction nativeSet(int i, NLENoiseReduction reduction) {
        long ptr = NLEEditorJniJNI.VecNLENoiseReductionSPtrConst_doSet(this.swigCPtr, this, i, NLENoiseReduction.getCPtr(reduction), reduction);
        if (ptr == 0) {
            return null;
        }
        return new NLENoiseReduction(ptr, true);
    }

    private void nativeRemoveRange(int fromIndex, int toIndex) {
        NLEEditorJniJNI.VecNLENoiseReductionSPtrConst_doRemoveRange(this.swigCPtr, this, fromIndex, toIndex);
    }
}
