/*
 * Builds the expected path of a shared library inside the application's native library folder and
 * returns it only if that file exists.
 */
package pl.meldetro.securevoice.pjsip;

import android.content.pm.ApplicationInfo;

import java.io.File;

/**
 * Finds a plugin's native library in the application's native library folder.
 */
public class NativeLibraryFinder {

    /** The library file, or null if it is not there; withPrefix adds the "lib" prefix. */
    public static File findLibrary(ApplicationInfo applicationInfo, String libName, boolean withPrefix) {
        if (applicationInfo.nativeLibraryDir == null) {
            return null;
        }
        // For example, libName foo gives libfoo.so with the prefix and foo.so without it.
        File file = new File(applicationInfo.nativeLibraryDir, (withPrefix ? "lib" : "") + libName + ".so");
        return file.exists() ? file : null;
    }
}
