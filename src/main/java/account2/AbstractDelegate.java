/*
 * Base class that stores a FinishListener which subclasses set through setDelegate and then read.
 */
package account2;

import downloader.event.FinishListener;

/**
 * 代理基类。
 */
public abstract class AbstractDelegate {
    protected FinishListener delegate;

    /**
     * 设置delegate。
     */
    protected void setDelegate(FinishListener delegate) {
        this.delegate = delegate;
    }
}
