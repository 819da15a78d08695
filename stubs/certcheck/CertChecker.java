// Stand-in for the privacy-check SDK's checker (an outside library that no registry serves):
// one rule a sensitive call is checked against. Type only: no checker is registered here.
package certcheck;

public interface CertChecker {
}
