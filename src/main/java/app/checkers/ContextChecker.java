/*
 * Single-method contract that turns a cert context into a check level.
 */
package app.checkers;

import app.cert.api.CertContext;

public interface ContextChecker {

    CheckLevel check(CertContext context);

}
