// The story list's view model under the name course/ui/CourseComposables HomeScreen reads it by (the story_list route).
package x9

typealias c_2 = stories.StoryViewModel
