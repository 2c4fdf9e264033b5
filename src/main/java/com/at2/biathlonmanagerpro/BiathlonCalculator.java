package com.at2.biathlonmanagerpro;

public class BiathlonCalculator {

    /**
     * Energy, fatigue, morale and XP are never capped here, and negative steps are not floored at
     * zero, so these stats can grow or shrink without bound.
     */
    void tick() {

        // INCREASE ENERGY BY BASE VALUE

        MainActivity.profile.energy += MainActivity.profile.energyGain;

        // INCREASE TIMER BY BASE VALUE

        MainActivity.profile.timer += MainActivity.profile.timerStep;

        // INCREASE FATIGUE BY BASE VALUE

        MainActivity.profile.fatigue += MainActivity.profile.fatigueStep;

        // INCREASE MORALE BY BASE VALUE

        MainActivity.profile.morale += MainActivity.profile.moraleStep;

        // INCREASE POINTS BY BASE VALUE

        MainActivity.profile.points += MainActivity.profile.pointsStep;

        // INCREASE XP BY BASE VALUE

        MainActivity.profile.xp += MainActivity.profile.xpStep;

        // CHECK TIMER CAP

        if (MainActivity.profile.timer > MainActivity.profile.timerLimit) {

            // RESET TO CAP VALUE

            MainActivity.profile.timer = MainActivity.profile.timerLimit;
        }

        // CHECK POINTS CAP

        if (MainActivity.profile.points > MainActivity.profile.pointsLimit) {

            // RESET TO CAP VALUE

            MainActivity.profile.points = MainActivity.profile.pointsLimit;
        }
    }

    /**
     * Sums fixed bonuses for each purchased upgrade. Only a flag equal to 1 counts, and index 0 of
     * each array is never read.
     */
    int sumUpgradeBonus() {

        // CALCULATE SUM OF ALL PURCHASED STAMINA UPGRADE BONUSES

        int bonus = 0;

        if (MainActivity.profile.staminaUpgrades[1] == 1) { bonus += 2; }
        if (MainActivity.profile.staminaUpgrades[2] == 1) { bonus += 3; }
        if (MainActivity.profile.staminaUpgrades[3] == 1) { bonus += 4; }
        if (MainActivity.profile.staminaUpgrades[4] == 1) { bonus += 3; }
        if (MainActivity.profile.staminaUpgrades[5] == 1) { bonus += 4; }
        if (MainActivity.profile.staminaUpgrades[6] == 1) { bonus += 4; }
        if (MainActivity.profile.staminaUpgrades[7] == 1) { bonus += 5; }
        if (MainActivity.profile.staminaUpgrades[8] == 1) { bonus += 7; }

        // ADD ALL PURCHASED ACCURACY UPGRADE BONUSES

        if (MainActivity.profile.accuracyUpgrades[1] == 1) { bonus += 6; }
        if (MainActivity.profile.accuracyUpgrades[2] == 1) { bonus += 5; }
        if (MainActivity.profile.accuracyUpgrades[3] == 1) { bonus += 4; }
        if (MainActivity.profile.accuracyUpgrades[4] == 1) { bonus += 6; }
        if (MainActivity.profile.accuracyUpgrades[5] == 1) { bonus += 13; }
        if (MainActivity.profile.accuracyUpgrades[6] == 1) { bonus += 23; }
        if (MainActivity.profile.accuracyUpgrades[7] == 1) { bonus += 26; }

        // ADD ALL PURCHASED EQUIPMENT UPGRADE BONUSES

        if (MainActivity.profile.equipmentUpgrades[1] == 1) { bonus += 10; }
        if (MainActivity.profile.equipmentUpgrades[2] == 1) { bonus += 13; }
        if (MainActivity.profile.equipmentUpgrades[3] == 1) { bonus += 17; }
        if (MainActivity.profile.equipmentUpgrades[4] == 1) { bonus += 20; }
        if (MainActivity.profile.equipmentUpgrades[5] == 1) { bonus += 25; }

        // RETURN SUM VALUE

        return bonus;
    }

    /**
     * Maps a finishing position to rank points. Positions 1 to 40 score, and anything else,
     * including 0 and negatives, scores 0. For example, position 10 gives 31.
     */
    int getRankPoints(int input) {

        // RETURN RANK POINTS (60 FOR #1 DOWN TO 1 FOR #40, 0 OTHERWISE)

        return input == 1 ? 60 : input == 2 ? 54 : input == 3 ? 48 : input == 4 ? 43 : input == 5 ? 40 : input == 6 ? 38 : input == 7 ? 36 : input == 8 ?
                34 : input == 9 ? 32 : input == 10 ? 31 : input == 11 ? 30 : input == 12 ? 29 : input == 13 ? 28 : input == 14 ? 27 : input == 15 ? 26 : input == 16 ? 25 : input == 17 ? 24 : input == 18 ? 23 :
                input == 19 ? 22 : input == 20 ? 21 : input == 21 ? 20 : input == 22 ? 19 : input == 23 ? 18 : input == 24 ? 17 : input == 25 ? 16 : input == 26 ? 15 : input == 27 ? 14 : input == 28 ? 13 : input == 29 ?
                12 : input == 30 ? 11 : input == 31 ? 10 : input == 32 ? 9 : input == 33 ? 8 : input == 34 ? 7 : input == 35 ? 6 : input == 36 ? 5 : input == 37 ? 4 : input == 38 ? 3 : input == 39 ? 2 : input == 40 ? 1 : 0;
    }

    /**
     * Only slots 20, 21 and 22 are scored by round. Any other slot always returns 1.
     */
    int getRoundScore (int roundNo, int slot) {

        // CALCULATE AND RETURN SLOT 20 SCORE

        if (slot == 20) {

            // ROUND 1

            if (roundNo == 1 && MainActivity.shooting.slot20A == 0) { return 5; }
            // From round 2 onward, the "all zero" test covers every field up to the current round
            // letter. Round 2 checks A and B, and round 3 and later check A, B and C.
            if (roundNo == 2 && MainActivity.shooting.slot20A == 0 && MainActivity.shooting.slot20B == 0) { return 4; }
            if (roundNo == 3 && MainActivity.shooting.slot20A == 0 && MainActivity.shooting.slot20B == 0 && MainActivity.shooting.slot20C == 0) { return 4; }
            if (roundNo == 4 && MainActivity.shooting.slot20A == 0 && MainActivity.shooting.slot20B == 0 && MainActivity.shooting.slot20C == 0) { return 3; }
            if (roundNo == 5 && MainActivity.shooting.slot20A == 0 && MainActivity.shooting.slot20B == 0 && MainActivity.shooting.slot20C == 0) { return 3; }
            if (roundNo == 6 && MainActivity.shooting.slot20A == 0 && MainActivity.shooting.slot20B == 0 && MainActivity.shooting.slot20C == 0) { return 3; }
            if (roundNo == 7 && MainActivity.shooting.slot20A == 0 && MainActivity.shooting.slot20B == 0 && MainActivity.shooting.slot20C == 0) { return 2; }
            if (roundNo == 8 && MainActivity.shooting.slot20A == 0 && MainActivity.shooting.slot20B == 0 && MainActivity.shooting.slot20C == 0) { return 2; }
            if (roundNo == 9 && MainActivity.shooting.slot20A == 0 && MainActivity.shooting.slot20B == 0 && MainActivity.shooting.slot20C == 0) { return 2; }
            if (roundNo == 10 && MainActivity.shooting.slot20A == 0 && MainActivity.shooting.slot20B == 0 && MainActivity.shooting.slot20C == 0) { return 2; }
            // Rounds 11 to 19 share one score and rounds 20 to 39 share another. Both ranges have
            // exclusive upper bounds.
            if (roundNo >= 11 && roundNo < 20 && MainActivity.shooting.slot20A == 0 && MainActivity.shooting.slot20B == 0 && MainActivity.shooting.slot20C == 0) { return 1; }
            if (roundNo >= 20 && roundNo < 40 && MainActivity.shooting.slot20A == 0 && MainActivity.shooting.slot20B == 0 && MainActivity.shooting.slot20C == 0) { return 0; }
            // These rules are reached only if the matching all-zero rule above did not return.
            if (roundNo == 1 && MainActivity.shooting.slot20A > 0) { return 3; }
            if (roundNo == 2 && (MainActivity.shooting.slot20B > 0 || MainActivity.shooting.slot20A > 0)) { return 2; }
            if (roundNo == 3) {

                // CHECK IF ANY VALUE IS SET

                if (MainActivity.shooting.slot20B > 0 || MainActivity.shooting.slot20A > 0 || MainActivity.shooting.slot20C > 0) {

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

            if (roundNo == 1 && MainActivity.shooting.slot21A == 0) { return 10; }
            // Slot 21 follows the same round pattern as slot 20, with higher values.
            if (roundNo == 2 && MainActivity.shooting.slot21A == 0 && MainActivity.shooting.slot21B == 0) { return 9; }
            if (roundNo == 3 && MainActivity.shooting.slot21A == 0 && MainActivity.shooting.slot21B == 0 && MainActivity.shooting.slot21C == 0) { return 8; }
            if (roundNo == 4 && MainActivity.shooting.slot21A == 0 && MainActivity.shooting.slot21B == 0 && MainActivity.shooting.slot21C == 0) { return 7; }
            if (roundNo == 5 && MainActivity.shooting.slot21A == 0 && MainActivity.shooting.slot21B == 0 && MainActivity.shooting.slot21C == 0) { return 6; }
            if (roundNo == 6 && MainActivity.shooting.slot21A == 0 && MainActivity.shooting.slot21B == 0 && MainActivity.shooting.slot21C == 0) { return 5; }
            if (roundNo == 7 && MainActivity.shooting.slot21A == 0 && MainActivity.shooting.slot21B == 0 && MainActivity.shooting.slot21C == 0) { return 4; }
            if (roundNo == 8 && MainActivity.shooting.slot21A == 0 && MainActivity.shooting.slot21B == 0 && MainActivity.shooting.slot21C == 0) { return 4; }
            if (roundNo == 9 && MainActivity.shooting.slot21A == 0 && MainActivity.shooting.slot21B == 0 && MainActivity.shooting.slot21C == 0) { return 3; }
            if (roundNo == 10 && MainActivity.shooting.slot21A == 0 && MainActivity.shooting.slot21B == 0 && MainActivity.shooting.slot21C == 0) { return 3; }
            if (roundNo >= 11 && roundNo < 20 && MainActivity.shooting.slot21A == 0 && MainActivity.shooting.slot21B == 0 && MainActivity.shooting.slot21C == 0) { return 2; }
            if (roundNo >= 20 && roundNo < 40 && MainActivity.shooting.slot21A == 0 && MainActivity.shooting.slot21B == 0 && MainActivity.shooting.slot21C == 0) { return 1; }
            if (roundNo == 1 && MainActivity.shooting.slot21A > 0) { return 5; }
            if (roundNo == 2 && (MainActivity.shooting.slot21A > 0 || MainActivity.shooting.slot21B > 0)) { return 3; }
            if (roundNo == 3) {

                // CHECK IF ANY VALUE IS SET

                if (MainActivity.shooting.slot21A > 0 || MainActivity.shooting.slot21B > 0 || MainActivity.shooting.slot21C > 0) {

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

            if (roundNo == 1 && MainActivity.shooting.slot22A == 0) { return 20; }
            // Slot 22 ends with its own fallback of 2, so it never reaches the final return 0.
            if (roundNo == 2 && MainActivity.shooting.slot22A == 0 && MainActivity.shooting.slot22B == 0) { return 18; }
            if (roundNo == 3 && MainActivity.shooting.slot22A == 0 && MainActivity.shooting.slot22B == 0 && MainActivity.shooting.slot22C == 0) { return 15; }
            if (roundNo == 4 && MainActivity.shooting.slot22A == 0 && MainActivity.shooting.slot22B == 0 && MainActivity.shooting.slot22C == 0) { return 13; }
            if (roundNo == 5 && MainActivity.shooting.slot22A == 0 && MainActivity.shooting.slot22B == 0 && MainActivity.shooting.slot22C == 0) { return 12; }
            if (roundNo == 6 && MainActivity.shooting.slot22A == 0 && MainActivity.shooting.slot22B == 0 && MainActivity.shooting.slot22C == 0) { return 20; }
            if (roundNo == 7 && MainActivity.shooting.slot22A == 0 && MainActivity.shooting.slot22B == 0 && MainActivity.shooting.slot22C == 0) { return 9; }
            if (roundNo == 8 && MainActivity.shooting.slot22A == 0 && MainActivity.shooting.slot22B == 0 && MainActivity.shooting.slot22C == 0) { return 8; }
            if (roundNo == 9 && MainActivity.shooting.slot22A == 0 && MainActivity.shooting.slot22B == 0 && MainActivity.shooting.slot22C == 0) { return 7; }
            if (roundNo == 10 && MainActivity.shooting.slot22A == 0 && MainActivity.shooting.slot22B == 0 && MainActivity.shooting.slot22C == 0) { return 6; }
            if (roundNo >= 11 && roundNo < 20 && MainActivity.shooting.slot22A == 0 && MainActivity.shooting.slot22B == 0 && MainActivity.shooting.slot22C == 0) { return 5; }
            if (roundNo >= 20 && roundNo < 40 && MainActivity.shooting.slot22A == 0 && MainActivity.shooting.slot22B == 0 && MainActivity.shooting.slot22C == 0) { return 4; }
            if (roundNo == 1 && MainActivity.shooting.slot22A > 0) { return 15; }
            if (roundNo == 2 && (MainActivity.shooting.slot22A == 0 || MainActivity.shooting.slot22B == 0)) { return 11; }
            if (roundNo == 3) {

                // CHECK IF ALL VALUES ARE SET

                if (MainActivity.shooting.slot22A != 0 && MainActivity.shooting.slot22B != 0 && MainActivity.shooting.slot22C != 0) {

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
     * second, and above 15 the third. Each base is lowered by 0.1 × skill × skillFactor.
     */
    double computeLapTime(int first, int second, int third, int time, int distance, int upgradeCount) {

        // VALUE

        double value;

        // UP TO 7, USE FIRST SKILL

        if (time <= 7) {

            // USE FIRST SKILL

            value = (18.4 + (0.1 * first * MainActivity.athlete.skillFactor));
        }

        // ABOVE 7, USE SECOND OR THIRD SKILL, OR A BLEND

        else {

            // SELECTOR

            int selector = distance / (upgradeCount + 1);

            // The blend branch runs only when 0 < time - 7 < selector. That means selector is at
            // least 1 whenever it is used as a divisor.
            if (time > 7) {

                // CHECK IF START OF SELECTION < 7 (THEN COMBINED)

                if (time - selector < 7) {

                    // RETURN BOTH COMBINED

                    value = ((((double)(7 - (time - selector)) * (18.4 + (0.1 * first * MainActivity.athlete.skillFactor))) + ((double)(time - 7) * (16.4 + (0.1 * second * MainActivity.athlete.skillFactor)))) / (double)selector);
                }
                else {

                    // CHECK IF START OF SELECTION >= 7 AND TIME UP TO 15

                    if (time - selector >= 7 && time <= 15) {

                        // USE SECOND SKILL

                        value = (16.4 + (0.1 * second * MainActivity.athlete.skillFactor));
                    }

                    // ABOVE 15, USE THIRD SKILL

                    else {
                        // Here time - selector >= 7 and time > 15, so only the 15 boundary can
                        // still be crossed.
                        if (time > 15) {

                            // CHECK IF START OF SELECTION < 15 (THEN COMBINED)

                            if (time - selector < 15) {

                                // RETURN BOTH COMBINED

                                value = ((((double)(15 - (time - selector)) * (16.4 + (0.1 * second * MainActivity.athlete.skillFactor))) + ((double)(time - 15) * (13.4 + (0.1 * third * MainActivity.athlete.skillFactor)))) / (double)selector);
                            }

                            // FINALLY USE THIRD SKILL

                            else {

                                // USE THIRD SKILL

                                value = (13.4 + (0.1 * third * MainActivity.athlete.skillFactor));
                            }
                        }

                        // FINALLY USE THIRD SKILL

                        else {

                            // USE THIRD SKILL

                            value = (13.4 + (0.1 * third * MainActivity.athlete.skillFactor));
                        }
                    }
                }
            }

            // OTHERWISE USE THIRD SKILL

            else {

                // USE THIRD SKILL

                value = (13.4 + (0.1 * third * MainActivity.athlete.skillFactor));
            }
        }

        // RETURN VALUE

        return value;
    }

    /**
     * Required is 60 × the summed strength of the week's participants. The bonus scales linearly
     * from 0 at midPoints to required at lowPoints.
     */
    int computeTimeBonus(int week, int timeSeconds) {

        // SUM STRENGTH OF ALL PARTICIPANTS OF THE WEEK

        int total = 0;

        // Positions run from 1 to stageCount inclusive, so index 0 of each week's participantIds
        // row is not read.
        for (int position = 1; position < MainActivity.data.stageCount[week] + 1; ++position) {

            // ADD TO SUM

            total += MainActivity.data.strength[MainActivity.data.participantIds[week][position]];
        }

        // FIND REQUIRED

        final int required = 60 * total;

        // ONLY WEEKS UP TO 18 GET A BONUS

        int bonus = 0;

        // For this division, midPoints[week] and lowPoints[week] must differ. Otherwise integer
        // division by zero throws.
        if (week <= 18) {

            // CALCULATE

            bonus = required * (MainActivity.data.midPoints[week] - timeSeconds) / (MainActivity.data.midPoints[week] - MainActivity.data.lowPoints[week]);
        }

        // RETURN VALUE

        return bonus;
    }

    /**
     * Returns true as soon as any clause holds. Each clause applies only while rankLevel is at or
     * below its threshold, so lower rankLevel values bring more clauses into play.
     */
    boolean isBlocked(int cost) {

        // CHECK WIN, QUALIFIER AND RANK REQUIREMENTS AGAINST COST

        if ((MainActivity.profile.rankLevel <= 900 && MainActivity.profile.primaryWins < 2 && !MainActivity.profile.hasWon && cost >= 20) || (MainActivity.profile.rankLevel <= 650 && MainActivity.profile.primaryWins < 3 && !MainActivity.profile.hasWon && cost >= 60) || (MainActivity.profile.rankLevel <= 450 && MainActivity.profile.primaryWins < 4 && cost >= 125) || (MainActivity.profile.rankLevel <= 300 && MainActivity.profile.primaryWins < 5 && cost >= 250) || (MainActivity.profile.rankLevel <= 900 && MainActivity.profile.secondaryWins < 2 && !MainActivity.profile.hasWon && cost >= 20) || (MainActivity.profile.rankLevel <= 650 && MainActivity.profile.secondaryWins < 3 && !MainActivity.profile.hasWon && cost >= 60) || (MainActivity.profile.rankLevel <= 450 && MainActivity.profile.secondaryWins < 4 && cost >= 125) || (MainActivity.profile.rankLevel <= 300 && MainActivity.profile.secondaryWins < 5 && cost >= 250) || (!MainActivity.profile.hasPassedQualifier && !MainActivity.profile.hasBonusQualifier && cost >= 2 && MainActivity.profile.rankLevel <= 600) || (!MainActivity.profile.hasPassedQualifier && !MainActivity.profile.hasBonusQualifier && cost >= 10 && MainActivity.profile.rankLevel <= 350) || (!MainActivity.profile.hasFinalQualifier && !MainActivity.profile.hasFinalBonus && cost >= 2 && MainActivity.profile.rankLevel <= 600) || (!MainActivity.profile.hasFinalQualifier && !MainActivity.profile.hasFinalBonus && cost >= 10 && MainActivity.profile.rankLevel <= 350)) { return true; }
        return false;
    }

    /**
     * A slot is locked if it reaches at least one stat's threshold while that stat is still below
     * its cap.
     */
    boolean isSlotLocked(int slot) {

        // FALSE ONLY IF THE SLOT REACHES NO THRESHOLD OF A STAT BELOW ITS CAP

        if (slot < Math.round(70 + (MainActivity.profile.speedLevel * 30.0)) || MainActivity.profile.speedLevel >= 101) {
            // Each nested check is a further condition for unlocking. The order does not change
            // the result, only which test fails first.
            if (slot < Math.round(70 + (MainActivity.profile.strengthLevel * 30.0)) || MainActivity.profile.strengthLevel >= 101) {
                if (slot < Math.round(40 + (MainActivity.profile.accuracyLevel * 30.0)) || MainActivity.profile.accuracyLevel >= 71) {
                    if (slot < Math.round(40 + (MainActivity.profile.staminaLevel * 30.0)) || MainActivity.profile.staminaLevel >= 81) {
                        if (slot < Math.round(60 + (MainActivity.profile.nerveLevel * 40.0)) || MainActivity.profile.nerveLevel >= 111) {
                            if (slot < Math.round(60 + (MainActivity.profile.techniqueLevel * 40.0)) || MainActivity.profile.techniqueLevel >= 111) {
                                if (slot < Math.round(60 + (MainActivity.profile.recoveryLevel * 40.0)) || MainActivity.profile.recoveryLevel >= 111) {
                                    if (slot < Math.round((MainActivity.profile.focusLevel * 180.0) - 110) || MainActivity.profile.focusLevel >= 36) {
                                        // The timerLimit and pointsLimit thresholds use the same
                                        // formula, with a cap of 100.
                                        if (slot < Math.round((MainActivity.profile.timerLimit * 60) - 2640) || MainActivity.profile.timerLimit >= 100) {
                                            if (slot < Math.round((MainActivity.profile.pointsLimit * 60) - 2640) || MainActivity.profile.pointsLimit >= 100) {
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
        return true;
    }

    /**
     * Covers the speed, strength, accuracy and stamina thresholds plus pointsLimit, which is the
     * first half of isSlotLocked's stats.
     */
    boolean isShortSlotLocked (int slot) {

        // FALSE ONLY IF THE SLOT REACHES NO THRESHOLD OF A STAT BELOW ITS CAP

        if (slot < Math.round(70 + (MainActivity.profile.speedLevel * 30.0)) || MainActivity.profile.speedLevel >= 101) {
            if (slot < Math.round(70 + (MainActivity.profile.strengthLevel * 30.0)) || MainActivity.profile.strengthLevel >= 101) {
                if (slot < Math.round(40 + (MainActivity.profile.accuracyLevel * 30.0)) || MainActivity.profile.accuracyLevel >= 71) {
                    if (slot < Math.round(40 + (MainActivity.profile.staminaLevel * 30.0)) || MainActivity.profile.staminaLevel >= 81) {
                        if (slot < Math.round((MainActivity.profile.pointsLimit * 60) - 2640) || MainActivity.profile.pointsLimit >= 100) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Covers the nerve, technique, recovery and focus thresholds plus timerLimit. Together with
     * isShortSlotLocked it covers every stat in isSlotLocked.
     */
    boolean isLongSlotLocked (int slot) {

        // FALSE ONLY IF THE SLOT REACHES NO THRESHOLD OF A STAT BELOW ITS CAP

        if (slot < Math.round(60 + (MainActivity.profile.nerveLevel * 40.0)) || MainActivity.profile.nerveLevel >= 111) {
            if (slot < Math.round(60 + (MainActivity.profile.techniqueLevel * 40.0)) || MainActivity.profile.techniqueLevel >= 111) {
                if (slot < Math.round(60 + (MainActivity.profile.recoveryLevel * 40.0)) || MainActivity.profile.recoveryLevel >= 111) {
                    if (slot < Math.round((MainActivity.profile.focusLevel * 180.0) - 110) || MainActivity.profile.focusLevel >= 36) {
                        if (slot < Math.round((MainActivity.profile.timerLimit * 60) - 2640) || MainActivity.profile.timerLimit >= 100) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Most entries compare the passed points against a price. staminaUpgrades[5] and
     * accuracyUpgrades[6] compare profile.totalPoints instead.
     */
    boolean hasUnlockableItem (int points) {

        // CHECK FOR ANY LOCKED UPGRADE AFFORDABLE ALREADY

        if ((MainActivity.profile.rankLevel <= 900 && MainActivity.profile.staminaUpgrades[1] == 0 && points >= 300)
                || (MainActivity.profile.rankLevel <= 900 && MainActivity.profile.staminaUpgrades[2] == 0 && points >= 450)
                || (MainActivity.profile.rankLevel <= 750 && MainActivity.profile.staminaUpgrades[3] == 0 && points >= 1000)
                || (MainActivity.profile.rankLevel <= 650 && MainActivity.profile.staminaUpgrades[4] == 0 && points >= 950)
                || (MainActivity.profile.rankLevel <= 800 && MainActivity.profile.staminaUpgrades[6] == 0 && points >= 900)
                || (MainActivity.profile.rankLevel <= 550 && MainActivity.profile.staminaUpgrades[7] == 0 && points >= 1900)
                || (MainActivity.profile.rankLevel <= 450 && MainActivity.profile.staminaUpgrades[8] == 0 && points >= 3100)
                || (MainActivity.profile.rankLevel <= 500 && MainActivity.profile.staminaUpgrades[5] == 0 && MainActivity.profile.totalPoints >= 15)
                || (MainActivity.profile.rankLevel <= 900 && MainActivity.profile.accuracyUpgrades[1] == 0 && points >= 850)
                || (MainActivity.profile.rankLevel <= 800 && MainActivity.profile.accuracyUpgrades[2] == 0 && points >= 1100)
                || (MainActivity.profile.rankLevel <= 600 && MainActivity.profile.accuracyUpgrades[3] == 0 && points >= 1200)
                || (MainActivity.profile.rankLevel <= 450 && MainActivity.profile.accuracyUpgrades[4] == 0 && points >= 2700)
                || (MainActivity.profile.rankLevel <= 300 && MainActivity.profile.accuracyUpgrades[5] == 0 && points >= 7000)
                || (MainActivity.profile.rankLevel <= 200 && MainActivity.profile.accuracyUpgrades[6] == 0 && MainActivity.profile.totalPoints >= 140)
                || (MainActivity.profile.rankLevel <= 50 && MainActivity.profile.accuracyUpgrades[7] == 0 && points >= 18500)
                || (MainActivity.profile.rankLevel <= 900 && MainActivity.profile.equipmentUpgrades[1] == 0 && points >= 1500)
                || (MainActivity.profile.rankLevel <= 700 && MainActivity.profile.equipmentUpgrades[2] == 0 && points >= 3500)
                || (MainActivity.profile.rankLevel <= 550 && MainActivity.profile.equipmentUpgrades[3] == 0 && points >= 6300)
                || (MainActivity.profile.rankLevel <= 350 && MainActivity.profile.equipmentUpgrades[4] == 0 && points >= 10000)
                || (MainActivity.profile.rankLevel <= 100 && MainActivity.profile.equipmentUpgrades[5] == 0 && points >= 16500)) {

            // RETURN TRUE (CAN UNLOCK)

            return true;
        }

        // NOT MET, RETURN FALSE

        return false;
    }

    /**
     * This is the union of hasReachedBonusGoal (true set) and hasReachedStandardGoal (false set).
     * Keep all three methods aligned when goals change.
     */
    boolean hasReachedMedalGoal (int timerValue) {

        // CHECK BOTH GOAL SETS FOR ANY REACHED POSITIVE GOAL

        if ((timerValue >= MainActivity.inventory.countItem(1, true) && MainActivity.inventory.countItem(1, true) > 0)
                || (timerValue >= MainActivity.inventory.countItem(2, true) && MainActivity.inventory.countItem(2, true) > 0)
                || (MainActivity.profile.totalPoints >= MainActivity.inventory.countItem(3, true) && MainActivity.inventory.countItem(3, true) > 0)
                || (timerValue >= MainActivity.inventory.countItem(1, false) && MainActivity.inventory.countItem(1, false) > 0)
                || (timerValue >= MainActivity.inventory.countItem(2, false) && MainActivity.inventory.countItem(2, false) > 0)
                || (MainActivity.profile.totalPoints >= MainActivity.inventory.countItem(3, false) && MainActivity.inventory.countItem(3, false) > 0)) {

            // RETURN TRUE (GOAL REACHED)

            return true;
        }

        // NOT MET, RETURN FALSE

        return false;
    }

    /**
     * Checks the false set of countItem only.
     */
    boolean hasReachedStandardGoal (int timerValue) {

        // CHECK STANDARD GOALS FOR ANY REACHED POSITIVE GOAL

        if ((timerValue >= MainActivity.inventory.countItem(1, false) && MainActivity.inventory.countItem(1, false) > 0)
                || (timerValue >= MainActivity.inventory.countItem(2, false) && MainActivity.inventory.countItem(2, false) > 0)
                || (MainActivity.profile.totalPoints >= MainActivity.inventory.countItem(3, false) && MainActivity.inventory.countItem(3, false) > 0)) {

            // RETURN TRUE (GOAL REACHED)

            return true;
        }

        // NOT MET, RETURN FALSE

        return false;
    }

    /**
     * Checks the true set of countItem only.
     */
    boolean hasReachedBonusGoal (int timerValue) {

        // CHECK BONUS GOALS FOR ANY REACHED POSITIVE GOAL

        if ((timerValue >= MainActivity.inventory.countItem(1, true) && MainActivity.inventory.countItem(1, true) > 0)
                || (timerValue >= MainActivity.inventory.countItem(2, true) && MainActivity.inventory.countItem(2, true) > 0)
                || (MainActivity.profile.totalPoints >= MainActivity.inventory.countItem(3, true) && MainActivity.inventory.countItem(3, true) > 0)) {

            // RETURN TRUE (GOAL REACHED)

            return true;
        }

        // NOT MET, RETURN FALSE

        return false;
    }

    /**
     * Ski tiers are gated on totalPoints, while shoot and range tiers are gated on the passed
     * cost.
     */
    boolean isAchievementAvailable (int cost) {

        // CHECK FOR ANY TIER UPGRADE AVAILABLE ALREADY

        if ((MainActivity.profile.rankLevel <= 900 && MainActivity.profile.skiTier == 1 && MainActivity.profile.totalPoints >= 10)
                || (MainActivity.profile.rankLevel <= 700 && MainActivity.profile.skiTier < 3 && MainActivity.profile.totalPoints >= 20)
                || (MainActivity.profile.rankLevel <= 550 && MainActivity.profile.skiTier < 4 && MainActivity.profile.totalPoints >= 50)
                || (MainActivity.profile.rankLevel <= 400 && MainActivity.profile.skiTier < 5 && MainActivity.profile.totalPoints >= 75)
                || (MainActivity.profile.rankLevel <= 250 && MainActivity.profile.skiTier < 6 && MainActivity.profile.totalPoints >= 100)
                || (MainActivity.profile.rankLevel <= 900 && MainActivity.profile.shootTier == 1 && cost >= 1000)
                || (MainActivity.profile.rankLevel <= 650 && MainActivity.profile.shootTier < 3 && cost >= 2500)
                || (MainActivity.profile.rankLevel <= 500 && MainActivity.profile.shootTier < 4 && cost >= 4500)
                || (MainActivity.profile.rankLevel <= 350 && MainActivity.profile.shootTier < 5 && cost >= 7500)
                || (MainActivity.profile.rankLevel <= 200 && MainActivity.profile.shootTier < 6 && cost >= 9500)
                || (MainActivity.profile.rankLevel <= 900 && MainActivity.profile.rangeTier == 1 && cost >= 1000)
                || (MainActivity.profile.rankLevel <= 650 && MainActivity.profile.rangeTier < 3 && cost >= 2500)
                || (MainActivity.profile.rankLevel <= 500 && MainActivity.profile.rangeTier < 4 && cost >= 4500)
                || (MainActivity.profile.rankLevel <= 350 && MainActivity.profile.rangeTier < 5 && cost >= 7500)
                || (MainActivity.profile.rankLevel <= 200 && MainActivity.profile.rangeTier < 6 && cost >= 9500)) {

            // RETURN TRUE (CAN UNLOCK)

            return true;
        }

        // NOT MET, RETURN FALSE

        return false;
    }

    /**
     * Lists only the upgrades whose flag is set, as " n (item);". Index 0 of each item array is
     * never used.
     */
    String describeSelections() {

        // LIST CHOSEN SKI AND SHOOTING SELECTIONS

        // SKI PREFIX

        String selection = "Skiing:";

        // SKI SELECTION

        if (MainActivity.profile.skiUpgrade1) { selection += " " + "1" + " (" + MainActivity.inventory.skiItems[1] + ");"; }
        if (MainActivity.profile.skiUpgrade2) { selection += " " + "2" + " (" + MainActivity.inventory.skiItems[2] + ");"; }
        if (MainActivity.profile.skiUpgrade3) { selection += " " + "3" + " (" + MainActivity.inventory.skiItems[3] + ");"; }
        if (MainActivity.profile.skiUpgrade4) { selection += " " + "4" + " (" + MainActivity.inventory.skiItems[4] + ");"; }
        if (MainActivity.profile.skiUpgrade5) { selection += " " + "5" + " (" + MainActivity.inventory.skiItems[5] + ");"; }
        if (MainActivity.profile.skiUpgrade6) { selection += " " + "6" + " (" + MainActivity.inventory.skiItems[6] + ");"; }
        if (MainActivity.profile.skiUpgrade7) { selection += " " + "7" + " (" + MainActivity.inventory.skiItems[7] + ");"; }
        if (MainActivity.profile.skiUpgrade8) { selection += " " + "8" + " (" + MainActivity.inventory.skiItems[8] + ");"; }
        if (MainActivity.profile.skiUpgrade9) { selection += " " + "9" + " (" + MainActivity.inventory.skiItems[9] + ");"; }
        if (MainActivity.profile.skiUpgrade10) { selection += " " + "10" + " (" + MainActivity.inventory.skiItems[10] + ");"; }
        if (MainActivity.profile.skiUpgrade11) { selection += " " + "11" + " (" + MainActivity.inventory.skiItems[11] + ");"; }
        if (MainActivity.profile.skiUpgrade12) { selection += " " + "12" + " (" + MainActivity.inventory.skiItems[12] + ");"; }
        if (MainActivity.profile.skiUpgrade13) { selection += " " + "13" + " (" + MainActivity.inventory.skiItems[13] + ");"; }
        if (MainActivity.profile.skiUpgrade14) { selection += " " + "14" + " (" + MainActivity.inventory.skiItems[14] + ");"; }
        if (MainActivity.profile.skiUpgrade15) { selection += " " + "15" + " (" + MainActivity.inventory.skiItems[15] + ");"; }

        // ADD SHOOTING PREFIX

        selection += " Shooting:";

        // SHOOTING SELECTION

        if (MainActivity.profile.shootUpgrade1) { selection += " " + "1" + " (" + MainActivity.inventory.shootItems[1] + ");"; }
        // Shooting entries follow the same numbering and format as the ski entries.
        if (MainActivity.profile.shootUpgrade2) { selection += " " + "2" + " (" + MainActivity.inventory.shootItems[2] + ");"; }
        if (MainActivity.profile.shootUpgrade3) { selection += " " + "3" + " (" + MainActivity.inventory.shootItems[3] + ");"; }
        if (MainActivity.profile.shootUpgrade4) { selection += " " + "4" + " (" + MainActivity.inventory.shootItems[4] + ");"; }
        if (MainActivity.profile.shootUpgrade5) { selection += " " + "5" + " (" + MainActivity.inventory.shootItems[5] + ");"; }
        if (MainActivity.profile.shootUpgrade6) { selection += " " + "6" + " (" + MainActivity.inventory.shootItems[6] + ");"; }
        if (MainActivity.profile.shootUpgrade7) { selection += " " + "7" + " (" + MainActivity.inventory.shootItems[7] + ");"; }
        if (MainActivity.profile.shootUpgrade8) { selection += " " + "8" + " (" + MainActivity.inventory.shootItems[8] + ");"; }
        if (MainActivity.profile.shootUpgrade9) { selection += " " + "9" + " (" + MainActivity.inventory.shootItems[9] + ");"; }
        if (MainActivity.profile.shootUpgrade10) { selection += " " + "10" + " (" + MainActivity.inventory.shootItems[10] + ");"; }
        if (MainActivity.profile.shootUpgrade11) { selection += " " + "11" + " (" + MainActivity.inventory.shootItems[11] + ");"; }
        if (MainActivity.profile.shootUpgrade12) { selection += " " + "12" + " (" + MainActivity.inventory.shootItems[12] + ");"; }
        if (MainActivity.profile.shootUpgrade13) { selection += " " + "13" + " (" + MainActivity.inventory.shootItems[13] + ");"; }
        if (MainActivity.profile.shootUpgrade14) { selection += " " + "14" + " (" + MainActivity.inventory.shootItems[14] + ");"; }
        if (MainActivity.profile.shootUpgrade15) { selection += " " + "15" + " (" + MainActivity.inventory.shootItems[15] + ");"; }

        // RETURN COMBINED VALUE

        return selection;
    }
}
