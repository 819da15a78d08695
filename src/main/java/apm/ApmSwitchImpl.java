/*
 * Answers on/off queries for an APM switch service by forwarding each call to a singleton and
 * returning its answer unchanged, keeping no state of its own. Log type, service and monitor
 * switches are looked up through ApmDelegate, while trace, sampling and network switches go to
 * SamplingSwitchManager, so changing a switch's source means editing only that one method.
 */
package apm;

import com.bytedance.apm.internal.ApmDelegate;

import apmconfig.ApmSwitchService;

import sampling.SamplingSwitchManager;

public class ApmSwitchImpl implements ApmSwitchService {

    @Override
    public boolean getLogTypeSwitch(String logType) {
        return ApmDelegate.getInstance().isLogTypeEnabled(logType);
    }

    @Override
    public boolean getServiceSwitch(String serviceName) {
        return ApmDelegate.getInstance().isServiceEnabled(serviceName);
    }

    @Override
    public boolean getMonitorSwitch(String monitorName) {
        return ApmDelegate.getInstance().isMonitorEnabled(monitorName);
    }

    @Override
    public boolean getTraceSwitch(String traceName) {
        return SamplingSwitchManager.getInstance().getTraceSwitch(traceName);
    }

    @Override
    public boolean isSampledSwitch(String sampleName, String key) {
        return SamplingSwitchManager.getInstance().isSampled(sampleName, key);
    }

    @Override
    public boolean getNetworkSwitch(String networkName) {
        return SamplingSwitchManager.getInstance().getNetworkSwitch(networkName);
    }
}
