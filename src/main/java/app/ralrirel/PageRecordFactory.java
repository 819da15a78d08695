package app.ralrirel;

import app.albedor.PageRecord;

/**
 * Makes the tracked page for a reported page event.
 */
public final class PageRecordFactory {
    public static final PageRecordFactory INSTANCE = new PageRecordFactory();

    private PageRecordFactory() {
    }

    public PageInfo create(PageRecord record) {
        return new PageInfo(record);
    }
}
