package com.bytedance.snail.notice.impl.ui.system

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bytedance.snail.R

/**
 * The system notifications page, opened by the app link snssdk<appId>://notice_page/system (the
 * router keeps it when it is already shown). It shows its title.
 */
class SystemNoticeFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { setText(R.string.router_system_notice_page) }
}
