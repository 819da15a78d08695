// Stand-in for the JS bridge SDK's call monitor (an outside hybrid SDK): told about failed and finished calls.
package jsbmonitor;

public interface JsbMonitorListener {
    void onJsbError(JsbCallInfo info);

    void onJsbInfo(JsbCallInfo info);
}
