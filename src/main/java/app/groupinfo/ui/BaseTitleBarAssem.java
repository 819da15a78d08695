/*
 * Drives a group chat title bar. It inflates group_title_bar and binds the root, avatar and title
 * views. It then subscribes to three GroupInfoState properties of the title-bar view model: the
 * name goes into the title, the group icon is loaded into the avatar, and chat validity goes to
 * the subclass's updateGroupChatValid. The view model, the SessionState and the avatar loader are
 * each resolved lazily on first use, and the view getters throw until bindViews has run. The view
 * model's loadedGroupIcon remembers the last shown icon: success sets it, failure clears it, and
 * an equal URL is skipped.
 */
package app.groupinfo.ui;

import android.graphics.drawable.Animatable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.assem.BaseAssemFragment;

import kotlin.LazyKt;

import app.im.config.AvatarLoadingExperienceHolder;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;

import com.facebook.imagepipeline.image.ImageInfo;

import app.resources.IconTokens;
import app.resources.R;

import app.subscribe.VMScope;
import app.subscribe.ViewModelConfigs;

import store.AssemFragment;

import assem.vm.HierarchyDataRequests;
import assem.vm.VMLazyKt;
import assem.vm.HierarchyDataLazy;

import avatarloader.AvatarLoader;

import chat.session.SessionState;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.tux.input.TuxTextView;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.avatarloader.api.IMAvatarLoaderApi;
import com.ss.android.ugc.aweme.im.common.view.StrokeBorderAvatarImageView;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.titlebar.BaseGroupTitleBarViewModel;
import com.ss.android.ugc.aweme.utils.StringUtils;

import imageconfig.ImageLoaders;
import loader.ImageListener;
import android.net.Uri;
import androidx.core.content.ContextCompat;


import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public abstract class BaseTitleBarAssem extends BaseAssemFragment {
   /**
    * Built on the first getAvatarLoader call from the avatar view present at that moment, so it
    * must not be read before bindViews; only the flag-bit-2 branch of loadAvatarImage reads it.
    */
   private final Lazy avatarLoader;
   public Map<Integer, View> viewCache = new LinkedHashMap<>();
   /**
    * Resolves SessionState on first read; here it is read only for the conversation id passed with
    * each avatar load.
    */
   private final HierarchyDataLazy chatSettingsVm;
   /**
    * Resolves the BaseGroupTitleBarViewModel on first read; all three subscriptions and the click
    * handler go through it.
    */
   private final AssemVMLazy assemViewModel;
   /**
    * Set only by bindViews; the protected getters throw an uninitialized-property exception while
    * these are still null.
    */
   protected ConstraintLayout rootView;
   protected TuxTextView titleView;
   protected StrokeBorderAvatarImageView avatarView;

   public BaseTitleBarAssem() {
      this.chatSettingsVm = new HierarchyDataLazy<>(this.isVmLazySync(), HierarchyDataRequests.create(this, SessionState.class, null));
      VMScope.AssemVmPermissionScope scope = VMScope.AssemVmPermissionScope.INSTANCE;
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(BaseGroupTitleBarViewModel.class);
      // The view model is looked up under the permission scope with a name built by
      // AssemNameProvider, and IdentityFunction leaves the state it receives unchanged.
      this.assemViewModel = VMLazyKt.assemViewModels(this, viewModelClass, scope, new AssemNameProvider(viewModelClass), IdentityFunction.INSTANCE, null);
      // Runs once inside the Kotlin lazy and tags the loader with "chat_title_bar"; it reads
      // getAvatarView(), so it throws if invoked before the views are bound.
      final class AvatarLoaderInitializer extends Lambda<AvatarLoader> implements Function0<AvatarLoader> {
         AvatarLoaderInitializer() {
            super(0);
         }

         @Override
         public final AvatarLoader invoke() {
            return IMAvatarLoaderApi.holder.getApi().createAvatarLoader(BaseTitleBarAssem.this.getAvatarView(), "chat_title_bar");
         }
      }
      this.avatarLoader = LazyKt.lazy(new AvatarLoaderInitializer());
   }

   private final SessionState getChatSettingsVm() {
      return (SessionState) this.chatSettingsVm.getValue();
   }

   /**
    * Casts the lazily resolved view model; the property selectors used below assume its state is a
    * GroupInfoState.
    */
   public final BaseGroupTitleBarViewModel<GroupInfoState> getTitleBarViewModel() {
      return (BaseGroupTitleBarViewModel) this.assemViewModel.getValue();
   }

   protected final void setRootView(ConstraintLayout rootView) {
      // Rejects null with an exception, so once a view is bound it can never return to the unbound
      // state.
      Intrinsics.checkNotNullParameter(rootView, "<set-?>");
      this.rootView = rootView;
   }

   protected final ConstraintLayout getRootView() {
      ConstraintLayout rootView = this.rootView;
      if (rootView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("rootView");
      }

      return rootView;
   }

   protected final void setTitleView(TuxTextView titleView) {
      Intrinsics.checkNotNullParameter(titleView, "<set-?>");
      this.titleView = titleView;
   }

   protected final TuxTextView getTitleView() {
      TuxTextView titleView = this.titleView;
      if (titleView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("title");
      }

      return titleView;
   }

   protected final void setAvatarView(StrokeBorderAvatarImageView avatarView) {
      Intrinsics.checkNotNullParameter(avatarView, "<set-?>");
      this.avatarView = avatarView;
   }

   protected final StrokeBorderAvatarImageView getAvatarView() {
      StrokeBorderAvatarImageView avatarView = this.avatarView;
      if (avatarView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("avatar");
      }

      return avatarView;
   }

   private final AvatarLoader getAvatarLoader() {
      return (AvatarLoader) this.avatarLoader.getValue();
   }

   @Override
   public int getLayoutId() {
      return R.layout.group_title_bar;
   }

   /** The assem's view is its title bar (group_title_bar's root), put in the slot's container. */
   @Override
   protected View createContentView(View container) {
      // Inflating with attachToRoot false takes layout params from the container without adding
      // the bar; addToContainer then adds it once, since adding a view that already has a parent
      // throws.
      View bar = android.view.LayoutInflater.from(container.getContext()).inflate(getLayoutId(), (android.view.ViewGroup) container, false);
      addToContainer((android.view.ViewGroup) container, bar);
      return bar;
   }

   @Override
   public void onViewCreated(View view) {
      // Views must be bound before subscribing, because the subscribers write straight into
      // titleView and avatarView; super.onViewCreated binds them (BaseAssemFragment.bindViews).
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view);
      this.subscribeState();
   }

   public void bindViews(View v) {
      Intrinsics.checkNotNullParameter(v, "v");
      // The layout root must be a ConstraintLayout, iv_avatar a StrokeBorderAvatarImageView and
      // first_title a TuxTextView, or these casts throw ClassCastException; a missing id fails the
      // null check after each lookup.
      this.setRootView((ConstraintLayout) v);
      View found = this.getRootView().findViewById(R.id.iv_avatar);
      Intrinsics.checkNotNullExpressionValue(found, "rootView.findViewById(R.id.iv_avatar)");
      this.setAvatarView((StrokeBorderAvatarImageView) found);
      found = this.getRootView().findViewById(R.id.first_title);
      Intrinsics.checkNotNullExpressionValue(found, "rootView.findViewById(R.id.first_title)");
      this.setTitleView((TuxTextView) found);
      BaseTitleBarAssem self = this;
      // The whole bar is the click target; each click runs reportNameClick on this assem.
      v.setOnClickListener(clicked -> onRootClick(self, clicked));
   }

   private static final void onRootClick(BaseTitleBarAssem this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.reportNameClick();
   }

   /**
    * Overridable by subclasses; when the assem has no activity the click is ignored, otherwise
    * group detail opens with the labels "name" and "click_name".
    */
   protected void reportNameClick() {
      FragmentActivity activity = LogicAssemExtKt.getActivity(this);
      if (activity != null) {
         this.getTitleBarViewModel().jumpToGroupDetail("name", activity, "click_name");
      }

   }

   /**
    * Registers three selectOne subscriptions on the title-bar view model, each with
    * ViewModelConfigs.defaultConfig(false) and a null fourth argument; every subscriber is a
    * two-argument function whose untyped invoke casts the selected value and returns Unit.
    */
   protected void subscribeState() {
      final class TitleSubscriber extends Lambda implements Function2 {
         TitleSubscriber() {
            super(2);
         }

         @Override
         public Object invoke(Object receiver, Object value) {
            // The value is what TitleProperty reads from GroupInfoState, cast to String.
            this.invoke((AssemFragment) receiver, (String) value);
            return Unit.INSTANCE;
         }

         public final void invoke(AssemFragment $this$selectSubscribe, String it) {
            Intrinsics.checkNotNullParameter($this$selectSubscribe, "$this$selectSubscribe");
            BaseTitleBarAssem.this.getTitleView().setText(it);
         }
      }
      this.selectOne(this.getTitleBarViewModel(), TitleProperty.INSTANCE, ViewModelConfigs.defaultConfig(false), null, new TitleSubscriber());
      final class GroupIconSubscriber extends Lambda implements Function2 {
         GroupIconSubscriber() {
            super(2);
         }

         @Override
         public Object invoke(Object receiver, Object value) {
            this.invoke((AssemFragment) receiver, (String) value);
            return Unit.INSTANCE;
         }

         public final void invoke(AssemFragment $this$selectSubscribe, String it) {
            Intrinsics.checkNotNullParameter($this$selectSubscribe, "$this$selectSubscribe");
            BaseTitleBarAssem.this.loadAvatarIfChanged(it);
         }
      }
      this.selectOne(this.getTitleBarViewModel(), GroupIconProperty.INSTANCE, ViewModelConfigs.defaultConfig(false), null, new GroupIconSubscriber());
      final class GroupChatValidSubscriber extends Lambda implements Function2 {
         GroupChatValidSubscriber() {
            super(2);
         }

         @Override
         public Object invoke(Object receiver, Object value) {
            // The flag arrives boxed and is unboxed here before reaching the typed overload.
            this.invoke((AssemFragment) receiver, ((Boolean) value).booleanValue());
            return Unit.INSTANCE;
         }

         public final void invoke(AssemFragment $this$selectSubscribe, boolean valid) {
            Intrinsics.checkNotNullParameter($this$selectSubscribe, "$this$selectSubscribe");
            BaseTitleBarAssem.this.updateGroupChatValid(valid);
         }
      }
      this.selectOne(this.getTitleBarViewModel(), GroupChatValidProperty.INSTANCE, ViewModelConfigs.defaultConfig(false), null, new GroupChatValidSubscriber());
   }

   /**
    * Example: with loadedGroupIcon "a", an emission of "b" starts a load, while "a" again does
    * nothing; an empty or null URL is ignored whatever was loaded before.
    */
   private final void loadAvatarIfChanged(String url) {
      String loadedIcon = this.getTitleBarViewModel().getState().getLoadedGroupIcon();
      // Only reload when the new icon differs from the one already shown
      if (StringUtils.isNotEmpty(url) && !Intrinsics.areEqual(loadedIcon, url)) {
         // Both URLs are wrapped as one-item URL lists; oldModel holds the last loaded icon even
         // when that is null.
         UrlModel model = new UrlModel();
         model.setUrlList(CollectionsKt.listOf(new String[]{url}));
         UrlModel oldModel = new UrlModel();
         oldModel.setUrlList(CollectionsKt.listOf(new String[]{loadedIcon}));
         // On the path that uses this listener, success records the URL so later equal emissions
         // are skipped, and failure clears the record to null so the same URL is tried again on
         // its next emission; the conversation id comes from SessionState.
         this.loadAvatarImage(model, new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String key, ImageInfo imageInfo, Animatable animatable) {
               BaseTitleBarAssem.this.getTitleBarViewModel().setLoadedGroupIcon(url);
            }

            @Override
            public void onFailure(String key, Throwable throwable) {
               BaseTitleBarAssem.this.getTitleBarViewModel().setLoadedGroupIcon(null);
            }

            @Override
            public void onSubmit(String key, Object callerContext) {
               super.onSubmit(key, callerContext);
            }

            @Override
            public void onIntermediateImageSet(String key, ImageInfo imageInfo) {
               super.onIntermediateImageSet(key, imageInfo);
            }

            @Override
            public void onRelease(String key) {
               super.onRelease(key);
            }

            public void onIntermediateImageSetInfo(String key, Object imageInfo) {
            }

            @Override
            public void onIntermediateImageFailed(String key, Throwable throwable) {
               super.onIntermediateImageFailed(key, throwable);
            }
         }, oldModel, this.getChatSettingsVm().getSessionInfo().getConversationId());
      }

   }

   /**
    * Chooses the loader by AvatarLoadingExperienceHolder.hasFlagBit2(): when set, the lazily built
    * AvatarLoader gets the session id and URL, and the listener is not passed to it; otherwise
    * ImageLoaders loads into the avatar view and reports through the listener.
    */
   private final void loadAvatarImage(UrlModel url, ControllerListener<ImageInfo> listener, UrlModel oldUrl, String sessionId) {
      if (AvatarLoadingExperienceHolder.INSTANCE.hasFlagBit2()) {
         // A null session id is sent as an empty string.
         this.getAvatarLoader().load(sessionId == null ? "" : sessionId, null, url, null);
      } else {
         StrokeBorderAvatarImageView view = this.getAvatarView();
         // A color resource: ContextCompat.getDrawable turns it into the drawable shown while
         // loading, and the default avatar icon is shown on error.
         int placeholder = R.color.avatar_placeholder;
         ImageLoaders.load(url).context(view.getContext()).placeholder(ContextCompat.getDrawable(view.getContext(), placeholder)).error(ContextCompat.getDrawable(view.getContext(), IconTokens.defaultAvatar)).callerId("ImTextTitleBar: LeftAvatar").into(view).displayWithListener(new ImageListener() {
            // The loader's callbacks, handed on to the Fresco-style listener (keyed by the url).
            public void onSubmit(Uri uri) { listener.onSubmit(String.valueOf(uri), null); }
            // String.valueOf turns a null uri into the text "null" rather than throwing.
            public void onIntermediateSet(Uri uri, ImageInfo imageInfo) { listener.onIntermediateImageSet(String.valueOf(uri), imageInfo); }
            public void onIntermediateFailure(Uri uri, Throwable throwable) { listener.onIntermediateImageFailed(String.valueOf(uri), throwable); }
            public void onFinalImageSet(Uri uri, View imageView, ImageInfo imageInfo, Animatable animatable) { listener.onFinalImageSet(String.valueOf(uri), imageInfo, animatable); }
            public void onFailure(Uri uri, View imageView, Throwable throwable) { listener.onFailure(String.valueOf(uri), throwable); }
            public void onRelease(Uri uri, View imageView) { listener.onRelease(String.valueOf(uri)); }
         });
      }

   }

   /**
    * Called with each emitted isGroupChatValid value once subscribeState has run; subclasses
    * decide how the bar reflects it.
    */
   public abstract void updateGroupChatValid(boolean valid);
}
