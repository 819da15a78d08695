/*
 * Startup task whose start step only forwards to ApmStartHooks.onApmStart, passing no arguments.
 */
package app.apm;

import apmstart.ApmStartHooks;

import startup.StartupTask;

/**
 * APM 启动时执行的任务。
 */
class ApmStartupTask implements StartupTask {

    @Override
    public void start() {
        ApmStartHooks.onApmStart();
    }
}
