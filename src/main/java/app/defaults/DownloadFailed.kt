/*
 * Records a failed download as a LevelObserverJob. It holds the amount downloaded, a message, and
 * an optional error code and exception, and two instances are equal only when all four match.
 */
package app.defaults

class DownloadFailed(val downloaded: Long, val message: String, val errorCode: Int? = null, val exception: Exception? = null) : LevelObserverJob() {
    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is DownloadFailed) return false

        return this.downloaded == other.downloaded && this.message == other.message && this.errorCode == other.errorCode && this.exception == other.exception
    }

    override fun hashCode(): Int {
        var result = this.downloaded.hashCode()
        result = 31 * result + this.message.hashCode()
        // A null errorCode or exception adds 0 here, so it hashes the same way on both sides.
        result = 31 * result + (this.errorCode?.hashCode() ?: 0)
        return 31 * result + (this.exception?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "Failed(downloaded=$downloaded, message=$message, errorCode=$errorCode, exception=$exception)"
}
