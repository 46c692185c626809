package app.course

import app.model.CourseItemType
import java.util.UUID

/**
 * 下载任务。
 *
 * 跟踪一次 URL 下载的状态与进度。
 *
 * @property id 任务唯一 ID，默认由 UUID 随机生成
 * @property url 下载 URL 地址
 * @property title 显示名称
 * @property destPath 本地目标文件路径
 * @property totalBytes 文件总大小，默认为 -1
 * @property downloadedBytes 已下载字节数
 * @property status 当前状态，默认为 PENDING
 * @property courseItemType 关联的课程项类型
 * @property courseDatabaseId 关联的课程数据库 ID，默认为 -1
 * @property courseId 课程标识符字符串
 * @property errorMessage 错误描述
 * @property checksumExpected 预期校验和
 * @property checksumActual 实测校验和
 * @property etag HTTP ETag
 */
data class AdmTask(
    val id: String = UUID.randomUUID().toString(),
    val url: String,
    val title: String,
    val destPath: String,
    val totalBytes: Long = -1,
    val downloadedBytes: Long = 0,
    val status: DownloadStatus = DownloadStatus.PENDING,
    val courseItemType: CourseItemType = CourseItemType.UNDEFINED,
    val courseDatabaseId: Int = -1,
    val courseId: String? = null,
    val errorMessage: String? = null,
    val checksumExpected: String? = null,
    val checksumActual: String? = null,
    val etag: String? = null,
)
