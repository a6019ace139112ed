/*
 * Runs posted tasks one at a time on the looper from SipService.getWorkerLooper. Each task is
 * recorded in the service's taskTracker from posting until it has finished.
 */
package pl.meldetro.securevoice.service;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

import pl.meldetro.securephone.android.MLog;

/**
 * Handler running service tasks on the sip worker thread.
 */
public class TaskHandler extends Handler
{
    WeakReference<SipService> serviceRef;

	TaskHandler(SipService sipService)
	{
		super(SipService.getWorkerLooper());
        serviceRef = new WeakReference<SipService>(sipService);
	}

	/**
	 * Enqueues the task in sequential queue
	 */
	public void postTask(Runnable task)
	{
        SipService sipService = serviceRef.get();
		// If the service is gone, the task is still queued but not tracked.
		if(sipService!=null) sipService.taskTracker.add(task);
		Message.obtain(this, 0, task).sendToTarget();
	}


	@Override
	public void handleMessage(Message msg)
	{
		if(msg.obj instanceof Runnable)
		{
			runTracked((Runnable) msg.obj);
		}
		else
		MLog.w("SIP SRV", "can't handle msg: " + msg);
	}


	private void runTracked(Runnable task)
	{
		try
		{
			// Every throwable is caught and logged, so one failing task does not stop later ones.
			task.run();
		}
		catch (Throwable e)
		{
			MLog.e("SIP SRV", "run task: " + task, e);
		}
		finally
		{
            // This runs in finally, so the task leaves the tracker whether it completed or threw.
            SipService sipService = serviceRef.get();
            if(sipService!=null) sipService.taskTracker.remove(task);
		}
	}

}
