/*
 * Converts a raw byte payload into a ResponseData.
 */
package app.analytics2;

public interface PayloadParser {
    ResponseData parse(byte[] payload);
}
