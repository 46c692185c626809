/*
 * Stores a profile image type when invoked, through the owner's imageTypeStore: kind 0 selects
 * IDENTICON and any other kind selects PROFILE_IMAGE.
 */
package app.avatar

import app.datastore.serializers.ProfileImageType

internal class AvatarTypeSelector(
    private val kind: Int,
    private val owner: ProfileViewModel
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> selectType(ProfileImageType.IDENTICON)
            else -> selectType(ProfileImageType.PROFILE_IMAGE)
        }
    }

    private fun selectType(selected: ProfileImageType) {
        owner.imageTypeStore.select(selected)
    }
}
