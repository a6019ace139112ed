/*
 * Checks that only debug messages flagged for diagnostics are written to the diagnostics file of
 * their application type.
 */
package pl.meldetro.securephone.android;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MLogTest {

    @Test
    public void diagnosticMessagesReachTheApplicationsFile() throws Exception {
        MLog.d(MLog.ApplicationType.SP, true, "Test", "kept for diagnostics");
        MLog.d(MLog.ApplicationType.SM, false, "Test", "not kept");

        File file = MLog.getDiagnosticsFile(MLog.ApplicationType.SP);

        // The SP type's file is named msp_log.txt.
        assertTrue(file.getName().equals("msp_log.txt"));
        assertTrue(new String(Files.readAllBytes(file.toPath())).contains("kept for diagnostics"));
        // The only SM message was not flagged, so no SM file is created.
        assertTrue(!MLog.getDiagnosticsFile(MLog.ApplicationType.SM).exists());
    }
}
