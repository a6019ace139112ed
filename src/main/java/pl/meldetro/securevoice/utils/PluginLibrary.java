/*
 * Reads a plugin's description from the metadata of a broadcast receiver. The metadata gives the
 * init_factory and deinit_factory strings and a library name. NativeLibraryFinder resolves that
 * name against the receiver package's application info to an absolute file path. toString joins
 * the path and the init factory.
 */
package pl.meldetro.securevoice.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import java.io.File;

import pl.meldetro.securevoice.pjsip.NativeLibraryFinder;

/**
 * Describes a native plugin library declared in the metadata of a broadcast receiver.
 * 
 */
public class PluginLibrary {
    public String libraryPath;
    public String initFactory;
    public String deinitFactory;

    public PluginLibrary(Context ctx, ComponentName componentName) throws PackageManager.NameNotFoundException {
        PackageManager pm = ctx.getPackageManager();
        ActivityInfo activityInfo;

        // Throws NameNotFoundException if the component is not an installed receiver.
        activityInfo = pm.getReceiverInfo(componentName, PackageManager.GET_META_DATA);

        this.initFactory = activityInfo.metaData.getString("init_factory");
        this.deinitFactory = activityInfo.metaData.getString("deinit_factory");
        String libName = activityInfo.metaData.getString("lib_name");

        File file2 = NativeLibraryFinder.findLibrary(
                pm.getPackageInfo(componentName.getPackageName(), PackageManager.GET_SHARED_LIBRARY_FILES).applicationInfo,
                libName, true);
        // When no library file is found, libraryPath stays null and toString prints it as "null".
        if (file2 != null) {
            this.libraryPath = file2.getAbsolutePath();
        }

    }

    public String toString() {
        StringBuilder res = new StringBuilder();
        res.append("File : ");
        res.append(libraryPath).append("/").append(initFactory);
        return res.toString();
    }

}
