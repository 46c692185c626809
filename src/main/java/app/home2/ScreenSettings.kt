package app.home2

/** MainActivity.showStatusBar reads fullScreen from the live system settings HomeViewModel keeps. */
typealias ScreenSettings = SystemSettingLive
