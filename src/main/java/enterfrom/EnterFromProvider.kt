package enterfrom

import com.bytedance.snail.common.base.constant.SnailEnterFrom

/**
 * Whatever knows the screen the user entered from (the add-friends page's launch arguments);
 * InboxStatsReporter reads it for its reports.
 */
interface EnterFromProvider {
    val enterFrom: SnailEnterFrom?
}
