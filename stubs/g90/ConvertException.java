// Stand-in for the XBridge SDK's model conversion error (an outside SDK): an IDL model could not be
// turned into its parameter map.
package g90;

public class ConvertException extends Exception {
    public ConvertException(String message) {
        super(message);
    }
}
