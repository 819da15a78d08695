// Stand-in for the hybrid kit's logger wrapper provider: a service that hands out its logger wrapper.
package serviceapi;

public interface ILoggerWrapperProvider {
    LoggerWrapper getLoggerWrapper();
}
