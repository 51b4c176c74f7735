/*
 * Collects a debug report when a broadcast arrives: the device log is read from a one-shot logcat
 * process into a file under the app's files root, and that file is attached to an email send
 * intent whose body holds a dump of the injected push logger. Hilt fills pushLogger inside
 * super.onReceive, and only after that does sendMail run.
 */
package eu.ralravik.RalraVik_cz.utils.debug;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import eu.ralravik.RalraVik_cz.BuildConfig;
import eu.ralravik.RalraVik_cz.push.PushLoggerFactory;
import eu.ralravik.RalraVik_cz.utils.FileUtils;
import eu.ralravik.RalraVik_cz.utils.SharedToast;
import eu.ralravik.javalib.push.logger.PushLogger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

@AndroidEntryPoint(BroadcastReceiver.class)
public class DebugSendIntentReceiver extends Hilt_DebugSendIntentReceiver {
    /**
     * Set by Hilt during super.onReceive and read only by getContentText, so it must not be
     * touched before that call.
     */
    @Inject
    PushLogger pushLogger;

    private static final String EMAIL = "debug@mail.example";
    private static final String TYPE_MESSAGE_EMAIL = "message/rfc822";

    @Override
	public void onReceive(Context context, Intent intent) {
		// The generated Hilt base does its field injection here, so calling sendMail before this
		// line would leave pushLogger unset.
		super.onReceive(context, intent);
		sendMail(context);

	}

    @NonNull
    private String getContentText() {
        return "Push log: \n\n" + PushLoggerFactory.dump(pushLogger);
    }

    private void sendMail(Context context) {
		BufferedReader bufferedReader = null;
		BufferedWriter bufferedWriter = null;

		try {
			// The result of mkdirs is ignored; if the folder can't be made, the FileOutputStream
			// below throws and the error toast is shown instead.
			File folder = new File(FileUtils.getFilesRootDirectory() + "/log");
			folder.mkdirs();
			// The name comes from the application id and the stream opens without append, so each
			// report overwrites the previous file.
			File targetFile = new File(folder, BuildConfig.APPLICATION_ID + ".logcat");

			bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(targetFile)));
			// "-d" makes logcat dump its buffer and exit, so readLine eventually returns null and
			// the copy loop ends; "-v time" adds timestamps.
			Process logcatProcess = Runtime.getRuntime().exec("logcat -v time -d");
			bufferedReader = new BufferedReader(new InputStreamReader(logcatProcess.getInputStream()));
			String line;
			while ((line = bufferedReader.readLine()) != null) {
				bufferedWriter.write(line);
				bufferedWriter.newLine();
			}
			// Closed before the intent is built so all buffered lines are on disk when the
			// attachment is read.
			bufferedWriter.close();

			Intent emailIntent = new Intent(Intent.ACTION_SEND);
			emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { EMAIL });
			emailIntent.setType(TYPE_MESSAGE_EMAIL);
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, "LOGCAT from " + BuildConfig.APPLICATION_ID);
			// The authority must match a provider declared as the package name plus
			// ".fileprovider", or no shareable URI can be made.
			emailIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", targetFile));

			// Needed because the context given to a receiver is not an Activity.
			emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			emailIntent.putExtra(Intent.EXTRA_TEXT, getContentText());

			context.startActivity(emailIntent);

		} catch (IOException e) {
			SharedToast.showText("Error while saving debug!", Toast.LENGTH_LONG);
		} finally {
			// Closes whichever streams were opened, and any error while closing is swallowed.
			try{
				if (bufferedReader != null) {
					bufferedReader.close();
				}
				if (bufferedWriter != null) {
					bufferedWriter.close();
				}

			}catch( IOException e ){}

		}
	}

}
