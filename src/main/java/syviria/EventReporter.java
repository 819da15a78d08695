/*
 * Turns outcomes of private-key creation, signing, ticket fetch and use, header insertion and
 * initialization timing into named analytics events. Each event is a JSONObject of fields handed
 * to the manager registered in SyviRiaManagerHolder through sendEvent. sendEvent drops the event
 * when no manager is set, so reports made before setManager are lost. Boolean outcomes become
 * error_code 0 or -1, and null error descriptions and throwables become empty strings. A
 * JSONException from put is rethrown unchecked through sneakyThrow, except in the two methods that
 * declare it.
 */
package syviria;

import android.util.Log;

import com.bytedance.android.sdk.syviria.HandleConsumerResponseParam;
import com.bytedance.android.sdk.syviria.ProviderRequestParam;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventReporter {
    /**
     * The static report methods reach the private helpers through this instance.
     */
    public static final EventReporter INSTANCE = new EventReporter();

    private EventReporter() {
    }

    /**
     * Maps a boolean to 1 or 0 for JSON fields that hold numeric flags.
     */
    private final int toIntFlag(boolean bool) {
        return bool ? 1 : 0;
    }

    /**
     * Returns the full stack trace text, or an empty string for null, so error_desc is never null.
     */
    private final String stackTraceToString(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        String stackTraceString = Log.getStackTraceString(throwable);
        return stackTraceString;
    }

    /**
     * Lets JSONException reach the caller as a declared checked exception instead of wrapping it.
     * It shares its event name with reportPrivateKeyTee's REE counterpart, and key_type "tee"
     * tells the two apart. Duration and attempt count are included here but not in the REE
     * variant.
     */
    public static final void reportPrivateKeyTee(int errorCode, Throwable throwable, long duration, boolean isFirstGenerate, int attemptCount, String scene) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("error_code", errorCode);
        jsonObject.put("error_desc", INSTANCE.stackTraceToString(throwable));
        jsonObject.put("duration", duration);
        jsonObject.put("is_first_generate", isFirstGenerate ? 1 : 0);
        jsonObject.put("attempt_count", attemptCount);
        jsonObject.put("scene", scene);
        jsonObject.put("key_type", "tee");
        sendEvent("tt_ticket_guard_get_private_key", jsonObject);
    }

    /**
     * Sends the same event as reportPrivateKeyTee with key_type "ree", and has no duration or
     * attempt count.
     */
    public static final void reportPrivateKeyRee(int errorCode, String errorDesc, boolean isFirstGenerate, String scene) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("error_code", errorCode);
            jsonObject.put("error_desc", errorDesc == null ? "" : errorDesc);
            jsonObject.put("is_first_generate", INSTANCE.toIntFlag(isFirstGenerate));
            jsonObject.put("scene", scene);
            jsonObject.put("key_type", "ree");
            sendEvent("tt_ticket_guard_get_private_key", jsonObject);
        } catch (JSONException e) {
            // The throw keyword lets the compiler treat the catch block as ending, even though
            // sneakyThrow already throws.
            throw sneakyThrow(e);
        }
    }

    public static final void reportZtiInitStart(long startTime) {
        try {
            // A startTime of Long.MAX_VALUE suppresses the event entirely.
            if (startTime == Long.MAX_VALUE) {
                return;
            }
            JSONObject jsonObject = new JSONObject();
            // Elapsed wall-clock milliseconds since startTime, narrowed to int. For example, a
            // start of 10000 with a current time of 10250 gives 250.
            jsonObject.put("duration", (int) (System.currentTimeMillis() - startTime));
            sendEvent("tt_zti_init_start", jsonObject);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Works like reportZtiInitStart but under the end event name. Both measure from the caller's
     * startTime, so passing the same start to both gives cumulative times.
     */
    public static final void reportZtiInitEnd(long startTime) {
        try {
            if (startTime == Long.MAX_VALUE) {
                return;
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("duration", (int) (System.currentTimeMillis() - startTime));
            sendEvent("tt_zti_init_end", jsonObject);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public static final void reportGetTicket(ProviderResponseContent<? extends ProviderResponseParam<? extends ProviderRequestContent<? extends ProviderRequestParam>, ? extends Map<String, String>>> providerResponseContent) {
        try {
            String path;
            // Any link in the response, request content and request param chain may be null. A
            // missing link leaves the related field null or empty rather than throwing.
            ProviderResponseParam<? extends ProviderRequestContent<? extends ProviderRequestParam>, ? extends Map<String, String>> responseParam = providerResponseContent.getResponseParam();
            Long requestTime = null;
            Long timing = responseParam == null ? null : responseParam.getTiming();
            ProviderResponseParam<? extends ProviderRequestContent<? extends ProviderRequestParam>, ? extends Map<String, String>> responseParam2 = providerResponseContent.getResponseParam();
            if (responseParam2 != null) {
                ProviderRequestContent<? extends ProviderRequestParam> requestContent = responseParam2.getRequestContent();
                if (requestContent != null) {
                    requestTime = requestContent.getRequestTime();
                }
            }
            // Response timing minus request time, for example 1500 - 1200 = 300. The result is
            // null if either value is missing, and put with a null value leaves duration out of
            // the JSON.
            Long duration = (timing == null || requestTime == null) ? null : Long.valueOf(timing.longValue() - requestTime.longValue());
            ProviderResponseParam<? extends ProviderRequestContent<? extends ProviderRequestParam>, ? extends Map<String, String>> responseParam3 = providerResponseContent.getResponseParam();
            ProviderRequestContent<? extends ProviderRequestParam> requestContent3 = responseParam3 == null ? null : responseParam3.getRequestContent();
            ProviderRequestParam requestParam = requestContent3 == null ? null : requestContent3.getRequestParam();
            String pathValue = "";
            if (requestParam != null && (path = requestParam.getPath()) != null) {
                pathValue = path;
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("duration", duration);
            jsonObject.put("path", pathValue);
            // server_data and logid are copied from the response content without checks.
            jsonObject.put("server_data", providerResponseContent.getData());
            jsonObject.put("logid", providerResponseContent.getLogId());
            sendEvent("tt_ticket_guard_get_ticket", jsonObject);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Unlike the boolean-outcome reporters, errorCode is passed through as given.
     */
    public static final void reportSignClientData(int errorCode, String errorDesc, long duration, int attemptCount, String path) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("error_code", errorCode);
            jsonObject.put("error_desc", errorDesc == null ? "" : errorDesc);
            jsonObject.put("duration", duration);
            jsonObject.put("attempt_count", attemptCount);
            jsonObject.put("path", path);
            sendEvent("tt_ticket_guard_sign_client_data", jsonObject);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public static final void reportCreateSignatureTee(boolean success, Throwable throwable, int attemptCount, long duration, String path) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Success maps to 0 and failure to -1. error_desc carries the full stack trace of
            // throwable, or "" if it is null.
            jsonObject.put("error_code", success ? 0 : -1);
            jsonObject.put("error_desc", INSTANCE.stackTraceToString(throwable));
            jsonObject.put("attempt_count", attemptCount);
            jsonObject.put("duration", duration);
            jsonObject.put("path", path);
            jsonObject.put("key_type", "tee");
            sendEvent("tt_ticket_guard_create_signature", jsonObject);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public static final void reportCreateSignatureRee(boolean success, String errorDesc, long duration, String path) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("error_code", success ? 0 : -1);
            jsonObject.put("error_desc", errorDesc == null ? "" : errorDesc);
            // REE signing is always reported as a single attempt.
            jsonObject.put("attempt_count", 1);
            jsonObject.put("duration", duration);
            jsonObject.put("path", path);
            jsonObject.put("key_type", "ree");
            sendEvent("tt_ticket_guard_create_signature", jsonObject);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Uses the same fields as reportAddUseTicketHeaders and differs only in event name.
     */
    public static final void reportAddGetTicketHeaders(String path, boolean success, String errorDesc, long duration) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("path", path);
            jsonObject.put("error_code", success ? 0 : -1);
            jsonObject.put("error_desc", errorDesc == null ? "" : errorDesc);
            jsonObject.put("duration", duration);
            sendEvent("tt_ticket_guard_add_get_ticket_headers", jsonObject);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Uses the same fields as reportAddGetTicketHeaders and differs only in event name.
     */
    public static final void reportAddUseTicketHeaders(String path, boolean success, String errorDesc, long duration) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("path", path);
            jsonObject.put("error_code", success ? 0 : -1);
            jsonObject.put("error_desc", errorDesc == null ? "" : errorDesc);
            jsonObject.put("duration", duration);
            sendEvent("tt_ticket_guard_add_use_ticket_headers", jsonObject);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Puts the caller's values as given, so a null argument leaves its key out. It then appends
     * the TEE and REE key-creation logs from the registered manager. Like reportPrivateKeyTee, it
     * declares JSONException instead of wrapping it.
     */
    public static final void reportUseTicketFail(String path, String logid, String localError, String remoteError, String signType) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("path", path);
        jsonObject.put("logid", logid);
        jsonObject.put("local_error", localError);
        jsonObject.put("remote_error", remoteError);
        jsonObject.put("sign_type", signType);
        SyviRiaManagerHolder syviRiaManagerHolder = SyviRiaManagerHolder.INSTANCE;
        SyviRiaManager manager = syviRiaManagerHolder.getManager();
        String reeLogValue = "";
        // The log becomes an empty string when no manager is registered or the manager returns no
        // log.
        String teeLog = manager == null ? null : manager.getTeeKeyCreateLog();
        if (teeLog == null) {
            teeLog = "";
        }
        jsonObject.put("tee_private_key_create_log", teeLog);
        SyviRiaManager manager2 = syviRiaManagerHolder.getManager();
        if (manager2 != null) {
            String reeLog = manager2.getReeKeyCreateLog();
            if (reeLog != null) {
                reeLogValue = reeLog;
            }
        }
        jsonObject.put("ree_private_key_create_log", reeLogValue);
        sendEvent("tt_ticket_guard_use_ticket_fail", jsonObject);
    }

    /**
     * Sends the same event and field layout as reportUseTicketFail, but only when the consumer
     * response carries an error. Path, sign type and local error are read from the response's
     * request content.
     */
    public static final void reportConsumerUseTicketFail(ConsumerResponseContent<? extends HandleConsumerResponseParam, ? extends CharSequence> consumerResponseContent) {
        try {
            CharSequence localError;
            String path;
            String signType;
            HandleConsumerResponseParam responseParam = consumerResponseContent.getResponseParam();
            boolean shouldReport = false;
            ConsumerRequestContent<? extends ConsumerRequestParam> requestContent = responseParam == null ? null : responseParam.getRequestContent();
            if (requestContent != null) {
                localError = requestContent.getLocalError();
            } else {
                localError = null;
            }
            CharSequence remoteError = consumerResponseContent.getData();
            boolean localErrorEmpty = localError == null || localError.length() == 0;
            // Reports when the local error is non-empty, or when the remote data is non-empty and
            // not "0". For example, a null local error with remote "0" sends nothing, while a null
            // local error with remote "x" sends the event.
            if (!localErrorEmpty || ((remoteError.length() > 0) && !remoteError.equals("0"))) {
                shouldReport = true;
            }
            if (shouldReport) {
                JSONObject jsonObject = new JSONObject();
                HandleConsumerResponseParam responseParam2 = consumerResponseContent.getResponseParam();
                ConsumerRequestContent<? extends ConsumerRequestParam> requestContent2 = responseParam2 == null ? null : responseParam2.getRequestContent();
                ConsumerRequestParam requestParam = requestContent2 == null ? null : requestContent2.getRequestParam();
                String pathValue = "";
                if (requestParam != null && (path = requestParam.getPath()) != null) {
                    pathValue = path;
                }
                jsonObject.put("path", pathValue);
                jsonObject.put("logid", consumerResponseContent.getLogId());
                // localError can still be null when only the remote error triggered the report,
                // and put then leaves the key out.
                jsonObject.put("local_error", localError);
                jsonObject.put("remote_error", remoteError);
                HandleConsumerResponseParam responseParam3 = consumerResponseContent.getResponseParam();
                ConsumerRequestContent<? extends ConsumerRequestParam> requestContent3 = responseParam3 == null ? null : responseParam3.getRequestContent();
                String signTypeValue = "";
                // sign_type defaults to "" when the request content or its sign type is missing.
                if (requestContent3 != null && (signType = requestContent3.getSignType()) != null) {
                    signTypeValue = signType;
                }
                jsonObject.put("sign_type", signTypeValue);
                SyviRiaManagerHolder syviRiaManagerHolder = SyviRiaManagerHolder.INSTANCE;
                SyviRiaManager manager = syviRiaManagerHolder.getManager();
                String reeLogValue = "";
                String teeLog = manager == null ? null : manager.getTeeKeyCreateLog();
                if (teeLog == null) {
                    teeLog = "";
                }
                jsonObject.put("tee_private_key_create_log", teeLog);
                SyviRiaManager manager2 = syviRiaManagerHolder.getManager();
                if (manager2 != null) {
                    String reeLog = manager2.getReeKeyCreateLog();
                    if (reeLog != null) {
                        reeLogValue = reeLog;
                    }
                }
                jsonObject.put("ree_private_key_create_log", reeLogValue);
                sendEvent("tt_ticket_guard_use_ticket_fail", jsonObject);
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public static final void reportFailFetchAppSettings(String path) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("path", path);
            sendEvent("tt_ticket_guard_fail_fetch_app_settings", jsonObject);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Every report method ends here. With no manager set, the event is silently dropped.
     */
    public static final void sendEvent(String event, JSONObject params) {
        SyviRiaManager syviRiaManager = SyviRiaManagerHolder.INSTANCE.getManager();
        if (syviRiaManager == null) {
            return;
        }
        syviRiaManager.onEvent(event, params);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original checked exception is thrown unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
