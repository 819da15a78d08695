/*
 * View model that exposes the chat input state as read-only flows: the current text, an empty flag
 * derived from it, a stream of uids and a stream of signals fired by requestKeyboard. Writers call
 * setInputText, emitUid or requestKeyboard. Readers collect through the getters, which return the
 * same flow objects typed as read-only.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input;

import kotlin.text.StringsKt;

import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.ss.android.ugc.aweme.im.ability.RequestKeyboardAbility;

import app.subscribe.AssemFragmentState;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ChatRoomInputVM extends AssemViewModel<AssemFragmentState> implements RequestKeyboardAbility {
   private final MutableStateFlow<String> inputText;
   private final StateFlow<String> inputTextFlow;
   private final MutableSharedFlow<String> uidChannel;
   private final SharedFlow<String> uidFlow;
   private final MutableSharedFlow<Boolean> clearChannel;
   private final SharedFlow<Boolean> clearFlow;
   private final MutableStateFlow<Boolean> emptyState;
   private final StateFlow<Boolean> emptyFlow;

   public ChatRoomInputVM() {
      // The text starts as null and the empty flag starts as true, which is what
      // setInputText(null) would produce.
      this.inputText = StateFlowKt.MutableStateFlow(null);
      this.inputTextFlow = this.inputText;
      // No replay and one buffered slot, so tryEmit never suspends. A value sent with no collector
      // is dropped. A second value sent before a collector has taken the first makes tryEmit
      // return false, and that value is lost because the result is ignored.
      this.uidChannel = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
      this.uidFlow = this.uidChannel;
      this.clearChannel = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
      this.clearFlow = this.clearChannel;
      this.emptyState = StateFlowKt.MutableStateFlow(Boolean.TRUE);
      this.emptyFlow = this.emptyState;
   }

   public final StateFlow<String> getInputTextFlow() {
      return this.inputTextFlow;
   }

   public final SharedFlow<String> getUidFlow() {
      return this.uidFlow;
   }

   public final SharedFlow<Boolean> getClearFlow() {
      return this.clearFlow;
   }

   public final StateFlow<Boolean> getEmptyFlow() {
      return this.emptyFlow;
   }

   @Override
   protected AssemFragmentState defaultState() {
      return new EmptyState();
   }

   public final void setInputText(String text) {
      this.inputText.setValue(text);
      // Null or whitespace-only text counts as empty: "  " gives true, while " a" gives false.
      this.emptyState.setValue(text == null || StringsKt.isBlank(text));
   }

   public final void emitUid(String uid) {
      Intrinsics.checkNotNullParameter(uid, "uid");
      this.uidChannel.tryEmit(uid);
   }

   @Override
   public void requestKeyboard() {
      // Only sends TRUE on the clear flow; whatever collects getClearFlow does the actual work.
      this.clearChannel.tryEmit(Boolean.TRUE);
   }
}
