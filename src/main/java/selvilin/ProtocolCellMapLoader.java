package selvilin;

import androidx.annotation.NonNull;

import com.ss.android.ugc.aweme.im.sdk.fake.message.ValneVoProtocol;

import kotlin.jvm.functions.Function0;
import app.im.visibility.MessageType2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Lambda;

final class ProtocolCellMapLoader extends Lambda<Map<MessageType2, ? extends SelviLin>> implements Function0<Map<MessageType2, ? extends SelviLin>> {
    @NonNull
    public static final ProtocolCellMapLoader INSTANCE = new ProtocolCellMapLoader();

    @Override
    public final Map<MessageType2, SelviLin> invoke() {
        // Keeps provider order; a later cell with the same MessageType2 replaces the earlier one.
        Map<MessageType2, SelviLin> map = new LinkedHashMap<>();
        Iterator<ValneVoProtocol> iterator = SelviLinRegistry.getProtocols().iterator();

        while(iterator.hasNext()) {
            ValneVoProtocol protocol = iterator.next();
            SelviLin cell = protocol.getSelviLin();
            // Abstract cells all share one MessageType2, so they are left out here and reached
            // through findAbstractCell.
            if (cell != null && !(cell instanceof AbstractSelviLin)) {
                map.put(cell.getMessageType(), cell);
            }
        }

        return map;
    }

    ProtocolCellMapLoader() {
        super(0);
    }
}
