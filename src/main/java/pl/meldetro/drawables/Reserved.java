/*
 * Declares a final class with no members of its own.
 */
package pl.meldetro.drawables;

public final class Reserved
{

}
