/*
 * Java wrapper for a native AI matting node that can be used as an NLETimeSpaceNode; it adds only
 * its own release logic and cloning.
 */
package com.bytedance.ies.nle.editor_jni;

public class NLEAIMatting extends NLETimeSpaceNode {
  private transient long nativePtr;
  private transient boolean owned;

  protected NLEAIMatting(long cPtr, boolean cMemoryOwn) {
    // The parent gets an upcast handle that it always owns, while this class keeps the original
    // handle under cMemoryOwn, so delete has two handles to release.
    super(NLEEditorJniJNI.NLEAIMatting_SWIGSmartPtrUpcast(cPtr), true);
    this.owned = cMemoryOwn;
    this.nativePtr = cPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (this.nativePtr != 0) {
      if (this.owned) {
        this.owned = false;
        NLEEditorJniJNI.delete_NLEAIMatting(this.nativePtr);
      }
      this.nativePtr = 0;
    }
    // Runs after this class's own handle is cleared, so the parent's handle is released as well.
    super.delete();
  }

  @Override
  public NLENode clone() {
    // A 0 result gives null; otherwise the copy is wrapped as an owning plain NLENode, not as an
    // NLEAIMatting.
    long cPtr = NLEEditorJniJNI.NLEAIMatting_clone(this.nativePtr, this);
    return cPtr == 0 ? null : new NLENode(cPtr, true);
  }

  public NLEAIMatting() {
    this(NLEEditorJniJNI.new_NLEAIMatting(), true);
  }
}
