/*
 * Fragment that shows the current user's QR code on a rounded background, with a back item in its
 * nav bar. BaseFragment obtains the binding factory through getBindingInflater. onViewCreated then
 * wires the nav bar, writes the user handle, sets the background and renders the code, in that
 * order, each step reaching the views through getBinding. The code's content is InteractApi's page
 * name, which ZXing encodes into a 300×300 bitmap. An encoding failure is reported and printed and
 * leaves the image view unset.
 */
package com.bytedance.snail.profile.impl.ui.business.qrcode;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;
import androidx.viewbinding.ViewBinding;

import com.bytedance.snail.account.api.AccountApi;
import com.bytedance.snail.common.base.ui.BaseFragment;
import com.bytedance.snail.common.base.widget.SuxNavBar;
import com.bytedance.snail.interact.api.InteractApi;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import databinding.ProfileQrCodeShowFragmentBinding;

import imaging.ImageUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

import crash.AppLogger;

import ui.builder.ActionItemBase;
import ui.builder.IconTextBuilder;

import ui.drawable.GradientRoundRectDrawable;

import util.DimensionUtils;

public final class QrCodeShowFragment extends BaseFragment<ProfileQrCodeShowFragmentBinding> {
   /**
    * This is the binding factory returned by getBindingInflater: the shared BindingInflater
    * singleton, cast to the generic Function3 type.
    */
   private final Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> inflater;
   public java.util.Map<Integer, View> viewCache;

   public QrCodeShowFragment() {
      super();
      this.inflater = (Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding>) (Function3) BindingInflater.INSTANCE;
      this.viewCache = (java.util.Map)(new LinkedHashMap());
   }

   /**
    * Encodes the content into a QR BitMatrix and copies it pixel by pixel into a bitmap of the
    * same 300×300 size, so matrix and bitmap coordinates match one to one.
    */
   private final Bitmap createQrBitmap(String content) throws WriterException {
      // MARGIN set to 2 asks the writer for a quiet zone two modules wide around the symbol,
      // inside the 300-pixel square.
      Map hints = MapsKt.mapOf(TuplesKt.to(EncodeHintType.MARGIN, 2));
      // QRCodeWriter scales the symbol to fit the requested size and pads the leftover space. Even
      // the largest symbol, 177 modules plus a margin of 4, fits inside 300, so the matrix always
      // comes back 300×300.
      BitMatrix matrix = (new QRCodeWriter()).encode(content, BarcodeFormat.QR_CODE, 300, 300, hints);
      // RGB_565 has no alpha channel and uses 2 bytes per pixel, which comes to 180000 bytes for
      // 300×300.
      Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.RGB_565);
      Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(size, size, Bitmap.Config.RGB_565)");

      for (int x = 0; x < 300; ++x) {
         for (int y = 0; y < 300; ++y) {
            // Set modules get the first color value and unset modules the second, across 90000
            // setPixel calls in all.
            bitmap.setPixel(x, y, matrix.get(x, y) ? -16777216 : -1);
         }
      }

      return bitmap;
   }

   private final void loadQrCode() {
      try {
         // The bitmap is built before any view is touched, so a WriterException skips both the
         // corner rounding and setImageBitmap.
         Bitmap bitmap = this.createQrBitmap(InteractApi.Companion.getApi().getPageName());
         // The corners use the same 20 dp that setupBackground uses, but here the float is passed
         // unrounded.
         ImageUtils.roundCorners(((ProfileQrCodeShowFragmentBinding)this.getBinding()).icon, DimensionUtils.dp(20));
         ((ProfileQrCodeShowFragmentBinding)this.getBinding()).icon.setImageBitmap(bitmap);
      } catch (WriterException e) {
         // Only WriterException is caught here; other runtime exceptions, for example from
         // getPageName, propagate out of onViewCreated.
         AppLogger.reportException(e, "DEFAULT_ENSURE_TAG: qr code show error");
         e.printStackTrace();
      }

   }

   /**
    * The drawable's radius is 20 dp rounded to whole pixels, which is 60 at a density of 3.0.
    */
   private final void setupBackground() {
      ((ProfileQrCodeShowFragmentBinding)this.getBinding()).rootConstraint
         .setBackground(new GradientRoundRectDrawable().setRadius(MathKt.roundToInt(DimensionUtils.dp(20))));
   }

   private final void setupNavBar() {
      // Receives the nav bar's item bound to "default_start". Only an IconTextBuilder gets a click
      // that navigates up; an item of any other type is left without a click action.
      final class BindBackAction extends Lambda implements Function1 {
         BindBackAction() {
            super(1);
         }

         @Override
         public Object invoke(Object item) {
            this.bindItem((ActionItemBase) item);
            return Unit.INSTANCE;
         }

         public final void bindItem(ActionItemBase item) {
            Intrinsics.checkNotNullParameter(item, "it");
            final class NavigateBackAction extends Lambda implements Function0 {
               private final QrCodeShowFragment fragment;

               NavigateBackAction(QrCodeShowFragment fragment) {
                  super(0);
                  this.fragment = fragment;
               }

               @Override
               public Object invoke() {
                  this.navigateBack();
                  return Unit.INSTANCE;
               }

               public final void navigateBack() {
                  // The NavController is looked up from the nav bar view at click time, through
                  // the fragment's current binding.
                  SuxNavBar navBar = ((ProfileQrCodeShowFragmentBinding)this.fragment.getBinding()).qrCodeShowPageNavBar;
                  Intrinsics.checkNotNullExpressionValue(navBar, "binding.qrCodeShowPageNavBar");
                  Navigation.findNavController((View)navBar).navigateUp();
               }
            }
            if (item instanceof IconTextBuilder) {
               ((IconTextBuilder)item).withClickAction(new NavigateBackAction(QrCodeShowFragment.this));
            }

         }
      }
      ((ProfileQrCodeShowFragmentBinding)this.getBinding()).qrCodeShowPageNavBar.bindAction("default_start", new BindBackAction());
   }

   @SuppressLint({"SetTextI18n"})
   private final void setupUserName() {
      ((ProfileQrCodeShowFragmentBinding)this.getBinding()).titleText.setText("@" + AccountApi.ACCOUNT_API.getApi().getCurUser().getUniqueId());
   }

   /**
    * Empties viewCache. onDestroyView calls this after super.onDestroyView, so cached views are
    * dropped along with the destroyed view.
    */
   @Override
   public void clearFindViewByIdCache() {
      this.viewCache.clear();
   }

   @Override
   public Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> getBindingInflater() {
      return this.inflater;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearFindViewByIdCache();
   }

   /**
    * setupNavBar runs first, so the back action is already bound if a later step throws.
    * loadQrCode runs last and handles its own encoding error.
    */
   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      this.setupNavBar();
      this.setupUserName();
      this.setupBackground();
      this.loadQrCode();
   }
}
