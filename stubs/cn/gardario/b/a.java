// Stand-in for the speech SDK's recogniser dialog (obfuscated name cn.gardario.b.a): shows the app's SpeechDialog; with no recogniser here each attempt ends on the dialog's error panel and reports an error to the listener.
package cn.gardario.b;

import android.content.Context;

import cn.gardario.dialog.DialogListener;
import cn.gardario.dialog.SpeechDialog;

public class a implements DialogListener {

    private final Context context;
    private c listener;
    private SpeechDialog dialog;

    public a(Context context, String appKey) {
        this.context = context;
    }

    /** Selects the recognition domain, e.g. "general". */
    public void a(String domain) {
    }

    public void a(c listener) {
        this.listener = listener;
    }

    /** Shows the dialog and starts an attempt. */
    public void f() {
        dialog = new SpeechDialog(context, this);
        dialog.show();
        dialog.onRecordReady();
    }

    @Override
    public void onStart() {
    }

    /** Start of an attempt, also from the dialog's "say again" button. */
    @Override
    public void onRecordReady() {
        String message = "语音识别不可用";
        dialog.showError(message, false);
        if (listener != null) {
            listener.a(new cn.gardario.c.a(message));
        }
    }

    @Override
    public void onProcessing() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onDone() {
        dialog.dismiss();
    }
}
