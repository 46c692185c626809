// Bridge: a course's section (app.course.SectionKind) under its R8 name (exercise's review and exercise steps read WORD).
package V7

typealias c0_2 = app.course.SectionKind
