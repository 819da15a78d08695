// Stand-in for the Lighten image loader SDK's expected failure (an outside image SDK): a load that
// failed in a way the loader expects (a cancelled or refused request), not worth reporting.
package imageerror;

public class ExpectedException extends Exception {
    public ExpectedException(String message) {
        super(message);
    }
}
