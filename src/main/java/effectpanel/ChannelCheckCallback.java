/*
 * Handles the result of a panel request made with true as the second argument, falling back to a
 * request with false when that result is unusable. On success it checks on an io thread whether
 * the response has no category effects and hands the answer, on the main thread, to
 * EmptyCheckSubscriber, which either retries or passes the response on. On error it retries at
 * once.
 */
package effectpanel;

import android.util.Log;

import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;

import effect.EffectSource;

import exception.EffectException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import listener.ChannelListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public final class ChannelCheckCallback implements ChannelListener {
    /**
     * The fields keep the original request so a retry reuses the same panel, flag and listener.
     */
    final EffectSource source;
    final String panel;
    final boolean flag;
    final ChannelListener listener;

    ChannelCheckCallback(EffectSource effectSource,String str,boolean z2,ChannelListener channelListener){
        this.source = effectSource;
        this.panel = str;
        this.flag = z2;
        this.listener = channelListener;
    }
    @Override
    public void onSuccess(final EffectChannelResponse effectChannelResponse) {
        Intrinsics.checkNotNullParameter(effectChannelResponse, "response");
        // Emit whether the response has no effects; the subscriber decides whether to request again
        Observable observable = Observable.create(emitter -> emitEmptyCheck(effectChannelResponse, emitter))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        final Function1 subscriber = new EmptyCheckSubscriber(source, panel, flag, listener, effectChannelResponse);
        observable.subscribe(o -> invokeSubscriber(subscriber, o));
    }

    private static final void emitEmptyCheck(EffectChannelResponse response, ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter(response, "$response");
        Intrinsics.checkNotNullParameter(emitter, "emit");
        Log.d("solviVo_aysnc", "checkChannelSuccess" + Thread.currentThread().getName());
        // Emits exactly one Boolean and completes, so the subscriber runs once per response.
        emitter.onNext(response.getAllCategoryEffects().isEmpty());
        emitter.onComplete();
    }

    private static final void invokeSubscriber(Function1 subscriber, Object o) {
        Intrinsics.checkNotNullParameter(subscriber, "$tmp0");
        subscriber.invoke(o);
    }

    @Override
    public void onError(EffectException e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // The retry reports straight to the original listener, so a second failure is not retried
        // again.
        source.requestPanel(panel,false, flag, listener);
    }
}
