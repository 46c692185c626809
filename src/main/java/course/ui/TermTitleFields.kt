// Bridge: the R8 field names course/ui reads on download.TermTitleModel (w8.e_2): a = termTitle, d = progress.
package course.ui

import download.TermTitleModel

val TermTitleModel.a: String get() = termTitle
val TermTitleModel.d: Float get() = progress
