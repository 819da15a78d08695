/*
 * Gives Java a List view over a native vector of NLEPoint elements, reached through the address in
 * swigCPtr. Public methods funnel into private helpers, each a single NLEEditorJniJNI call that
 * receives the address and this wrapper. Native results that are addresses are wrapped in new
 * NLEPoint objects, with zero mapped to null. The wrapper frees the vector in delete only if it
 * was created as its owner.
 */
package com.bytedance.ies.nle.editor_jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VecNLEPointSPtrConst extends AbstractList<NLEPoint> implements RandomAccess {
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    /**
     * No native call happens here; the wrapper merely adopts the address and the ownership
     * decision.
     */
    public VecNLEPointSPtrConst(long cPtr, boolean cMemoryOwn) {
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
                NLEEditorJniJNI.delete_VecNLEPointSPtrConst(ptr);
            }
            this.swigCPtr = 0;
        }
    }

    @Override
    public NLEPoint get(int i) {
        return nativeGet(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public NLEPoint set(int i, NLEPoint point) {
        return nativeSet(i, point);
    }

    @Override // java.util.AbstractList, java.util.Collection, java.util.List
    public boolean add(NLEPoint point) {
        this.modCount++;
        nativeAdd(point);
        // Returns true in every case, as Collection.add requires of lists.
        return true;
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, NLEPoint point) {
        this.modCount++;
        nativeInsert(i, point);
    }

    @Override // java.util.AbstractList, java.util.List
    public NLEPoint remove(int i) {
        this.modCount++;
        return nativeRemove(i);
    }

    @Override // java.util.AbstractList
    protected void removeRange(int fromIndex, int toIndex) {
        // Reached through subList(a, b).clear(). With indexes 2 and 4 on six points it should
        // remove points 2 and 3 and leave four.
        this.modCount++;
        nativeRemoveRange(fromIndex, toIndex);
    }

    @Override
    public int size() {
        return nativeSize();
    }

    public VecNLEPointSPtrConst() {
        this(NLEEditorJniJNI.new_VecNLEPointSPtrConst__SWIG_0(), true);
    }

    @Override
    public boolean isEmpty() {
        return NLEEditorJniJNI.VecNLEPointSPtrConst_isEmpty(this.swigCPtr, this);
    }

    @Override
    public void clear() {
        // Goes straight to native code instead of AbstractList's removeRange(0, size()).
        NLEEditorJniJNI.VecNLEPointSPtrConst_clear(this.swigCPtr, this);
    }

    private int nativeSize() {
        return NLEEditorJniJNI.VecNLEPointSPtrConst_doSize(this.swigCPtr, this);
    }

    private void nativeAdd(NLEPoint point) {
        NLEEditorJniJNI.VecNLEPointSPtrConst_doAdd__SWIG_0(this.swigCPtr, this, NLEPoint.getCPtr(point), point);
    }

    private void nativeInsert(int i, NLEPoint point) {
        NLEEditorJniJNI.VecNLEPointSPtrConst_doAdd__SWIG_1(this.swigCPtr, this, i, NLEPoint.getCPtr(point), point);
    }

    private NLEPoint nativeRemove(int i) {
        // Hands back the removed point as a new wrapper, or null if native code returns a zero
        // address.
        long ptr = NLEEditorJniJNI.VecNLEPointSPtrConst_doRemove(this.swigCPtr, this, i);
        if (ptr == 0) {
            return null;
        }
        return new NLEPoint(ptr, true);
    }

    private NLEPoint nativeGet(int i) {
        long ptr = NLEEditorJniJNI.VecNLEPointSPtrConst_doGet(this.swigCPtr, this, i);
        if (ptr == 0) {
            return null;
        }
        return new NLEPoint(ptr, true);
    }

    private NLEPoint nativeSet(int i, NLEPoint point) {
        long ptr = NLEEditorJniJNI.VecNLEPointSPtrConst_doSet(this.swigCPtr, this, i, NLEPoint.getCPtr(point), point);
        if (ptr == 0) {
            return null;
        }
        return new NLEPoint(ptr, true);
    }

    private void nativeRemoveRange(int fromIndex, int toIndex) {
        NLEEditorJniJNI.VecNLEPointSPtrConst_doRemoveRange(this.swigCPtr, this, fromIndex, toIndex);
    }
}
