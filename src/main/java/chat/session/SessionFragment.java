/*
 * Publishes the current conversation to IMAnalyticsUtil for as long as this assem lives. onCreate
 * sets it from the SessionState found in the hierarchy, and onDestroy clears it to null.
 */
package chat.session;

import com.ss.android.ugc.aweme.im.sdk.common.controller.analytics.IMAnalyticsUtil;

import app.im.session.ImConversation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;


import store.Assem;

import assem.vm.HierarchyDataRequests;
import assem.vm.HierarchyDataLazy;

public final class SessionFragment extends Assem {
   private final HierarchyDataLazy sessionStateLazy = new HierarchyDataLazy<>(this.isVmLazySync(), HierarchyDataRequests.create(this, SessionState.class, null));
   /**
    * Read from SessionState on first use and then cached, so this assem keeps the first
    * conversation it reads.
    */
   private final Lazy sessionInfoLazy = LazyKt.lazy(new Function0<ImConversation>() {
      @Override
      public final ImConversation invoke() {
         return SessionFragment.sessionStateOf(SessionFragment.this).getSessionInfo();
      }
   });

   /**
    * Static accessor that lets the inner lazy reach the private getter.
    */
   public static final SessionState sessionStateOf(SessionFragment fragment) {
      return fragment.getSessionState();
   }

   private final SessionState getSessionState() {
      return (SessionState)this.sessionStateLazy.getValue();
   }

   private final ImConversation getSessionInfo() {
      return (ImConversation)this.sessionInfoLazy.getValue();
   }

   @Override
   public void onCreate() {
      super.onCreate();
      IMAnalyticsUtil.INSTANCE.setConversation(this.getSessionInfo());
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      IMAnalyticsUtil.INSTANCE.setConversation(null);
   }
}
