package progress

typealias CourseAssistantProgressInfo = com.melritia.shiva.migration.entity.CourseAssistantProgressInfo
