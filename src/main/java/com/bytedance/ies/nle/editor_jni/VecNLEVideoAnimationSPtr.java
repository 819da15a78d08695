/*
 * Presents a native vector of NLEVideoAnimation handles as a modifiable java.util.List. Public
 * List methods delegate to private native helpers. Writes pass the animation's pointer from
 * getCPtr together with the object itself, and reads wrap each non-zero returned pointer in a new
 * NLEVideoAnimation. release deletes the native vector only when this wrapper owns it, and
 * finalize calls release when the wrapper is collected.
 */
package com.bytedance.ies.nle.editor_jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VecNLEVideoAnimationSPtr extends AbstractList<NLEVideoAnimation> implements RandomAccess {
    /**
     * Handle passed to every NLEEditorJniJNI call; after release it is zero and stays zero.
     */
    private transient long nativePtr;
    private transient boolean owned;

    protected void finalize() {
        release();
    }

    public synchronized void release() {
        if (this.nativePtr != 0) {
            if (this.owned) {
                // Because owned is cleared before the delete, a repeated release cannot delete the
                // vector again.
                this.owned = false;
                NLEEditorJniJNI.delete_VecNLEVideoAnimationSPtr(this.nativePtr);
            }
            this.nativePtr = 0;
        }
    }

    public NLEVideoAnimation get(int i) {
        return nativeGet(i);
    }

    public NLEVideoAnimation set(int i, NLEVideoAnimation animation) {
        // set leaves modCount unchanged because replacing an element is not a structural change,
        // so an iteration can continue across it.
        return nativeSet(i, animation);
    }

    public boolean add(NLEVideoAnimation animation) {
        this.modCount++;
        nativeAdd(animation);
        return true;
    }

    public void add(int i, NLEVideoAnimation animation) {
        this.modCount++;
        nativeInsert(i, animation);
    }

    public NLEVideoAnimation remove(int i) {
        this.modCount++;
        return nativeRemove(i);
    }

    protected void removeRange(int fromIndex, int toIndex) {
        // Removes indexes fromIndex up to but not including toIndex, per the AbstractList
        // contract. For example, removeRange(1, 3) on five elements leaves the old elements 0, 3
        // and 4.
        this.modCount++;
        nativeRemoveRange(fromIndex, toIndex);
    }

    public int size() {
        return nativeSize();
    }

    public VecNLEVideoAnimationSPtr(long ptr, boolean ownsMemory) {
        this.owned = ownsMemory;
        this.nativePtr = ptr;
    }

    public VecNLEVideoAnimationSPtr() {
        this(NLEEditorJniJNI.new_VecNLEVideoAnimationSPtr__SWIG_0(), true);
    }

    public boolean isEmpty() {
        return NLEEditorJniJNI.VecNLEVideoAnimationSPtr_isEmpty(this.nativePtr, this);
    }

    public void clear() {
        NLEEditorJniJNI.VecNLEVideoAnimationSPtr_clear(this.nativePtr, this);
    }

    private int nativeSize() {
        return NLEEditorJniJNI.VecNLEVideoAnimationSPtr_doSize(this.nativePtr, this);
    }

    private void nativeAdd(NLEVideoAnimation animation) {
        // Passing animation as well as its pointer keeps the Java object reachable while native
        // code uses the pointer.
        NLEEditorJniJNI.VecNLEVideoAnimationSPtr_doAdd__SWIG_0(this.nativePtr, this, NLEVideoAnimation.getCPtr(animation), animation);
    }

    private void nativeInsert(int i, NLEVideoAnimation animation) {
        NLEEditorJniJNI.VecNLEVideoAnimationSPtr_doAdd__SWIG_1(this.nativePtr, this, i, NLEVideoAnimation.getCPtr(animation), animation);
    }

    private NLEVideoAnimation nativeRemove(int i) {
        long ptr = NLEEditorJniJNI.VecNLEVideoAnimationSPtr_doRemove(this.nativePtr, this, i);
        return ptr == 0 ? null : new NLEVideoAnimation(ptr, true);
    }

    private NLEVideoAnimation nativeGet(int i) {
        long ptr = NLEEditorJniJNI.VecNLEVideoAnimationSPtr_doGet(this.nativePtr, this, i);
        return ptr == 0 ? null : new NLEVideoAnimation(ptr, true);
    }

    private NLEVideoAnimation nativeSet(int i, NLEVideoAnimation animation) {
        long ptr = NLEEditorJniJNI.VecNLEVideoAnimationSPtr_doSet(this.nativePtr, this, i, NLEVideoAnimation.getCPtr(animation), animation);
        return ptr == 0 ? null : new NLEVideoAnimation(ptr, true);
    }

    private void nativeRemoveRange(int fromIndex, int toIndex) {
        NLEEditorJniJNI.VecNLEVideoAnimationSPtr_doRemoveRange(this.nativePtr, this, fromIndex, toIndex);
    }
}
