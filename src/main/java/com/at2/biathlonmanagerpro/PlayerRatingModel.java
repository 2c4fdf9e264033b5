package com.at2.biathlonmanagerpro;

import java.lang.reflect.Array;

public class PlayerRatingModel {
    int formationFirst;
    int formationSecond;
    int formationThird;
    int[] starterFlags = new int[20];
    int[] positionTypes = new int[20];
    /**
     * Rows are slot indices 0 to 19, of which only 1 to 15 are filled. Columns are levels 0 to 14:
     * level 1 holds the base value and levels 2 to 14 are derived from it.
     */
    int[][] baseRatings = (int[][]) Array.newInstance(int.class, 20, 15);
    double[][] growthRates = (double[][]) Array.newInstance(double.class, 20, 15);
    int[][] staminaValues = (int[][]) Array.newInstance(int.class, 20, 15);
    int[] injuryFlags = new int[20];
    int[] reserveFlags = new int[20];
    int[] reserveTypes = new int[20];
    int[][] reserveRatings = (int[][]) Array.newInstance(int.class, 20, 15);
    double[][] reserveGrowth = (double[][]) Array.newInstance(double.class, 20, 15);
    int[][] reserveStamina = (int[][]) Array.newInstance(int.class, 20, 15);
    int[] reserveInjury = new int[20];
    int defaultForwards = 7;
    int defaultMidfielders = 5;
    int defaultDefenders = 3;
    Boolean enabled = Boolean.TRUE;
    int rollRarity = 0;
    int lastSkill = 0;
    double weightTypeOne = 0.9d;
    double weightTypeTwo = 0.1d;
    double unusedFactor = 0.02d;
    double weightTypeTwoReserve = 0.9d;
    double weightTypeThreeReserve = 0.1d;
    double weightTypeThree = 1.0d;
    /**
     * Slots with a flag at or above this value are excluded from estimateValue.
     */
    int maxCount = 10;
    int typeOneBase = 450;
    int typeTwoBase = 6000;
    int typeThreeBase = 20000;

    /**
     * Returns an averaged value for one position type, taken from the starter arrays when
     * isStarters is true and from the reserve arrays otherwise. Any positionType other than 1, 2
     * or 3 gives 0.
     */
    int estimateValue(int positionType, boolean isStarters) {
        int result;
        if (isStarters) {
            if (positionType == 1) {
                int count = 0;
                int secondaryCount = 0;
                result = 0;
                // Only slots 1 to 15 are scanned. Index 0 and indices 16 to 19 never count toward
                // the estimate.
                for (int idx = 1; idx < 16; idx++) {
                    // Slots whose flag has reached maxCount (10) or more are left out of both the
                    // sum and the count.
                    if (this.positionTypes[idx] == 1 && this.starterFlags[idx] < this.maxCount) {
                        // Every slot's contribution is added and the sum is rounded at each step,
                        // so rounding builds up slot by slot. For a type-1 slot with flag 2, the
                        // share is 450*0.9 = 405 plus 2*405/1.1 ≈ 736.4, which gives about 1141.
                        result = (int) Math.round(result + this.typeOneBase * this.weightTypeOne
                                + this.starterFlags[idx] * this.typeOneBase * this.weightTypeOne / 1.1d);
                        count++;
                    } else if (this.positionTypes[idx] == 2 && this.starterFlags[idx] < this.maxCount) {
                        result = (int) Math.round(result + this.typeTwoBase * this.weightTypeTwo
                                + this.starterFlags[idx] * this.typeTwoBase * this.weightTypeTwo / 1.7d);
                        secondaryCount++;
                    }
                }
                int total = secondaryCount + count;
                if (total > 0) {
                    // average, rounded down to a multiple of 10
                    result = Math.round(result / total / 10) * 10;
                }
                // The method returns 0 when no slot of the requested type qualifies, even if
                // secondary-type slots added to the average.
                if (count == 0) {
                    return 0;
                }
                return result;
            }
            // For type 2, primary slots use weightTypeTwoReserve (0.9) and type-3 slots use
            // weightTypeThreeReserve (0.1). These weights apply to starters as well as reserves.
            if (positionType == 2) {
                int count = 0;
                int secondaryCount = 0;
                result = 0;
                for (int idx = 1; idx < 16; idx++) {
                    // Type-2 share with flag 1: 6000*0.9 = 5400 plus 5400/1.7 ≈ 3176.5, which
                    // gives about 8576.
                    if (this.positionTypes[idx] == 2 && this.starterFlags[idx] < this.maxCount) {
                        result = (int) Math.round(result + this.typeTwoBase * this.weightTypeTwoReserve
                                + this.starterFlags[idx] * this.typeTwoBase * this.weightTypeTwoReserve / 1.7d);
                        count++;
                    } else if (this.positionTypes[idx] == 3 && this.starterFlags[idx] < this.maxCount) {
                        result = (int) Math.round(result + this.typeThreeBase * this.weightTypeThreeReserve
                                + this.starterFlags[idx] * this.typeThreeBase * this.weightTypeThreeReserve / 2.0d);
                        secondaryCount++;
                    }
                }
                int total = secondaryCount + count;
                if (total > 0) {
                    result = Math.round(result / total / 10) * 10;
                }
                if (count == 0) {
                    return 0;
                }
                return result;
            }
            if (positionType == 3) {
                int count = 0;
                result = 0;
                for (int idx = 1; idx < 16; idx++) {
                    if (this.positionTypes[idx] == 3 && this.starterFlags[idx] < this.maxCount) {
                        result = (int) Math.round(result + this.typeThreeBase * this.weightTypeThree
                                + this.starterFlags[idx] * this.typeThreeBase * this.weightTypeThree / 2.0d);
                        count++;
                    }
                }
                // Type 3 has no secondary type, so only count matters here. The count > 0 guard
                // prevents division by zero.
                if (count > 0) {
                    // For type 3 the average is divided by 1000 and then multiplied by 10, so the
                    // result is the average scaled down by 100 and truncated to a multiple of 10.
                    // Example: one slot with flag 1 gives 20000 + 20000/2 = 30000, then /1000 =
                    // 30, then *10 = 300.
                    result = Math.round(result / count / 1000) * 10;
                }
                if (count == 0) {
                    return 0;
                }
                return result;
            }
            return 0;
        } else {
            // The reserve branches repeat the starter formulas exactly but read reserveTypes and
            // reserveFlags. A change to one side has to be copied to the other to keep them
            // consistent.
            if (positionType == 1) {
                int count = 0;
                int secondaryCount = 0;
                result = 0;
                for (int idx = 1; idx < 16; idx++) {
                    if (this.reserveTypes[idx] == 1 && this.reserveFlags[idx] < this.maxCount) {
                        result = (int) Math.round(result + this.typeOneBase * this.weightTypeOne
                                + this.reserveFlags[idx] * this.typeOneBase * this.weightTypeOne / 1.1d);
                        count++;
                    } else if (this.reserveTypes[idx] == 2 && this.reserveFlags[idx] < this.maxCount) {
                        result = (int) Math.round(result + this.typeTwoBase * this.weightTypeTwo
                                + this.reserveFlags[idx] * this.typeTwoBase * this.weightTypeTwo / 1.7d);
                        secondaryCount++;
                    }
                }
                int total = secondaryCount + count;
                if (total > 0) {
                    result = Math.round(result / total / 10) * 10;
                }
                if (count == 0) {
                    return 0;
                }
                return result;
            }
            if (positionType == 2) {
                int count = 0;
                int secondaryCount = 0;
                result = 0;
                for (int idx = 1; idx < 16; idx++) {
                    if (this.reserveTypes[idx] == 2 && this.reserveFlags[idx] < this.maxCount) {
                        result = (int) Math.round(result + this.typeTwoBase * this.weightTypeTwoReserve
                                + this.reserveFlags[idx] * this.typeTwoBase * this.weightTypeTwoReserve / 1.7d);
                        count++;
                    } else if (this.reserveTypes[idx] == 3 && this.reserveFlags[idx] < this.maxCount) {
                        result = (int) Math.round(result + this.typeThreeBase * this.weightTypeThreeReserve
                                + this.reserveFlags[idx] * this.typeThreeBase * this.weightTypeThreeReserve / 2.0d);
                        secondaryCount++;
                    }
                }
                int total = secondaryCount + count;
                if (total > 0) {
                    result = Math.round(result / total / 10) * 10;
                }
                if (count == 0) {
                    return 0;
                }
                return result;
            }
            if (positionType == 3) {
                int count = 0;
                result = 0;
                for (int idx = 1; idx < 16; idx++) {
                    if (this.reserveTypes[idx] == 3 && this.reserveFlags[idx] < this.maxCount) {
                        result = (int) Math.round(result + this.typeThreeBase * this.weightTypeThree
                                + this.reserveFlags[idx] * this.typeThreeBase * this.weightTypeThree / 2.0d);
                        count++;
                    }
                }
                if (count > 0) {
                    result = Math.round(result / count / 1000) * 10;
                }
                if (count == 0) {
                    return 0;
                }
                return result;
            }
            return 0;
        }
    }

    /**
     * Counts slots 1 to 15 that are both enabled in the profile and have a flag above 0. It reads
     * the shared MainActivity.career and MainActivity.equipment, not this instance, so the
     * answer depends on whichever model is installed there.
     */
    public int countActiveSlots(boolean isStarters) {
        // The count starts at 1 for slot 1 and drops to 0 when slot 1 is disabled or its flag is 0
        // or less. Every later slot adds to this.
        int count = 1;
        // MainActivity.career must not be null before this call, because it is dereferenced
        // without a check.
        PlayerProfile profile = MainActivity.career;

        if (isStarters) {
            if (!profile.skiingSkill1Active || MainActivity.equipment.starterFlags[1] <= 0) {
                count = 0;
            }
            if (MainActivity.career.skiingSkill2Active && MainActivity.equipment.starterFlags[2] > 0) count++;
            if (MainActivity.career.skiingSkill3Active && MainActivity.equipment.starterFlags[3] > 0) count++;
            if (MainActivity.career.skiingSkill4Active && MainActivity.equipment.starterFlags[4] > 0) count++;
            if (MainActivity.career.skiingSkill5Active && MainActivity.equipment.starterFlags[5] > 0) count++;
            if (MainActivity.career.skiingSkill6Active && MainActivity.equipment.starterFlags[6] > 0) count++;
            if (MainActivity.career.skiingSkill7Active && MainActivity.equipment.starterFlags[7] > 0) count++;
            if (MainActivity.career.skiingSkill8Active && MainActivity.equipment.starterFlags[8] > 0) count++;
            if (MainActivity.career.skiingSkill9Active && MainActivity.equipment.starterFlags[9] > 0) count++;
            if (MainActivity.career.skiingSkill10Active && MainActivity.equipment.starterFlags[10] > 0) count++;
            if (MainActivity.career.skiingSkill11Active && MainActivity.equipment.starterFlags[11] > 0) count++;
            if (MainActivity.career.skiingSkill12Active && MainActivity.equipment.starterFlags[12] > 0) count++;
            if (MainActivity.career.skiingSkill13Active && MainActivity.equipment.starterFlags[13] > 0) count++;
            if (MainActivity.career.skiingSkill14Active && MainActivity.equipment.starterFlags[14] > 0) count++;
            if (MainActivity.career.skiingSkill15Active && MainActivity.equipment.starterFlags[15] > 0) count++;
        } else {
            if (!profile.shootingSkill1Active || MainActivity.equipment.reserveFlags[1] <= 0) {
                count = 0;
            }
            if (MainActivity.career.shootingSkill2Active && MainActivity.equipment.reserveFlags[2] > 0) count++;
            if (MainActivity.career.shootingSkill3Active && MainActivity.equipment.reserveFlags[3] > 0) count++;
            if (MainActivity.career.shootingSkill4Active && MainActivity.equipment.reserveFlags[4] > 0) count++;
            if (MainActivity.career.shootingSkill5Active && MainActivity.equipment.reserveFlags[5] > 0) count++;
            if (MainActivity.career.shootingSkill6Active && MainActivity.equipment.reserveFlags[6] > 0) count++;
            if (MainActivity.career.shootingSkill7Active && MainActivity.equipment.reserveFlags[7] > 0) count++;
            if (MainActivity.career.shootingSkill8Active && MainActivity.equipment.reserveFlags[8] > 0) count++;
            if (MainActivity.career.shootingSkill9Active && MainActivity.equipment.reserveFlags[9] > 0) count++;
            if (MainActivity.career.shootingSkill10Active && MainActivity.equipment.reserveFlags[10] > 0) count++;
            if (MainActivity.career.shootingSkill11Active && MainActivity.equipment.reserveFlags[11] > 0) count++;
            if (MainActivity.career.shootingSkill12Active && MainActivity.equipment.reserveFlags[12] > 0) count++;
            if (MainActivity.career.shootingSkill13Active && MainActivity.equipment.reserveFlags[13] > 0) count++;
            if (MainActivity.career.shootingSkill14Active && MainActivity.equipment.reserveFlags[14] > 0) count++;
            if (MainActivity.career.shootingSkill15Active && MainActivity.equipment.reserveFlags[15] > 0) count++;
        }

        return count;
    }

    /**
     * Rebuilds the reserve tables from fixed level-1 values. The formation fields are reset to
     * 7/5/3, the same as defaultForwards, defaultMidfielders and defaultDefenders.
     */
    void initReserveRatings() {
        this.formationFirst = 7;
        this.formationSecond = 5;
        this.formationThird = 3;
        // Every row is cleared first so that rows 16 to 19 and column 0 have known values. Column
        // 1 defaults to 1, and slots 1 to 15 then overwrite it.
        for (int i = 0; i < 20; i++) {
            this.reserveFlags[i] = 0;
            this.reserveTypes[i] = 0;
            this.reserveRatings[i][0] = 0;
            this.reserveGrowth[i][0] = 0.0d;
            this.reserveStamina[i][0] = 0;
            this.reserveInjury[i] = 0;
            this.reserveRatings[i][1] = 1;
            this.reserveGrowth[i][1] = 1.0d;
            this.reserveStamina[i][1] = 1;
        }
        // Slots 1 to 4 start with flag 1 and slots 5 to 15 start with flag 0. Types are 1 for
        // slots 1 to 7, 2 for slots 8 to 12 and 3 for slots 13 to 15.
        this.reserveFlags[1] = 1;
        this.reserveTypes[1] = 1;
        this.reserveRatings[1][1] = 2;
        this.reserveGrowth[1][1] = 4.5d;
        this.reserveStamina[1][1] = 7;
        this.reserveInjury[1] = 0;
        this.reserveFlags[2] = 1;
        this.reserveTypes[2] = 1;
        this.reserveRatings[2][1] = 4;
        this.reserveGrowth[2][1] = 5.0d;
        this.reserveStamina[2][1] = 9;
        this.reserveInjury[2] = 0;
        this.reserveFlags[3] = 1;
        this.reserveTypes[3] = 1;
        this.reserveRatings[3][1] = 3;
        this.reserveGrowth[3][1] = 7.5d;
        this.reserveStamina[3][1] = 12;
        this.reserveInjury[3] = 0;
        this.reserveFlags[4] = 1;
        this.reserveTypes[4] = 1;
        this.reserveRatings[4][1] = 5;
        this.reserveGrowth[4][1] = 9.0d;
        this.reserveStamina[4][1] = 14;
        this.reserveInjury[4] = 0;
        this.reserveFlags[5] = 0;
        this.reserveTypes[5] = 1;
        this.reserveRatings[5][1] = 9;
        this.reserveGrowth[5][1] = 11.5d;
        this.reserveStamina[5][1] = 16;
        this.reserveInjury[5] = 0;
        this.reserveFlags[6] = 0;
        this.reserveTypes[6] = 1;
        this.reserveRatings[6][1] = 7;
        this.reserveGrowth[6][1] = 13.0d;
        this.reserveStamina[6][1] = 17;
        this.reserveInjury[6] = 0;
        this.reserveFlags[7] = 0;
        this.reserveTypes[7] = 1;
        this.reserveRatings[7][1] = 6;
        this.reserveGrowth[7][1] = 15.0d;
        this.reserveStamina[7][1] = 20;
        this.reserveInjury[7] = 0;
        this.reserveFlags[8] = 0;
        this.reserveTypes[8] = 2;
        this.reserveRatings[8][1] = 2;
        this.reserveGrowth[8][1] = 8.5d;
        this.reserveStamina[8][1] = 10;
        this.reserveInjury[8] = 0;
        this.reserveFlags[9] = 0;
        this.reserveTypes[9] = 2;
        this.reserveRatings[9][1] = 6;
        this.reserveGrowth[9][1] = 12.5d;
        this.reserveStamina[9][1] = 15;
        this.reserveInjury[9] = 0;
        this.reserveFlags[10] = 0;
        this.reserveTypes[10] = 2;
        this.reserveRatings[10][1] = 8;
        this.reserveGrowth[10][1] = 14.5d;
        this.reserveStamina[10][1] = 17;
        this.reserveInjury[10] = 0;
        this.reserveFlags[11] = 0;
        this.reserveTypes[11] = 2;
        this.reserveRatings[11][1] = 15;
        this.reserveGrowth[11][1] = 16.5d;
        this.reserveStamina[11][1] = 20;
        this.reserveInjury[11] = 0;
        this.reserveFlags[12] = 0;
        this.reserveTypes[12] = 2;
        this.reserveRatings[12][1] = 1;
        this.reserveGrowth[12][1] = 23.0d;
        this.reserveStamina[12][1] = 24;
        this.reserveInjury[12] = 0;
        this.reserveFlags[13] = 0;
        this.reserveTypes[13] = 3;
        this.reserveRatings[13][1] = 4;
        this.reserveGrowth[13][1] = 7.5d;
        this.reserveStamina[13][1] = 9;
        this.reserveInjury[13] = 0;
        this.reserveFlags[14] = 0;
        this.reserveTypes[14] = 3;
        this.reserveRatings[14][1] = 8;
        this.reserveGrowth[14][1] = 16.0d;
        this.reserveStamina[14][1] = 19;
        this.reserveInjury[14] = 0;
        this.reserveFlags[15] = 0;
        this.reserveTypes[15] = 3;
        this.reserveRatings[15][1] = 20;
        this.reserveGrowth[15][1] = 20.0d;
        this.reserveStamina[15][1] = 26;
        this.reserveInjury[15] = 0;
        // This must run after the column-1 values are set, because every level from 2 to 14 is
        // derived from column 1. Rows 16 to 19 have type 0, so they match no branch and keep zeros
        // at levels 2 to 14.
        for (int slotType = 1; slotType < 20; slotType++) {
            for (int level = 2; level < 15; level++) {
                if (this.reserveTypes[slotType] == 1) {
                    // Ratings rise with level using int division, and the Math.round call does not
                    // change an int. Type 1 with base 5 at level 14: 5*13/20 = 3, so the rating is
                    // 8.
                    this.reserveRatings[slotType][level] = Math.round((this.reserveRatings[slotType][1] + (((this.reserveRatings[slotType][1] * (level - 1)) / 20))));
                    double[] dArr4 = this.reserveGrowth[slotType];
                    // Growth rises linearly from the level-1 value. Base 4.5 at level 13: 4.5 +
                    // 4.5*12/12 = 9.0.
                    dArr4[level] = dArr4[1] + this.reserveGrowth[slotType][1] * (double) (level - 1) / 12.0d;
                    // Stamina is the level-1 value copied to every level.
                    this.reserveStamina[slotType][level] = Math.round((float) this.reserveStamina[slotType][1]);
                } else if (this.reserveTypes[slotType] == 2) {
                    // Type 2 uses divisors 18 for rating and 9 for growth, so it grows faster than
                    // type 1. Base 6 at level 14: 6*13/18 = 4, so the rating is 10.
                    this.reserveRatings[slotType][level] = Math.round((this.reserveRatings[slotType][1] + (((this.reserveRatings[slotType][1] * (level - 1)) / 18))));
                    double[] dArr5 = this.reserveGrowth[slotType];
                    dArr5[level] = dArr5[1] + this.reserveGrowth[slotType][1] * (double) (level - 1) / 9.0d;
                    this.reserveStamina[slotType][level] = Math.round((float) this.reserveStamina[slotType][1]);
                } else if (this.reserveTypes[slotType] == 3) {
                    // Type 3 uses divisors 16 and 6, the steepest of the three. Base 20 at level
                    // 14: 20*13/16 = 16, so the rating is 36.
                    this.reserveRatings[slotType][level] = Math.round((this.reserveRatings[slotType][1] + (((this.reserveRatings[slotType][1] * (level - 1)) / 16))));
                    double[] dArr6 = this.reserveGrowth[slotType];
                    dArr6[level] = dArr6[1] + this.reserveGrowth[slotType][1] * (double) (level - 1) / 6.0d;
                    this.reserveStamina[slotType][level] = Math.round((float) this.reserveStamina[slotType][1]);
                }
            }
        }
    }

    /**
     * Rebuilds the starter tables in the same layout as the reserve ones. Unlike
     * initReserveRatings, it leaves the formation fields unchanged.
     */
    void initStarterRatings() {
        for (int i = 0; i < 20; i++) {
            this.starterFlags[i] = 0;
            this.positionTypes[i] = 0;
            this.baseRatings[i][0] = 0;
            this.growthRates[i][0] = 0.0d;
            this.staminaValues[i][0] = 0;
            this.injuryFlags[i] = 0;
            this.baseRatings[i][1] = 1;
            this.growthRates[i][1] = 1.0d;
            this.staminaValues[i][1] = 1;
        }
        // Slots 1 to 4 start flagged and slots 5 to 15 start unflagged. The types are laid out the
        // same way as in the reserve table.
        this.starterFlags[1] = 1;
        this.positionTypes[1] = 1;
        this.baseRatings[1][1] = 14;
        this.growthRates[1][1] = 0.4d;
        this.staminaValues[1][1] = 8;
        this.injuryFlags[1] = 0;
        this.starterFlags[2] = 1;
        this.positionTypes[2] = 1;
        this.baseRatings[2][1] = 18;
        this.growthRates[2][1] = 0.5d;
        this.staminaValues[2][1] = 9;
        this.injuryFlags[2] = 0;
        this.starterFlags[3] = 1;
        this.positionTypes[3] = 1;
        this.baseRatings[3][1] = 22;
        this.growthRates[3][1] = 0.65d;
        this.staminaValues[3][1] = 11;
        this.injuryFlags[3] = 0;
        this.starterFlags[4] = 1;
        this.positionTypes[4] = 1;
        this.baseRatings[4][1] = 15;
        this.growthRates[4][1] = 0.7d;
        this.staminaValues[4][1] = 15;
        this.injuryFlags[4] = 0;
        this.starterFlags[5] = 0;
        this.positionTypes[5] = 1;
        this.baseRatings[5][1] = 20;
        this.growthRates[5][1] = 0.85d;
        this.staminaValues[5][1] = 16;
        this.injuryFlags[5] = 0;
        this.starterFlags[6] = 0;
        this.positionTypes[6] = 1;
        this.baseRatings[6][1] = 35;
        this.growthRates[6][1] = 1.0d;
        this.staminaValues[6][1] = 17;
        this.injuryFlags[6] = 0;
        this.starterFlags[7] = 0;
        this.positionTypes[7] = 1;
        this.baseRatings[7][1] = 10;
        this.growthRates[7][1] = 0.9d;
        this.staminaValues[7][1] = 20;
        this.injuryFlags[7] = 0;
        this.starterFlags[8] = 0;
        this.positionTypes[8] = 2;
        this.baseRatings[8][1] = 11;
        this.growthRates[8][1] = 0.65d;
        this.staminaValues[8][1] = 12;
        this.injuryFlags[8] = 0;
        this.starterFlags[9] = 0;
        this.positionTypes[9] = 2;
        this.baseRatings[9][1] = 25;
        this.growthRates[9][1] = 1.05d;
        this.staminaValues[9][1] = 16;
        this.injuryFlags[9] = 0;
        this.starterFlags[10] = 0;
        this.positionTypes[10] = 2;
        this.baseRatings[10][1] = 3;
        this.growthRates[10][1] = 0.95d;
        this.staminaValues[10][1] = 21;
        this.injuryFlags[10] = 0;
        this.starterFlags[11] = 0;
        this.positionTypes[11] = 2;
        this.baseRatings[11][1] = 28;
        this.growthRates[11][1] = 1.65d;
        this.staminaValues[11][1] = 28;
        this.injuryFlags[11] = 0;
        this.starterFlags[12] = 0;
        this.positionTypes[12] = 2;
        this.baseRatings[12][1] = 45;
        this.growthRates[12][1] = 1.85d;
        this.staminaValues[12][1] = 30;
        this.injuryFlags[12] = 0;
        this.starterFlags[13] = 0;
        this.positionTypes[13] = 3;
        this.baseRatings[13][1] = 16;
        this.growthRates[13][1] = 0.7d;
        this.staminaValues[13][1] = 10;
        this.injuryFlags[13] = 0;
        this.starterFlags[14] = 0;
        this.positionTypes[14] = 3;
        this.baseRatings[14][1] = 19;
        this.growthRates[14][1] = 1.2d;
        this.staminaValues[14][1] = 19;
        this.injuryFlags[14] = 0;
        this.starterFlags[15] = 0;
        this.positionTypes[15] = 3;
        this.baseRatings[15][1] = 40;
        this.growthRates[15][1] = 2.0d;
        this.staminaValues[15][1] = 27;
        this.injuryFlags[15] = 0;
        // This must run after the column-1 values are set. Starter ratings fall with level instead
        // of rising.
        for (int slotType = 1; slotType < 20; slotType++) {
            for (int level = 2; level < 15; level++) {
                if (this.positionTypes[slotType] == 1) {
                    // Type 1 with base 14 at level 14: 14*13/30 = 6, so the rating is 8. The int
                    // division keeps the result whole and never negative, because the subtracted
                    // part stays below the base.
                    this.baseRatings[slotType][level] = Math.round((this.baseRatings[slotType][1] - (((this.baseRatings[slotType][1] * (level - 1)) / 30))));
                    double[] dArr4 = this.growthRates[slotType];
                    // Growth uses the same rising formula as the reserves. Base 0.4 at level 13:
                    // 0.4 + 0.4*12/12 = 0.8.
                    dArr4[level] = dArr4[1] + this.growthRates[slotType][1] * (double) (level - 1) / 12.0d;
                    this.staminaValues[slotType][level] = Math.round((float) this.staminaValues[slotType][1]);
                } else if (this.positionTypes[slotType] == 2) {
                    // Type 2 divides by 26. Base 45 at level 14: 45*13/26 = 22, so the rating is
                    // 23.
                    this.baseRatings[slotType][level] = Math.round((this.baseRatings[slotType][1] - (((this.baseRatings[slotType][1] * (level - 1)) / 26))));
                    double[] dArr5 = this.growthRates[slotType];
                    dArr5[level] = dArr5[1] + this.growthRates[slotType][1] * (double) (level - 1) / 9.0d;
                    this.staminaValues[slotType][level] = Math.round((float) this.staminaValues[slotType][1]);
                } else if (this.positionTypes[slotType] == 3) {
                    // Type 3 divides by 22. Base 40 at level 14: 40*13/22 = 23, so the rating is
                    // 17.
                    this.baseRatings[slotType][level] = Math.round((this.baseRatings[slotType][1] - (((this.baseRatings[slotType][1] * (level - 1)) / 22))));
                    double[] dArr6 = this.growthRates[slotType];
                    dArr6[level] = dArr6[1] + this.growthRates[slotType][1] * (double) (level - 1) / 6.0d;
                    this.staminaValues[slotType][level] = Math.round((float) this.staminaValues[slotType][1]);
                }
            }
        }
    }
}
