/*
 * Sets up, inside the Robolectric process, what an installed SecurePhone looks like to the app: a
 * package the package manager resolves, a service whose bind hands back a real SecurePhoneService
 * binder, screen and picker activities, a receiver for adding contacts, and a contacts provider.
 * The user's identity goes into the static SecurePhoneService.identity before anything reads it.
 * The binder of each install is kept in installed, where tests can drive it. connect also
 * registers the app's client and runs the main looper so that the bind completes.
 */
package pl.meldetro.securephone.remote.service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.os.Looper;
import android.provider.ContactsContract;

import java.io.File;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPackageManager;

import pl.meldetro.securephone.remote.client.RemoteConfigurationProvider;
import pl.meldetro.securephone.ui.SecurePhoneScreen;
import pl.meldetro.securephone.ui.contacts.picker.ContactsPicker;
import pl.meldetro.systemcontacts.SystemContactsProvider;

/**
 * The host's part of the SecurePhone stand-in: installs package pl.meldetro.securephone with its
 * service, so that the app resolves and binds it as it would on a device, and the phone's contacts
 * provider that SecurePhone writes its contacts to.
 */
public final class SecurePhoneHost {
    public static final String PACKAGE = "pl.meldetro.securephone";
    /** The service binder of the last install. */
    public static SecurePhoneService.Binder installed;

    private SecurePhoneHost() {
    }

    /** Installs SecurePhone for a user; the identity's files stay in the app's files folder. */
    public static SecurePhoneService.Binder install(Application application, String name, String email) {
        // Each user's identity lives in a folder named by its email under this root, while the
        // directory folder is shared by every email.
        File root = new File(application.getFilesDir(), "securephone-standin");
        // This is set first because setContacts further down reads this static identity; a later
        // install replaces it.
        SecurePhoneService.identity = new SecurePhoneIdentity(new File(root, email), new File(root, "directory"), name, email);
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = PACKAGE;
        packageInfo.versionCode = 9000;
        packageInfo.applicationInfo = new ApplicationInfo();
        packageInfo.applicationInfo.packageName = PACKAGE;
        ShadowPackageManager packageManager = shadowOf(application.getPackageManager());
        packageManager.installPackage(packageInfo);
        ComponentName component = new ComponentName(PACKAGE, SecurePhoneService.class.getName());
        packageManager.addServiceIfNotPresent(component);
        // Without this filter, an implicit intent carrying SecurePhoneService.ACTION would not
        // resolve to the component.
        packageManager.addIntentFilterForService(component, new IntentFilter(SecurePhoneService.ACTION));
        ComponentName screens = new ComponentName(PACKAGE, SecurePhoneScreen.class.getName());
        packageManager.addActivityIfNotPresent(screens);
        for (String action : SecurePhoneScreen.ACTIONS) {
            IntentFilter filter = new IntentFilter(action);
            // Android adds CATEGORY_DEFAULT to implicit intents passed to startActivity, so each
            // filter needs it to match.
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            packageManager.addIntentFilterForActivity(screens, filter);
        }
        packageManager.addActivityIfNotPresent(new ComponentName(PACKAGE, ContactsPicker.class.getName()));
        application.registerReceiver(new AddNewContactReceiver(), new IntentFilter(AddNewContactReceiver.ACTION));
        // The provider is created before setContacts so that the resolver handed to the identity
        // reaches SystemContactsProvider for the contacts authority.
        Robolectric.buildContentProvider(SystemContactsProvider.class).create(ContactsContract.AUTHORITY);
        SecurePhoneService.identity.setContacts(application.getContentResolver());
        IBinder binder = Robolectric.buildService(SecurePhoneService.class).create().get().onBind(null);
        // Binding to the ACTION intent aimed at this component then delivers this binder instead
        // of going through a real service connection.
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(SecurePhoneService.ACTION).setComponent(component), component, binder);
        // Each install overwrites this, so it always holds the binder of the most recent install.
        installed = (SecurePhoneService.Binder) binder;
        return installed;
    }

    /** Installs SecurePhone and connects the app's client to it, as the application does. */
    public static SecurePhoneService.Binder connect(Application application, String name, String email) {
        SecurePhoneService.Binder binder = install(application, name, email);
        RemoteConfigurationProvider.register(application);
        // The bind callbacks are posted to the main looper; idling runs them, so the client is
        // connected when this returns.
        shadowOf(Looper.getMainLooper()).idle();
        return binder;
    }
}
