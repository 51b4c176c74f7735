/*
 * Hilt module that supplies one PushLogger shared across the singleton component, and turns a
 * logger's lines into a single string.
 */
package eu.ralravik.RalraVik_cz.push;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import eu.ralravik.javalib.push.logger.PushLogger;

@Module
@InstallIn(SingletonComponent.class)
public class PushLoggerFactory {

    @Provides
    @Singleton
    static PushLogger providePushLogger() {
        return new PushLogger();
    }

    /**
     * Lines are joined in logging order with newlines, so lines first and second give
     * first\nsecond, and an empty logger gives an empty string.
     */
    public static String dump(PushLogger pushLogger) {
        return String.join("\n", pushLogger.getLines());
    }
}
