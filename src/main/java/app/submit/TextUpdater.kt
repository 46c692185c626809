/*
 * Callback that writes a string into firstWord when op is 0, or into secondWord for any other op,
 * retrying compareAndSet until it succeeds.
 */
package app.submit

class TextUpdater(private val viewModel: ProgressRepository, private val op: Int) : (String) -> Unit {

    override fun invoke(str: String) {
        when (op) {
            0 -> do {
                val current = viewModel.firstWord.value
            } while (!viewModel.firstWord.compareAndSet(current, str))
            else -> do {
                val current = viewModel.secondWord.value
            } while (!viewModel.secondWord.compareAndSet(current, str))
        }
    }
}
