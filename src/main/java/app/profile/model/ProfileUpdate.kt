package app.profile.model

import e8.ProfileImageType

/** Missing from the tree, written from SuspendLambdaContinuation kind 26: a profile edit (a field left null stays as it is). */
data class ProfileUpdate(val name: String? = null, val imageType: ProfileImageType? = null)
