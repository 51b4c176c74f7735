/*
 * Interface without methods, implemented by MediaImpl and held by SoundManagerImpl.
 */
package eu.ralravik.javalib.dependency.content.value;

public interface Media {
}
