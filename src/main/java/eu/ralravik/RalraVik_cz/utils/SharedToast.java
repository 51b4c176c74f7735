/*
 * Shows toasts from any code through a static application context; init must run before showText,
 * which App.onCreate ensures.
 */
package eu.ralravik.RalraVik_cz.utils;

import android.content.Context;
import android.widget.Toast;

public class SharedToast {
    private static Context context;

    public static void init(Context context) {
        SharedToast.context = context.getApplicationContext();
    }

    public static void showText(String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
