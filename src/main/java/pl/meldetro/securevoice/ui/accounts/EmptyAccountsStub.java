/*
 * Declares an empty package-private class with no fields or methods.
 */
package pl.meldetro.securevoice.ui.accounts;

class EmptyAccountsStub {
}
