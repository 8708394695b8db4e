/*
 * Callbacks that panels and SpeechDialog raise as the speech dialog starts, gets ready, processes,
 * is cancelled or finishes.
 */
package cn.gardario.dialog;

public interface DialogListener {
	public void onStart();
	public void onRecordReady();
	public void onProcessing();
	public void onCancel();
	public void onDone();
}
