// Stand-in for the APM SDK's switch service type (an outside SDK): which log types, services,
// monitors, traces, samples and network events the monitoring reports.
package apmconfig;

public interface ApmSwitchService {
    boolean getLogTypeSwitch(String logType);

    boolean getServiceSwitch(String serviceName);

    boolean getMonitorSwitch(String monitorName);

    boolean getTraceSwitch(String traceName);

    boolean isSampledSwitch(String sampleName, String key);

    boolean getNetworkSwitch(String networkName);
}
