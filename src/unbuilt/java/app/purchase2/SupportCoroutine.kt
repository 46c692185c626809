package app.purchase2

import app.jobs.runExclusive
import app.support.SupportMessage
import com.melritia.shiva.util.Support
import kotlinx.coroutines.CoroutineScope

class SupportCoroutine(
    private val viewModel: SupportViewModel,
    private val support: Support,
    private val message: SupportMessage,
    private val type: Int,
) : suspend (CoroutineScope) -> Unit
{
    // Type 0 sends the email directly; any other type hands a type 0 copy to runExclusive, so that
    // send is what runs.
    override suspend fun invoke(scope: CoroutineScope)
    {
        if (type == 0)
        {
            viewModel.repository.sendEmail(support, message)
        }
        else
        {
            // Sends through the view model's support job so only one runs at a time
            runExclusive(viewModel::supportJob, SupportCoroutine(viewModel, support, message, 0))
        }
    }

}
