/*
 * Abstract response wrapper whose two checks test for non-null data and for a status code of
 * exactly zero.
 */
package app.localmodel;

public abstract class ApiResponse<T> {
    public boolean checkValue() {
        return getResponseData() != null;
    }

    public abstract T getResponseData();

    public abstract String getResponseMessage();

    public abstract int getStatusCode();

    public final boolean checkStatusCode() {
        return getStatusCode() == 0;
    }
}
