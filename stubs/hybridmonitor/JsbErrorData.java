// Stand-in for the hybrid monitor SDK's Lynx bridge error record (an outside SDK): the bridge, its error code and message.
package hybridmonitor;

public class JsbErrorData {
    private String bridgeName;
    private int errorCode;
    private String errorMessage;

    public String getBridgeName() {
        return bridgeName;
    }

    public void setBridgeName(String bridgeName) {
        this.bridgeName = bridgeName;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
