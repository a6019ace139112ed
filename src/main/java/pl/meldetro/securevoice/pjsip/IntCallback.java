/*
 * Callback that receives a single integer result from an operation.
 */
package pl.meldetro.securevoice.pjsip;

public interface IntCallback {
	void onResult(int i);
}
