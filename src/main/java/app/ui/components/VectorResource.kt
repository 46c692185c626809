// The vector drawable with the given id as an ImageVector (source form; WordBoxContent's placeholder icon).
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

@Composable
fun vectorResource(id: Int): ImageVector = ImageVector.vectorResource(id)
