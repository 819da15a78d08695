package selvilin;

import androidx.annotation.NonNull;

import com.ss.android.ugc.aweme.im.sdk.fake.message.ValneVoProtocol;

import app.feed.callbacks.NoArgFunction;
import app.im.visibility.MessageType;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Lambda;

final class ProtocolCellMapLoader extends Lambda<Map<MessageType, ? extends SelviLin>> implements NoArgFunction<Map<MessageType, ? extends SelviLin>> {
    @NonNull
    public static final ProtocolCellMapLoader INSTANCE = new ProtocolCellMapLoader();

    @Override
    public final Map<MessageType, SelviLin> invoke() {
        // Keeps provider order; a later cell with the same MessageType replaces the earlier one.
        Map<MessageType, SelviLin> map = new LinkedHashMap<>();
        Iterator<ValneVoProtocol> iterator = SelviLinRegistry.getProtocols().iterator();

        while(iterator.hasNext()) {
            ValneVoProtocol protocol = iterator.next();
            SelviLin cell = protocol.getSelviLin();
            // Abstract cells all share one MessageType, so they are left out here and reached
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
