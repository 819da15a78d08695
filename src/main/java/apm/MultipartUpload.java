package apm;

/** A multipart upload the monitoring layer builds through IHttpService; nothing here reads it yet. */
public interface MultipartUpload {
}
