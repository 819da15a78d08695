// Stand-in for the JS bridge SDK's monitor record of one call (an outside hybrid SDK): the method, the page's
// url, the answer's code and message, the thread it ran on and when it started.
package jsbmonitor;

public class JsbCallInfo {
    private String methodName;
    private String url;
    private Integer code;
    private String message;
    private boolean runInMainThread;
    private Long startTime;

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isRunInMainThread() {
        return runInMainThread;
    }

    public void setRunInMainThread(boolean runInMainThread) {
        this.runInMainThread = runInMainThread;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }
}
