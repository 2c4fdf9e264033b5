/*
 * Holds per-slot skill tables for a skiing side and a shooting side and turns them into prices and
 * counts. initSkiingSkills and initShootingSkills fill 20-slot arrays, giving slots 1 to 15 a
 * rarity of 1, 2 or 3 and a base value in level column 1, then derive columns 2 to 14 from that
 * base by rarity. rollPrice walks slots 1 to 15 of one side, sums a weighted cost for each slot of
 * the requested rarity (and, for rarities 1 and 2, the next rarity up) whose level is under
 * maxSkillLevel, and averages the sum. countActiveSlots reads the installed MainActivity.equipment
 * model and the MainActivity.career switches instead of this instance's arrays.
 */
package com.at2.biathlonmanagerpro;

public class PlayerRatingModel {
    /**
     * Set to 7, 5 and 3 by initShootingSkills, matching the number of shooting slots it gives
     * rarity 1 (slots 1 to 7), 2 (slots 8 to 12) and 3 (slots 13 to 15).
     */
    int shootingCommonCount;
    int shootingRareCount;
    int shootingEpicCount;
    /**
     * Indexed by slot 0 to 19; the init methods and rollPrice give meaning only to slots 1 to 15,
     * while index 0 and slots 16 to 19 are left at level 0 and rarity 0 by an init call.
     */
    int[] skiingSkillLevels = new int[20];
    /**
     * Rarity per slot: 1, 2 or 3 for slots 1 to 15 after initSkiingSkills, 0 elsewhere; rollPrice
     * and the derivation loop act only on these three values.
     */
    int[] skiingSkillRarities = new int[20];
    /**
     * The second index is the level column, 0 to 14: column 0 is zeroed, column 1 holds the base
     * value and columns 2 to 14 are derived from it.
     */
    int[][] skiingSkillEffects = new int[20][15];
    double[][] skiingSpeedGains = new double[20][15];
    /**
     * Every derived column copies column 1, so stamina does not change with level.
     */
    int[][] staminaValues = new int[20][15];
    /**
     * Cleared to 0 for all 20 slots by initSkiingSkills.
     */
    int[] injuryFlags = new int[20];
    int[] shootingSkillLevels = new int[20];
    int[] shootingSkillRarities = new int[20];
    int[][] shootingSkillEffects = new int[20][15];
    double[][] shootingPercentGains = new double[20][15];
    int[][] shootingStaminaValues = new int[20][15];
    /**
     * Shooting counterpart of injuryFlags, cleared to 0 for all 20 slots by initShootingSkills.
     */
    int[] reserveInjury = new int[20];
    /**
     * 7, 5 and 3 match the number of slots initSkiingSkills gives rarity 1, 2 and 3.
     */
    int skiingCommonCount = 7;
    int skiingRareCount = 5;
    int skiingEpicCount = 3;
    Boolean skiingTabSelected = Boolean.TRUE;
    int rollRarity = 0;
    int lastSkill = 0;
    /**
     * Each pair of roll chances sums to 1.0 (0.9 + 0.1). rollPrice uses them as weights: for
     * rarity 1 the common slots take 0.9 and the rare slots 0.1; for rarity 2 the rare slots take
     * 0.9 and the epic slots 0.1.
     */
    double commonRollCommonChance = 0.9d;
    double commonRollRareChance = 0.1d;
    double unusedFactor = 0.02d;
    double rareRollRareChance = 0.9d;
    double rareRollEpicChance = 0.1d;
    double epicRollEpicChance = 1.0d;
    /**
     * Slots with a flag at or above this value are excluded from rollPrice.
     */
    int maxSkillLevel = 10;
    /**
     * In rollPrice a slot at level L adds base * weight * (1 + L / d), with d equal to 1.1, 1.7 or
     * 2.0 for rarity 1, 2 or 3.
     */
    int commonSkillBasePrice = 450;
    int rareSkillBasePrice = 6000;
    int epicSkillBasePrice = 20000;

    /**
     * Returns an averaged value for one rarity, taken from the skiing arrays when
     * skiing is true and from the shooting arrays otherwise. Any rarity other than 1, 2
     * or 3 gives 0.
     */
    int rollPrice(int rarity, boolean skiing) {
        // Each branch keeps a running int sum and rounds after every slot, so fractions are
        // dropped one slot at a time rather than once at the end.
        int result;
        if (skiing) {
            if (rarity == 1) {
                int count = 0;
                int secondaryCount = 0;
                result = 0;
                // Slots run 1 to 15 only; index 0 and slots 16 to 19 are never priced.
                for (int idx = 1; idx < 16; idx++) {
                    // Slots whose flag has reached maxSkillLevel (10) or more are left out of both the
                    // sum and the count.
                    if (this.skiingSkillRarities[idx] == 1 && this.skiingSkillLevels[idx] < this.maxSkillLevel) {
                        // Example: a level-1 common slot adds 405 + 405 / 1.1 = 773.18, rounded to
                        // 773; a level-0 slot adds exactly 405.
                        result = (int) Math.round(result + this.commonSkillBasePrice * this.commonRollCommonChance
                                + this.skiingSkillLevels[idx] * this.commonSkillBasePrice * this.commonRollCommonChance / 1.1d);
                        count++;
                    } else if (this.skiingSkillRarities[idx] == 2 && this.skiingSkillLevels[idx] < this.maxSkillLevel) {
                        // Rare slots enter the average through secondaryCount but not count, so
                        // they alone cannot produce a nonzero price.
                        result = (int) Math.round(result + this.rareSkillBasePrice * this.commonRollRareChance
                                + this.skiingSkillLevels[idx] * this.rareSkillBasePrice * this.commonRollRareChance / 1.7d);
                        secondaryCount++;
                    }
                }
                // With the table just after initSkiingSkills, four level-1 common slots sum to
                // 3092, three level-0 ones bring it to 4307 and five level-0 rare slots add 600
                // each for 7307; 7307 / 12 = 608, / 10 = 60, * 10 = 600.
                int total = secondaryCount + count;
                if (total > 0) {
                    // average, rounded down to a multiple of 10
                    result = Math.round(result / total / 10) * 10;
                }
                // Checked after the average, so a table with eligible rare slots but no eligible
                // common slot still returns 0 rather than the rare-only average.
                if (count == 0) {
                    return 0;
                }
                return result;
            }
            // For type 2, primary slots use rareRollRareChance (0.9) and type-3 slots use
            // rareRollEpicChance (0.1). These weights apply to skiing as well as shooting.
            if (rarity == 2) {
                int count = 0;
                int secondaryCount = 0;
                result = 0;
                for (int idx = 1; idx < 16; idx++) {
                    if (this.skiingSkillRarities[idx] == 2 && this.skiingSkillLevels[idx] < this.maxSkillLevel) {
                        // Fresh-table example: five level-0 rare slots add 5400 each for 27000 and
                        // three level-0 epic slots add 2000 each for 33000; 33000 / 8 = 4125,
                        // which becomes 4120.
                        result = (int) Math.round(result + this.rareSkillBasePrice * this.rareRollRareChance
                                + this.skiingSkillLevels[idx] * this.rareSkillBasePrice * this.rareRollRareChance / 1.7d);
                        count++;
                    } else if (this.skiingSkillRarities[idx] == 3 && this.skiingSkillLevels[idx] < this.maxSkillLevel) {
                        // Epic slots here take weight 0.1 and divisor 2.0, so a level-0 epic slot
                        // adds 2000.
                        result = (int) Math.round(result + this.epicSkillBasePrice * this.rareRollEpicChance
                                + this.skiingSkillLevels[idx] * this.epicSkillBasePrice * this.rareRollEpicChance / 2.0d);
                        secondaryCount++;
                    }
                }
                int total = secondaryCount + count;
                if (total > 0) {
                    result = Math.round(result / total / 10) * 10;
                }
                // As in the rarity 1 branch, eligible epic slots alone still give 0.
                if (count == 0) {
                    return 0;
                }
                return result;
            }
            // The epic branch averages only epic slots; no other rarity is mixed in.
            if (rarity == 3) {
                int count = 0;
                result = 0;
                for (int idx = 1; idx < 16; idx++) {
                    if (this.skiingSkillRarities[idx] == 3 && this.skiingSkillLevels[idx] < this.maxSkillLevel) {
                        result = (int) Math.round(result + this.epicSkillBasePrice * this.epicRollEpicChance
                                + this.skiingSkillLevels[idx] * this.epicSkillBasePrice * this.epicRollEpicChance / 2.0d);
                        count++;
                    }
                }
                if (count > 0) {
                    // This branch divides by 1000 before scaling by 10, unlike the divide by 10 in
                    // the other branches: three level-0 epic slots sum to 60000, 60000 / 3 =
                    // 20000, / 1000 = 20, * 10 = 200.
                    result = Math.round(result / count / 1000) * 10;
                }
                if (count == 0) {
                    return 0;
                }
                return result;
            }
            return 0;
        } else {
            // The shooting branches repeat the skiing formulas exactly but read shootingSkillRarities and
            // shootingSkillLevels. A change to one side has to be copied to the other to keep them
            // consistent.
            if (rarity == 1) {
                int count = 0;
                int secondaryCount = 0;
                result = 0;
                // After initShootingSkills the shooting rarities and levels have the same layout
                // as the skiing ones, and price ignores effect values, so a fresh shooting table
                // also prices rarity 1 at 600.
                for (int idx = 1; idx < 16; idx++) {
                    if (this.shootingSkillRarities[idx] == 1 && this.shootingSkillLevels[idx] < this.maxSkillLevel) {
                        result = (int) Math.round(result + this.commonSkillBasePrice * this.commonRollCommonChance
                                + this.shootingSkillLevels[idx] * this.commonSkillBasePrice * this.commonRollCommonChance / 1.1d);
                        count++;
                    } else if (this.shootingSkillRarities[idx] == 2 && this.shootingSkillLevels[idx] < this.maxSkillLevel) {
                        result = (int) Math.round(result + this.rareSkillBasePrice * this.commonRollRareChance
                                + this.shootingSkillLevels[idx] * this.rareSkillBasePrice * this.commonRollRareChance / 1.7d);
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
            if (rarity == 2) {
                int count = 0;
                int secondaryCount = 0;
                result = 0;
                for (int idx = 1; idx < 16; idx++) {
                    // Same weights and divisors as the skiing rare branch, so a fresh shooting
                    // table also gives 4120 here.
                    if (this.shootingSkillRarities[idx] == 2 && this.shootingSkillLevels[idx] < this.maxSkillLevel) {
                        result = (int) Math.round(result + this.rareSkillBasePrice * this.rareRollRareChance
                                + this.shootingSkillLevels[idx] * this.rareSkillBasePrice * this.rareRollRareChance / 1.7d);
                        count++;
                    } else if (this.shootingSkillRarities[idx] == 3 && this.shootingSkillLevels[idx] < this.maxSkillLevel) {
                        result = (int) Math.round(result + this.epicSkillBasePrice * this.rareRollEpicChance
                                + this.shootingSkillLevels[idx] * this.epicSkillBasePrice * this.rareRollEpicChance / 2.0d);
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
            if (rarity == 3) {
                int count = 0;
                result = 0;
                for (int idx = 1; idx < 16; idx++) {
                    if (this.shootingSkillRarities[idx] == 3 && this.shootingSkillLevels[idx] < this.maxSkillLevel) {
                        result = (int) Math.round(result + this.epicSkillBasePrice * this.epicRollEpicChance
                                + this.shootingSkillLevels[idx] * this.epicSkillBasePrice * this.epicRollEpicChance / 2.0d);
                        count++;
                    }
                }
                if (count > 0) {
                    // Same divide by 1000 then multiply by 10 as the skiing epic branch, so a
                    // fresh table gives 200.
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
    public int countActiveSlots(boolean skiing) {
        // Starts at 1 for slot 1 and drops to 0 when slot 1 is switched off or has level 0 or
        // below; slots 2 to 15 each add 1, so the result is 0 to 15.
        int count = 1;
        // MainActivity.career must not be null before this call, because it is dereferenced
        // without a check.
        PlayerProfile profile = MainActivity.career;

        if (skiing) {
            // profile is the same object as MainActivity.career; the level test reads the
            // equipment model's arrays, not this instance's. The || short-circuits, so equipment
            // is not read for slot 1 when its switch is off.
            if (!profile.skiingSkill1Active || MainActivity.equipment.skiingSkillLevels[1] <= 0) {
                count = 0;
            }
            // A slot counts only when its profile switch is on and its equipment level is above 0;
            // a slot whose level is above 0 but whose switch is off adds nothing.
            if (MainActivity.career.skiingSkill2Active && MainActivity.equipment.skiingSkillLevels[2] > 0) count++;
            if (MainActivity.career.skiingSkill3Active && MainActivity.equipment.skiingSkillLevels[3] > 0) count++;
            if (MainActivity.career.skiingSkill4Active && MainActivity.equipment.skiingSkillLevels[4] > 0) count++;
            if (MainActivity.career.skiingSkill5Active && MainActivity.equipment.skiingSkillLevels[5] > 0) count++;
            if (MainActivity.career.skiingSkill6Active && MainActivity.equipment.skiingSkillLevels[6] > 0) count++;
            if (MainActivity.career.skiingSkill7Active && MainActivity.equipment.skiingSkillLevels[7] > 0) count++;
            if (MainActivity.career.skiingSkill8Active && MainActivity.equipment.skiingSkillLevels[8] > 0) count++;
            if (MainActivity.career.skiingSkill9Active && MainActivity.equipment.skiingSkillLevels[9] > 0) count++;
            if (MainActivity.career.skiingSkill10Active && MainActivity.equipment.skiingSkillLevels[10] > 0) count++;
            if (MainActivity.career.skiingSkill11Active && MainActivity.equipment.skiingSkillLevels[11] > 0) count++;
            if (MainActivity.career.skiingSkill12Active && MainActivity.equipment.skiingSkillLevels[12] > 0) count++;
            if (MainActivity.career.skiingSkill13Active && MainActivity.equipment.skiingSkillLevels[13] > 0) count++;
            if (MainActivity.career.skiingSkill14Active && MainActivity.equipment.skiingSkillLevels[14] > 0) count++;
            if (MainActivity.career.skiingSkill15Active && MainActivity.equipment.skiingSkillLevels[15] > 0) count++;
        } else {
            // Shooting mirror of the skiing block, pairing shootingSkillNActive with
            // equipment.shootingSkillLevels[N].
            if (!profile.shootingSkill1Active || MainActivity.equipment.shootingSkillLevels[1] <= 0) {
                count = 0;
            }
            if (MainActivity.career.shootingSkill2Active && MainActivity.equipment.shootingSkillLevels[2] > 0) count++;
            if (MainActivity.career.shootingSkill3Active && MainActivity.equipment.shootingSkillLevels[3] > 0) count++;
            if (MainActivity.career.shootingSkill4Active && MainActivity.equipment.shootingSkillLevels[4] > 0) count++;
            if (MainActivity.career.shootingSkill5Active && MainActivity.equipment.shootingSkillLevels[5] > 0) count++;
            if (MainActivity.career.shootingSkill6Active && MainActivity.equipment.shootingSkillLevels[6] > 0) count++;
            if (MainActivity.career.shootingSkill7Active && MainActivity.equipment.shootingSkillLevels[7] > 0) count++;
            if (MainActivity.career.shootingSkill8Active && MainActivity.equipment.shootingSkillLevels[8] > 0) count++;
            if (MainActivity.career.shootingSkill9Active && MainActivity.equipment.shootingSkillLevels[9] > 0) count++;
            if (MainActivity.career.shootingSkill10Active && MainActivity.equipment.shootingSkillLevels[10] > 0) count++;
            if (MainActivity.career.shootingSkill11Active && MainActivity.equipment.shootingSkillLevels[11] > 0) count++;
            if (MainActivity.career.shootingSkill12Active && MainActivity.equipment.shootingSkillLevels[12] > 0) count++;
            if (MainActivity.career.shootingSkill13Active && MainActivity.equipment.shootingSkillLevels[13] > 0) count++;
            if (MainActivity.career.shootingSkill14Active && MainActivity.equipment.shootingSkillLevels[14] > 0) count++;
            if (MainActivity.career.shootingSkill15Active && MainActivity.equipment.shootingSkillLevels[15] > 0) count++;
        }

        return count;
    }

    /**
     * Rebuilds the shooting tables from fixed level-1 values. The shooting rarity counts are reset to
     * 7/5/3, the same as skiingCommonCount, skiingRareCount and skiingEpicCount.
     */
    void initShootingSkills() {
        this.shootingCommonCount = 7;
        this.shootingRareCount = 5;
        this.shootingEpicCount = 3;
        // Clears every slot, index 0 and 16 to 19 included, and seeds column 1 with 1. Columns 2
        // to 14 are not cleared here, so slots whose rarity stays 0 keep whatever those columns
        // held before.
        for (int i = 0; i < 20; i++) {
            this.shootingSkillLevels[i] = 0;
            this.shootingSkillRarities[i] = 0;
            this.shootingSkillEffects[i][0] = 0;
            this.shootingPercentGains[i][0] = 0.0d;
            this.shootingStaminaValues[i][0] = 0;
            this.reserveInjury[i] = 0;
            this.shootingSkillEffects[i][1] = 1;
            this.shootingPercentGains[i][1] = 1.0d;
            this.shootingStaminaValues[i][1] = 1;
        }
        // Slots 1 to 4 start at level 1 and slots 5 to 15 at level 0; slots 1 to 7 are rarity 1, 8
        // to 12 rarity 2 and 13 to 15 rarity 3.
        this.shootingSkillLevels[1] = 1;
        this.shootingSkillRarities[1] = 1;
        this.shootingSkillEffects[1][1] = 2;
        this.shootingPercentGains[1][1] = 4.5d;
        this.shootingStaminaValues[1][1] = 7;
        this.reserveInjury[1] = 0;
        this.shootingSkillLevels[2] = 1;
        this.shootingSkillRarities[2] = 1;
        this.shootingSkillEffects[2][1] = 4;
        this.shootingPercentGains[2][1] = 5.0d;
        this.shootingStaminaValues[2][1] = 9;
        this.reserveInjury[2] = 0;
        this.shootingSkillLevels[3] = 1;
        this.shootingSkillRarities[3] = 1;
        this.shootingSkillEffects[3][1] = 3;
        this.shootingPercentGains[3][1] = 7.5d;
        this.shootingStaminaValues[3][1] = 12;
        this.reserveInjury[3] = 0;
        this.shootingSkillLevels[4] = 1;
        this.shootingSkillRarities[4] = 1;
        this.shootingSkillEffects[4][1] = 5;
        this.shootingPercentGains[4][1] = 9.0d;
        this.shootingStaminaValues[4][1] = 14;
        this.reserveInjury[4] = 0;
        this.shootingSkillLevels[5] = 0;
        this.shootingSkillRarities[5] = 1;
        this.shootingSkillEffects[5][1] = 9;
        this.shootingPercentGains[5][1] = 11.5d;
        this.shootingStaminaValues[5][1] = 16;
        this.reserveInjury[5] = 0;
        this.shootingSkillLevels[6] = 0;
        this.shootingSkillRarities[6] = 1;
        this.shootingSkillEffects[6][1] = 7;
        this.shootingPercentGains[6][1] = 13.0d;
        this.shootingStaminaValues[6][1] = 17;
        this.reserveInjury[6] = 0;
        this.shootingSkillLevels[7] = 0;
        this.shootingSkillRarities[7] = 1;
        this.shootingSkillEffects[7][1] = 6;
        this.shootingPercentGains[7][1] = 15.0d;
        this.shootingStaminaValues[7][1] = 20;
        this.reserveInjury[7] = 0;
        this.shootingSkillLevels[8] = 0;
        this.shootingSkillRarities[8] = 2;
        this.shootingSkillEffects[8][1] = 2;
        this.shootingPercentGains[8][1] = 8.5d;
        this.shootingStaminaValues[8][1] = 10;
        this.reserveInjury[8] = 0;
        this.shootingSkillLevels[9] = 0;
        this.shootingSkillRarities[9] = 2;
        this.shootingSkillEffects[9][1] = 6;
        this.shootingPercentGains[9][1] = 12.5d;
        this.shootingStaminaValues[9][1] = 15;
        this.reserveInjury[9] = 0;
        this.shootingSkillLevels[10] = 0;
        this.shootingSkillRarities[10] = 2;
        this.shootingSkillEffects[10][1] = 8;
        this.shootingPercentGains[10][1] = 14.5d;
        this.shootingStaminaValues[10][1] = 17;
        this.reserveInjury[10] = 0;
        this.shootingSkillLevels[11] = 0;
        this.shootingSkillRarities[11] = 2;
        this.shootingSkillEffects[11][1] = 15;
        this.shootingPercentGains[11][1] = 16.5d;
        this.shootingStaminaValues[11][1] = 20;
        this.reserveInjury[11] = 0;
        this.shootingSkillLevels[12] = 0;
        this.shootingSkillRarities[12] = 2;
        this.shootingSkillEffects[12][1] = 1;
        this.shootingPercentGains[12][1] = 23.0d;
        this.shootingStaminaValues[12][1] = 24;
        this.reserveInjury[12] = 0;
        this.shootingSkillLevels[13] = 0;
        this.shootingSkillRarities[13] = 3;
        this.shootingSkillEffects[13][1] = 4;
        this.shootingPercentGains[13][1] = 7.5d;
        this.shootingStaminaValues[13][1] = 9;
        this.reserveInjury[13] = 0;
        this.shootingSkillLevels[14] = 0;
        this.shootingSkillRarities[14] = 3;
        this.shootingSkillEffects[14][1] = 8;
        this.shootingPercentGains[14][1] = 16.0d;
        this.shootingStaminaValues[14][1] = 19;
        this.reserveInjury[14] = 0;
        this.shootingSkillLevels[15] = 0;
        this.shootingSkillRarities[15] = 3;
        this.shootingSkillEffects[15][1] = 20;
        this.shootingPercentGains[15][1] = 20.0d;
        this.shootingStaminaValues[15][1] = 26;
        this.reserveInjury[15] = 0;
        // Must run after the base values are set, since every derived column reads column 1.
        // Starting at 1 skips index 0, and slots 16 to 19 are skipped because their rarity is 0.
        for (int slot = 1; slot < 20; slot++) {
            for (int level = 2; level < 15; level++) {
                if (this.shootingSkillRarities[slot] == 1) {
                    // The increase is computed in int arithmetic and truncated before Math.round
                    // sees it, so the rounding changes nothing. Slot 4 (base 5) at level 14: 5 + 5
                    // * 13 / 20 = 5 + 3 = 8.
                    this.shootingSkillEffects[slot][level] = Math.round((this.shootingSkillEffects[slot][1] + (((this.shootingSkillEffects[slot][1] * (level - 1)) / 20))));
                    // Rarity 1 gains double by level 13: slot 1 (base 4.5) gives 4.5 + 4.5 * 12 /
                    // 12 = 9.0.
                    this.shootingPercentGains[slot][level] = this.shootingPercentGains[slot][1] + this.shootingPercentGains[slot][1] * (level - 1) / 12.0d;
                    this.shootingStaminaValues[slot][level] = this.shootingStaminaValues[slot][1];
                } else if (this.shootingSkillRarities[slot] == 2) {
                    // Rare effects grow by a truncated 1/18 of the base per level: slot 11 (base
                    // 15) at level 14 gives 15 + 195 / 18 = 15 + 10 = 25.
                    this.shootingSkillEffects[slot][level] = Math.round((this.shootingSkillEffects[slot][1] + (((this.shootingSkillEffects[slot][1] * (level - 1)) / 18))));
                                        // Rare gains double by level 10: slot 8 (base 8.5) gives
                                        // 8.5 + 8.5 * 9 / 9 = 17.0.
                                        this.shootingPercentGains[slot][level] = this.shootingPercentGains[slot][1] + this.shootingPercentGains[slot][1] * (level - 1) / 9.0d;
                    this.shootingStaminaValues[slot][level] = this.shootingStaminaValues[slot][1];
                } else if (this.shootingSkillRarities[slot] == 3) {
                    // Epic effects grow by a truncated 1/16 per level: slot 15 (base 20) at level
                    // 14 gives 20 + 260 / 16 = 20 + 16 = 36.
                    this.shootingSkillEffects[slot][level] = Math.round((this.shootingSkillEffects[slot][1] + (((this.shootingSkillEffects[slot][1] * (level - 1)) / 16))));
                                        // Epic gains double by level 7: slot 15 (base 20.0) gives
                                        // 20 + 20 * 6 / 6 = 40.0.
                                        this.shootingPercentGains[slot][level] = this.shootingPercentGains[slot][1] + this.shootingPercentGains[slot][1] * (level - 1) / 6.0d;
                    this.shootingStaminaValues[slot][level] = this.shootingStaminaValues[slot][1];
                }
            }
        }
    }

    /**
     * Rebuilds the skiing tables in the same layout as the shooting ones. Unlike
     * initShootingSkills, it leaves the rarity counts unchanged.
     */
    void initSkiingSkills() {
        // Same reset as the shooting side: column 1 becomes 1 for every slot and columns 2 to 14
        // are not cleared, so slots 16 to 19 keep any earlier derived values.
        for (int i = 0; i < 20; i++) {
            this.skiingSkillLevels[i] = 0;
            this.skiingSkillRarities[i] = 0;
            this.skiingSkillEffects[i][0] = 0;
            this.skiingSpeedGains[i][0] = 0.0d;
            this.staminaValues[i][0] = 0;
            this.injuryFlags[i] = 0;
            this.skiingSkillEffects[i][1] = 1;
            this.skiingSpeedGains[i][1] = 1.0d;
            this.staminaValues[i][1] = 1;
        }
        // Slots 1 to 4 start flagged and slots 5 to 15 start unflagged. The types are laid out the
        // same way as in the shooting table.
        this.skiingSkillLevels[1] = 1;
        this.skiingSkillRarities[1] = 1;
        this.skiingSkillEffects[1][1] = 14;
        this.skiingSpeedGains[1][1] = 0.4d;
        this.staminaValues[1][1] = 8;
        this.injuryFlags[1] = 0;
        this.skiingSkillLevels[2] = 1;
        this.skiingSkillRarities[2] = 1;
        this.skiingSkillEffects[2][1] = 18;
        this.skiingSpeedGains[2][1] = 0.5d;
        this.staminaValues[2][1] = 9;
        this.injuryFlags[2] = 0;
        this.skiingSkillLevels[3] = 1;
        this.skiingSkillRarities[3] = 1;
        this.skiingSkillEffects[3][1] = 22;
        this.skiingSpeedGains[3][1] = 0.65d;
        this.staminaValues[3][1] = 11;
        this.injuryFlags[3] = 0;
        this.skiingSkillLevels[4] = 1;
        this.skiingSkillRarities[4] = 1;
        this.skiingSkillEffects[4][1] = 15;
        this.skiingSpeedGains[4][1] = 0.7d;
        this.staminaValues[4][1] = 15;
        this.injuryFlags[4] = 0;
        this.skiingSkillLevels[5] = 0;
        this.skiingSkillRarities[5] = 1;
        this.skiingSkillEffects[5][1] = 20;
        this.skiingSpeedGains[5][1] = 0.85d;
        this.staminaValues[5][1] = 16;
        this.injuryFlags[5] = 0;
        this.skiingSkillLevels[6] = 0;
        this.skiingSkillRarities[6] = 1;
        this.skiingSkillEffects[6][1] = 35;
        this.skiingSpeedGains[6][1] = 1.0d;
        this.staminaValues[6][1] = 17;
        this.injuryFlags[6] = 0;
        this.skiingSkillLevels[7] = 0;
        this.skiingSkillRarities[7] = 1;
        this.skiingSkillEffects[7][1] = 10;
        this.skiingSpeedGains[7][1] = 0.9d;
        this.staminaValues[7][1] = 20;
        this.injuryFlags[7] = 0;
        this.skiingSkillLevels[8] = 0;
        this.skiingSkillRarities[8] = 2;
        this.skiingSkillEffects[8][1] = 11;
        this.skiingSpeedGains[8][1] = 0.65d;
        this.staminaValues[8][1] = 12;
        this.injuryFlags[8] = 0;
        this.skiingSkillLevels[9] = 0;
        this.skiingSkillRarities[9] = 2;
        this.skiingSkillEffects[9][1] = 25;
        this.skiingSpeedGains[9][1] = 1.05d;
        this.staminaValues[9][1] = 16;
        this.injuryFlags[9] = 0;
        this.skiingSkillLevels[10] = 0;
        this.skiingSkillRarities[10] = 2;
        this.skiingSkillEffects[10][1] = 3;
        this.skiingSpeedGains[10][1] = 0.95d;
        this.staminaValues[10][1] = 21;
        this.injuryFlags[10] = 0;
        this.skiingSkillLevels[11] = 0;
        this.skiingSkillRarities[11] = 2;
        this.skiingSkillEffects[11][1] = 28;
        this.skiingSpeedGains[11][1] = 1.65d;
        this.staminaValues[11][1] = 28;
        this.injuryFlags[11] = 0;
        this.skiingSkillLevels[12] = 0;
        this.skiingSkillRarities[12] = 2;
        this.skiingSkillEffects[12][1] = 45;
        this.skiingSpeedGains[12][1] = 1.85d;
        this.staminaValues[12][1] = 30;
        this.injuryFlags[12] = 0;
        this.skiingSkillLevels[13] = 0;
        this.skiingSkillRarities[13] = 3;
        this.skiingSkillEffects[13][1] = 16;
        this.skiingSpeedGains[13][1] = 0.7d;
        this.staminaValues[13][1] = 10;
        this.injuryFlags[13] = 0;
        this.skiingSkillLevels[14] = 0;
        this.skiingSkillRarities[14] = 3;
        this.skiingSkillEffects[14][1] = 19;
        this.skiingSpeedGains[14][1] = 1.2d;
        this.staminaValues[14][1] = 19;
        this.injuryFlags[14] = 0;
        this.skiingSkillLevels[15] = 0;
        this.skiingSkillRarities[15] = 3;
        this.skiingSkillEffects[15][1] = 40;
        this.skiingSpeedGains[15][1] = 2.0d;
        this.staminaValues[15][1] = 27;
        this.injuryFlags[15] = 0;
        // This must run after the column-1 values are set. Skiing ratings fall with level instead
        // of rising.
        for (int slot = 1; slot < 20; slot++) {
            for (int level = 2; level < 15; level++) {
                if (this.skiingSkillRarities[slot] == 1) {
                    // The falling effect is also int arithmetic: slot 6 (base 35) at level 14
                    // gives 35 - 455 / 30 = 35 - 15 = 20.
                    this.skiingSkillEffects[slot][level] = Math.round((this.skiingSkillEffects[slot][1] - (((this.skiingSkillEffects[slot][1] * (level - 1)) / 30))));
                                        // Growth uses the same rising formula as the shooting skills. Base 0.4 at level 13:
                    // 0.4 + 0.4*12/12 = 0.8.
                    this.skiingSpeedGains[slot][level] = this.skiingSpeedGains[slot][1] + this.skiingSpeedGains[slot][1] * (level - 1) / 12.0d;
                    // Stamina is copied unchanged into every level column.
                    this.staminaValues[slot][level] = this.staminaValues[slot][1];
                } else if (this.skiingSkillRarities[slot] == 2) {
                    // Rare effects drop by a truncated 1/26 of the base per level, so a small base
                    // barely moves: slot 10 (base 3) stays 3 through level 9, becomes 2 at level
                    // 10 (27 / 26 = 1) and is still 2 at level 14.
                    this.skiingSkillEffects[slot][level] = Math.round((this.skiingSkillEffects[slot][1] - (((this.skiingSkillEffects[slot][1] * (level - 1)) / 26))));
                                        // Slot 11 (base 1.65) at level 10: 1.65 + 1.65 * 9 / 9 =
                                        // 3.3.
                                        this.skiingSpeedGains[slot][level] = this.skiingSpeedGains[slot][1] + this.skiingSpeedGains[slot][1] * (level - 1) / 9.0d;
                    this.staminaValues[slot][level] = this.staminaValues[slot][1];
                } else if (this.skiingSkillRarities[slot] == 3) {
                    // Epic effects drop by a truncated 1/22 per level: slot 15 (base 40) at level
                    // 14 gives 40 - 520 / 22 = 40 - 23 = 17.
                    this.skiingSkillEffects[slot][level] = Math.round((this.skiingSkillEffects[slot][1] - (((this.skiingSkillEffects[slot][1] * (level - 1)) / 22))));
                                        // Slot 15 (base 2.0) reaches 2.0 + 2.0 * 6 / 6 = 4.0 at
                                        // level 7 and about 6.33 at level 14.
                                        this.skiingSpeedGains[slot][level] = this.skiingSpeedGains[slot][1] + this.skiingSpeedGains[slot][1] * (level - 1) / 6.0d;
                    this.staminaValues[slot][level] = this.staminaValues[slot][1];
                }
            }
        }
    }
}
