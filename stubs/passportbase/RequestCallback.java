// Stand-in for the passport SDK's request callback: told the response of one call, on the main
// thread.
package passportbase;

public abstract class RequestCallback<T> {
    public abstract void onResponse(T response);
}
