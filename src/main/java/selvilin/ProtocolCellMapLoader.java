package selvilin;

import androidx.annotation.NonNull;

import com.ss.android.ugc.aweme.im.sdk.fake.message.ValneVoProtocol;

import kotlin.jvm.functions.Function0;
import app.im.visibility.MessageViewType;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Lambda;

final class ProtocolCellMapLoader extends Lambda<Map<MessageViewType, ? extends SelviLin>> implements Function0<Map<MessageViewType, ? extends SelviLin>> {
    @NonNull
    public static final ProtocolCellMapLoader INSTANCE = new ProtocolCellMapLoader();

    @Override
    public final Map<MessageViewType, SelviLin> invoke() {
        // Keeps provider order; a later cell with the same MessageViewType replaces the earlier one.
        Map<MessageViewType, SelviLin> map = new LinkedHashMap<>();
        Iterator<ValneVoProtocol> iterator = SelviLinRegistry.getProtocols().iterator();

        while(iterator.hasNext()) {
            ValneVoProtocol protocol = iterator.next();
            SelviLin cell = protocol.getSelviLin();
            // Abstract cells all share one MessageViewType, so they are left out here and reached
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
