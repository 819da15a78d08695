package app.crash;

/**
 * Реализация данного слушателя нужна для получения истинного crash'а с последующей специфичной обработкой этого исключения
 */
public interface CrashListener {
    /**
     * Called on the crashing thread before the previous default handler. A throw here skips that
     * handler.
     */
    void onCrash(Thread thread, Throwable throwable);
}
