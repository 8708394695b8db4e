/*
 * Dialog button listener that dismisses the dialog before finishing SmallVideoMainActivity; it
 * ignores the button index i, so every button wired to it exits.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.DialogInterface;

class ExitDialogListener
    implements DialogInterface.OnClickListener
{
    final SmallVideoMainActivity activity;

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.dismiss();
        activity.finish();
    }

    ExitDialogListener(SmallVideoMainActivity smallvideomainactivity)
    {
        activity = smallvideomainactivity;
    }
}
