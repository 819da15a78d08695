/*
 * Navbar item that puts a QR-code icon at the end of the profile navbar and, when tapped, asks the
 * profile router to open the QR-code page. createView builds the item with IconTextBuilder and
 * BadgeBuilder and hands it to setNavAction instead of returning a view. A tap runs a local
 * Function0 whose invoke calls openQrCodePage, which opens the page from this component's root
 * view.
 */
package com.bytedance.snail.profile.impl.ui.business.navbar;

import android.view.View;

import com.bytedance.snail.common.base.constant.SnailEnterFrom;
import com.bytedance.snail.profile.api.ProfileApi;
import com.bytedance.snail.profile.impl.platform.assemble.navbar.ProfileNavBarBaseComponent;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

import ui.builder.IconTextBuilder;
import ui.text.TextConfig;

import app.drawable.BadgeBuilder;

import app.res.ids.ColorRes;
import uires.ExtraIcons;

import util.DimensionUtils;

public final class ProfileNavbarEndQrCodeComponent extends ProfileNavBarBaseComponent<TextConfig> {
   public static final ProfileNavbarEndQrCodeComponent.Companion Companion = new ProfileNavbarEndQrCodeComponent.Companion(null);
   private final String key = "nav_bar_end_qr_code";
   private int navPosition;
   public Map<Integer, View> viewCache = new LinkedHashMap();

   @Override
   public String getKey() {
      return this.key;
   }

   @Override
   public int getNavPosition() {
      return this.navPosition;
   }

   @Override
   public View createView() {
      IconTextBuilder builder = new IconTextBuilder();
      BadgeBuilder icon = new BadgeBuilder();
      icon.setResId(ExtraIcons.QR_CODE);
      icon.setColorRes(ColorRes.PRIMARY);
      // DimensionUtils.dp returns a float, and setPadding takes an int, so roundToInt rounds it to
      // the nearest whole number; for example, 27.5 becomes 28.
      icon.setPadding(MathKt.roundToInt(DimensionUtils.dp(10)));
      Unit unit = Unit.INSTANCE;
      // This is a zero-argument function object used as the click action. Its invoke calls click
      // and returns Unit, because Function0 must return a value.
      final class OpenQrCodeAction extends Lambda implements Function0 {
         OpenQrCodeAction() {
            super(0);
         }

         @Override
         public Object invoke() {
            this.click();
            return Unit.INSTANCE;
         }

         public final void click() {
            openQrCodePage();
         }
      }
      // The icon, the tag string and the click action are chained on one builder, and the finished
      // builder is stored through setNavAction.
      this.setNavAction(builder.withIcon(icon).withTag("sux_navbar_profile_qr_code").withClickAction(new OpenQrCodeAction()));
      return null;
   }

   @Override
   public void onDestroyView() {
   }

   /**
    * The component's root view is passed as the context for opening the page, together with the
    * personal-homepage entry-source constant.
    */
   private final void openQrCodePage() {
      ProfileApi.Companion.getInstance().getRouter().openQrCode(this.getRootView(), SnailEnterFrom.personal_homepage);
   }

   /**
    * The companion has no members. The constructor that takes a DefaultConstructorMarker only
    * delegates to the private one, and that is how the static Companion field is created.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
