/*
 * Runs the checkers that apply to a call's context, merges their results, and then either runs the
 * caller's block directly or routes it through a policy decision service. Each stage goes through
 * runEvent, which creates a CheckEvent, records code, message and level on it, and reports it when
 * the stage ends. A CheckException stops the whole chain and reaches checkMain's caller. Any other
 * failure inside one checker is turned into a warning result by the shared error handler. The
 * class is a singleton whose static setup also starts an optional lazy init service.
 */
package checkcenter;

import com.bytedance.bpea.basics.Cert;
import com.bytedance.bpea.core.IBPEALazyInit;
import com.bytedance.pumbaa.pdp.api.IPolicyDecision;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;

import certcheck.CheckException;
import certcheck.CertChecker;
import certcheck.ConsumerRequestContent;
import certcheck.ConfigStore;
import certcheck.DeviceIdUtils;
import certcheck.CheckContext;
import certcheck.FontItemView;
import certcheck.ProviderResponseContent;

import events.CheckEvent;
import events.EventLevel;
import events.EventReporter;

import app.checkers.CheckLevel;
import handlers.HandlerActionRegistry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

import app.pdp.PdpResult;

import power.CorePowerProvider;

import ruler.RulerResult;

import service.locator.ServiceLocator;

import tracking.ActionTracker;

public final class CheckCenter {
    public static final CheckCenter instance;
    /**
     * Shared by every checkItem call: it turns a non-CheckException thrown by a checker into a -1
     * result and a WARN event, so the check does not fail.
     */
    private static final Function2<Throwable, CheckEvent, FontItemView> errorHandler;

    static {
        ConsumerRequestContent log;
        CheckCenter center = new CheckCenter();
        instance = center;

        // The lazy init service is optional; when the locator has none, setup only logs and
        // continues.
        IBPEALazyInit lazyInit = ServiceLocator.instance().get(IBPEALazyInit.class);
        if (lazyInit == null) {
            log = ConsumerRequestContent.logger;
            log.info("IBPEALazyInit service is null");
        } else {
            lazyInit.a();
            log = ConsumerRequestContent.logger;
            log.info("finish lazy init");
        }

        Function2<Throwable, CheckEvent, FontItemView> errorHandler1 = new Function2<Throwable, CheckEvent, FontItemView>() {
            @Override
            public FontItemView invoke(Throwable t, CheckEvent event) {
                event.setLevel(EventLevel.WARN);
                event.setCode(-1);
                event.setMsg("inner error:" + t.getLocalizedMessage());
                event.setThrowable(t);
                // The result message prefers the event's message, then the throwable's localized
                // message, then an empty string, so it is never null.
                String message = event.getMessage();
                if (message == null) {
                    message = t.getLocalizedMessage();
                    if (message == null) {
                        message = "";
                    }
                }

                return new FontItemView(-1, message, null, 4, null);
            }
        };
        errorHandler = errorHandler1;
    }

    private CheckCenter() {}

    /**
     * Runs under a MainCheck event with no error handler, so any exception from the checkers or
     * the policy step reaches the caller after the event is reported. block may be null; it
     * receives the merged checker result, and whatever the policy step returns is stored as that
     * result's data.
     */
    public final FontItemView checkMain(CheckContext context, Function1<? super FontItemView, ? extends Object> block) {
        return (FontItemView)this.runEvent(context, "MainCheck", (Function2)null, new Function1<CheckEvent, FontItemView>() {
            @Override
            public FontItemView invoke(CheckEvent event) {
                CheckCenter center = CheckCenter.instance;
                FontItemView checkResult = center.runCheckers(context);
                event.getTrace().finish();
                checkResult.setData(center.runOrBlock(context, checkResult, block));
                // The event takes the merged checker code and message, not anything produced by
                // the block.
                event.setCode(checkResult.getCode());
                event.setMsg(checkResult.getMsg());
                return checkResult;
            }
        });
    }

    /**
     * Returns the merged result of the checkers that ran, starting from a code-0 result; a null
     * checker array returns that initial result unchanged.
     */
    private final FontItemView runCheckers(CheckContext context) {
        try {
            long nanoTime = System.nanoTime();
            CertChecker[] checkers = CheckerRegistry.instance.getCheckers(context);
            if (CorePowerProvider.isDebug()) {
                // Debug timing divides the nanosecond difference by 1000 to get microseconds, so
                // 2500 ns logs as 2.5us.
                nanoTime = System.nanoTime() - nanoTime;

                ConsumerRequestContent.logger.debug("CertCheckCenter", "getCheckListCostTime:" + (float)nanoTime / 1000.0F + "us");
            }

            FontItemView checkResult = new FontItemView(0, null, null, 7, null);
            CertChecker[] checkerList = checkers;
            if (checkers == null) {
                ConsumerRequestContent.logger.warn("CertCheckCenter", "checkerList is empty,skip.");
                return checkResult;
            } else {
                if (CorePowerProvider.isDebug()) {
                    ConsumerRequestContent api = ConsumerRequestContent.logger;
                    String listText = Arrays.toString(checkerList);
                    api.debug("CertCheckCenter", "checkerList is " + listText);
                }

                CertChecker[] list = checkerList;
                int count = checkerList.length;

                for(int i = 0; i < count; ++i) {
                    CertChecker checker = list[i];
                    // Each checker runs in its own event. An ERROR action there throws
                    // CheckException, which the catch below rethrows.
                    FontItemView itemResult = this.checkItem(context, checker);
                    // Each item result is converted to JSON and merged into the running result; a
                    // null conversion leaves the running result untouched.
                    JSONObject json = ConfigStore.toJson(itemResult);
                    if (json != null) {
                        ConfigStore.merge(checkResult, json);
                    }

                    // An intercepted result ends the loop, so later checkers never run; its data
                    // has already been merged just above.
                    if (itemResult.isIntercepted()) {
                        if (CorePowerProvider.isDebug()) {
                            ConsumerRequestContent log = ConsumerRequestContent.logger;
                            log.info("the check is intercepted");
                        }
                        break;
                    }
                }

                if (CorePowerProvider.isDebug()) {
                    ConsumerRequestContent log = ConsumerRequestContent.logger;
                    String tag = "CertCheckCenter";
                    String message = "checkResult=" + checkResult;
                    log.debug(tag, message);
                }

                return checkResult;
            }
        } catch (Throwable e) {
            if (CorePowerProvider.isDebug()) {
                e.printStackTrace();
            }
            // CheckException is rethrown so that an ERROR verdict still aborts the main check.
            if (e instanceof CheckException) {
                throw e;
            }

            CheckEvent event = CheckEvent.factory.create(context, "InnerError");
            event.setLevel(EventLevel.WARN);
            event.setCode(-1);
            event.setMsg("inner error:" + e.getLocalizedMessage());
            event.setThrowable(e);
            EventReporter.instance.report(event);
            String message = event.getMessage();
            if (message == null) {
                message = e.getLocalizedMessage();
                if (message == null) {
                    message = "";
                }
            }

            return new FontItemView(-1, message, null, 4, null);
        }
    }

    /**
     * Runs one checker under an event named after it, with the shared error handler. The checker's
     * result is attached to the event as a map before any handler logic runs.
     */
    private final FontItemView checkItem(CheckContext context, CertChecker checker) {
        return (FontItemView)this.runEvent(context, checker.name(), (Function2)errorHandler, new Function1<CheckEvent, FontItemView>() {
            @Override
            public FontItemView invoke(CheckEvent event) {
                FontItemView result = checker.run(context);
                event.setExtra(ConfigStore.toMap(result));
                // Code 0 skips the handler step. A non-zero code is settled by a handler action,
                // which is looked up only when the result asks for one and is otherwise WARNING.
                // For example, code 5 with needsHandler false stays at code 5 with a WARN event.
                if (result.getCode() != 0) {
                    CheckLevel handlerAction;
                    if (result.needsHandler()) {
                        String checkerName = checker.name();
                        handlerAction = HandlerActionRegistry.INSTANCE.runChecker(context, checkerName, result.getCode());
                        if (CorePowerProvider.isDebug()) {
                            ConsumerRequestContent log = ConsumerRequestContent.logger;
                            String tag = "MainCheck";
                            String message = "checkerName: " + checker.name() + " resultCode:" + result.getCode() + " >>>>>> handler action is :" + handlerAction;
                            log.debug(tag, message);
                        }

                        if (handlerAction == null) {
                            ConsumerRequestContent.logger.debug("MainCheck", "handler action is null, warn by default");
                            handlerAction = CheckLevel.WARNING;
                        }
                    } else {
                        if (CorePowerProvider.isDebug()) {
                            ConsumerRequestContent.logger.debug("MainCheck", "checkerName: " + checker.name() + " resultCode:" + result.getCode() + " >>>>>> needAbnormalHandler is false , warn by default");
                        }

                        handlerAction = CheckLevel.WARNING;
                    }

                    // IGNORE rewrites the result to code 0 with an empty message, so it merges as
                    // a pass. WARNING keeps the code and attaches a new Throwable, which captures
                    // the current stack. ERROR throws, so runEvent marks the event ERROR and the
                    // check is aborted.
                    switch(handlerAction) {
                        case IGNORE:
                            event.setLevel(EventLevel.INFO);
                            result.setCode(0);
                            result.setMsg("");
                            break;
                        case WARNING:
                            event.setLevel(EventLevel.WARN);
                            event.setThrowable(new Throwable());
                            break;
                        case ERROR:
                            throw sneakyThrow(new CheckException(result.getCode(), result.getMsg()));
                    }
                }

                // Set after the switch so the event reflects any IGNORE rewrite.
                event.setCode(result.getCode());
                event.setMsg(result.getMsg());
                return result;
            }
        });
    }

    /**
     * Wraps block so it receives the merged checker result when invoked. With no block the policy
     * step still runs, but with a null action.
     */
    private final Object runOrBlock(CheckContext context, FontItemView result, Function1<? super FontItemView, ? extends Object> block) {
        Object value;
        if (block == null) {
            value = this.decideAndRun(context, null);
        } else {
            Function0<Object> action = new Function0<Object>() {
                @Override
                public Object invoke() {
                    return block.invoke(result);
                }
            };
            value = decideAndRun(context, action);
        }

        return value;
    }

    /**
     * With no policy decision, the action runs at once and its value is returned, or null when
     * there is no action. With one, the decision is requested under a PDPCheck event that has no
     * error handler, so its failures propagate.
     */
    private final Object decideAndRun(CheckContext context, Function0<? extends Object> action) {
        IPolicyDecision decision = CorePowerProvider.policyHolder.get();
        Object result;
        if (decision == null) {
            if (CorePowerProvider.isDebug()) {
                String message = "CorePowerProvider>> policyDecision is null , direct execute action";
                ConsumerRequestContent.logger.warn(message);
            }

            ActionTracker.instance.onDirect(context);
            result = action != null ? action.invoke() : null;
        } else {
            if (CorePowerProvider.isDebug()) {
                String message = "CorePowerProvider>> request PDP to decide";
                ConsumerRequestContent.logger.info(message);
            }

            result = this.runEvent(context, "PDPCheck", (Function2)null, new Function1<CheckEvent, Object>() {
                @Override
                public Object invoke(CheckEvent event) {
                    CheckCenter center = CheckCenter.instance;
                    // Params are built before the request so the same map can be attached to the
                    // event if the request fails.
                    Map params = center.buildParams(context);
                    PdpResult pdpResult = decision.a(params, "bpea", context.getApiId(), null, ActionTracker.instance.buildAction(context), action);
                    if (CorePowerProvider.isDebug()) {
                        String message = "policyDecision result>>" + pdpResult;
                        ConsumerRequestContent.logger.info(message);
                    }

                    // A non-zero code records the input and the ruler result on the event, then
                    // throws CheckException -3001; code 7 with message denied gives "pdp request
                    // fail:7 >> denied".
                    if (pdpResult.getCode() != 0) {
                        center.writeRulerResult(event, params, pdpResult.getRulerResult());
                        int code = pdpResult.getCode();
                        String msg = pdpResult.getMsg();
                        throw sneakyThrow(new CheckException(-3001, "pdp request fail:" + code + " >> " + msg));
                    } else {
                        ActionTracker.instance.onDecided(context);
                        // On code 0 the returned value is the result's action data, which
                        // checkMain stores on the check result.
                        return pdpResult.getActionData();
                    }
                }
            });
        }

        return result;
    }

    /**
     * Flattens the context into the ordered map sent with the decision request. A null cert leaves
     * cert_token and dfid null and adds no custom keys.
     */
    private final Map<String, Object> buildParams(CheckContext context) {
        Map params = (Map)(new LinkedHashMap());
        Cert tokenCert = context.getCert();
        params.put("cert_token", tokenCert != null ? tokenCert.certToken() : null);
        Cert cert = context.getCert();
        Object deviceId;
        if (cert != null) {
            String certDeviceId = DeviceIdUtils.fromCert(cert);
            deviceId = certDeviceId;
        } else {
            deviceId = null;
        }

        params.put("dfid", deviceId);
        params.put("entry_token", context.getEntryToken());
        params.put("api_id", context.getApiId());
        String[] dataTypes = context.getDataTypes();
        // Data types go in as a List, or null when the context has none.
        params.put("entry_datatypes", dataTypes != null ? kotlin.collections.ArraysKt.toList(dataTypes) : null);
        String categoryKey = "entry_category";
        Integer category = context.getCategory();
        String categoryValue;
        // Only a category equal to the BPEA_ENTRY value is labelled Wrapper; any other value,
        // including null, is labelled SDK.
        if (category != null && category.equals(ProviderResponseContent.BPEA_ENTRY.getValue())) {
            categoryValue = "Wrapper";
        } else {
            categoryValue = "SDK";
        }

        params.put(categoryKey, categoryValue);
        params.put("sdk_name", context.getExtra("sdkName"));
        params.put("method_name", context.getExtra("methodName"));
        Cert customCert = context.getCert();
        if (customCert != null) {
            Map customInfo = customCert.customInfo();
            if (customInfo != null) {
                Iterator iterator = customInfo.entrySet().iterator();

                while(iterator.hasNext()) {
                    Entry entry = (Entry)iterator.next();
                    // Custom info keys get a prefix, so key scene becomes ruler_bpea_scene. None
                    // of the fixed keys above carries that prefix, so custom entries cannot
                    // overwrite them; values pass through unchanged.
                    params.put("ruler_bpea_" + (String)entry.getKey(), entry.getValue());
                }
            }
        }

        return params;
    }

    /**
     * Attaches the decision input and the ruler outcome to the event; a null ruler result leaves
     * the code and message entries null. When the event already has an extra map, these entries
     * are merged into it, so earlier extras survive unless a key matches.
     */
    private final void writeRulerResult(CheckEvent event, Map<String, ? extends Object> params, RulerResult result) {
        Map extra = (Map)(new LinkedHashMap());
        extra.put("bpea_ruler_input", params);
        extra.put("bpea_ruler_error_code", result != null ? result.getCode() : null);
        extra.put("bpea_ruler_error_msg", result != null ? result.getMsg() : null);
        extra.put("bpea_ruler_result", result);
        if (event.getExtra() != null) {
            Map existingExtra = event.getExtra();
            if (existingExtra != null) {
                existingExtra.putAll(extra);
            }
        } else {
            event.setExtra(extra);
        }

    }

    /**
     * Wraps one stage in a reported event. A CheckException marks the event ERROR with its code
     * and message and is always rethrown. Any other throwable is rethrown when errorHandler is
     * null; otherwise the handler's value is returned. The finally block finishes the trace and
     * reports the event whether the block returned or threw, so each call that gets past event
     * creation reports exactly once.
     */
    public final <T> T runEvent(CheckContext context, String eventType, Function2<? super Throwable, ? super CheckEvent, ? extends T> errorHandler, Function1<? super CheckEvent, ? extends T> block) {
        CheckEvent event = CheckEvent.factory.create(context, eventType);
        try {
            return block.invoke(event);
        } catch (Throwable e) {
            if (e instanceof CheckException) {
                CheckException checkException = (CheckException) e;
                if (CorePowerProvider.isDebug()) {
                    checkException.printStackTrace();
                }

                event.setLevel(EventLevel.ERROR);
                event.setCode(checkException.getCode());
                event.setMsg(checkException.getMsg());
                event.setThrowable(checkException);
                throw e;
            }
            if (errorHandler == null) {
                throw e;
            }
            return errorHandler.invoke(e, event);
        } finally {
            event.getTrace().finish();
            EventReporter.instance.report(event);
        }
    }

    // Throws the given exception without declaring it, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates as is. The
        // declared RuntimeException return lets callers write throw sneakyThrow(...) as a
        // statement the compiler treats as ending the path.
        throw (T) thrown;
    }
}
