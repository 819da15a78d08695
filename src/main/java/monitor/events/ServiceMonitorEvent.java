/*
 * Carries one service monitoring record (a service name, an integer status and up to four optional
 * JSON parts) and turns it into the JSON log entry required by MonitorEvent. The record counts as
 * valid only when the service name is non-empty, and it is never marked for background-only
 * upload.
 */
package monitor.events;

import android.text.TextUtils;

import apm.log.ApmLog;
import app.common.JsonUtils;
import app.common.TraceSettings;
import monitor.base.MonitorEvent;

import org.json.JSONObject;

/**
 * 通用事件
 *
 */
public final class ServiceMonitorEvent implements MonitorEvent {

    private String serviceName; //服务名称
    private int status;
    private JSONObject value;
    private JSONObject category;
    private JSONObject metric;
    private JSONObject extra;//extra

    public ServiceMonitorEvent(String serviceName, int status, JSONObject value, JSONObject category, JSONObject metric, JSONObject extra) {
        this.serviceName = serviceName;
        this.status = status;
        this.value = value;
        this.category = category;
        this.metric = metric;
        this.extra = extra;
    }

    public String getServiceName() {
        return serviceName;
    }

    public int getStatus() {
        return status;
    }

    public JSONObject getValue() {
        return value;
    }

    public JSONObject getCategory() {
        return category;
    }

    public JSONObject getMetric() {
        return metric;
    }

    public JSONObject getExtra() {
        return extra;
    }

    /**
     * 是否是合法的参数
     */
    @Override
    public boolean isValid() {
        return !TextUtils.isEmpty(serviceName);
    }

    /**
     * 获取事件类型
     */
    @Override
    public String getLogType() {
        return "service_monitor";
    }

    /**
     * 是否在后台单独上报
     */
    @Override
    public boolean isBackgroundOnly() {
        return false;
    }

    /**
     * 转换为json格式
     */
    @Override
    public JSONObject toJsonObject() {
        try {
            // The extra object itself is used as the output, so the keys added below land in the
            // caller's extra object and overwrite any keys of the same names already in it.
            JSONObject object = getExtra();
            //如果extra为null，则new一个json object
            if (object == null) {
                object = new JSONObject();
            }
            //添加自定义字段
            object.put("log_type", getLogType());
            object.put("service", getServiceName());
            object.put("status", getStatus());
            // Optional parts that are null are left out rather than written as JSON null.
            if (getValue() != null) {
                object.put("value", getValue());
            }
            if (getCategory() != null) {
                object.put("category", getCategory());
            }
            if (getMetric() != null) {
                object.put("metric", getMetric());
            }
            return object;
        } catch (Exception e) {
            if (TraceSettings.isDebug()) {
                ApmLog.error("APM-CommonEvent", "toJsonObject Error.", e);
            }
            return null;
        }
    }

    /**
     * 用于资源回收
     */
    public void releaseJsonObjects() {
        // Each field takes whatever JsonUtils.release returns, so after this call the getters
        // return those values.
        value = JsonUtils.release(value);
        category = JsonUtils.release(category);
        metric = JsonUtils.release(metric);
        extra = JsonUtils.release(extra);
    }

    @Override
    public String toString() {
        // Prints only the service name.
        return "CommonEvent{" +
                "serviceName='" + serviceName + '\'' +
                '}';
    }

}
