/*
 * Result model that declares a single result key, "result", through provideResultList. It holds no
 * fields of its own, and its companion has only constructors.
 */
package app.bridge.params;

import results.BridgeResultModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class ResultParams extends BridgeResultModel {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @Override
    public List<String> provideResultList() {
        return CollectionsKt.listOf("result");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
