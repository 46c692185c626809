/*
 * Static helpers that each make one platform call with fixed arguments: a package lookup by a
 * fixed name, two flag values, three builders or layouts for text and editors, a typed Bundle
 * read, and setting a line-break config. Callers pass their own PackageManager, paint or builder,
 * and nothing is stored between calls, so the methods can be called in any order.
 */
package app.credentials.compat;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.net.Uri;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;

public abstract class PlatformCompat {
    public static ApplicationInfo getGoogleAppInfo(PackageManager packageManager, PackageManager.ApplicationInfoFlags flags) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when no package with this fixed name is installed.
        return packageManager.getApplicationInfo("com.google.android.googlequicksearchbox", flags);
    }
    public static PackageManager.ApplicationInfoFlags allApplicationInfoFlags(){
        // A flag value of 0 asks for no optional application data.
        return PackageManager.ApplicationInfoFlags.of(0x0L);
    }
    public static PackageManager.ComponentInfoFlags allComponentInfoFlags(){
        // The value 0x8 is passed to the platform as it stands.
        return PackageManager.ComponentInfoFlags.of(0x8L);
    }
    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder(){
        return new EditorBoundsInfo.Builder();
    }
    public static LineBreakConfig.Builder newLineBreakConfigBuilder(){
        return new LineBreakConfig.Builder();
    }
    public static BoringLayout.Metrics createBoringMetrics(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic){
        // Returns null when the text is not boring; the last two arguments turn on fallback line
        // spacing and let the platform allocate new metrics.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }
    public static BoringLayout newBoringLayout(CharSequence charSequence, TextPaint textPaint, int outerWidth, Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth){
        // Line spacing is fixed at multiplier 1.0 and extra 0.0, with fallback line spacing turned
        // on.
        return new BoringLayout(charSequence, textPaint, outerWidth, alignment, 1.0f, 0.0f, metrics, includePad, ellipsize, ellipsizedWidth, true);
    }
    public static Object getProfilePictureUri(Bundle bundle){
        // Returns null when the key is absent or holds something other than a Uri.
        return bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class);
    }
    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig){
        builder.setLineBreakConfig(lineBreakConfig);
    }
}
