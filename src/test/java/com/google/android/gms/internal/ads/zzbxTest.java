/*
 * Runs zzbx's zza on a zzbp whose fields hold seeded random longs and checks how the state has
 * changed; both arrays passed are empty, so only the state is observed.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.lang.reflect.Field;
import java.util.Random;

import org.junit.Test;

public class zzbxTest {
    private static zzbp state() throws IllegalAccessException {
        zzbp state = new zzbp();
        // Seed 42 gives every call the same values, so two states built here start out equal;
        // every field is a long, so setLong fits each.
        Random random = new Random(42);
        for (Field field : zzbp.class.getDeclaredFields()) {
            field.setLong(state, random.nextLong());
        }
        return state;
    }

    @Test
    public void mixesTheStateInPlaceIntoTheResultsItsCommentsState() throws Exception {
        zzbp state = state();
        new zzbx(state).zza(new byte[0], new byte[0]);

        // The written fields are compared with values worked out from the read fields after the
        // call.
        assertEquals(state.zzju & state.zzjm, state.zzmv);
        assertEquals(state.zzju & state.zzjm, state.zzkd);
        assertEquals(state.zzju & ~state.zzjm, state.zzna);
        assertEquals(state.zzju & ~state.zzjm, state.zznc);
        assertEquals(state.zzjm ^ state.zzju, state.zzlu);
    }

    @Test
    public void eachCallMovesZzioOnFromWhereTheLastLeftIt() throws Exception {
        zzbp first = state();
        zzbp second = state();
        // The two states differ only in zzio, and they must still differ there after one call
        // each.
        second.zzio ^= 0xF0F0L;
        zzbr mix = new zzbx(first);
        mix.zza(new byte[0], new byte[0]);
        new zzbx(second).zza(new byte[0], new byte[0]);
        assertNotEquals(first.zzio, second.zzio);

        long afterOne = first.zzio;
        // A second call on the same instance moves zzio on again, so the state carries over
        // between calls.
        mix.zza(new byte[0], new byte[0]);
        assertNotEquals(afterOne, first.zzio);
    }
}
