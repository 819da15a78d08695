/*
 * Maps the settings environment and the effect source enums one-to-one onto the SDK's own enums:
 * TEST to TEST, ONLINE to ONLINE, ORIGIN to ORIGIN and ZIP to ZIP.
 */
package app.adapter;

import effectapi.EffectSettings;
import app.effect.EffectSource;

import effectmodel.SourceType;

import effectsdk.EffectConfig;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class EnumMappingsKt {

    public static final EffectConfig.EnvType toEnvType(EffectSettings.Environment environment) {
        Intrinsics.checkNotNullParameter(environment, "<this>");
        EffectConfig.EnvType envType;
        switch (environment) {
            case TEST:
                envType = EffectConfig.EnvType.TEST;
                break;
            case ONLINE:
                envType = EffectConfig.EnvType.ONLINE;
                break;
            // Reached only by a constant that has no case above; throwing here turns an unmapped
            // value into an immediate error instead of a null result.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return envType;
    }

    public static final SourceType toSourceType(EffectSource effectSource) {
        Intrinsics.checkNotNullParameter(effectSource, "<this>");
        SourceType sourceType;
        switch (effectSource) {
            case ORIGIN:
                sourceType = SourceType.ORIGIN;
                break;
            case ZIP:
                sourceType = SourceType.ZIP;
                break;
            // Same guard as in toEnvType: any source constant without its own case makes the
            // mapping throw.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return sourceType;
    }
}
