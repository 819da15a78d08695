package runner.network

import retrofit2.Retrofit

/** A Retrofit the operation client hands its operations (OperationClient.Builder.addRetrofit). */
class RetrofitService(val retrofit: Retrofit) {
    fun <T> create(service: Class<T>): T = retrofit.create(service)
}
