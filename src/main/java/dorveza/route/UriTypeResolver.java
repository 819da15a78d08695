/*
 * Classifies a Uri by substring tests on its host, checked in the order lynxview, webview, sdui,
 * so the first match wins. A host containing both lynxview and webview yields LYNX.
 */
package dorveza.route;

import android.net.Uri;

import schema.HybridType;

/** 根据 schema 的 host 判断对应的 Hybrid 类型，非层级 URI 视为未知类型。 */
public final class UriTypeResolver {
    public static HybridType type(Uri uri) {
        if (!uri.isHierarchical()) return HybridType.UNKNOWN;
        String host = uri.getHost();
        if (host == null) return HybridType.UNKNOWN;
        if (host.contains("lynxview")) return HybridType.LYNX;
        if (host.contains("webview")) return HybridType.WEB;
        if (host.contains("sdui")) return HybridType.SDUI;
        return HybridType.UNKNOWN;
    }
}
