package courses

typealias ChallengeType = app.parcel.ChallengeType
