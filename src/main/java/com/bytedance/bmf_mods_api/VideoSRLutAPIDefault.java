package com.bytedance.bmf_mods_api;

import com.ss.android.ugc.aweme.framework.services.annotation.DowngradeImpl;

//使用默认实现
@DowngradeImpl
public class VideoSRLutAPIDefault implements VideoSRLutAPI {
}
