package app.sync2

/** The speaking content manager under the name app.speaking.SpeakingViewModel (SF 73) and DashboardSuspendLambda give it. */
typealias SpeakingDashboardSection = SpeakingViewModel
