/*
 * Formats page-navigation events into short text lines and forwards them, with a fixed tag, to one
 * pluggable two-argument logger held in a static field. Each log method reads that field into a
 * local first and does nothing while it is null, so nothing is printed until setLogger is called.
 * Pages are identified by the second dot-separated segment of their btm string, extracted the same
 * way in each method.
 */
package app.btm;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.ralrirel.PageInfo;

/**
 * BTM 页面日志输出工具。
 */
public final class BtmLogger {
    public static final BtmLogger INSTANCE = new BtmLogger();

    /**
     * Shared by the singleton and every caller; receives (tag, message), and null disables all
     * output.
     */
    private static Function2<? super String, ? super String, Unit> logger;

    private BtmLogger() {
    }

    /**
     * Assigns the static field through the instance; passing null turns all output off again.
     */
    public void setLogger(Function2<? super String, ? super String, Unit> logger) {
        this.logger = logger;
    }

    public void logPageChange(PageInfo pr) {
        Intrinsics.checkNotNullParameter(pr, "pr");
        String after = null;

        if (pr.isBackNavigation()) {
            Function2<? super String, ? super String, Unit> local = logger;
            if (local != null) {
                // Takes the second segment of the btm: for "a.b.c" the list is [a, b, c] and after
                // is "b". A btm without any dot gives a one-element list, so get(1) throws
                // IndexOutOfBoundsException.
                List list = StringsKt.split(pr.getBtm(), new String[]{"."}, false, 0);
                if (list != null) {
                    after = (String) list.get(1);
                }
                local.invoke("BTMPageLog", "back  to:" + after);
            }
        } else {
            Function2<? super String, ? super String, Unit> local = logger;
            if (local != null) {
                List list = StringsKt.split(pr.getBtm(), new String[]{"."}, false, 0);
                if (list != null) {
                    after = (String) list.get(1);
                }
                local.invoke("BTMPageLog", "enter to:" + after);
            }
        }
    }

    public void logReport(PageInfo pr) {
        Intrinsics.checkNotNullParameter(pr, "pr");
        String lastStayId = null;

        Function2<? super String, ? super String, Unit> l1 = logger;
        if (l1 != null) {
            List list = StringsKt.split(pr.getBtm(), new String[]{"."}, false, 0);
            String id = list != null ? (String) list.get(1) : null;

            // isBack and getPreBtm are printed as returned; only the current and last-stay btm are
            // cut down to their second segment.
            String str = "report: " + id + ",back:" + pr.isBack() + ",  pre:" + pr.getPreBtm() + ",  lastStay:";
            String ls = pr.getLastStayBtm();
            // A null last-stay btm leaves lastStayId null, which string concatenation prints as
            // "null".
            if (ls != null) {
                List list2 = StringsKt.split(ls, new String[]{"."}, false, 0);
                if (list2 != null) {
                    lastStayId = (String) list2.get(1);
                }
            }

            l1.invoke("BTMPageLog", str + lastStayId);
        }

        Function2<? super String, ? super String, Unit> l2 = logger;
        if (l2 != null) {
            // A second, near-blank line follows each report as a visual separator in the log.
            l2.invoke("BTMPageLog", "  ");
        }
    }

    public void logMessage(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Function2<? super String, ? super String, Unit> local = logger;
        if (local != null) {
            local.invoke("BTMPageLog", msg);
        }
    }

    public void logDelete(PageInfo pr) {
        Intrinsics.checkNotNullParameter(pr, "pr");
        StringBuilder builder = new StringBuilder();
        Iterable entries = pr.getChildren().entrySet();

        // Children are grouped under map keys; the keys are ignored and every child in every group
        // is listed.
        for (Map.Entry<String, HashSet<PageInfo>> entry : (Iterable<Map.Entry<String, HashSet<PageInfo>>>) entries) {
            for (PageInfo child : entry.getValue()) {
                String part = null;
                List list = StringsKt.split(child.getBtm(), new String[]{"."}, false, 0);
                if (list != null) {
                    part = (String) list.get(1);
                }
                builder.append(part);
                builder.append(",");
            }
        }

        String part = null;
        List list = StringsKt.split(pr.getBtm(), new String[]{"."}, false, 0);
        if (list != null) {
            part = (String) list.get(1);
        }
        // The page's own id is appended last without a trailing comma, e.g. children x.c1 and x.c2
        // under page x.p give "delete  c1,c2,p"; child order follows hash iteration and is not
        // stable.
        builder.append(part);

        Function2<? super String, ? super String, Unit> local = logger;
        if (local != null) {
            local.invoke("BTMPageLog", "delete  " + builder);
        }
    }

    public void logVShot(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        Function2<? super String, ? super String, Unit> local = logger;
        if (local != null) {
            // Uses a separate tag from the page logs so these lines can be filtered apart.
            local.invoke("VShotLogTag", s);
        }
    }

}
