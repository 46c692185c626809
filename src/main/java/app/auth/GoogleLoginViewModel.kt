package app.auth

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job

/** Missing from the tree, written from its one caller (PropertyAccessor kind 4): the Google sign-in's running job. */
class GoogleLoginViewModel : ViewModel() {
    var loginByGoogleJob: Job? = null
}
