/*
 * Interface without methods, implemented by MediaStoreContentResolverImpl and held by
 * SoundManagerImpl.
 */
package eu.ralravik.javalib.dependency.content.resolver;

public interface MediaStoreContentResolver {
}
