package pl.meldetro.securevoice.service;

/**
 * The registrar refused the registration for good (426: the app must be updated).
 */
public class RegistrationException extends Exception {
}
