package app.user

import android.content.Context
import app.storage.getUserInfo
import com.melritia.shiva.model.datastore.UserInfo

/** Missing from the tree, written from its caller (ChainRepairTask): the stored user info replaced by [transform]'s copy. */
suspend fun updateUserInfo(context: Context, transform: suspend (UserInfo) -> UserInfo): UserInfo =
    getUserInfo(context).updateData(transform)
