package network;

/** The methods of a network call a hybrid bridge makes (app.bridge3's switches: GET, POST, PUT, DELETE, and DOWNLOAD for a file). */
public enum HttpMethod {
    GET,
    POST,
    PUT,
    DELETE,
    DOWNLOAD
}
