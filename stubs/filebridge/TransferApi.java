// Stand-in for the XBridge SDK's file transfer API (an outside hybrid-bridge SDK): the requests of x.downloadFile and
// x.uploadImage, made through the host's network depend (its Retrofit). A url without a host is the app's API host's.
package filebridge;

import com.bytedance.sdk.dalnelio.runtime.depend.IHostNetworkDepend;
import com.bytedance.snail.common.base.appinst.App;

import hostdepend.HostDependHolder;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface TransferApi {
    @GET
    Call<ResponseBody> download(@Url String url);

    @POST
    Call<ResponseBody> upload(@Url String url, @Body RequestBody body);

    /** The API through the host's network depend, or null when the host gave none. */
    static TransferApi create() {
        HostDependHolder host = HostDependHolder.Companion.getInstance();
        IHostNetworkDepend network = host == null ? null : host.getNetworkDepend();
        String base = App.holder.get().getApiHost();
        return network == null ? null : network.createRetrofit(base.endsWith("/") ? base : base + "/", false).create(TransferApi.class);
    }
}
