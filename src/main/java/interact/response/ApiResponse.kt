package interact.response

import api.response.BaseResponse2
import com.google.gson.annotations.SerializedName

/** An interaction API answer: the status fields of BaseResponse2 and the payload under "data". */
class ApiResponse<out T>(
    @SerializedName("data")
    val data: T? = null,
) : BaseResponse2()
