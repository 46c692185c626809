package download

/** Written from app.ui.compose2.ComposableLambda scene 6 (another build's navigation rows): the download banner's state; no member is read. */
class DownloadBannerState
