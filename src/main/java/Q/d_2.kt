package Q

/**
 * A text context menu request of foundation before 1.10 (its context menu classes are gone there), as
 * MultiCaseSuspendLambda case 13 hands it to the menu's handler (R.e_2). Nothing in 1.10 makes one.
 */
abstract class d_2
