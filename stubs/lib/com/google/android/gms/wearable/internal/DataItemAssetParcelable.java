/*
 * Small stand-in for Google Play services' DataItemAssetParcelable, with the members this app
 * uses: a public constructor for an asset's id and key (ParcelCreatorDispatcher type 7).
 */
package com.google.android.gms.wearable.internal;

/**
 * Not parcelable here, unlike Play services' class.
 */
public final class DataItemAssetParcelable {
    public final String id;
    public final String key;

    public DataItemAssetParcelable(String id, String key) {
        this.id = id;
        this.key = key;
    }
}
