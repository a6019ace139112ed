package pl.meldetro.securephone.remote.client;

/**
 * Intents for pl.meldetro.securephone.ui.AddNewSlotActivity
 */
public class SecurePhoneContract$AddNewSlotActivity
{
    /**
     * Which action to care
     */
    public final static String ACTION = "pl.meldetro.securephone.ui.AddNewSlotActivity.ACTION_VIEW";

    /**
     * Holds the contract it was created from; no member of this class reads it.
     */
    final SecurePhoneContract contract;

    public SecurePhoneContract$AddNewSlotActivity(SecurePhoneContract contract)
    {
        this.contract = contract;
    }
}
