/*
 * JUnit tests of BiathlonRaceState's mode-dependent factor adjustment and its race-type tables.
 */
package com.at2.biathlonmanagerpro;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BiathlonRaceStateTest {
    private final BiathlonRaceState state = new BiathlonRaceState();

    @Test
    public void factorAdjustmentScalesByTheSharedFactorPerMode() {
        // factorAdjustment reads the shared factor from MainActivity.athlete, so that object is
        // reset to new values first.
        MainActivity.athlete = new BiathlonRaceState();
        // With the default factor, mode 1 at 800 and mode 2 at 66 give 1, mode 3 gives -1 and mode
        // 4 gives 0.
        assertEquals(1.0, state.factorAdjustment(800, 1), 1e-9);
        assertEquals(1.0, state.factorAdjustment(66, 2), 1e-9);
        assertEquals(-1.0, state.factorAdjustment(800, 3), 1e-9);
        assertEquals(0.0, state.factorAdjustment(800, 4), 1e-9);
    }

    @Test
    public void raceTypeTablesHoldLengthStagesTargetsAndCategory() {
        // Types 1 to 15 are filled, with two targets per shooting stage; index 16 stays 0.
        state.initRaceTypes();
        assertEquals(36, state.raceLengths[9]);
        assertEquals(8, state.shootingStages[9]);
        for (int type = 1; type < 16; type++) {
            assertEquals(2 * state.shootingStages[type], state.shotTargets[type]);
        }
        assertEquals(1, state.startFormats[10]);
        assertEquals(2, state.startFormats[12]);
        assertEquals(0, state.raceLengths[16]);
    }
}
