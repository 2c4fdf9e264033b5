/*
 * Holds the mutable state of one biathlon game: race settings, six-lane stage tables, race-type
 * lookup tables, a 102-slot athlete roster and many per-round counters. The constructor sets
 * defaults for the scalars and lane tables. initRaceTypes fills the race-type tables.
 * factorAdjustment turns raw values into scaled offsets using the speedGainFactor of the shared
 * MainActivity.athlete instance, so that instance's factor governs every caller.
 */
package com.at2.biathlonmanagerpro;

/**
 * Holds one game's race, season and athlete state; arrays are sized by fixed slot counts (5 stages,
 * 6 lanes, 17 race types, 102 athletes), so indices must stay below those sizes.
 */
public class BiathlonRaceState {
    /**
     * The constructor does not assign these five fields, so they start at Java's defaults of 0 and
     * 0.0 until set from elsewhere.
     */
    long raceStartTime;
    long endTime;
    double spreadFactor;
    double jitterFactor;
    int currentLap;
    /**
     * stageShotCounts has 5 entries while the lane arrays below have 6; code indexing both with
     * one loop variable must respect the smaller size.
     */
    int[] stageShotCounts = new int[5];
    /**
     * The constructor loop writes zero to all six entries of these four lane tables.
     */
    int[] stageRaceDistances = new int[6];
    int[] stageRaceShootings = new int[6];
    int[] stageRaceShotTargets = new int[6];
    int[] stageRaceStartFormats = new int[6];
    /**
     * These four tables are parallel and indexed by race type. initRaceTypes fills entries 0 to
     * 15, so entry 16 keeps its default of zero.
     */
    int[] raceLengths = new int[17];
    int[] shootingStages = new int[17];
    int[] shotTargets = new int[17];
    int[] startFormats = new int[17];
    /**
     * Nothing in this class assigns these, so every entry is null until set from elsewhere.
     */
    String[] startFormatNames = new String[5];
    String[] startFormatTitles = new String[5];
    /**
     * The athlete arrays are parallel: one index from 0 to 101 identifies the same athlete in each
     * of them.
     */
    String[] athleteNames = new String[102];
    int[] athleteSkiing = new int[102];
    int[] athleteShooting = new int[102];
    int[] athleteStamina = new int[102];
    int[] athleteForm = new int[102];
    int[] athleteAge = new int[102];
    int[] athleteTeam = new int[102];
    int[] athletePoints = new int[102];
    int[] athleteRank = new int[102];
    long elapsedTicks;
    int raceDistanceKm;
    int raceStartFormat;
    int raceShootingCount;
    String difficultyLevel;
    int weatherLevel;
    String separator;
    int lapIndex;
    int maxStamina;
    int speedLevel;
    int maxEnergy;
    int rhythmLevel;
    int maxBreath;
    int skillLevel;
    int maxFocus;
    int targetIndex;
    int fieldSize;
    int hitCount;
    int missCount;
    int reloadCount;
    int penaltyCount;
    int sprintCount;
    int skiDistance;
    int restCount;
    int fatigueLevel;
    int crowdMood;
    int gustStrength;
    int shotsFired;
    int startPosition;
    int finishPosition;
    int rankLeader;
    int rankCurrent;
    int gapTime;
    int roundNumber;
    int roundLimit;
    int bonusTime;
    int shootingTime;
    int courseVariant;
    int courseOffset;
    int sideWindIndex;
    long startTime;
    long roundStartTicks;
    long sessionTimestamp;
    long resultTimestamp;
    String roundTitle;
    long recordTicks;
    int missTime;
    int bestTime;
    int worstTime;
    int averageTime;
    int stageTime;
    int hitTime;
    /**
     * This is a boxed Boolean, so the constructor sets it to FALSE; left null, unboxing it would
     * throw a NullPointerException.
     */
    Boolean isPaused;
    int speedScale;
    int targetPhase;
    int timeScale;
    int rangeOffset;
    int waxPurchases;
    int drinkPurchases;
    boolean relaxationUsed;
    int tournamentRaceCount;
    int tournamentHits;
    double speedGainFactor;

    /**
     * Sets the starting defaults: an 8 km race with 2 shootings, normal difficulty, weather level
     * 2 and a field of 30. The round counter starts at 1 with a limit of 14, and each maximum
     * (stamina, energy, breath, focus) is 100.
     */
    public BiathlonRaceState() {
        for (int i = 0; i < 6; i++) {
            this.stageRaceDistances[i] = 0;
            this.stageRaceShootings[i] = 0;
            this.stageRaceShotTargets[i] = 0;
            this.stageRaceStartFormats[i] = 0;
        }
        this.elapsedTicks = 0L;
        this.raceDistanceKm = 8;
        this.raceStartFormat = 0;
        this.raceShootingCount = 2;
        this.difficultyLevel = "normal";
        this.weatherLevel = 2;
        this.separator = " ";
        this.lapIndex = 0;
        this.maxStamina = 100;
        this.speedLevel = 1;
        this.maxEnergy = 100;
        this.rhythmLevel = 1;
        this.maxBreath = 100;
        this.skillLevel = 1;
        this.maxFocus = 100;
        // -1 means no target chosen, since 0 is a valid index.
        this.targetIndex = -1;
        this.fieldSize = 30;
        this.hitCount = 0;
        this.missCount = 0;
        this.reloadCount = 0;
        this.penaltyCount = 0;
        this.sprintCount = 0;
        this.skiDistance = 0;
        this.restCount = 0;
        this.fatigueLevel = 0;
        this.crowdMood = 0;
        this.gustStrength = 0;
        this.shotsFired = 0;
        this.startPosition = 0;
        this.finishPosition = 0;
        this.rankLeader = 0;
        this.rankCurrent = 0;
        this.gapTime = 0;
        this.roundNumber = 1;
        this.roundLimit = 14;
        this.bonusTime = 0;
        this.shootingTime = 0;
        this.courseVariant = 1;
        this.courseOffset = 0;
        this.sideWindIndex = 0;
        this.startTime = 0L;
        this.roundStartTicks = 0L;
        this.sessionTimestamp = 0L;
        this.resultTimestamp = 0L;
        this.roundTitle = "shooting round";
        this.recordTicks = 0L;
        this.missTime = 0;
        this.bestTime = 0;
        this.worstTime = 0;
        this.averageTime = 0;
        this.stageTime = 0;
        this.hitTime = 0;
        this.isPaused = Boolean.FALSE;
        this.speedScale = 1;
        this.targetPhase = 0;
        this.timeScale = 1;
        this.rangeOffset = 0;
        this.waxPurchases = 0;
        this.drinkPurchases = 0;
        this.relaxationUsed = false;
        this.tournamentRaceCount = 0;
        this.tournamentHits = 0;
        // When this instance is MainActivity.athlete, this 0.5 is the factor that factorAdjustment
        // applies.
        this.speedGainFactor = 0.5d;
    }

    // Scales the value by the shared course factor; mode selects the divisor and sign.
    double factorAdjustment(int value, int mode) {
        // factorAdjustment reads speedGainFactor from MainActivity.athlete, not from this instance,
        // so calling it on another BiathlonRaceState still uses the shared one's factor.
        double d = value;
        // With speedGainFactor 0.5 and value 800, mode 1 gives 800 * 0.5 / 400 = 1.0.
        if (mode == 1) {
            double factor = MainActivity.athlete.speedGainFactor;
            return (d * factor) / 400.0d;
        }
        // With the same inputs, mode 2 divides by 33 instead, giving 400 / 33, about 12.12.
        if (mode == 2) {
            double factor = MainActivity.athlete.speedGainFactor;
            return (d * factor) / 33.0d;
        }
        // Any mode other than 1, 2 or 3 yields 0.0, so unknown modes add no adjustment.
        if (mode != 3) {
            return 0.0d;
        }
        // Mode 3 mirrors mode 1 with the sign flipped: 800 at factor 0.5 gives -1.0.
        return ((-d) * MainActivity.athlete.speedGainFactor) / 400.0d;
    }

    // Fills the per-race-type tables for indices 0 to 15.
    void initRaceTypes() {
        // These locals refer to the same arrays as the fields, so writing through them fills the
        // fields directly.
        int[] lengths = this.raceLengths;
        // Race type 0 is all zeros: no length, no shooting stages and no targets.
        lengths[0] = 0;
        int[] stages = this.shootingStages;
        stages[0] = 0;
        int[] targets = this.shotTargets;
        targets[0] = 0;
        int[] categories = this.startFormats;
        categories[0] = 0;
        // In every filled row the target count is twice the stage count; for example, type 1 is 9
        // long with 2 stages and 4 targets.
        lengths[1] = 9;
        stages[1] = 2;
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
        // Types 10, 11 and 14 use start format 1, and types 12 and 13 use format 2; every other
        // filled type uses format 0.
        lengths[10] = 20;
        stages[10] = 4;
        targets[10] = 8;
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
        // Type 15 is the last row filled, 10 long with 4 stages and 8 targets; higher indices stay
        // zero.
        lengths[15] = 10;
        stages[15] = 4;
        targets[15] = 8;
        categories[15] = 0;
    }
}
