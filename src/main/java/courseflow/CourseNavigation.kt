// Route contents screens.RouteContent calls (source form; Java calls the lowered one): need_to_purchase (4).
package courseflow

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.jaldatec.ScreenContentLambda
import com.melritia.shiva.R

object CourseNavigation {
    /** The first commit's close bar (ScreenContentLambda 12) and buttons (13: back, or on to purchase), the need between. */
    @JvmStatic @Composable fun CourseScreen(navController: NavHostController) = Column(Modifier.fillMaxSize()) {
        ScreenContentLambda(navController, 12).invoke(currentComposer, 0)
        Text(stringResource(R.string.route_need_to_purchase))
        ScreenContentLambda(navController, 13).invoke(currentComposer, 0)
    }
}
