package com.bradezo.app

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric

/**
 * The app as Android hosts it: the manifest's content providers exist before Application.onCreate.
 * Robolectric creates them only on first use (robolectric/robolectric#8461), so this does that step first.
 */
class HostedApp : AppContext() {
    override fun onCreate() {
        for (p in packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(p.name) as Class<ContentProvider>, p.authority)
        }
        super.onCreate()
    }
}
