/*
 * Loads the camera filter list and holds it, with a preset filter, in FilterState, next to setters
 * for the enabled flag, the panel flag and the preset. loadFilters fetches from a lazily built
 * FilterRepository on the io scheduler, times the fetch, pairs the list with the stored selection,
 * waits for the controller, and then delivers on the main thread. displayFilterCount guards the
 * load: once a non-empty list has been applied, later loads return at once.
 */
package com.bytedance.snail.ugc.impl.camera.vm;

import android.os.SystemClock;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import app.ugc.state.FilterState;

import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.bytedance.snail.ugc.impl.camera.core.MelnoNorController;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import beauty.control.FilterFactory;

import app.filter.FilterConfig;
import app.filter.FilterRepository;

import filtermodel.FilterBean;

import java.util.List;

import loadmonitor.ModuleLoadTracker;

import logging.Logger2;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;

public final class UgcFilterVM extends AssemViewModel<FilterState> {
   /**
    * The latest loadFilters subscription; it is disposed before a new load starts and is also held
    * by the caller's CompositeDisposable.
    */
   private Disposable disposable;
   /**
    * Size of the list applied to state. 0 means nothing has been applied yet, so an empty result
    * leaves it at 0 and another load is allowed.
    */
   private int displayFilterCount;
   /**
    * Built on first use by FilterEffectInitializer, so the repository is only created once
    * loadFilters reaches the fetch.
    */
   private final Lazy filterEffect;

   public UgcFilterVM() {
      final class FilterEffectInitializer extends Lambda<FilterRepository> implements Function0<FilterRepository> {
         FilterEffectInitializer() {
            super(0);
         }

         @Override
         public final FilterRepository invoke() {
            FilterConfig config = new FilterConfig();
            config.setPath("cf-story-effect");
            config.setEnabled(true);
            FilterRepository repository = FilterFactory.INSTANCE.createConfigFilter(config);
            repository.observe(UgcFilterVM.this::getLifecycle);
            return repository;
         }
      }
      this.filterEffect = LazyKt.lazy(new FilterEffectInitializer());
   }

   private final FilterRepository getFilterEffect() {
      return (FilterRepository)this.filterEffect.getValue();
   }

   /**
    * A single reducer writes the list and the preset together.
    */
   private final void updateFilters(List<? extends FilterBean> filterList, FilterBean presetFilter) {
      this.setState((Function1)(new SetFilterListState(presetFilter, filterList)));
   }

   @Override
   protected FilterState defaultState() {
      // Mask 31 defaults all five arguments.
      return new FilterState(false, (FilterBean)null, false, (List)null, false, 31, null);
   }

   public final void clearFilterState() {
      this.setState((Function1)ResetFilterState.INSTANCE);
   }

   public final void loadFilters(MelnoNorController controller, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
      Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
      // After a non-empty list has been applied, further calls do nothing, even with a different
      // controller.
      if(this.displayFilterCount > 0) {
         return;
      }

      // The earlier load is cancelled before the null check below, so a call with a null
      // controller only cancels.
      Disposable previous = this.disposable;
      if(previous != null) {
         previous.dispose();
      }

      Logger2.log("filter module, load");
      if(controller == null) {
         return;
      }

      FilterRepository repository = this.getFilterEffect();
      long startTime = SystemClock.elapsedRealtime();
      // take(1) keeps only the first list that fetchFilters emits.
      Observable observable = repository.fetchFilters().subscribeOn(io.reactivex.schedulers.Schedulers.io()).take(1L);
      Function1 tracker = (Function1)(new FilterLoadTracker(startTime));
      Function1 pairMapper = (Function1)FilterPairMapper.INSTANCE;
      Function1 flatMapper = (Function1)(new FilterPairFlatMapper(controller));
      // The order is: timing on the raw list, preset lookup, waiting for the controller, and only
      // then the switch to the main thread, where the callback updates state.
      observable = observable.doOnNext(filters -> tracker.invoke(filters)).map(filters -> pairMapper.invoke(filters)).flatMap(filterPair -> (io.reactivex.ObservableSource)flatMapper.invoke(filterPair)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

      final class FilterLoadedCallback extends Lambda implements Function1 {
         FilterLoadedCallback() {
            super(1);
         }

         @Override
         public Object invoke(Object filterPair) {
            this.onFilterLoaded((kotlin.Pair)filterPair);
            return Unit.INSTANCE;
         }

         /**
          * Logs the list size, the current displayFilterCount and the preset name, then applies
          * the result only if nothing has been applied yet.
          */
         public final void onFilterLoaded(kotlin.Pair<? extends List<? extends FilterBean>, ? extends FilterBean> filterPair) {
            Object first = filterPair.getFirst();
            Intrinsics.checkNotNullExpressionValue(first, "filterPair.first");
            List filterList = (List)first;
            StringBuilder msg = new StringBuilder("filter module, load finish");
            StringBuilder part = new StringBuilder();
            part.append(",count: ");
            part.append(filterList.size());
            msg = msg.append(part.toString());
            part = new StringBuilder();
            part.append(",displayFilterCount: ");
            part.append(UgcFilterVM.this.displayFilterCount);
            msg = msg.append(part.toString());
            part = new StringBuilder();
            part.append(",preset filter: ");
            FilterBean preset = filterPair.getSecond();
            // The preset is null when no stored id matched, and StringBuilder then appends the
            // text "null".
            part.append(preset != null ? preset.getName() : null);
            String message = msg.append(part.toString()).toString();
            Intrinsics.checkNotNullExpressionValue(message, "msg.toString()");
            Logger2.log(message);
            // Checked again because the early return in loadFilters ran before this result
            // existed. With a 12-item list the count becomes 12, and any later delivery is only
            // logged.
            if(UgcFilterVM.this.displayFilterCount == 0) {
               UgcFilterVM.this.displayFilterCount = filterList.size();
               UgcFilterVM.this.updateFilters(filterList, filterPair.getSecond());
               ModuleLoadTracker.INSTANCE.report(2);
            }

         }
      }
      Function1 callback = (Function1)(new FilterLoadedCallback());
      Consumer onLoaded = filterPair -> callback.invoke(filterPair);
      Function1 errorLogger = (Function1)ErrorLogger.INSTANCE;
      // Errors go to ErrorLogger, which prints the stack trace and writes no state.
      Disposable subscription = observable.subscribe(onLoaded, error -> errorLogger.invoke(error));
      // Kept both in the caller's composite and in the local field, so either can dispose it.
      compositeDisposable.add(subscription);
      this.disposable = subscription;
   }

   public final void setFilterEnabled(boolean enabled) {
      this.setState((Function1)(new SetFilterEnabledState(enabled)));
   }

   public final void setPanelVisible(boolean visible) {
      // Writes visible into the first FilterState field through SetFilterLoadingState.
      this.setState((Function1)(new SetFilterLoadingState(visible)));
   }

   public final void setPresetFilter(FilterBean filter, boolean fromManual) {
      this.setState((Function1)(new SetPresetFilterState(filter, fromManual)));
   }
}
