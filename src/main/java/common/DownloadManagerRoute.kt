package common

import androidx.navigation.NavController

/** Opens the download manager dialog (the route table's download_manager), as the route table's kinds 19/20 hand it on. */
fun NavController.openDownloadManager() = navigate("download_manager")
