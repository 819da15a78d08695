/*
 * Keeps a list of NLEKeyframeGraphValue elements in native memory and shows it to Java as an
 * AbstractList. It is marked RandomAccess so generic algorithms index it with get(i) rather than
 * iterating. Each public method routes through a private helper, or goes straight to a static
 * NLEEditorJniJNI call carrying nativePtr and this. The owned flag and release decide whether the
 * native vector is deleted, at most once, when the wrapper is done.
 */
package com.bytedance.ies.nle.editor_jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VecNLEKeyframeGraphValue extends AbstractList<NLEKeyframeGraphValue> implements RandomAccess {
    private transient boolean owned;
    /**
     * Native address of the vector, 0 once release has run; transient, like owned, so Java
     * serialization writes neither field.
     */
    private transient long nativePtr;
    public VecNLEKeyframeGraphValue(long ptr, boolean own) {
        owned = own;
        this.nativePtr = ptr;
    }

    @Override
    protected void finalize() {
        release();
    }

    /**
     * owned is cleared before the delete and nativePtr is zeroed after it, so a second call, from
     * code or from finalize, finds 0 and does nothing.
     */
    public synchronized void release() {
        if (nativePtr != 0L) {
            if (owned) {
                owned = false;
                NLEEditorJniJNI.delete_VecNLEKeyframeGraphValue(nativePtr);
            }
            nativePtr = 0L;
        }
    }

    @Override public NLEKeyframeGraphValue get(int index) { return nativeGet(index); }
    @Override public NLEKeyframeGraphValue set(int index, NLEKeyframeGraphValue e) { return nativeSet(index, e); }
    @Override public boolean add(NLEKeyframeGraphValue e) { modCount++; nativeAdd(e); return true; }
    @Override public void add(int index, NLEKeyframeGraphValue e) { modCount++; nativeInsert(index, e); }
    @Override public NLEKeyframeGraphValue remove(int index) { modCount++; return nativeRemove(index); }
    @Override protected void removeRange(int fromIndex, int toIndex) { modCount++; nativeRemoveRange(fromIndex, toIndex); }
    /**
     * Not cached: each call crosses into native code, and AbstractList iterators call it on every
     * hasNext.
     */
    @Override public int size() { return nativeSize(); }

    public VecNLEKeyframeGraphValue() {
        this(NLEEditorJniJNI.new_VecNLEKeyframeGraphValue__SWIG_0(), true);
    }

    @Override
    public boolean isEmpty() {
        return NLEEditorJniJNI.VecNLEKeyframeGraphValue_isEmpty(nativePtr, this);
    }

    @Override
    public void clear() {
        NLEEditorJniJNI.VecNLEKeyframeGraphValue_clear(nativePtr, this);
    }

    private int nativeSize() {
        return NLEEditorJniJNI.VecNLEKeyframeGraphValue_doSize(nativePtr, this);
    }

    private void nativeAdd(NLEKeyframeGraphValue x) {
        NLEEditorJniJNI.VecNLEKeyframeGraphValue_doAdd__SWIG_0(nativePtr, this, NLEKeyframeGraphValue.getCPtr(x), x);
    }

    private void nativeInsert(int index, NLEKeyframeGraphValue x) {
        NLEEditorJniJNI.VecNLEKeyframeGraphValue_doAdd__SWIG_1(nativePtr, this, index, NLEKeyframeGraphValue.getCPtr(x), x);
    }

    private NLEKeyframeGraphValue nativeRemove(int index) {
        long r = NLEEditorJniJNI.VecNLEKeyframeGraphValue_doRemove(nativePtr, this, index);
        return (r == 0L) ? null : new NLEKeyframeGraphValue(r, true);
    }

    private NLEKeyframeGraphValue nativeGet(int index) {
        long r = NLEEditorJniJNI.VecNLEKeyframeGraphValue_doGet(nativePtr, this, index);
        // Each get builds a new NLEKeyframeGraphValue around the returned handle, so two calls for
        // the same index give distinct Java objects; a 0 handle yields null.
        return (r == 0L) ? null : new NLEKeyframeGraphValue(r, true);
    }

    private NLEKeyframeGraphValue nativeSet(int index, NLEKeyframeGraphValue val) {
        long r = NLEEditorJniJNI.VecNLEKeyframeGraphValue_doSet(nativePtr, this, index, NLEKeyframeGraphValue.getCPtr(val), val);
        return (r == 0L) ? null : new NLEKeyframeGraphValue(r, true);
    }

    private void nativeRemoveRange(int fromIndex, int toIndex) {
        NLEEditorJniJNI.VecNLEKeyframeGraphValue_doRemoveRange(nativePtr, this, fromIndex, toIndex);
    }
}
