/*
 * Adapts a native vector of NLEPoint values to java.util.AbstractList so points can be read,
 * replaced, inserted and removed by index from Java. All state lives in native memory behind
 * swigCPtr; the Java object only forwards calls and tracks whether it must free that memory.
 * Mutating calls bump modCount before forwarding so the inherited iterators detect concurrent
 * changes.
 */
package com.bytedance.ies.nle.editor_jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VecNLEPointSPtr extends AbstractList<NLEPoint> implements RandomAccess {
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    public VecNLEPointSPtr(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        long ptr = this.swigCPtr;
        // A zero address means delete already ran or nothing was attached, so the call does
        // nothing.
        if (ptr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                // Ownership is dropped before the native free, so even a re-entrant call finds
                // nothing left to free.
                NLEEditorJniJNI.delete_VecNLEPointSPtr(ptr);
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
        // Replacing an element leaves the size unchanged, so modCount is not touched here, unlike
        // the structural edits below.
        return nativeSet(i, point);
    }

    @Override // java.util.AbstractList, java.util.Collection, java.util.List
    public boolean add(NLEPoint point) {
        this.modCount++;
        nativeAdd(point);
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
        this.modCount++;
        nativeRemoveRange(fromIndex, toIndex);
    }

    @Override
    public int size() {
        // Asks native code every time. Nothing is cached, so the result reflects changes made
        // through any other wrapper of the same vector.
        return nativeSize();
    }

    public VecNLEPointSPtr() {
        this(NLEEditorJniJNI.new_VecNLEPointSPtr__SWIG_0(), true);
    }

    @Override
    public boolean isEmpty() {
        // Answered by native code rather than by the size() == 0 test that AbstractCollection
        // would use.
        return NLEEditorJniJNI.VecNLEPointSPtr_isEmpty(this.swigCPtr, this);
    }

    @Override
    public void clear() {
        NLEEditorJniJNI.VecNLEPointSPtr_clear(this.swigCPtr, this);
    }

    private int nativeSize() {
        return NLEEditorJniJNI.VecNLEPointSPtr_doSize(this.swigCPtr, this);
    }

    private void nativeAdd(NLEPoint point) {
        // getCPtr supplies the point's native address, while the point itself is passed so it
        // stays reachable until the call returns.
        NLEEditorJniJNI.VecNLEPointSPtr_doAdd__SWIG_0(this.swigCPtr, this, NLEPoint.getCPtr(point), point);
    }

    private void nativeInsert(int i, NLEPoint point) {
        NLEEditorJniJNI.VecNLEPointSPtr_doAdd__SWIG_1(this.swigCPtr, this, i, NLEPoint.getCPtr(point), point);
    }

    private NLEPoint nativeRemove(int i) {
        long ptr = NLEEditorJniJNI.VecNLEPointSPtr_doRemove(this.swigCPtr, this, i);
        if (ptr == 0) {
            return null;
        }
        return new NLEPoint(ptr, true);
    }

    private NLEPoint nativeGet(int i) {
        long ptr = NLEEditorJniJNI.VecNLEPointSPtr_doGet(this.swigCPtr, this, i);
        if (ptr == 0) {
            return null;
        }
        return new NLEPoint(ptr, true);
    }

    private NLEPoint nativeSet(int i, NLEPoint point) {
        long ptr = NLEEditorJniJNI.VecNLEPointSPtr_doSet(this.swigCPtr, this, i, NLEPoint.getCPtr(point), point);
        if (ptr == 0) {
            return null;
        }
        return new NLEPoint(ptr, true);
    }

    private void nativeRemoveRange(int fromIndex, int toIndex) {
        NLEEditorJniJNI.VecNLEPointSPtr_doRemoveRange(this.swigCPtr, this, fromIndex, toIndex);
    }
}
