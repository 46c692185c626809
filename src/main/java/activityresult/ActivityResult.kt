package activityresult

typealias ActivityResult = androidx.activity.result.ActivityResult
