/*
 * Adds a second native handle on top of NLEResourceProtocol. delete releases this class's handle
 * first, if it owns it, and then always calls the parent's delete.
 */
package com.bytedance.ies.nle.editor_jni;

public class NLEAlgorithmResourceProtocol extends NLEResourceProtocol {
  private transient long nativePtr;
  private transient boolean owned;

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (this.nativePtr != 0) {
      if (this.owned) {
        this.owned = false;
        NLEEditorJniJNI.delete_NLEAlgorithmResourceProtocol(this.nativePtr);
      }
      this.nativePtr = 0;
    }
    super.delete();
  }
}
