package selvilin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.android.ugc.aweme.im.sdk.fake.message.ValneVoProtocol;

import app.im.visibility.MessageViewType;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * SelviLinRegistry 职责：
 * 1. 通过 GScope 查询所有 ValneVoProtocol。
 * 2. 提供 protocolType -> MessageViewType 的映射。
 * 3. 提供 MessageViewType -> SelviLin 的映射（不含 AbstractSelviLin）。
 * 4. 提供所有 AbstractSelviLin 覆盖的 protocolType 集合。
 * 5. 根据 protocolType 查找对应的 AbstractSelviLin。
 */
public final class SelviLinRegistry {

    @NonNull
    private static final Lazy protocols = LazyKt.lazy(ProtocolsLoader.INSTANCE);

    @NonNull
    private static final Lazy typeToCell = LazyKt.lazy(ProtocolCellMapLoader.INSTANCE);

    @NonNull
    private static final Lazy cellTypeIds = LazyKt.lazy(ProtocolCellIdsLoader.INSTANCE);

    @NonNull
    public static final List<ValneVoProtocol> getProtocols() {
        return (List)protocols.getValue();
    }

    /**
     * Linear scan where the first protocol with this type wins. Returns null when none matches or
     * its cell is null.
     */
    @Nullable
    public static final MessageViewType findMessageType(int protocolType) {
        ValneVoProtocol found = null;
        MessageViewType messageType = null;

        for (ValneVoProtocol protocol : getProtocols()) {
            if (protocol.getProtocolType() == protocolType) {
                found = protocol;
                break;
            }
        }

        if (found != null) {
            SelviLin cell = found.getSelviLin();
            if (cell != null) {
                messageType = cell.getMessageType();
            }
        }
        return messageType;
    }

    @NonNull
    public static final Map<MessageViewType, SelviLin> getTypeToCellMap() {
        return (Map)typeToCell.getValue();
    }

    /**
     * Protocol types claimed by AbstractSelviLin subclasses via getProtocolTypes(), not
     * ValneVoProtocol.getProtocolType().
     */
    @NonNull
    public static final Set<Integer> getCellTypeIds() {
        return (Set)cellTypeIds.getValue();
    }

    /**
     * Unlike findMessageType, this skips protocols whose cell is not an AbstractSelviLin, so a
     * match with a plain cell yields null.
     */
    @Nullable
    public static final AbstractSelviLin findAbstractCell(int protocolType) {
        ValneVoProtocol found = null;
        SelviLin cell = null;

        for (ValneVoProtocol protocol : getProtocols()) {
            if (protocol.getProtocolType() == protocolType && protocol.getSelviLin() instanceof AbstractSelviLin) {
                found = protocol;
                break;
            }
        }

        if (found != null) {
            cell = found.getSelviLin();
        }

        return cell instanceof AbstractSelviLin ? (AbstractSelviLin)cell : null;
    }
}
