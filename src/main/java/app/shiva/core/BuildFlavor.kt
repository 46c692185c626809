package app.shiva.core

/** The build flavors the app knows; [environment] names the one this build is. */
enum class BuildFlavor { DEVELOPER_DEBUG, PRE_RELEASE, RELEASE }

val environment: BuildFlavor = BuildFlavor.RELEASE
