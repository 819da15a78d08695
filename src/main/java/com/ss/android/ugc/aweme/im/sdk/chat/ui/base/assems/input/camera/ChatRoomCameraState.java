/*
 * Immutable fragment state for the chat-room camera, holding one FeatureStatus that equals
 * compares by reference. The no-argument constructor goes through the default-argument
 * constructor, so a fresh state starts at FEATURE_STATUS_UNKNOWN. copy makes a new state with
 * another status.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.camera;

import com.ss.android.ugc.aweme.im.common.constant.FeatureStatus;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.subscribe.AssemFragmentState;

public final class ChatRoomCameraState implements AssemFragmentState {
   private final FeatureStatus displayStatus;

   public ChatRoomCameraState(FeatureStatus displayStatus) {
      this.displayStatus = displayStatus;
   }

   // Default-argument constructor: bit 0 of the mask selects FEATURE_STATUS_UNKNOWN.
   public ChatRoomCameraState(FeatureStatus displayStatus, int defaultMask, DefaultConstructorMarker marker) {
      this((defaultMask & 1) != 0 ? FeatureStatus.FEATURE_STATUS_UNKNOWN : displayStatus);
   }

   public final FeatureStatus getDisplayStatus() {
      return this.displayStatus;
   }

   public ChatRoomCameraState() {
      // Mask 1 has bit 0 set, so the null is replaced and new ChatRoomCameraState() holds
      // FEATURE_STATUS_UNKNOWN.
      this(null, 1, null);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChatRoomCameraState)) {
         return false;
      } else {
         ChatRoomCameraState state = (ChatRoomCameraState)other;
         // Compared by reference, so two states holding the same status constant are equal.
         return this.displayStatus == state.displayStatus;
      }
   }

   public final ChatRoomCameraState copy(FeatureStatus displayStatus) {
      return new ChatRoomCameraState(displayStatus);
   }

   @Override
   public int hashCode() {
      // Dereferences the status, so a state built with null through the one-argument constructor
      // throws here.
      return this.displayStatus.hashCode();
   }

   @Override
   public String toString() {
      return "ChatRoomCameraState(displayStatus=" + this.displayStatus + ")";
   }
}
