/*
 * Empty class, passed to MediaStoreContentResolverImpl as a constructor dependency.
 */
package eu.ralravik.RalraVik_cz.dependency.content;

public class StorageHelper {
}
