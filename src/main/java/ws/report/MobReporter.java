/*
 * Logs one JSON record per message event, holding service, method and type, under the WsMobTool
 * tag. Any throwable raised while building or logging it is rethrown unchanged through
 * sneakyThrow, so checked exceptions escape without a throws clause.
 */
package ws.report;

import ws.log.WsLogger;

import org.json.JSONObject;

public final class MobReporter {

    public static final MobReporter INSTANCE = new MobReporter();

    private MobReporter() {

    }

    /**
     * 记录消息事件 (service / method / type)
     */
    public final void reportMobMsg(final int service, final int method, final int type) {
        try {
            JSONObject paramsObj = new JSONObject();
            paramsObj.put("service", service);
            paramsObj.put("method", method);
            paramsObj.put("type", type);
            WsLogger.log("WsMobTool", "[mobMsgEvent], json = " + paramsObj);
        } catch (Throwable throwable) {
            // sneakyThrow never returns, so this throw only satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    // 原样抛出受检异常而无需声明 throws
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is.
        throw (T) thrown;
    }

}
