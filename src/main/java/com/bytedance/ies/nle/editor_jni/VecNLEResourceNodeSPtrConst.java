/*
 * Maps the java.util.List interface onto a native vector of NLEResourceNode elements, keeping
 * nothing but the native address and an ownership flag on the Java side. Reads, replacements and
 * structural edits each become one call into NLEEditorJniJNI; structural edits first bump modCount
 * for the inherited fail-fast iterators. Returned elements are fresh NLEResourceNode wrappers, and
 * the native vector is freed through delete only when this wrapper owns it.
 */
package com.bytedance.ies.nle.editor_jni;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * RandomAccess steers generic algorithms toward indexed get calls, each served by one native
 * lookup.
 */
public class VecNLEResourceNodeSPtrConst extends AbstractList<NLEResourceNode> implements RandomAccess {
    private transient long swigCPtr;
    /**
     * Transient like the address, because both describe memory that exists only in this process.
     */
    private transient boolean swigCMemOwn;

    public VecNLEResourceNodeSPtrConst(long cPtr, boolean cMemoryOwn) {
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
                // Ownership was cleared just above, so a failure or re-entry here cannot trigger a
                // second free.
                NLEEditorJniJNI.delete_VecNLEResourceNodeSPtrConst(ptr);
            }
            this.swigCPtr = 0;
        }
    }

    @Override
    public NLEResourceNode get(int i) {
        return nativeGet(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public NLEResourceNode set(int i, NLEResourceNode node) {
        // Replacement is not structural, so modCount stays unchanged. The old element comes back
        // as a new wrapper or null.
        return nativeSet(i, node);
    }

    @Override // java.util.AbstractList, java.util.Collection, java.util.List
    public boolean add(NLEResourceNode node) {
        this.modCount++;
        nativeAdd(node);
        return true;
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, NLEResourceNode node) {
        this.modCount++;
        nativeInsert(i, node);
    }

    @Override // java.util.AbstractList, java.util.List
    public NLEResourceNode remove(int i) {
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
        // For a vector of four nodes this returns 4. The size is read from native code each time,
        // so edits made through another wrapper of the same address show up at once.
        return nativeSize();
    }

    public VecNLEResourceNodeSPtrConst() {
        this(NLEEditorJniJNI.new_VecNLEResourceNodeSPtrConst__SWIG_0(), true);
    }

    @Override
    public boolean isEmpty() {
        // A native check instead of the inherited size() == 0.
        return NLEEditorJniJNI.VecNLEResourceNodeSPtrConst_isEmpty(this.swigCPtr, this);
    }

    @Override
    public void clear() {
        NLEEditorJniJNI.VecNLEResourceNodeSPtrConst_clear(this.swigCPtr, this);
    }

    private int nativeSize() {
        return NLEEditorJniJNI.VecNLEResourceNodeSPtrConst_doSize(this.swigCPtr, this);
    }

    private void nativeAdd(NLEResourceNode node) {
        NLEEditorJniJNI.VecNLEResourceNodeSPtrConst_doAdd__SWIG_0(this.swigCPtr, this, NLEResourceNode.getCPtr(node), node);
    }

    private void nativeInsert(int i, NLEResourceNode node) {
        NLEEditorJniJNI.VecNLEResourceNodeSPtrConst_doAdd__SWIG_1(this.swigCPtr, this, i, NLEResourceNode.getCPtr(node), node);
    }

    private NLEResourceNode nativeRemove(int i) {
        long ptr = NLEEditorJniJNI.VecNLEResourceNodeSPtrConst_doRemove(this.swigCPtr, this, i);
        if (ptr == 0) {
            return null;
        }
        return new NLEResourceNode(ptr, true);
    }

    private NLEResourceNode nativeGet(int i) {
        long ptr = NLEEditorJniJNI.VecNLEResourceNodeSPtrConst_doGet(this.swigCPtr, this, i);
        if (ptr == 0) {
            return null;
        }
        return new NLEResourceNode(ptr, true);
    }

    private NLEResourceNode nativeSet(int i, NLEResourceNode node) {
        long ptr = NLEEditorJniJNI.VecNLEResourceNodeSPtrConst_doSet(this.swigCPtr, this, i, NLEResourceNode.getCPtr(node), node);
        if (ptr == 0) {
            return null;
        }
        return new NLEResourceNode(ptr, true);
    }

    private void nativeRemoveRange(int fromIndex, int toIndex) {
        // Under the AbstractList contract fromIndex is inclusive and toIndex exclusive, so (0, 2)
        // on four nodes should leave the last two.
        NLEEditorJniJNI.VecNLEResourceNodeSPtrConst_doRemoveRange(this.swigCPtr, this, fromIndex, toIndex);
    }
}
