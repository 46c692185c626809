package sheet

import androidx.lifecycle.ViewModel

/** Written from its one caller, the route table's kind 16: the view model of the course bottom sheet's rows. */
open class SheetViewModel : ViewModel()
