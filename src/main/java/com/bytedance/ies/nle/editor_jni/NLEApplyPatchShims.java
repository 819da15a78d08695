/*
 * Keeps a native handle that delete releases once via NLEMediaPublicJniJNI; with no constructor
 * declared, the handle starts at 0 and owned false, so delete releases nothing for such an
 * instance.
 */
package com.bytedance.ies.nle.editor_jni;

public class NLEApplyPatchShims {
  private transient long nativePtr;
  private transient boolean owned;

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (this.nativePtr != 0) {
      if (this.owned) {
        this.owned = false;
        NLEMediaPublicJniJNI.delete_NLEApplyPatchShims(this.nativePtr);
      }
      this.nativePtr = 0;
    }
  }
}
