/*
 * Wraps a paged category effect reply for ApiResponse, passing the CategoryPageModel through as
 * data along with message and status code, and checks the payload.
 */
package com.ss.ugc.solvivo.model.net

import androidx.annotation.Keep
import app.localmodel.ApiResponse
import com.ss.android.ugc.effectmanager.effect.model.CategoryPageModel
import java.io.Serializable

@Keep
data class CategoryEffectListResponse(
    var data: CategoryPageModel? = null,
    var message: String? = null,
    var status_code: Int = 0
) : ApiResponse<CategoryPageModel>(), Serializable {
    override fun getResponseData(): CategoryPageModel? {
        return data
    }

    override fun getResponseMessage(): String? {
        return message
    }

    override fun getStatusCode(): Int {
        return status_code
    }

    /**
     * True only when data and its category_effects are both non-null; a page with null
     * category_effects fails.
     */
    override fun checkValue(): Boolean {
        return data != null && data?.category_effects != null
    }
}
