/*
 * Picks the avatar to show for a user from three inputs: the stored user info, the optional loaded
 * profile state, and which image type is wanted. invoke builds a fresh instance for each call,
 * copies the three arguments into its fields and runs the body at once. No state is shared between
 * calls.
 */
package app.sync2;

import api.model.NextIdenticon;
import app.coroutines3.SuspendLambda;
import com.melritia.shiva.enums.ui.ProfileImageType;
import kotlin.Unit;
import com.melritia.shiva.model.datastore.UserInfo;
import kotlin.coroutines.Continuation;
import errors.NoWhenBranchException;
import kotlin.jvm.functions.Function4;
import java.io.File;
import results.ResultKt;

public final class AvatarResolver extends SuspendLambda implements Function4 {
    public UserInfo user;
    public ProfileState profile;
    public ProfileImageType imageType;

    public AvatarResolver(int arity, Continuation $completion) {
        super(arity, $completion);
    }

    /**
     * Casts each argument to its field type, so an argument of the wrong type throws
     * ClassCastException before any lookup.
     */
    @Override
    public final Object invoke(Object user, Object profile, Object imageType, Object $completion) {
        AvatarResolver avatarResolver = new AvatarResolver(4, (Continuation) $completion);
        avatarResolver.user = (UserInfo) user;
        avatarResolver.profile = (ProfileState) profile;
        avatarResolver.imageType = (ProfileImageType) imageType;
        return avatarResolver.invokeSuspend(Unit.INSTANCE);
    }

    // Prefers the locally loaded identicon or image file over the stored user values.
    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        UserInfo user = this.user;
        ProfileState profile = this.profile;
        ProfileImageType imageType = this.imageType;
        // A null imageType makes this switch throw NullPointerException. The identicon branch can
        // yield a path string from the profile and the image branch a File, so callers get
        // different types back depending on the branch.
        switch (imageType) {
            case IDENTICON:
                if (profile != null) {
                    NextIdenticon next_identicon = profile.getIdenticon();
                    if (next_identicon != null) {
                        NextIdenticon.Next next_data = next_identicon.getData();
                        if (next_data != null) {
                            String file_path = next_data.getFile_path();
                            if (file_path != null) {
                                return file_path;
                            }
                        }
                    }
                }
                // Reached when the profile, its identicon, the identicon's data or its path is
                // null; user must then be non-null.
                return user.getIdenticon();
            case PROFILE_IMAGE:
                if (profile != null) {
                    File imageFile = profile.getImageFile();
                    if (imageFile != null) {
                        return imageFile;
                    }
                }
                return user.getProfile_image();
            default:
                throw new NoWhenBranchException();
        }
    }
}
