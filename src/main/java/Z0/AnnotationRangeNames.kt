// Bridges (one file: l_2.kt would clash with L_2.kt's facade on the JVM) to AnnotatedString.Range (e_2), its
// Annotation (b_2) and LinkAnnotation.Url (m_2) / Clickable (l_2): app.billing.DispatchLambda kind 19 maps a range's link.
package Z0

import androidx.compose.ui.text.TextLinkStyles

typealias e_2 = androidx.compose.ui.text.AnnotatedString.Range<Any>
typealias b_2 = androidx.compose.ui.text.AnnotatedString.Annotation
typealias m_2 = androidx.compose.ui.text.LinkAnnotation.Url
typealias l_2 = androidx.compose.ui.text.LinkAnnotation.Clickable
