/*
 * Plain holder with public mutable fields and no logic; callers fill it in and read it back.
 */
package pl.meldetro.securevoice.utils;

/**
 * What an account's registration looks like to the user: label, colour and whether it is
 * registered, with the last SIP status code.
 */
public class AccountStatus {
    public String label;
    public int color;
    public int colorRes;
    public boolean registered;
    public int statusCode;
}
