/*
 * Library file abstraction without methods; FileImpl wraps a java.io.File behind it.
 */
package eu.ralravik.javalib.utils.filesystem;

public interface File {
}
