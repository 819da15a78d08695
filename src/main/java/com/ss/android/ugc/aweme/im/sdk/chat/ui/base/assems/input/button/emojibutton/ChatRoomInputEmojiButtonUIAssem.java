/*
 * Emoji button for the chat input bar. It builds a 26dp icon view and lazily reaches the
 * fragment-scoped ChatRoomInputVM. Between onCreate and onDestroy it registers a
 * RequestKeyboardAbility on the fragment's LogicAssem, which forwards keyboard requests to that
 * view model. When sticker reverse is enabled, the icon is hidden once the view exists. After the
 * base click handling, a click that leaves the button selected logs a sticker-store entry.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.button.emojibutton;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import assem.ext.AssemExt;
import logic.LogicAssem;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.tux.icon.TuxIconView;
import com.ss.android.ugc.aweme.im.ability.RequestKeyboardAbility;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.ChatRoomInputVM;
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi;

import app.im.config.StickerReverse;

import util.DimensionUtils;

import app.drawable.BadgeBuilder;

import emoji.BaseEmojiButtonUIAssem;

import kotlin.jvm.internal.Reflection;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.math.MathKt;

import kotlin.reflect.KClass;

import app.resources.ColorAttrs;
import app.resources.IconTokens;
import app.resources.ResourceIds4;

import app.sticker2.StickerEventTracker;

import app.subscribe.VMScope;

import assem.vm.VMLazyKt;

public final class ChatRoomInputEmojiButtonUIAssem extends BaseEmojiButtonUIAssem {
   private final AssemVMLazy inputViewModel;
   private final RequestKeyboardAbility requestKeyboardAbility;

   public Map<Integer, View> viewCache;

   public ChatRoomInputEmojiButtonUIAssem() {
      super();
      this.viewCache = new LinkedHashMap<>();
      VMScope.VMScopeFragment scope = VMScope.VMScopeFragment.INSTANCE;
      KClass<ChatRoomInputVM> viewModelClass = Reflection.getOrCreateKotlinClass(ChatRoomInputVM.class);
      // The view model is looked up lazily in fragment scope under the AssemKeyProvider key, so
      // nothing is fetched before the first getInputViewModel call; IdentityState returns the
      // fragment state it is given.
      this.inputViewModel = VMLazyKt.assemViewModels(this, viewModelClass, scope, new AssemKeyProvider(viewModelClass), IdentityState.INSTANCE, null);
      // Forwards keyboard requests from the hosting fragment to the input view model.
      this.requestKeyboardAbility = new RequestKeyboardAbility() {
         @Override
         public void requestKeyboard() {
            getInputViewModel().requestKeyboard();
         }
      };
   }

   private final ChatRoomInputVM getInputViewModel() {
      return (ChatRoomInputVM)this.inputViewModel.getValue();
   }

   @Override
   public View onCreateView() {
      Context context = this.getContext();
      // Without a context no view can be built, so an assem with no context fails fast with
      // IllegalArgumentException.
      if (context == null) {
         String message = "Required value was null.".toString();
         throw new IllegalArgumentException(message);
      }
      TuxIconView button = new TuxIconView(context, null, 0, 6, null);
      // Both sides round the same 26dp to whole pixels, so the button stays square at any density.
      int width = MathKt.roundToInt(DimensionUtils.dpToPx(26));
      int height = MathKt.roundToInt(DimensionUtils.dpToPx(26));
      button.setLayoutParams(new ViewGroup.LayoutParams(width, height));
      button.setTuxIcon(this.createIcon());
      button.setContentDescription(button.getContext().getString(ResourceIds4.emojiButtonDescription));
      return button;
   }

   @Override
   protected BadgeBuilder createIcon() {
      // The resource id, shadow and color are fixed, and each call returns a fresh builder.
      BadgeBuilder icon = new BadgeBuilder();
      icon.setResId(IconTokens.emojiIcon);
      icon.setShadow(true);
      icon.setColorRes(ColorAttrs.emojiIconColor);
      return icon;
   }

   @Override
   public void onCreate() {
      super.onCreate();
      // Registration needs both a hosting fragment and its LogicAssem; if either is missing,
      // nothing is registered.
      Fragment fragment = LogicAssemExtKt.getFragment(this);
      if (fragment != null) {
         LogicAssem logicAssem = AssemExt.fromFragment(fragment);
         if (logicAssem != null) {
            // The ability is keyed by the RequestKeyboardAbility class, and onDestroy uses the
            // same key to remove it.
            LogicAssemExtKt.registerAbility(logicAssem, this.requestKeyboardAbility, RequestKeyboardAbility.class);
         }
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Repeats the lookup from onCreate, then unregisters by class alone without passing this
      // instance.
      Fragment fragment = LogicAssemExtKt.getFragment(this);
      if (fragment != null) {
         LogicAssem logicAssem = AssemExt.fromFragment(fragment);
         if (logicAssem != null) {
            LogicAssemExtKt.unregisterAbility(logicAssem, RequestKeyboardAbility.class);
         }
      }
   }

   @Override
   public void onViewCreated(View view) {
      super.onViewCreated(view);
      // Checked after the base setup; the flag is read once for each view creation, so a later
      // change neither re-shows nor hides the icon.
      if (StickerReverse.instance.isStickerReverseEnabled()) {
         ImageView iconView = this.getIconView();
         if (iconView != null) {
            iconView.setVisibility(View.GONE);
         }
      }

   }

   @Override
   protected void onButtonClick(View view) {
      super.onButtonClick(view);
      // isSelected is read after super.onButtonClick, so it reflects the base class's handling of
      // this click. The trailing null, 4, null is the Kotlin default-argument form, which leaves
      // the omitted parameter at its default.
      if (view.isSelected()) {
         StickerEventTracker.DefaultImpls.trackEnterStickerStore(IMStickerApi.Companion.get().getStickerEventTracker(), "chat", "click", null, 4, null);
      }

   }
}
