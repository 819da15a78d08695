/*
 * Declares the publishing and draft operations of the user-generated content feature and exposes
 * one shared implementation through COMPANION.getApi(), which looks it up from the ServiceLocator
 * on first use and caches it. Methods taking a Continuation are Kotlin suspend functions; called
 * from Java they return either the result or the coroutine suspension marker. Drafts and publish
 * events are also offered as Flows for observers.
 */
package com.bytedance.snail.ugc.api;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.Flow;

import service.locator.ServiceLocator;

import model.PublishModel;
import model.PublishEvent;

public interface UgcApi {

    public static final Companion COMPANION = Companion.INSTANCE;

    Object createDraft(String title, String content, Continuation<? super PublishModel> continuation);

    Object saveDraft(PublishModel draft, Continuation<? super Unit> continuation);

    Flow<PublishModel> observeDrafts();

    Object checkDraftExists(String draftId, Continuation<? super Boolean> continuation);

    Object loadList(boolean forceRefresh, Continuation<? super List<? extends PublishModel>> continuation);
    
    Flow<PublishEvent> observeState();

    Flow<PublishEvent> observeUserUgc();

    void refresh();

    Object uploadUgc(Context context, Bitmap bitmap, String text, String description, String tag, String extra, boolean shouldSave, Function0<Unit> onStart, Function2<? super Boolean, ? super String, Unit> onResult, Continuation<? super Unit> continuation);



    public static final class Companion {

        static final Companion INSTANCE = new Companion();

        /**
         * Holds the located implementation; the synchronized lazy runs ApiProvider only once, so
         * every getApi call returns the same object.
         */
        private static final Lazy<UgcApi> apiLazy = LazyKt.lazy(ApiProvider.INSTANCE);

        private Companion() {
            super();
        }

        public final UgcApi getApi() {
            return Companion.apiLazy.getValue();
        }


        static final class ApiProvider extends Lambda<UgcApi> implements Function0<UgcApi> {

            public static final ApiProvider INSTANCE = new ApiProvider();

            ApiProvider() {
                super(0);
            }

            @Override
            public final UgcApi invoke() {
                // Whatever ServiceLocator has registered for UgcApi is returned as is; the lookup
                // happens inside the lazy, not when the class loads.
                return ServiceLocator.instance().get(UgcApi.class);
            }

        }

    }
}
