package app.state;

import app.webview3.Async;

/** A screen state that carries the async load of its own data (Uninitialized until a load starts). */
public interface AsyncDataState<S> {
    Async<S> getData();
}
