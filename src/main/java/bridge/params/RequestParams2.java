/*
 * Describes a request issued over the bridge: a required url plus an optional header object and
 * protocols value. Creator.create rejects the call when url is empty and otherwise copies all
 * three values across, passing header and protocols through as read, null included. The url getter
 * throws while url is unset, whereas header and protocols simply return whatever was stored.
 */
package bridge.params;

import bridge.BridgeParamUtils;
import bridge.BridgeParams;
import bridge.BridgeProtocols;

import com.bytedance.ies.dalnelio.model.params.BaseParamModel;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RequestParams2 extends BaseParamModel {
    public static final Creator Companion = new Creator(null);

    private BridgeParams header;
    private BridgeProtocols protocols;

    /**
     * Late-initialized: the field is public, but getUrl throws if it is still null.
     */
    public String url;

    public final String getUrl() {
        String str = this.url;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("url");
        }
        return str;
    }

    public final void setUrl(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.url = str;
    }

    public final BridgeParams getHeader() {
        return this.header;
    }

    public final void setHeader(BridgeParams bridgeParams) {
        this.header = bridgeParams;
    }

    public final BridgeProtocols getProtocols() {
        return this.protocols;
    }

    public final void setProtocols(BridgeProtocols bridgeProtocols) {
        this.protocols = bridgeProtocols;
    }

    @Override // com.bytedance.ies.dalnelio.model.params.BaseParamModel
    public List<String> provideParamList() {
        // The key order here is url, header, protocols, the same order in which create reads them.
        return CollectionsKt.listOf(new String[]{"url", "header", "protocols"});
    }

    public static final class Creator {
        public Creator(DefaultConstructorMarker marker) {
            this();
        }

        public final RequestParams2 create(BridgeParams params) {
            Intrinsics.checkParameterIsNotNull(params, "params");
            String str = BridgeParamUtils.getString(params, "url", null, 2, null);
            // url is the only required key; an empty url ends the call with null before header and
            // protocols are read.
            if (str.length() == 0) {
                return null;
            }
            BridgeParams header = BridgeParamUtils.getBridgeParams(params, "header", null, 2, null);
            BridgeProtocols protocols = BridgeParamUtils.getBridgeProtocols(params, "protocols", null, 2, null);
            RequestParams2 requestParams = new RequestParams2();
            requestParams.setUrl(str);
            requestParams.setHeader(header);
            requestParams.setProtocols(protocols);
            return requestParams;
        }

        private Creator() {
        }
    }
}
