/*
 * Holds per-level reward tables, a per-level grid of visible season quests and six offer scaling
 * factors, and derives quest counts and base offer amounts from them. initSeasonQuests fills the
 * rewards and the quest grid for levels 1..18 and 20..22. rollOfferFactors randomizes the factors
 * and fills icon names for levels 1..16. baseOfferAmount is a lookup by level in one of three
 * series. countCompletedQuests combines the season's done flags with the quest grid of the shared
 * MainActivity.sponsors object and four career flags, so initSeasonQuests must have run on that
 * shared object first, or every quest term reads false.
 */
package com.at2.biathlonmanagerpro;

import java.util.Random;

/**
 * All per-level arrays have 25 rows, so any level from 0 to 24 is a valid index; rows that no init
 * method writes keep Java defaults.
 */
public class SkillTable {
    /**
     * Every table has 25 rows, indexed by level. Row 0 is not filled by initSeasonQuests, so valid level
     * data lives at indices 1..24.
     */
    String[] names = new String[25];
    String[] descriptions = new String[25];
    /**
     * Only entries 1..16 are written, by rollOfferFactors, and all get the same name; entries 0
     * and 17..24 stay null, so a lookup for those levels gets null.
     */
    String[] iconNames = new String[25];
    /**
     * firstRewards, secondRewards and thirdRewards are written only by initSeasonQuests, for
     * levels 1..18 and 20..22; rows 0, 19, 23 and 24 keep 0.
     */
    int[] firstRewards = new int[25];
    int[] secondRewards = new int[25];
    int[] thirdRewards = new int[25];
    /**
     * The second index is the season quest number. Only columns 1..10 are used by countCompletedQuests and
     * initSeasonQuests; columns 0 and 11..14 stay false.
     */
    boolean[][] questVisible = new boolean[25][15];
    /**
     * The stageFee, raceWinFee, podiumFee and seasonBonus fees start at 0, and signedSponsor starts at 1,
     * as set in the constructor.
     */
    int stageFee;
    int raceWinFee;
    int podiumFee;
    int seasonBonus;
    int signedSponsor;
    /**
     * Each offer factor holds 1000 until rollOfferFactors runs, and a value in 700..1300 after any
     * roll.
     */
    int offer1StageFeeFactor;
    int offer2StageFeeFactor;
    int offer1WinFeeFactor;
    int offer2PodiumFeeFactor;
    int offer1BonusFactor;
    int offer2BonusFactor;

    /**
     * Every offer factor starts at 1000 until rollOfferFactors replaces it with a random roll. The tables
     * stay at their Java defaults of null, 0 and false until the init methods run.
     */
    SkillTable() {
        this.stageFee = 0;
        this.raceWinFee = 0;
        this.podiumFee = 0;
        this.seasonBonus = 0;
        this.signedSponsor = 1;
        this.offer1StageFeeFactor = 1000;
        this.offer2StageFeeFactor = 1000;
        this.offer1WinFeeFactor = 1000;
        this.offer2PodiumFeeFactor = 1000;
        this.offer1BonusFactor = 1000;
        this.offer2BonusFactor = 1000;
    }

    // Counts the done quests that are shown for the current level, plus the bonuses that apply up to level 18.
    int countCompletedQuests() {
        // Reads the flags through MainActivity.sponsors rather than this, so the result depends
        // on that shared instance. career.tournamentIndex must be 0..24, or the flag lookup
        // throws ArrayIndexOutOfBoundsException.
        int count = MainActivity.season.questDone1 == 1 && MainActivity.sponsors.questVisible[MainActivity.career.tournamentIndex][1] ? 1 : 0;
        // Quests 2..10 follow the same rule as quest 1: a done flag counts only if it is exactly 1
        // and that quest is visible in the current level's row, so a done quest hidden at that
        // level adds nothing.
        if (MainActivity.season.questDone2 == 1 && MainActivity.sponsors.questVisible[MainActivity.career.tournamentIndex][2]) {
            count++;
        }
        if (MainActivity.season.questDone3 == 1 && MainActivity.sponsors.questVisible[MainActivity.career.tournamentIndex][3]) {
            count++;
        }
        if (MainActivity.season.questDone4 == 1 && MainActivity.sponsors.questVisible[MainActivity.career.tournamentIndex][4]) {
            count++;
        }
        if (MainActivity.season.questDone5 == 1 && MainActivity.sponsors.questVisible[MainActivity.career.tournamentIndex][5]) {
            count++;
        }
        if (MainActivity.season.questDone6 == 1 && MainActivity.sponsors.questVisible[MainActivity.career.tournamentIndex][6]) {
            count++;
        }
        if (MainActivity.season.questDone7 == 1 && MainActivity.sponsors.questVisible[MainActivity.career.tournamentIndex][7]) {
            count++;
        }
        if (MainActivity.season.questDone8 == 1 && MainActivity.sponsors.questVisible[MainActivity.career.tournamentIndex][8]) {
            count++;
        }
        if (MainActivity.season.questDone9 == 1 && MainActivity.sponsors.questVisible[MainActivity.career.tournamentIndex][9]) {
            count++;
        }
        if (MainActivity.season.questDone10 == 1 && MainActivity.sponsors.questVisible[MainActivity.career.tournamentIndex][10]) {
            count++;
        }
        // The bonus flags come from the same career object that supplies the level index used
        // above.
        PlayerProfile state = MainActivity.career;
        // With the grid as initSeasonQuests builds it, every row from 1 to 18 shows exactly two
        // quests, so the highest result there is 2 + 4 = 6. At level 19 the row is all false and
        // the bonuses are cut off, so the result there is 0.
        if (state.skiingSkillGained && state.tournamentIndex <= 18) {
            count++;
        }
        if (state.shootingSkillGained && state.tournamentIndex <= 18) {
            count++;
        }
        if (state.skiingTrained && state.tournamentIndex <= 18) {
            count++;
        }
        // Each of the four bonuses adds one only while the level is 18 or lower. The result is
        // 0..14: ten shown quests plus four bonuses. For example, at level 8 with quests 5 and 7
        // done and shootingTrained set, the result is 3.
        return (!state.shootingTrained || state.tournamentIndex > 18) ? count : count + 1;
    }

    // Table value for a level (1..17, anything else uses the last entry) in one of three series chosen by type.
    int baseOfferAmount(int level, int type) {
        // Type 1 is the largest series: 200 at level 1 and 250 at level 2, then +30 per level up
        // to 460 at level 9, then smaller steps. Levels 10 and 11 share 470 and levels 12 and 13
        // share 480, so baseOfferAmount(11, 1) returns 470.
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
                // This series does not rise at every step: level 5 gives 110, level 6 gives 105
                // and level 7 gives 110 again, then it climbs to 146 at level 17.
                return 110;
            }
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
            // Levels outside 1..17 return 150 for the third series.
            return 150;
        }
    }

    // Rolls the six offer factors in 700..1300 and sets the icon names.
    void rollOfferFactors() {
        // A fresh Random is created on each call, so repeated calls give new factors rather than
        // the same sequence.
        Random random = new Random();
        // nextInt(601) gives 0..600, so each factor is 700..1300 inclusive. This replaces the
        // constructor's starting value of 1000.
        this.offer1StageFeeFactor = random.nextInt(601) + 700;
        // The six factors are drawn separately from the same Random in this order, so each one has
        // its own value in 700..1300.
        this.offer2StageFeeFactor = random.nextInt(601) + 700;
        this.offer1WinFeeFactor = random.nextInt(601) + 700;
        this.offer2PodiumFeeFactor = random.nextInt(601) + 700;
        this.offer1BonusFactor = random.nextInt(601) + 700;
        this.offer2BonusFactor = random.nextInt(601) + 700;
        // The same icon name goes into entries 1..16 on every call, so repeated calls leave them
        // unchanged; entries 0 and 17..24 are not touched.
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

    // Fills the per-level values and the quest flags for levels 1..18 and 20..22.
    void initSeasonQuests() {
        // Apart from levels 11 and 13, each secondRewards entry from level 1 to 18 is twice its firstRewards entry;
        // for example, level 1 has 250 and 500. Level 13 breaks the pattern with 675 and 1300.
        this.firstRewards[1] = 250;
        this.secondRewards[1] = 500;
        // thirdRewards climbs from 8 at level 1 to 16 at level 18 and never falls, except at level
        // 13, which has 13 after level 12's 14.
        this.thirdRewards[1] = 8;
        // Each row sets all ten quest columns, so calling initSeasonQuests again overwrites any
        // flags or rewards changed since the last call. At level 1 quests 1 and 3 are visible, so
        // only questDone1 and questDone3 can count there.
        this.questVisible[1][1] = true;
        this.questVisible[1][2] = false;
        this.questVisible[1][3] = true;
        this.questVisible[1][4] = false;
        this.questVisible[1][5] = false;
        this.questVisible[1][6] = false;
        this.questVisible[1][7] = false;
        this.questVisible[1][8] = false;
        this.questVisible[1][9] = false;
        this.questVisible[1][10] = false;
        // firstRewards rises by 50 per level from 250 at level 1 to 650 at level 9. After that it
        // moves in steps of 25, with level 11 falling back to 650 and levels 12 and 13 both at
        // 675, and ends at 800 for level 18.
        this.firstRewards[2] = 300;
        this.secondRewards[2] = 600;
        this.thirdRewards[2] = 9;
        this.questVisible[2][1] = false;
        this.questVisible[2][2] = true;
        this.questVisible[2][3] = true;
        this.questVisible[2][4] = false;
        this.questVisible[2][5] = false;
        this.questVisible[2][6] = false;
        this.questVisible[2][7] = false;
        this.questVisible[2][8] = false;
        this.questVisible[2][9] = false;
        this.questVisible[2][10] = false;
        this.firstRewards[3] = 350;
        this.secondRewards[3] = 700;
        this.thirdRewards[3] = 10;
        this.questVisible[3][1] = false;
        this.questVisible[3][2] = true;
        this.questVisible[3][3] = false;
        this.questVisible[3][4] = false;
        this.questVisible[3][5] = true;
        this.questVisible[3][6] = false;
        this.questVisible[3][7] = false;
        this.questVisible[3][8] = false;
        this.questVisible[3][9] = false;
        this.questVisible[3][10] = false;
        this.firstRewards[4] = 400;
        this.secondRewards[4] = 800;
        this.thirdRewards[4] = 11;
        this.questVisible[4][1] = false;
        this.questVisible[4][2] = false;
        this.questVisible[4][3] = true;
        this.questVisible[4][4] = false;
        this.questVisible[4][5] = true;
        this.questVisible[4][6] = false;
        this.questVisible[4][7] = false;
        this.questVisible[4][8] = false;
        this.questVisible[4][9] = false;
        this.questVisible[4][10] = false;
        this.firstRewards[5] = 450;
        this.secondRewards[5] = 900;
        this.thirdRewards[5] = 12;
        this.questVisible[5][1] = false;
        this.questVisible[5][2] = false;
        this.questVisible[5][3] = true;
        this.questVisible[5][4] = false;
        this.questVisible[5][5] = true;
        this.questVisible[5][6] = false;
        this.questVisible[5][7] = false;
        this.questVisible[5][8] = false;
        this.questVisible[5][9] = false;
        this.questVisible[5][10] = false;
        this.firstRewards[6] = 500;
        this.secondRewards[6] = 1000;
        this.thirdRewards[6] = 12;
        this.questVisible[6][1] = false;
        this.questVisible[6][2] = false;
        this.questVisible[6][3] = true;
        this.questVisible[6][4] = false;
        this.questVisible[6][5] = true;
        this.questVisible[6][6] = false;
        this.questVisible[6][7] = false;
        this.questVisible[6][8] = false;
        this.questVisible[6][9] = false;
        this.questVisible[6][10] = false;
        this.firstRewards[7] = 550;
        this.secondRewards[7] = 1100;
        this.thirdRewards[7] = 12;
        this.questVisible[7][1] = false;
        this.questVisible[7][2] = false;
        this.questVisible[7][3] = true;
        this.questVisible[7][4] = false;
        this.questVisible[7][5] = true;
        this.questVisible[7][6] = false;
        this.questVisible[7][7] = false;
        this.questVisible[7][8] = false;
        this.questVisible[7][9] = false;
        this.questVisible[7][10] = false;
        this.firstRewards[8] = 600;
        this.secondRewards[8] = 1200;
        this.thirdRewards[8] = 13;
        this.questVisible[8][1] = false;
        this.questVisible[8][2] = false;
        this.questVisible[8][3] = false;
        this.questVisible[8][4] = false;
        this.questVisible[8][5] = true;
        this.questVisible[8][6] = false;
        this.questVisible[8][7] = true;
        this.questVisible[8][8] = false;
        this.questVisible[8][9] = false;
        this.questVisible[8][10] = false;
        this.firstRewards[9] = 650;
        this.secondRewards[9] = 1300;
        this.thirdRewards[9] = 13;
        this.questVisible[9][1] = false;
        this.questVisible[9][2] = false;
        this.questVisible[9][3] = false;
        this.questVisible[9][4] = true;
        this.questVisible[9][5] = false;
        this.questVisible[9][6] = false;
        this.questVisible[9][7] = true;
        this.questVisible[9][8] = false;
        this.questVisible[9][9] = false;
        this.questVisible[9][10] = false;
        // Level 10 is the only row in the grid where quest 10 is visible, so questDone10 can add
        // to the count only at level 10.
        this.firstRewards[10] = 675;
        this.secondRewards[10] = 1350;
        this.thirdRewards[10] = 13;
        this.questVisible[10][1] = false;
        this.questVisible[10][2] = false;
        this.questVisible[10][3] = false;
        this.questVisible[10][4] = false;
        this.questVisible[10][5] = false;
        this.questVisible[10][6] = false;
        this.questVisible[10][7] = false;
        this.questVisible[10][8] = true;
        this.questVisible[10][9] = false;
        this.questVisible[10][10] = true;
        this.firstRewards[11] = 650;
        this.secondRewards[11] = 1300;
        this.thirdRewards[11] = 13;
        this.questVisible[11][1] = false;
        this.questVisible[11][2] = false;
        this.questVisible[11][3] = false;
        this.questVisible[11][4] = true;
        this.questVisible[11][5] = true;
        this.questVisible[11][6] = false;
        this.questVisible[11][7] = false;
        this.questVisible[11][8] = false;
        this.questVisible[11][9] = false;
        this.questVisible[11][10] = false;
        this.firstRewards[12] = 675;
        this.secondRewards[12] = 1350;
        this.thirdRewards[12] = 14;
        this.questVisible[12][1] = false;
        this.questVisible[12][2] = false;
        this.questVisible[12][3] = false;
        this.questVisible[12][4] = true;
        this.questVisible[12][5] = false;
        this.questVisible[12][6] = false;
        this.questVisible[12][7] = false;
        this.questVisible[12][8] = false;
        this.questVisible[12][9] = true;
        this.questVisible[12][10] = false;
        // Levels 12 and 13 show the same two quests, 4 and 9, so their counts match for the same
        // done flags.
        this.firstRewards[13] = 675;
        this.secondRewards[13] = 1300;
        this.thirdRewards[13] = 13;
        this.questVisible[13][1] = false;
        this.questVisible[13][2] = false;
        this.questVisible[13][3] = false;
        this.questVisible[13][4] = true;
        this.questVisible[13][5] = false;
        this.questVisible[13][6] = false;
        this.questVisible[13][7] = false;
        this.questVisible[13][8] = false;
        this.questVisible[13][9] = true;
        this.questVisible[13][10] = false;
        this.firstRewards[14] = 700;
        this.secondRewards[14] = 1400;
        this.thirdRewards[14] = 14;
        this.questVisible[14][1] = false;
        this.questVisible[14][2] = false;
        this.questVisible[14][3] = false;
        this.questVisible[14][4] = true;
        this.questVisible[14][5] = false;
        this.questVisible[14][6] = false;
        this.questVisible[14][7] = true;
        this.questVisible[14][8] = false;
        this.questVisible[14][9] = false;
        this.questVisible[14][10] = false;
        this.firstRewards[15] = 725;
        this.secondRewards[15] = 1450;
        this.thirdRewards[15] = 14;
        this.questVisible[15][1] = false;
        this.questVisible[15][2] = false;
        this.questVisible[15][3] = false;
        this.questVisible[15][4] = false;
        this.questVisible[15][5] = true;
        this.questVisible[15][6] = false;
        this.questVisible[15][7] = false;
        this.questVisible[15][8] = true;
        this.questVisible[15][9] = false;
        this.questVisible[15][10] = false;
        this.firstRewards[16] = 750;
        this.secondRewards[16] = 1500;
        this.thirdRewards[16] = 15;
        this.questVisible[16][1] = false;
        this.questVisible[16][2] = false;
        this.questVisible[16][3] = false;
        this.questVisible[16][4] = true;
        this.questVisible[16][5] = false;
        this.questVisible[16][6] = true;
        this.questVisible[16][7] = false;
        this.questVisible[16][8] = false;
        this.questVisible[16][9] = false;
        this.questVisible[16][10] = false;
        this.firstRewards[17] = 775;
        this.secondRewards[17] = 1550;
        this.thirdRewards[17] = 15;
        this.questVisible[17][1] = false;
        this.questVisible[17][2] = false;
        this.questVisible[17][3] = false;
        this.questVisible[17][4] = true;
        this.questVisible[17][5] = false;
        this.questVisible[17][6] = true;
        this.questVisible[17][7] = false;
        this.questVisible[17][8] = false;
        this.questVisible[17][9] = false;
        this.questVisible[17][10] = false;
        // Level 18 is the last level at which countCompletedQuests still adds the four bonus
        // terms. Quests 6 and 9 are visible here, so the count at this level ranges from 0 to 6.
        this.firstRewards[18] = 800;
        this.secondRewards[18] = 1600;
        this.thirdRewards[18] = 16;
        this.questVisible[18][1] = false;
        this.questVisible[18][2] = false;
        this.questVisible[18][3] = false;
        this.questVisible[18][4] = false;
        this.questVisible[18][5] = false;
        this.questVisible[18][6] = true;
        this.questVisible[18][7] = false;
        this.questVisible[18][8] = false;
        this.questVisible[18][9] = true;
        this.questVisible[18][10] = false;
        // Level 19 is skipped, so its row keeps base 0, max 0, requirement 0 and no flagged items.
        // Levels 20..22 use much smaller base values, 5 to 20, and thirdRewards up to 50.
        this.firstRewards[20] = 5;
        // At levels 20..22 secondRewards is 5 more than firstRewards at level 20, 5 more at level
        // 21 and 10 more at level 22, and thirdRewards is larger than both.
        this.secondRewards[20] = 10;
        this.thirdRewards[20] = 15;
        // Levels 20..22 all flag items 1, 3 and 5. The bonus terms in countCompletedQuests never
        // apply at these levels because they are above 18.
        this.questVisible[20][1] = true;
        this.questVisible[20][2] = false;
        this.questVisible[20][3] = true;
        this.questVisible[20][4] = false;
        this.questVisible[20][5] = true;
        this.questVisible[20][6] = false;
        this.questVisible[20][7] = false;
        this.questVisible[20][8] = false;
        this.questVisible[20][9] = false;
        this.questVisible[20][10] = false;
        this.firstRewards[21] = 10;
        this.secondRewards[21] = 15;
        this.thirdRewards[21] = 25;
        this.questVisible[21][1] = true;
        this.questVisible[21][2] = false;
        this.questVisible[21][3] = true;
        this.questVisible[21][4] = false;
        this.questVisible[21][5] = true;
        this.questVisible[21][6] = false;
        this.questVisible[21][7] = false;
        this.questVisible[21][8] = false;
        this.questVisible[21][9] = false;
        this.questVisible[21][10] = false;
        // Level 22 is the last row filled here. Rows 23 and 24 keep zero rewards and no visible
        // quests, so with this grid countCompletedQuests returns 0 at those levels.
        this.firstRewards[22] = 20;
        this.secondRewards[22] = 30;
        this.thirdRewards[22] = 50;
        // With three visible quests and no bonuses, countCompletedQuests returns at most 3 at each
        // of the levels 20..22.
        this.questVisible[22][1] = true;
        this.questVisible[22][2] = false;
        this.questVisible[22][3] = true;
        this.questVisible[22][4] = false;
        this.questVisible[22][5] = true;
        this.questVisible[22][6] = false;
        this.questVisible[22][7] = false;
        this.questVisible[22][8] = false;
        this.questVisible[22][9] = false;
        this.questVisible[22][10] = false;
    }
}
