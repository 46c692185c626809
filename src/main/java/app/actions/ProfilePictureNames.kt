package app.actions

import app.sync2.TempProfileImageProvider
import app.sync2.UserProfileViewModel
import java.io.File

// DispatchingCallback kind 19 (another version, the profile picture's pick) reaches the profile edits by these names.

/** Where the picked picture is kept until it is sent. */
val UserProfileViewModel.imageStorage: TempProfileImageProvider get() = repository

fun TempProfileImageProvider.imageFile(): File = tempProfileImageFile

/** The profile edits not sent yet (null: none). */
val UserProfileViewModel.userInfo get() = userProfileState
