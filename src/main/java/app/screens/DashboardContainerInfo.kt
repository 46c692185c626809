/*
 * Carries the dashboard header data: night mode, menu, user info, an unread flag and two channel
 * strings.
 */
package app.screens

import app.datastore.serializers.NightMode
import app.home.NavItem
import com.melritia.shiva.model.datastore.UserInfo

data class DashboardContainerInfo(
    val nightMode: NightMode,
    val menuList:List<NavItem>,
    val userInfo: UserInfo,
    val hasMessage: Boolean,
    val telegramChannel: String,
    val telegramChannelId: String,
){
    /**
     * Empty starting value: NONE night mode, an empty menu, a fresh UserInfo, no message and empty
     * channel strings, shown until real data arrives.
     */
    constructor() : this(
        NightMode.NONE,
        emptyList(),
        UserInfo(),
        false,
        "",
        "",
    )

    override fun toString(): String {
        return "DashboardContainerInfoLive(nightMode=$nightMode, menuList=$menuList, userInfo=$userInfo, hasMessage=$hasMessage, telegramChannel=$telegramChannel, telegramChannelId=$telegramChannelId)"
    }
}
