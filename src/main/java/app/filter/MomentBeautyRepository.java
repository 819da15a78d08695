/*
 * Loads the effects of one named panel and keeps the first category's effects, except those
 * EffectUtilsKt2.isStandardEffect flags. It makes sure each is downloaded and publishes on
 * resultSubject either the ready effects as a collection or a kotlin Result failure. Effects
 * already on disk are cached straight away. When any remain, one download request covers all ids,
 * and the list is published once every id is cached. The effectIds and effectMap caches persist
 * across calls. Results go through a PublishSubject, so a subscriber must attach before
 * fetchEffects to see them.
 */
package app.filter;

import com.ss.android.ugc.effectmanager.effect.model.Effect;
import com.ss.android.ugc.effectmanager.effect.model.EffectCategoryResponse;
import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;


import effecterror.ExceptionResult;

import app.effect4.EffectUtilsKt2;

import listener.ChannelListener;
import effectlistener.FetchEffectListListener;

import effectpanel.EffectPanelKt;

import effect.EffectSource;

import logging.Logger2;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MomentBeautyRepository implements EffectRepository {
   public static final MomentBeautyRepository.Companion Companion = new MomentBeautyRepository.Companion((kotlin.jvm.internal.DefaultConstructorMarker)null);
   private final String panel;
   /**
    * Holds the ids of every effect cached so far; it is never cleared, so effects from earlier
    * fetches still count toward completeness.
    */
   private final Set<String> effectIds = new LinkedHashSet<>();
   /**
    * Maps each id to its effect; a later effect with the same id replaces the earlier one.
    */
   private final Map<String, Effect> effectMap;
   /**
    * Emits either a Collection<Effect> or a Result failure, hence the Object type; subscribers
    * must tell the two apart.
    */
   private final PublishSubject<Object> resultSubject;
   private final Lazy effectManager;

   public MomentBeautyRepository(String panel) {
      Intrinsics.checkNotNullParameter(panel, "panel");
      this.panel = panel;
      this.effectMap = new LinkedHashMap<>();
      PublishSubject<Object> subject = PublishSubject.create();
      Intrinsics.checkNotNullExpressionValue(subject, "create<Result<List<Effect>>>()");
      this.resultSubject = subject;
      // The effect source is created on the first getEffectManager call.
      this.effectManager = LazyKt.lazy(EffectManagerProvider.INSTANCE);
   }

   private final EffectSource getEffectManager() {
      return (EffectSource)this.effectManager.getValue();
   }

   @Override
   public void fetchEffects() {
      Logger2.log("moment_beauty_repo", "fetch start");
      EffectSource source = this.getEffectManager();
      // When the source is null, nothing is loaded and neither a result nor a failure is emitted.
      if (source != null) {
         EffectPanelKt.loadPanel$default(source, this.panel, false, new ChannelListener() {
            @Override
            public void onSuccess(EffectChannelResponse response) {
               List<EffectCategoryResponse> categoryResponseList;
               EffectCategoryResponse firstCategory;
               // A null response or a null or empty category list leaves firstCategory null; only
               // the first category is ever used.
               if (response != null && (categoryResponseList = response.getCategoryResponseList()) != null) {
                  firstCategory = CollectionsKt.firstOrNull(categoryResponseList);
               } else {
                  firstCategory = null;
               }
               List<Effect> totalEffects;
               List effects;
               if (firstCategory != null && (totalEffects = firstCategory.getTotalEffects()) != null) {
                  effects = new ArrayList<>();
                  for (Effect effect : totalEffects) {
                     // Effects flagged by EffectUtilsKt2.isStandardEffect (type 1, not a beauty composer) are dropped before any
                     // download or caching.
                     if (!EffectUtilsKt2.isStandardEffect(effect)) {
                        effects.add(effect);
                     }
                  }
               } else {
                  // With no effects, downloadEffects goes straight to publishing an empty
                  // collection.
                  effects = CollectionsKt.emptyList();
               }
               Logger2.log("moment_beauty_repo", "fetch, onSuccess, size:" + effects.size());
               MomentBeautyRepository.this.downloadEffects(effects);
            }

            @Override
            public void onError(exception.EffectException e) { ExceptionResult result = new ExceptionResult(e);
               Logger2.log("moment_beauty_repo", "fetch onFail");
               if (result != null) {
                  Exception exception = result.getException();
                  if (exception != null) {
                     exception.printStackTrace();
                  }
               }
               Exception exception;
               if (result != null) {
                  exception = result.getException();
               } else {
                  exception = null;
               }
               Exception error = exception == null ? new RuntimeException("fetch onFail") : exception;
               PublishSubject subject = MomentBeautyRepository.this.resultSubject;
               Result.Companion companion = Result.Companion;
               // The failure is emitted as the boxed Result value that Java subscribers receive.
               subject.onNext(ResultKt.createFailure(error));
            }
         }, false, 8, null);
      }
   }

   /**
    * ids keeps the input order, which sets the order of the published list.
    */
   private final void downloadEffects(List<? extends Effect> effects) {
      Iterable<? extends Effect> iterable = effects;
      final List<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
      for (Effect effect : iterable) {
         ids.add(effect.getEffectId());
      }

      List<Effect> pending = new ArrayList<>();
      for (Effect effect : iterable) {
         EffectSource source = this.getEffectManager();
         // A null source treats the effect as not downloaded, so it lands in pending.
         if (source != null && source.isDownloaded(effect)) {
            this.cacheEffect(effect);
         } else {
            pending.add(effect);
         }
      }

      // When every effect is already on disk, the list is published at once without a download
      // request.
      if (pending.isEmpty()) {
         this.notifyResourceReady(ids);
         return;
      }

      Logger2.log("moment_beauty_repo", "downloadEffectList :" + CollectionsKt.joinToString(pending, ", ", "", "", -1, "...", EffectNameSelector.INSTANCE));
      // Counts failures so that only the first one is reported
      final IntRef failCount = new IntRef();
      EffectSource source = this.getEffectManager();
      // With a null source, no download starts and nothing is published.
      if (source != null) {
         // The request names every id, including those already cached, not only the pending ones.
         source.downloadEffects(ids, null, true, new FetchEffectListListener() {
            @Override
            public void onSuccess(List<Effect> downloaded) {
               StringBuilder message = new StringBuilder();
               message.append("downloadEffectList  onSuccess :");
               String names;
               if (downloaded != null) {
                  names = CollectionsKt.joinToString(downloaded, ", ", "", "", -1, "...", EffectNameMapper.INSTANCE);
               } else {
                  names = null;
               }

               message.append(names);
               Logger2.log("moment_beauty_repo", message.toString());
               // Each returned effect is cached before the completeness check.
               if (downloaded != null) {
                  for (Effect effect : downloaded) {
                     MomentBeautyRepository.this.cacheEffect(effect);
                  }
               }

               // Publishes only when every requested id is now cached. Example: for ids [a, b]
               // with a cached earlier and b returned now, [a, b] is emitted; if b is missing from
               // the reply, this callback publishes nothing.
               if (MomentBeautyRepository.this.effectIds.containsAll(ids)) {
                  MomentBeautyRepository.this.notifyResourceReady(ids);
               }

            }

            @Override
            public void onFail(ExceptionResult result) {
               Logger2.log("moment_beauty_repo", "downloadEffectList  onFail");
               if (result != null) {
                  Exception exception = result.getException();
                  if (exception != null) {
                     exception.printStackTrace();
                  }
               }

               // failCount belongs to this downloadEffects call, so only its first failure is
               // published; later failures are only logged and counted.
               if (failCount.element == 0) {
                  Exception exception;
                  if (result != null) {
                     exception = result.getException();
                  } else {
                     exception = null;
                  }

                  Exception error;
                  if (exception == null) {
                     error = new RuntimeException("download onFail");
                  } else {
                     error = exception;
                  }

                  PublishSubject subject = MomentBeautyRepository.this.resultSubject;
                  Result.Companion companion = Result.Companion;
                  subject.onNext(ResultKt.createFailure(error));
               }

               failCount.element++;
            }
         });
      }
   }

   @Override
   public PublishSubject<Object> getEffectsObservable() {
      return this.resultSubject;
   }

   /**
    * Both caches are keyed by effect id and updated together.
    */
   private final void cacheEffect(Effect effect) {
      this.effectIds.add(effect.getEffectId());
      this.effectMap.put(effect.getEffectId(), effect);
   }

   /**
    * Collects the cached effects in the order of ids, skipping ids with no cached effect, and
    * emits the collection as the success value.
    */
   private final void notifyResourceReady(List<String> ids) {
      StringBuilder message = new StringBuilder();
      message.append("notifyResourceReady :");
      message.append(ids.size());
      Logger2.log("moment_beauty_repo", message.toString());
      Collection<Effect> ready = new ArrayList<>();

      for (String id : ids) {
         Effect effect = this.effectMap.get(id);
         if (effect != null) {
            ready.add(effect);
         }
      }

      this.resultSubject.onNext(ready);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }
   }
}
