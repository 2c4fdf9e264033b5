package com.at2.biathlonmanagerpro;

import java.util.Random;

public class BiathlonData {



    int[] strength = new int[140];
    int[] speed = new int[140];
    int[] accuracy = new int[140];
    int[] stamina = new int[140];
    int[] nerve = new int[140];
    int[] technique = new int[140];
    int[] recovery = new int[140];

    int[] topPoints = new int[50];
    int[] midPoints = new int[50];
    int[] lowPoints = new int[50];

    int[][] participantIds = new int[50][20];

    int[] stageCount = new int[50];

    String[] eventNames = new String[50];
    String[] accuracyFiles = new String[50];

    String[] rankingNames = new String[50];

    String[][] stageNames = new String[50][20];

    String[][] nationFiles = new String[50][20];

    int[] firstTime = new int[50];
    int[] secondTime = new int[50];
    int[] penalty = new int[50];

    int[] rankingPoints = new int[50];

    int seasonNumber = 1;
    int roundNumber = 1;
    int stageIndex = 1;
    int raceIndex = 1;
    int athleteIndex = 1;
    int shootingIndex = 1;
    int weatherIndex = 1;
    int courseIndex = 1;


    boolean initialized = false;
    int selectedIndex = 1;

    /**
     * Returns false only when the performed value exceeds the observed value by more than the
     * allowed margin. The margin is 100 above an observed value of 750 and 50 at or below it. For
     * example, observed 800 allows up to 900, and observed 700 allows up to 750. A performed value
     * at or below the observed value is always within reach.
     */
    boolean isWithinReach(int observedValue, int performedValue) {

        // The boundary is strict, so an observed value of exactly 750 still uses the narrower
        // margin of 50.
        if(observedValue > 750) {

            if (observedValue + 100 < performedValue) {
                return false;
            }

        }
        else{
            if (observedValue + 50 < performedValue) {
                return false;
            }
        }

        return true;
    }

    /**
     * Maps a skill value to a randomised result in which a higher skill gives a lower number. Each
     * band nextInt(n) + b yields b to b + n - 1. For example, skiing with skill 120 gives 109 to
     * 116. Bands are 50 wide up to 800, then 100 wide up to 1000, and any skill above 1000 gives
     * exactly 1. An actionType other than the four handled strings returns the initial result of
     * 1. A null actionType throws, because equals is called on it.
     */
    public int rollPerformance(int skillValue, String actionType) {

        // Only the skiing branch assigns this and falls through to the final return. Every other
        // branch returns directly from inside its chain.
        int result = 1;

        // A new generator is created on every call, so no random state carries between calls.
        Random random = new Random();
        // This draws one value and discards it, which advances the generator before any result is
        // drawn.
        random.nextInt();

        // events 20, 21 and 22 (the championships) use their own ranges
        if(actionType.equals("skiing")){

            // The event overrides apply only when the skill is at or below their threshold. Above
            // it, the normal skill bands are used even during that event. The thresholds 45, 90
            // and 145 match topPoints for events 22, 21 and 20 as set in initTournaments.
            if(skillValue <= 45){
                if(MainActivity.career.tournamentIndex == 22){
                    return random.nextInt(3) + 139;
                }
            }

            // A skill of 45 or less during event 21 also reaches this check and returns here,
            // because event 22 did not match.
            if(skillValue <= 90){
                if(MainActivity.career.tournamentIndex == 21){
                    return random.nextInt(8) + 130;
                }
            }

            // These checks must stay ahead of the band chain below. Otherwise a low skill during
            // events 20 to 22 would take the ordinary range.
            if(skillValue <= 145){
                if(MainActivity.career.tournamentIndex == 20){
                    return random.nextInt(7) + 120;
                }
            }

            // The first band partly overlaps the override thresholds above. A skill of 30 outside
            // events 20 to 22 lands here, giving 123 to 130.
            if(skillValue <= 50) {
                result = random.nextInt(8) + 123;
            } else if(skillValue <= 100) {
                result = random.nextInt(8) + 116;
            } else if(skillValue <= 150) {
                result = random.nextInt(8) + 109;
            } else if(skillValue <= 200) {
                result = random.nextInt(8) + 102;
            } else if(skillValue <= 250) {
                // This band and the 650 band draw from 9 values rather than 8. This keeps
                // consecutive ranges adjacent, as 94 to 102 meets 102 to 109 at 102.
                result = random.nextInt(9) + 94;
            } else if(skillValue <= 300) {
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
                result = random.nextInt(9) + 37;
            } else if(skillValue <= 700) {
                result = random.nextInt(8) + 30;
            } else if(skillValue <= 750) {
                result = random.nextInt(7) + 24;
            } else if(skillValue <= 800) {
                result = random.nextInt(7) + 18;
            } else if(skillValue <= 900) {
                result = random.nextInt(5) + 14;
            } else if(skillValue <= 1000) {
                result = random.nextInt(5) + 8;
            } else {
                // A skill above 1000 gives a fixed 1 with no random spread.
                result = 1;
            }


        } else if(actionType.equals("shooting")){

            // Because the event test is joined with OR, event 21 always gives 105 to 111
            // regardless of skill.
            if(skillValue <= 50 || MainActivity.career.tournamentIndex == 21) {
                return random.nextInt(7) + 105;
            } else if(skillValue <= 100 || MainActivity.career.tournamentIndex == 20) {
                return random.nextInt(7) + 99;
            } else if(skillValue <= 150) {
                return random.nextInt(7) + 92;
            } else if(skillValue <= 200) {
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
                return random.nextInt(6) + 30;
            } else if(skillValue <= 700) {
                return random.nextInt(7) + 24;
            } else if(skillValue <= 750) {
                return random.nextInt(7) + 18;
            } else if(skillValue <= 800) {
                // From here up the bands narrow to 5 and then 4 values. For example, skill 950
                // gives 6 to 9.
                return random.nextInt(5) + 14;
            } else if(skillValue <= 900) {
                return random.nextInt(5) + 10;
            } else if(skillValue <= 1000) {
                return random.nextInt(4) + 6;
            } else {
                return 1;
            }

        } else if(actionType.equals("fire_prone")){

            // For prone and standing fire the event overrides are checked before any skill test.
            // During events 20, 21 and 22 the skill value has no effect on the result.
            int event = MainActivity.career.tournamentIndex;

            // Unlike skiing, a higher event number gives a higher range here. Event 22 gives 74 to
            // 79, event 21 gives 68 to 73, and event 20 gives 63 to 67.
            if(event == 22) {
                return random.nextInt(6) + 74;
            } else if(event == 21){
                return random.nextInt(6) + 68;
            } else if(event == 20){
                return random.nextInt(5) + 63;
            }

            // The lowest band here gives 67 to 72 for a skill of 50 or less. This overlaps the
            // event 21 and event 22 ranges.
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
                // Both the top skill band and the overflow case can return 1. A result of 1
                // therefore does not tell which case occurred.
                return random.nextInt(4) + 1;
            } else {
                return 1;
            }


        } else if(actionType.equals("fire_stand")){

            // Standing fire ranges sit above prone ranges at every level. For example, skill 50 or
            // less gives 76 to 83 here against 67 to 72 prone.
            int event = MainActivity.career.tournamentIndex;

            // Event 22 gives 85 to 91, event 21 gives 77 to 84, and event 20 gives 71 to 76,
            // whatever the skill.
            if(event == 22) {
                return random.nextInt(7) + 85;
            } else if(event == 21){
                return random.nextInt(8) + 77;
            } else if(event == 20){
                return random.nextInt(6) + 71;
            }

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
                return random.nextInt(4) + 1;
            } else {
                return 1;
            }


        }

        // This is reached only by the skiing branch or by an unmatched actionType.
        return result;
    }

    /**
     * This fills seven parallel attribute tables in which the same index refers to the same entry
     * across all arrays. Indices 1 to 123 and 130 are set. Index 0 and indices 124 to 129 keep the
     * default 0.
     */
    void initSkillTables() {

        // Values in these tables range from 0 to 15 in the shown code. The early entries have 0
        // for nerve, technique and recovery.
        strength[1] = 3;
        speed[1] = 1;
        accuracy[1] = 3;
        stamina[1] = 1;
        nerve[1] = 0;
        technique[1] = 0;
        recovery[1] = 0;

        strength[2] = 3;
        speed[2] = 3;
        accuracy[2] = 1;
        stamina[2] = 3;
        nerve[2] = 0;
        technique[2] = 0;
        recovery[2] = 0;

        strength[3] = 3;
        speed[3] = 3;
        accuracy[3] = 3;
        stamina[3] = 1;
        nerve[3] = 0;
        technique[3] = 0;
        recovery[3] = 0;

        strength[4] = 3;
        speed[4] = 1;
        accuracy[4] = 3;
        stamina[4] = 3;
        nerve[4] = 0;
        technique[4] = 0;
        recovery[4] = 0;

        strength[5] = 3;
        speed[5] = 2;
        accuracy[5] = 1;
        stamina[5] = 3;
        nerve[5] = 0;
        technique[5] = 0;
        recovery[5] = 0;

        // This is the first entry with a non-zero nerve value.
        strength[6] = 4;
        speed[6] = 3;
        accuracy[6] = 2;
        stamina[6] = 1;
        nerve[6] = 2;
        technique[6] = 0;
        recovery[6] = 0;

        strength[7] = 3;
        speed[7] = 2;
        accuracy[7] = 3;
        stamina[7] = 2;
        nerve[7] = 0;
        technique[7] = 0;
        recovery[7] = 0;

        strength[8] = 4;
        speed[8] = 2;
        accuracy[8] = 3;
        stamina[8] = 1;
        nerve[8] = 2;
        technique[8] = 0;
        recovery[8] = 0;

        strength[9] = 3;
        speed[9] = 3;
        accuracy[9] = 1;
        stamina[9] = 4;
        nerve[9] = 0;
        technique[9] = 0;
        recovery[9] = 0;

        strength[10] = 4;
        speed[10] = 4;
        accuracy[10] = 2;
        stamina[10] = 1;
        nerve[10] = 4;
        technique[10] = 0;
        recovery[10] = 0;

        strength[11] = 3;
        speed[11] = 2;
        accuracy[11] = 4;
        stamina[11] = 2;
        nerve[11] = 0;
        technique[11] = 0;
        recovery[11] = 0;

        strength[12] = 3;
        speed[12] = 4;
        accuracy[12] = 3;
        stamina[12] = 4;
        nerve[12] = 0;
        technique[12] = 0;
        recovery[12] = 0;

        strength[13] = 4;
        speed[13] = 1;
        accuracy[13] = 2;
        stamina[13] = 4;
        nerve[13] = 4;
        technique[13] = 0;
        recovery[13] = 0;

        strength[14] = 4;
        speed[14] = 1;
        accuracy[14] = 10;
        stamina[14] = 4;
        nerve[14] = 2;
        technique[14] = 0;
        recovery[14] = 0;

        strength[15] = 3;
        speed[15] = 3;
        accuracy[15] = 10;
        stamina[15] = 4;
        nerve[15] = 0;
        technique[15] = 0;
        recovery[15] = 0;

        strength[16] = 4;
        speed[16] = 1;
        accuracy[16] = 10;
        stamina[16] = 10;
        nerve[16] = 1;
        technique[16] = 0;
        recovery[16] = 0;

        strength[17] = 3;
        speed[17] = 4;
        accuracy[17] = 10;
        stamina[17] = 2;
        nerve[17] = 0;
        technique[17] = 0;
        recovery[17] = 0;

        strength[18] = 4;
        speed[18] = 4;
        accuracy[18] = 1;
        stamina[18] = 10;
        nerve[18] = 2;
        technique[18] = 0;
        recovery[18] = 0;

        strength[19] = 4;
        speed[19] = 1;
        accuracy[19] = 15;
        stamina[19] = 3;
        nerve[19] = 4;
        technique[19] = 0;
        recovery[19] = 0;

        strength[20] = 4;
        speed[20] = 15;
        accuracy[20] = 10;
        stamina[20] = 4;
        nerve[20] = 10;
        technique[20] = 0;
        recovery[20] = 0;

        strength[21] = 3;
        speed[21] = 15;
        accuracy[21] = 10;
        stamina[21] = 15;
        nerve[21] = 0;
        technique[21] = 0;
        recovery[21] = 0;

        strength[22] = 4;
        speed[22] = 4;
        accuracy[22] = 2;
        stamina[22] = 15;
        nerve[22] = 10;
        technique[22] = 0;
        recovery[22] = 0;

        strength[23] = 4;
        speed[23] = 1;
        accuracy[23] = 15;
        stamina[23] = 3;
        nerve[23] = 4;
        technique[23] = 0;
        recovery[23] = 0;

        strength[24] = 4;
        speed[24] = 2;
        accuracy[24] = 12;
        stamina[24] = 1;
        nerve[24] = 10;
        technique[24] = 0;
        recovery[24] = 0;

        strength[25] = 4;
        speed[25] = 4;
        accuracy[25] = 1;
        stamina[25] = 12;
        nerve[25] = 15;
        technique[25] = 0;
        recovery[25] = 0;

        strength[26] = 4;
        speed[26] = 3;
        accuracy[26] = 12;
        stamina[26] = 10;
        nerve[26] = 2;
        technique[26] = 0;
        recovery[26] = 0;

        strength[27] = 4;
        speed[27] = 15;
        accuracy[27] = 12;
        stamina[27] = 2;
        nerve[27] = 12;
        technique[27] = 0;
        recovery[27] = 0;

        strength[28] = 4;
        speed[28] = 3;
        accuracy[28] = 4;
        stamina[28] = 10;
        nerve[28] = 15;
        technique[28] = 0;
        recovery[28] = 0;

        strength[29] = 4;
        speed[29] = 3;
        accuracy[29] = 12;
        stamina[29] = 15;
        nerve[29] = 12;
        technique[29] = 0;
        recovery[29] = 0;

        strength[30] = 4;
        speed[30] = 5;
        accuracy[30] = 10;
        stamina[30] = 1;
        nerve[30] = 5;
        technique[30] = 0;
        recovery[30] = 0;

        strength[31] = 4;
        speed[31] = 4;
        accuracy[31] = 2;
        stamina[31] = 15;
        nerve[31] = 12;
        technique[31] = 0;
        recovery[31] = 0;

        // This is the first entry with a non-zero technique value.
        strength[32] = 5;
        speed[32] = 2;
        accuracy[32] = 5;
        stamina[32] = 10;
        nerve[32] = 15;
        technique[32] = 4;
        recovery[32] = 0;

        strength[33] = 4;
        speed[33] = 10;
        accuracy[33] = 3;
        stamina[33] = 12;
        nerve[33] = 5;
        technique[33] = 0;
        recovery[33] = 0;

        strength[34] = 4;
        speed[34] = 5;
        accuracy[34] = 10;
        stamina[34] = 10;
        nerve[34] = 5;
        technique[34] = 0;
        recovery[34] = 0;

        strength[35] = 4;
        speed[35] = 1;
        accuracy[35] = 2;
        stamina[35] = 12;
        nerve[35] = 5;
        technique[35] = 0;
        recovery[35] = 0;

        strength[36] = 4;
        speed[36] = 3;
        accuracy[36] = 6;
        stamina[36] = 10;
        nerve[36] = 15;
        technique[36] = 0;
        recovery[36] = 0;

        strength[37] = 5;
        speed[37] = 1;
        accuracy[37] = 2;
        stamina[37] = 4;
        nerve[37] = 6;
        technique[37] = 6;
        recovery[37] = 0;

        strength[38] = 4;
        speed[38] = 5;
        accuracy[38] = 15;
        stamina[38] = 6;
        nerve[38] = 10;
        technique[38] = 0;
        recovery[38] = 0;

        strength[39] = 5;
        speed[39] = 3;
        accuracy[39] = 12;
        stamina[39] = 15;
        nerve[39] = 12;
        technique[39] = 6;
        recovery[39] = 0;

        strength[40] = 4;
        speed[40] = 5;
        accuracy[40] = 4;
        stamina[40] = 3;
        nerve[40] = 6;
        technique[40] = 0;
        recovery[40] = 0;

        strength[41] = 4;
        speed[41] = 6;
        accuracy[41] = 5;
        stamina[41] = 2;
        nerve[41] = 12;
        technique[41] = 0;
        recovery[41] = 0;

        strength[42] = 4;
        speed[42] = 6;
        accuracy[42] = 1;
        stamina[42] = 12;
        nerve[42] = 10;
        technique[42] = 0;
        recovery[42] = 0;

        strength[43] = 5;
        speed[43] = 15;
        accuracy[43] = 5;
        stamina[43] = 10;
        nerve[43] = 5;
        technique[43] = 1;
        recovery[43] = 0;

        strength[44] = 4;
        speed[44] = 15;
        accuracy[44] = 6;
        stamina[44] = 6;
        nerve[44] = 15;
        technique[44] = 0;
        recovery[44] = 0;

        strength[45] = 5;
        speed[45] = 2;
        accuracy[45] = 3;
        stamina[45] = 4;
        nerve[45] = 5;
        technique[45] = 5;
        recovery[45] = 0;

        strength[46] = 4;
        speed[46] = 6;
        accuracy[46] = 1;
        stamina[46] = 3;
        nerve[46] = 4;
        technique[46] = 0;
        recovery[46] = 0;

        strength[47] = 5;
        speed[47] = 5;
        accuracy[47] = 2;
        stamina[47] = 12;
        nerve[47] = 15;
        technique[47] = 6;
        recovery[47] = 0;

        strength[48] = 5;
        speed[48] = 3;
        accuracy[48] = 12;
        stamina[48] = 5;
        nerve[48] = 1;
        technique[48] = 12;
        recovery[48] = 0;

        strength[49] = 5;
        speed[49] = 7;
        accuracy[49] = 6;
        stamina[49] = 15;
        nerve[49] = 6;
        technique[49] = 7;
        recovery[49] = 0;

        strength[50] = 4;
        speed[50] = 6;
        accuracy[50] = 15;
        stamina[50] = 12;
        nerve[50] = 7;
        technique[50] = 0;
        recovery[50] = 0;

        strength[51] = 5;
        speed[51] = 5;
        accuracy[51] = 10;
        stamina[51] = 5;
        nerve[51] = 10;
        technique[51] = 7;
        recovery[51] = 0;

        strength[52] = 5;
        speed[52] = 4;
        accuracy[52] = 15;
        stamina[52] = 7;
        nerve[52] = 10;
        technique[52] = 7;
        recovery[52] = 0;

        strength[53] = 5;
        speed[53] = 6;
        accuracy[53] = 15;
        stamina[53] = 12;
        nerve[53] = 7;
        technique[53] = 2;
        recovery[53] = 0;

        strength[54] = 4;
        speed[54] = 15;
        accuracy[54] = 12;
        stamina[54] = 7;
        nerve[54] = 7;
        technique[54] = 0;
        recovery[54] = 0;

        strength[55] = 5;
        speed[55] = 3;
        accuracy[55] = 7;
        stamina[55] = 15;
        nerve[55] = 6;
        technique[55] = 5;
        recovery[55] = 0;

        strength[56] = 5;
        speed[56] = 4;
        accuracy[56] = 11;
        stamina[56] = 2;
        nerve[56] = 4;
        technique[56] = 11;
        recovery[56] = 0;

        strength[57] = 5;
        speed[57] = 15;
        accuracy[57] = 12;
        stamina[57] = 7;
        nerve[57] = 11;
        technique[57] = 7;
        recovery[57] = 0;

        strength[58] = 5;
        speed[58] = 3;
        accuracy[58] = 10;
        stamina[58] = 6;
        nerve[58] = 5;
        technique[58] = 12;
        recovery[58] = 0;

        strength[59] = 4;
        speed[59] = 1;
        accuracy[59] = 7;
        stamina[59] = 7;
        nerve[59] = 11;
        technique[59] = 0;
        recovery[59] = 0;

        strength[60] = 5;
        speed[60] = 7;
        accuracy[60] = 11;
        stamina[60] = 6;
        nerve[60] = 10;
        technique[60] = 15;
        recovery[60] = 0;

        strength[61] = 5;
        speed[61] = 2;
        accuracy[61] = 12;
        stamina[61] = 11;
        nerve[61] = 3;
        technique[61] = 12;
        recovery[61] = 0;

        strength[62] = 5;
        speed[62] = 4;
        accuracy[62] = 11;
        stamina[62] = 5;
        nerve[62] = 6;
        technique[62] = 11;
        recovery[62] = 0;

        strength[63] = 5;
        speed[63] = 8;
        accuracy[63] = 7;
        stamina[63] = 1;
        nerve[63] = 7;
        technique[63] = 8;
        recovery[63] = 0;

        strength[64] = 5;
        speed[64] = 7;
        accuracy[64] = 11;
        stamina[64] = 8;
        nerve[64] = 11;
        technique[64] = 7;
        recovery[64] = 0;

        strength[65] = 5;
        speed[65] = 5;
        accuracy[65] = 15;
        stamina[65] = 12;
        nerve[65] = 8;
        technique[65] = 11;
        recovery[65] = 0;

        strength[66] = 5;
        speed[66] = 8;
        accuracy[66] = 11;
        stamina[66] = 8;
        nerve[66] = 10;
        technique[66] = 8;
        recovery[66] = 0;

        strength[67] = 5;
        speed[67] = 15;
        accuracy[67] = 6;
        stamina[67] = 7;
        nerve[67] = 8;
        technique[67] = 11;
        recovery[67] = 0;

        strength[68] = 5;
        speed[68] = 11;
        accuracy[68] = 8;
        stamina[68] = 4;
        nerve[68] = 8;
        technique[68] = 11;
        recovery[68] = 0;

        strength[69] = 5;
        speed[69] = 7;
        accuracy[69] = 8;
        stamina[69] = 5;
        nerve[69] = 2;
        technique[69] = 12;
        recovery[69] = 0;

        strength[70] = 5;
        speed[70] = 1;
        accuracy[70] = 3;
        stamina[70] = 10;
        nerve[70] = 5;
        technique[70] = 11;
        recovery[70] = 0;

        strength[71] = 5;
        speed[71] = 1;
        accuracy[71] = 15;
        stamina[71] = 6;
        nerve[71] = 7;
        technique[71] = 8;
        recovery[71] = 0;

        strength[72] = 5;
        speed[72] = 3;
        accuracy[72] = 12;
        stamina[72] = 11;
        nerve[72] = 8;
        technique[72] = 8;
        recovery[72] = 0;

        strength[73] = 5;
        speed[73] = 5;
        accuracy[73] = 11;
        stamina[73] = 3;
        nerve[73] = 10;
        technique[73] = 8;
        recovery[73] = 0;

        // This is the first entry with a non-zero recovery value. Most entries before it and many
        // after it keep recovery at 0.
        strength[74] = 6;
        speed[74] = 6;
        accuracy[74] = 7;
        stamina[74] = 8;
        nerve[74] = 8;
        technique[74] = 7;
        recovery[74] = 6;

        strength[75] = 5;
        speed[75] = 15;
        accuracy[75] = 11;
        stamina[75] = 2;
        nerve[75] = 11;
        technique[75] = 4;
        recovery[75] = 0;

        strength[76] = 5;
        speed[76] = 6;
        accuracy[76] = 5;
        stamina[76] = 11;
        nerve[76] = 2;
        technique[76] = 12;
        recovery[76] = 0;

        strength[77] = 5;
        speed[77] = 4;
        accuracy[77] = 11;
        stamina[77] = 8;
        nerve[77] = 7;
        technique[77] = 6;
        recovery[77] = 0;

        strength[78] = 5;
        speed[78] = 15;
        accuracy[78] = 12;
        stamina[78] = 8;
        nerve[78] = 10;
        technique[78] = 11;
        recovery[78] = 0;

        strength[79] = 6;
        speed[79] = 2;
        accuracy[79] = 13;
        stamina[79] = 8;
        nerve[79] = 6;
        technique[79] = 1;
        recovery[79] = 12;

        strength[80] = 5;
        speed[80] = 4;
        accuracy[80] = 13;
        stamina[80] = 11;
        nerve[80] = 3;
        technique[80] = 12;
        recovery[80] = 0;

        strength[81] = 6;
        speed[81] = 15;
        accuracy[81] = 10;
        stamina[81] = 7;
        nerve[81] = 8;
        technique[81] = 1;
        recovery[81] = 13;

        strength[82] = 5;
        speed[82] = 2;
        accuracy[82] = 13;
        stamina[82] = 11;
        nerve[82] = 5;
        technique[82] = 2;
        recovery[82] = 0;

        strength[83] = 5;
        speed[83] = 1;
        accuracy[83] = 8;
        stamina[83] = 3;
        nerve[83] = 7;
        technique[83] = 6;
        recovery[83] = 0;

        strength[84] = 5;
        speed[84] = 5;
        accuracy[84] = 8;
        stamina[84] = 10;
        nerve[84] = 5;
        technique[84] = 6;
        recovery[84] = 0;

        strength[85] = 6;
        speed[85] = 4;
        accuracy[85] = 13;
        stamina[85] = 6;
        nerve[85] = 3;
        technique[85] = 12;
        recovery[85] = 15;

        strength[86] = 5;
        speed[86] = 7;
        accuracy[86] = 8;
        stamina[86] = 1;
        nerve[86] = 13;
        technique[86] = 11;
        recovery[86] = 0;

        strength[87] = 5;
        speed[87] = 7;
        accuracy[87] = 14;
        stamina[87] = 5;
        nerve[87] = 11;
        technique[87] = 4;
        recovery[87] = 0;

        strength[88] = 6;
        speed[88] = 4;
        accuracy[88] = 10;
        stamina[88] = 5;
        nerve[88] = 14;
        technique[88] = 8;
        recovery[88] = 10;

        strength[89] = 5;
        speed[89] = 5;
        accuracy[89] = 14;
        stamina[89] = 13;
        nerve[89] = 7;
        technique[89] = 14;
        recovery[89] = 0;

        strength[90] = 5;
        speed[90] = 8;
        accuracy[90] = 14;
        stamina[90] = 6;
        nerve[90] = 14;
        technique[90] = 8;
        recovery[90] = 0;

        strength[91] = 6;
        speed[91] = 1;
        accuracy[91] = 13;
        stamina[91] = 14;
        nerve[91] = 14;
        technique[91] = 2;
        recovery[91] = 12;

        strength[92] = 5;
        speed[92] = 4;
        accuracy[92] = 8;
        stamina[92] = 6;
        nerve[92] = 14;
        technique[92] = 6;
        recovery[92] = 0;

        strength[93] = 6;
        speed[93] = 3;
        accuracy[93] = 10;
        stamina[93] = 5;
        nerve[93] = 11;
        technique[93] = 7;
        recovery[93] = 14;

        strength[94] = 5;
        speed[94] = 2;
        accuracy[94] = 14;
        stamina[94] = 3;
        nerve[94] = 14;
        technique[94] = 4;
        recovery[94] = 0;

        strength[95] = 6;
        speed[95] = 7;
        accuracy[95] = 8;
        stamina[95] = 3;
        nerve[95] = 6;
        technique[95] = 15;
        recovery[95] = 1;

        strength[96] = 5;
        speed[96] = 2;
        accuracy[96] = 4;
        stamina[96] = 7;
        nerve[96] = 5;
        technique[96] = 9;
        recovery[96] = 0;

        strength[97] = 6;
        speed[97] = 14;
        accuracy[97] = 4;
        stamina[97] = 13;
        nerve[97] = 14;
        technique[97] = 3;
        recovery[97] = 12;

        strength[98] = 6;
        speed[98] = 9;
        accuracy[98] = 5;
        stamina[98] = 14;
        nerve[98] = 14;
        technique[98] = 5;
        recovery[98] = 9;

        strength[99] = 5;
        speed[99] = 4;
        accuracy[99] = 1;
        stamina[99] = 13;
        nerve[99] = 9;
        technique[99] = 9;
        recovery[99] = 0;

        strength[100] = 5;
        speed[100] = 7;
        accuracy[100] = 14;
        stamina[100] = 9;
        nerve[100] = 3;
        technique[100] = 10;
        recovery[100] = 0;

        strength[101] = 6;
        speed[101] = 9;
        accuracy[101] = 2;
        stamina[101] = 13;
        nerve[101] = 15;
        technique[101] = 4;
        recovery[101] = 13;

        strength[102] = 6;
        speed[102] = 8;
        accuracy[102] = 9;
        stamina[102] = 10;
        nerve[102] = 11;
        technique[102] = 9;
        recovery[102] = 8;

        strength[103] = 6;
        speed[103] = 8;
        accuracy[103] = 1;
        stamina[103] = 13;
        nerve[103] = 14;
        technique[103] = 7;
        recovery[103] = 9;

        strength[104] = 5;
        speed[104] = 6;
        accuracy[104] = 5;
        stamina[104] = 15;
        nerve[104] = 5;
        technique[104] = 6;
        recovery[104] = 0;

        strength[105] = 6;
        speed[105] = 15;
        accuracy[105] = 13;
        stamina[105] = 9;
        nerve[105] = 9;
        technique[105] = 15;
        recovery[105] = 13;

        strength[106] = 5;
        speed[106] = 9;
        accuracy[106] = 6;
        stamina[106] = 14;
        nerve[106] = 6;
        technique[106] = 9;
        recovery[106] = 0;

        strength[107] = 6;
        speed[107] = 5;
        accuracy[107] = 8;
        stamina[107] = 2;
        nerve[107] = 12;
        technique[107] = 8;
        recovery[107] = 9;

        strength[108] = 5;
        speed[108] = 5;
        accuracy[108] = 6;
        stamina[108] = 8;
        nerve[108] = 9;
        technique[108] = 14;
        recovery[108] = 0;

        strength[109] = 6;
        speed[109] = 6;
        accuracy[109] = 5;
        stamina[109] = 15;
        nerve[109] = 13;
        technique[109] = 9;
        recovery[109] = 14;

        strength[110] = 6;
        speed[110] = 7;
        accuracy[110] = 8;
        stamina[110] = 9;
        nerve[110] = 14;
        technique[110] = 6;
        recovery[110] = 14;

        strength[111] = 5;
        speed[111] = 5;
        accuracy[111] = 6;
        stamina[111] = 13;
        nerve[111] = 14;
        technique[111] = 9;
        recovery[111] = 0;

        strength[112] = 6;
        speed[112] = 9;
        accuracy[112] = 10;
        stamina[112] = 7;
        nerve[112] = 11;
        technique[112] = 8;
        recovery[112] = 14;

        strength[113] = 6;
        speed[113] = 5;
        accuracy[113] = 13;
        stamina[113] = 11;
        nerve[113] = 5;
        technique[113] = 13;
        recovery[113] = 11;

        strength[114] = 6;
        speed[114] = 7;
        accuracy[114] = 9;
        stamina[114] = 8;
        nerve[114] = 9;
        technique[114] = 6;
        recovery[114] = 13;

        strength[115] = 6;
        speed[115] = 8;
        accuracy[115] = 3;
        stamina[115] = 12;
        nerve[115] = 4;
        technique[115] = 13;
        recovery[115] = 9;

        strength[116] = 6;
        speed[116] = 7;
        accuracy[116] = 2;
        stamina[116] = 13;
        nerve[116] = 9;
        technique[116] = 11;
        recovery[116] = 9;

        strength[117] = 6;
        speed[117] = 7;
        accuracy[117] = 10;
        stamina[117] = 8;
        nerve[117] = 11;
        technique[117] = 9;
        recovery[117] = 14;

        strength[118] = 5;
        speed[118] = 9;
        accuracy[118] = 1;
        stamina[118] = 9;
        nerve[118] = 1;
        technique[118] = 9;
        recovery[118] = 0;

        strength[119] = 5;
        speed[119] = 9;
        accuracy[119] = 10;
        stamina[119] = 9;
        nerve[119] = 14;
        technique[119] = 9;
        recovery[119] = 0;

        strength[120] = 6;
        speed[120] = 8;
        accuracy[120] = 7;
        stamina[120] = 14;
        nerve[120] = 2;
        technique[120] = 12;
        recovery[120] = 9;

        strength[121] = 6;
        speed[121] = 5;
        accuracy[121] = 8;
        stamina[121] = 14;
        nerve[121] = 9;
        technique[121] = 4;
        recovery[121] = 13;

        strength[122] = 6;
        speed[122] = 5;
        accuracy[122] = 15;
        stamina[122] = 13;
        nerve[122] = 6;
        technique[122] = 15;
        recovery[122] = 12;

        strength[123] = 6;
        speed[123] = 10;
        accuracy[123] = 9;
        stamina[123] = 14;
        nerve[123] = 14;
        technique[123] = 9;
        recovery[123] = 11;

        // Index 130 is the entry that participantIds lists for events 20, 21 and 22. Technique and
        // recovery are not assigned for it, so both stay 0.
        strength[130] = 4;
        speed[130] = 1;
        accuracy[130] = 12;
        stamina[130] = 10;
        nerve[130] = 3;

    }

    /**
     * Fills the per-event tables, indexed by event number. Events 1 to 18 and 20 to 22 are
     * configured. Event 19 is left with null names and zero values.
     */
    void initTournaments() {

        // The outer counter is not used inside the loop. Every pass writes the same values, so the
        // outcome equals a single pass.
        for(int i=0;i<40;i++) {

            // This writes defaults for indices 0 to 10. The explicit assignments below then
            // overwrite indices 1 to 10, so after this method only index 0 keeps these defaults.
            // Its topPoints is 1000 and its stageCount is 1.
            for(int race=0;race<11;race++) {
                eventNames[race] = "Tournament 1";
                topPoints[race] = 1000;
                stageCount[race] = 1;
                // Slot 0 of each participant row is set to 0. Real entries start at slot 1 and run
                // up to stageCount, so that for event 3 slots 1 to 5 hold five ids.
                participantIds[race][0] = 0;
                midPoints[race] = 0;
                lowPoints[race] = 0;
                // Only column 0 of stageNames and nationFiles is ever assigned. All other columns
                // stay null.
                stageNames[race][0] = "Stage 1";
                nationFiles[race][0] = "bulgaria96";
            }
        }

        // For each event, stageCount equals the number of participantIds filled from slot 1.
        // Changing one without the other leaves a stage with id 0 or an id that is never reached.
        eventNames[1] = "East European Challenge";
        accuracyFiles[1] = "accuracy1_96";
        // topPoints and midPoints are equal here. From event 2 to event 18, midPoints is always
        // 100 above topPoints, and lowPoints is below both.
        topPoints[1] = 1000;
        midPoints[1] = 1000;
        lowPoints[1] = 800;
        stageCount[1] = 4;
        participantIds[1][1] = 1;
        participantIds[1][2] = 2;
        participantIds[1][3] = 3;
        participantIds[1][4] = 4;
        // For events 1 to 18, secondTime is exactly twice firstTime. For example, event 1 has 100
        // and 200.
        firstTime[1] = 100;
        secondTime[1] = 200;
        penalty[1] = 10;
        rankingPoints[1] = 40;

        eventNames[2] = "West European Challenge";
        accuracyFiles[2] = "accuracy2_96";
        topPoints[2] = 900;
        midPoints[2] = 1000;
        lowPoints[2] = 715;
        stageCount[2] = 4;
        participantIds[2][1] = 5;
        participantIds[2][2] = 6;
        participantIds[2][3] = 7;
        participantIds[2][4] = 8;
        firstTime[2] = 150;
        secondTime[2] = 300;
        penalty[2] = 15;
        rankingPoints[2] = 41;

        eventNames[3] = "Top Challenge";
        accuracyFiles[3] = "accuracy1_96";
        topPoints[3] = 800;
        midPoints[3] = 900;
        lowPoints[3] = 680;
        stageCount[3] = 5;
        participantIds[3][1] = 9;
        participantIds[3][2] = 10;
        participantIds[3][3] = 11;
        participantIds[3][4] = 12;
        participantIds[3][5] = 13;
        firstTime[3] = 200;
        secondTime[3] = 400;
        penalty[3] = 20;
        rankingPoints[3] = 42;

        // Events 3 to 18 share the same name and accuracy file. They differ only in their numbers,
        // which tighten as the event index rises.
        eventNames[4] = "Top Challenge";
        accuracyFiles[4] = "accuracy1_96";
        topPoints[4] = 750;
        midPoints[4] = 850;
        lowPoints[4] = 625;
        stageCount[4] = 5;
        participantIds[4][1] = 14;
        participantIds[4][2] = 15;
        participantIds[4][3] = 16;
        participantIds[4][4] = 17;
        participantIds[4][5] = 18;
        firstTime[4] = 225;
        secondTime[4] = 450;
        penalty[4] = 25;
        rankingPoints[4] = 43;

        eventNames[5] = "Top Challenge";
        accuracyFiles[5] = "accuracy1_96";
        topPoints[5] = 700;
        midPoints[5] = 800;
        lowPoints[5] = 580;
        stageCount[5] = 5;
        participantIds[5][1] = 19;
        participantIds[5][2] = 20;
        participantIds[5][3] = 21;
        participantIds[5][4] = 22;
        participantIds[5][5] = 23;
        firstTime[5] = 250;
        secondTime[5] = 500;
        penalty[5] = 30;
        rankingPoints[5] = 44;

        eventNames[6] = "Top Challenge";
        accuracyFiles[6] = "accuracy1_96";
        topPoints[6] = 650;
        midPoints[6] = 750;
        lowPoints[6] = 530;
        stageCount[6] = 5;
        participantIds[6][1] = 24;
        participantIds[6][2] = 25;
        participantIds[6][3] = 26;
        participantIds[6][4] = 27;
        participantIds[6][5] = 28;
        firstTime[6] = 275;
        secondTime[6] = 550;
        penalty[6] = 33;
        rankingPoints[6] = 45;

        eventNames[7] = "Top Challenge";
        accuracyFiles[7] = "accuracy1_96";
        topPoints[7] = 600;
        midPoints[7] = 700;
        lowPoints[7] = 480;
        stageCount[7] = 6;
        // Participant ids are not contiguous across events. For example, 29 falls between event 6
        // ending at 28 and event 7 starting at 30.
        participantIds[7][1] = 30;
        participantIds[7][2] = 31;
        participantIds[7][3] = 32;
        participantIds[7][4] = 33;
        participantIds[7][5] = 34;
        participantIds[7][6] = 35;
        firstTime[7] = 300;
        secondTime[7] = 600;
        penalty[7] = 36;
        rankingPoints[7] = 46;

        eventNames[8] = "Top Challenge";
        accuracyFiles[8] = "accuracy1_96";
        topPoints[8] = 550;
        midPoints[8] = 650;
        lowPoints[8] = 430;
        stageCount[8] = 6;
        participantIds[8][1] = 36;
        participantIds[8][2] = 37;
        participantIds[8][3] = 38;
        participantIds[8][4] = 39;
        participantIds[8][5] = 40;
        participantIds[8][6] = 41;
        firstTime[8] = 310;
        secondTime[8] = 620;
        penalty[8] = 39;
        rankingPoints[8] = 48;

        eventNames[9] = "Top Challenge";
        accuracyFiles[9] = "accuracy1_96";
        topPoints[9] = 500;
        midPoints[9] = 600;
        lowPoints[9] = 380;
        stageCount[9] = 6;
        participantIds[9][1] = 42;
        participantIds[9][2] = 43;
        participantIds[9][3] = 44;
        participantIds[9][4] = 45;
        participantIds[9][5] = 46;
        participantIds[9][6] = 47;
        firstTime[9] = 320;
        secondTime[9] = 640;
        penalty[9] = 42;
        rankingPoints[9] = 49;

        eventNames[10] = "Top Challenge";
        accuracyFiles[10] = "accuracy1_96";
        topPoints[10] = 450;
        midPoints[10] = 550;
        lowPoints[10] = 330;
        stageCount[10] = 6;
        participantIds[10][1] = 49;
        participantIds[10][2] = 50;
        participantIds[10][3] = 51;
        participantIds[10][4] = 52;
        participantIds[10][5] = 53;
        participantIds[10][6] = 54;
        firstTime[10] = 330;
        secondTime[10] = 660;
        penalty[10] = 45;
        rankingPoints[10] = 51;

        eventNames[11] = "Top Challenge";
        accuracyFiles[11] = "accuracy1_96";
        topPoints[11] = 400;
        midPoints[11] = 500;
        lowPoints[11] = 280;
        stageCount[11] = 5;
        participantIds[11][1] = 56;
        participantIds[11][2] = 57;
        participantIds[11][3] = 58;
        participantIds[11][4] = 59;
        // Event 11 skips id 60. Its fifth participant is 61.
        participantIds[11][5] = 61;
        firstTime[11] = 330;
        secondTime[11] = 660;
        penalty[11] = 45;
        rankingPoints[11] = 52;

        eventNames[12] = "Top Challenge";
        accuracyFiles[12] = "accuracy1_96";
        topPoints[12] = 350;
        midPoints[12] = 450;
        lowPoints[12] = 230;
        stageCount[12] = 6;
        participantIds[12][1] = 63;
        participantIds[12][2] = 64;
        participantIds[12][3] = 65;
        participantIds[12][4] = 66;
        participantIds[12][5] = 67;
        participantIds[12][6] = 68;
        firstTime[12] = 340;
        secondTime[12] = 680;
        penalty[12] = 48;
        rankingPoints[12] = 53;

        eventNames[13] = "Top Challenge";
        accuracyFiles[13] = "accuracy1_96";
        topPoints[13] = 300;
        midPoints[13] = 400;
        lowPoints[13] = 180;
        stageCount[13] = 5;
        participantIds[13][1] = 71;
        participantIds[13][2] = 72;
        participantIds[13][3] = 73;
        participantIds[13][4] = 74;
        participantIds[13][5] = 75;
        firstTime[13] = 340;
        secondTime[13] = 680;
        penalty[13] = 48;
        rankingPoints[13] = 54;

        eventNames[14] = "Top Challenge";
        accuracyFiles[14] = "accuracy1_96";
        topPoints[14] = 250;
        midPoints[14] = 350;
        lowPoints[14] = 140;
        stageCount[14] = 7;
        participantIds[14][1] = 79;
        participantIds[14][2] = 80;
        participantIds[14][3] = 81;
        participantIds[14][4] = 82;
        participantIds[14][5] = 83;
        participantIds[14][6] = 84;
        participantIds[14][7] = 85;
        firstTime[14] = 350;
        secondTime[14] = 700;
        penalty[14] = 50;
        rankingPoints[14] = 55;

        eventNames[15] = "Top Challenge";
        accuracyFiles[15] = "accuracy1_96";
        topPoints[15] = 200;
        midPoints[15] = 300;
        lowPoints[15] = 95;
        stageCount[15] = 8;
        participantIds[15][1] = 87;
        participantIds[15][2] = 88;
        participantIds[15][3] = 89;
        participantIds[15][4] = 90;
        participantIds[15][5] = 91;
        participantIds[15][6] = 92;
        participantIds[15][7] = 93;
        participantIds[15][8] = 94;
        firstTime[15] = 360;
        secondTime[15] = 720;
        penalty[15] = 52;
        rankingPoints[15] = 57;

        eventNames[16] = "Top Challenge";
        accuracyFiles[16] = "accuracy1_96";
        topPoints[16] = 150;
        midPoints[16] = 250;
        lowPoints[16] = 50;
        stageCount[16] = 8;
        participantIds[16][1] = 96;
        participantIds[16][2] = 97;
        participantIds[16][3] = 98;
        participantIds[16][4] = 99;
        participantIds[16][5] = 100;
        participantIds[16][6] = 101;
        participantIds[16][7] = 102;
        participantIds[16][8] = 103;
        firstTime[16] = 370;
        secondTime[16] = 740;
        penalty[16] = 54;
        rankingPoints[16] = 61;

        eventNames[17] = "Top Challenge";
        accuracyFiles[17] = "accuracy1_96";
        topPoints[17] = 100;
        midPoints[17] = 200;
        lowPoints[17] = 10;
        stageCount[17] = 8;
        participantIds[17][1] = 105;
        participantIds[17][2] = 106;
        participantIds[17][3] = 107;
        participantIds[17][4] = 108;
        participantIds[17][5] = 109;
        participantIds[17][6] = 110;
        participantIds[17][7] = 111;
        participantIds[17][8] = 112;
        firstTime[17] = 380;
        secondTime[17] = 760;
        penalty[17] = 56;
        rankingPoints[17] = 66;

        eventNames[18] = "Top Challenge";
        accuracyFiles[18] = "accuracy1_96";
        topPoints[18] = 50;
        midPoints[18] = 150;
        // This is the only negative lowPoints value.
        lowPoints[18] = -40;
        stageCount[18] = 9;
        participantIds[18][1] = 114;
        participantIds[18][2] = 115;
        participantIds[18][3] = 116;
        participantIds[18][4] = 117;
        participantIds[18][5] = 118;
        participantIds[18][6] = 119;
        participantIds[18][7] = 120;
        // The last two slots list 122 before 121, so stage order here does not follow id order.
        participantIds[18][8] = 122;
        participantIds[18][9] = 121;
        firstTime[18] = 400;
        secondTime[18] = 800;
        penalty[18] = 60;
        rankingPoints[18] = 71;


        // Events 20 to 22 each have one stage with the single participant 130. Their three point
        // values are equal and match the skiing thresholds in rollPerformance, so 145 for event
        // 20.
        eventNames[20] = "Open Biathlon European Championships";
        accuracyFiles[20] = "accuracy1_96";
        topPoints[20] = 145;
        midPoints[20] = 145;
        lowPoints[20] = 145;
        stageCount[20] = 1;
        participantIds[20][1] = 130;
        // These events use firstTime equal to secondTime at 500, unlike the 1-to-2 ratio of events
        // 1 to 18.
        firstTime[20] = 500;
        secondTime[20] = 500;
        // Penalty rises across events 20 to 22 (65, 75, 85), while rankingPoints falls (75, 65,
        // 55).
        penalty[20] = 65;
        rankingPoints[20] = 75;

        eventNames[21] = "Biathlon World Championships";
        accuracyFiles[21] = "accuracy1_96";
        topPoints[21] = 90;
        midPoints[21] = 90;
        lowPoints[21] = 90;
        stageCount[21] = 1;
        participantIds[21][1] = 130;
        firstTime[21] = 500;
        secondTime[21] = 500;
        penalty[21] = 75;
        rankingPoints[21] = 65;



        eventNames[22] = "Winter Olympics Games";
        accuracyFiles[22] = "accuracy1_96";
        topPoints[22] = 45;
        midPoints[22] = 45;
        lowPoints[22] = 45;
        stageCount[22] = 1;
        participantIds[22][1] = 130;
        firstTime[22] = 500;
        secondTime[22] = 500;
        penalty[22] = 85;
        rankingPoints[22] = 55;

    }
}
