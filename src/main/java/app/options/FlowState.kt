package app.options

import enhancement.EnhancementDashboardItem

/** The enhancement dashboard's list state (SwitchLambda kind 18 reads its items). */
class FlowState(val items: List<EnhancementDashboardItem>)
