package app.subscribe;

import df2.a0_2;

import app.webview3.AsyncState;
import app.webview3.Fail;
import app.webview3.Loading;
import app.webview3.Success;

import app.feed.callbacks.a_2;
import app.feed.callbacks.l_2;

import kotlin.jvm.internal.Lambda;

/**
 * A deferred AsyncState delivery for the reuse path. It holds the state captured when the item was
 * posted, not the state current when it runs.
 */
final class AsyncResultHandler extends Lambda implements a_2 {
  final AsyncState async;

  final a_2 loading;

  final l_2 failure;

  final l_2 success;

  @Override
  public Object c() {
    dispatchResult();
    return a0_2.a;
  }

  public final void dispatchResult() {
    AsyncState async = this.async;
    // Any other AsyncState type, or a null callback for the matching type, makes this a no-op.
    if (async instanceof Loading) {
      if (this.loading != null) {
        this.loading.c();
      }
    } else if (async instanceof Fail) {
      if (this.failure != null) {
        this.failure.f(((Fail)async).getError());
      }
    } else if (async instanceof Success) {
      if (this.success != null) {
        this.success.f(((Success)async).getValue());
      }
    }
  }

  AsyncResultHandler(AsyncState async, a_2 loading, l_2 failure,
      l_2 success) {
    super(0);
    this.async = async;
    this.loading = loading;
    this.failure = failure;
    this.success = success;
  }
}
