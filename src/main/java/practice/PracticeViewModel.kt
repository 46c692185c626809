// practice.PracticeViewModel (N3.l_2 kinds 7, 8) is the practice screen's view model of app/practice.
package practice

typealias PracticeViewModel = app.practice.PracticeViewModel
