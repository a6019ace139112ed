/*
 * Checked exception that carries a fixed message and the service it concerns; tasks declare it and
 * ServiceTask.run logs it.
 */
package pl.meldetro.securevoice.service;

public class WrongThreadException extends Exception {

    public WrongThreadException(SipService sipService) {
        super("Should be launched from a single worker thread");
        this.sipService = sipService;
    }

    private static final long serialVersionUID = -905639124232613768L;

    final SipService sipService;

}
