/*
 * Builds the group chat page from smaller assems once its view exists. It also owns three view
 * models: two assem view models made through delegates and a live view model computed lazily. The
 * bulletin state from the base class steers two choices: which title bar class fills the title bar
 * slot, and whether leaving the group goes to the quick chat view model or finishes the activity.
 * Several parts are added only behind feature switches.
 */
package im.groupchat;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.im.config.ChatRoomAmbienceHolder;
import app.im.config.StickerReverse;

import app.subscribe.VMScope;

import assem.vm.AssemblyKt;
import assem.vm.EventWrapper;
import assem.vm.VMLazyKt;

import chat.session.SessionState;

import com.bytedance.assem.arch.core.Assembler;
import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.provider.LogicAssemExtKt;
import com.ss.android.ugc.aweme.im.lightinteract.api.platform.service.IQuavoRiaPlatformService;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem.BaseGroupChatAssem;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.group.live.viewmodel.GroupChatPageLiveViewModel;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.quickinteraction.viewmodel.QuickChatViewModel;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group.GroupChatVM;

import app.im.config2.LiveEntranceInGroupChat;

import app.groupinfo.ui.GroupSlotsFragment;

import app.im.session.ImConversation;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlin.LazyKt;

import chat.grouptitlebar.QuickChatAssem;

import service.locator.ServiceLocator;

import im.settings.MentionStrategySettings;

public final class GroupChatAssem extends BaseGroupChatAssem {
   public Map<Integer, View> slotViews = new LinkedHashMap<>();
   private final AssemVMLazy chatVm$delegate;
   private final AssemVMLazy quickChatVm$delegate;
   private final Lazy liveVm$delegate;

   public GroupChatAssem() {
      // Both assem view models share this permission scope and an identity key mapper. They differ
      // only in class and in the assem_ name built from that class.
      VMScope.AssemVmPermissionScope scope = VMScope.AssemVmPermissionScope.INSTANCE;
      KClass chatVmClass = Reflection.getOrCreateKotlinClass(GroupChatVM.class);
      this.chatVm$delegate = VMLazyKt.assemViewModels(this, chatVmClass, scope, new ChatVmNameProvider(chatVmClass), ChatVmKeyMapper.INSTANCE, null);
      KClass quickChatVmClass = Reflection.getOrCreateKotlinClass(QuickChatViewModel.class);
      this.quickChatVm$delegate = VMLazyKt.assemViewModels(this, quickChatVmClass, scope, new QuickChatVmNameProvider(quickChatVmClass), QuickChatVmKeyMapper.INSTANCE, null);

      // Creates the live view model only when the session info and the host fragment are available.
      final class LiveViewModelProvider extends Lambda<GroupChatPageLiveViewModel> implements Function0<GroupChatPageLiveViewModel> {
         @Override
         public final GroupChatPageLiveViewModel invoke() {
            // The bulletin state comes through the static access$getBulletinState bridge. A null
            // at any step, whether bulletin state, session info or fragment, leaves the model
            // null.
            SessionState bulletinState = GroupChatAssem.access$getBulletinState(GroupChatAssem.this);
            GroupChatPageLiveViewModel model = null;
            if (bulletinState != null) {
               ImConversation sessionInfo = bulletinState.getSessionInfo();
               if (sessionInfo != null) {
                  Fragment fragment = LogicAssemExtKt.getFragment(GroupChatAssem.this);
                  if (fragment != null) {
                     model = GroupChatPageLiveViewModel.Companion.get(fragment, sessionInfo);
                  }
               }
            }

            return model;
         }

         LiveViewModelProvider() {
            super(0);
         }
      }
      // LazyKt.lazy runs the provider on the first getValue and caches the result, a null result
      // included. So a live view model missing at that moment stays null afterwards.
      this.liveVm$delegate = LazyKt.lazy(new LiveViewModelProvider());
   }

   /**
    * Static pass-through to getBulletinState, used by the lambda classes declared inside the
    * constructor and inside onViewCreated.
    */
   public static final SessionState access$getBulletinState(GroupChatAssem assem) {
      return assem.getBulletinState();
   }

   private final QuickChatViewModel getQuickChatVm() {
      return (QuickChatViewModel) this.quickChatVm$delegate.getValue();
   }

   @Override
   public void onViewCreated(final View view) {
      super.onViewCreated(view);

      final class AssembleBlock extends Lambda implements Function1 {
         @Override
         public Object invoke(Object o) {
            assemble((Assembler) o);
            return Unit.INSTANCE;
         }

         public final void assemble(Assembler $this$assemble) {
            SessionState bulletinState = GroupChatAssem.access$getBulletinState(GroupChatAssem.this);
            // A bulletin state that is present and enabled selects QuickChatAssem as the title
            // bar. A null or disabled state falls back to GroupSlotsFragment.
            KClass titleBarClass = Reflection.getOrCreateKotlinClass(bulletinState != null && bulletinState.isEnabled() ? QuickChatAssem.class : GroupSlotsFragment.class);
            $this$assemble.uiSlotAssem(GroupChatAssem.this, new GroupChatTitleBarSlot(titleBarClass));
            $this$assemble.uiSlotAssem(GroupChatAssem.this, GroupChatInputSlot.INSTANCE);
            if (MentionStrategySettings.INSTANCE.isMentionEnabled()) {
               // The mention slot captures this view, because it finds its panel container by id
               // inside it rather than by slot id.
               $this$assemble.uiContentAssem(GroupChatAssem.this, new GroupChatMentionSlot(view));
            }

            if (!StickerReverse.instance.isStickerReverseEnabled()) {
               $this$assemble.uiSlotAssem(GroupChatAssem.this, ActionBarSlot.INSTANCE);
            }

            $this$assemble.uiContentAssem(GroupChatAssem.this, GroupChatNoticeSlot.INSTANCE);
            // The alpha video content is added if ambience is enabled or the service from the
            // service locator reports itself available. Because || stops at the first true, the
            // service is only fetched when ambience is off.
            if (ChatRoomAmbienceHolder.INSTANCE.isEnabled() || ServiceLocator.instance().get(IQuavoRiaPlatformService.class).isAvailable()) {
               $this$assemble.uiContentAssem(GroupChatAssem.this, AlphaVideoSlot.INSTANCE);
            }

            if (LiveEntranceInGroupChat.instance.isEnabled()) {
               $this$assemble.logicAssem(GroupChatAssem.this, LiveEntranceSlot.INSTANCE);
            }
         }

         AssembleBlock() {
            super(1);
         }
      }
      AssemblyKt.assemble(this, new AssembleBlock());
   }

   @Override
   public void onGroupLeave(EventWrapper<Boolean> assemEvent) {
      // Only a true event does anything. False, which GroupLeaveState uses as its default leave
      // event, is ignored.
      if (assemEvent.getContent().booleanValue()) {
         SessionState bulletinState = this.getBulletinState();
         // This is the same bulletin check as for the title bar. If it passes, the quick chat view
         // model handles the leave; if not, the activity is finished, but only when one is
         // available.
         if (bulletinState != null && bulletinState.isEnabled()) {
            this.getQuickChatVm().handleGroupLeave();
         } else {
            Activity activity = LogicAssemExtKt.getActivity(this);
            if (activity != null) {
               activity.finish();
            }
         }
      }
   }
}
