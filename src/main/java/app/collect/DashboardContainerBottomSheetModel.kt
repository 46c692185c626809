package app.collect

// The bottom sheet state under the name app.quiz.actions.ActionRunner (kind 12) reads it by.
typealias DashboardContainerBottomSheetModel = DashboardContainerBottomSheet
