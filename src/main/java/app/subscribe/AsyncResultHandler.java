package app.subscribe;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.webview3.Async;
import app.webview3.Fail;
import app.webview3.Loading;
import app.webview3.Success;


import kotlin.jvm.internal.Lambda;

/**
 * A deferred Async delivery for the reuse path. It holds the state captured when the item was
 * posted, not the state current when it runs.
 */
final class AsyncResultHandler extends Lambda implements Function0 {
  final Async async;

  final Function0 loading;

  final Function1 failure;

  final Function1 success;

  @Override
  public Object invoke() {
    dispatchResult();
    return Unit.INSTANCE;
  }

  public final void dispatchResult() {
    Async async = this.async;
    // Any other Async type, or a null callback for the matching type, makes this a no-op.
    if (async instanceof Loading) {
      if (this.loading != null) {
        this.loading.invoke();
      }
    } else if (async instanceof Fail) {
      if (this.failure != null) {
        this.failure.invoke(((Fail)async).getError());
      }
    } else if (async instanceof Success) {
      if (this.success != null) {
        this.success.invoke(((Success)async).getValue());
      }
    }
  }

  AsyncResultHandler(Async async, Function0 loading, Function1 failure,
      Function1 success) {
    super(0);
    this.async = async;
    this.loading = loading;
    this.failure = failure;
    this.success = success;
  }
}
