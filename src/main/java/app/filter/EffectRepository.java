package app.filter;

import com.ss.android.ugc.effectmanager.effect.model.Effect;

import kotlin.Result;

import java.util.List;

import yd2.k_2;

/**
 * Source of effects. fetchEffects starts loading, and results arrive through the observable.
 */
public interface EffectRepository {
   void fetchEffects();

   k_2<Result<List<Effect>>> getEffectsObservable();
}
