/*
 * Checked exception holding only an integer error code, which SecureProcessor always fills from
 * TextIds constants; no message or cause is set.
 */
package pl.meldetro.drawables;

public class SecureProcessorException extends Exception {

    private static final long serialVersionUID = -1561875769188853674L;
    private int errorCode;

    public SecureProcessorException(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
