/*
 * Gives the app a device identity hash, a readable device name and a phone-or-other type code. The
 * id is taken from the telephony device id, then from a polling retry of up to four seconds, then
 * from Build.SERIAL or ANDROID_ID with a letter marking the source, and finally from a fixed
 * fallback string. The id is prefixed with a constant and reduced to a 64-bit polynomial hash
 * written in hex. A has_imei preference is loaded in the constructor and cleared after a failed
 * poll, so later runs skip the wait. A single instance is kept, and it holds the Context from the
 * first getInstance call.
 */
package pl.meldetro.securevoice.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

import pl.meldetro.securephone.android.MLog;

public class DeviceIdProvider
{
    private static final String LOG_TAG = "DeviceInformationHelper";

    private static final String hashPrefix = "G=t2no(uy?|6t+YQ"; //hashPrefix added to deviceId2 in getDeviceHash

    /**
     * Mirrors the persisted has_imei preference; it only ever goes from true to false.
     */
    private boolean hasImei;

    private final static int MIN_SERIAL_LENGTH = 8;
    private static final String HAS_IMEI_KEY = "has_imei";
    // Maximum time to wait for the IMEI
    private static final int IMEI_TIMEOUT_MS = 4000;

    private static DeviceIdProvider instance;
    /**
     * Later calls ignore their context argument and return the instance built with the first one.
     */
    public static DeviceIdProvider getInstance(Context context)
    {
        if (instance == null)
        {
            instance = new DeviceIdProvider(context);
        }
        return instance;
    }
    
    private Context context;
    
    private DeviceIdProvider(Context context)
    {
        this.context = context;
        // The default of true makes the first run poll for the IMEI.
        hasImei = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(HAS_IMEI_KEY, true);
    }

    /**
     * Each source is used only when the one before it returned null.
     */
    private String getDeviceId2()
    {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String id = tm.getDeviceId(); // api call
        if (id == null)
        {
            id = getImeiWithRetry();
        }

        if (id == null)
        {
            id = getSerialOrAndroidId();
        }

        return id != null ? id : "000000000000000";
    }

    /*
     * This function is called when no imei could be read.
     * It returns a string composed of an alphabetic character representing the source
     * and the id taken from that source.
     */
    private String getSerialOrAndroidId()
    {
        String serialOrAndroidId = null;
        if (serialOrAndroidId == null)
        {
            // Values shorter than MIN_SERIAL_LENGTH (8) are rejected, so a serial of "1234567"
            // falls through to ANDROID_ID.
            if (Build.SERIAL != null && Build.SERIAL.length() >= MIN_SERIAL_LENGTH)
            {
                serialOrAndroidId = "S" + Build.SERIAL;
                MLog.w(LOG_TAG, "no IMEI, using Build.SERIAL");
            }
        }
        if (serialOrAndroidId == null)
        {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (androidId != null && androidId.length() >= MIN_SERIAL_LENGTH)
            {
                serialOrAndroidId = "I" + androidId;
                MLog.w(LOG_TAG, "no IMEI, no Build.SERIAL, Settings.Secure.ANDROID_ID");
            }
        }
        return serialOrAndroidId;
    }

    /**
     * This can block the calling thread for about IMEI_TIMEOUT_MS.
     */
    private String getImeiWithRetry()
    {
        // Only one thread at a time polls for the IMEI.
        synchronized (HAS_IMEI_KEY)
        {
            if (hasImei)
            {
                // Polls every 200 ms until a non-null id comes back or the 4000 ms deadline
                // passes, which allows at most about 20 extra attempts. An interrupt is logged and
                // polling continues.
                String imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId(); // api call
                long timeoutEnd = System.currentTimeMillis() + IMEI_TIMEOUT_MS;
                while (imei == null && System.currentTimeMillis() < timeoutEnd)
                {
                    try
                    {
                        Thread.sleep(200); // sleeping to retry after 200ms
                    }
                    catch (InterruptedException e)
                    {
                        MLog.w(LOG_TAG, "sleep error: " + e.getMessage(), e);
                    }
                    imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId(); // api call
                }

                if (imei == null)
                {
                    // Setting and committing so that we don't wait in next call
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                    editor.putBoolean(HAS_IMEI_KEY, false);
                    // commit writes synchronously, so the flag is on disk before the method
                    // returns.
                    editor.commit();
                    hasImei = false;
                }

                return imei;
            }
            else
            {
                return null;
            }
        }
    }

    /**
     * If hashing throws either checked exception, the raw unhashed id is returned, and the id
     * lookup runs a second time to get it.
     */
    public String getDeviceHash()
    {
        try
        {
            return hashString(hashPrefix + getDeviceId2());
        }
        catch (NoSuchAlgorithmException e)
        {
            e.printStackTrace();
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        return getDeviceId2();
    }

    private static String hashString(String str) throws NoSuchAlgorithmException,
            UnsupportedEncodingException
    {
        // Long.toHexString treats the value as unsigned, so a negative hash prints as 16 hex
        // digits with no sign.
        return Long.toHexString(hashLong(str));
    }

    private static long hashLong(String str)
    {
        // This is a Java-style string hash with a larger seed, and it wraps on long overflow. For
        // "A" (65) the result is 31 * 1125899906842597 + 65 = 34902897112120572.
        long h = 1125899906842597L;
        int len = str.length();

        for (int i = 0; i < len; i++)
        {
            h = 31 * h + str.charAt(i);
        }

        return h;
    }

    @SuppressWarnings("unused")
    private static String toHex(byte[] bytes)
    {
        StringBuilder buffer = new StringBuilder();
        for (byte b: bytes)
        {
            int u = (b >>> 4) & 0x0F; // high nibble first
            for (int j = 0; j < 2; j++)
            {
                char c;

                if (u >= 0 && u <= 9)
                {
                    c = (char) ('0' + u);
                }
                else
                {
                    c = (char) ('a' + (u - 10));
                }

                buffer.append(c);
                u = b & 0x0F;
            }
        }

        return buffer.toString();
    }

    private static boolean isPhone(Context context)
    {
        int screenLayout = context.getResources().getConfiguration().screenLayout;
        // Only the small and normal screen-size buckets count as a phone; large, xlarge and
        // undefined do not.
        return (screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL
            || (screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL;
    }

    public String getDeviceName()
    {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;

        // The prefix test is case-sensitive and avoids naming the maker twice. For example,
        // manufacturer "abc" with model "Z1" gives "Abc Z1", while model "abc Z1" gives "Abc Z1"
        // from the model alone.
        if (model.startsWith(manufacturer))
        {
            return capitalize(model);
        }
        else
        {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Returns "" for null or empty input, and only the first character is changed.
     */
    private String capitalize(String str)
    {
        if (str == null || str.length() == 0)
        {
            return "";
        }
        char first = str.charAt(0);
        if (Character.isUpperCase(first))
        {
            return str;
        }
        else
        {
            return Character.toUpperCase(first) + str.substring(1);
        }
    }

    public int getDeviceType()
    {
        // Returns 0 for a phone-sized screen and 1 for anything else.
        return isPhone(context) ? 0 : 1;
    }
}
