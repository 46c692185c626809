// Written from its one caller, SnackBarHostLambda: the handler the review snackbar hosts are given (nothing reads a member).
package app.review

class LevelObserverJob
