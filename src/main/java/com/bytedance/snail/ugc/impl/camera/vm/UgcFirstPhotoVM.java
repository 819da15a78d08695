/*
 * Requests media from MediaRepository and exposes at most the first two items, in an EventWrapper,
 * in FirstPhotoState, together with a loading flag. startFirstPhotoLoad needs a FragmentActivity
 * on top and image permission. It then raises the flag, requests media and hands each result to
 * applyFirstPhotos, which trims the list and writes it through SetFirstPhotoState or
 * SetEmptyFirstPhotoState; both clear the flag. A new start or release disposes the previous
 * subscription.
 */
package com.bytedance.snail.ugc.impl.camera.vm;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import app.ugc.state.FirstPhotoState;

import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.bytedance.snail.common.base.appinst.App;
import com.ss.android.ugc.aweme.utils.ActivityStack;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import assem.vm.EventWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import media.choose.MediaModel;

import mediarequest.MediaLoaderSetup;
import app.mediarequest.MediaRefreshType;
import app.mediarequest.MediaRepository;
import app.mediarequest.MediaRequestData;
import app.mediarequest.MediaRequestParam;

import app.permission.PermissionUtils;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;

public final class UgcFirstPhotoVM extends AssemViewModel<FirstPhotoState> {
   /**
    * Subscription of the latest request; it is replaced on every start and disposed by release.
    */
   private Disposable disposable;

   /**
    * Keeps the first one or two items: 1 item gives [m0], and 10 items give [m0, m1]. An empty
    * list becomes a new empty ArrayList. Mask 1 leaves the first argument defaulted and replaces
    * only the media list.
    */
   private final void applyFirstPhotos(MediaRequestData data) {
      if(!((Collection)data.getMediaModelList()).isEmpty()) {
         Log.d("dev_album", "setFirstPhoto");
         List mediaList = data.getMediaModelList();
         MediaModel first;
         if(mediaList.size() < 2) {
            first = (MediaModel)mediaList.get(0);
            data = MediaRequestData.copyWithDefaults$default(data, (MediaRequestParam)null, kotlin.collections.CollectionsKt.mutableListOf(new MediaModel[]{first}), 1, (Object)null);
         } else {
            first = (MediaModel)mediaList.get(0);
            MediaModel second = (MediaModel)mediaList.get(1);
            data = MediaRequestData.copyWithDefaults$default(data, (MediaRequestParam)null, kotlin.collections.CollectionsKt.mutableListOf(new MediaModel[]{first, second}), 1, (Object)null);
         }

         this.setState((Function1)(new SetFirstPhotoState(data)));
      } else {
         data = MediaRequestData.copyWithDefaults$default(data, (MediaRequestParam)null, new ArrayList(), 1, (Object)null);
         this.setState((Function1)(new SetEmptyFirstPhotoState(data)));
      }
   }

   @Override
   protected FirstPhotoState defaultState() {
      // Mask 3 defaults both arguments.
      return new FirstPhotoState((EventWrapper)null, false, 3, null);
   }

   public final void hideLoading() {
      this.setState((Function1)HideFirstPhotoLoadingState.INSTANCE);
   }

   /**
    * Disposes the current request, if any, then clears the MediaRepository cache.
    */
   public final void release() {
      Disposable current = this.disposable;
      if(current != null) {
         current.dispose();
      }

      MediaRepository.companion.getInstance().clearCache();
   }

   public final void startFirstPhotoLoad(String from) {
      Intrinsics.checkNotNullParameter(from, "from");
      // Any other top activity, or none, ends the call before the loading flag is raised.
      Activity topActivity = ActivityStack.getValidTopActivity();
      FragmentActivity activity;
      if(topActivity instanceof FragmentActivity) {
         activity = (FragmentActivity)topActivity;
      } else {
         activity = null;
      }

      if(activity == null) {
         return;
      }

      // Without image permission the call returns before showLoading, so state is untouched.
      if(!PermissionUtils.instance.hasImagePermission(activity)) {
         return;
      }

      Log.d("dev_album", "UgcFirstPhotoVM run " + from);
      // The flag is raised before the request; only a delivered result clears it, through
      // applyFirstPhotos.
      this.showLoading();
      // The media loader is initialised with the app key before the repository request is made.
      MediaLoaderSetup.init(App.holder.getAppKey());
      Observable mediaObservable = MediaRepository.companion.getInstance().requestMedia(new MediaRequestParam(3, 10, 0), MediaRefreshType.FallbackType.INSTANCE);

      final class MediaLoadedCallback extends Lambda implements Function1 {
         MediaLoadedCallback() {
            super(1);
         }

         public final void onMediaLoaded(MediaRequestData data) {
            UgcFirstPhotoVM viewModel = UgcFirstPhotoVM.this;
            Intrinsics.checkNotNullExpressionValue(data, "it");
            // A null result throws here before applyFirstPhotos runs.
            viewModel.applyFirstPhotos(data);
         }

         @Override
         public Object invoke(Object data) {
            this.onMediaLoaded((MediaRequestData)data);
            return Unit.INSTANCE;
         }
      }
      Function1 callback = (Function1)(new MediaLoadedCallback());
      Consumer onLoaded = data -> callback.invoke(data);
      Function1 errorHandler = (Function1)IgnoreErrorHandler.INSTANCE;
      // The earlier subscription is disposed only now, after the new observable is built, leaving
      // at most one request subscribed.
      Disposable previous = this.disposable;
      if(previous != null) {
         previous.dispose();
      }
      // Each emitted MediaRequestData goes through applyFirstPhotos, and failures are dropped by
      // IgnoreErrorHandler.
      this.disposable = mediaObservable.subscribe(onLoaded, error -> errorHandler.invoke(error));
   }

   private final void showLoading() {
      this.setState((Function1)ShowFirstPhotoLoadingState.INSTANCE);
   }
}
