package requests

/**
 * Missing from the tree, written from its caller (MultiCaseSuspendLambda case 23, handed to the submit view model's
 * repository): a request to submit [text], the kind of value app.submission.Submitter sends.
 */
class SubmitRequest(val text: String)
