/*
 * Toolbar fragment that, after the parent's view setup, forces its view height to 56 dp converted
 * to pixels and rounded to the nearest integer. Back presses pop the navigation back stack of the
 * fragment found through getFragment; when that fragment or its controller is null, nothing
 * happens.
 */
package app.groupinfo.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import app.titlebar.TitleBarLeftFragment;

import com.bytedance.assem.provider.LogicAssemExtKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import util.DimensionUtils;

public class ToolbarFragment extends TitleBarLeftFragment {
   public Map<Integer, View> viewCache = new LinkedHashMap<>();

   @Override
   public void onViewCreated(View v) {
      Intrinsics.checkNotNullParameter(v, "view");
      super.onViewCreated(v);
      v.getLayoutParams().height = MathKt.roundToInt(DimensionUtils.dpToPx(56));
   }

   @Override
   public void onBackClicked() {
      Fragment fragment = LogicAssemExtKt.getFragment(this);
      if (fragment != null) {
         NavController controller = FragmentKt.findNavController(fragment);
         if (controller != null) {
            controller.popBackStack();
         }
      }

   }
}
