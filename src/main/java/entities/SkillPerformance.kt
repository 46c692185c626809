// A conversation's skill result under the name ui8.ComposeLambda kind 6 uses. Waits in src/unbuilt with its target.
package entities

typealias SkillPerformance = app.sync2.ConversationSkillPerformance
