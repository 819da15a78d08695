package network;

import com.ss.android.ugc.aweme.network.api.IRetrofitFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import bolts.Task;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;
import service.locator.ServiceLocator;

/**
 * Makes a request interface on a base URL through the network layer's IRetrofitFactory. Its methods
 * may answer a bolts Task: the request then runs in the background and the task completes with the
 * response body, or fails with the error (an HTTP error status included).
 */
public final class ApiServiceFactory {
    private ApiServiceFactory() {
    }

    public static <T> T create(String baseUrl, Class<T> service) {
        Retrofit retrofit = ServiceLocator.instance().get(IRetrofitFactory.class).createBuilder(baseUrl).build();
        return retrofit.newBuilder().addCallAdapterFactory(new TaskCallAdapterFactory()).build().create(service);
    }

    private static final class TaskCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != Task.class || !(returnType instanceof ParameterizedType)) {
                return null;
            }
            final Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, Task<Object>>() {
                @Override
                public Type responseType() {
                    return bodyType;
                }

                @Override
                public Task<Object> adapt(Call<Object> call) {
                    return Task.callInBackground(() -> {
                        Response<Object> response = call.execute();
                        if (!response.isSuccessful()) {
                            throw new retrofit2.HttpException(response);
                        }
                        return response.body();
                    });
                }
            };
        }
    }
}
