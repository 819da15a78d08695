// Stand-in for the SDUI renderer's timing record: the start-up times a host hands to a view.
package client;

public class TimingHandler {
    public static class ExtraTiming {
        public long openTime;
        public long containerInitStart;
        public long containerInitEnd;
        public long prepareTemplateStart;
        public long prepareTemplateEnd;
    }
}
