/*
 * Message codes for the booster's handler, each command carrying a distinct int.
 */
package bf;

public enum BoostCommand {

    START(100),
    STOP(101),
    FORCE_STOP(102),
    ;

    int code;

    BoostCommand(int code) {
        this.code = code;
    }

}
