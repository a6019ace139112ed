/*
 * An empty package-private class with no members or behaviour.
 */
package pl.meldetro.securevoice.utils;

class Placeholder {

}
