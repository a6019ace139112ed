/*
 * Base for tasks whose caller blocks until the worker has produced a result: runTask computes and
 * stores it, then releases a semaphore that awaitResult acquires before reading it.
 */
package pl.meldetro.securevoice.service;

import java.util.concurrent.Semaphore;

import pl.meldetro.securephone.android.MLog;

public abstract class AwaitableServiceTask extends ServiceTask {

    final SipService sipService;

	/**
	 * With no initial permits, awaitResult blocks until storeResult releases one.
	 */
	private Semaphore runSemaphore = new Semaphore(0, true);
	private Object result;

	public AwaitableServiceTask(final SipService sipService) {
		super();
		this.sipService = sipService;
	}

	public Object awaitResult() {
		try {
			this.runSemaphore.acquire();
		} catch (InterruptedException e) {
            // If interrupted, the stored result is returned anyway, which may still be null.
            MLog.e("SIP SRV", "Can't acquire run semaphore... problem...");
		}
		return this.result;
	}

    protected abstract Object computeResult() throws WrongThreadException;

	@Override
	public void runTask() throws WrongThreadException {
		this.storeResult(computeResult());
	}

	private void storeResult(Object result) {
		this.result = result;
		this.runSemaphore.release();
	}
}
