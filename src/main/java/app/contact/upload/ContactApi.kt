package app.contact.upload

import com.google.common.util.concurrent.ListenableFuture
import com.ss.android.ugc.aweme.relation.auth.model.PsiUploadEncryptContactResponseV2
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The address book's matching API: the private set intersection's upload of the encrypted contacts. */
interface ContactApi {
    @FormUrlEncoded
    @POST("/aweme/v1/social/psi/filter/contact/v2/")
    fun psiFilterContactV2(
        @FieldMap request: Map<String, String?>,
        @Field("scene") scene: Int,
        @Field("source") source: Int,
    ): ListenableFuture<PsiUploadEncryptContactResponseV2>
}
