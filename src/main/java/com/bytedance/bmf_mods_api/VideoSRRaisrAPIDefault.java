/*
 * Empty VideoSRRaisrAPI implementation, marked with the DowngradeImpl annotation.
 */
package com.bytedance.bmf_mods_api;

import com.ss.android.ugc.aweme.framework.services.annotation.DowngradeImpl;

@DowngradeImpl
public class VideoSRRaisrAPIDefault implements VideoSRRaisrAPI {
}
