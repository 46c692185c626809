// Bridges to androidx.work.OneTimeWorkRequest.
package w4

typealias w_2 = androidx.work.OneTimeWorkRequest
