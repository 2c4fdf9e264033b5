package com.at2.biathlonmanagerpro;

import java.util.Arrays;

/**
 * The season and career record: achievement flags and counters, quest-done flags, medal
 * counters and the hall of fame names, saved as the season keys of "SAVE_INFO" (the canonical
 * names of ../shared/names/savekeys.tsv). Arrays are used from index 1.
 */
public class ShootingStats {
    /**
     * Indexed 1 to 99. Each entry is 0, 1 (active) or 2 (claimed); the constructor sets the
     * starting values.
     */
    int[] achievementFlags = new int[100];
    int raceCount;
    int scoreA2;
    int targetsHit;
    int kmSkied;
    int scoreD;
    int pointsScored;
    int restSpending;
    int scoreG;
    int countE;
    int countF;
    int trainingStarted;
    int countB;
    int countC;
    int countD;
    int streakA;
    int streakC;
    int streakD;
    int streakE;
    int streakF;
    int streakG;
    int streakH;
    int streakI;
    int streakJ;
    int streakK;
    int streakL;
    int streakB;
    long timeA;
    long timeB;
    long timeC;
    long timeD;
    long averageRaceTime;
    long bestLapTime;
    long checkpointA;
    long avgLapTime;
    long lapTimeCount;
    int bestSprintPlace;
    int bestPursuitPlace;
    int bestMassStartPlace;
    int bestIndividualPlace;
    int averagePlace;
    int bestWorldCupPlace;
    int bestOlympicPlace;
    int bestChampionshipPlace;
    int bestSeasonPlace;
    int bestPlace;
    int comboAverage;
    int avgRank;
    int comboSum;
    int bronzeMedals;
    int questDone1;
    int questDone2;
    int questDone3;
    int questDone4;
    int questDone5;
    int questDone6;
    int questDone7;
    int questDone8;
    int questDone9;
    int roundsWon;
    /**
     * Eleven slots so rows 1 to 10 fit, with index 0 unused.
     */
    String[] legendNames = new String[11];
    int[] achievementPoints = new int[11];
    int hallOfFameOpened;
    int bonusI;
    int bonusJ;
    int injuryCount;
    int winsA;
    int winsB;
    boolean rewardClaimed;
    boolean rewardClaimed2;
    int europeanBronze;
    int europeanSilver;
    int europeanGold;
    int worldBronze;
    int worldSilver;
    int worldGold;
    int olympicBronze;
    int olympicSilver;
    int olympicGold;
    int questsDoneSeen;
    boolean questsSeen;
    boolean freeBonusAvailable;
    int questDone10;
    int elapsedSum;
    int firstRunBonus;
    int firstRunLimit;
    // Hall of fame (unsaved), rows 1 to 10: the legends' medals and the women's names; the hall
    // tables hold the ranking with the player inserted.
    int[] legendGold;
    int[] legendSilver;
    int[] legendBronze;
    int[] legendGoldWomen;
    int[] legendSilverWomen;
    int[] legendBronzeWomen;
    String[] legendNamesWomen = new String[11];
    String[] hallNames = new String[11];
    String[] hallNamesWomen = new String[11];
    int[] hallGold = new int[11];
    int[] hallSilver = new int[11];
    int[] hallBronze = new int[11];
    int[] hallGoldWomen = new int[11];
    int[] hallSilverWomen = new int[11];
    int[] hallBronzeWomen = new int[11];
    // Unsaved: 1 once SkillsActivity has shown its intro dialog.
    int skillsIntroShown;

    // New-career values, as AchivementsActivity.resetGameData() sets them (else MainActivity's
    // load defaults); every other field starts at 0 or false.
    public ShootingStats() {
        // Without this, unset names would be null, since a new String array starts out null.
        Arrays.fill(this.legendNames, "");
        // The heads of the achievement chains start active (1 = active, 2 = claimed).
        this.achievementFlags[1] = 1;
        // The chain heads are 1, 4, 7, 10, 13, 16 and 19. Later tiers start at 0 and open once the
        // tier before is claimed: collecting tier 1 opens tier 2 in AchivementsActivityTest.
        this.achievementFlags[4] = 1;
        this.achievementFlags[7] = 1;
        this.achievementFlags[10] = 1;
        this.achievementFlags[13] = 1;
        this.achievementFlags[16] = 1;
        this.achievementFlags[19] = 1;
        this.achievementFlags[35] = 1;
        this.achievementFlags[36] = 1;
        this.achievementFlags[37] = 1;
        this.freeBonusAvailable = true;
        // The legends' medals, as resetGameData() sets them (index 0 unused).
        this.legendGold = new int[] {0, 8, 5, 4, 4, 4, 4, 3, 3, 3, 2};
        this.legendSilver = new int[] {0, 4, 2, 3, 3, 2, 1, 2, 1, 0, 3};
        this.legendBronze = new int[] {0, 1, 0, 1, 1, 2, 0, 1, 0, 0, 1};
        // Differs from the men's table only in rows 9 and 10.
        this.legendGoldWomen = new int[] {0, 8, 5, 4, 4, 4, 4, 3, 3, 2, 2};
        this.legendSilverWomen = new int[] {0, 4, 2, 3, 3, 2, 1, 2, 1, 3, 3};
        this.legendBronzeWomen = new int[] {0, 1, 0, 1, 1, 2, 0, 1, 0, 1, 0};
    }
}
