/*
 * Receives a tapped call log entry, or a number to dial, from the list rows.
 */
package pl.meldetro.securevoice.ui.calllog;

public interface CallLogActionListener {
    void onEntryClick(CallLogEntry cle);
    void dial(String number);
}
