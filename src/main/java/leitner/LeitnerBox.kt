// The Leitner box under the name app.fetch.NavActionHandler imports (its name keys leitner_list/{LEITNER_STATE}): app.course.LeitnerBox.
package leitner

typealias LeitnerBox = app.course.LeitnerBox
