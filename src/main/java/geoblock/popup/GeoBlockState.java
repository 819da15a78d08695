/*
 * Holds process-wide geo-block popup state in static fields behind a single instance: recorded
 * content popup ids, the current scene label and the known popup type tokens. GeoBlockPopupTask
 * uses trackPopup and isTracked so that a recorded geo-block popup id is not delivered again.
 * PopupActionListener routes type updates and clicks through here to GeoBlockEventLogger, with
 * popupType supplied as enter_from.
 */
package geoblock.popup;

import android.os.Bundle;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * GeoBlock 弹窗的本地状态。
 *
 * 维护已展示过的内容弹窗 id 列表 [shownContentPopupIds]、
 * 初始化为 default 的当前场景 [popupType]、内置的弹窗类型 [geoBlockPopupTypes]，
 * 以及共享的开关方法（例如 [shouldShowPopup]）。
 */
public final class GeoBlockState {
    public static final GeoBlockState instance = new GeoBlockState();

    /**
     * A synchronized list, so concurrent add and contains calls do not interleave; repeated ids
     * can be added, but this does not change what contains reports.
     */
    private static final List<String> shownContentPopupIds = Collections.synchronizedList(new ArrayList<>());
    /**
     * Order matters because matchPopupType returns the first token contained in the id. For
     * example, "geoblocking_non_op_wo_uid" also contains "geoblocking_non_op" but matches the
     * earlier, longer token.
     */
    private static final List<String> geoBlockPopupTypes = CollectionsKt.listOf(
            "geoblocking_non_op_wo_uid",
            "geoblocking_lb_wo_uid",
            "geoblocking_non_op_reg",
            "geoblocking_non_op",
            "geoblocking_lb_uid");
    /**
     * Scene label sent as enter_from with click events; updatePopupType overwrites it.
     */
    private static String popupType = "default";

    private GeoBlockState() {
    }

    /**
     * 已标记展示且 [bundle] 的路径不在白名单内时返回 true。
     */
    public final boolean shouldShowPopup(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        return GeoBlockPopupTask.Companion.isShown() && !GeoBlockPopupTask.Companion.isWhitelisted(bundle);
    }

    public final void setShown(boolean paramBoolean) {
        GeoBlockPopupTask.Companion.setShown(paramBoolean);
    }

    /**
     * 返回 [popupId] 中包含的第一个 GeoBlock 弹窗类型，未命中返回 null。
     */
    public final String matchPopupType(String popupId) {
        Intrinsics.checkNotNullParameter(popupId, "popupId");
        for (String element : geoBlockPopupTypes) {
            String str = element;
            if (StringsKt.contains(popupId, str, false)) {
                return str;
            }
        }
        return null;
    }

    public final void updatePopupType(String paramString) {
        Intrinsics.checkNotNullParameter(paramString, "type");
        // geoblocking_non_op maps to "login", geoblocking_non_op_reg to "signup", and anything
        // else to "other". The label is stored before logging, so later clicks carry it.
        popupType = Intrinsics.areEqual(paramString, "geoblocking_non_op") ? "login" : (Intrinsics.areEqual(paramString, "geoblocking_non_op_reg") ? "signup" : "other");
        GeoBlockEventLogger.instance.logPopupShown(paramString, popupType);
    }

    public final void reportClick(String paramString1, String paramString2) {
        Intrinsics.checkNotNullParameter(paramString1, "business");
        Intrinsics.checkNotNullParameter(paramString2, "link");
        GeoBlockEventLogger.instance.logClick(paramString1, paramString2, popupType);
    }

    /**
     * [contentPopupID] 属于 GeoBlock 弹窗类型且已被记录时返回 true。
     */
    public final boolean isTracked(String contentPopupID) {
        Intrinsics.checkNotNullParameter(contentPopupID, "contentPopupID");
        // Both conditions must hold, so an id containing no known type always returns false here.
        return matchPopupType(contentPopupID) != null && shownContentPopupIds.contains(contentPopupID);
    }

    public final void trackPopup(String contentPopupID) {
        Intrinsics.checkNotNullParameter(contentPopupID, "contentPopupID");
        if (matchPopupType(contentPopupID) == null)
            return;
        // Ids containing geoblocking_non_op_reg are never recorded, so isTracked stays false for
        // them and accept keeps letting them through.
        if (!StringsKt.contains(contentPopupID, "geoblocking_non_op_reg", false))
            shownContentPopupIds.add(contentPopupID);
    }

}
