package com.at2.biathlonmanagerpro;

import java.util.Arrays;

/**
 * The season and career record: achievement flags and counters, quest-done flags, medal
 * counters and the hall of fame names, saved as the season keys of "SAVE_INFO" (the canonical
 * names of ../shared/names/savekeys.tsv). Arrays are used from index 1.
 */
public class ShootingStats {
    int[] achievementFlags = new int[100];
    int scoreA;
    int scoreA2;
    int scoreB;
    int scoreC;
    int scoreD;
    int scoreE;
    int scoreF;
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
    int sprintWins;
    int pursuitWins;
    int massStartWins;
    int relayWins;
    int mixedRelayWins;
    int individualWins;
    int singleWins;
    int podiumCount;
    int topTenCount;
    int roundsWon;
    String[] legendNames = new String[11];
    int[] achievementPoints = new int[11];
    int bonusH;
    int bonusI;
    int bonusJ;
    int bonusK;
    int winsA;
    int winsB;
    boolean rewardClaimed;
    boolean rewardClaimed2;
    int bonusN;
    int bonusM;
    int bonusL;
    int careerBronzeWomen;
    int careerSilverWomen;
    int bonusO;
    int careerBronze;
    int careerSilver;
    int bonusR;
    int startedScore;
    boolean startedFlag;
    boolean freeBonusAvailable;
    int dnfCount;
    int elapsedSum;
    int firstRunBonus;
    int firstRunLimit;

    // New-career values, as AchivementsActivity.resetGameData() sets them (else MainActivity's
    // load defaults); every other field starts at 0 or false.
    public ShootingStats() {
        Arrays.fill(this.legendNames, "");
        // The heads of the achievement chains start active (1 = active, 2 = claimed).
        this.achievementFlags[1] = 1;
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
    }
}
