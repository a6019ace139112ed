/*
 * Static logging front end. The d, i, e and v methods forward to android.util.Log only while
 * DEBUG_PRODUCTION_BUILD is true; w never does. When storeForDiagnostic is set, each method adds
 * the tagged message, and any exception trace as a second entry, to a buffer kept per
 * ApplicationType. A buffer is appended to its type's file on external storage once it holds 100
 * entries, or when getDiagnosticsFile asks for the file. A file already over its type's size limit
 * is emptied before that append.
 */
package pl.meldetro.securephone.android;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Extended wrapper over {@link Log}:
 *
 *  <pre>
 *    Log message in development environment, but disable log message in production
 *  </pre>
 *  <pre>
 *    Log message in application memory, and flush to file.
 *  </pre>
 *
 */
public class MLog {

    /**
     * Set in the static block, which runs after SB above is assigned, giving
     * "SecureBrowser_wizard".
     */
    public static final String SB_IMPORT_WIZARD;
    public static final String APN_MANAGER = "apn-manager";
    public static final String SB_TRUST_MANAGER = "trust-manager";
    public static final String SB_KEY_MANAGER = "key-manager";
    public static final String SESSION_CACHE = "sessions-cache";

    /** File name for SM diagnostic messages log*/
    public static final String SM_DIAGNOSTIC_FILE_NAME = "msm_log.txt";
    public static final String SP_DIAGNOSTIC_FILE_NAME = "msp_log.txt";

    /**
     * 512 KiB, that is 524288 bytes; the SP limit below is 1048576 bytes.
     */
    private static final int SM_DIAGNOSTIC_FILE_MAX_SIZE_IN_BYTES = 1024 * 512;
    private static final int SP_DIAGNOSTIC_FILE_MAX_SIZE_IN_BYTES = 1024 * 1024;

    /**
     * A store with a throwable counts twice, once for the message and once for the trace, so 50
     * such calls are enough to trigger a flush.
     */
    private static final int LOG_BUFFER_MAX_ENTRIES_COUNT = 100;

    private static String newLineSeparator = System.getProperty("line.separator");

    /**
     * Log output is forwarded only while this is true; storing in the diagnostic buffer does not
     * depend on it.
     */
    private static boolean DEBUG_PRODUCTION_BUILD = false;

    public static String SP = "SecurePhone";
    public static String SB = "SecureBrowser";
    /**
     * The static block adds an entry to both maps for every type, so lookups with a non-null type
     * always find one.
     */
    private static Map<ApplicationType, StringBuffer> logMessagesBuffers = new HashMap<ApplicationType, StringBuffer>(ApplicationType.values().length);
    private static Map<ApplicationType, Integer> logMessagesBuffersOccupancies = new HashMap<ApplicationType, Integer>();
    private static SimpleDateFormat dateFormat;

    static {
        ApplicationType[] values = ApplicationType.values();
        for (ApplicationType value : values) {
            logMessagesBuffers.put(value, new StringBuffer());
            logMessagesBuffersOccupancies.put(value, 0);
        }

        dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");

        SB_IMPORT_WIZARD = SB + "_wizard";
    }

    public static boolean DEBUG = true;
    public static boolean INFO = true;
    public static boolean WARN = true;
    public static boolean ERROR = true;
    public static boolean VERBOSE = true;

    // Debug message
    public static void d(ApplicationType appType, boolean storeForDiagnostic, String tag) {
        // With three arguments the last one is the message, tagged with the type's name, or with
        // an empty tag for a null type. For example, d(SM, true, "start") stores "SM start".
        d(appType, storeForDiagnostic, appType != null ? appType.name() : "", tag);
    }

    public static void d(ApplicationType appType, boolean storeForDiagnostic, String tag, String msg) {
        d(appType, storeForDiagnostic, tag, msg, null);
    }

    /**
     * Log.isLoggable applies the tag's configured level, which by default lets INFO and above
     * through, so debug and verbose lines also need that level lowered.
     */
    public static void d(ApplicationType appType, boolean storeForDiagnostic, String tag, String msg, Throwable tr) {
        if (DEBUG_PRODUCTION_BUILD) {
            if (Log.isLoggable(tag, Log.DEBUG)) {
                Log.d(tag, msg, tr);
            }
        }
        if (storeForDiagnostic) {
            // The stored entry is the tag, a space and the message; a null msg appears as "null".
            logMessage(appType, tag + " " + msg);
            printExceptionToFile(appType, tr);
        }
    }

    // Application event
    public static void i(ApplicationType appType, boolean storeForDiagnostic, String tag) {
        i(appType, storeForDiagnostic, appType != null ? appType.name() : "", tag);
    }

    public static void i(ApplicationType appType, boolean storeForDiagnostic, String tag, String msg) {
        i(appType, storeForDiagnostic, tag, msg, null);
    }

    public static void i(ApplicationType appType, boolean storeForDiagnostic, String tag, String msg, Throwable tr) {
        if (DEBUG_PRODUCTION_BUILD) {
            if (Log.isLoggable(tag, Log.INFO)) {
                Log.i(tag, msg, tr);
            }
        }
        if (storeForDiagnostic) {
            logMessage(appType, tag + " " + msg);
            printExceptionToFile(appType, tr);
        }
    }

    // Application fatal error
    public static void e(ApplicationType appType, boolean storeForDiagnostic, String msg) {
        // Unlike d, i and w, the short error and verbose forms always use the tag SB,
        // "SecureBrowser", whatever the type.
        e(appType, storeForDiagnostic, SB, msg);
    }

    public static void e(ApplicationType appType, boolean storeForDiagnostic, String tag, String msg) {
        e(appType, storeForDiagnostic, tag, msg, null);
    }

    public static void e(ApplicationType appType, boolean storeForDiagnostic, String tag,
                         String msg, Throwable tr) {
        if (DEBUG_PRODUCTION_BUILD) {
            if (Log.isLoggable(tag, Log.ERROR)) {
                Log.e(tag, msg, tr);
            }
        }
        if (storeForDiagnostic) {
            logMessage(appType, tag + " " + msg);
            printExceptionToFile(appType, tr);
        }
    }

    // Technical log
    public static void v(ApplicationType appType, boolean storeForDiagnostic, String msg) {
        v(appType, storeForDiagnostic, SB, msg);
    }

    public static void v(ApplicationType appType, boolean storeForDiagnostic, String tag, String msg) {
        v(appType, storeForDiagnostic, tag, msg, null);
    }

    public static void v(ApplicationType appType, boolean storeForDiagnostic, String tag, String msg, Throwable tr) {
        if (DEBUG_PRODUCTION_BUILD) {
            if (Log.isLoggable(tag, Log.VERBOSE)) {
                // tr is not passed to Log here, so its trace reaches only the diagnostic buffer.
                Log.v(tag, msg);
            }
        }
        if (storeForDiagnostic) {
            logMessage(appType, tag + " " + msg);
            printExceptionToFile(appType, tr);
        }
    }

    // Non expected flow w/o error for any case
    public static void w(ApplicationType appType, boolean storeForDiagnostic, String tag) {
        w(appType, storeForDiagnostic, appType != null ? appType.name() : "", tag);
    }

    public static void w(ApplicationType appType, boolean storeForDiagnostic, String tag, String msg) {
        w(appType, storeForDiagnostic, tag, msg, null);
    }

    public static void w(ApplicationType appType, boolean storeForDiagnostic, String tag, String msg, Throwable tr) {
        // Warnings are never sent to Log; they are only stored.
        if (storeForDiagnostic) {
            logMessage(appType, tag + " " + msg);
            printExceptionToFile(appType, tr);
        }
    }

    public static String getC(Class<?> clazz) {
        String name = clazz.getSimpleName();
        // Log.isLoggable throws for tags over 23 characters on older Android releases, so
        // class-name tags are cut to that length.
        if (name.length() > 23) {
            name = name.substring(0, 23);
        }
        return name;
    }

    public static String getC(Object object) {
        // Uses the runtime class, so a subclass instance gives the subclass name.
        return getC(object.getClass());
    }

    /*********************************************
     * Diagnostic for users with log file
     *********************************************/
    public synchronized static void printExceptionToFile(final ApplicationType appType, Throwable exception) {
        if (exception != null) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            String exceptionMessage = exception.getMessage();

            // The message, or a placeholder, goes on its own first line. printStackTrace then
            // writes the full trace, whose first line names the exception class and repeats the
            // message.
            if (exceptionMessage != null)
                sw.write(exceptionMessage + "\n");
            else
                sw.write("No message\n");

            // The whole trace becomes one buffer entry.
            exception.printStackTrace(pw);
            logMessage(appType, sw.toString());
        }
    }

    private static void logMessage(final ApplicationType appType, String message) {
        final StringBuffer buffer = getBuffer(appType);
        // Holding the type's buffer lock across the append, the count check and the flush keeps
        // two threads from flushing the same entries.
        synchronized (buffer) {
            // Buffer the message and flush the buffer to file once enough entries are collected
            addToBuffer(appType, buffer, message);
            // The count is reset by each flush.
            if (logMessagesBuffersOccupancies.get(appType) >= LOG_BUFFER_MAX_ENTRIES_COUNT) {
                // The 100th stored entry since the last flush brings the count to 100 and triggers
                // this.
                flushBuffer(appType);
            }
        }
    }

    private static void addToBuffer(final ApplicationType appType, StringBuffer buffer, String message) {
        // Each entry is a separator, a timestamp in dd.MM.yyyy HH:mm:ss form, another separator
        // and the message. Every entry therefore starts on a fresh line, with its time on a line
        // of its own.
        buffer.append(newLineSeparator);
        // The one date format serves every type's thread, so its use is locked on it.
        String timestamp;
        synchronized (dateFormat) {
            timestamp = dateFormat.format(new Date());
        }
        buffer.append(timestamp + newLineSeparator + message);
        int buffersOccupancy = logMessagesBuffersOccupancies.get(appType);
        // The count is raised after appending, so logMessage sees the new total.
        logMessagesBuffersOccupancies.put(appType, buffersOccupancy + 1);
    }

    public static File getDiagnosticsFile(final ApplicationType appType) {
        // The buffer lock keeps an entry logged meanwhile from landing between writing and
        // clearing.
        synchronized (getBuffer(appType)) {
            // Skips the write when nothing is pending. The returned file may not exist yet if this
            // type has never flushed.
            if (logMessagesBuffers.get(appType).length() > 0) {
                flushBuffer(appType);
            }
        }
        File SDcardDir = Environment.getExternalStorageDirectory();
        return new File(SDcardDir, appType.getFilename());
    }

    /**
     * Callers must hold the type's buffer lock, as logMessage and getDiagnosticsFile do, because
     * the write and the clear below touch the shared buffer.
     */
    private static void flushBuffer(final ApplicationType appType) {
        FileOutputStream fos = null;
        try {
            File SDcardDir = Environment.getExternalStorageDirectory();
            File targetLogFile = new File(SDcardDir, appType.getFilename());

            // The size is checked before appending, so a file can pass its limit by up to one
            // buffer and is then emptied on the next flush. For example, an SM file of 520000
            // bytes is appended to, and the following flush truncates it once it is above 524288.
            // Opening a PrintWriter on the file truncates it to zero length.
            if (targetLogFile.length() > appType.getMaxSizeInBytes()) {
                PrintWriter writer = new PrintWriter(targetLogFile);
                writer.close();
            }

            // true opens the file in append mode, so entries accumulate across flushes and app
            // runs.
            fos = new FileOutputStream(targetLogFile, true);
            StringBuffer toFlushBuffer = logMessagesBuffers.get(appType);

            // Encoded below with the platform default charset.
            String s = toFlushBuffer.toString();
            // write data
            fos.write(s.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // clearing logging buffer, also when the file could not be written, so it does not
            // grow without bound
            logMessagesBuffers.get(appType).setLength(0);
            logMessagesBuffersOccupancies.put(appType, 0);
            if (fos != null)
                try {
                    fos.close();
                } catch (IOException exc) {
                    exc.printStackTrace();
                }
        }
    }

    private static StringBuffer getBuffer(ApplicationType appType) {
        // Only a type missing from the map reaches the creation branch. The static block covers
        // every enum constant, so that leaves only a null type.
        StringBuffer toReturn = logMessagesBuffers.get(appType);
        if (toReturn == null) {
            toReturn = new StringBuffer();
            logMessagesBuffers.put(appType, toReturn);
        }
        return toReturn;
    }

    /**
     * @see {@link d(ApplicationType, boolean, String)}
     */
    public static void d(String tag) {
        // The type-less forms pass storeForDiagnostic false, so they reach only Log, and only
        // while DEBUG_PRODUCTION_BUILD is true. d(tag) logs tag as the message under an empty tag.
        d(null, false, tag);
    }

    /**
     * @see {@link d(ApplicationType, boolean, String, String)}
     */
    public static void d(String tag, String msg) {
        d(null, false, tag, msg, null);
    }

    /**
     * @see {@link d(ApplicationType, boolean, String, String, Throwable)}
     */
    public static void d(String tag, String msg, Throwable tr) {
        d(null, false, tag, msg, tr);
    }

    /**
     * @see {@link i(ApplicationType, boolean, String)}
     */
    public static void i(String tag) {
        i(null, false, tag);
    }

    /**
     * @see {@link i(ApplicationType, boolean, String, String)}
     */
    public static void i(String tag, String msg) {
        i(null, false, tag, msg, null);
    }

    /**
     * @see {@link i(ApplicationType, boolean, String, String, Throwable)}
     */
    public static void i(String tag, String msg, Throwable tr) {
        i(null, false, tag, msg, tr);
    }

    /**
     * @see {@link e(ApplicationType, boolean, String)}
     */
    public static void e(String tag) {
        e(null, false, tag);
    }

    /**
     * @see {@link e(ApplicationType, boolean, String, String)}
     */
    public static void e(String tag, String msg) {
        e(null, false, tag, msg, null);
    }

    /**
     * @see {@link e(ApplicationType, boolean, String, String, Throwable)}
     */
    public static void e(String tag, String msg, Throwable tr) {
        e(null, false, tag, msg, tr);
    }

    /**
     * @see {@link v(ApplicationType, boolean, String)}
     */
    public static void v(String tag) {
        v(null, false, tag);
    }

    /**
     * @see {@link v(ApplicationType, boolean, String, String)}
     */
    public static void v(String tag, String msg) {
        v(null, false, tag, msg);
    }

    /**
     * @see {@link v(ApplicationType, boolean, String, String, Throwable)}
     */
    public static void v(String tag, String msg, Throwable tr) {
        v(null, false, tag, msg, tr);
    }

    /**
     * @see {@link w(ApplicationType, boolean, String)}
     */
    public static void w(String tag) {
        w(null, false, tag);
    }

    /**
     * @see {@link w(ApplicationType, boolean, String, String)}
     */
    public static void w(String tag, String msg) {
        w(null, false, tag, msg);
    }

    /**
     * @see {@link w(ApplicationType, boolean, String, String, Throwable)}
     */
    public static void w(String tag, String msg, Throwable tr) {
        w(null, false, tag, msg, tr);
    }

    /**
     * The apps that keep a diagnostic log, each with its own file and size limit.
     */
    public enum ApplicationType {
        /**
         * Each constant names its own file under external storage and the size above which
         * flushBuffer empties that file.
         */
        SM(SM_DIAGNOSTIC_FILE_NAME, SM_DIAGNOSTIC_FILE_MAX_SIZE_IN_BYTES),
        SP(SP_DIAGNOSTIC_FILE_NAME, SP_DIAGNOSTIC_FILE_MAX_SIZE_IN_BYTES);

        private final String filename;
        private final int maxSizeInBytes;

        ApplicationType(String filename, int maxSizeInBytes) {
            this.filename = filename;
            this.maxSizeInBytes = maxSizeInBytes;
        }

        public String getFilename() {
            return filename;
        }

        public int getMaxSizeInBytes() {
            return maxSizeInBytes;
        }
    }
}
