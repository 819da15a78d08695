/*
 * The two HTTP verbs a request can use, GET and POST.
 */
package app.net2;

public enum HttpMethod {
    GET,
    POST,
}
