/*
 * CallerValidator implementation with no members overridden, used as ValidatorUtils' default.
 */
package app.advertising;

final class DefaultCallerValidator implements CallerValidator {
    public DefaultCallerValidator() {
    }
}
