/*
 * Navbar item that puts a settings icon, in the primary color, at the end of the profile navbar.
 * It registers the item through setNavAction under the tag "default_end". On a tap, a local
 * Function0 calls openSettingsPage, which clears the profile store's cache and then navigates to
 * the settings destination. The cache clear and the navigation run together, in that order.
 */
package com.bytedance.snail.profile.impl.ui.business.navbar;

import android.view.View;

import androidx.navigation.Navigation;

import com.bytedance.snail.profile.impl.platform.assemble.navbar.ProfileNavBarBaseComponent;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.builder.IconTextBuilder;
import ui.text.TextConfig;

import app.drawable.BadgeBuilder;

import app.profile.assemble.ProfileFragmentDirections;

import store.ProfileStore;

import uires.ProfileNavIcons;
import app.res.ids.ColorRes;

public final class ProfileNavbarEndSettingComponent extends ProfileNavBarBaseComponent<TextConfig> {
   private final String key = "nav_bar_end_settings";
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
      icon.setResId(ProfileNavIcons.SETTINGS);
      icon.setColorRes(ColorRes.PRIMARY);
      Unit unit = Unit.INSTANCE;
      // This is a zero-argument function object that wraps the tap. Its invoke delegates to click
      // and returns Unit to satisfy Function0.
      final class OpenSettingsAction extends Lambda implements Function0 {
         OpenSettingsAction() {
            super(0);
         }

         @Override
         public Object invoke() {
            this.click();
            return Unit.INSTANCE;
         }

         public final void click() {
            openSettingsPage();
         }
      }
      this.setNavAction(builder.withIcon(icon).withTag("default_end").withClickAction(new OpenSettingsAction()));
      return null;
   }

   @Override
   public void onDestroyView() {
   }

   private final void openSettingsPage() {
      // The cache is cleared before navigate is called, so it is already empty by the time the
      // settings destination is reached.
      ProfileStore.INSTANCE.clearCache();
      // findNavController looks up the NavController attached to the root view or to one of its
      // ancestors, and throws IllegalStateException if none is found.
      Navigation.findNavController(this.getRootView())
         .navigate(ProfileFragmentDirections.actions.toSettings());
   }
}
