/*
 * Converts between AnchorInfoV2 messages and AnchorInfoComponent values, one at a time or as
 * lists. The list helpers map element by element, keep the input order and return a shared empty
 * list for empty input. The message's business type is matched to an AnchorType by numeric value,
 * and ANCHOR_UNKNOWN is the fallback.
 */
package app.component;

import app.message.card.AnchorInfoV2;
import app.message.card.BaseImage;
import app.message.card.LinkInfo;
import com.bytedance.im.message.template.proto.AnchorBusinessType;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AnchorInfoComponentKt {
    /**
     * schema and icon must be present on the message, because each null check throws before
     * conversion. keyword, anchorId and extra are copied as they are and may be null.
     */
    public static final AnchorInfoComponent toAnchorInfoComponent(AnchorInfoV2 anchorInfo) {
        Intrinsics.checkNotNullParameter(anchorInfo, "<this>");
        String keyword = anchorInfo.keyword;
        LinkInfo schema = anchorInfo.schema;
        Intrinsics.checkNotNullExpressionValue(schema, "schema");
        AnchorSchema anchorSchema = AnchorSchemaComponentKt.toAnchorSchema(schema);
        String id = anchorInfo.anchorId;
        BaseImage icon = anchorInfo.icon;
        Intrinsics.checkNotNullExpressionValue(icon, "icon");
        IconComponent iconComponent = IconComponentKt.toIconComponent(icon);
        String extra = anchorInfo.extra;
        AnchorType type = toAnchorType(anchorInfo.type);
        return new AnchorInfoComponent(keyword, anchorSchema, id, iconComponent, extra, type);
    }

    public static final List<AnchorInfoV2> toProtoList(List<AnchorInfoComponent> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Empty input returns early. Otherwise the ArrayList is sized to the input's size, since
        // collectionSizeOrDefault gives a Collection's size and falls back to 10 only for other
        // Iterables.
        if (list.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        Iterable<AnchorInfoComponent> iterable = (Iterable)list;
        ArrayList<AnchorInfoV2> result = new ArrayList<AnchorInfoV2>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (AnchorInfoComponent item : iterable) {
            result.add(item.toProto());
        }
        return result;
    }

    /**
     * Same shape as toProtoList, converting each message through toAnchorInfoComponent.
     */
    public static final List<AnchorInfoComponent> toComponentList(List<AnchorInfoV2> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        if (list.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        Iterable<AnchorInfoV2> iterable = (Iterable)list;
        ArrayList<AnchorInfoComponent> result = new ArrayList<AnchorInfoComponent>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (AnchorInfoV2 item : iterable) {
            result.add(toAnchorInfoComponent(item));
        }
        return result;
    }

    /**
     * Scans AnchorType.values() in declaration order and returns the first constant whose getValue
     * equals the message value. A null type returns ANCHOR_UNKNOWN at once.
     */
    private static final AnchorType toAnchorType(AnchorBusinessType type) {
        if (type == null) {
            return AnchorType.ANCHOR_UNKNOWN;
        }
        AnchorType[] anchorTypes = AnchorType.values();
        int length = anchorTypes.length;
        int index = 0;
        while (true) {
            AnchorType anchorType;
            if (index < length) {
                anchorType = anchorTypes[index];
                if (anchorType.getValue() == type.getValue()) {
                    return anchorType;
                }
                ++index;
            } else {
                anchorType = null;
                return anchorType == null ? AnchorType.ANCHOR_UNKNOWN : anchorType;
            }
        }
    }
}
