/*
 * Empty package-private class with no members or behaviour.
 */
package pl.meldetro.securevoice.service;

class ServicePlaceholder {

}
