/*
 * Builds JSON records about long-connection activity and writes them through WsLogger under the
 * "ws_connectivity" event name. reportTriggerConnect logs a type-0 record for a connect request.
 * reportConnectivity keeps two static fields across calls: CONNECTING arms it and stamps a start
 * time, and a later CONNECTED or CONNECT_FAILED emits one type-1 record and disarms it. The URL in
 * that record comes from the error's net detail if present, else from the connection info, with
 * the query removed.
 */
package ws.report;

import app.util3.NetworkUtils;

import kotlin.text.StringsKt;

import ws.connection.ConnectionInfo;
import ws.connection.NetDetail;
import ws.connection.NetError;
import ws.connection.TtNetVersion;
import ws.connection.WsError;

import im.channel.ConnectionState;

import ws.log.WsLogger;


import app.meta.ActivityStack2;
import app.meta.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 长连接连接状态上报
 */
public final class ConnectivityReporter {

    public static final ConnectivityReporter INSTANCE = new ConnectivityReporter();

    /**
     * True from a CONNECTING call until the next reported state, so CONNECTED or CONNECT_FAILED is
     * reported at most once per attempt.
     */
    private static boolean reportedConnecting = false;

    /**
     * Zero means no start time, in which case no duration is written.
     */
    private static long connectStartMillis = 0L;

    private ConnectivityReporter() {

    }

    /**
     * 触发连接请求
     */
    public final void reportTriggerConnect(String enterFrom) throws JSONException {
        JSONObject paramsObj = new JSONObject();
        paramsObj.put("event_type", 0);
        paramsObj.put("enter_from", enterFrom);
        WsLogger.log("WsConnectivityReport", "[reportTriggerConnect]," +
                " event = " + "ws_connectivity" + ", json = " + paramsObj);
    }

    /**
     * 状态转换
     *
     * @param connectionState 连接状态
     * @param connectionInfo  连接状态信息
     */
    public final void reportConnectivity(final ConnectionState connectionState, final ConnectionInfo connectionInfo) throws JSONException {
        Number connectDuration = null;
        switch (connectionState) {
            case CONNECTING:
                // Repeated CONNECTING keeps the earliest stamp: CONNECTING at 1000 and again at
                // 1500, then CONNECTED at 2200, gives duration 1200.
                if (!reportedConnecting) {
                    connectStartMillis = System.currentTimeMillis();
                }
                reportedConnecting = true;
                return;
            case CONNECTED:
                // A CONNECTED without an armed CONNECTING, such as a duplicate, is dropped.
                if (!reportedConnecting) {
                    return;
                }
                if (connectStartMillis > 0L) {
                    connectDuration = System.currentTimeMillis() - connectStartMillis;
                }
                break;
            case CONNECT_FAILED:
                if (!reportedConnecting) {
                    return;
                }
                break;
        }
        // States outside the three cases reach this point without the gate, so they are always
        // reported and also disarm any pending attempt.
        connectStartMillis = 0L;
        reportedConnecting = false;

        JSONObject paramsObj = new JSONObject();
        paramsObj.put("event_type", 1);
        paramsObj.put("connection_type", connectionInfo.getConnectionType());
        paramsObj.put("connection_state", connectionInfo.getConnectionState());
        paramsObj.put("url", urlWithoutQuery(connectionInfo));
        paramsObj.put("channel_type", connectionInfo.getChannelType());

        paramsObj.put("is_background", (ActivityStack2.INSTANCE.isBackground() ? 1 : 0));
        int code = NetworkUtils.getNetworkTypeFast(AppContext.INSTANCE.getContext());
        paramsObj.put("network_code", code);

        // Only set on the CONNECTED path.
        if (connectDuration != null) {
            paramsObj.put("duration", connectDuration.longValue());
        }
        WsError connectionError = connectionInfo.getError();
        if (connectionError != null) {
            paramsObj.put("error_code", connectionError.getErrorCode());
            paramsObj.put("error_msg", connectionError.getErrorMsg());
            paramsObj.put("ws_state", connectionError.getWsState());
            NetDetail netDetail = connectionError.getNetDetail();
            NetError netError = netDetail == null ? null : netDetail.getNetError();
            // org.json drops a key whose value is null, so net_error is absent when there is no
            // net error.
            paramsObj.put("net_error", netError == null ? null : netError.getNetErrorCode());
            NetDetail netDetail1 = connectionError.getNetDetail();
            TtNetVersion ttNetVersion = netDetail1 == null ? null : netDetail1.getTtNetVersion();
            String version = ttNetVersion == null ? null : ttNetVersion.getVersion();
            // An empty string keeps tt_net_version present whenever there is an error.
            paramsObj.put("tt_net_version", version == null ? "" : version);
        }
        WsLogger.log("WsConnectivityReport", "[reportConnectivity]," +
                " event = " + "ws_connectivity" + ", json = " + paramsObj);
    }

    private String urlWithoutQuery(ConnectionInfo connectionInfo) {
        String url = null;
        WsError wsError = connectionInfo.getError();
        if (wsError != null) {
            NetDetail netDetail = wsError.getNetDetail();
            NetError netError = netDetail == null ? null : netDetail.getNetError();
            url = netError == null ? null : netError.getUrl();
        }
        if (url == null) {
            url = connectionInfo.getUrl();
        }
        // substringBefore returns the whole string when "?" is missing, so "host/path?a=1" gives
        // "host/path" and "host/path" stays unchanged.
        return (url == null ? null : StringsKt.substringBefore(url, "?", url));
    }

}
