// The story list's view model under the name ui8.ComposeLambda kind 15 uses (the route table's kind 20 names it
// stories.StoryViewModel).
package storylist

typealias StoriesViewModel = stories.StoryViewModel
