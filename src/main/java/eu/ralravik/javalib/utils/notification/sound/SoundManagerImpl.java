/*
 * Sound manager that receives all of its collaborators through its constructor: file system,
 * media-store resolver, media store, media, destination directory, sound settings and application
 * id. It keeps each one unchanged in a final field. It declares no operations, so building an
 * instance is all it does. Every dependency is a library interface, which leaves Android types out
 * of this class.
 */
package eu.ralravik.javalib.utils.notification.sound;

import eu.ralravik.javalib.dependency.content.MediaStore;
import eu.ralravik.javalib.dependency.content.resolver.MediaStoreContentResolver;
import eu.ralravik.javalib.dependency.content.value.Media;
import eu.ralravik.javalib.utils.filesystem.File;
import eu.ralravik.javalib.utils.filesystem.FileSystem;

public class SoundManagerImpl implements SoundManager {
    private final FileSystem fileSystem;
    private final MediaStoreContentResolver contentResolver;
    private final MediaStore mediaStore;
    private final Media media;
    /**
     * The destination is the library File abstraction, not java.io.File; FileImpl is the adapter
     * that wraps a java.io.File.
     */
    private final File soundsDestinationDir;
    private final SoundSettings soundSettings;
    private final String applicationId;

    public SoundManagerImpl(FileSystem fileSystem, MediaStoreContentResolver contentResolver,
            MediaStore mediaStore, Media media, File soundsDestinationDir,
            SoundSettings soundSettings, String applicationId) {
        this.fileSystem = fileSystem;
        this.contentResolver = contentResolver;
        this.mediaStore = mediaStore;
        this.media = media;
        this.soundsDestinationDir = soundsDestinationDir;
        this.soundSettings = soundSettings;
        this.applicationId = applicationId;
    }
}
