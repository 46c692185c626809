package download

/** The app's shared downloader instance, made when the class is first read (DownloaderInitializer). */
class Downloader private constructor() {
    companion object {
        @JvmField val shared = Downloader()
    }
}
