/*
 * Value holder for an integer code, which may be null, and a message, readable through getters
 * only.
 */
package pl.meldetro.securevoice.service;

public final class CodeMessage {
    private Integer code;
    private String message;

    public CodeMessage(final Integer code, final String message) {
        this.code = code;
        this.message = message;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
