package app.systemnotice;

import app.notice.NoticeAnalyticData;

/** A notice row that carries the analytics data of its notice (reported when it shows and when it is tapped). */
public interface NotificationDataProvider {
    NoticeAnalyticData getData();
}
