package apm;

/** The answer to one of the monitoring layer's HTTP calls (IHttpService); nothing here reads it yet. */
public interface HttpResponse {
}
