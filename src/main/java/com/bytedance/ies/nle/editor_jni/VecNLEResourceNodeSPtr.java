/*
 * Backs a java.util.List of NLEResourceNode with a native vector, so collection code in Java edits
 * the native container in place. Each override delegates to a private helper that makes one
 * NLEEditorJniJNI call with the vector address and this object, keeping the wrapper reachable
 * during the call. The wrapper holds no copy of the elements and recomputes size natively on each
 * request. delete releases the vector once, and only for an owning wrapper.
 */
package com.bytedance.ies.nle.editor_jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VecNLEResourceNodeSPtr extends AbstractList<NLEResourceNode> implements RandomAccess {
    /**
     * Native address used by every call; delete sets it to zero.
     */
    private transient long swigCPtr;
    /**
     * Set from the constructor; delete calls the native destructor only when it is true.
     */
    private transient boolean swigCMemOwn;

    public VecNLEResourceNodeSPtr(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    /**
     * Idempotent: a second call sees a zero address and returns at once.
     */
    public synchronized void delete() {
        long ptr = this.swigCPtr;
        if (ptr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                NLEEditorJniJNI.delete_VecNLEResourceNodeSPtr(ptr);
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
        return nativeSet(i, node);
    }

    @Override // java.util.AbstractList, java.util.Collection, java.util.List
    public boolean add(NLEResourceNode node) {
        // Counted as a structural change, so iterators created before this add throw on their next
        // step.
        this.modCount++;
        nativeAdd(node);
        return true;
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, NLEResourceNode node) {
        this.modCount++;
        // Index validity is left to native code; Java does no bounds check before inserting.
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
        return nativeSize();
    }

    public VecNLEResourceNodeSPtr() {
        this(NLEEditorJniJNI.new_VecNLEResourceNodeSPtr__SWIG_0(), true);
    }

    @Override
    public boolean isEmpty() {
        return NLEEditorJniJNI.VecNLEResourceNodeSPtr_isEmpty(this.swigCPtr, this);
    }

    @Override
    public void clear() {
        NLEEditorJniJNI.VecNLEResourceNodeSPtr_clear(this.swigCPtr, this);
    }

    private int nativeSize() {
        return NLEEditorJniJNI.VecNLEResourceNodeSPtr_doSize(this.swigCPtr, this);
    }

    private void nativeAdd(NLEResourceNode node) {
        NLEEditorJniJNI.VecNLEResourceNodeSPtr_doAdd__SWIG_0(this.swigCPtr, this, NLEResourceNode.getCPtr(node), node);
    }

    private void nativeInsert(int i, NLEResourceNode node) {
        NLEEditorJniJNI.VecNLEResourceNodeSPtr_doAdd__SWIG_1(this.swigCPtr, this, i, NLEResourceNode.getCPtr(node), node);
    }

    private NLEResourceNode nativeRemove(int i) {
        long ptr = NLEEditorJniJNI.VecNLEResourceNodeSPtr_doRemove(this.swigCPtr, this, i);
        if (ptr == 0) {
            return null;
        }
        return new NLEResourceNode(ptr, true);
    }

    private NLEResourceNode nativeGet(int i) {
        long ptr = NLEEditorJniJNI.VecNLEResourceNodeSPtr_doGet(this.swigCPtr, this, i);
        // Null for a zero address; otherwise a new NLEResourceNode wraps the returned address with
        // its ownership flag set to true.
        if (ptr == 0) {
            return null;
        }
        return new NLEResourceNode(ptr, true);
    }

    private NLEResourceNode nativeSet(int i, NLEResourceNode node) {
        long ptr = NLEEditorJniJNI.VecNLEResourceNodeSPtr_doSet(this.swigCPtr, this, i, NLEResourceNode.getCPtr(node), node);
        if (ptr == 0) {
            return null;
        }
        return new NLEResourceNode(ptr, true);
    }

    private void nativeRemoveRange(int fromIndex, int toIndex) {
        NLEEditorJniJNI.VecNLEResourceNodeSPtr_doRemoveRange(this.swigCPtr, this, fromIndex, toIndex);
    }
}
