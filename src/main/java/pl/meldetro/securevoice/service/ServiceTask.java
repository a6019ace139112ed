/*
 * Base for runnable service tasks: run delegates to runTask and logs any WrongThreadException, so
 * subclasses only implement runTask.
 */
package pl.meldetro.securevoice.service;

import pl.meldetro.securephone.android.MLog;

public abstract class ServiceTask implements Runnable {

	@Override
	public void run() {
		try {
			this.runTask();
		} catch (WrongThreadException e) {
			MLog.e("SIP SRV", "Not done from same thread");
		}
	}

	/**
	 * Implement this method to contain task functionality
	 */
	protected abstract void runTask() throws WrongThreadException;
}
