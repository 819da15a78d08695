package callback;

/** A push SDK init callback; every hook is optional (PushNoOpCallback takes none). */
public interface PushCallback {
}
