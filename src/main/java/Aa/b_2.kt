package Aa

/**
 * Missing from the tree (an R8-named callback class; its body is not in the tree), written from its one user,
 * MultiCaseSuspendLambda case 10, which only hands it to the content screen's load (screens.ContentScreenModel).
 */
abstract class b_2
