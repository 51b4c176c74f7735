/*
 * Robolectric tests for the app's debug features. They cover switching debug mode by broadcast,
 * mailing a logcat file with the push log, showing a toast when the log file cannot be written,
 * and preparing the notifications directory through SoundManagerFactory. Broadcasts are sent and
 * then the main looper is idled, so receivers have finished before any assertion runs. Each test
 * uses the Robolectric application with its shadowed package manager and external storage.
 */
package eu.ralravik.RalraVik_cz.utils.debug;

import static eu.ralravik.RalraVik_cz.utils.debug.mode.DebugModeBroadcastReceiver.DEBUG_APP_PACKAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.BuildConfig;
import eu.ralravik.RalraVik_cz.utils.debug.mode.DebugModeBroadcastReceiver;
import eu.ralravik.RalraVik_cz.utils.debug.mode.DebugModeHolder;
import eu.ralravik.RalraVik_cz.utils.notification.sound.SoundManagerFactory;
import eu.ralravik.javalib.utils.notification.sound.SoundManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Robolectric has already created this App and run its onCreate, so the debug-mode receiver is
     * registered before any test sends a broadcast.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();
    /**
     * Expected logcat dump location: log/<application id>.logcat under the external storage root.
     */
    private final File logFile = new File(Environment.getExternalStorageDirectory(), "log/" + BuildConfig.APPLICATION_ID + ".logcat");

    /**
     * Broadcasts are queued on the main looper; idling it runs the receivers before this method
     * returns.
     */
    private void send(Intent intent) {
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends the debug-mode action for this application id, adding the enabled extra only when the
     * argument is non-null, and then reads the flag that results. A null argument tests the
     * missing-extra case.
     */
    private boolean switchDebugMode(Boolean enabled) {
        Intent intent = new Intent("eu.ralravik.lsdebugap.debug.mode." + BuildConfig.APPLICATION_ID);
        if (enabled != null) {
            intent.putExtra(DebugModeBroadcastReceiver.INTENT_DEBUG_MODE_ENABLED, enabled);
        }
        send(intent);
        return DebugModeHolder.getInstance().isEnabled();
    }

    @Test
    public void switchesDebugMode() {
        // The sequence shows that true and false are applied as sent, that a missing extra
        // switches the mode off, and that once the debug package is removed a true request leaves
        // the mode off.
        PackageInfo debugApp = new PackageInfo();
        debugApp.packageName = DEBUG_APP_PACKAGE;
        shadowOf(app.getPackageManager()).installPackage(debugApp);
        assertTrue(switchDebugMode(true));
        assertFalse(switchDebugMode(false));
        assertTrue(switchDebugMode(true));
        assertFalse(switchDebugMode(null));
        shadowOf(app.getPackageManager()).removePackage(DEBUG_APP_PACKAGE);
        assertFalse(switchDebugMode(true));
    }

    @Test
    public void mailsLogcatFileAndPushLog() throws Exception {
        // Injecting by hand gives the test the same singleton PushLogger that the receiver uses,
        // so the lines logged here must appear in the mail body.
        DebugSendIntentReceiver injected = new DebugSendIntentReceiver();
        ((DebugSendIntentReceiver_GeneratedInjector) app.generatedComponent()).injectDebugSendIntentReceiver(injected);
        injected.pushLogger.log("first");
        injected.pushLogger.log("second");

        // An explicit intent reaches the receiver directly, and it should write the log file and
        // then start a send activity.
        send(new Intent(app, DebugSendIntentReceiver.class));

        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a non-activity
        // context.
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[] {"debug@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("LOGCAT from " + BuildConfig.APPLICATION_ID, mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue((mail.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The attachment must be the file provider's content URI for the log file, not a raw file
        // path.
        assertEquals("content://eu.ralravik.RalraVik_cz.fileprovider/log/" + logFile.getName(),
                mail.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        // The body is a header, a blank line, then the push lines joined by newlines, the form
        // PushLoggerFactory.dump produces.
        assertEquals("Push log: \n\nfirst\nsecond", mail.getStringExtra(Intent.EXTRA_TEXT));
        // Dot does not match newlines, so the file must be one line: an info entry tagged logcat
        // that names the command logcat -v time -d.
        assertTrue(Files.readString(logFile.toPath()).matches(".* I/logcat\\(\\d+\\): logcat -v time -d\n"));
    }

    @Test
    public void showsToastWhenLogFileCannotBeWritten() {
        // A directory at the log file's path makes writing the file fail, so no mail activity
        // starts and the error toast appears instead.
        logFile.mkdirs();
        send(new Intent(app, DebugSendIntentReceiver.class));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("Error while saving debug!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void soundManagerPreparesNotificationsDirOnlyWhenMounted() throws Exception {
        Path dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS).toPath();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The directory is created owner-only, so the later check proves the factory granted
        // others read and execute.
        Files.createDirectories(dir, PosixFilePermissions.asFileAttribute(PosixFilePermissions.fromString("rwx------")));

        assertTrue(SoundManagerFactory.create(app) instanceof SoundManagerImpl);
        // Others' bits must now end in r-x, as setReadable and setExecutable with ownerOnly false
        // grant.
        assertTrue(PosixFilePermissions.toString(Files.getPosixFilePermissions(dir)).endsWith("r-x"));

        // With the directory deleted and storage unmounted, the factory must still build a manager
        // but must not recreate the directory.
        Files.delete(dir);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        assertTrue(SoundManagerFactory.create(app) instanceof SoundManagerImpl);
        assertFalse(Files.exists(dir));
    }
}
