/*
 * Holds a native handle that delete releases once through NLEMediaPublicJniJNI. No constructor is
 * declared, so the handle starts at 0 and owned starts false, and delete has nothing to release
 * for such an instance.
 */
package com.bytedance.ies.nle.editor_jni;

public class NLEAlgorithmController {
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
        NLEMediaPublicJniJNI.delete_NLEAlgorithmController(this.nativePtr);
      }
      this.nativePtr = 0;
    }
  }
}
