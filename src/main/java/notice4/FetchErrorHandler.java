/*
 * Error callback that fetchAllNotices passes to each page request. It records failures in the
 * shared aggregate response. Its lastPage holder is shared with the loop and with
 * PageResultHandler, so it can tell whether any page has already arrived.
 */
package notice4;

import com.ss.android.ugc.aweme.base.api.BaseResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.notice.NoticeItems;
import app.notice.NoticeMultiResponse;


import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Lambda;

final class FetchErrorHandler extends Lambda implements Function2 {
    final ObjectRef<NoticeItems> lastPage;
    final NoticeMultiResponse response;

    @Override
    public Object invoke(Object code, Object message) {
        invoke(((Number) code).intValue(), (String) message);
        return Unit.INSTANCE;
    }

    public final void invoke(int statusCode, String message) {
        // With no page yet, the server code and message are copied into the response. After a page
        // has arrived, the status code stays 0 and only the message marks the partial failure.
        if (lastPage.element == null) {
            BaseResponse baseResponse = response;
            baseResponse.status_code = statusCode;
            baseResponse.message = message;
        } else {
            response.message = "meet error in last request";
        }
    }

    FetchErrorHandler(ObjectRef<NoticeItems> lastPage, NoticeMultiResponse response) {
        super(2);
        this.lastPage = lastPage;
        this.response = response;
    }
}
