/*
 * Computes game rules from the career, season, athlete, tournaments and equipment objects reached
 * through MainActivity, which hold all the state; this class keeps none of its own. tick is the
 * only method here that assigns to that state: it adds each change field to its stat once per call
 * and then clamps energy and concentration to their maxima, so two calls apply the step twice. The
 * other methods derive numbers or flags from the current state: upgrade bonus sums, place and
 * round score tables, a lap value blended across the 7 and 15 boundaries, a weekly time bonus,
 * threshold gates for purchases, locks and goals, and a text listing of active skills. Their
 * results therefore depend on whether they run before or after tick and any other code that
 * changes those fields.
 */
package com.at2.biathlonmanagerpro;

/**
 * Has no fields and no constructor of its own, so every instance behaves the same.
 * MainActivity.career, season, athlete, tournaments and equipment must be non-null before a method
 * that reads them is called, or the field access throws NullPointerException.
 */
public class BiathlonCalculator {

    /**
     * Money, strength, accuracy and focus are never capped here, and negative steps are not floored at
     * zero, so these stats can grow or shrink without bound.
     */
    void tick() {

        // INCREASE MONEY BY ITS CHANGE

        MainActivity.career.money += MainActivity.career.moneyChange;

        // INCREASE ENERGY BY ITS CHANGE

        MainActivity.career.energy += MainActivity.career.energyChange;

        // INCREASE STRENGTH BY ITS CHANGE

        MainActivity.career.strength += MainActivity.career.strengthChange;

        // INCREASE ACCURACY BY ITS CHANGE

        MainActivity.career.accuracy += MainActivity.career.accuracyChange;

        // INCREASE CONCENTRATION BY ITS CHANGE

        MainActivity.career.concentration += MainActivity.career.concentrationChange;

        // INCREASE FOCUS BY ITS CHANGE

        MainActivity.career.focus += MainActivity.career.focusChange;

        // CHECK ENERGY CAP

        if (MainActivity.career.energy > MainActivity.career.maxEnergy) {

            // RESET TO CAP VALUE

            MainActivity.career.energy = MainActivity.career.maxEnergy;
        }

        // CHECK CONCENTRATION CAP

        if (MainActivity.career.concentration > MainActivity.career.maxConcentration) {

            // RESET TO CAP VALUE

            MainActivity.career.concentration = MainActivity.career.maxConcentration;
        }
    }

    /**
     * Adds a fixed amount for each entry that equals exactly 1 in ownedItems indices 1 to 8,
     * ownedVehicles 1 to 7 and ownedProperties 1 to 5; index 0 is never read, and any other value,
     * such as 0 or 2, adds nothing. With every entry set the sum is 32 + 83 + 85 = 200. Example:
     * only ownedItems[1] and ownedVehicles[5] set gives 2 + 13 = 15. The arrays need lengths of at
     * least 9, 8 and 6, or the highest index throws ArrayIndexOutOfBoundsException.
     */
    int sumUpgradeBonus() {

        // CALCULATE SUM OF ALL PURCHASED STAMINA UPGRADE BONUSES

        int bonus = 0;

        // These eight item checks add up to 32 when every entry is 1; each check is independent,
        // so their order does not change the result.
        if (MainActivity.career.ownedItems[1] == 1) { bonus += 2; }
        if (MainActivity.career.ownedItems[2] == 1) { bonus += 3; }
        if (MainActivity.career.ownedItems[3] == 1) { bonus += 4; }
        if (MainActivity.career.ownedItems[4] == 1) { bonus += 3; }
        if (MainActivity.career.ownedItems[5] == 1) { bonus += 4; }
        if (MainActivity.career.ownedItems[6] == 1) { bonus += 4; }
        if (MainActivity.career.ownedItems[7] == 1) { bonus += 5; }
        if (MainActivity.career.ownedItems[8] == 1) { bonus += 7; }

        // ADD ALL PURCHASED ACCURACY UPGRADE BONUSES

        if (MainActivity.career.ownedVehicles[1] == 1) { bonus += 6; }
        // The seven vehicle bonuses add up to 83, and indices 6 and 7 alone give 49 of that.
        if (MainActivity.career.ownedVehicles[2] == 1) { bonus += 5; }
        if (MainActivity.career.ownedVehicles[3] == 1) { bonus += 4; }
        if (MainActivity.career.ownedVehicles[4] == 1) { bonus += 6; }
        if (MainActivity.career.ownedVehicles[5] == 1) { bonus += 13; }
        if (MainActivity.career.ownedVehicles[6] == 1) { bonus += 23; }
        if (MainActivity.career.ownedVehicles[7] == 1) { bonus += 26; }

        // ADD ALL PURCHASED EQUIPMENT UPGRADE BONUSES

        if (MainActivity.career.ownedProperties[1] == 1) { bonus += 10; }
        // The five property bonuses add up to 85, the largest of the three groups.
        if (MainActivity.career.ownedProperties[2] == 1) { bonus += 13; }
        if (MainActivity.career.ownedProperties[3] == 1) { bonus += 17; }
        if (MainActivity.career.ownedProperties[4] == 1) { bonus += 20; }
        if (MainActivity.career.ownedProperties[5] == 1) { bonus += 25; }

        // RETURN SUM VALUE

        return bonus;
    }

    /**
     * Places 1 to 10 get 60, 54, 48, 43, 40, 38, 36, 34, 32 and 31. From place 11 on, the value is
     * 41 minus the place, so place 11 gives 30 and place 25 gives 16, down to 1 for place 40.
     * Zero, negative numbers and anything above 40 fall through every test to 0.
     */
    int getRankPoints(int input) {

        // RETURN RANK POINTS (60 FOR #1 DOWN TO 1 FOR #40, 0 OTHERWISE)

        return input == 1 ? 60 : input == 2 ? 54 : input == 3 ? 48 : input == 4 ? 43 : input == 5 ? 40 : input == 6 ? 38 : input == 7 ? 36 : input == 8 ?
                34 : input == 9 ? 32 : input == 10 ? 31 : input == 11 ? 30 : input == 12 ? 29 : input == 13 ? 28 : input == 14 ? 27 : input == 15 ? 26 : input == 16 ? 25 : input == 17 ? 24 : input == 18 ? 23 :
                input == 19 ? 22 : input == 20 ? 21 : input == 21 ? 20 : input == 22 ? 19 : input == 23 ? 18 : input == 24 ? 17 : input == 25 ? 16 : input == 26 ? 15 : input == 27 ? 14 : input == 28 ? 13 : input == 29 ?
                12 : input == 30 ? 11 : input == 31 ? 10 : input == 32 ? 9 : input == 33 ? 8 : input == 34 ? 7 : input == 35 ? 6 : input == 36 ? 5 : input == 37 ? 4 : input == 38 ? 3 : input == 39 ? 2 : input == 40 ? 1 : 0;
    }

    /**
     * Slots 20, 21 and 22 each read their own medal counts from MainActivity.season (European,
     * world and Olympic), and any other slot returns 1 at once. Within a slot the tests run top to
     * bottom and the first match returns, so a zero-medal test placed earlier wins over a later
     * medal test for the same round. Rounds with no matching test in slots 20 and 21 leave the
     * branch and reach the final return 0, while slot 22 ends with its own return 2.
     */
    int getRoundScore (int roundNo, int slot) {

        // CALCULATE AND RETURN SLOT 20 SCORE

        if (slot == 20) {

            // ROUND 1

            if (roundNo == 1 && MainActivity.season.europeanGold == 0) { return 5; }
            // Round 2 needs both gold and silver at zero for 4; with either above zero the later
            // round 2 test returns 2. Bronze is not read for round 2.
            if (roundNo == 2 && MainActivity.season.europeanGold == 0 && MainActivity.season.europeanSilver == 0) { return 4; }
            if (roundNo == 3 && MainActivity.season.europeanGold == 0 && MainActivity.season.europeanSilver == 0 && MainActivity.season.europeanBronze == 0) { return 4; }
            if (roundNo == 4 && MainActivity.season.europeanGold == 0 && MainActivity.season.europeanSilver == 0 && MainActivity.season.europeanBronze == 0) { return 3; }
            if (roundNo == 5 && MainActivity.season.europeanGold == 0 && MainActivity.season.europeanSilver == 0 && MainActivity.season.europeanBronze == 0) { return 3; }
            if (roundNo == 6 && MainActivity.season.europeanGold == 0 && MainActivity.season.europeanSilver == 0 && MainActivity.season.europeanBronze == 0) { return 3; }
            if (roundNo == 7 && MainActivity.season.europeanGold == 0 && MainActivity.season.europeanSilver == 0 && MainActivity.season.europeanBronze == 0) { return 2; }
            if (roundNo == 8 && MainActivity.season.europeanGold == 0 && MainActivity.season.europeanSilver == 0 && MainActivity.season.europeanBronze == 0) { return 2; }
            if (roundNo == 9 && MainActivity.season.europeanGold == 0 && MainActivity.season.europeanSilver == 0 && MainActivity.season.europeanBronze == 0) { return 2; }
            if (roundNo == 10 && MainActivity.season.europeanGold == 0 && MainActivity.season.europeanSilver == 0 && MainActivity.season.europeanBronze == 0) { return 2; }
            // Rounds 11 to 19 share one value, so with no medals round 15 scores 1.
            if (roundNo >= 11 && roundNo < 20 && MainActivity.season.europeanGold == 0 && MainActivity.season.europeanSilver == 0 && MainActivity.season.europeanBronze == 0) { return 1; }
            // Rounds 20 to 39 score 0 here; round 40 and above, or 0 and below, match nothing in
            // this slot and also end at the final 0.
            if (roundNo >= 20 && roundNo < 40 && MainActivity.season.europeanGold == 0 && MainActivity.season.europeanSilver == 0 && MainActivity.season.europeanBronze == 0) { return 0; }
            // European gold lowers round 1 from 5 to 3. Once any European count is non-zero,
            // rounds 4 and later match none of these tests and reach the final return 0.
            if (roundNo == 1 && MainActivity.season.europeanGold > 0) { return 3; }
            // Round 2 drops from 4 to 2 when gold or silver is above zero.
            if (roundNo == 2 && (MainActivity.season.europeanSilver > 0 || MainActivity.season.europeanGold > 0)) { return 2; }
            // Round 3 with all three counts at zero already returned 4 above, so a positive count
            // reaching this test gives 1.
            if (roundNo == 3) {

                // CHECK IF ANY VALUE IS SET

                if (MainActivity.season.europeanSilver > 0 || MainActivity.season.europeanGold > 0 || MainActivity.season.europeanBronze > 0) {

                    // RETURN VALUE OF 1

                    return 1;
                }
                else {

                    // RETURN VALUE OF 0

                    return 0;
                }
            }
        }
        else if (slot == 21) {

            // CALCULATE AND RETURN SLOT 21 SCORE

            // ROUND 1

            if (roundNo == 1 && MainActivity.season.worldGold == 0) { return 10; }
            // Round 2 gives 9 only with world gold and silver both zero; otherwise the later round
            // 2 test gives 3.
            if (roundNo == 2 && MainActivity.season.worldGold == 0 && MainActivity.season.worldSilver == 0) { return 9; }
            if (roundNo == 3 && MainActivity.season.worldGold == 0 && MainActivity.season.worldSilver == 0 && MainActivity.season.worldBronze == 0) { return 8; }
            if (roundNo == 4 && MainActivity.season.worldGold == 0 && MainActivity.season.worldSilver == 0 && MainActivity.season.worldBronze == 0) { return 7; }
            if (roundNo == 5 && MainActivity.season.worldGold == 0 && MainActivity.season.worldSilver == 0 && MainActivity.season.worldBronze == 0) { return 6; }
            if (roundNo == 6 && MainActivity.season.worldGold == 0 && MainActivity.season.worldSilver == 0 && MainActivity.season.worldBronze == 0) { return 5; }
            if (roundNo == 7 && MainActivity.season.worldGold == 0 && MainActivity.season.worldSilver == 0 && MainActivity.season.worldBronze == 0) { return 4; }
            if (roundNo == 8 && MainActivity.season.worldGold == 0 && MainActivity.season.worldSilver == 0 && MainActivity.season.worldBronze == 0) { return 4; }
            if (roundNo == 9 && MainActivity.season.worldGold == 0 && MainActivity.season.worldSilver == 0 && MainActivity.season.worldBronze == 0) { return 3; }
            if (roundNo == 10 && MainActivity.season.worldGold == 0 && MainActivity.season.worldSilver == 0 && MainActivity.season.worldBronze == 0) { return 3; }
            // With no world medal counted, rounds 11 to 19 give 2 and rounds 20 to 39 give 1, each
            // one above slot 20's value for the same range.
            if (roundNo >= 11 && roundNo < 20 && MainActivity.season.worldGold == 0 && MainActivity.season.worldSilver == 0 && MainActivity.season.worldBronze == 0) { return 2; }
            if (roundNo >= 20 && roundNo < 40 && MainActivity.season.worldGold == 0 && MainActivity.season.worldSilver == 0 && MainActivity.season.worldBronze == 0) { return 1; }
            // World gold halves round 1 from 10 to 5. As in slot 20, any non-zero world count
            // sends rounds 4 and later past every test to the final return 0.
            if (roundNo == 1 && MainActivity.season.worldGold > 0) { return 5; }
            // Round 2 gives 3 when world gold or silver is above zero.
            if (roundNo == 2 && (MainActivity.season.worldGold > 0 || MainActivity.season.worldSilver > 0)) { return 3; }
            // A positive world count gives 2 for round 3, against 8 when all three counts are
            // zero.
            if (roundNo == 3) {

                // CHECK IF ANY VALUE IS SET

                if (MainActivity.season.worldGold > 0 || MainActivity.season.worldSilver > 0 || MainActivity.season.worldBronze > 0) {

                    // RETURN VALUE OF 2

                    return 2;
                }
                else {

                    // RETURN VALUE OF 0

                    return 0;
                }
            }
        }
        else if (slot == 22) {

            // CALCULATE AND RETURN SLOT 22 SCORE

            // ROUND 1

            if (roundNo == 1 && MainActivity.season.olympicGold == 0) { return 20; }
            // Round 2 gives 18 only with Olympic gold and silver both zero.
            if (roundNo == 2 && MainActivity.season.olympicGold == 0 && MainActivity.season.olympicSilver == 0) { return 18; }
            if (roundNo == 3 && MainActivity.season.olympicGold == 0 && MainActivity.season.olympicSilver == 0 && MainActivity.season.olympicBronze == 0) { return 15; }
            if (roundNo == 4 && MainActivity.season.olympicGold == 0 && MainActivity.season.olympicSilver == 0 && MainActivity.season.olympicBronze == 0) { return 13; }
            if (roundNo == 5 && MainActivity.season.olympicGold == 0 && MainActivity.season.olympicSilver == 0 && MainActivity.season.olympicBronze == 0) { return 12; }
            if (roundNo == 6 && MainActivity.season.olympicGold == 0 && MainActivity.season.olympicSilver == 0 && MainActivity.season.olympicBronze == 0) { return 10; }
            if (roundNo == 7 && MainActivity.season.olympicGold == 0 && MainActivity.season.olympicSilver == 0 && MainActivity.season.olympicBronze == 0) { return 9; }
            if (roundNo == 8 && MainActivity.season.olympicGold == 0 && MainActivity.season.olympicSilver == 0 && MainActivity.season.olympicBronze == 0) { return 8; }
            if (roundNo == 9 && MainActivity.season.olympicGold == 0 && MainActivity.season.olympicSilver == 0 && MainActivity.season.olympicBronze == 0) { return 7; }
            if (roundNo == 10 && MainActivity.season.olympicGold == 0 && MainActivity.season.olympicSilver == 0 && MainActivity.season.olympicBronze == 0) { return 6; }
            // With no Olympic medals, rounds 11 to 19 give 5 and rounds 20 to 39 give 4.
            if (roundNo >= 11 && roundNo < 20 && MainActivity.season.olympicGold == 0 && MainActivity.season.olympicSilver == 0 && MainActivity.season.olympicBronze == 0) { return 5; }
            if (roundNo >= 20 && roundNo < 40 && MainActivity.season.olympicGold == 0 && MainActivity.season.olympicSilver == 0 && MainActivity.season.olympicBronze == 0) { return 4; }
            // Olympic gold lowers round 1 from 20 to 15.
            if (roundNo == 1 && MainActivity.season.olympicGold > 0) { return 15; }
            // This test passes when either count is zero. Since round 2 with both at zero already
            // returned 18, it returns 11 when exactly one of gold and silver is non-zero, and
            // round 2 with both non-zero falls through to the closing return 2.
            if (roundNo == 2 && (MainActivity.season.olympicGold == 0 || MainActivity.season.olympicSilver == 0)) { return 11; }
            // Round 3 with all three counts at zero already returned 15; here 2 needs all three
            // non-zero, and any mix with at least one zero gives 7. Rounds 4 and later with any
            // non-zero Olympic count, and rounds outside 1 to 39, reach the return 2 below.
            if (roundNo == 3) {

                // CHECK IF ALL VALUES ARE SET

                if (MainActivity.season.olympicGold != 0 && MainActivity.season.olympicSilver != 0 && MainActivity.season.olympicBronze != 0) {

                    // RETURN VALUE OF 2

                    return 2;
                }
                else {

                    // RETURN VALUE OF 7

                    return 7;
                }
            }

            // RETURN VALUE OF 2

            return 2;
        }
        else {

            // ANY OTHER SLOT, RETURN VALUE OF 1

            return 1;
        }

        // RETURN VALUE OF 0

        return 0;
    }

    /**
     * Returns a per-segment lap value. Up to time 7 it uses the first skill, from 7 to 15 the
     * second, and above 15 the third. Each base is lowered by 0.1 × skill × speedGainFactor.
     */
    double computeLapTime(int first, int second, int third, int time, int distance, int upgradeCount) {

        // VALUE

        double value;

        // UP TO 7, USE FIRST SKILL

        if (time <= 7) {

            // USE FIRST SKILL

            value = (18.4 + (0.1 * first * MainActivity.athlete.speedGainFactor));
        }

        // ABOVE 7, USE SECOND OR THIRD SKILL, OR A BLEND

        else {

            // SELECTOR

            int selector = distance / (upgradeCount + 1);

            // selector is the segment length: distance split into upgradeCount + 1 parts by
            // integer division, so distance 30 and upgradeCount 2 give 10, and an upgradeCount of
            // -1 makes the divisor zero and throws ArithmeticException. The segment runs from time
            // - selector to time. When it starts below 7, the value is a weighted average of the
            // first and second bases, with weights 7 - start and time - 7 that add up to selector.
            // Example: time 10, selector 5, start 5 gives (2 × first base + 3 × second base) / 5.
            // This blend needs selector above time - 7, so it never divides by zero.
            if (time > 7) {

                // CHECK IF START OF SELECTION < 7 (THEN COMBINED)

                if (time - selector < 7) {

                    // RETURN BOTH COMBINED

                    value = ((((double)(7 - (time - selector)) * (18.4 + (0.1 * first * MainActivity.athlete.speedGainFactor))) + ((double)(time - 7) * (16.4 + (0.1 * second * MainActivity.athlete.speedGainFactor)))) / (double)selector);
                }
                else {

                    // CHECK IF START OF SELECTION >= 7 AND TIME UP TO 15

                    if (time - selector >= 7 && time <= 15) {

                        // USE SECOND SKILL

                        value = (16.4 + (0.1 * second * MainActivity.athlete.speedGainFactor));
                    }

                    // ABOVE 15, USE THIRD SKILL

                    else {
                        // A segment starting at or above 7 and ending above 15 blends the second
                        // and third bases with weights 15 - start and time - 15, which again sum
                        // to selector. Example: time 18, selector 6 gives start 12 and (3 × second
                        // base + 3 × third base) / 6, an even average. A segment that starts below
                        // 7 and ends above 15 took the first blend, so the third skill plays no
                        // part there. Each base adds 0.1 × skill × speedGainFactor, so a higher
                        // skill lowers the value only when that factor is negative.
                        if (time > 15) {

                            // CHECK IF START OF SELECTION < 15 (THEN COMBINED)

                            if (time - selector < 15) {

                                // RETURN BOTH COMBINED

                                value = ((((double)(15 - (time - selector)) * (16.4 + (0.1 * second * MainActivity.athlete.speedGainFactor))) + ((double)(time - 15) * (13.4 + (0.1 * third * MainActivity.athlete.speedGainFactor)))) / (double)selector);
                            }

                            // FINALLY USE THIRD SKILL

                            else {

                                // USE THIRD SKILL

                                value = (13.4 + (0.1 * third * MainActivity.athlete.speedGainFactor));
                            }
                        }

                        // FINALLY USE THIRD SKILL

                        else {

                            // USE THIRD SKILL

                            value = (13.4 + (0.1 * third * MainActivity.athlete.speedGainFactor));
                        }
                    }
                }
            }

            // OTHERWISE USE THIRD SKILL

            else {

                // USE THIRD SKILL

                value = (13.4 + (0.1 * third * MainActivity.athlete.speedGainFactor));
            }
        }

        // RETURN VALUE

        return value;
    }

    /**
     * Required is 60 × the summed stageRaceCounts of the week's stage programmes. The bonus scales linearly
     * from 0 at rankingAtZeroPoints to required at rankingAtMaxPoints.
     */
    int computeTimeBonus(int week, int timeSeconds) {

        // SUM STRENGTH OF ALL PARTICIPANTS OF THE WEEK

        int total = 0;

        // Positions run from 1 to stageCount inclusive, so index 0 of each week's stageProgramIds
        // row is not read.
        for (int position = 1; position < MainActivity.tournaments.stageCount[week] + 1; ++position) {

            // ADD TO SUM

            total += MainActivity.tournaments.stageRaceCounts[MainActivity.tournaments.stageProgramIds[week][position]];
        }

        // FIND REQUIRED

        final int required = 60 * total;

        // ONLY WEEKS UP TO 18 GET A BONUS

        int bonus = 0;

        // For this division, rankingAtZeroPoints[week] and rankingAtMaxPoints[week] must differ. Otherwise integer
        // division by zero throws.
        if (week <= 18) {

            // CALCULATE

            bonus = required * (MainActivity.tournaments.rankingAtZeroPoints[week] - timeSeconds) / (MainActivity.tournaments.rankingAtZeroPoints[week] - MainActivity.tournaments.rankingAtMaxPoints[week]);
        }

        // RETURN VALUE

        return bonus;
    }

    /**
     * Returns true as soon as any clause holds. Each clause applies only while worldRating is at or
     * below its threshold, so lower worldRating values bring more clauses into play.
     */
    boolean isBlocked(int cost) {

        // CHECK WIN, QUALIFIER AND RANK REQUIREMENTS AGAINST COST

        if ((MainActivity.career.worldRating <= 900 && MainActivity.career.skisLevel < 2 && !MainActivity.career.premium && cost >= 20) || (MainActivity.career.worldRating <= 650 && MainActivity.career.skisLevel < 3 && !MainActivity.career.premium && cost >= 60) || (MainActivity.career.worldRating <= 450 && MainActivity.career.skisLevel < 4 && cost >= 125) || (MainActivity.career.worldRating <= 300 && MainActivity.career.skisLevel < 5 && cost >= 250) || (MainActivity.career.worldRating <= 900 && MainActivity.career.rifleLevel < 2 && !MainActivity.career.premium && cost >= 20) || (MainActivity.career.worldRating <= 650 && MainActivity.career.rifleLevel < 3 && !MainActivity.career.premium && cost >= 60) || (MainActivity.career.worldRating <= 450 && MainActivity.career.rifleLevel < 4 && cost >= 125) || (MainActivity.career.worldRating <= 300 && MainActivity.career.rifleLevel < 5 && cost >= 250) || (!MainActivity.career.normalWaxBought && !MainActivity.career.specialWaxBought && cost >= 2 && MainActivity.career.worldRating <= 600) || (!MainActivity.career.normalWaxBought && !MainActivity.career.specialWaxBought && cost >= 10 && MainActivity.career.worldRating <= 350) || (!MainActivity.career.normalDrinkBought && !MainActivity.career.specialDrinkBought && cost >= 2 && MainActivity.career.worldRating <= 600) || (!MainActivity.career.normalDrinkBought && !MainActivity.career.specialDrinkBought && cost >= 10 && MainActivity.career.worldRating <= 350)) { return true; }
        // Reached only when none of the twelve clauses holds. Every clause needs worldRating at or
        // below its threshold, the highest being 900, so a worldRating of 901 or more returns
        // false for any cost. premium exempts only the 900 and 650 tiers of skis and rifle; the
        // 450 and 300 tiers and the wax and drink clauses apply either way. Example: worldRating
        // 400, skisLevel 3 and cost 130 match the 450 skis tier and return true before this line.
        return false;
    }

    /**
     * Returns true as soon as the slot reaches the threshold of any of ten stats that is still
     * below its cap, and false only when every stat either has a threshold above the slot or has
     * reached its cap. Each threshold is a rounded linear function of the stat: accuracyProneLevel
     * 2 gives 70 + 60 = 130, so slot 130 fails that check while slot 129 passes it. The same ten
     * tests are split between isShortSlotLocked and isLongSlotLocked, so this method returns true
     * exactly when either of them does for the same state.
     */
    boolean isSlotLocked(int slot) {

        // FALSE ONLY IF THE SLOT REACHES NO THRESHOLD OF A STAT BELOW ITS CAP

        if (slot < Math.round(70 + (MainActivity.career.accuracyProneLevel * 30.0)) || MainActivity.career.accuracyProneLevel >= 101) {
            // Both accuracy stats use 70 + 30 × level with a cap of 101.
            if (slot < Math.round(70 + (MainActivity.career.accuracyStandLevel * 30.0)) || MainActivity.career.accuracyStandLevel >= 101) {
                // Fire rate thresholds start at 40 instead; the prone cap is 71 and the stand cap
                // 81, so fireRateProneLevel 3 gives 130 until the level reaches 71.
                if (slot < Math.round(40 + (MainActivity.career.fireRateProneLevel * 30.0)) || MainActivity.career.fireRateProneLevel >= 71) {
                    if (slot < Math.round(40 + (MainActivity.career.fireRateStandLevel * 30.0)) || MainActivity.career.fireRateStandLevel >= 81) {
                        // The three speed ranges use 60 + 40 × level with a cap of 111, so level 3
                        // gives 180.
                        if (slot < Math.round(60 + (MainActivity.career.speed0To7KmLevel * 40.0)) || MainActivity.career.speed0To7KmLevel >= 111) {
                            if (slot < Math.round(60 + (MainActivity.career.speed7To15KmLevel * 40.0)) || MainActivity.career.speed7To15KmLevel >= 111) {
                                if (slot < Math.round(60 + (MainActivity.career.speed15To36KmLevel * 40.0)) || MainActivity.career.speed15To36KmLevel >= 111) {
                                    // Heart rate grows fastest, 180 × level - 110, so level 1
                                    // gives 70 and level 2 gives 250; from level 36 on the check
                                    // always passes.
                                    if (slot < Math.round((MainActivity.career.heartRateLevel * 180.0) - 110) || MainActivity.career.heartRateLevel >= 36) {
                                        // The maxEnergy and maxConcentration thresholds use the same
                                        // formula, with a cap of 100.
                                        if (slot < Math.round((MainActivity.career.maxEnergy * 60) - 2640) || MainActivity.career.maxEnergy >= 100) {
                                            // Example: a maxConcentration of 45 gives 2700 - 2640
                                            // = 60, so this check fails slots of 60 or more until
                                            // the value reaches 100. At 44 or below the threshold
                                            // is zero or negative, so every non-negative slot
                                            // fails it.
                                            if (slot < Math.round((MainActivity.career.maxConcentration * 60) - 2640) || MainActivity.career.maxConcentration >= 100) {
                                                // Reached only after all ten checks pass.
                                                return false;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A check that fails at any depth of the nest ends here.
        return true;
    }

    /**
     * Covers the accuracy and fire rate thresholds plus maxConcentration, which is the
     * first half of isSlotLocked's stats.
     */
    boolean isShortSlotLocked (int slot) {

        // FALSE ONLY IF THE SLOT REACHES NO THRESHOLD OF A STAT BELOW ITS CAP

        if (slot < Math.round(70 + (MainActivity.career.accuracyProneLevel * 30.0)) || MainActivity.career.accuracyProneLevel >= 101) {
            // Same accuracy formula as isSlotLocked: 70 + 30 × level, cap 101.
            if (slot < Math.round(70 + (MainActivity.career.accuracyStandLevel * 30.0)) || MainActivity.career.accuracyStandLevel >= 101) {
                // Fire rate prone uses 40 + 30 × level with a cap of 71.
                if (slot < Math.round(40 + (MainActivity.career.fireRateProneLevel * 30.0)) || MainActivity.career.fireRateProneLevel >= 71) {
                    // Fire rate stand uses the same formula with a cap of 81.
                    if (slot < Math.round(40 + (MainActivity.career.fireRateStandLevel * 30.0)) || MainActivity.career.fireRateStandLevel >= 81) {
                        // maxConcentration uses 60 × value - 2640 with a cap of 100.
                        if (slot < Math.round((MainActivity.career.maxConcentration * 60) - 2640) || MainActivity.career.maxConcentration >= 100) {
                            // Reached only when all five checks pass.
                            return false;
                        }
                    }
                }
            }
        }
        // A failure of any of the five checks returns true.
        return true;
    }

    /**
     * Covers the speed and heart rate thresholds plus maxEnergy. Together with
     * isShortSlotLocked it covers every stat in isSlotLocked.
     */
    boolean isLongSlotLocked (int slot) {

        // FALSE ONLY IF THE SLOT REACHES NO THRESHOLD OF A STAT BELOW ITS CAP

        if (slot < Math.round(60 + (MainActivity.career.speed0To7KmLevel * 40.0)) || MainActivity.career.speed0To7KmLevel >= 111) {
            // The 7 to 15 and 15 to 36 speed checks share the 0 to 7 formula, 60 + 40 × level with
            // a cap of 111.
            if (slot < Math.round(60 + (MainActivity.career.speed7To15KmLevel * 40.0)) || MainActivity.career.speed7To15KmLevel >= 111) {
                if (slot < Math.round(60 + (MainActivity.career.speed15To36KmLevel * 40.0)) || MainActivity.career.speed15To36KmLevel >= 111) {
                    // Heart rate uses 180 × level - 110 with a cap of 36.
                    if (slot < Math.round((MainActivity.career.heartRateLevel * 180.0) - 110) || MainActivity.career.heartRateLevel >= 36) {
                        // maxEnergy uses the same formula and cap as maxConcentration in
                        // isShortSlotLocked.
                        if (slot < Math.round((MainActivity.career.maxEnergy * 60) - 2640) || MainActivity.career.maxEnergy >= 100) {
                            // Reached only when all five checks pass.
                            return false;
                        }
                    }
                }
            }
        }
        // The five checks here and the five in isShortSlotLocked together make up the ten in
        // isSlotLocked, so a true from either one means isSlotLocked is true for the same slot.
        return true;
    }

    /**
     * Most entries compare the passed points against a price. ownedItems[5] and
     * ownedVehicles[6] compare popularity instead.
     */
    boolean hasUnlockableItem (int points) {

        // CHECK FOR ANY LOCKED UPGRADE AFFORDABLE ALREADY

        if ((MainActivity.career.worldRating <= 900 && MainActivity.career.ownedItems[1] == 0 && points >= 300)
                || (MainActivity.career.worldRating <= 900 && MainActivity.career.ownedItems[2] == 0 && points >= 450)
                || (MainActivity.career.worldRating <= 750 && MainActivity.career.ownedItems[3] == 0 && points >= 1000)
                || (MainActivity.career.worldRating <= 650 && MainActivity.career.ownedItems[4] == 0 && points >= 950)
                || (MainActivity.career.worldRating <= 800 && MainActivity.career.ownedItems[6] == 0 && points >= 900)
                || (MainActivity.career.worldRating <= 550 && MainActivity.career.ownedItems[7] == 0 && points >= 1900)
                || (MainActivity.career.worldRating <= 450 && MainActivity.career.ownedItems[8] == 0 && points >= 3100)
                || (MainActivity.career.worldRating <= 500 && MainActivity.career.ownedItems[5] == 0 && MainActivity.career.popularity >= 15)
                || (MainActivity.career.worldRating <= 900 && MainActivity.career.ownedVehicles[1] == 0 && points >= 850)
                || (MainActivity.career.worldRating <= 800 && MainActivity.career.ownedVehicles[2] == 0 && points >= 1100)
                || (MainActivity.career.worldRating <= 600 && MainActivity.career.ownedVehicles[3] == 0 && points >= 1200)
                || (MainActivity.career.worldRating <= 450 && MainActivity.career.ownedVehicles[4] == 0 && points >= 2700)
                || (MainActivity.career.worldRating <= 300 && MainActivity.career.ownedVehicles[5] == 0 && points >= 7000)
                || (MainActivity.career.worldRating <= 200 && MainActivity.career.ownedVehicles[6] == 0 && MainActivity.career.popularity >= 140)
                || (MainActivity.career.worldRating <= 50 && MainActivity.career.ownedVehicles[7] == 0 && points >= 18500)
                || (MainActivity.career.worldRating <= 900 && MainActivity.career.ownedProperties[1] == 0 && points >= 1500)
                || (MainActivity.career.worldRating <= 700 && MainActivity.career.ownedProperties[2] == 0 && points >= 3500)
                || (MainActivity.career.worldRating <= 550 && MainActivity.career.ownedProperties[3] == 0 && points >= 6300)
                || (MainActivity.career.worldRating <= 350 && MainActivity.career.ownedProperties[4] == 0 && points >= 10000)
                || (MainActivity.career.worldRating <= 100 && MainActivity.career.ownedProperties[5] == 0 && points >= 16500)) {

            // RETURN TRUE (CAN UNLOCK)

            return true;
        }

        // NOT MET, RETURN FALSE

        return false;
    }

    /**
     * Combines the three conditions of hasReachedBonusGoal (rollPrice with true) and of
     * hasReachedStandardGoal (rollPrice with false), returning true if any holds. Each condition
     * calls rollPrice once for the comparison and, only when that comparison holds, a second time
     * for the positive check, so a goal of zero or below never counts. Indices 1 and 2 compare
     * timerValue, while index 3 compares MainActivity.career.popularity and ignores timerValue.
     */
    boolean hasReachedMedalGoal (int timerValue) {

        // CHECK BOTH GOAL SETS FOR ANY REACHED POSITIVE GOAL

        if ((timerValue >= MainActivity.equipment.rollPrice(1, true) && MainActivity.equipment.rollPrice(1, true) > 0)
                || (timerValue >= MainActivity.equipment.rollPrice(2, true) && MainActivity.equipment.rollPrice(2, true) > 0)
                || (MainActivity.career.popularity >= MainActivity.equipment.rollPrice(3, true) && MainActivity.equipment.rollPrice(3, true) > 0)
                || (timerValue >= MainActivity.equipment.rollPrice(1, false) && MainActivity.equipment.rollPrice(1, false) > 0)
                || (timerValue >= MainActivity.equipment.rollPrice(2, false) && MainActivity.equipment.rollPrice(2, false) > 0)
                || (MainActivity.career.popularity >= MainActivity.equipment.rollPrice(3, false) && MainActivity.equipment.rollPrice(3, false) > 0)) {

            // RETURN TRUE (GOAL REACHED)

            return true;
        }

        // NOT MET, RETURN FALSE

        return false;
    }

    /**
     * Checks the false set of rollPrice only.
     */
    boolean hasReachedStandardGoal (int timerValue) {

        // CHECK STANDARD GOALS FOR ANY REACHED POSITIVE GOAL

        if ((timerValue >= MainActivity.equipment.rollPrice(1, false) && MainActivity.equipment.rollPrice(1, false) > 0)
                || (timerValue >= MainActivity.equipment.rollPrice(2, false) && MainActivity.equipment.rollPrice(2, false) > 0)
                || (MainActivity.career.popularity >= MainActivity.equipment.rollPrice(3, false) && MainActivity.equipment.rollPrice(3, false) > 0)) {

            // RETURN TRUE (GOAL REACHED)

            return true;
        }

        // NOT MET, RETURN FALSE

        return false;
    }

    /**
     * Checks the true set of rollPrice only.
     */
    boolean hasReachedBonusGoal (int timerValue) {

        // CHECK BONUS GOALS FOR ANY REACHED POSITIVE GOAL

        if ((timerValue >= MainActivity.equipment.rollPrice(1, true) && MainActivity.equipment.rollPrice(1, true) > 0)
                || (timerValue >= MainActivity.equipment.rollPrice(2, true) && MainActivity.equipment.rollPrice(2, true) > 0)
                || (MainActivity.career.popularity >= MainActivity.equipment.rollPrice(3, true) && MainActivity.equipment.rollPrice(3, true) > 0)) {

            // RETURN TRUE (GOAL REACHED)

            return true;
        }

        // NOT MET, RETURN FALSE

        return false;
    }

    /**
     * Physio tiers are gated on popularity, while the skiing and shooting coach tiers are gated on
     * the passed cost.
     */
    boolean isAchievementAvailable (int cost) {

        // CHECK FOR ANY TIER UPGRADE AVAILABLE ALREADY

        if ((MainActivity.career.worldRating <= 900 && MainActivity.career.injuryResistanceLevel == 1 && MainActivity.career.popularity >= 10)
                || (MainActivity.career.worldRating <= 700 && MainActivity.career.injuryResistanceLevel < 3 && MainActivity.career.popularity >= 20)
                || (MainActivity.career.worldRating <= 550 && MainActivity.career.injuryResistanceLevel < 4 && MainActivity.career.popularity >= 50)
                || (MainActivity.career.worldRating <= 400 && MainActivity.career.injuryResistanceLevel < 5 && MainActivity.career.popularity >= 75)
                || (MainActivity.career.worldRating <= 250 && MainActivity.career.injuryResistanceLevel < 6 && MainActivity.career.popularity >= 100)
                || (MainActivity.career.worldRating <= 900 && MainActivity.career.skiingCoachLevel == 1 && cost >= 1000)
                || (MainActivity.career.worldRating <= 650 && MainActivity.career.skiingCoachLevel < 3 && cost >= 2500)
                || (MainActivity.career.worldRating <= 500 && MainActivity.career.skiingCoachLevel < 4 && cost >= 4500)
                || (MainActivity.career.worldRating <= 350 && MainActivity.career.skiingCoachLevel < 5 && cost >= 7500)
                || (MainActivity.career.worldRating <= 200 && MainActivity.career.skiingCoachLevel < 6 && cost >= 9500)
                || (MainActivity.career.worldRating <= 900 && MainActivity.career.shootingCoachLevel == 1 && cost >= 1000)
                || (MainActivity.career.worldRating <= 650 && MainActivity.career.shootingCoachLevel < 3 && cost >= 2500)
                || (MainActivity.career.worldRating <= 500 && MainActivity.career.shootingCoachLevel < 4 && cost >= 4500)
                || (MainActivity.career.worldRating <= 350 && MainActivity.career.shootingCoachLevel < 5 && cost >= 7500)
                || (MainActivity.career.worldRating <= 200 && MainActivity.career.shootingCoachLevel < 6 && cost >= 9500)) {

            // RETURN TRUE (CAN UNLOCK)

            return true;
        }

        // NOT MET, RETURN FALSE

        return false;
    }

    /**
     * Builds the listing by appending one " n (level);" piece for each active skill in index order
     * 1 to 15, first for skiing and then for shooting. Example: skiing skills 2 and 5 active with
     * levels 3 and 1 and no shooting skill active gives "Skiing: 2 (3); 5 (1); Shooting:". With
     * nothing active the result is "Skiing: Shooting:". Index 0 of both level arrays is never
     * read, and a level is read only when its flag is set.
     */
    String describeSelections() {

        // LIST CHOSEN SKI AND SHOOTING SELECTIONS

        // SKI PREFIX

        String selection = "Skiing:";

        // SKI SELECTION

        if (MainActivity.career.skiingSkill1Active) { selection += " " + "1" + " (" + MainActivity.equipment.skiingSkillLevels[1] + ");"; }
        // Each flag is checked on its own, so any subset of the fifteen can appear, always in
        // ascending order.
        if (MainActivity.career.skiingSkill2Active) { selection += " " + "2" + " (" + MainActivity.equipment.skiingSkillLevels[2] + ");"; }
        if (MainActivity.career.skiingSkill3Active) { selection += " " + "3" + " (" + MainActivity.equipment.skiingSkillLevels[3] + ");"; }
        if (MainActivity.career.skiingSkill4Active) { selection += " " + "4" + " (" + MainActivity.equipment.skiingSkillLevels[4] + ");"; }
        if (MainActivity.career.skiingSkill5Active) { selection += " " + "5" + " (" + MainActivity.equipment.skiingSkillLevels[5] + ");"; }
        if (MainActivity.career.skiingSkill6Active) { selection += " " + "6" + " (" + MainActivity.equipment.skiingSkillLevels[6] + ");"; }
        if (MainActivity.career.skiingSkill7Active) { selection += " " + "7" + " (" + MainActivity.equipment.skiingSkillLevels[7] + ");"; }
        if (MainActivity.career.skiingSkill8Active) { selection += " " + "8" + " (" + MainActivity.equipment.skiingSkillLevels[8] + ");"; }
        if (MainActivity.career.skiingSkill9Active) { selection += " " + "9" + " (" + MainActivity.equipment.skiingSkillLevels[9] + ");"; }
        if (MainActivity.career.skiingSkill10Active) { selection += " " + "10" + " (" + MainActivity.equipment.skiingSkillLevels[10] + ");"; }
        if (MainActivity.career.skiingSkill11Active) { selection += " " + "11" + " (" + MainActivity.equipment.skiingSkillLevels[11] + ");"; }
        if (MainActivity.career.skiingSkill12Active) { selection += " " + "12" + " (" + MainActivity.equipment.skiingSkillLevels[12] + ");"; }
        if (MainActivity.career.skiingSkill13Active) { selection += " " + "13" + " (" + MainActivity.equipment.skiingSkillLevels[13] + ");"; }
        if (MainActivity.career.skiingSkill14Active) { selection += " " + "14" + " (" + MainActivity.equipment.skiingSkillLevels[14] + ");"; }
        if (MainActivity.career.skiingSkill15Active) { selection += " " + "15" + " (" + MainActivity.equipment.skiingSkillLevels[15] + ");"; }

        // ADD SHOOTING PREFIX

        selection += " Shooting:";

        // SHOOTING SELECTION

        if (MainActivity.career.shootingSkill1Active) { selection += " " + "1" + " (" + MainActivity.equipment.shootingSkillLevels[1] + ");"; }
        // Shooting entries follow the same pattern, reading shootingSkillLevels at the index of
        // each set flag.
        if (MainActivity.career.shootingSkill2Active) { selection += " " + "2" + " (" + MainActivity.equipment.shootingSkillLevels[2] + ");"; }
        if (MainActivity.career.shootingSkill3Active) { selection += " " + "3" + " (" + MainActivity.equipment.shootingSkillLevels[3] + ");"; }
        if (MainActivity.career.shootingSkill4Active) { selection += " " + "4" + " (" + MainActivity.equipment.shootingSkillLevels[4] + ");"; }
        if (MainActivity.career.shootingSkill5Active) { selection += " " + "5" + " (" + MainActivity.equipment.shootingSkillLevels[5] + ");"; }
        if (MainActivity.career.shootingSkill6Active) { selection += " " + "6" + " (" + MainActivity.equipment.shootingSkillLevels[6] + ");"; }
        if (MainActivity.career.shootingSkill7Active) { selection += " " + "7" + " (" + MainActivity.equipment.shootingSkillLevels[7] + ");"; }
        if (MainActivity.career.shootingSkill8Active) { selection += " " + "8" + " (" + MainActivity.equipment.shootingSkillLevels[8] + ");"; }
        if (MainActivity.career.shootingSkill9Active) { selection += " " + "9" + " (" + MainActivity.equipment.shootingSkillLevels[9] + ");"; }
        if (MainActivity.career.shootingSkill10Active) { selection += " " + "10" + " (" + MainActivity.equipment.shootingSkillLevels[10] + ");"; }
        if (MainActivity.career.shootingSkill11Active) { selection += " " + "11" + " (" + MainActivity.equipment.shootingSkillLevels[11] + ");"; }
        if (MainActivity.career.shootingSkill12Active) { selection += " " + "12" + " (" + MainActivity.equipment.shootingSkillLevels[12] + ");"; }
        if (MainActivity.career.shootingSkill13Active) { selection += " " + "13" + " (" + MainActivity.equipment.shootingSkillLevels[13] + ");"; }
        if (MainActivity.career.shootingSkill14Active) { selection += " " + "14" + " (" + MainActivity.equipment.shootingSkillLevels[14] + ");"; }
        if (MainActivity.career.shootingSkill15Active) { selection += " " + "15" + " (" + MainActivity.equipment.shootingSkillLevels[15] + ");"; }

        // RETURN COMBINED VALUE

        return selection;
    }
}
