package app.shiva.core

/** The flavors the app is built in; [environment] is the one this build is. */
enum class BuildFlavor { PRE_RELEASE, RELEASE, DEVELOPER_DEBUG }

val environment: BuildFlavor = BuildFlavor.RELEASE
