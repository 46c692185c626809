package contact

// Missing from the tree, written from app.ui8.ComposeLambda (another build's callbacks): the contact rows' view model and
// open task are the support ones (kind 4 launches SupportTask(viewModel, support, onIntent, null, 1)).
typealias ContactViewModel = app.coroutine4.SupportViewModel

typealias ContactTask = tasks.SupportTask
