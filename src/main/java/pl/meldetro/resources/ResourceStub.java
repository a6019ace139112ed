/*
 * Declares an empty final class with no fields or methods.
 */
package pl.meldetro.resources;

public final class ResourceStub {
}
