// Stand-in for the ads SDK's internals (com.google.android.gms:play-services-ads), which no
// registry serves: one step that works on a block, as zzbx implements it.
package com.google.android.gms.internal.ads;

interface zzbr {
    void zza(byte[] block, byte[] out);
}
