/*
 * Android BroadcastReceiver whose onReceive handles delivered broadcast intents.
 */
package com.bradezo.app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
    }
}
