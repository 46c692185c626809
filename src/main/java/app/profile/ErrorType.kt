package app.profile

/** The outcome of a profile change (name, picture or settings sync) that the profile screen reports. */
enum class ErrorType {
    SUCCESSFUL,
    FAILED_TO_UPDATE_CHANGES,
    IMAGE_PROCESS_ERROR,
    IMAGE_SIZE_IS_TOO_LOW,
    FAILED_TO_LOAD_IMAGE,
}
