// The routes app.fetch.NavActionHandler builds: a word's detail (word_detail/{WORD_COURSE_ITEM_ARG}/{WORD}, the item type by
// name), and a section's word list and review. The route table has a list and a review for the WORD section only
// (learnt_vocabulary_list, review_vocabulary), and the handler asks for no other.
package routes

import app.model.CourseItemType
import course.CourseSection

fun showWordRoute(word: String, type: CourseItemType): String = "word_detail/${type.name}/$word"

fun sectionListRoute(section: CourseSection): String = "learnt_vocabulary_list"

fun sectionReviewRoute(section: CourseSection): String = "review_vocabulary"
