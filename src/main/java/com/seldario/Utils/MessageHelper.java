/*
 * Callers use the single constant, messages, and each show makes a new LENGTH_SHORT Toast.
 */
package com.seldario.Utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short messages to the user.
 */
public enum MessageHelper {
    messages;

    public void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
