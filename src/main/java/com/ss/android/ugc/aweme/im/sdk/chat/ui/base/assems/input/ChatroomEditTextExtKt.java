/*
 * Extension that ties a SearchableEditText to a lifecycle. It adds an observer that calls release
 * on the edit text when the lifecycle reaches ON_DESTROY and ignores every other event.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.view.SearchableEditText;

import kotlin.jvm.internal.Intrinsics;

public final class ChatroomEditTextExtKt {
   public static final void bindEditTextToLifecycle(final Lifecycle $this$bindEditTextToLifecycle, final SearchableEditText editText) {
      Intrinsics.checkNotNullParameter($this$bindEditTextToLifecycle, "<this>");
      Intrinsics.checkNotNullParameter(editText, "editText");
      // Each call adds a new observer, so binding the same edit text twice makes release run
      // twice.
      $this$bindEditTextToLifecycle.addObserver(new LifecycleEventObserver() {
         @Override
         public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            Intrinsics.checkNotNullParameter(source, "source");
            Intrinsics.checkNotNullParameter(event, "event");
            if (event != Lifecycle.Event.ON_DESTROY) {
               return;
            }
            editText.release();
         }
      });
   }
}
