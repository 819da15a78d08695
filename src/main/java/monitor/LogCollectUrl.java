/*
 * Holds the log collection endpoint URL, which setHost rebuilds around a new host.
 */
package monitor;

public class LogCollectUrl {

    public static String logCollectUrl = "https://log.example/monitor/collect/c/logcollect";

    public static void setHost(String host) {
        logCollectUrl = "https://" + host + "/monitor/collect/c/logcollect";
    }
}
