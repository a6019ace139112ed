/*
 * Dumps this app's logcat output to a file on external storage. It scans ps output for the package
 * name to find the process id, runs logcat once for that id and copies its output into the file.
 * generate wraps an IOException in a plain Exception after printing its trace.
 */
package pl.meldetro.securephone.android;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

public class DiagnosticFileGenerator {
    private final String packageName;
    private final String fileName;

    public static final int BUFFER_SIZE = 10240;

    public DiagnosticFileGenerator(String packageName, String fileName) {
        this.packageName = packageName;
        this.fileName = fileName;
    }

    public File generate() throws Exception {
        try {
            return generateDiagnosticFile();
        } catch (IOException e) {
            e.printStackTrace();
            throw new Exception("Generating diagnostic file failed");
        }
    }

    private File generateDiagnosticFile() throws IOException {
        // No shell runs these commands, so the pipe is done here. Dots in the package name are
        // escaped so the match takes them literally instead of as any character. Characters 10
        // to 15 of the matching ps line hold the process id, and logcat keeps only its lines.
        String pid = "";
        Process ps = Runtime.getRuntime().exec(new String[]{"ps"});
        BufferedReader reader = new BufferedReader(new InputStreamReader(ps.getInputStream()));
        try {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                if (line.matches(".*" + escape(packageName) + ".*")) {
                    // Later matches overwrite earlier ones, so the last line naming the package,
                    // such as a sub-process, decides. With no match pid stays empty and logcat
                    // gets an empty --pid value.
                    pid = line.substring(9, Math.min(15, line.length())).trim();
                }
            }
        } finally {
            reader.close();
            ps.destroy();
        }
        // -d makes logcat dump its buffer and exit, which lets the copy loop below reach end of
        // stream; -v time adds timestamps.
        Process logcat = Runtime.getRuntime().exec(new String[]{"logcat", "-d", "-v", "time", "--pid=" + pid});
        InputStream is = logcat.getInputStream();
        File file = new File(Environment.getExternalStorageDirectory() + "/" + fileName);
        file.createNewFile();
        // An existing file is overwritten, since createNewFile just returns false and this stream
        // is not opened in append mode.
        OutputStream os = new FileOutputStream(file);
        try {
            copyStream(is, os);
        } finally {
            os.close();
            is.close();
            logcat.destroy();
        }
        return file;
    }

    private String escape(String str) {
        return str.replace(".", "\\.");
    }

    private void copyStream(InputStream in, OutputStream out) throws IOException {
        int n = 0;
        byte[] buffer = new byte[BUFFER_SIZE];
        while ((n = in.read(buffer)) != -1) {
            // Only the n bytes just read are written, as the last read usually fills only part of
            // the buffer.
            out.write(buffer, 0, n);
        }
    }
}
