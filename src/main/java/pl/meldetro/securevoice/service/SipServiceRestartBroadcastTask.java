/*
 * Task that, once the sip stack stops successfully, resets every contact's status, broadcasts the
 * RESTART_SIP_SERVICE action and exits the process with status 2. If stopping fails, nothing else
 * happens.
 */
package pl.meldetro.securevoice.service;

import android.content.Intent;

import pl.meldetro.securevoice.ui.contacts.ContactsManager;

class SipServiceRestartBroadcastTask extends ServiceTask {
    final SipService sipService;

    SipServiceRestartBroadcastTask(final SipService sipService) {
        super();
        this.sipService = sipService;
    }

    @Override
    protected void runTask() throws WrongThreadException {
        try {
            if (sipService.stopSipStack()) {
                ContactsManager.getInstance().resetAllContactsStatus();
                Intent intent = new Intent();
                intent.setAction("action.securevoice.RESTART_SIP_SERVICE");
                sipService.sendBroadcast(intent);
                // The broadcast must be sent before this, because the process ends here.
                System.exit(2);
            }
        } catch (Exception e) {
            //ignored
        }
    }
}
