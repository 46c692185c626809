// The story list's view model under the name ui8.ComposeLambda kind 15 uses.
package storylist

typealias StoriesViewModel = x9.c_2
