package submit

// MultiCaseSuspendLambda case 23's name for the submit view model (its repository is app.submission.Submitter).
typealias SubmitViewModel = app.submission.SubmitViewModel
