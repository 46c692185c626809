package com.melritia.shiva.core.error.local

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Stores one error report fingerprint and the timestamp of its most recently
 * admitted report.
 */
@Keep
@Entity(
    tableName = "error_report_fingerprint_rate",
    indices = [Index(value = ["lastAdmittedAt"], name = "index_error_report_fingerprint_rate_lastAdmittedAt")],
)
/**
 * The fingerprint primary key keeps one row per fingerprint; lastAdmittedAt is indexed for
 * timestamp-range lookups.
 */
data class FingerprintRateLimitEntity(
    @PrimaryKey val fingerprint: String,
    val lastAdmittedAt: Long,
)
