/*
 * Singleton for notice network calls, each run with Retrofit's blocking execute on the calling
 * thread. Most fetch methods follow one pattern: execute the call and treat status_code 0 as
 * success. Any other code is reported to onError and the response is still returned. A thrown
 * exception becomes code -100 and a null return. fetchAllNotices builds a multi-page result by
 * driving fetchNoticeItems in a loop, with PageResultHandler and FetchErrorHandler sharing state
 * through Ref holders. fetchDefaultPage wraps it so the results are also cached.
 */
package notice4;

import android.util.Log;

import com.bytedance.snail.notice.impl.api.INoticeNetworkApi;
import com.ss.android.ugc.aweme.base.api.BaseResponse;
import com.ss.android.ugc.aweme.utils.JsonUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import java.util.ArrayList;
import java.util.List;

import app.notice.NoticeCountResponse;
import app.notice.NoticeGroup;
import app.notice.NoticeItem;
import app.notice.NoticeItems;
import app.notice.NoticeMultiResponse;
import app.notice.SystemNoticeResponse;


import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import retrofit2.Call;

import notice.tracking.IdListCallback;

public final class NoticeRepository {
    public static final NoticeRepository INSTANCE = new NoticeRepository();
    /**
     * Created on the first getCachedList call; the same list is returned every time after that, so
     * all callers share and mutate one instance.
     */
    private static final Lazy cachedList = LazyKt.lazy(ArrayListFactory.INSTANCE);
    /**
     * Built once by NetworkApiFactory on the first getApi call.
     */
    private static final Lazy networkApi = LazyKt.lazy(NetworkApiFactory.INSTANCE);

    public final List<IdListCallback> getCachedList() {
        return (List) cachedList.getValue();
    }

    private final INoticeNetworkApi getApi() {
        return (INoticeNetworkApi) networkApi.getValue();
    }

    /**
     * Each mask bit replaces one argument with null: bit 2 drops onError and bit 4 drops
     * onSuccess. tab always passes through and marker is ignored, so mask 6 calls fetchNotice(tab,
     * null, null).
     */
    public static NoticeCountResponse fetchNotice$default(NoticeRepository repository, int tab, Function2 onError,
            Function1 onSuccess, int mask, Object marker) {
        return repository.fetchNotice(tab, (mask & 2) != 0 ? null : onError, (mask & 4) != 0 ? null : onSuccess);
    }

    public final NoticeCountResponse fetchNotice(int tab, Function2<? super Integer, ? super String, Unit> onError,
            Function1<? super NoticeCountResponse, Unit> onSuccess) {
        // All three optional request arguments take their defaults (null).
        Call request = getApi().fetchNoticeCount(null, null, null);
        // Wrapping onSuccess means the count manager is updated on success even when onSuccess is
        // null.
        Function1 callback = new ItemCallback(onSuccess, tab);
        BaseResponse response;
        try {
            // Blocks until the response arrives. A null body makes the status read throw, and the
            // catch reports that as code -100.
            response = (BaseResponse) request.execute().body();
            int statusCode = response.status_code;
            // Only code 0 counts as success; with any other code the parsed response is still
            // returned to the caller.
            if (statusCode == 0) {
                callback.invoke(response);
                Log.i("zhangsan", "notice module network success!");
            } else {
                if (onError != null) {
                    onError.invoke(statusCode, response.status_msg);
                }
                Log.e("zhangsan",
                        "notice module network error! code = " + response.status_code + ", msg = " + response.status_msg);
            }
        } catch (Exception e) {
            Log.e("zhangsan", "notice module network error!", e);
            if (onError != null) {
                // Every fetch method here reports a thrown exception with code -100; the exception
                // message passed along may be null.
                onError.invoke(-100, e.getMessage());
            }
            response = null;
        }
        return (NoticeCountResponse) response;
    }

    /**
     * Takes no callbacks. The parsed body is returned whatever its status code, and null is
     * returned only when the call throws.
     */
    public final BaseResponse fetchNoticeStatus() {
        INoticeNetworkApi api = getApi();
        BaseResponse result = null;
        // The argument is the API's default (mark the notices read).
        Call request = api.fetchNoticeStatus(true);
        try {
            BaseResponse body = (BaseResponse) request.execute().body();
            if (body.status_code == 0) {
                Log.i("zhangsan", "notice module network success!");
            } else {
                Log.e("zhangsan",
                        "notice module network error! code = " + body.status_code + ", msg = "
                        + body.status_msg);
            }
            result = body;
        } catch (Exception e) {
            Log.e("zhangsan", "notice module network error!", e);
        }
        return result;
    }

    /**
     * Bit 2 drops onError and bit 4 drops onSuccess; groupList always passes through.
     */
    public static NoticeMultiResponse fetchNoticeItems$default(NoticeRepository repository, List groupList,
            Function2 onError, Function1 onSuccess, int mask, Object marker) {
        return repository.fetchNoticeItems(groupList, (mask & 2) != 0 ? null : onError,
                (mask & 4) != 0 ? null : onSuccess);
    }

    public final NoticeMultiResponse fetchNoticeItems(List<NoticeGroup> groupList,
            Function2<? super Integer, ? super String, Unit> onError,
            Function1<? super NoticeMultiResponse, Unit> onSuccess) {
        INoticeNetworkApi api = getApi();
        // The group list is sent to the server as one JSON string.
        String json = JsonUtils.toJson(groupList);
        Call<NoticeMultiResponse> request = api.fetchNoticeItemList(json);
        BaseResponse response;
        try {
            response = (BaseResponse) request.execute().body();
            int statusCode = response.status_code;
            if (statusCode == 0) {
                if (onSuccess != null) {
                    ((Function1) onSuccess).invoke(response);
                }
                Log.i("zhangsan", "notice module network success!");
            } else {
                if (onError != null) {
                    onError.invoke(statusCode, response.status_msg);
                }
                Log.e("zhangsan",
                        "notice module network error! code = " + response.status_code + ", msg = " + response.status_msg);
            }
        } catch (Exception e) {
            Log.e("zhangsan", "notice module network error!", e);
            if (onError != null) {
                onError.invoke(-100, e.getMessage());
            }
            response = null;
        }
        return (NoticeMultiResponse) response;
    }

    /**
     * Here bit 4 drops onError and bit 8 drops onSuccess; tab and limit always pass through.
     */
    public static NoticeMultiResponse fetchAllNotices$default(NoticeRepository repository, int tab, int limit,
            Function2 onError, Function1 onSuccess, int mask, Object marker) {
        return repository.fetchAllNotices(tab, limit, (mask & 4) != 0 ? null : onError,
                (mask & 8) != 0 ? null : onSuccess);
    }

    public final NoticeMultiResponse fetchAllNotices(int tab, int limit,
            Function2<? super Integer, ? super String, Unit> onError,
            Function1<? super NoticeMultiResponse, Unit> onSuccess) {
        // These Ref holders are shared by reference with PageResultHandler and FetchErrorHandler,
        // which write into them during each fetchNoticeItems call.
        LongRef nextLastReadTime = new LongRef();
        BooleanRef hasMore = new BooleanRef();
        hasMore.element = true;
        LongRef nextMaxTime = new LongRef();
        LongRef nextMinTime = new LongRef();
        List<NoticeItems> lists = new ArrayList<>();
        ObjectRef<NoticeItems> lastPage = new ObjectRef<>();
        ArrayList<NoticeItem> items = new ArrayList<>();
        // The aggregate response starts as a success and wraps lists, which receives the last page
        // at the end; only FetchErrorHandler can change its status.
        NoticeMultiResponse resp = new NoticeMultiResponse(lists);
        resp.status_code = 0;
        // Keep requesting pages until the server reports no more items or the limit is reached
        while (hasMore.element) {
            // Cleared before each request so that a failed or empty page ends the loop; only
            // PageResultHandler can set it back to true.
            hasMore.element = false;
            // The first group carries the cursor times and last-read time from the previous page,
            // all 0 on the first pass. The second group is the same on every pass.
            fetchNoticeItems(CollectionsKt.listOf(new NoticeGroup[]{
                            new NoticeGroup(nextMaxTime.element, nextMinTime.element, 15, 707, tab, nextLastReadTime.element),
                            new NoticeGroup(0L, 0L, 1, 708, 0, 0L)}),
                    new FetchErrorHandler(lastPage, resp),
                    new PageResultHandler(lastPage, nextMaxTime, nextMinTime, items, hasMore, limit, nextLastReadTime));
        }
        // Only the last page's metadata is kept, with its items replaced by every item gathered
        // across all pages; if no page arrived, lists stays empty.
        NoticeItems page = (NoticeItems) lastPage.element;
        if (page != null) {
            page.setItems(items);
            lists.add(page);
        }
        int statusCode = resp.status_code;
        // If the first request fails with code 5, onError receives 5. If a later request fails,
        // the status stays 0 and onSuccess receives the partial result.
        if (statusCode == 0) {
            if (onSuccess != null) {
                onSuccess.invoke(resp);
            }
        } else if (onError != null) {
            onError.invoke(statusCode, resp.message);
        }
        return resp;
    }

    /**
     * Bit 2 drops onError and bit 4 drops onSuccess; groupList always passes through.
     */
    public static SystemNoticeResponse fetchSystemNotices$default(NoticeRepository repository, List groupList,
            Function2 onError, Function1 onSuccess, int mask, Object marker) {
        return repository.fetchSystemNotices(groupList, (mask & 2) != 0 ? null : onError,
                (mask & 4) != 0 ? null : onSuccess);
    }

    /**
     * Same request pattern as fetchNoticeItems, but against the system notice endpoint and
     * returning a SystemNoticeResponse.
     */
    public final SystemNoticeResponse fetchSystemNotices(List<NoticeGroup> groupList,
            Function2<? super Integer, ? super String, Unit> onError,
            Function1<? super SystemNoticeResponse, Unit> onSuccess) {
        INoticeNetworkApi api = getApi();
        String json = JsonUtils.toJson(groupList);
        Call<SystemNoticeResponse> request = api.fetchSystemNotice(json);
        BaseResponse response;
        try {
            response = (BaseResponse) request.execute().body();
            int statusCode = response.status_code;
            if (statusCode == 0) {
                if (onSuccess != null) {
                    ((Function1) onSuccess).invoke(response);
                }
                Log.i("zhangsan", "notice module network success!");
            } else {
                if (onError != null) {
                    onError.invoke(statusCode, response.status_msg);
                }
                Log.e("zhangsan",
                        "notice module network error! code = " + response.status_code + ", msg = " + response.status_msg);
            }
        } catch (Exception e) {
            Log.e("zhangsan", "notice module network error!", e);
            if (onError != null) {
                onError.invoke(-100, e.getMessage());
            }
            response = null;
        }
        return (SystemNoticeResponse) response;
    }

    /**
     * Bit 1 drops onError and bit 2 drops onSuccess, as these are the only arguments.
     */
    public static NoticeMultiResponse fetchDefaultPage$default(NoticeRepository repository, Function2 onError,
            Function1 onSuccess, int mask, Object marker) {
        return repository.fetchDefaultPage((mask & 1) != 0 ? null : onError, (mask & 2) != 0 ? null : onSuccess);
    }

    public final NoticeMultiResponse fetchDefaultPage(Function2<? super Integer, ? super String, Unit> onError,
            Function1<? super NoticeMultiResponse, Unit> onSuccess) {
        // Fetches tab 0 until at least 15 items are gathered or the server has no more.
        // ResultCallback calls onSuccess and then caches the first page's items.
        return fetchAllNotices(0, 15, onError, new ResultCallback(onSuccess));
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private NoticeRepository() {}
}
