// Stand-in for ShareSDK's OnekeyShare sheet: offers Android's own share (ACTION_SEND) and answers through the PlatformActionListener.
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

public class OnekeyShare {

    /** The action code reported with each answer. */
    private static final int ACTION_SHARE = 9;

    private String title;
    private String text;
    private String url;
    private PlatformActionListener callback;

    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * The image is ignored, so only the title, text and link reach the share, while the real sheet
     * also shares the image.
     */
    public void setImageUrl(String imageUrl) {
    }

    public void setImagePath(String imagePath) {
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(final Context context) {
        final Platform platform = new Platform();
        new AlertDialog.Builder(context)
                .setTitle("分享到")
                .setItems(new String[]{"系统分享"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        StringBuilder body = new StringBuilder();
                        for (String part : new String[]{text, url}) {
                            if (part != null) {
                                body.append(body.length() > 0 ? "\n" : "").append(part);
                            }
                        }
                        Intent send = new Intent(Intent.ACTION_SEND);
                        send.setType("text/plain");
                        send.putExtra(Intent.EXTRA_SUBJECT, title);
                        send.putExtra(Intent.EXTRA_TEXT, body.toString());
                        Intent chooser = Intent.createChooser(send, title);
                        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            context.startActivity(chooser);
                        } catch (RuntimeException e) {
                            if (callback != null) {
                                callback.onError(platform, ACTION_SHARE, e);
                            }
                            return;
                        }
                        // onComplete comes as soon as the chooser opens, with an empty map,
                        // whether or not the user then sends anything; the real sheet reports only
                        // once the chosen platform finishes the share.
                        if (callback != null) {
                            callback.onComplete(platform, ACTION_SHARE, new HashMap<String, Object>());
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (callback != null) {
                            callback.onCancel(platform, ACTION_SHARE);
                        }
                    }
                })
                .show();
    }
}
