/*
 * Sets up the application: after Hilt's setup in super.onCreate, it gives SharedToast the
 * application context and registers the debug-mode broadcast receiver.
 */
package eu.ralravik.RalraVik_cz;

import android.app.Application;

import dagger.hilt.android.HiltAndroidApp;

import eu.ralravik.RalraVik_cz.utils.SharedToast;
import eu.ralravik.RalraVik_cz.utils.debug.mode.DebugModeBroadcastReceiver;

@HiltAndroidApp(Application.class)
public class App extends Hilt_App {

    @Override
    public void onCreate() {
        super.onCreate();
        SharedToast.init(this);
        DebugModeBroadcastReceiver.register(this);
    }
}
