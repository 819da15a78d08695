package app.filter;

import com.ss.android.ugc.effectmanager.effect.model.Effect;

import kotlin.Result;

import java.util.List;

import io.reactivex.Observable;

/**
 * Source of effects. fetchEffects starts loading, and results arrive through the observable, each
 * as a kotlin.Result value seen from Java: the effect list, or a Result.Failure.
 */
public interface EffectRepository {
   void fetchEffects();

   Observable<Object> getEffectsObservable();
}
