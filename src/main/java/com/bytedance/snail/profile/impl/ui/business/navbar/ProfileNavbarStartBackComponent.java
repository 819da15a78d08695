/*
 * Navbar item for going back from a profile page, placed at the start of the navbar and reached
 * both by tapping its icon and by the system back press. Both paths read the profile view model.
 * When it is an OtherProfileVM whose ProfileState reports following, they pop the back stack to
 * NavIds.BACK_DESTINATION; otherwise they call navigateUp. createView registers the tap action
 * and, when an activity with a dispatcher is available, adds backCallback tied to the view
 * lifecycle owner, so the callback is removed once that lifecycle is destroyed.
 */
package com.bytedance.snail.profile.impl.ui.business.navbar;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.snail.profile.impl.platform.assemble.navbar.ProfileNavBarBaseComponent;
import com.bytedance.snail.profile.impl.platform.viewmodel.BaseProfileVM;
import com.bytedance.snail.profile.impl.platform.viewmodel.OtherProfileVM;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.builder.IconTextBuilder;
import ui.text.TextConfig;

import app.drawable.BadgeBuilder;

import profilestate.ProfileState;

import uires.ProfileNavIcons;
import app.res.ids.ColorRes;
import app.res.ids.NavIds;

public final class ProfileNavbarStartBackComponent extends ProfileNavBarBaseComponent<TextConfig> {
   /**
    * The callback is created enabled, so once it is added it takes every back press while its
    * lifecycle owner is at least STARTED, in place of the activity's default back handling.
    */
   private final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
      @Override
      public void handleOnBackPressed() {
         Fragment fragment = LogicAssemExtKt.getFragment(ProfileNavbarStartBackComponent.this);
         // With no fragment found, or when isDetached() is true, the press is consumed and nothing
         // happens.
         if (fragment != null && !fragment.isDetached()) {
            BaseProfileVM<?> profileVM = ProfileNavbarStartBackComponent.this.getProfileViewModel();
            OtherProfileVM otherProfileVM = null;
            if (profileVM instanceof OtherProfileVM) {
               otherProfileVM = (OtherProfileVM) profileVM;
            }

            // following starts as false, so a view model that is not an OtherProfileVM, or one
            // with a null state, takes the navigateUp branch.
            boolean following = false;
            if (otherProfileVM != null) {
               ProfileState state = (ProfileState) otherProfileVM.getState();
               if (state != null) {
                  following = state.isFollowing();
               }
            }

            // A followed profile pops back to a fixed destination instead of the previous page
            if (following) {
               // popBackStack with inclusive set to false keeps BACK_DESTINATION on the stack and
               // removes every entry above it.
               Navigation.findNavController(ProfileNavbarStartBackComponent.this.getRootView()).popBackStack(NavIds.BACK_DESTINATION, false);
            } else {
               Navigation.findNavController(ProfileNavbarStartBackComponent.this.getRootView()).navigateUp();
            }
         }
      }
   };
   private final String key = "nav_bar_start_back";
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
      icon.setResId(ProfileNavIcons.BACK);
      icon.setColorRes(ColorRes.PRIMARY);
      Unit unit = Unit.INSTANCE;
      // This tap handler repeats the same following check as backCallback, so the icon and the
      // system back press lead to the same destination.
      final class NavigateBackAction extends Lambda implements Function0 {
         NavigateBackAction() {
            super(0);
         }

         @Override
         public Object invoke() {
            this.click();
            return Unit.INSTANCE;
         }

         public final void click() {
            BaseProfileVM<?> profileVM = ProfileNavbarStartBackComponent.this.getProfileViewModel();
            OtherProfileVM otherProfileVM = null;
            if (profileVM instanceof OtherProfileVM) {
               otherProfileVM = (OtherProfileVM) profileVM;
            }

            // For example, an OtherProfileVM whose state has isFollowing true takes the
            // popBackStack branch, while the same profile with isFollowing false calls navigateUp.
            boolean following = false;
            if (otherProfileVM != null) {
               ProfileState state = (ProfileState) otherProfileVM.getState();
               if (state != null) {
                  following = state.isFollowing();
               }
            }

            if (following) {
               Navigation.findNavController(ProfileNavbarStartBackComponent.this.getRootView()).popBackStack(NavIds.BACK_DESTINATION, false);
            } else {
               Navigation.findNavController(ProfileNavbarStartBackComponent.this.getRootView()).navigateUp();
            }
         }
      }
      this.setNavAction(builder.withIcon(icon).withTag("default_start").withClickAction(new NavigateBackAction()));
      // The back callback is registered only when getActivity returns an activity that has a
      // dispatcher; otherwise only the icon tap navigates back.
      ComponentActivity activity = LogicAssemExtKt.getActivity(this);
      if (activity != null) {
         OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
         if (dispatcher != null) {
            // Because the view lifecycle owner is passed, the dispatcher removes this registration
            // automatically when the view lifecycle reaches DESTROYED.
            dispatcher.addCallback(this.getViewLifecycleOwner(), this.backCallback);
         }
      }

      return null;
   }

   @Override
   public void onDestroyView() {
   }
}
