/*
 * Turns a nullable dark flag into a stored night mode: switch id 0 writes it straight into
 * systemSettingStore, and any other id passes that same write to restartJob along with the view
 * model's changeDarkModeJob property.
 */
package app.screens

import app.coroutine.restartJob
import com.melritia.shiva.model.datastore.NightMode

class DarkModeSuspendLambda(
    private var switchId:Int,
    private var viewModel: DashboardViewModel,
    private var darkMode:Boolean?,
) {
    // 0 writes the setting; any other value runs that write as the restartable dark mode job
    suspend operator fun invoke() {
        when(switchId){
            0->{
                viewModel.systemSettingStore.updateData{
                    // true gives NIGHT, false gives DAY, and null gives NONE.
                    it.copy(nightMode = darkMode?.let { dark -> if (dark) NightMode.NIGHT else NightMode.DAY } ?: NightMode.NONE)
                }
            }
            else->{
                restartJob(viewModel::changeDarkModeJob) {
                    DarkModeSuspendLambda(0, viewModel, darkMode)()
                }
            }
        }
    }
}
