package app.skills.model

/** coroutine2.SuspendTask kind 23's name for a skill. */
typealias Skill = skills.Skill
