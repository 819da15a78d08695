package app.main

import com.bytedance.snail.common.base.constant.MainTab

/** Which tab the main page shows; null while no main page shows one. */
interface MainTabService {
    fun currentTab(): MainTab?
}
