/*
 * Empty interface in this package that declares no methods or fields.
 */
package com.ss.android.ugc.aweme.im.service.service;

public interface ISendMsgReportUtil {
}
