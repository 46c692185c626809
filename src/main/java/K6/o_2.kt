package K6

typealias o_2 = app.lesson.ChallengeType2
