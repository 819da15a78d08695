/*
 * Groups static helpers that take their receiver as the first argument. Two write a TRUE or FALSE
 * flag into an NLEEditor, one tests an NLETrackSlot, and one wraps haptic feedback so that a
 * thrown Throwable becomes false.
 */
package eltavel;

import android.view.View;

import com.bytedance.ies.nle.editor_jni.NLEEditor;
import com.bytedance.ies.nle.editor_jni.NLESegmentTextSticker;
import com.bytedance.ies.nle.editor_jni.NLETrackSlot;

import kotlin.Result;
import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

public final class NleEditorExtKt {

  public static final void markOnlyRefreshPreviewPanel(NLEEditor editor) {
    Intrinsics.checkNotNullParameter(editor, "$this$markOnlyRefreshPreviewPanel");
    // Writes the literal string "TRUE" under the key only_update_preview_panel through editor.d;
    // unMarkOnlyRefreshPreviewPanel writes "FALSE" under the same key, so the two calls pair up.
    editor.d("only_update_preview_panel", "TRUE");
  }

  public static final void unMarkOnlyRefreshPreviewPanel(NLEEditor editor) {
    Intrinsics.checkNotNullParameter(editor, "$this$unMarkOnlyRefreshPreviewPanel");
    editor.d("only_update_preview_panel", "FALSE");
  }

  public static final boolean isTextSticker(NLETrackSlot slot) {
    Intrinsics.checkNotNullParameter(slot, "$this$isTextSticker");
    return NLESegmentTextSticker.l(slot.B()) != null;
  }

  /** Performs haptic feedback and returns false when the view throws. */
  public static final boolean safelyPerformHapticFeedback(View view, int feedbackConstant, int flags) {
    Intrinsics.checkNotNullParameter(view, "$this$safelyPerformHapticFeedback");
    Object result;
    try {
      Result.Companion companion = Result.Companion;
      result = view.performHapticFeedback(feedbackConstant, flags);
    } catch (Throwable throwable) {
      Result.Companion companion = Result.Companion;
      result = ResultKt.createFailure(throwable);
    }
    // Here result holds either the boxed boolean from performHapticFeedback or a Result.Failure,
    // and the cast on return unboxes whichever applies.
    Boolean fallback = Boolean.FALSE;
    return (Boolean) ((result instanceof Result.Failure) ? fallback : result);
  }
}
