package pl.meldetro.securephone.android;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DiagnosticFileGenerator {
    private final String packageName;
    private final String fileName;

    public static final int BUFFER_SIZE = 10240;

    public DiagnosticFileGenerator(String packageName, String fileName) {
        this.packageName = packageName;
        this.fileName = fileName;
    }

    /**
     * Any IOException is printed and rethrown as a plain Exception with a fixed message.
     */
    public File generate() throws Exception {
        try {
            return generateDiagnosticFile();
        } catch (IOException e) {
            e.printStackTrace();
            throw new Exception("Generating diagnostic file failed");
        }
    }

    private File generateDiagnosticFile() throws IOException {
        // Dots in the package name are escaped so grep matches them literally instead of as any
        // character. cut keeps characters 10 to 15 of each ps line.
        final String cmd = "logcat -d -v time | grep `adb shell ps | grep " + escape(packageName) + " | cut -c10-15`";
        InputStream is = Runtime.getRuntime().exec(cmd).getInputStream();
        File file = new File(Environment.getExternalStorageDirectory() + "/" + fileName);
        // If the file already exists, the FileOutputStream below opens it without append and
        // replaces its contents.
        file.createNewFile();
        copyStream(is, new FileOutputStream(file));
        return file;
    }

    private String escape(String str) {
        return str.replace(".", "\\.");
    }

    /**
     * Copies in BUFFER_SIZE (10240-byte) chunks until read returns -1 at end of stream.
     */
    private void copyStream(InputStream in, OutputStream out) throws IOException {
        int n = 0;
        byte[] buffer = new byte[BUFFER_SIZE];
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
