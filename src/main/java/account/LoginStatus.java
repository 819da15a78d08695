/*
 * Login states, each paired with an integer code; UNKNOWN uses -1.
 */
package account;

public enum LoginStatus {
   UNKNOWN(-1),
   LOGIN(0),
   LOGOUT(1),
   SWITCH(2);

   private final int code;

   LoginStatus(int code) {
      this.code = code;
   }
}
