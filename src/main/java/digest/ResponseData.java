package digest;

/**
 * The "data" object of a response that digest.DataHolder maps; no field of it is read.
 */
public final class ResponseData {
}
