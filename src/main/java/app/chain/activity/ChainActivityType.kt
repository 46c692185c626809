package app.chain.activity

/** LevelTitleNotifier's name for the kind of item a learning-chain activity is logged for (the course item type). */
typealias ChainActivityType = app.model.CourseItemType
