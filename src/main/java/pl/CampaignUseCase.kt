package pl

/** Fetches the current campaign (FetchCampaignWorker runs it). */
interface CampaignUseCase {
    suspend fun fetch(): CampaignResult
}

/** The outcome of one [CampaignUseCase.fetch], with the cases the worker tells apart. */
sealed interface CampaignResult {
    class Success : CampaignResult
    object Empty : CampaignResult
    object Unavailable : CampaignResult
    class Error(val retryable: Boolean) : CampaignResult
    class Failed : CampaignResult
}
