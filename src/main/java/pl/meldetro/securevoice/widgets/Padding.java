/*
 * Plain holder for four padding values, saved and restored by ColorStatusBar.
 */
package pl.meldetro.securevoice.widgets;

class Padding {
    int left;
    int top;
    int right;
    int bottom;
}
