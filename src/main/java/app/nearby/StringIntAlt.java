/*
 * A string and an int fixed at construction; no CREATOR is declared here.
 */
package app.nearby;

import parcel.ParcelBase;

public final class StringIntAlt extends ParcelBase {
    public final String text;
    public final int value;

    public StringIntAlt(String text, int value) {
        this.text = text;
        this.value = value;
    }
}
