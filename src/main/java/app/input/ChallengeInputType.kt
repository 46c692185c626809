package app.input

/** How a dictation challenge asks for its word (app.parcel.ChallengeType), under the name DalteNo imports. */
typealias ChallengeInputType = app.parcel.ChallengeType
