/*
 * Hierarchy data that identifies a camera view model by conversation id: two instances with equal
 * ids are equal and share a hash code.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.camera;

import kotlin.jvm.internal.Intrinsics;

import assem.vm.HierarchyData;

public final class DMCameraVMHierarchyData implements HierarchyData {
   private final String conversationId;

   public DMCameraVMHierarchyData(String conversationId) {
      this.conversationId = conversationId;
   }

   public final String getConversationId() {
      return this.conversationId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DMCameraVMHierarchyData)) {
         return false;
      } else {
         DMCameraVMHierarchyData data = (DMCameraVMHierarchyData)other;
         // Intrinsics.areEqual treats two null ids as equal without throwing.
         return Intrinsics.areEqual(this.conversationId, data.conversationId);
      }
   }

   @Override
   public int hashCode() {
      // Unlike equals, this needs a non-null id.
      return this.conversationId.hashCode();
   }

   @Override
   public String toString() {
      return "DMCameraVMHierarchyData(conversationId=" + this.conversationId + ")";
   }
}
