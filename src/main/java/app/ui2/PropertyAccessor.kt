/*
 * Bound mutable property reference whose get and set reach one job field, chosen by $type.
 * FetchCourseContinuation, for example, passes one to JobLauncher.runExclusive. The receiver,
 * owner class, name and signature go to MutablePropertyReference0Impl, which supplies receiver and
 * the reflection metadata; only $type decides which field is touched. Tags 0 to 28 each map to one
 * field, and any other tag falls to PlaylistViewModel.refreshJob. A tag that does not match the
 * receiver's class fails with ClassCastException on the first get or set.
 */
package app.ui2

import app.adm.AdmDownloadManager
import app.auth.GoogleLoginViewModel
import app.billing.SubscriptionViewModel
import app.chain.ChainRepository
import app.content2.CourseProgressManager
import app.conversation.PlaylistViewModel
import app.crypto.CryptoManager
import app.login.LoginViewModel
import app.purchase2.PurchaseViewModel
import app.selection.StudyViewModel
import app.reminder2.SignupCoordinator
import app.speech.SpeechViewModel
import kotlin.jvm.internal.MutablePropertyReference0Impl
import kotlinx.coroutines.Job

/**
 * $constraints is passed as the base class flags. p3 becomes receiver and must be an instance of
 * the class that the $type branch casts to.
 */
class PropertyAccessor(
    `$constraints`: Int,
    val `$type`: Int,
    p2: Class<*>?,
    p3: Any?, // receiver
    p4: String?, // property name
    p5: String? // getter signature
) : MutablePropertyReference0Impl(p3, p2, p4, p5, `$constraints`) {
    /**
     * Reads the field on every call, so it returns whatever job was last stored there, whether by
     * set or by the owning class.
     */
    override fun get(): Any? {
        return when (`$type`) {
            // Tag 0 is the one FetchCourseContinuation builds, with a DictationViewModel as
            // receiver and fetchCourseJob as name.
            0 -> (receiver as DictationViewModel).fetchCourseJob
            1 -> (receiver as LoginViewModel).sendJob
            2 -> (receiver as LoginViewModel).resendJob
            // Tags 2 and 3 both read LoginViewModel.resendJob.
            3 -> (receiver as LoginViewModel).resendJob
            4 -> (receiver as GoogleLoginViewModel).loginByGoogleJob
            // Tag 5 reaches a field named value; set still casts whatever it stores there to Job?.
            5 -> (receiver as CryptoManager).value
            6 -> (receiver as CourseProgressManager).pendingJob
            7 -> (receiver as CourseProgressManager).fileJob
            8 -> (receiver as CourseProgressManager).removeCourseFileJob
            9 -> (receiver as CourseProgressManager).refreshJob
            10 -> (receiver as CourseProgressManager).courseJob
            11 -> (receiver as CourseProgressManager).syncJob
            12 -> (receiver as ChainRepository).addActivityJob
            13 -> (receiver as ChainRepository).checkJob
            14 -> (receiver as ChainRepository).pollJob
            15 -> (receiver as ChainRepository).updateJob
            16 -> (receiver as ChainRepository).startJob
            17 -> (receiver as SpeechViewModel).job
            18 -> (receiver as SubscriptionViewModel).stateJob
            19 -> (receiver as SubscriptionViewModel).priceJob
            20 -> (receiver as SubscriptionViewModel).offerJob
            21 -> (receiver as PurchaseViewModel).pendingOffer
            // Tags 21 and 22 read the PurchaseViewModel fields pendingOffer and pendingPurchase,
            // which set also treats as Job?.
            22 -> (receiver as PurchaseViewModel).pendingPurchase
            23 -> (receiver as AdmDownloadManager).scope
            24 -> (receiver as StudyViewModel).job
            25 -> (receiver as SignupCoordinator).signupJob
            26 -> (receiver as SignupCoordinator).verifyJob
            27 -> (receiver as PlaylistViewModel).playJob
            28 -> (receiver as PlaylistViewModel).selectJob
            else -> (receiver as PlaylistViewModel).refreshJob
        }
    }

    /**
     * Casts value to Job? before storing, so null clears the field and a non-Job value throws
     * ClassCastException without writing.
     */
    override fun set(`value`: Any?) {

        // The branches mirror get tag for tag, so each tag reads and writes the same field.
        when (`$type`) {
            0 -> {
                (receiver as DictationViewModel).fetchCourseJob = `value` as Job?
            }

            1 -> {
                (receiver as LoginViewModel).sendJob = `value` as Job?
            }

            2 -> {
                (receiver as LoginViewModel).resendJob = `value` as Job?
            }

            // Like tag 2, this writes LoginViewModel.resendJob.
            3 -> {
                (receiver as LoginViewModel).resendJob = `value` as Job?
            }

            4 -> {
                (receiver as GoogleLoginViewModel).loginByGoogleJob = `value` as Job?
            }

            5 -> {
                (receiver as CryptoManager).value = `value` as Job?
            }

            6 -> {
                (receiver as CourseProgressManager).pendingJob = `value` as Job?
            }

            7 -> {
                (receiver as CourseProgressManager).fileJob = `value` as Job?
            }

            8 -> {
                (receiver as CourseProgressManager).removeCourseFileJob = `value` as Job?
            }

            9 -> {
                (receiver as CourseProgressManager).refreshJob = `value` as Job?
            }

            10 -> {
                (receiver as CourseProgressManager).courseJob = `value` as Job?
            }

            11 -> {
                (receiver as CourseProgressManager).syncJob = `value` as Job?
            }

            12 -> {
                (receiver as ChainRepository).addActivityJob = `value` as Job?
            }

            13 -> {
                (receiver as ChainRepository).checkJob = `value` as Job?
            }

            14 -> {
                (receiver as ChainRepository).pollJob = `value` as Job?
            }

            15 -> {
                (receiver as ChainRepository).updateJob = `value` as Job?
            }

            16 -> {
                (receiver as ChainRepository).startJob = `value` as Job?
            }

            17 -> {
                (receiver as SpeechViewModel).job = `value` as Job?
            }

            18 -> {
                (receiver as SubscriptionViewModel).stateJob = `value` as Job?
            }

            19 -> {
                (receiver as SubscriptionViewModel).priceJob = `value` as Job?
            }

            20 -> {
                (receiver as SubscriptionViewModel).offerJob = `value` as Job?
            }

            21 -> {
                (receiver as PurchaseViewModel).pendingOffer = `value` as Job?
            }

            22 -> {
                (receiver as PurchaseViewModel).pendingPurchase = `value` as Job?
            }

            // Tag 23 stores into a field named scope; the value must still be a Job or null.
            23 -> {
                (receiver as AdmDownloadManager).scope = `value` as Job?
            }

            24 -> {
                (receiver as StudyViewModel).job = `value` as Job?
            }

            25 -> {
                (receiver as SignupCoordinator).signupJob = `value` as Job?
            }

            26 -> {
                (receiver as SignupCoordinator).verifyJob = `value` as Job?
            }

            27 -> {
                (receiver as PlaylistViewModel).playJob = `value` as Job?
            }

            28 -> {
                (receiver as PlaylistViewModel).selectJob = `value` as Job?
            }

            else -> {
                (receiver as PlaylistViewModel).refreshJob = `value` as Job?
            }
        }
    }
}
