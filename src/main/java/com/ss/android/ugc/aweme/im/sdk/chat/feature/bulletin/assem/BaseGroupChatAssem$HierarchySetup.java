/*
 * Builds the hierarchy data registered for a group chat assem, and runs when BaseGroupChatAssem's
 * assemble block calls hierarchyData. It reads the session from the assem's bulletin state and
 * derives two flags: whether that session has a sequence, and whether its conversation id passes
 * ChatTypeChecker.isSubscriber. It then stores a FlowEngineHolder, wrapping a ChatNoticeRequester
 * built from both flags and the assem's lifecycle scope.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import assem.vm.HierarchyData;
import store.HierarchyBuilder;
import noticeflow.ChatNoticeRequester;
import app.im.sayhi.ChatTypeChecker;
import app.flow.FlowEngineHolder;
import app.im.session.ImConversation;
import chat.session.SessionState;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BaseGroupChatAssem$HierarchySetup extends Lambda
    implements Function1 {
  BaseGroupChatAssem$HierarchySetup(BaseGroupChatAssem baseGroupChatAssem) {
    super(1);
    this.assem = baseGroupChatAssem;
  }

  @Override
  public Object invoke(Object object) {
    invoke((HierarchyBuilder) object);
    return Unit.INSTANCE;
  }

  public final void invoke(HierarchyBuilder<HierarchyData> hierarchyBuilder) {
    Intrinsics.checkNotNullParameter(hierarchyBuilder, "$this$hierarchyData");
    LifecycleCoroutineScope assemScope = LifecycleOwnerKt.getLifecycleScope(this.assem);
    SessionState bulletinState = this.assem.getBulletinState();
    // Stays false when there is no bulletin state or no session info, as well as when the session
    // has no sequence.
    boolean hasSequence = false;
    if (bulletinState != null) {
      ImConversation sessionInfo = bulletinState.getSessionInfo();
      if (sessionInfo != null && sessionInfo.hasSequence()) {
        hasSequence = true;
      }
    }
    ChatTypeChecker checker = ChatTypeChecker.INSTANCE;
    SessionState bulletinState2 = this.assem.getBulletinState();
    ImConversation sessionInfo2;
    String sessionId;
    if (bulletinState2 != null && (sessionInfo2 = bulletinState2.getSessionInfo()) != null) {
      sessionId = sessionInfo2.getConversationId();
    } else {
      // With no state or no session, isSubscriber is asked about a null id.
      sessionId = null;
    }
    boolean isSayHi = checker.isSubscriber(sessionId);
    ChatNoticeRequester noticeRequester = new ChatNoticeRequester(assemScope, hasSequence, isSayHi);

    hierarchyBuilder.set(new FlowEngineHolder(noticeRequester));
  }

  final BaseGroupChatAssem assem;
}
