/*
 * A string and an int set once at construction; no creator is declared here.
 */
package app.nearby;

import parcel.ParcelBase;

public final class TextRecord extends ParcelBase {
    public final String text;
    public final int value;

    public TextRecord(String text, int value) {
        this.text = text;
        this.value = value;
    }
}
