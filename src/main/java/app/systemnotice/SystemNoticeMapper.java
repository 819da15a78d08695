/*
 * Converts a list of notice items into SystemNoticeListItem rows, dropping null entries and
 * entries that have no template notice. Missing text fields become empty strings and a missing nid
 * becomes 0, so every row passes the list item's non-null checks. The read flag is inverted into
 * isUnread. The result is a new ArrayList that keeps the input order.
 */
package app.systemnotice;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.notice.NoticeItem;
import app.notice.NoticeUITemplate;
import app.notice.TemplateNotice;
import app.notice.TitleTemplate;
import app.notice.NoticeAnalyticData;

public final class SystemNoticeMapper {
    public static final List<SystemNoticeListItem> toListItems(List<NoticeItem> list) {
        // The list itself must not be null; null elements inside it are allowed and skipped.
        Intrinsics.checkNotNullParameter(list, "<this>");
        List<SystemNoticeListItem> arrayList = new ArrayList<>();
        for (NoticeItem noticeItem : list) {
            if (noticeItem != null) {
                TemplateNotice templateNotice = noticeItem.getTemplateNotice();
                if (templateNotice != null) {
                    Long nid = templateNotice.getNid();
                    long nidValue = nid != null ? nid.longValue() : 0L;
                    NoticeUITemplate notice = templateNotice.getNotice();
                    TitleTemplate titleTemplate;
                    String title;
                    // Each step is assigned inside the condition, so title falls back to an empty
                    // string when the notice, its title template or the title text is null.
                    if (notice == null || (titleTemplate = notice.getTitle()) == null || (title = titleTemplate.getTitle()) == null) {
                        title = "";
                    }
                    NoticeUITemplate contentNotice = templateNotice.getNotice();
                    String content;
                    if (contentNotice == null || (content = contentNotice.getContent()) == null) {
                        content = "";
                    }
                    // The row's recentTime comes from the outer item's createTime, while the
                    // analytic data below gets the template's own create time, which can differ or
                    // be null.
                    long createTime = noticeItem.getCreateTime();
                    boolean isHasRead = noticeItem.isHasRead();
                    NoticeUITemplate imageNotice = templateNotice.getNotice();
                    UrlModel rightImageUrl = imageNotice != null ? imageNotice.getRightImageUrl() : null;
                    NoticeUITemplate schemaNotice = templateNotice.getNotice();
                    String rightSchemaUrl;
                    if (schemaNotice == null || (rightSchemaUrl = schemaNotice.getRightSchemaUrl()) == null) {
                        rightSchemaUrl = "";
                    }
                    String schemaUrl = templateNotice.getSchemaUrl();
                    String schemaUrlOrEmpty = schemaUrl == null ? "" : schemaUrl;
                    Boolean hasRead = templateNotice.getHasRead();
                    Long noticeCreateTime = templateNotice.getCreateTime();
                    Long noticeNid = templateNotice.getNid();
                    // The analytic data receives the raw boxed hasRead, createTime and nid, so
                    // these can be null even though the row's nid was defaulted to 0.
                    arrayList.add(new SystemNoticeListItem(nidValue, title, content, createTime, !isHasRead, rightImageUrl, rightSchemaUrl, schemaUrlOrEmpty, new NoticeAnalyticData("system_detail", null, null, null, null, null, null, null, hasRead, noticeCreateTime, noticeNid, 254, null)));
                }
            }
        }
        return arrayList;
    }
}
