package achievement

/** An achievement's medal rank (bronze, silver, gold; AchievementMedalsFunction builds one per rank): the app's MedalType. */
typealias AchievementType = app.course.MedalType
