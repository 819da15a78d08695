// Stand-in for the XBridge SDK's own x.downloadFile method (an outside hybrid-bridge SDK), registered by
// app.hybrid3.AppBridgeInitializer: the page's "url" is fetched (filebridge.TransferApi) into the app's cache
// (named after the url's last segment, with the page's "extension" when it gives one) and answered as "filePath",
// with the server's "httpCode"; a server's error answers a failure with its code.
package filebridge;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.bridge9.DownloadFileMethod;
import bridge.BridgeType;
import bridgemodel.DownloadFileParams;
import bridgemodel.DownloadFileResult;
import okhttp3.ResponseBody;
import retrofit2.Response;

public final class FileDownloadMethod extends DownloadFileMethod {

    @Override
    public void execute(DownloadFileParams params, DownloadCallback callback, BridgeType type) {
        Context context = getService(Context.class);
        String url = params.getString("url");
        TransferApi api = TransferApi.create();
        if (context == null || url == null || url.isEmpty() || api == null) {
            callback.onFailure(-3, url == null || url.isEmpty() ? "url is empty" : "no network");
            return;
        }
        String segment = Uri.parse(url).getLastPathSegment();
        String extension = params.getString("extension");
        File folder = new File(context.getCacheDir(), "xbridge_download");
        File file = new File(folder, (segment == null ? "download" : segment)
                + (extension == null || extension.isEmpty() ? "" : "." + extension.replaceFirst("^\\.", "")));
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                Response<ResponseBody> response = api.download(url).execute();
                if (!response.isSuccessful() || response.body() == null) {
                    main.post(() -> callback.onFailure(response.code(), "download failed: HTTP " + response.code()));
                    return;
                }
                folder.mkdirs();
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    in.transferTo(out);
                }
                DownloadFileResult result = new DownloadFileResult();
                result.put("httpCode", response.code());
                result.put("filePath", file.getPath());
                result.put("size", file.length());
                main.post(() -> callback.onSuccess(result, ""));
            } catch (Exception e) {
                main.post(() -> callback.onFailure(0, "download failed: " + e.getMessage()));
            }
        }, "x.downloadFile").start();
    }
}
