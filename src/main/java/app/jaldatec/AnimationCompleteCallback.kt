package app.jaldatec

/** Called when a map camera animation has finished (MapContent, CameraFocusContinuation). */
typealias AnimationCompleteCallback = () -> Unit
