package abtest.fetch

import com.google.gson.JsonElement
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The A/B config service: the experiment values for a device; a null field is left out of the query. */
interface AbTestApi {
    @GET("service/2/abtest_config/")
    fun fetchConfig(
        @Query("aid") appId: String,
        @Query("device_id") deviceId: String,
        @Query("version_code") versionCode: Long,
        @Query("os") os: Int,
        @Query("device_info") deviceInfo: String,
        @Query("device_type") deviceType: String,
        @Query("group") group: String,
        @Query("cdid") cdid: String?,
        @Query("client_feature_version") clientFeatureVersion: String,
        @Query("delete_key") deleteKey: String?,
        @Query("meta_version") metaVersion: String?,
        @Query("timeout") timeout: Long,
        @Query("vids") vids: String
    ): Observable<Response<JsonElement>>
}
