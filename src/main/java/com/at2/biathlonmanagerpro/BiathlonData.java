/*
 * Holds the fixed tables of a biathlon career game and the random rolls made against them.
 * initStagePrograms fills seven parallel arrays indexed by a stage programme id. initTournaments
 * fills per-event arrays indexed by event number, and its stageProgramIds slots hold programme ids
 * that point into those seven arrays, so every id listed there must be an index the programme
 * tables fill. rollPerformance turns a skill value and an action type into a random number from a
 * fixed band, giving lower numbers to higher skill; it also reads the shared
 * MainActivity.career.tournamentIndex to switch to special bands during events 20, 21 and 22.
 * isWithinReach compares two values with a margin that widens above 750. Neither init method is
 * called inside this class, so callers must run both before reading any table.
 */
package com.at2.biathlonmanagerpro;

import java.util.Random;

public class BiathlonData {



    /**
     * Indexed by stage programme id, with 140 slots; initStagePrograms fills ids 1 to 123 and 130.
     * Entry i belongs with raceType1[i] to raceType6[i], and its value is how many of those six
     * slots hold a race, counted from raceType1.
     */
    int[] stageRaceCounts = new int[140];
    /**
     * Race type in slot 1 of programme i. The six raceType arrays share the same index, so any new
     * programme must be written to all of them together with stageRaceCounts.
     */
    int[] raceType1 = new int[140];
    int[] raceType2 = new int[140];
    int[] raceType3 = new int[140];
    int[] raceType4 = new int[140];
    int[] raceType5 = new int[140];
    int[] raceType6 = new int[140];

    /**
     * Per-event tables with 50 slots, indexed by event number; initTournaments fills events 1 to
     * 18 and 20 to 22, and index 0 keeps only the defaults its first loop writes.
     */
    int[] entryRankingLimits = new int[50];
    int[] rankingAtZeroPoints = new int[50];
    int[] rankingAtMaxPoints = new int[50];

    /**
     * Row is the event, column the stage slot. Events 1 to 22 fill slots 1 to stageCount[event],
     * and each value is an index into stageRaceCounts and the raceType arrays. With 20 columns the
     * highest usable slot is 19.
     */
    int[][] stageProgramIds = new int[50][20];

    /**
     * Number of stages per event, which is also the last filled column of that event's
     * stageProgramIds row.
     */
    int[] stageCount = new int[50];

    String[] eventNames = new String[50];
    String[] iconNames = new String[50];

    String[] descriptions = new String[50];

    /**
     * Same 50 by 20 shape as stageProgramIds. initTournaments writes only column 0 of rows 0 to 10
     * here.
     */
    String[][] stageNames = new String[50][20];

    /**
     * Also written only at column 0 of rows 0 to 10, by the default loop in initTournaments.
     */
    String[][] nationFiles = new String[50][20];

    /**
     * stagePrizes, secondTime and penalty are all per event and are set in initTournaments for
     * events 1 to 18 and 20 to 22.
     */
    int[] stagePrizes = new int[50];
    int[] secondTime = new int[50];
    int[] penalty = new int[50];

    int[] fieldSizes = new int[50];

    /**
     * These seven levels and tournamentListPage start at 1; no method in this class changes them.
     */
    int rivalSpeed0To7KmLevel = 1;
    int rivalSpeed7To15KmLevel = 1;
    int rivalSpeed15To36KmLevel = 1;
    int rivalAccuracyProneLevel = 1;
    int rivalAccuracyStandLevel = 1;
    int rivalFireRateProneLevel = 1;
    int rivalFireRateStandLevel = 1;
    int tournamentListPage = 1;


    boolean initialized = false;
    int championshipVenueIndex = 1;

    /**
     * Returns false only when performedValue is larger than observedValue by more than a margin.
     * The margin is 100 when observedValue is above 750 and 50 otherwise.
     */
    boolean isWithinReach(int observedValue, int performedValue) {

        // Strictly above 750, so an observedValue of exactly 750 still gets the narrower margin of
        // 50.
        if(observedValue > 750) {

            // Example: observed 800 and performed 901 gives 900 < 901, so the result is false;
            // performed 900 stays within reach.
            if (observedValue + 100 < performedValue) {
                return false;
            }

        }
        else{
            // Example: observed 750 and performed 801 gives 800 < 801, so false; observed 751 with
            // the same 801 would pass under the wider margin.
            if (observedValue + 50 < performedValue) {
                return false;
            }
        }

        // Also reached when performedValue is at or below observedValue, because only an excess is
        // checked.
        return true;
    }

    /**
     * Picks a band by actionType and skillValue and returns a random number inside it; nextInt(n)
     * + b yields b to b + n - 1. Higher skill selects lower bands. An actionType other than the
     * four strings returns 1, and a null actionType throws NullPointerException at the first
     * equals call.
     */
    public int rollPerformance(int skillValue, String actionType) {

        int result = 1;

        // A new generator per call, seeded by the runtime, so the same inputs give different
        // results on each call and cannot be replayed.
        Random random = new Random();
        // The first drawn value is discarded. It only advances the generator and plays no part in
        // which band is chosen.
        random.nextInt();

        // events 20, 21 and 22 (the championships) use their own ranges
        if(actionType.equals("skiing")){

            // The event overrides apply only when the skill is at or below their threshold. Above
            // it, the normal skill bands are used even during that event. The thresholds 45, 90
            // and 145 match entryRankingLimits for events 22, 21 and 20 as set in initTournaments.
            if(skillValue <= 45){
                // Worked case: skill 40 during event 22 returns 139 to 141. Because each of the
                // three checks compares the exact event index, at most one of these overrides can
                // fire on a call.
                if(MainActivity.career.tournamentIndex == 22){
                    return random.nextInt(3) + 139;
                }
            }

            if(skillValue <= 90){
                if(MainActivity.career.tournamentIndex == 21){
                    // Event 21 with skill 90 or less returns 130 to 137. A skill of 40 in event 21
                    // also lands here, since the skill 45 check only acts in event 22.
                    return random.nextInt(8) + 130;
                }
            }

            if(skillValue <= 145){
                if(MainActivity.career.tournamentIndex == 20){
                    // Event 20 with skill 145 or less returns 120 to 126. Skill 146 in event 20
                    // skips this and falls into the normal 101 to 150 band below, giving 109 to
                    // 116.
                    return random.nextInt(7) + 120;
                }
            }

            // Normal skiing bands are 50 wide up to skill 800, then 100 wide up to 1000. Zero or
            // negative skill also lands in this first band, 123 to 130. Neighbouring bands share
            // an end value, for example 123 is in both the first and second bands.
            if(skillValue <= 50) {
                result = random.nextInt(8) + 123;
            } else if(skillValue <= 100) {
                result = random.nextInt(8) + 116;
            } else if(skillValue <= 150) {
                result = random.nextInt(8) + 109;
            } else if(skillValue <= 200) {
                result = random.nextInt(8) + 102;
            } else if(skillValue <= 250) {
                // This band draws from 9 values, 94 to 102, one more than most skiing bands.
                result = random.nextInt(9) + 94;
            } else if(skillValue <= 300) {
                // Worked case: skill 275 fails the 250 test and passes the 300 test, so the result
                // is 87 to 94.
                result = random.nextInt(8) + 87;
            } else if(skillValue <= 350) {
                result = random.nextInt(8) + 80;
            } else if(skillValue <= 400) {
                result = random.nextInt(8) + 73;
            } else if(skillValue <= 450) {
                result = random.nextInt(8) + 66;
            } else if(skillValue <= 500) {
                result = random.nextInt(8) + 59;
            } else if(skillValue <= 550) {
                result = random.nextInt(8) + 52;
            } else if(skillValue <= 600) {
                result = random.nextInt(8) + 45;
            } else if(skillValue <= 650) {
                // Also 9 values wide, 37 to 45.
                result = random.nextInt(9) + 37;
            } else if(skillValue <= 700) {
                result = random.nextInt(8) + 30;
            } else if(skillValue <= 750) {
                result = random.nextInt(7) + 24;
            } else if(skillValue <= 800) {
                result = random.nextInt(7) + 18;
            } else if(skillValue <= 900) {
                // From here on the bands narrow to 5 values, 14 to 18 for skill 801 to 900.
                result = random.nextInt(5) + 14;
            } else if(skillValue <= 1000) {
                result = random.nextInt(5) + 8;
            } else {
                // Skill above 1000 returns exactly 1, with no randomness.
                result = 1;
            }


        } else if(actionType.equals("shooting")){

            // Event 21 forces this band at any skill. For example, skill 900 during event 21
            // returns 105 to 111 instead of the 10 to 14 its skill would give.
            if(skillValue <= 50 || MainActivity.career.tournamentIndex == 21) {
                return random.nextInt(7) + 105;
            } else if(skillValue <= 100 || MainActivity.career.tournamentIndex == 20) {
                return random.nextInt(7) + 99;
            } else if(skillValue <= 150) {
                return random.nextInt(7) + 92;
            } else if(skillValue <= 200) {
                // Bands in this branch draw from 5 to 8 values each; this one gives 85 to 92.
                return random.nextInt(8) + 85;
            } else if(skillValue <= 250) {
                return random.nextInt(8) + 78;
            } else if(skillValue <= 300) {
                return random.nextInt(8) + 71;
            } else if(skillValue <= 350) {
                return random.nextInt(7) + 65;
            } else if(skillValue <= 400) {
                return random.nextInt(7) + 59;
            } else if(skillValue <= 450) {
                return random.nextInt(7) + 53;
            } else if(skillValue <= 500) {
                return random.nextInt(7) + 47;
            } else if(skillValue <= 550) {
                return random.nextInt(7) + 41;
            } else if(skillValue <= 600) {
                return random.nextInt(7) + 35;
            } else if(skillValue <= 650) {
                // Only 6 values here, 30 to 35, where the bands around it draw 7.
                return random.nextInt(6) + 30;
            } else if(skillValue <= 700) {
                return random.nextInt(7) + 24;
            } else if(skillValue <= 750) {
                return random.nextInt(7) + 18;
            } else if(skillValue <= 800) {
                return random.nextInt(5) + 14;
            } else if(skillValue <= 900) {
                return random.nextInt(5) + 10;
            } else if(skillValue <= 1000) {
                // Skill 901 to 1000 gives 6 to 9, and above 1000 the fixed 1 below.
                return random.nextInt(4) + 6;
            } else {
                return 1;
            }

        } else if(actionType.equals("fire_prone")){

            // The event index is read once here and then checked before skill is considered.
            int event = MainActivity.career.tournamentIndex;

            // Unlike the skiing overrides, these apply at any skill. Example: event 22 returns 74
            // to 79 even for skill 900, whose normal band would be 4 to 8.
            if(event == 22) {
                return random.nextInt(6) + 74;
            } else if(event == 21){
                return random.nextInt(6) + 68;
            } else if(event == 20){
                // Event 20 returns 63 to 67. All other event indices fall through to the skill
                // bands below.
                return random.nextInt(5) + 63;
            }

            // Bands here are 4 to 6 values wide and drop by about 4 per step of 50 skill. Worked
            // case: skill 120 passes the 150 test and returns 59 to 62.
            if(skillValue <= 50) {
                return random.nextInt(6) + 67;
            } else if(skillValue <= 100) {
                return random.nextInt(5) + 62;
            } else if(skillValue <= 150) {
                return random.nextInt(4) + 59;
            } else if(skillValue <= 200) {
                return random.nextInt(5) + 55;
            } else if(skillValue <= 250) {
                return random.nextInt(5) + 51;
            } else if(skillValue <= 300) {
                return random.nextInt(5) + 47;
            } else if(skillValue <= 350) {
                return random.nextInt(5) + 43;
            } else if(skillValue <= 400) {
                return random.nextInt(5) + 39;
            } else if(skillValue <= 450) {
                return random.nextInt(5) + 35;
            } else if(skillValue <= 500) {
                return random.nextInt(5) + 31;
            } else if(skillValue <= 550) {
                return random.nextInt(5) + 27;
            } else if(skillValue <= 600) {
                return random.nextInt(5) + 23;
            } else if(skillValue <= 650) {
                // A 4-value band, 20 to 23, between two 5-value bands.
                return random.nextInt(4) + 20;
            } else if(skillValue <= 700) {
                return random.nextInt(5) + 16;
            } else if(skillValue <= 750) {
                return random.nextInt(5) + 12;
            } else if(skillValue <= 800) {
                return random.nextInt(5) + 8;
            } else if(skillValue <= 900) {
                return random.nextInt(5) + 4;
            } else if(skillValue <= 1000) {
                // Skill 901 to 1000 returns 1 to 4, so the value 1 can come from this band as well
                // as from skill above 1000.
                return random.nextInt(4) + 1;
            } else {
                return 1;
            }


        } else if(actionType.equals("fire_stand")){

            // Same structure as fire_prone, with bands set a few values higher.
            int event = MainActivity.career.tournamentIndex;

            // Event 22 returns 85 to 91, event 21 77 to 84 and event 20 71 to 76, at any skill.
            if(event == 22) {
                return random.nextInt(7) + 85;
            } else if(event == 21){
                return random.nextInt(8) + 77;
            } else if(event == 20){
                return random.nextInt(6) + 71;
            }

            // Worked case: skill 480 passes the 500 test and returns 35 to 40.
            if(skillValue <= 50) {
                return random.nextInt(8) + 76;
            } else if(skillValue <= 100) {
                return random.nextInt(6) + 70;
            } else if(skillValue <= 150) {
                return random.nextInt(5) + 66;
            } else if(skillValue <= 200) {
                return random.nextInt(5) + 62;
            } else if(skillValue <= 250) {
                return random.nextInt(6) + 57;
            } else if(skillValue <= 300) {
                return random.nextInt(5) + 53;
            } else if(skillValue <= 350) {
                return random.nextInt(6) + 48;
            } else if(skillValue <= 400) {
                return random.nextInt(5) + 44;
            } else if(skillValue <= 450) {
                return random.nextInt(5) + 40;
            } else if(skillValue <= 500) {
                return random.nextInt(6) + 35;
            } else if(skillValue <= 550) {
                return random.nextInt(5) + 31;
            } else if(skillValue <= 600) {
                return random.nextInt(6) + 26;
            } else if(skillValue <= 650) {
                return random.nextInt(5) + 22;
            } else if(skillValue <= 700) {
                return random.nextInt(5) + 18;
            } else if(skillValue <= 750) {
                return random.nextInt(6) + 13;
            } else if(skillValue <= 800) {
                return random.nextInt(5) + 9;
            } else if(skillValue <= 900) {
                return random.nextInt(6) + 4;
            } else if(skillValue <= 1000) {
                // Skill 901 to 1000 returns 1 to 4, as in fire_prone.
                return random.nextInt(4) + 1;
            } else {
                return 1;
            }


        }

        // Only the skiing branch assigns result and reaches this line; the other branches return
        // directly. An unknown actionType also ends here and gets the starting value 1.
        return result;
    }

    /**
     * This fills seven parallel stage programme tables (race count and race types 1 to 6) in
     * which the same index refers to the same entry across all arrays. Indices 1 to 123 and 130 are set. Index 0 and indices 124 to 129 keep the
     * default 0.
     */
    void initStagePrograms() {

        // Values in these tables range from 0 to 15 in the shown code. The early entries have 0
        // for raceType4, raceType5 and raceType6.
        stageRaceCounts[1] = 3;
        // In every entry set here, the slots up to stageRaceCounts are non-zero and the slots
        // after it are 0; entry 1 has count 3, so raceType1 to raceType3 hold races. Event 1 in
        // initTournaments lists entries 1 to 4.
        raceType1[1] = 1;
        raceType2[1] = 3;
        raceType3[1] = 1;
        raceType4[1] = 0;
        raceType5[1] = 0;
        raceType6[1] = 0;

        stageRaceCounts[2] = 3;
        raceType1[2] = 3;
        raceType2[2] = 1;
        raceType3[2] = 3;
        raceType4[2] = 0;
        raceType5[2] = 0;
        raceType6[2] = 0;

        stageRaceCounts[3] = 3;
        raceType1[3] = 3;
        raceType2[3] = 3;
        raceType3[3] = 1;
        raceType4[3] = 0;
        raceType5[3] = 0;
        raceType6[3] = 0;

        stageRaceCounts[4] = 3;
        raceType1[4] = 1;
        raceType2[4] = 3;
        raceType3[4] = 3;
        raceType4[4] = 0;
        raceType5[4] = 0;
        raceType6[4] = 0;

        // Event 2 lists entries 5 to 8, so this entry opens event 2.
        stageRaceCounts[5] = 3;
        raceType1[5] = 2;
        raceType2[5] = 1;
        raceType3[5] = 3;
        raceType4[5] = 0;
        raceType5[5] = 0;
        raceType6[5] = 0;

        // This is the first entry with a non-zero raceType4 value.
        stageRaceCounts[6] = 4;
        raceType1[6] = 3;
        raceType2[6] = 2;
        raceType3[6] = 1;
        raceType4[6] = 2;
        raceType5[6] = 0;
        raceType6[6] = 0;

        stageRaceCounts[7] = 3;
        raceType1[7] = 2;
        raceType2[7] = 3;
        raceType3[7] = 2;
        raceType4[7] = 0;
        raceType5[7] = 0;
        raceType6[7] = 0;

        stageRaceCounts[8] = 4;
        raceType1[8] = 2;
        raceType2[8] = 3;
        raceType3[8] = 1;
        raceType4[8] = 2;
        raceType5[8] = 0;
        raceType6[8] = 0;

        // Entries 9 to 13 form event 3, the first event with five stages.
        stageRaceCounts[9] = 3;
        raceType1[9] = 3;
        raceType2[9] = 1;
        raceType3[9] = 4;
        raceType4[9] = 0;
        raceType5[9] = 0;
        raceType6[9] = 0;

        stageRaceCounts[10] = 4;
        raceType1[10] = 4;
        raceType2[10] = 2;
        raceType3[10] = 1;
        raceType4[10] = 4;
        raceType5[10] = 0;
        raceType6[10] = 0;

        stageRaceCounts[11] = 3;
        raceType1[11] = 2;
        raceType2[11] = 4;
        raceType3[11] = 2;
        raceType4[11] = 0;
        raceType5[11] = 0;
        raceType6[11] = 0;

        stageRaceCounts[12] = 3;
        raceType1[12] = 4;
        raceType2[12] = 3;
        raceType3[12] = 4;
        raceType4[12] = 0;
        raceType5[12] = 0;
        raceType6[12] = 0;

        stageRaceCounts[13] = 4;
        raceType1[13] = 1;
        raceType2[13] = 2;
        raceType3[13] = 4;
        raceType4[13] = 4;
        raceType5[13] = 0;
        raceType6[13] = 0;

        // First appearance of type 10; entries 14 to 18 form event 4.
        stageRaceCounts[14] = 4;
        raceType1[14] = 1;
        raceType2[14] = 10;
        raceType3[14] = 4;
        raceType4[14] = 2;
        raceType5[14] = 0;
        raceType6[14] = 0;

        stageRaceCounts[15] = 3;
        raceType1[15] = 3;
        raceType2[15] = 10;
        raceType3[15] = 4;
        raceType4[15] = 0;
        raceType5[15] = 0;
        raceType6[15] = 0;

        stageRaceCounts[16] = 4;
        raceType1[16] = 1;
        raceType2[16] = 10;
        raceType3[16] = 10;
        raceType4[16] = 1;
        raceType5[16] = 0;
        raceType6[16] = 0;

        stageRaceCounts[17] = 3;
        raceType1[17] = 4;
        raceType2[17] = 10;
        raceType3[17] = 2;
        raceType4[17] = 0;
        raceType5[17] = 0;
        raceType6[17] = 0;

        stageRaceCounts[18] = 4;
        raceType1[18] = 4;
        raceType2[18] = 1;
        raceType3[18] = 10;
        raceType4[18] = 2;
        raceType5[18] = 0;
        raceType6[18] = 0;

        // First appearance of type 15; entries 19 to 23 form event 5.
        stageRaceCounts[19] = 4;
        raceType1[19] = 1;
        raceType2[19] = 15;
        raceType3[19] = 3;
        raceType4[19] = 4;
        raceType5[19] = 0;
        raceType6[19] = 0;

        stageRaceCounts[20] = 4;
        raceType1[20] = 15;
        raceType2[20] = 10;
        raceType3[20] = 4;
        raceType4[20] = 10;
        raceType5[20] = 0;
        raceType6[20] = 0;

        stageRaceCounts[21] = 3;
        raceType1[21] = 15;
        raceType2[21] = 10;
        raceType3[21] = 15;
        raceType4[21] = 0;
        raceType5[21] = 0;
        raceType6[21] = 0;

        stageRaceCounts[22] = 4;
        raceType1[22] = 4;
        raceType2[22] = 2;
        raceType3[22] = 15;
        raceType4[22] = 10;
        raceType5[22] = 0;
        raceType6[22] = 0;

        stageRaceCounts[23] = 4;
        raceType1[23] = 1;
        raceType2[23] = 15;
        raceType3[23] = 3;
        raceType4[23] = 4;
        raceType5[23] = 0;
        raceType6[23] = 0;

        // First appearance of type 12; entries 24 to 28 form event 6.
        stageRaceCounts[24] = 4;
        raceType1[24] = 2;
        raceType2[24] = 12;
        raceType3[24] = 1;
        raceType4[24] = 10;
        raceType5[24] = 0;
        raceType6[24] = 0;

        stageRaceCounts[25] = 4;
        raceType1[25] = 4;
        raceType2[25] = 1;
        raceType3[25] = 12;
        raceType4[25] = 15;
        raceType5[25] = 0;
        raceType6[25] = 0;

        stageRaceCounts[26] = 4;
        raceType1[26] = 3;
        raceType2[26] = 12;
        raceType3[26] = 10;
        raceType4[26] = 2;
        raceType5[26] = 0;
        raceType6[26] = 0;

        stageRaceCounts[27] = 4;
        raceType1[27] = 15;
        raceType2[27] = 12;
        raceType3[27] = 2;
        raceType4[27] = 12;
        raceType5[27] = 0;
        raceType6[27] = 0;

        stageRaceCounts[28] = 4;
        raceType1[28] = 3;
        raceType2[28] = 4;
        raceType3[28] = 10;
        raceType4[28] = 15;
        raceType5[28] = 0;
        raceType6[28] = 0;

        // Event 6 ends at entry 28 and event 7 starts at 30, so no event lists this entry 29.
        stageRaceCounts[29] = 4;
        raceType1[29] = 3;
        raceType2[29] = 12;
        raceType3[29] = 15;
        raceType4[29] = 12;
        raceType5[29] = 0;
        raceType6[29] = 0;

        // First appearance of type 5; entries 30 to 35 form event 7.
        stageRaceCounts[30] = 4;
        raceType1[30] = 5;
        raceType2[30] = 10;
        raceType3[30] = 1;
        raceType4[30] = 5;
        raceType5[30] = 0;
        raceType6[30] = 0;

        stageRaceCounts[31] = 4;
        raceType1[31] = 4;
        raceType2[31] = 2;
        raceType3[31] = 15;
        raceType4[31] = 12;
        raceType5[31] = 0;
        raceType6[31] = 0;

        // This is the first entry with a non-zero raceType5 value.
        stageRaceCounts[32] = 5;
        raceType1[32] = 2;
        raceType2[32] = 5;
        raceType3[32] = 10;
        raceType4[32] = 15;
        raceType5[32] = 4;
        raceType6[32] = 0;

        stageRaceCounts[33] = 4;
        raceType1[33] = 10;
        raceType2[33] = 3;
        raceType3[33] = 12;
        raceType4[33] = 5;
        raceType5[33] = 0;
        raceType6[33] = 0;

        stageRaceCounts[34] = 4;
        raceType1[34] = 5;
        raceType2[34] = 10;
        raceType3[34] = 10;
        raceType4[34] = 5;
        raceType5[34] = 0;
        raceType6[34] = 0;

        stageRaceCounts[35] = 4;
        raceType1[35] = 1;
        raceType2[35] = 2;
        raceType3[35] = 12;
        raceType4[35] = 5;
        raceType5[35] = 0;
        raceType6[35] = 0;

        // First appearance of type 6; entries 36 to 41 form event 8.
        stageRaceCounts[36] = 4;
        raceType1[36] = 3;
        raceType2[36] = 6;
        raceType3[36] = 10;
        raceType4[36] = 15;
        raceType5[36] = 0;
        raceType6[36] = 0;

        stageRaceCounts[37] = 5;
        raceType1[37] = 1;
        raceType2[37] = 2;
        raceType3[37] = 4;
        raceType4[37] = 6;
        raceType5[37] = 6;
        raceType6[37] = 0;

        stageRaceCounts[38] = 4;
        raceType1[38] = 5;
        raceType2[38] = 15;
        raceType3[38] = 6;
        raceType4[38] = 10;
        raceType5[38] = 0;
        raceType6[38] = 0;

        stageRaceCounts[39] = 5;
        raceType1[39] = 3;
        raceType2[39] = 12;
        raceType3[39] = 15;
        raceType4[39] = 12;
        raceType5[39] = 6;
        raceType6[39] = 0;

        stageRaceCounts[40] = 4;
        raceType1[40] = 5;
        raceType2[40] = 4;
        raceType3[40] = 3;
        raceType4[40] = 6;
        raceType5[40] = 0;
        raceType6[40] = 0;

        stageRaceCounts[41] = 4;
        raceType1[41] = 6;
        raceType2[41] = 5;
        raceType3[41] = 2;
        raceType4[41] = 12;
        raceType5[41] = 0;
        raceType6[41] = 0;

        // Entries 42 to 47 form event 9.
        stageRaceCounts[42] = 4;
        raceType1[42] = 6;
        raceType2[42] = 1;
        raceType3[42] = 12;
        raceType4[42] = 10;
        raceType5[42] = 0;
        raceType6[42] = 0;

        stageRaceCounts[43] = 5;
        raceType1[43] = 15;
        raceType2[43] = 5;
        raceType3[43] = 10;
        raceType4[43] = 5;
        raceType5[43] = 1;
        raceType6[43] = 0;

        stageRaceCounts[44] = 4;
        raceType1[44] = 15;
        raceType2[44] = 6;
        raceType3[44] = 6;
        raceType4[44] = 15;
        raceType5[44] = 0;
        raceType6[44] = 0;

        stageRaceCounts[45] = 5;
        raceType1[45] = 2;
        raceType2[45] = 3;
        raceType3[45] = 4;
        raceType4[45] = 5;
        raceType5[45] = 5;
        raceType6[45] = 0;

        stageRaceCounts[46] = 4;
        raceType1[46] = 6;
        raceType2[46] = 1;
        raceType3[46] = 3;
        raceType4[46] = 4;
        raceType5[46] = 0;
        raceType6[46] = 0;

        stageRaceCounts[47] = 5;
        raceType1[47] = 5;
        raceType2[47] = 2;
        raceType3[47] = 12;
        raceType4[47] = 15;
        raceType5[47] = 6;
        raceType6[47] = 0;

        // Event 9 ends at 47 and event 10 starts at 49, so no event lists entry 48.
        stageRaceCounts[48] = 5;
        raceType1[48] = 3;
        raceType2[48] = 12;
        raceType3[48] = 5;
        raceType4[48] = 1;
        raceType5[48] = 12;
        raceType6[48] = 0;

        // First appearance of type 7; entries 49 to 54 form event 10.
        stageRaceCounts[49] = 5;
        raceType1[49] = 7;
        raceType2[49] = 6;
        raceType3[49] = 15;
        raceType4[49] = 6;
        raceType5[49] = 7;
        raceType6[49] = 0;

        stageRaceCounts[50] = 4;
        raceType1[50] = 6;
        raceType2[50] = 15;
        raceType3[50] = 12;
        raceType4[50] = 7;
        raceType5[50] = 0;
        raceType6[50] = 0;

        stageRaceCounts[51] = 5;
        raceType1[51] = 5;
        raceType2[51] = 10;
        raceType3[51] = 5;
        raceType4[51] = 10;
        raceType5[51] = 7;
        raceType6[51] = 0;

        stageRaceCounts[52] = 5;
        raceType1[52] = 4;
        raceType2[52] = 15;
        raceType3[52] = 7;
        raceType4[52] = 10;
        raceType5[52] = 7;
        raceType6[52] = 0;

        stageRaceCounts[53] = 5;
        raceType1[53] = 6;
        raceType2[53] = 15;
        raceType3[53] = 12;
        raceType4[53] = 7;
        raceType5[53] = 2;
        raceType6[53] = 0;

        stageRaceCounts[54] = 4;
        raceType1[54] = 15;
        raceType2[54] = 12;
        raceType3[54] = 7;
        raceType4[54] = 7;
        raceType5[54] = 0;
        raceType6[54] = 0;

        // No event lists entry 55; event 11 starts at 56.
        stageRaceCounts[55] = 5;
        raceType1[55] = 3;
        raceType2[55] = 7;
        raceType3[55] = 15;
        raceType4[55] = 6;
        raceType5[55] = 5;
        raceType6[55] = 0;

        // First appearance of type 11; event 11 lists 56 to 59 and then 61.
        stageRaceCounts[56] = 5;
        raceType1[56] = 4;
        raceType2[56] = 11;
        raceType3[56] = 2;
        raceType4[56] = 4;
        raceType5[56] = 11;
        raceType6[56] = 0;

        stageRaceCounts[57] = 5;
        raceType1[57] = 15;
        raceType2[57] = 12;
        raceType3[57] = 7;
        raceType4[57] = 11;
        raceType5[57] = 7;
        raceType6[57] = 0;

        stageRaceCounts[58] = 5;
        raceType1[58] = 3;
        raceType2[58] = 10;
        raceType3[58] = 6;
        raceType4[58] = 5;
        raceType5[58] = 12;
        raceType6[58] = 0;

        stageRaceCounts[59] = 4;
        raceType1[59] = 1;
        raceType2[59] = 7;
        raceType3[59] = 7;
        raceType4[59] = 11;
        raceType5[59] = 0;
        raceType6[59] = 0;

        // Event 11 skips from 59 to 61, so no event lists this entry 60.
        stageRaceCounts[60] = 5;
        raceType1[60] = 7;
        raceType2[60] = 11;
        raceType3[60] = 6;
        raceType4[60] = 10;
        raceType5[60] = 15;
        raceType6[60] = 0;

        stageRaceCounts[61] = 5;
        raceType1[61] = 2;
        raceType2[61] = 12;
        raceType3[61] = 11;
        raceType4[61] = 3;
        raceType5[61] = 12;
        raceType6[61] = 0;

        // No event lists entry 62; event 12 starts at 63.
        stageRaceCounts[62] = 5;
        raceType1[62] = 4;
        raceType2[62] = 11;
        raceType3[62] = 5;
        raceType4[62] = 6;
        raceType5[62] = 11;
        raceType6[62] = 0;

        // First appearance of type 8; entries 63 to 68 form event 12.
        stageRaceCounts[63] = 5;
        raceType1[63] = 8;
        raceType2[63] = 7;
        raceType3[63] = 1;
        raceType4[63] = 7;
        raceType5[63] = 8;
        raceType6[63] = 0;

        stageRaceCounts[64] = 5;
        raceType1[64] = 7;
        raceType2[64] = 11;
        raceType3[64] = 8;
        raceType4[64] = 11;
        raceType5[64] = 7;
        raceType6[64] = 0;

        stageRaceCounts[65] = 5;
        raceType1[65] = 5;
        raceType2[65] = 15;
        raceType3[65] = 12;
        raceType4[65] = 8;
        raceType5[65] = 11;
        raceType6[65] = 0;

        stageRaceCounts[66] = 5;
        raceType1[66] = 8;
        raceType2[66] = 11;
        raceType3[66] = 8;
        raceType4[66] = 10;
        raceType5[66] = 8;
        raceType6[66] = 0;

        stageRaceCounts[67] = 5;
        raceType1[67] = 15;
        raceType2[67] = 6;
        raceType3[67] = 7;
        raceType4[67] = 8;
        raceType5[67] = 11;
        raceType6[67] = 0;

        stageRaceCounts[68] = 5;
        raceType1[68] = 11;
        raceType2[68] = 8;
        raceType3[68] = 4;
        raceType4[68] = 8;
        raceType5[68] = 11;
        raceType6[68] = 0;

        // Entries 69 and 70 fall between events 12 and 13, and no event lists either.
        stageRaceCounts[69] = 5;
        raceType1[69] = 7;
        raceType2[69] = 8;
        raceType3[69] = 5;
        raceType4[69] = 2;
        raceType5[69] = 12;
        raceType6[69] = 0;

        stageRaceCounts[70] = 5;
        raceType1[70] = 1;
        raceType2[70] = 3;
        raceType3[70] = 10;
        raceType4[70] = 5;
        raceType5[70] = 11;
        raceType6[70] = 0;

        // Entries 71 to 75 form event 13.
        stageRaceCounts[71] = 5;
        raceType1[71] = 1;
        raceType2[71] = 15;
        raceType3[71] = 6;
        raceType4[71] = 7;
        raceType5[71] = 8;
        raceType6[71] = 0;

        stageRaceCounts[72] = 5;
        raceType1[72] = 3;
        raceType2[72] = 12;
        raceType3[72] = 11;
        raceType4[72] = 8;
        raceType5[72] = 8;
        raceType6[72] = 0;

        stageRaceCounts[73] = 5;
        raceType1[73] = 5;
        raceType2[73] = 11;
        raceType3[73] = 3;
        raceType4[73] = 10;
        raceType5[73] = 8;
        raceType6[73] = 0;

        // This is the first entry with a non-zero raceType6 value. Most entries before it and many
        // after it keep raceType6 at 0.
        stageRaceCounts[74] = 6;
        raceType1[74] = 6;
        raceType2[74] = 7;
        raceType3[74] = 8;
        raceType4[74] = 8;
        raceType5[74] = 7;
        raceType6[74] = 6;

        stageRaceCounts[75] = 5;
        raceType1[75] = 15;
        raceType2[75] = 11;
        raceType3[75] = 2;
        raceType4[75] = 11;
        raceType5[75] = 4;
        raceType6[75] = 0;

        // Entries 76 to 78 fall between events 13 and 14, and no event lists them.
        stageRaceCounts[76] = 5;
        raceType1[76] = 6;
        raceType2[76] = 5;
        raceType3[76] = 11;
        raceType4[76] = 2;
        raceType5[76] = 12;
        raceType6[76] = 0;

        stageRaceCounts[77] = 5;
        raceType1[77] = 4;
        raceType2[77] = 11;
        raceType3[77] = 8;
        raceType4[77] = 7;
        raceType5[77] = 6;
        raceType6[77] = 0;

        stageRaceCounts[78] = 5;
        raceType1[78] = 15;
        raceType2[78] = 12;
        raceType3[78] = 8;
        raceType4[78] = 10;
        raceType5[78] = 11;
        raceType6[78] = 0;

        // First appearance of type 13; entries 79 to 85 form event 14.
        stageRaceCounts[79] = 6;
        raceType1[79] = 2;
        raceType2[79] = 13;
        raceType3[79] = 8;
        raceType4[79] = 6;
        raceType5[79] = 1;
        raceType6[79] = 12;

        stageRaceCounts[80] = 5;
        raceType1[80] = 4;
        raceType2[80] = 13;
        raceType3[80] = 11;
        raceType4[80] = 3;
        raceType5[80] = 12;
        raceType6[80] = 0;

        stageRaceCounts[81] = 6;
        raceType1[81] = 15;
        raceType2[81] = 10;
        raceType3[81] = 7;
        raceType4[81] = 8;
        raceType5[81] = 1;
        raceType6[81] = 13;

        stageRaceCounts[82] = 5;
        raceType1[82] = 2;
        raceType2[82] = 13;
        raceType3[82] = 11;
        raceType4[82] = 5;
        raceType5[82] = 2;
        raceType6[82] = 0;

        stageRaceCounts[83] = 5;
        raceType1[83] = 1;
        raceType2[83] = 8;
        raceType3[83] = 3;
        raceType4[83] = 7;
        raceType5[83] = 6;
        raceType6[83] = 0;

        stageRaceCounts[84] = 5;
        raceType1[84] = 5;
        raceType2[84] = 8;
        raceType3[84] = 10;
        raceType4[84] = 5;
        raceType5[84] = 6;
        raceType6[84] = 0;

        stageRaceCounts[85] = 6;
        raceType1[85] = 4;
        raceType2[85] = 13;
        raceType3[85] = 6;
        raceType4[85] = 3;
        raceType5[85] = 12;
        raceType6[85] = 15;

        // No event lists entry 86; event 15 starts at 87.
        stageRaceCounts[86] = 5;
        raceType1[86] = 7;
        raceType2[86] = 8;
        raceType3[86] = 1;
        raceType4[86] = 13;
        raceType5[86] = 11;
        raceType6[86] = 0;

        // First appearance of type 14; entries 87 to 94 form event 15.
        stageRaceCounts[87] = 5;
        raceType1[87] = 7;
        raceType2[87] = 14;
        raceType3[87] = 5;
        raceType4[87] = 11;
        raceType5[87] = 4;
        raceType6[87] = 0;

        stageRaceCounts[88] = 6;
        raceType1[88] = 4;
        raceType2[88] = 10;
        raceType3[88] = 5;
        raceType4[88] = 14;
        raceType5[88] = 8;
        raceType6[88] = 10;

        stageRaceCounts[89] = 5;
        raceType1[89] = 5;
        raceType2[89] = 14;
        raceType3[89] = 13;
        raceType4[89] = 7;
        raceType5[89] = 14;
        raceType6[89] = 0;

        stageRaceCounts[90] = 5;
        raceType1[90] = 8;
        raceType2[90] = 14;
        raceType3[90] = 6;
        raceType4[90] = 14;
        raceType5[90] = 8;
        raceType6[90] = 0;

        stageRaceCounts[91] = 6;
        raceType1[91] = 1;
        raceType2[91] = 13;
        raceType3[91] = 14;
        raceType4[91] = 14;
        raceType5[91] = 2;
        raceType6[91] = 12;

        stageRaceCounts[92] = 5;
        raceType1[92] = 4;
        raceType2[92] = 8;
        raceType3[92] = 6;
        raceType4[92] = 14;
        raceType5[92] = 6;
        raceType6[92] = 0;

        stageRaceCounts[93] = 6;
        raceType1[93] = 3;
        raceType2[93] = 10;
        raceType3[93] = 5;
        raceType4[93] = 11;
        raceType5[93] = 7;
        raceType6[93] = 14;

        stageRaceCounts[94] = 5;
        raceType1[94] = 2;
        raceType2[94] = 14;
        raceType3[94] = 3;
        raceType4[94] = 14;
        raceType5[94] = 4;
        raceType6[94] = 0;

        // No event lists entry 95; event 16 starts at 96.
        stageRaceCounts[95] = 6;
        raceType1[95] = 7;
        raceType2[95] = 8;
        raceType3[95] = 3;
        raceType4[95] = 6;
        raceType5[95] = 15;
        raceType6[95] = 1;

        // First appearance of type 9, the last new type; from here all values 1 to 15 have
        // appeared. Entries 96 to 103 form event 16.
        stageRaceCounts[96] = 5;
        raceType1[96] = 2;
        raceType2[96] = 4;
        raceType3[96] = 7;
        raceType4[96] = 5;
        raceType5[96] = 9;
        raceType6[96] = 0;

        stageRaceCounts[97] = 6;
        raceType1[97] = 14;
        raceType2[97] = 4;
        raceType3[97] = 13;
        raceType4[97] = 14;
        raceType5[97] = 3;
        raceType6[97] = 12;

        stageRaceCounts[98] = 6;
        raceType1[98] = 9;
        raceType2[98] = 5;
        raceType3[98] = 14;
        raceType4[98] = 14;
        raceType5[98] = 5;
        raceType6[98] = 9;

        stageRaceCounts[99] = 5;
        raceType1[99] = 4;
        raceType2[99] = 1;
        raceType3[99] = 13;
        raceType4[99] = 9;
        raceType5[99] = 9;
        raceType6[99] = 0;

        stageRaceCounts[100] = 5;
        raceType1[100] = 7;
        raceType2[100] = 14;
        raceType3[100] = 9;
        raceType4[100] = 3;
        raceType5[100] = 10;
        raceType6[100] = 0;

        stageRaceCounts[101] = 6;
        raceType1[101] = 9;
        raceType2[101] = 2;
        raceType3[101] = 13;
        raceType4[101] = 15;
        raceType5[101] = 4;
        raceType6[101] = 13;

        stageRaceCounts[102] = 6;
        raceType1[102] = 8;
        raceType2[102] = 9;
        raceType3[102] = 10;
        raceType4[102] = 11;
        raceType5[102] = 9;
        raceType6[102] = 8;

        stageRaceCounts[103] = 6;
        raceType1[103] = 8;
        raceType2[103] = 1;
        raceType3[103] = 13;
        raceType4[103] = 14;
        raceType5[103] = 7;
        raceType6[103] = 9;

        // No event lists entry 104; event 17 starts at 105.
        stageRaceCounts[104] = 5;
        raceType1[104] = 6;
        raceType2[104] = 5;
        raceType3[104] = 15;
        raceType4[104] = 5;
        raceType5[104] = 6;
        raceType6[104] = 0;

        // Entries 105 to 112 form event 17.
        stageRaceCounts[105] = 6;
        raceType1[105] = 15;
        raceType2[105] = 13;
        raceType3[105] = 9;
        raceType4[105] = 9;
        raceType5[105] = 15;
        raceType6[105] = 13;

        stageRaceCounts[106] = 5;
        raceType1[106] = 9;
        raceType2[106] = 6;
        raceType3[106] = 14;
        raceType4[106] = 6;
        raceType5[106] = 9;
        raceType6[106] = 0;

        stageRaceCounts[107] = 6;
        raceType1[107] = 5;
        raceType2[107] = 8;
        raceType3[107] = 2;
        raceType4[107] = 12;
        raceType5[107] = 8;
        raceType6[107] = 9;

        stageRaceCounts[108] = 5;
        raceType1[108] = 5;
        raceType2[108] = 6;
        raceType3[108] = 8;
        raceType4[108] = 9;
        raceType5[108] = 14;
        raceType6[108] = 0;

        stageRaceCounts[109] = 6;
        raceType1[109] = 6;
        raceType2[109] = 5;
        raceType3[109] = 15;
        raceType4[109] = 13;
        raceType5[109] = 9;
        raceType6[109] = 14;

        stageRaceCounts[110] = 6;
        raceType1[110] = 7;
        raceType2[110] = 8;
        raceType3[110] = 9;
        raceType4[110] = 14;
        raceType5[110] = 6;
        raceType6[110] = 14;

        stageRaceCounts[111] = 5;
        raceType1[111] = 5;
        raceType2[111] = 6;
        raceType3[111] = 13;
        raceType4[111] = 14;
        raceType5[111] = 9;
        raceType6[111] = 0;

        stageRaceCounts[112] = 6;
        raceType1[112] = 9;
        raceType2[112] = 10;
        raceType3[112] = 7;
        raceType4[112] = 11;
        raceType5[112] = 8;
        raceType6[112] = 14;

        // No event lists entry 113; event 18 starts at 114.
        stageRaceCounts[113] = 6;
        raceType1[113] = 5;
        raceType2[113] = 13;
        raceType3[113] = 11;
        raceType4[113] = 5;
        raceType5[113] = 13;
        raceType6[113] = 11;

        // Entries 114 to 122 form event 18, which lists 122 before 121.
        stageRaceCounts[114] = 6;
        raceType1[114] = 7;
        raceType2[114] = 9;
        raceType3[114] = 8;
        raceType4[114] = 9;
        raceType5[114] = 6;
        raceType6[114] = 13;

        stageRaceCounts[115] = 6;
        raceType1[115] = 8;
        raceType2[115] = 3;
        raceType3[115] = 12;
        raceType4[115] = 4;
        raceType5[115] = 13;
        raceType6[115] = 9;

        stageRaceCounts[116] = 6;
        raceType1[116] = 7;
        raceType2[116] = 2;
        raceType3[116] = 13;
        raceType4[116] = 9;
        raceType5[116] = 11;
        raceType6[116] = 9;

        stageRaceCounts[117] = 6;
        raceType1[117] = 7;
        raceType2[117] = 10;
        raceType3[117] = 8;
        raceType4[117] = 11;
        raceType5[117] = 9;
        raceType6[117] = 14;

        stageRaceCounts[118] = 5;
        raceType1[118] = 9;
        raceType2[118] = 1;
        raceType3[118] = 9;
        raceType4[118] = 1;
        raceType5[118] = 9;
        raceType6[118] = 0;

        stageRaceCounts[119] = 5;
        raceType1[119] = 9;
        raceType2[119] = 10;
        raceType3[119] = 9;
        raceType4[119] = 14;
        raceType5[119] = 9;
        raceType6[119] = 0;

        stageRaceCounts[120] = 6;
        raceType1[120] = 8;
        raceType2[120] = 7;
        raceType3[120] = 14;
        raceType4[120] = 2;
        raceType5[120] = 12;
        raceType6[120] = 9;

        stageRaceCounts[121] = 6;
        raceType1[121] = 5;
        raceType2[121] = 8;
        raceType3[121] = 14;
        raceType4[121] = 9;
        raceType5[121] = 4;
        raceType6[121] = 13;

        stageRaceCounts[122] = 6;
        raceType1[122] = 5;
        raceType2[122] = 15;
        raceType3[122] = 13;
        raceType4[122] = 6;
        raceType5[122] = 15;
        raceType6[122] = 12;

        // Event 18's last slot lists 121, so no event lists this entry 123.
        stageRaceCounts[123] = 6;
        raceType1[123] = 10;
        raceType2[123] = 9;
        raceType3[123] = 14;
        raceType4[123] = 14;
        raceType5[123] = 9;
        raceType6[123] = 11;

        // Index 130 is the entry that stageProgramIds lists for events 20, 21 and 22. raceType5 and
        // raceType6 are not assigned for it, so both stay 0.
        stageRaceCounts[130] = 4;
        raceType1[130] = 1;
        raceType2[130] = 12;
        raceType3[130] = 10;
        raceType4[130] = 3;

    }

    /**
     * Fills every per-event table. Events 1 to 18 tighten step by step: entryRankingLimits falls,
     * while prizes, penalty and field size rise. Events 20 to 22 each have a single stage using
     * programme 130. Index 19 gets no assignment, so its name stays null and its stageCount 0.
     */
    void initTournaments() {

        // Each of the 40 passes writes the same values, so the result is the same as a single
        // pass.
        for(int i=0;i<40;i++) {

            // This writes defaults for indices 0 to 10. The explicit assignments below then
            // overwrite indices 1 to 10, so after this method only index 0 keeps these defaults.
            // Its entryRankingLimits is 1000 and its stageCount is 1.
            for(int race=0;race<11;race++) {
                eventNames[race] = "Tournament 1";
                entryRankingLimits[race] = 1000;
                stageCount[race] = 1;
                stageProgramIds[race][0] = 0;
                rankingAtZeroPoints[race] = 0;
                rankingAtMaxPoints[race] = 0;
                stageNames[race][0] = "Stage 1";
                // nationFiles and stageNames are written only at column 0 here, and the event
                // blocks below never write them.
                nationFiles[race][0] = "bulgaria96";
            }
        }

        // For each event, stageCount equals the number of stageProgramIds filled from slot 1.
        // Changing one without the other leaves a stage with id 0 or an id that is never reached.
        eventNames[1] = "East European Challenge";
        iconNames[1] = "accuracy1_96";
        // entryRankingLimits and rankingAtZeroPoints are equal here. From event 2 to event 18, rankingAtZeroPoints is always
        // 100 above entryRankingLimits, and rankingAtMaxPoints is below both.
        entryRankingLimits[1] = 1000;
        rankingAtZeroPoints[1] = 1000;
        rankingAtMaxPoints[1] = 800;
        stageCount[1] = 4;
        // Stage slots 1 to 4 map to programmes 1 to 4 in order; slot 0 is left at the 0 the loop
        // wrote.
        stageProgramIds[1][1] = 1;
        stageProgramIds[1][2] = 2;
        stageProgramIds[1][3] = 3;
        stageProgramIds[1][4] = 4;
        // For events 1 to 18, secondTime is exactly twice stagePrizes. For example, event 1 has 100
        // and 200.
        stagePrizes[1] = 100;
        secondTime[1] = 200;
        penalty[1] = 10;
        fieldSizes[1] = 40;

        eventNames[2] = "West European Challenge";
        iconNames[2] = "accuracy2_96";
        // From event 2 on, entryRankingLimits falls by 100 to event 3 and then by exactly 50 per
        // event, ending at 50 for event 18.
        entryRankingLimits[2] = 900;
        rankingAtZeroPoints[2] = 1000;
        rankingAtMaxPoints[2] = 715;
        stageCount[2] = 4;
        stageProgramIds[2][1] = 5;
        stageProgramIds[2][2] = 6;
        stageProgramIds[2][3] = 7;
        stageProgramIds[2][4] = 8;
        stagePrizes[2] = 150;
        secondTime[2] = 300;
        penalty[2] = 15;
        fieldSizes[2] = 41;

        eventNames[3] = "Top Challenge";
        iconNames[3] = "accuracy1_96";
        // For events 3 and 5 to 13, rankingAtMaxPoints sits exactly 120 below entryRankingLimits,
        // for example 800 and 680 here. Event 4 uses 125.
        entryRankingLimits[3] = 800;
        rankingAtZeroPoints[3] = 900;
        rankingAtMaxPoints[3] = 680;
        stageCount[3] = 5;
        stageProgramIds[3][1] = 9;
        stageProgramIds[3][2] = 10;
        stageProgramIds[3][3] = 11;
        stageProgramIds[3][4] = 12;
        stageProgramIds[3][5] = 13;
        // stagePrizes rises by 50 from event 1 to 3, then by 25 to event 7, then by smaller steps.
        stagePrizes[3] = 200;
        secondTime[3] = 400;
        penalty[3] = 20;
        fieldSizes[3] = 42;

        // Events 3 to 18 share the same name and raceType2 file. They differ only in their numbers,
        // which tighten as the event index rises.
        eventNames[4] = "Top Challenge";
        iconNames[4] = "accuracy1_96";
        entryRankingLimits[4] = 750;
        rankingAtZeroPoints[4] = 850;
        rankingAtMaxPoints[4] = 625;
        stageCount[4] = 5;
        stageProgramIds[4][1] = 14;
        stageProgramIds[4][2] = 15;
        stageProgramIds[4][3] = 16;
        stageProgramIds[4][4] = 17;
        stageProgramIds[4][5] = 18;
        stagePrizes[4] = 225;
        secondTime[4] = 450;
        penalty[4] = 25;
        fieldSizes[4] = 43;

        eventNames[5] = "Top Challenge";
        iconNames[5] = "accuracy1_96";
        entryRankingLimits[5] = 700;
        rankingAtZeroPoints[5] = 800;
        rankingAtMaxPoints[5] = 580;
        stageCount[5] = 5;
        stageProgramIds[5][1] = 19;
        stageProgramIds[5][2] = 20;
        stageProgramIds[5][3] = 21;
        stageProgramIds[5][4] = 22;
        stageProgramIds[5][5] = 23;
        stagePrizes[5] = 250;
        secondTime[5] = 500;
        penalty[5] = 30;
        fieldSizes[5] = 44;

        eventNames[6] = "Top Challenge";
        iconNames[6] = "accuracy1_96";
        entryRankingLimits[6] = 650;
        rankingAtZeroPoints[6] = 750;
        rankingAtMaxPoints[6] = 530;
        stageCount[6] = 5;
        stageProgramIds[6][1] = 24;
        stageProgramIds[6][2] = 25;
        stageProgramIds[6][3] = 26;
        stageProgramIds[6][4] = 27;
        stageProgramIds[6][5] = 28;
        stagePrizes[6] = 275;
        secondTime[6] = 550;
        // Penalty rises by 5 per event up to event 5, then by 3 from here.
        penalty[6] = 33;
        fieldSizes[6] = 45;

        eventNames[7] = "Top Challenge";
        iconNames[7] = "accuracy1_96";
        entryRankingLimits[7] = 600;
        rankingAtZeroPoints[7] = 700;
        rankingAtMaxPoints[7] = 480;
        stageCount[7] = 6;
        // Starts at programme 30 because programme 29 is not assigned to any event. This event has
        // 6 stages, matching slots 1 to 6.
        stageProgramIds[7][1] = 30;
        stageProgramIds[7][2] = 31;
        stageProgramIds[7][3] = 32;
        stageProgramIds[7][4] = 33;
        stageProgramIds[7][5] = 34;
        stageProgramIds[7][6] = 35;
        stagePrizes[7] = 300;
        secondTime[7] = 600;
        penalty[7] = 36;
        fieldSizes[7] = 46;

        eventNames[8] = "Top Challenge";
        iconNames[8] = "accuracy1_96";
        entryRankingLimits[8] = 550;
        rankingAtZeroPoints[8] = 650;
        rankingAtMaxPoints[8] = 430;
        stageCount[8] = 6;
        stageProgramIds[8][1] = 36;
        stageProgramIds[8][2] = 37;
        stageProgramIds[8][3] = 38;
        stageProgramIds[8][4] = 39;
        stageProgramIds[8][5] = 40;
        stageProgramIds[8][6] = 41;
        stagePrizes[8] = 310;
        secondTime[8] = 620;
        penalty[8] = 39;
        // fieldSizes skips 47, jumping from 46 to 48.
        fieldSizes[8] = 48;

        eventNames[9] = "Top Challenge";
        iconNames[9] = "accuracy1_96";
        entryRankingLimits[9] = 500;
        rankingAtZeroPoints[9] = 600;
        rankingAtMaxPoints[9] = 380;
        stageCount[9] = 6;
        stageProgramIds[9][1] = 42;
        stageProgramIds[9][2] = 43;
        stageProgramIds[9][3] = 44;
        stageProgramIds[9][4] = 45;
        stageProgramIds[9][5] = 46;
        stageProgramIds[9][6] = 47;
        stagePrizes[9] = 320;
        secondTime[9] = 640;
        penalty[9] = 42;
        fieldSizes[9] = 49;

        eventNames[10] = "Top Challenge";
        iconNames[10] = "accuracy1_96";
        entryRankingLimits[10] = 450;
        rankingAtZeroPoints[10] = 550;
        rankingAtMaxPoints[10] = 330;
        stageCount[10] = 6;
        // Starts at 49, passing over programme 48.
        stageProgramIds[10][1] = 49;
        stageProgramIds[10][2] = 50;
        stageProgramIds[10][3] = 51;
        stageProgramIds[10][4] = 52;
        stageProgramIds[10][5] = 53;
        stageProgramIds[10][6] = 54;
        stagePrizes[10] = 330;
        secondTime[10] = 660;
        penalty[10] = 45;
        fieldSizes[10] = 51;

        eventNames[11] = "Top Challenge";
        iconNames[11] = "accuracy1_96";
        entryRankingLimits[11] = 400;
        rankingAtZeroPoints[11] = 500;
        rankingAtMaxPoints[11] = 280;
        stageCount[11] = 5;
        stageProgramIds[11][1] = 56;
        stageProgramIds[11][2] = 57;
        stageProgramIds[11][3] = 58;
        stageProgramIds[11][4] = 59;
        // Slot 5 jumps from 59 to 61, passing over programme 60; stageCount 5 still matches the
        // five filled slots.
        stageProgramIds[11][5] = 61;
        // Events 10 and 11 share the same stagePrizes, secondTime and penalty, 330, 660 and 45.
        stagePrizes[11] = 330;
        secondTime[11] = 660;
        penalty[11] = 45;
        fieldSizes[11] = 52;

        eventNames[12] = "Top Challenge";
        iconNames[12] = "accuracy1_96";
        entryRankingLimits[12] = 350;
        rankingAtZeroPoints[12] = 450;
        rankingAtMaxPoints[12] = 230;
        stageCount[12] = 6;
        // Starts at 63, passing over programme 62.
        stageProgramIds[12][1] = 63;
        stageProgramIds[12][2] = 64;
        stageProgramIds[12][3] = 65;
        stageProgramIds[12][4] = 66;
        stageProgramIds[12][5] = 67;
        stageProgramIds[12][6] = 68;
        stagePrizes[12] = 340;
        secondTime[12] = 680;
        penalty[12] = 48;
        fieldSizes[12] = 53;

        eventNames[13] = "Top Challenge";
        iconNames[13] = "accuracy1_96";
        entryRankingLimits[13] = 300;
        rankingAtZeroPoints[13] = 400;
        rankingAtMaxPoints[13] = 180;
        stageCount[13] = 5;
        // Starts at 71, passing over programmes 69 and 70. Prize and penalty repeat event 12's
        // values.
        stageProgramIds[13][1] = 71;
        stageProgramIds[13][2] = 72;
        stageProgramIds[13][3] = 73;
        stageProgramIds[13][4] = 74;
        stageProgramIds[13][5] = 75;
        stagePrizes[13] = 340;
        secondTime[13] = 680;
        penalty[13] = 48;
        fieldSizes[13] = 54;

        eventNames[14] = "Top Challenge";
        iconNames[14] = "accuracy1_96";
        entryRankingLimits[14] = 250;
        rankingAtZeroPoints[14] = 350;
        // From here the gap between entryRankingLimits and rankingAtMaxPoints shrinks: 110 here,
        // 105, 100 and then 90 for events 17 and 18.
        rankingAtMaxPoints[14] = 140;
        // Seven stages, filling slots 1 to 7 with programmes 79 to 85 after a gap over 76 to 78.
        stageCount[14] = 7;
        stageProgramIds[14][1] = 79;
        stageProgramIds[14][2] = 80;
        stageProgramIds[14][3] = 81;
        stageProgramIds[14][4] = 82;
        stageProgramIds[14][5] = 83;
        stageProgramIds[14][6] = 84;
        stageProgramIds[14][7] = 85;
        stagePrizes[14] = 350;
        secondTime[14] = 700;
        penalty[14] = 50;
        fieldSizes[14] = 55;

        eventNames[15] = "Top Challenge";
        iconNames[15] = "accuracy1_96";
        entryRankingLimits[15] = 200;
        rankingAtZeroPoints[15] = 300;
        rankingAtMaxPoints[15] = 95;
        stageCount[15] = 8;
        // Eight stages, programmes 87 to 94, after a gap over 86.
        stageProgramIds[15][1] = 87;
        stageProgramIds[15][2] = 88;
        stageProgramIds[15][3] = 89;
        stageProgramIds[15][4] = 90;
        stageProgramIds[15][5] = 91;
        stageProgramIds[15][6] = 92;
        stageProgramIds[15][7] = 93;
        stageProgramIds[15][8] = 94;
        stagePrizes[15] = 360;
        secondTime[15] = 720;
        penalty[15] = 52;
        fieldSizes[15] = 57;

        eventNames[16] = "Top Challenge";
        iconNames[16] = "accuracy1_96";
        entryRankingLimits[16] = 150;
        rankingAtZeroPoints[16] = 250;
        rankingAtMaxPoints[16] = 50;
        stageCount[16] = 8;
        // Eight stages, programmes 96 to 103, after a gap over 95.
        stageProgramIds[16][1] = 96;
        stageProgramIds[16][2] = 97;
        stageProgramIds[16][3] = 98;
        stageProgramIds[16][4] = 99;
        stageProgramIds[16][5] = 100;
        stageProgramIds[16][6] = 101;
        stageProgramIds[16][7] = 102;
        stageProgramIds[16][8] = 103;
        stagePrizes[16] = 370;
        secondTime[16] = 740;
        penalty[16] = 54;
        // fieldSizes grows faster from here: 61, 66 and 71 for events 16 to 18.
        fieldSizes[16] = 61;

        eventNames[17] = "Top Challenge";
        iconNames[17] = "accuracy1_96";
        entryRankingLimits[17] = 100;
        rankingAtZeroPoints[17] = 200;
        rankingAtMaxPoints[17] = 10;
        stageCount[17] = 8;
        // Eight stages, programmes 105 to 112, after a gap over 104.
        stageProgramIds[17][1] = 105;
        stageProgramIds[17][2] = 106;
        stageProgramIds[17][3] = 107;
        stageProgramIds[17][4] = 108;
        stageProgramIds[17][5] = 109;
        stageProgramIds[17][6] = 110;
        stageProgramIds[17][7] = 111;
        stageProgramIds[17][8] = 112;
        stagePrizes[17] = 380;
        secondTime[17] = 760;
        penalty[17] = 56;
        fieldSizes[17] = 66;

        eventNames[18] = "Top Challenge";
        iconNames[18] = "accuracy1_96";
        entryRankingLimits[18] = 50;
        rankingAtZeroPoints[18] = 150;
        // This is the only negative rankingAtMaxPoints value.
        rankingAtMaxPoints[18] = -40;
        // Nine stages, the most of any event, using slots 1 to 9 of the 20 available.
        stageCount[18] = 9;
        stageProgramIds[18][1] = 114;
        stageProgramIds[18][2] = 115;
        stageProgramIds[18][3] = 116;
        stageProgramIds[18][4] = 117;
        stageProgramIds[18][5] = 118;
        stageProgramIds[18][6] = 119;
        stageProgramIds[18][7] = 120;
        // Slots 8 and 9 hold 122 then 121, so the stages run through programme 122 before 121.
        stageProgramIds[18][8] = 122;
        stageProgramIds[18][9] = 121;
        stagePrizes[18] = 400;
        secondTime[18] = 800;
        penalty[18] = 60;
        // Largest field of events 1 to 18.
        fieldSizes[18] = 71;


        eventNames[20] = "Open Biathlon European Championships";
        iconNames[20] = "accuracy1_96";
        // All three ranking values are 145, so there is no range between the entry limit and the
        // ranking values.
        entryRankingLimits[20] = 145;
        rankingAtZeroPoints[20] = 145;
        rankingAtMaxPoints[20] = 145;
        // One stage, whose programme 130 has four races (stageRaceCounts[130] is 4).
        stageCount[20] = 1;
        stageProgramIds[20][1] = 130;
        // These events use stagePrizes equal to secondTime at 500, unlike the 1-to-2 ratio of events
        // 1 to 18.
        stagePrizes[20] = 500;
        secondTime[20] = 500;
        // Penalty rises across events 20 to 22 (65, 75, 85), while fieldSizes falls (75, 65,
        // 55).
        penalty[20] = 65;
        fieldSizes[20] = 75;

        eventNames[21] = "Biathlon World Championships";
        iconNames[21] = "accuracy1_96";
        // All three ranking values are 90 for this event.
        entryRankingLimits[21] = 90;
        rankingAtZeroPoints[21] = 90;
        rankingAtMaxPoints[21] = 90;
        stageCount[21] = 1;
        // Uses the same single programme 130 as event 20.
        stageProgramIds[21][1] = 130;
        stagePrizes[21] = 500;
        secondTime[21] = 500;
        penalty[21] = 75;
        fieldSizes[21] = 65;



        eventNames[22] = "Winter Olympics Games";
        iconNames[22] = "accuracy1_96";
        // The lowest entryRankingLimits of any event, 45, with the other two ranking values equal
        // to it.
        entryRankingLimits[22] = 45;
        rankingAtZeroPoints[22] = 45;
        rankingAtMaxPoints[22] = 45;
        stageCount[22] = 1;
        // Third event on programme 130, so any change to that entry affects events 20, 21 and 22
        // together.
        stageProgramIds[22][1] = 130;
        stagePrizes[22] = 500;
        secondTime[22] = 500;
        penalty[22] = 85;
        fieldSizes[22] = 55;

    }
}
