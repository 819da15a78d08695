/*
 * Builds the union of fake protocol types claimed by each AbstractSelviLin cell among the located
 * ValneVoProtocol providers, for SelviLinRegistry to cache lazily.
 */
package selvilin;

import androidx.annotation.NonNull;

import com.ss.android.ugc.aweme.im.sdk.fake.message.ValneVoProtocol;

import kotlin.jvm.functions.Function0;

import kotlin.collections.SetsKt;

import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.internal.Lambda;

final class ProtocolCellIdsLoader extends Lambda<Set<? extends Integer>> implements Function0<Set<? extends Integer>> {
    @NonNull
    public static final ProtocolCellIdsLoader INSTANCE = new ProtocolCellIdsLoader();

    @Override
    public final Set<Integer> invoke() {
        Set ids = SetsKt.createSetBuilder();
        Iterator<ValneVoProtocol> iterator = SelviLinRegistry.getProtocols().iterator();

        while(iterator.hasNext()) {
            ValneVoProtocol protocol = iterator.next();
            SelviLin cell = protocol.getSelviLin();
            // The instanceof test is false for null, so providers without a cell and providers
            // with plain cells add nothing. Types claimed by several cells appear once.
            if (cell instanceof AbstractSelviLin) {
                ids.addAll(((AbstractSelviLin)cell).getProtocolTypes());
            }
        }

        return SetsKt.build(ids);
    }

    ProtocolCellIdsLoader() {
        super(0);
    }
}
