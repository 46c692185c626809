/*
 * Caches the platform file separator and the UTF-8 charset in static fields set once at class
 * load.
 */
package app.util2;

import java.io.File;
import java.nio.charset.Charset;

public abstract class FileConstants {

    public static final String SEPARATOR;
    public static final Charset UTF_8;

    public static final Charset DEFAULT_CHARSET;

    static {
        String separator = File.separator;
        SEPARATOR = separator;
        Charset utf8 = Charset.forName("UTF-8");
        UTF_8 = utf8;
        // DEFAULT_CHARSET is the same Charset object as UTF_8.
        DEFAULT_CHARSET = utf8;
    }
}
