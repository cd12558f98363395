/*
 * Holds a string and an int fixed at construction, with no CREATOR of its own.
 */
package app.nearby;

import parcel.ParcelBase;

public final class StringIntDefault extends ParcelBase {
    public final String text;
    public final int value;

    public StringIntDefault(String text, int value) {
        this.text = text;
        this.value = value;
    }
}
