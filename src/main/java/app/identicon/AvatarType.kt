// The profile image type (identicon or picture) under the name the profile screen imports it by.
package app.identicon

typealias AvatarType = com.melritia.shiva.enums.ui.ProfileImageType
