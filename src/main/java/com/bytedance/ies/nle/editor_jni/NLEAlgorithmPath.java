/*
 * Owns or borrows a native algorithm-path handle, releasing it at most once through NLEMediaJniJNI
 * when owned.
 */
package com.bytedance.ies.nle.editor_jni;

public class NLEAlgorithmPath {
  private transient long nativePtr;
  private transient boolean owned;

  protected NLEAlgorithmPath(long cPtr, boolean cMemoryOwn) {
    this.owned = cMemoryOwn;
    this.nativePtr = cPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (this.nativePtr != 0) {
      if (this.owned) {
        this.owned = false;
        NLEMediaJniJNI.delete_NLEAlgorithmPath(this.nativePtr);
      }
      this.nativePtr = 0;
    }
  }

  /**
   * Creates a new native object that this wrapper owns.
   */
  public NLEAlgorithmPath() {
    this(NLEMediaJniJNI.new_NLEAlgorithmPath(), true);
  }
}
