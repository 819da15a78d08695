/*
 * Base message-list cell that turns a bound view's content frame into a ContentViewContainer and a
 * ContentHelper, wires click, long-click, touch and swipe-intercept handling onto them, and on
 * each item change attaches the message as view tags and applies its vertical padding. The
 * skeleton-layout and click-handling abilities are looked up lazily from the surrounding component
 * tree the first time they are read. onPrepareSlots registers six keyed slots, and each slot's
 * cell comes from the skeleton ability. itemRenderer and contentHelper stay null until onBindView
 * finds the content frame, so the tag, binding and skeleton calls do nothing before then. onDetach
 * releases the helper.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.messagelist.skeleton.cell;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.message.MessageTypeMapper;
import app.ui.layout.ContentViewContainer;

import chat.content.ChatContentParser;
import app.message.parser.MessageContentParser;

import assem.host.HostFragment;
import assem.host.ItemListener;

import com.bytedance.assem.provider.LogicAssemExtKt;
import com.ss.android.ugc.aweme.im.messagelist.api.ability.ClickHandlerAbility;
import com.ss.android.ugc.aweme.im.messagelist.api.model.SkeletonLayoutCellAbility;
import com.ss.android.ugc.aweme.im.messagelist.api.view.SkeletonLayoutContentFrameLayout;
import com.ss.android.ugc.aweme.im.sdk.chat.messagelist.skeleton.data.SkeletonLayoutAbility;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import content.ContentHelper;

import slot.SkeletonIds;
import skeleton.SkeletonKey;
import skeleton.SlotConfig;

import alignment.Alignment;

import skeleton.SkeletonData;
import slotmodel.SlotModel;
import item.SkeletonRowData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import animator.AnimatorUtils;

import ui.slot.SlotFragment;

import kotlin.reflect.KClass;



/**
 * IM 骨架屏布局 Cell 基类。
 *
 * 核心结构：
 * - [SlotsBuilder]：骨架通过 Slot 方式注册。
 * - [ContentViewContainer]：内容区域容器，承载点击、长按、触摸监听与 tag 数据。
 * - [ContentHelper]：处理 contentFrameLayout 相关的触摸与滑动拦截。
 */
public abstract class IMSkeletonLayoutPowerCell extends SlotFragment<IMSkeletonLayoutPowerCell>
  implements ItemListener<SkeletonData>, SkeletonLayoutCellAbility {

  public Map<Integer, View> reusedViews = new LinkedHashMap<>();
  /**
   * Passed as the slot type in SlotsInitializer. The constructor rejects null.
   */
  private final KClass<? extends HostFragment<? extends SlotModel>> reusedUIAssem;

  /**
   * Resolved on the first getSkeletonAbility call. The result can be null, so every caller checks
   * for null.
   */
  private final Lazy skeletonAbility$delegate = LazyKt.lazy(new SkeletonAbilityProvider());

  /**
   * Null until onBindView finds the content frame, and stays null if the frame is missing. Every
   * use checks for null.
   */
  private ContentViewContainer itemRenderer;
  /**
   * Created only when a container exists, and released in onDetach.
   */
  private ContentHelper contentHelper;
  // 处理布局点击、滑动 的类
  private final Lazy clickHandlerAbility$delegate = LazyKt.lazy(new ClickHandlerAbilityProvider());
  /**
   * Built once, so the container it holds is whatever itemRenderer was at the first getSlots call.
   */
  private final Lazy slotsHolder$delegate = LazyKt.lazy(new SlotsFactory());

  /**
   * 子类需要实现：提供内容区域使用的 ContentProvider。
   */
  protected abstract Alignment createContentProvider();

  /*获取点击处理能力*/
  private class ClickHandlerAbilityProvider extends Lambda<ClickHandlerAbility> implements
    Function0<ClickHandlerAbility> {
    private ClickHandlerAbilityProvider() {
      super(0);
    }

    public final ClickHandlerAbility invoke() {
      // A null result means no click handling. The bind code then passes null delegates and
      // listeners.
      return (ClickHandlerAbility) LogicAssemExtKt.findAbility(IMSkeletonLayoutPowerCell.this, ClickHandlerAbility.class, null);
    }
  }

  /*获取骨架布局能力*/
  private class SkeletonAbilityProvider extends Lambda<SkeletonLayoutAbility> implements Function0<SkeletonLayoutAbility> {
    private SkeletonAbilityProvider() {
      super(0);
    }

    public final SkeletonLayoutAbility invoke() {
      return (SkeletonLayoutAbility) LogicAssemExtKt.findAbility(IMSkeletonLayoutPowerCell.this, SkeletonLayoutAbility.class, null);
    }
  }

  /*创建 Slot 持有者*/
  private class SlotsFactory extends Lambda<SkeletonRowData> implements Function0<SkeletonRowData> {
    private SlotsFactory() {
      super(0);
    }

    public final SkeletonRowData invoke() {
      // Captures the current itemRenderer. Later binds do not replace it, because the lazy value
      // is kept.
      return new SkeletonRowData(IMSkeletonLayoutPowerCell.this.getHost(), IMSkeletonLayoutPowerCell.this.getItemRenderer());
    }
  }

  public IMSkeletonLayoutPowerCell(KClass<? extends HostFragment<? extends SlotModel>> reusedUIAssem) {
    // A null class fails here rather than later, during slot registration.
    Intrinsics.checkNotNullParameter(reusedUIAssem, "reusedUIAssem");
    this.reusedUIAssem = reusedUIAssem;
  }

  @Override
  public void onItemChanged(SkeletonData item) {
    Intrinsics.checkNotNullParameter(item, "item");

    // 将消息相关数据以 tag 形式挂到内容容器上
    ContentViewContainer contentViewContainer = this.itemRenderer;
    if (contentViewContainer != null) {
      contentViewContainer.setTag(50331648, MessageTypeMapper.instance.resolveType(item.getSkeletonLayoutData().getMessage()));
    }
    ContentViewContainer contentViewContainer2 = this.itemRenderer;
    if (contentViewContainer2 != null) {
      contentViewContainer2.setTag(134217728, item.getSkeletonLayoutData().getMessage());
    }

    ContentViewContainer contentViewContainer3 = this.itemRenderer;
    if (contentViewContainer3 != null) {
      contentViewContainer3.setTag(150994944, MessageContentParser.parseContent(item.getSkeletonLayoutData().getMessage()));
    }
    ContentViewContainer contentViewContainer4 = this.itemRenderer;
    if (contentViewContainer4 != null) {
      contentViewContainer4.setTag(100663296, ChatContentParser.parse(item.getSkeletonLayoutData().getMessage()));
    }

    ContentHelper contentHelper = this.contentHelper;
    if (contentHelper != null) {
      // Rebinding the helper on every item change keeps its touch handling tied to the message now
      // shown.
      contentHelper.bind(item.getSkeletonLayoutData().getMessage());
    }

    // Only top and bottom are replaced, and left and right are kept. For example, root padding
    // (16, 4, 16, 4) with item top 8 and bottom 0 becomes (16, 8, 16, 0).
    getSlots().getRoot().setPadding(getSlots().getRoot().getPaddingLeft(), item.getSkeletonLayoutData().getPaddingTop(),
      getSlots().getRoot().getPaddingRight(), item.getSkeletonLayoutData().getPaddingBottom());
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // The exit notification is sent after super.onDetach and before the helper is released.
    ItemListener.Defaults.onExit(this);
    ContentHelper contentHelper = this.contentHelper;
    if (contentHelper != null) {
      contentHelper.release();
    }
  }

  @Override
  public void onAttach() {
    super.onAttach();
    ItemListener.Defaults.onEnter(this);
  }

  @Override
  public void onItemSelected(SkeletonData item) {
    // Selection is forwarded to the listener's default click handling.
    ItemListener.Defaults.onItemClicked(this, item);
  }

  @Override
  public boolean onItemLongPressed(SkeletonData item) {
    // The long-press result is whatever the default enabled check returns for this item.
    return ItemListener.Defaults.isItemEnabled(this, item);
  }

  protected final SkeletonLayoutAbility getSkeletonAbility() {
    return (SkeletonLayoutAbility) this.skeletonAbility$delegate.getValue();
  }

  private final ClickHandlerAbility getClickHandlerAbility() {
    return (ClickHandlerAbility) this.clickHandlerAbility$delegate.getValue();
  }

  protected final ContentViewContainer getItemRenderer() {
    return this.itemRenderer;
  }

  protected final SkeletonRowData getSlots() {
    return (SkeletonRowData) this.slotsHolder$delegate.getValue();
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Exposes this cell's showSkeleton and hideSkeleton to other components through ability
    // lookup.
    LogicAssemExtKt.registerAbility(this, this, SkeletonLayoutCellAbility.class);
  }

  // 注册骨架中的各个 Slot
  @Override
  public void onPrepareSlots() {
    // The lambda runs against the slot configuration and registers every keyed slot.
    addSlot(new SlotsInitializer());
  }

  private class SlotsInitializer extends Lambda implements Function1 {
    private SlotsInitializer() {
      super(1);
    }

    public Object invoke(Object obj) {
      SlotConfig assemSlots = (SlotConfig) obj;
      Intrinsics.checkNotNullParameter(assemSlots, "$this$assemSlots");
      // The hierarchy and type are set before any register call, so the slots are created under
      // this cell's holder and type.
      assemSlots.setHierarchyData(getSlots());
      assemSlots.setType(IMSkeletonLayoutPowerCell.this.reusedUIAssem);

      // Each registrar asks the skeleton ability for its cell when it runs. Six keys are
      // registered here.
      assemSlots.register(SkeletonKey.AI_MOJI, new SelviRioSlotRegistrar(IMSkeletonLayoutPowerCell.this));
      assemSlots.register(SkeletonKey.REACTION, new ReactionSlotRegistrar(IMSkeletonLayoutPowerCell.this));
      assemSlots.register(SkeletonKey.SHARE_ICON, new ShareIconSlotRegistrar(IMSkeletonLayoutPowerCell.this));
      assemSlots.register(SkeletonKey.NOTICE, new NoticeSlotRegistrar(IMSkeletonLayoutPowerCell.this));
      assemSlots.register(SkeletonKey.QUOTED_AREA, new QuotedAreaSlotRegistrar(IMSkeletonLayoutPowerCell.this));
      assemSlots.register(SkeletonKey.SWIPE_REPLY_ICON, new SwipeReplySlotRegistrar(IMSkeletonLayoutPowerCell.this));
      return Unit.INSTANCE;
    }
  }

  @Override
  public final void onBindView(View view) {
    SkeletonLayoutContentFrameLayout contentFrameLayout;
    Intrinsics.checkNotNullParameter(view, "view");

    // If the frame is missing, no container or helper is created and every wiring step below is
    // skipped.
    contentFrameLayout = (SkeletonLayoutContentFrameLayout) view.findViewById(SkeletonIds.contentFrame);

    itemRenderer = contentFrameLayout != null ? ContentViewContainer.Companion.create(contentFrameLayout) : null;
    if (itemRenderer != null) {
      // A new content provider is requested from the subclass on each bind.
      Alignment contentProvider = createContentProvider();

      this.contentHelper = new ContentHelper(contentProvider, contentFrameLayout);
    }

    if (contentHelper != null) {
      ClickHandlerAbility clickHandlerAbility = getClickHandlerAbility();
      // Without a click ability the helper gets a null delegate.
      contentHelper.setClickDelegate(clickHandlerAbility != null ? clickHandlerAbility.getClickDelegate() : null);
    }
    if (itemRenderer != null) {
      ClickHandlerAbility clickHandlerAbility2 = getClickHandlerAbility();
      // This is the first of two touch listeners added here. The second, further down, forwards
      // events to the helper.
      itemRenderer.addOnTouchListener(clickHandlerAbility2 != null ? clickHandlerAbility2.getTouchListener() : null);
    }
    // 注册长按事件
    if (itemRenderer != null) {
      // This long-click path runs handleLongClick. The separate setLongClickListener call below
      // routes to onSkeletonClick.
      itemRenderer.setViewLongClickListener(getLongClickListener());
    }
    if (itemRenderer != null) {
      ClickHandlerAbility clickHandlerAbility3 = getClickHandlerAbility();
      itemRenderer.setClickListener(clickHandlerAbility3 != null ? clickHandlerAbility3.getClickListener() : null);
    }
    if (itemRenderer != null) {
      // Adds the container's view to the helper's skeleton view set.
      showSkeleton(itemRenderer.getView());
    }

    if (itemRenderer != null) {
      itemRenderer.setLongClickListener((View.OnLongClickListener) (view1 -> {
        return onSkeletonClick(IMSkeletonLayoutPowerCell.this, view1);
      }));
    }
    if (itemRenderer != null) {
      itemRenderer.addOnTouchListener((View.OnTouchListener) (view1, event) -> {
        return dispatchTouch(IMSkeletonLayoutPowerCell.this, view1, event);
      });
    }

    if (contentFrameLayout != null) {
      // Whether a swipe is intercepted is decided by the helper's touch handling.
      contentFrameLayout.setInterceptSwipeCallback(new SwipeInterceptor(contentFrameLayout));
    }
    // super.onBindView runs only after all listeners are wired.
    super.onBindView(view);
  }

  private class SwipeInterceptor extends Lambda<Boolean> implements Function1<MotionEvent, Boolean> {
    private final SkeletonLayoutContentFrameLayout contentFrameLayout;

    SwipeInterceptor(SkeletonLayoutContentFrameLayout contentFrameLayout) {
      super(1);
      this.contentFrameLayout = contentFrameLayout;
    }

    public Boolean invoke(MotionEvent it) {
      boolean z = false;
      Intrinsics.checkNotNullParameter(it, "it");
      ContentHelper contentHelper = IMSkeletonLayoutPowerCell.this.contentHelper;
      // Returns true only when a helper exists and its handleTouch reports the event handled.
      if (contentHelper != null && contentHelper.handleTouch(contentFrameLayout, it)) {
        z = true;
      }
      return Boolean.valueOf(z);
    }
  }

  /**
   * Always returns true, so the long click is consumed. When a helper exists, it is also put into
   * the loading state.
   */
  private static boolean onSkeletonClick(IMSkeletonLayoutPowerCell this$0, View view) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    ContentHelper contentProviderHandler = this$0.contentHelper;
    if (contentProviderHandler == null) {
      return true;
    }
    contentProviderHandler.setLoading(true);
    return true;
  }

  private static boolean dispatchTouch(IMSkeletonLayoutPowerCell this$0, View v, MotionEvent event) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    ContentHelper contentProviderHandler = this$0.contentHelper;
    // With no helper the event is left unconsumed (false).
    return contentProviderHandler != null ? contentProviderHandler.handleTouch(v, event) : false;
  }

  private final View.OnLongClickListener getLongClickListener() {
    return (View.OnLongClickListener) view -> {
      return this.handleLongClick(this, view);
    };
  }

  private static boolean handleLongClick(IMSkeletonLayoutPowerCell this$0, View view) {
    View.OnLongClickListener longClickListener;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    ClickHandlerAbility clickHandlerAbility = this$0.getClickHandlerAbility();
    // True only when the click ability exists, has a long-click listener, and that listener
    // returns true.
    boolean z = (clickHandlerAbility == null || (longClickListener = clickHandlerAbility.getLongClickListener()) == null) ? false
      : longClickListener.onLongClick(view);
    if (z) {
      ContentViewContainer contentViewContainer = this$0.itemRenderer;
      // The animation runs only after a handled long press. It receives null when no container
      // exists.
      AnimatorUtils.animate(contentViewContainer != null ? contentViewContainer.getView() : null);
    }
    return z;
  }

  @Override
  public void showSkeleton(View v) {
    Intrinsics.checkNotNullParameter(v, "v");
    ContentHelper contentProviderHandler = this.contentHelper;
    if (contentProviderHandler != null) {
      ContentHelper contentHelper = contentProviderHandler;
      // Nothing is recorded when the helper or its set is null. Because it is a set, adding the
      // same view twice has no further effect.
      Set<View> skeletonViews = contentHelper.getSkeletonViews();
      if (skeletonViews != null) {
        skeletonViews.add(v);
      }
    }
  }

  @Override
  public void hideSkeleton(View v) {
    Intrinsics.checkNotNullParameter(v, "v");
    ContentHelper contentProviderHandler = this.contentHelper;
    if (contentProviderHandler != null) {
      // Hiding goes through the helper's unbindView rather than removing the view from the
      // skeleton set directly.
      contentProviderHandler.unbindView(v);
    }

  }
}
