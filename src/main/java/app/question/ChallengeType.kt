package app.question

typealias ChallengeType = app.parcel.ChallengeType
