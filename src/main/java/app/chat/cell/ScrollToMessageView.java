/*
 * Quoted-area cell that bounces its item view when the chat highlight points at the bound message.
 * When the view is created, it asks the lazily obtained ScrollToMessageViewModel to highlight the
 * message id held in the hierarchy's MessageIdHolder. Each bind subscribes to the view model's
 * highlight pair, and when the pair's id equals the bound message's id and its event yields
 * content, it starts a bounce animation. onUnbind cancels that animation and disposes the
 * subscription. bindData stores a single subscription, so each bind should be followed by onUnbind
 * before the next bind.
 */
package app.chat.cell;

import android.view.View;
import android.view.ViewPropertyAnimator;

import app.subscribe.Subscription;
import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;
import assem.vm.HierarchyDataLazy;
import assem.vm.HierarchyDataRequests;
import assem.vm.EventWrapper;
import message.ui.BounceAnimator;
import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.quoted.viewmodel.ScrollToMessageViewModel;
import chat.storyreaction.quoted.QuoteAreaItem;
import chat.storyreaction.quoted.QuotedAreaAssem;
import ap1.ChatState;
import skeleton.MessageIdHolder;
import viewmodel.ViewModelDelegates;

import java.util.LinkedHashMap;
import java.util.Map;

public class ScrollToMessageView
  extends QuotedAreaAssem
{
  /**
   * Property metadata handed to viewModelDelegate2.getValue; index 0 is its only entry.
   */
  static final kotlin.reflect.KProperty<?>[] delegates = { kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(ScrollToMessageView.class, "scrollToMessageViewModel", "getScrollToMessageViewModel()Lcom/ss/android/ugc/aweme/im/sdk/chat/feature/quoted/viewmodel/ScrollToMessageViewModel;", 0)) };
  /**
   * Last bounce started by the handler; it stays null until a bounce fires and is cancelled in
   * onUnbind.
   */
  private ViewPropertyAnimator animator;
  /**
   * Set by every bindData and disposed in onUnbind.
   */
  private Subscription messageSubscription;
  public Map<Integer, View> findViewCache;
  private final kotlin.properties.ReadOnlyProperty viewModelDelegate2;
  /**
   * Resolves the MessageIdHolder from hierarchy data, in sync or async mode as isVmLazySync()
   * returns.
   */
  private final HierarchyDataLazy skeletonDelegate;
  
  public ScrollToMessageView()
  {
    findViewCache = new LinkedHashMap<>();
    VMScope.AssemVmPermissionScope localHostScope = VMScope.AssemVmPermissionScope.INSTANCE;
    kotlin.reflect.KClass localKClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScrollToMessageViewModel.class);
    // The view model is resolved under the permission scope with the key from AssemNameProvider,
    // i.e. "assem_" plus the view model's class name.
    viewModelDelegate2 = ViewModelDelegates.createViewModelLazy(this, localKClass, localHostScope, new AssemNameProvider(localKClass), null, IdentityTransform.INSTANCE, null, null);
    skeletonDelegate = new HierarchyDataLazy<>(isVmLazySync(), HierarchyDataRequests.create(this, MessageIdHolder.class, null));
  }
  
  /**
   * Lets the local handler class write the private animator field.
   */
  public static final void access$setAnimator$p(ScrollToMessageView paramScrollToMessageView, ViewPropertyAnimator paramViewPropertyAnimator)
  {
    paramScrollToMessageView.animator = paramViewPropertyAnimator;
  }
  
  /**
   * Lets the local handler class reach the lazily resolved view model.
   */
  public static final ScrollToMessageViewModel access$getViewModel$p(ScrollToMessageView paramScrollToMessageView)
  {
    return paramScrollToMessageView.getScrollToMessageViewModel();
  }
  
  private final ScrollToMessageViewModel getScrollToMessageViewModel()
  {
    return (ScrollToMessageViewModel)viewModelDelegate2.getValue(this, delegates[0]);
  }
  
  private final MessageIdHolder getSkeletonConfig()
  {
    return (MessageIdHolder)skeletonDelegate.getValue();
  }
  
  @Override
  public void onViewCreated(View paramView)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramView, "view");
    // Runs before super.onViewCreated, using the message id from the hierarchy MessageIdHolder.
    getScrollToMessageViewModel().highlightMessage(getSkeletonConfig().getMessageId());
    super.onViewCreated(paramView);
  }
  
  @Override
  public void bindData(final Message2 paramMessage2, QuoteAreaItem paramQuoteAreaItem)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramMessage2, "message");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramQuoteAreaItem, "item");
    super.bindData(paramMessage2, paramQuoteAreaItem);
    // Bounces the item view when the view model's bounce event targets this message
    final class MsgBounceHandler
      extends kotlin.jvm.internal.Lambda
      implements kotlin.jvm.functions.Function2
    {
      MsgBounceHandler()
      {
        super(2);
      }
      
      @Override
      public Object invoke(Object paramObject1, Object paramObject2)
      {
        selectBounce((QuotedAreaAssem)paramObject1, (kotlin.Pair)paramObject2);
        return kotlin.Unit.INSTANCE;
      }
      
      public final void selectBounce(QuotedAreaAssem paramQuotedAreaAssem, kotlin.Pair<Long, ? extends EventWrapper<Boolean>> paramBounceEvent)
      {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramQuotedAreaAssem, "$this$selectSubscribe");
        // Reads the highlight from the view model's current state rather than from the handler's
        // pair argument.
        kotlin.Pair<Long, EventWrapper<Boolean>> localPair = ScrollToMessageView.access$getViewModel$p(ScrollToMessageView.this).getState().getHighlight();
        // With no highlight set there is nothing to bounce.
        if (localPair == null) {
          return;
        }
        long l1 = ((Number)localPair.getFirst()).longValue();
        EventWrapper<Boolean> localEventWrapper = localPair.getSecond();
        long l2 = paramMessage2.getMsgId();
        Boolean localBoolean = null;
        // Clears the event unless the ids match. For example, with highlight (42, event), a cell
        // bound to message 7 drops the event, while the cell bound to 42 keeps it.
        if (l2 != l1) {
          localEventWrapper = null;
        }
        // The bounce starts only when the kept event returns non-null from getContentIfNotHandled.
        if ((localEventWrapper != null ? localEventWrapper.getContentIfNotHandled() : localBoolean) != null) {
          // The animator is kept so that onUnbind can cancel a running bounce.
          ScrollToMessageView.access$setAnimator$p(ScrollToMessageView.this, BounceAnimator.bounce.bounce(paramQuotedAreaAssem.getItemView()));
        }
      }
    }
    // Subscribes the handler to the highlight property through MsgBounceSelector and keeps the
    // handle for disposal in onUnbind.
    this.messageSubscription = ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, getScrollToMessageViewModel(), MsgBounceSelector.INSTANCE, null, null, new MsgBounceHandler(), 6, null);
  }
  
  @Override
  public void onUnbind()
  {
    super.onUnbind();
    // Either field may still be null if no bounce fired or bind never ran, hence the checks.
    ViewPropertyAnimator localViewPropertyAnimator = animator;
    if (localViewPropertyAnimator != null) {
      localViewPropertyAnimator.cancel();
    }
    Subscription localSubscription = messageSubscription;
    if (localSubscription != null) {
      localSubscription.dispose();
    }
  }
}
