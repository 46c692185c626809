/*
 * Combines saved user info, pending unsaved edits and the chosen image type into a preview of the
 * profile header's name and image. invoke stores the three values on a new instance and runs
 * invokeSuspend, which never suspends. Unsaved values take priority over saved ones whenever they
 * are present.
 */
package app.sync2;

import api.model.NextIdenticon;
import com.melritia.shiva.enums.ui.ProfileImageType;
import com.melritia.shiva.model.datastore.UserInfo;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class ProfileHeaderLoader extends SuspendLambda implements Function4<Object,Object,Object,Object,Object> {
    public UserInfo userInfo;
    public UnsavedUserInfo unsavedUserInfo;
    public ProfileImageType profileImageType;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        UserInfo userInfo = (UserInfo) p1;
        UnsavedUserInfo unsavedUserInfo = (UnsavedUserInfo) p2;
        ProfileImageType profileImageType = (ProfileImageType) p3;
        Continuation continuation = (Continuation) p4;
        ProfileHeaderLoader loader = new ProfileHeaderLoader(4, continuation);
        loader.userInfo = userInfo;
        loader.unsavedUserInfo = unsavedUserInfo;
        loader.profileImageType = profileImageType;
        return loader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        UserInfo info = this.userInfo;
        UnsavedUserInfo unsaved = this.unsavedUserInfo;
        ProfileImageType imageType = this.profileImageType;
        Object urlOrPath;
        // A null image type throws NullPointerException at this switch, before any branch runs.
        switch (imageType) {
            case IDENTICON: {
                urlOrPath = null;
                // Each step through unsaved, next and data may be null; a null anywhere, or a null
                // file path, falls back to the saved identicon.
                if (unsaved != null) {
                    NextIdenticon nextIdenticon = unsaved.getNext();
                    if (nextIdenticon != null) {
                        NextIdenticon.Next data = nextIdenticon.getData();
                        if (data != null) {
                            urlOrPath = data.getFile_path();
                        }
                    }
                }
                if (urlOrPath == null) {
                    urlOrPath = info.getIdenticon();
                }
                break;
            }
            case PROFILE_IMAGE: {
                // The selected image replaces the saved profile image only when unsaved edits
                // exist and carry a non-null image.
                if (unsaved == null || unsaved.getSelectedImage() == null) {
                    urlOrPath = info.getProfile_image();
                }
                else {
                    urlOrPath = unsaved.getSelectedImage();
                }
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        String name;
        // Name order is the unsaved name, then the saved name, then an empty string, so the
        // preview name is never null.
        if (unsaved == null || (name = unsaved.getName()) == null) {
            name = info.getName();
            if (name == null) {
                name = "";
            }
        }
        // Whenever a saved value is needed as a fallback, info must be non-null, or the getter
        // call throws NullPointerException.
        return new UserInfoPreview(name, urlOrPath);
    }

    public ProfileHeaderLoader(int arity, Continuation $completion) {
        super(arity, $completion);
    }
}
