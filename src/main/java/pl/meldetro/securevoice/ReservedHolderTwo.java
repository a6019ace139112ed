/*
 * Final class with no members and no behaviour.
 */
package pl.meldetro.securevoice;

public final class ReservedHolderTwo {

}
