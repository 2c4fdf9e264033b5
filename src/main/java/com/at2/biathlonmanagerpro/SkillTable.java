package com.at2.biathlonmanagerpro;

import java.util.Random;

public class SkillTable {
    /**
     * Every table has 25 rows, indexed by level. Row 0 is not filled by initLevels, so valid level
     * data lives at indices 1..24.
     */
    String[] names = new String[25];
    String[] descriptions = new String[25];
    String[] iconNames = new String[25];
    int[] baseValues = new int[25];
    int[] maxValues = new int[25];
    int[] requirements = new int[25];
    /**
     * The second index is the item number. Only columns 1..10 are used by countMatchingItems and
     * initLevels; columns 0 and 11..14 stay false.
     */
    boolean[][] itemFlags = new boolean[25][15];
    /**
     * The hitCount, shotCount, streak and baseReward counters start at 0, and minLevel starts at 1,
     * as set in the constructor.
     */
    int hitCount;
    int shotCount;
    int streak;
    int baseReward;
    int minLevel;
    int timeOne;
    int timeTwo;
    int timeThree;
    int timeFour;
    int timeFive;
    int timeSix;

    /**
     * Every rating starts at 1000 until initRatings replaces it with a random roll. The tables
     * stay at their Java defaults of null, 0 and false until the init methods run.
     */
    SkillTable() {
        this.hitCount = 0;
        this.shotCount = 0;
        this.streak = 0;
        this.baseReward = 0;
        this.minLevel = 1;
        this.timeOne = 1000;
        this.timeTwo = 1000;
        this.timeThree = 1000;
        this.timeFour = 1000;
        this.timeFive = 1000;
        this.timeSix = 1000;
    }

    // Counts owned items that are flagged for the current level, plus the bonuses that apply up to level 18.
    int countMatchingItems() {
        // Reads the flags through MainActivity.sponsors rather than this, so the result depends
        // on that shared instance. career.tournamentIndex must be 0..24, or the flag lookup
        // throws ArrayIndexOutOfBoundsException.
        int count = MainActivity.season.questDone1 == 1 && MainActivity.sponsors.itemFlags[MainActivity.career.tournamentIndex][1] ? 1 : 0;
        if (MainActivity.season.questDone2 == 1 && MainActivity.sponsors.itemFlags[MainActivity.career.tournamentIndex][2]) {
            count++;
        }
        if (MainActivity.season.questDone3 == 1 && MainActivity.sponsors.itemFlags[MainActivity.career.tournamentIndex][3]) {
            count++;
        }
        if (MainActivity.season.questDone4 == 1 && MainActivity.sponsors.itemFlags[MainActivity.career.tournamentIndex][4]) {
            count++;
        }
        if (MainActivity.season.questDone5 == 1 && MainActivity.sponsors.itemFlags[MainActivity.career.tournamentIndex][5]) {
            count++;
        }
        if (MainActivity.season.questDone6 == 1 && MainActivity.sponsors.itemFlags[MainActivity.career.tournamentIndex][6]) {
            count++;
        }
        if (MainActivity.season.questDone7 == 1 && MainActivity.sponsors.itemFlags[MainActivity.career.tournamentIndex][7]) {
            count++;
        }
        if (MainActivity.season.questDone8 == 1 && MainActivity.sponsors.itemFlags[MainActivity.career.tournamentIndex][8]) {
            count++;
        }
        if (MainActivity.season.questDone9 == 1 && MainActivity.sponsors.itemFlags[MainActivity.career.tournamentIndex][9]) {
            count++;
        }
        if (MainActivity.season.questDone10 == 1 && MainActivity.sponsors.itemFlags[MainActivity.career.tournamentIndex][10]) {
            count++;
        }
        // From here on only the level and the bonus flags matter. A level whose flag row was never
        // filled, such as 0 or 19, can still score up to 4 from the bonuses alone.
        PlayerProfile state = MainActivity.career;
        if (state.trainingDone4 && state.tournamentIndex <= 18) {
            count++;
        }
        if (state.trainingDone3 && state.tournamentIndex <= 18) {
            count++;
        }
        if (state.skiingTrained && state.tournamentIndex <= 18) {
            count++;
        }
        // Each of the four bonuses adds one only while the level is 18 or lower. The result is
        // 0..14: ten flagged items plus four bonuses. For example, at level 8 with items 5 and 7
        // owned and shootingTrained set, the result is 3.
        return (!state.shootingTrained || state.tournamentIndex > 18) ? count : count + 1;
    }

    // Table value for a level (1..17, anything else uses the last entry) in one of three series chosen by type.
    int lookupValue(int level, int type) {
        if (type == 1) {
            int value;
            if (level == 1) {
                value = 200;
            } else if (level == 2) {
                value = 250;
            } else if (level == 3) {
                value = 280;
            } else if (level == 4) {
                value = 310;
            } else if (level == 5) {
                value = 340;
            } else if (level == 6) {
                value = 370;
            } else if (level == 7) {
                value = 400;
            } else if (level == 8) {
                value = 430;
            } else if (level == 9) {
                value = 460;
            } else if (level == 10 || level == 11) {
                value = 470;
            } else if (level == 12 || level == 13) {
                value = 480;
            } else if (level == 14) {
                value = 490;
            } else if (level == 15) {
                value = 500;
            } else if (level == 16) {
                value = 510;
            } else if (level == 17) {
                value = 520;
            } else {
                value = 550;
            }
            return value;
        } else if (type == 2) {
            // Series 2 rises by 5 per level up to level 8 (60), then by 2 per level up to level 17
            // (78). Any other level, including 0 or a negative one, returns 80.
            if (level == 1) {
                return 20;
            }
            if (level == 2) {
                return 30;
            }
            if (level == 3) {
                return 35;
            }
            if (level == 4) {
                return 40;
            }
            if (level == 5) {
                return 45;
            }
            if (level == 6) {
                return 50;
            }
            if (level == 7) {
                return 55;
            }
            if (level == 8) {
                return 60;
            }
            if (level == 9) {
                return 62;
            }
            if (level == 10) {
                return 64;
            }
            if (level == 11) {
                return 66;
            }
            if (level == 12) {
                return 68;
            }
            if (level == 13) {
                return 70;
            }
            if (level == 14) {
                return 72;
            }
            if (level == 15) {
                return 74;
            }
            if (level == 16) {
                return 76;
            }
            if (level == 17) {
                return 78;
            }
            return 80;
        } else if (level == 1) {
            return 40;
        } else {
            if (level == 2) {
                return 60;
            }
            if (level == 3) {
                return 80;
            }
            if (level == 4) {
                return 100;
            }
            if (level == 5) {
                return 110;
            }
            // This series is not monotonic: level 5 gives 110, level 6 gives 105 and level 7 gives
            // 110 again. Code that assumes the value grows with the level must not rely on it
            // here.
            if (level == 6) {
                return 105;
            }
            if (level == 7) {
                return 110;
            }
            if (level == 8) {
                return 115;
            }
            if (level == 9) {
                return 120;
            }
            if (level == 10) {
                return 125;
            }
            if (level == 11) {
                return 130;
            }
            if (level == 12) {
                return 135;
            }
            if (level == 13) {
                return 137;
            }
            if (level == 14) {
                return 139;
            }
            if (level == 15) {
                return 141;
            }
            if (level == 16) {
                return 143;
            }
            if (level == 17) {
                return 146;
            }
            return 150;
        }
    }

    // Rolls the six ratings in 700..1300 and sets the icon names.
    void initRatings() {
        // A fresh Random is created on each call, so repeated calls give new ratings rather than
        // the same sequence.
        Random random = new Random();
        // nextInt(601) gives 0..600, so each rating is 700..1300 inclusive. This replaces the
        // constructor's starting value of 1000.
        this.timeOne = random.nextInt(601) + 700;
        this.timeTwo = random.nextInt(601) + 700;
        this.timeThree = random.nextInt(601) + 700;
        this.timeFour = random.nextInt(601) + 700;
        this.timeFive = random.nextInt(601) + 700;
        this.timeSix = random.nextInt(601) + 700;
        // Only indices 1..16 are set. Index 0 and indices 17..24 keep whatever they held before,
        // which is null if nothing else wrote them.
        String[] icons = this.iconNames;
        icons[1] = "accuracy1_96";
        icons[2] = "accuracy1_96";
        icons[3] = "accuracy1_96";
        icons[4] = "accuracy1_96";
        icons[5] = "accuracy1_96";
        icons[6] = "accuracy1_96";
        icons[7] = "accuracy1_96";
        icons[8] = "accuracy1_96";
        icons[9] = "accuracy1_96";
        icons[10] = "accuracy1_96";
        icons[11] = "accuracy1_96";
        icons[12] = "accuracy1_96";
        icons[13] = "accuracy1_96";
        icons[14] = "accuracy1_96";
        icons[15] = "accuracy1_96";
        icons[16] = "accuracy1_96";
    }

    // Fills the per-level values and the item flags for levels 1..18 and 20..22.
    void initLevels() {
        // Apart from levels 11 and 13, each maxValue from level 1 to 18 is twice its baseValue;
        // for example, level 1 has 250 and 500. Level 13 breaks the pattern with 675 and 1300.
        this.baseValues[1] = 250;
        this.maxValues[1] = 500;
        this.requirements[1] = 8;
        this.itemFlags[1][1] = true;
        this.itemFlags[1][2] = false;
        this.itemFlags[1][3] = true;
        this.itemFlags[1][4] = false;
        this.itemFlags[1][5] = false;
        this.itemFlags[1][6] = false;
        this.itemFlags[1][7] = false;
        this.itemFlags[1][8] = false;
        this.itemFlags[1][9] = false;
        this.itemFlags[1][10] = false;
        this.baseValues[2] = 300;
        this.maxValues[2] = 600;
        this.requirements[2] = 9;
        this.itemFlags[2][1] = false;
        this.itemFlags[2][2] = true;
        this.itemFlags[2][3] = true;
        this.itemFlags[2][4] = false;
        this.itemFlags[2][5] = false;
        this.itemFlags[2][6] = false;
        this.itemFlags[2][7] = false;
        this.itemFlags[2][8] = false;
        this.itemFlags[2][9] = false;
        this.itemFlags[2][10] = false;
        this.baseValues[3] = 350;
        this.maxValues[3] = 700;
        this.requirements[3] = 10;
        this.itemFlags[3][1] = false;
        this.itemFlags[3][2] = true;
        this.itemFlags[3][3] = false;
        this.itemFlags[3][4] = false;
        this.itemFlags[3][5] = true;
        this.itemFlags[3][6] = false;
        this.itemFlags[3][7] = false;
        this.itemFlags[3][8] = false;
        this.itemFlags[3][9] = false;
        this.itemFlags[3][10] = false;
        this.baseValues[4] = 400;
        this.maxValues[4] = 800;
        this.requirements[4] = 11;
        this.itemFlags[4][1] = false;
        this.itemFlags[4][2] = false;
        this.itemFlags[4][3] = true;
        this.itemFlags[4][4] = false;
        this.itemFlags[4][5] = true;
        this.itemFlags[4][6] = false;
        this.itemFlags[4][7] = false;
        this.itemFlags[4][8] = false;
        this.itemFlags[4][9] = false;
        this.itemFlags[4][10] = false;
        this.baseValues[5] = 450;
        this.maxValues[5] = 900;
        this.requirements[5] = 12;
        this.itemFlags[5][1] = false;
        this.itemFlags[5][2] = false;
        this.itemFlags[5][3] = true;
        this.itemFlags[5][4] = false;
        this.itemFlags[5][5] = true;
        this.itemFlags[5][6] = false;
        this.itemFlags[5][7] = false;
        this.itemFlags[5][8] = false;
        this.itemFlags[5][9] = false;
        this.itemFlags[5][10] = false;
        this.baseValues[6] = 500;
        this.maxValues[6] = 1000;
        this.requirements[6] = 12;
        this.itemFlags[6][1] = false;
        this.itemFlags[6][2] = false;
        this.itemFlags[6][3] = true;
        this.itemFlags[6][4] = false;
        this.itemFlags[6][5] = true;
        this.itemFlags[6][6] = false;
        this.itemFlags[6][7] = false;
        this.itemFlags[6][8] = false;
        this.itemFlags[6][9] = false;
        this.itemFlags[6][10] = false;
        this.baseValues[7] = 550;
        this.maxValues[7] = 1100;
        this.requirements[7] = 12;
        this.itemFlags[7][1] = false;
        this.itemFlags[7][2] = false;
        this.itemFlags[7][3] = true;
        this.itemFlags[7][4] = false;
        this.itemFlags[7][5] = true;
        this.itemFlags[7][6] = false;
        this.itemFlags[7][7] = false;
        this.itemFlags[7][8] = false;
        this.itemFlags[7][9] = false;
        this.itemFlags[7][10] = false;
        this.baseValues[8] = 600;
        this.maxValues[8] = 1200;
        this.requirements[8] = 13;
        this.itemFlags[8][1] = false;
        this.itemFlags[8][2] = false;
        this.itemFlags[8][3] = false;
        this.itemFlags[8][4] = false;
        this.itemFlags[8][5] = true;
        this.itemFlags[8][6] = false;
        this.itemFlags[8][7] = true;
        this.itemFlags[8][8] = false;
        this.itemFlags[8][9] = false;
        this.itemFlags[8][10] = false;
        this.baseValues[9] = 650;
        this.maxValues[9] = 1300;
        this.requirements[9] = 13;
        this.itemFlags[9][1] = false;
        this.itemFlags[9][2] = false;
        this.itemFlags[9][3] = false;
        this.itemFlags[9][4] = true;
        this.itemFlags[9][5] = false;
        this.itemFlags[9][6] = false;
        this.itemFlags[9][7] = true;
        this.itemFlags[9][8] = false;
        this.itemFlags[9][9] = false;
        this.itemFlags[9][10] = false;
        this.baseValues[10] = 675;
        this.maxValues[10] = 1350;
        this.requirements[10] = 13;
        this.itemFlags[10][1] = false;
        this.itemFlags[10][2] = false;
        this.itemFlags[10][3] = false;
        this.itemFlags[10][4] = false;
        this.itemFlags[10][5] = false;
        this.itemFlags[10][6] = false;
        this.itemFlags[10][7] = false;
        this.itemFlags[10][8] = true;
        this.itemFlags[10][9] = false;
        this.itemFlags[10][10] = true;
        // Levels 9..13 do not rise steadily: the base values go 650, 675, 650, 675, 675.
        this.baseValues[11] = 650;
        this.maxValues[11] = 1300;
        this.requirements[11] = 13;
        this.itemFlags[11][1] = false;
        this.itemFlags[11][2] = false;
        this.itemFlags[11][3] = false;
        this.itemFlags[11][4] = true;
        this.itemFlags[11][5] = true;
        this.itemFlags[11][6] = false;
        this.itemFlags[11][7] = false;
        this.itemFlags[11][8] = false;
        this.itemFlags[11][9] = false;
        this.itemFlags[11][10] = false;
        this.baseValues[12] = 675;
        this.maxValues[12] = 1350;
        this.requirements[12] = 14;
        this.itemFlags[12][1] = false;
        this.itemFlags[12][2] = false;
        this.itemFlags[12][3] = false;
        this.itemFlags[12][4] = true;
        this.itemFlags[12][5] = false;
        this.itemFlags[12][6] = false;
        this.itemFlags[12][7] = false;
        this.itemFlags[12][8] = false;
        this.itemFlags[12][9] = true;
        this.itemFlags[12][10] = false;
        this.baseValues[13] = 675;
        this.maxValues[13] = 1300;
        this.requirements[13] = 13;
        this.itemFlags[13][1] = false;
        this.itemFlags[13][2] = false;
        this.itemFlags[13][3] = false;
        this.itemFlags[13][4] = true;
        this.itemFlags[13][5] = false;
        this.itemFlags[13][6] = false;
        this.itemFlags[13][7] = false;
        this.itemFlags[13][8] = false;
        this.itemFlags[13][9] = true;
        this.itemFlags[13][10] = false;
        this.baseValues[14] = 700;
        this.maxValues[14] = 1400;
        this.requirements[14] = 14;
        this.itemFlags[14][1] = false;
        this.itemFlags[14][2] = false;
        this.itemFlags[14][3] = false;
        this.itemFlags[14][4] = true;
        this.itemFlags[14][5] = false;
        this.itemFlags[14][6] = false;
        this.itemFlags[14][7] = true;
        this.itemFlags[14][8] = false;
        this.itemFlags[14][9] = false;
        this.itemFlags[14][10] = false;
        this.baseValues[15] = 725;
        this.maxValues[15] = 1450;
        this.requirements[15] = 14;
        this.itemFlags[15][1] = false;
        this.itemFlags[15][2] = false;
        this.itemFlags[15][3] = false;
        this.itemFlags[15][4] = false;
        this.itemFlags[15][5] = true;
        this.itemFlags[15][6] = false;
        this.itemFlags[15][7] = false;
        this.itemFlags[15][8] = true;
        this.itemFlags[15][9] = false;
        this.itemFlags[15][10] = false;
        this.baseValues[16] = 750;
        this.maxValues[16] = 1500;
        this.requirements[16] = 15;
        this.itemFlags[16][1] = false;
        this.itemFlags[16][2] = false;
        this.itemFlags[16][3] = false;
        this.itemFlags[16][4] = true;
        this.itemFlags[16][5] = false;
        this.itemFlags[16][6] = true;
        this.itemFlags[16][7] = false;
        this.itemFlags[16][8] = false;
        this.itemFlags[16][9] = false;
        this.itemFlags[16][10] = false;
        this.baseValues[17] = 775;
        this.maxValues[17] = 1550;
        this.requirements[17] = 15;
        this.itemFlags[17][1] = false;
        this.itemFlags[17][2] = false;
        this.itemFlags[17][3] = false;
        this.itemFlags[17][4] = true;
        this.itemFlags[17][5] = false;
        this.itemFlags[17][6] = true;
        this.itemFlags[17][7] = false;
        this.itemFlags[17][8] = false;
        this.itemFlags[17][9] = false;
        this.itemFlags[17][10] = false;
        this.baseValues[18] = 800;
        this.maxValues[18] = 1600;
        this.requirements[18] = 16;
        this.itemFlags[18][1] = false;
        this.itemFlags[18][2] = false;
        this.itemFlags[18][3] = false;
        this.itemFlags[18][4] = false;
        this.itemFlags[18][5] = false;
        this.itemFlags[18][6] = true;
        this.itemFlags[18][7] = false;
        this.itemFlags[18][8] = false;
        this.itemFlags[18][9] = true;
        this.itemFlags[18][10] = false;
        // Level 19 is skipped, so its row keeps base 0, max 0, requirement 0 and no flagged items.
        // Levels 20..22 use much smaller base values, 5 to 20, and requirements up to 50.
        this.baseValues[20] = 5;
        this.maxValues[20] = 10;
        this.requirements[20] = 15;
        // Levels 20..22 all flag items 1, 3 and 5. The bonus terms in countMatchingItems never
        // apply at these levels because they are above 18.
        this.itemFlags[20][1] = true;
        this.itemFlags[20][2] = false;
        this.itemFlags[20][3] = true;
        this.itemFlags[20][4] = false;
        this.itemFlags[20][5] = true;
        this.itemFlags[20][6] = false;
        this.itemFlags[20][7] = false;
        this.itemFlags[20][8] = false;
        this.itemFlags[20][9] = false;
        this.itemFlags[20][10] = false;
        this.baseValues[21] = 10;
        this.maxValues[21] = 15;
        this.requirements[21] = 25;
        this.itemFlags[21][1] = true;
        this.itemFlags[21][2] = false;
        this.itemFlags[21][3] = true;
        this.itemFlags[21][4] = false;
        this.itemFlags[21][5] = true;
        this.itemFlags[21][6] = false;
        this.itemFlags[21][7] = false;
        this.itemFlags[21][8] = false;
        this.itemFlags[21][9] = false;
        this.itemFlags[21][10] = false;
        this.baseValues[22] = 20;
        this.maxValues[22] = 30;
        this.requirements[22] = 50;
        this.itemFlags[22][1] = true;
        this.itemFlags[22][2] = false;
        this.itemFlags[22][3] = true;
        this.itemFlags[22][4] = false;
        this.itemFlags[22][5] = true;
        this.itemFlags[22][6] = false;
        this.itemFlags[22][7] = false;
        this.itemFlags[22][8] = false;
        this.itemFlags[22][9] = false;
        this.itemFlags[22][10] = false;
    }
}
