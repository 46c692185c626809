// Bridge: the term title row model under its R8 name (CourseComposables: TermProgressCard reads a = title, d = progress).
package w8

typealias e_2 = download.TermTitleModel
