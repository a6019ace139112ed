package pl.meldetro.securephone.remote.client;

/**
 * Intents for pl.meldetro.securephone.MainActivity
 */
public class SecurePhoneContract$SecurePhoneMainActivity
{
    /**
     * Which action to listen for.
     */
    public final static String ACTION_LAUNCH = "pl.meldetro.securephone.MainActivity.ACTION_LAUNCH";

    /**
     * Page to be shown.
     */
    public final static String EXTRA_SLIDE = "pl.meldetro.securephone.MainActivity.EXTRA_SLIDE";

    /**
     * ACTION_LAUNCH and EXTRA_SLIDE share the MainActivity prefix and must match the receiver
     * exactly.
     */
    final SecurePhoneContract contract;

    public SecurePhoneContract$SecurePhoneMainActivity(SecurePhoneContract contract)
    {
        this.contract = contract;
    }
}
