// Stand-in for the XBridge SDK's own x.uploadImage method (an outside hybrid-bridge SDK), registered by
// app.hybrid3.AppBridgeInitializer: the image at the page's "filePath" (a file, or a content uri) is posted as the
// request body to its "url" (filebridge.TransferApi); the server's answer is answered as "response" (its JSON),
// with its "httpCode"; a server's error answers a failure with its code.
package mediabridge;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import org.json.JSONObject;
import org.json.JSONTokener;

import app.bridge9.UploadImageMethod;
import bridge.BridgeType;
import bridgemodel.UploadImageParams;
import bridgemodel.UploadImageResult;
import filebridge.TransferApi;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;

public final class MediaUploadMethod extends UploadImageMethod {

    @Override
    public void execute(UploadImageParams params, UploadCallback callback, BridgeType type) {
        Context context = getService(Context.class);
        String url = params.getString("url");
        String path = params.getString("filePath");
        TransferApi api = TransferApi.create();
        if (context == null || url == null || url.isEmpty() || path == null || path.isEmpty() || api == null) {
            callback.onFailure(-3, url == null || url.isEmpty() ? "url is empty" : path == null || path.isEmpty() ? "filePath is empty" : "no network", null);
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                byte[] image;
                try (InputStream in = path.startsWith("content:") ? MediaChooseMethod.open(context, Uri.parse(path))
                        : new FileInputStream(new File(path))) {
                    image = in.readAllBytes();
                }
                Response<ResponseBody> response = api.upload(url, RequestBody.create(image, MediaType.parse("image/*"))).execute();
                String body = response.isSuccessful() && response.body() != null ? response.body().string() : null;
                if (body == null) {
                    main.post(() -> callback.onFailure(response.code(), "upload failed: HTTP " + response.code(), null));
                    return;
                }
                Object answer = new JSONTokener(body).nextValue();
                UploadImageResult result = new UploadImageResult();
                result.put("httpCode", response.code());
                result.put("response", answer instanceof JSONObject ? answer : body);
                main.post(() -> callback.onSuccess(result, ""));
            } catch (Exception e) {
                main.post(() -> callback.onFailure(0, "upload failed: " + e.getMessage(), null));
            }
        }, "x.uploadImage").start();
    }
}
