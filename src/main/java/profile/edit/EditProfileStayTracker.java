/*
 * Logs edit-profile page shows and reports how long the page was on screen, reading the current
 * and entering pages from a view model. setVm must be called before getState, reportShow or
 * reportStayDuration; otherwise those calls throw an uninitialized-property exception. The
 * EventLogger is created once, lazily, so the pages it records are the ones the view model held at
 * its first use.
 */
package profile.edit;

import android.annotation.SuppressLint;

import com.bytedance.snail.common.base.constant.SnailEnterFrom;
import com.bytedance.snail.profile.impl.edit.vm.base.EditProfileBaseVM;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracking.EditAction;
import tracking.EventLogger;

import profile.ProfileReporter;

import kotlin.jvm.functions.Function0;


public final class EditProfileStayTracker {
   private EditProfileBaseVM vm;
   /**
    * Set by markSkipNextReport and cleared by the next reportShow, which then logs nothing.
    */
   private boolean skipNextReport;
   private final Lazy stateLazy = LazyKt.lazy(new StateInitializer());
   private long enterTime;

   // Builds the event logger from the pages known to the view model.
   private final class StateInitializer extends Lambda<EventLogger> implements Function0<EventLogger> {
      StateInitializer() {
         super(0);
      }

      @Override
      public final EventLogger invoke() {
         // throwUninitializedPropertyAccessException throws, so the assignment after it is never
         // reached.
         EditProfileBaseVM firstVm = EditProfileStayTracker.this.vm;
         if (firstVm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            firstVm = null;
         }

         SnailEnterFrom curPage = firstVm.getCurPage();
         EditProfileBaseVM secondVm = EditProfileStayTracker.this.vm;
         if (secondVm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            secondVm = null;
         }

         SnailEnterFrom enterFrom = secondVm.getEnterFrom();
         return new EventLogger(curPage, enterFrom);
      }
   }

   /**
    * The first call builds the logger, and later calls return that same instance even if setVm
    * supplies a different view model afterwards.
    */
   public EventLogger getState() {
      return (EventLogger)this.stateLazy.getValue();
   }

   @SuppressLint({"CheckResult"})
   public void setVm(EditProfileBaseVM vm) {
      Intrinsics.checkNotNullParameter(vm, "vm");
      this.vm = vm;
   }

   public void reportShow() {
      // Suppresses exactly one call: after markSkipNextReport, two reportShow calls log a single
      // SHOW event.
      if (this.skipNextReport) {
         this.skipNextReport = false;
      } else {
         this.getState().logEvent(EditAction.SHOW, null, null);
      }
   }

   public void reportStayDuration(long duration) {
      EditProfileBaseVM currentVm = this.vm;
      if (currentVm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vm");
         currentVm = null;
      }

      // The page is read from the view model at each call, not from the cached logger.
      ProfileReporter.INSTANCE.reportDuration(currentVm.getCurPage(), duration + this.enterTime);
   }

   public void markSkipNextReport() {
      this.skipNextReport = true;
   }
}
