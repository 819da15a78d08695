/*
 * Declares four log levels; only error also takes a Throwable.
 */
package app.chat.repository;

/**
 * 日志接口
 */
public interface Logger2 {
    void error(String msg, Throwable throwable);

    void info(String msg);

    void debug(String msg);

    void warn(String msg);
}
