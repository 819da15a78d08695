/*
 * Wraps a ModelDownloadListener in the ModelDownloadCallback shape the effect library calls, so
 * each library event is relayed to the matching listener method. A null listener yields a null
 * callback, so no callback is registered at all.
 */
package app.adapter;

import com.ss.android.ugc.effectmanager.common.model.ModelInfo;
import com.ss.android.ugc.effectmanager.effect.model.Effect;

import effect.listener.ModelDownloadCallback;

import app.effect.ModelDownloadListener;

import kotlin.jvm.internal.Intrinsics;

public final class ModelCallbackKt {
    public static final ModelDownloadCallback toModelCallback(final ModelDownloadListener modelDownloadListener) {
        if (modelDownloadListener == null) {
            return null;
        }
        // The anonymous callback holds no state of its own; it closes over the listener and relays
        // each call synchronously on the calling thread.
        return new ModelDownloadCallback() {
            @Override
            public void onEffectFailed(Effect effect, Exception exc) {
                // Only the exception is checked here, so a null effect is relayed as it is.
                Intrinsics.checkNotNullParameter(exc, "e");
                modelDownloadListener.onEffectFailed(effect, exc);
            }

            @Override
            public void onModelDone(boolean z, String str, long j, String str2) {
                // All four arguments pass through untouched, with no null checks.
                modelDownloadListener.onResult(z, str, j, str2);
            }

            @Override
            public void onModelError(Effect effect, ModelInfo modelInfo, Exception exc) {
                // Model events reject a null effect or info before relaying, and the listener
                // names differ: onModelError goes to onModelFailed and onModelProgress to
                // onModelDownloaded.
                Intrinsics.checkNotNullParameter(effect, "effect");
                Intrinsics.checkNotNullParameter(modelInfo, "info");
                Intrinsics.checkNotNullParameter(exc, "e");
                modelDownloadListener.onModelFailed(effect, modelInfo, exc);
            }

            @Override
            public void onModelProgress(Effect effect, ModelInfo modelInfo, long j) {
                Intrinsics.checkNotNullParameter(effect, "effect");
                Intrinsics.checkNotNullParameter(modelInfo, "info");
                modelDownloadListener.onModelDownloaded(effect, modelInfo, j);
            }

            @Override
            public void onModelReady(Effect effect, ModelInfo modelInfo) {
                Intrinsics.checkNotNullParameter(effect, "effect");
                Intrinsics.checkNotNullParameter(modelInfo, "info");
                modelDownloadListener.onModelReady(effect, modelInfo);
            }
        };
    }
}
