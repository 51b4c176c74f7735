/*
 * Empty class, passed to MediaStoreImpl as its only constructor dependency.
 */
package eu.ralravik.javalib.dependency.content;

public class ContentValuesBuilder {
}
