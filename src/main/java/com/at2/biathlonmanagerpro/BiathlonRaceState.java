package com.at2.biathlonmanagerpro;

/**
 * Holds one game's race, season and athlete state; arrays are sized by fixed slot counts (5 teams,
 * 6 per-stage counters, 17 race types, 102 athletes), so indices must stay below those sizes.
 */
public class BiathlonRaceState {
    long startTime;
    long endTime;
    double raceProgress;
    double raceDistance;
    int currentLap;
    /**
     * teamScores has 5 entries while the per-stage counters below have 6; code indexing both with
     * one loop variable must respect the smaller size.
     */
    int[] teamScores = new int[5];
    int[] hitCounts = new int[6];
    int[] missCounts = new int[6];
    int[] penaltyCounts = new int[6];
    int[] splitTimes = new int[6];
    /**
     * The four race-type tables share an index: entry i of each describes race type i, and only
     * indices 0 to 15 are filled, leaving index 16 at zero.
     */
    int[] raceLengths = new int[17];
    int[] shootingStages = new int[17];
    int[] shotTargets = new int[17];
    int[] raceCategories = new int[17];
    String[] slotNames = new String[5];
    String[] slotLabels = new String[5];
    String[] athleteNames = new String[102];
    int[] athleteSkiing = new int[102];
    int[] athleteShooting = new int[102];
    int[] athleteStamina = new int[102];
    int[] athleteForm = new int[102];
    int[] athleteAge = new int[102];
    int[] athleteTeam = new int[102];
    int[] athletePoints = new int[102];
    int[] athleteRank = new int[102];
    long totalPrize;
    int squadSize;
    int currentRace;
    int gameSpeed;
    String difficulty;
    int weatherType;
    String statusText;
    int selectedAthlete;
    int skiingTraining;
    int skiingLevel;
    int shootingTraining;
    int shootingLevel;
    int staminaTraining;
    int staminaLevel;
    int waxQuality;
    int chosenAthlete;
    int trainingDays;
    int raceCount;
    int winCount;
    int podiumCount;
    int pointsTotal;
    int bestPlace;
    int seasonWins;
    int goldMedals;
    int silverMedals;
    int bronzeMedals;
    int missesTotal;
    int hitsTotal;
    int penaltiesTotal;
    int lapIndex;
    int shootingIndex;
    int targetIndex;
    int shotIndex;
    int dayNumber;
    int seasonLength;
    int raceDay;
    int restDays;
    int seasonNumber;
    int startPosition;
    int finishPosition;
    long raceTime;
    long bestTime;
    long penaltyTime;
    long shootingTime;
    String phaseLabel;
    long elapsedTime;
    int laneNumber;
    int windDirection;
    int windStrength;
    int visibility;
    int snowType;
    int trackCondition;
    /**
     * Boxed Boolean, so it can be null if reassigned; unboxing a null here throws
     * NullPointerException.
     */
    Boolean isPaused;
    int stageNumber;
    int completedStages;
    int relayLeg;
    int relayTeam;
    int bonusPoints;
    int fatigue;
    boolean raceFinished;
    int savedRace;
    int savedLap;
    double courseFactor;

    public BiathlonRaceState() {
        for (int i = 0; i < 6; i++) {
            this.hitCounts[i] = 0;
            this.missCounts[i] = 0;
            this.penaltyCounts[i] = 0;
            this.splitTimes[i] = 0;
        }
        this.totalPrize = 0L;
        this.squadSize = 8;
        this.currentRace = 0;
        this.gameSpeed = 2;
        this.difficulty = "normal";
        this.weatherType = 2;
        this.statusText = " ";
        this.selectedAthlete = 0;
        this.skiingTraining = 100;
        this.skiingLevel = 1;
        this.shootingTraining = 100;
        this.shootingLevel = 1;
        this.staminaTraining = 100;
        this.staminaLevel = 1;
        this.waxQuality = 100;
        // -1 means no athlete chosen, since 0 is a valid athlete index.
        this.chosenAthlete = -1;
        this.trainingDays = 30;
        this.raceCount = 0;
        this.winCount = 0;
        this.podiumCount = 0;
        this.pointsTotal = 0;
        this.bestPlace = 0;
        this.seasonWins = 0;
        this.goldMedals = 0;
        this.silverMedals = 0;
        this.bronzeMedals = 0;
        this.missesTotal = 0;
        this.hitsTotal = 0;
        this.penaltiesTotal = 0;
        this.lapIndex = 0;
        this.shootingIndex = 0;
        this.targetIndex = 0;
        this.shotIndex = 0;
        this.dayNumber = 1;
        this.seasonLength = 14;
        this.raceDay = 0;
        this.restDays = 0;
        this.seasonNumber = 1;
        this.startPosition = 0;
        this.finishPosition = 0;
        this.raceTime = 0L;
        this.bestTime = 0L;
        this.penaltyTime = 0L;
        this.shootingTime = 0L;
        this.phaseLabel = "shooting round";
        this.elapsedTime = 0L;
        this.laneNumber = 0;
        this.windDirection = 0;
        this.windStrength = 0;
        this.visibility = 0;
        this.snowType = 0;
        this.trackCondition = 0;
        this.isPaused = Boolean.FALSE;
        this.stageNumber = 1;
        this.completedStages = 0;
        this.relayLeg = 1;
        this.relayTeam = 0;
        this.bonusPoints = 0;
        this.fatigue = 0;
        this.raceFinished = false;
        this.savedRace = 0;
        this.savedLap = 0;
        this.courseFactor = 0.5d;
    }

    // Scales the value by the shared course factor; mode selects the divisor and sign.
    double factorAdjustment(int value, int mode) {
        // factorAdjustment reads courseFactor from MainActivity.raceState, not from this instance,
        // so calling it on another BiathlonRaceState still uses the shared one's factor.
        double d = value;
        if (mode == 1) {
            double factor = MainActivity.raceState.courseFactor;
            // The result of Double.isNaN is discarded; the call has no effect on the returned
            // value.
            Double.isNaN(d);
            // Mode 1: with the default factor 0.5, a value of 800 gives 800 * 0.5 / 400 = 1.0.
            return (d * factor) / 400.0d;
        }
        if (mode == 2) {
            double factor = MainActivity.raceState.courseFactor;
            Double.isNaN(d);
            // Mode 2 uses a divisor of 33, so the same value scales about twelve times more than
            // in mode 1: 66 * 0.5 / 33 = 1.0.
            return (d * factor) / 33.0d;
        }
        // Any mode other than 1, 2 or 3 returns 0.0 rather than failing.
        if (mode != 3) {
            return 0.0d;
        }
        Double.isNaN(d);
        // Mode 3 mirrors mode 1 with the sign flipped: 800 gives -1.0 at factor 0.5.
        return ((-d) * MainActivity.raceState.courseFactor) / 400.0d;
    }

    // Fills the per-race-type tables for indices 0 to 15.
    void initRaceTypes() {
        int[] lengths = this.raceLengths;
        // Index 0 is an all-zero entry, so race type 0 has no length, stages or targets.
        lengths[0] = 0;
        int[] stages = this.shootingStages;
        stages[0] = 0;
        int[] targets = this.shotTargets;
        targets[0] = 0;
        int[] categories = this.raceCategories;
        categories[0] = 0;
        lengths[1] = 9;
        stages[1] = 2;
        // In every filled entry, shotTargets is twice shootingStages.
        targets[1] = 4;
        categories[1] = 0;
        lengths[2] = 15;
        stages[2] = 2;
        targets[2] = 4;
        categories[2] = 0;
        lengths[3] = 15;
        stages[3] = 4;
        targets[3] = 8;
        categories[3] = 0;
        lengths[4] = 20;
        stages[4] = 4;
        targets[4] = 8;
        categories[4] = 0;
        lengths[5] = 25;
        stages[5] = 4;
        targets[5] = 8;
        categories[5] = 0;
        lengths[6] = 14;
        stages[6] = 6;
        targets[6] = 12;
        categories[6] = 0;
        lengths[7] = 21;
        stages[7] = 6;
        targets[7] = 12;
        categories[7] = 0;
        lengths[8] = 18;
        stages[8] = 8;
        targets[8] = 16;
        categories[8] = 0;
        lengths[9] = 36;
        stages[9] = 8;
        targets[9] = 16;
        categories[9] = 0;
        lengths[10] = 20;
        stages[10] = 4;
        targets[10] = 8;
        // Categories 1 and 2 mark the race types 10 to 14; all others are category 0.
        categories[10] = 1;
        lengths[11] = 25;
        stages[11] = 4;
        targets[11] = 8;
        categories[11] = 1;
        lengths[12] = 15;
        stages[12] = 4;
        targets[12] = 8;
        categories[12] = 2;
        lengths[13] = 25;
        stages[13] = 4;
        targets[13] = 8;
        categories[13] = 2;
        lengths[14] = 21;
        stages[14] = 6;
        targets[14] = 12;
        categories[14] = 1;
        lengths[15] = 10;
        stages[15] = 4;
        targets[15] = 8;
        categories[15] = 0;
    }
}
