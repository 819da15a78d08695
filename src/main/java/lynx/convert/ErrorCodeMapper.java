/*
 * Maps a throwable to an integer error code by checking its type against a fixed list, most
 * specific types first, and maps such a code to a report category by numeric range. A null input,
 * or a type not on the list such as an Error, yields -1.
 */
package lynx.convert;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.BindException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import neterror.NetworkException;

public class ErrorCodeMapper {

    /**
     * 将异常转换为错误码
     * 
     * @param e 异常
     * @return 错误码
     */
    public static int toErrorCode(Throwable e) {
        if (e == null) {
            return -1;
        }

        // 网络相关异常
        if (e instanceof NetworkException) {
            return 1101;
        }

        if (e instanceof SocketTimeoutException) {
            return 1102;
        }

        // These four extend SocketException and must stay above its check, or all of them would
        // map to 1108.
        if (e instanceof ConnectException) {
            return 1103;
        }

        if (e instanceof BindException) {
            return 1104;
        }

        if (e instanceof NoRouteToHostException) {
            return 1105;
        }

        if (e instanceof PortUnreachableException) {
            return 1106;
        }

        if (e instanceof UnknownHostException) {
            return 1107;
        }

        if (e instanceof SocketException) {
            return 1108;
        }

        // Both extend RuntimeException, so they must come before the catch-all 1203 check.
        if (e instanceof IllegalArgumentException) {
            return 1201;
        }

        if (e instanceof IllegalStateException) {
            return 1202;
        }

        if (e instanceof RuntimeException) {
            return 1203;
        }

        if (e instanceof InterruptedException) {
            return 1204;
        }

        // 文件相关异常
        if (e instanceof FileNotFoundException) {
            return 1205;
        }

        // Reached only by IOExceptions not matched above, since FileNotFoundException,
        // SocketTimeoutException, UnknownHostException and SocketException are all IOException
        // subclasses.
        if (e instanceof IOException) {
            String message = e.getMessage();
            if (message != null && message.length() != 0) {
                // Matching is case-sensitive: "canceled" and "Canceled" give 1001, while
                // "CANCELED" falls through to 1206.
                if (message.contains("canceled") || message.contains("Canceled")) {
                    return 1001;
                }
                if (message.contains("network not available")) {
                    return 1002;
                }
            }
            return 1206;
        }

        return -1;
    }

    /**
     * 将错误码转换为上报分类
     * 
     * @param errorCode 错误码
     * @return 上报分类
     */
    public static int toReportCategory(int errorCode) {
        // Codes 1000–1099 give 2102 and 1200–1299 give 2101; 1100–1199 and everything else,
        // including -1, give 2199, e.g. 1001 → 2102, 1205 → 2101.
        if (errorCode >= 1000 && errorCode < 1100) {
            return 2102;
        }

        if (errorCode >= 1100 && errorCode < 1200) {
            return 2199;
        }

        if (errorCode >= 1200 && errorCode < 1300) {
            return 2101;
        }

        return 2199;
    }
}
