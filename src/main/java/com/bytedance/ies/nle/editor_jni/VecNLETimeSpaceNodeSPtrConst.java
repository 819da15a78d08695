/*
 * Presents a native vector of NLETimeSpaceNode handles as a java.util.List, so standard iteration,
 * indexing and collection code can work on it. Every read and write forwards the handle in
 * nativePtr, together with this wrapper, to a static call on NLEEditorJniJNI, and no elements are
 * cached on the Java side. Elements go in as their native pointers and come back as fresh wrapper
 * objects. The owned flag, set at construction, decides whether release, called directly or from
 * finalize, deletes the native vector.
 */
package com.bytedance.ies.nle.editor_jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VecNLETimeSpaceNodeSPtrConst extends AbstractList<NLETimeSpaceNode> implements RandomAccess {
    /**
     * Address of the native vector that every call works on; it is zero once release has run.
     */
    private transient long nativePtr;
    private transient boolean owned;

    protected void finalize() {
        release();
    }

    /**
     * Calling this more than once does nothing further: owned is cleared before the delete and the
     * handle is zeroed. A second call, or finalize after an explicit call, therefore does nothing.
     * A borrowed vector (owned false) is only detached, never deleted.
     */
    public synchronized void release() {
        if (this.nativePtr != 0) {
            if (this.owned) {
                this.owned = false;
                NLEEditorJniJNI.delete_VecNLETimeSpaceNodeSPtrConst(this.nativePtr);
            }
            this.nativePtr = 0;
        }
    }

    public NLETimeSpaceNode get(int i) {
        return nativeGet(i);
    }

    public NLETimeSpaceNode set(int i, NLETimeSpaceNode node) {
        return nativeSet(i, node);
    }

    public boolean add(NLETimeSpaceNode node) {
        // Only add, remove and removeRange bump modCount, which lets AbstractList iterators detect
        // these structural changes with ConcurrentModificationException; set leaves it alone
        // because the size stays the same.
        this.modCount++;
        nativeAdd(node);
        return true;
    }

    public void add(int i, NLETimeSpaceNode node) {
        this.modCount++;
        nativeInsert(i, node);
    }

    public NLETimeSpaceNode remove(int i) {
        this.modCount++;
        return nativeRemove(i);
    }

    protected void removeRange(int fromIndex, int toIndex) {
        this.modCount++;
        nativeRemoveRange(fromIndex, toIndex);
    }

    public int size() {
        return nativeSize();
    }

    public VecNLETimeSpaceNodeSPtrConst(long ptr, boolean ownsMemory) {
        this.owned = ownsMemory;
        this.nativePtr = ptr;
    }

    public VecNLETimeSpaceNodeSPtrConst() {
        this(NLEEditorJniJNI.new_VecNLETimeSpaceNodeSPtrConst__SWIG_0(), true);
    }

    public boolean isEmpty() {
        return NLEEditorJniJNI.VecNLETimeSpaceNodeSPtrConst_isEmpty(this.nativePtr, this);
    }

    public void clear() {
        NLEEditorJniJNI.VecNLETimeSpaceNodeSPtrConst_clear(this.nativePtr, this);
    }

    private int nativeSize() {
        return NLEEditorJniJNI.VecNLETimeSpaceNodeSPtrConst_doSize(this.nativePtr, this);
    }

    private void nativeAdd(NLETimeSpaceNode node) {
        NLEEditorJniJNI.VecNLETimeSpaceNodeSPtrConst_doAdd__SWIG_0(this.nativePtr, this, NLETimeSpaceNode.getCPtr(node), node);
    }

    private void nativeInsert(int i, NLETimeSpaceNode node) {
        NLEEditorJniJNI.VecNLETimeSpaceNodeSPtrConst_doAdd__SWIG_1(this.nativePtr, this, i, NLETimeSpaceNode.getCPtr(node), node);
    }

    private NLETimeSpaceNode nativeRemove(int i) {
        long ptr = NLEEditorJniJNI.VecNLETimeSpaceNodeSPtrConst_doRemove(this.nativePtr, this, i);
        return ptr == 0 ? null : new NLETimeSpaceNode(ptr, true);
    }

    private NLETimeSpaceNode nativeGet(int i) {
        long ptr = NLEEditorJniJNI.VecNLETimeSpaceNodeSPtrConst_doGet(this.nativePtr, this, i);
        return ptr == 0 ? null : new NLETimeSpaceNode(ptr, true);
    }

    private NLETimeSpaceNode nativeSet(int i, NLETimeSpaceNode node) {
        long ptr = NLEEditorJniJNI.VecNLETimeSpaceNodeSPtrConst_doSet(this.nativePtr, this, i, NLETimeSpaceNode.getCPtr(node), node);
        return ptr == 0 ? null : new NLETimeSpaceNode(ptr, true);
    }

    private void nativeRemoveRange(int fromIndex, int toIndex) {
        NLEEditorJniJNI.VecNLETimeSpaceNodeSPtrConst_doRemoveRange(this.nativePtr, this, fromIndex, toIndex);
    }
}
