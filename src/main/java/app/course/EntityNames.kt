package app.course

// The entity classes under the names the Room adapters and queries use.
typealias CourseItem = Course
typealias DownloadTask = AdmTask
typealias LeitnerCard = Leitner
typealias Chat2 = Chat
typealias ChatTopic = ChatTopics
typealias Coupon = Cuppon
typealias ScoreRecord = Score
typealias Notification2 = Notification
typealias GameDownloadInfo = Game
typealias WordEntry = NorsarioMainWord
typealias LadderAnswer = LadderAndSnake

// Enums of the entities under the names the entities and the Room code use.
typealias GameTitle = ChallengeSize
typealias GameProductTypes = ChallengeSize
typealias GAME_MISSION_TYPES = TaskCategory
typealias LeitnerBox = ChainLevel
typealias BoxGroup = ProfileType
typealias NorsarioType = ProfileType
typealias LeitnerState = AnswerChoice
typealias LeitnerLastState = AnswerChoice
typealias ContentState = SyncState
typealias Section = SectionKind
typealias DownloadProgress = EnhancementProgress
typealias ReminderType = ChainType
typealias ButtonAction = ReminderAction
