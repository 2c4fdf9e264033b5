package com.at2.biathlonmanagerpro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Results screen shown at the end of a tournament: world rating change, tournament score and
 * sponsor reward. The Next button saves, pays the reward, reports stats, resets the tournament
 * counters and opens PostSeasonTournamentActivity. All game state lives in MainActivity's static
 * fields and is changed in place.
 */
public class SeasonResultsActivity extends Activity {

    TextView ratingView, ratingChangeView, seasonInfoView, totalScoreView, rewardView, rewardView1;
    ImageView tournamentIcon, trendIcon;
    Button nextButton;
    Random random = new Random();
    /**
     * Set only by refreshResults from sponsors.countCompletedQuests(). The Next handler uses it to pay
     * the same reward kind the screen showed. Until it is set it is 0, which falls into the
     * base-reward-only branches.
     */
    int taskKind;
    LinearLayout belowContainer;
    /**
     * The maps are fields, so putting the same key again on a later click replaces the old value
     * rather than adding a second one.
     */
    Map<String, String> seasonStats = new HashMap<>();
    Map<String, String> characteristicStats = new HashMap<>();
    Map<String, String> generalInfoStats = new HashMap<>();
    Map<String, String> skillStats = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_season_results);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        new FlurryAgent.Builder().withLogEnabled(true).build(this, "YOUR_ANALYTICS_API_KEY");

        nextButton = (Button) findViewById(R.id.next);

        tournamentIcon = (ImageView) findViewById(R.id.tournament_icon);

        ratingView = (TextView) findViewById(R.id.your_rating);
        ratingChangeView = (TextView) findViewById(R.id.your_rating_change);
        trendIcon = (ImageView) findViewById(R.id.increase_decrease);
        totalScoreView = (TextView) findViewById(R.id.your_total_score);
        seasonInfoView = (TextView) findViewById(R.id.season_info);
        rewardView = (TextView) findViewById(R.id.your_reward);
        rewardView1 = (TextView) findViewById(R.id.your_reward1);
        belowContainer = (LinearLayout) findViewById(R.id.below_container);

        // refreshResults must run before the button can be used, because it is what sets taskKind
        // for the payout.
        refreshResults();
        resetSeasonCounters();

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs before the payout, the flag and stat clears, and the sponsor rerolls below.
                // The stored snapshot therefore still holds the old money, popularity and
                // tournament counters, with which_activity naming this screen. Moving this call
                // below the payout would change what the save contains.
                saveState();
                // These flags and season stats are cleared only in memory, after the save above.
                // The stored copy keeps their previous values.
                MainActivity.career.shootingTrained = false;
                MainActivity.career.skiingTrained = false;
                MainActivity.career.shootingSkillGained = false;
                MainActivity.career.skiingSkillGained = false;
                MainActivity.career.trainingDone5 = false;
                MainActivity.season.questDone1 = 0;
                MainActivity.season.questDone2 = 0;
                MainActivity.season.questDone3 = 0;
                MainActivity.season.questDone4 = 0;
                MainActivity.season.questDone5 = 0;
                MainActivity.season.questDone6 = 0;
                MainActivity.season.questDone7 = 0;
                MainActivity.season.questDone8 = 0;
                MainActivity.season.questDone9 = 0;
                MainActivity.season.questDone10 = 0;
                // Pay out the season reward; the full reward only applies when the rating limit was met
                if (!MainActivity.tournaments.isWithinReach(MainActivity.career.previousWorldRating, MainActivity.tournaments.entryRankingLimits[MainActivity.career.tournamentIndex])) {
                    // Limit not met: kinds 4 and 5 pay half their reward, e.g. 3000 adds 1500,
                    // plus seasonBonus. Kind 6 adds the full firstRewards amount, not thirdRewards.
                    // Any other kind pays only seasonBonus.
                    if (taskKind == 4) {
                        MainActivity.career.money = Math.round(MainActivity.career.money + Math.round(MainActivity.sponsors.firstRewards[MainActivity.career.tournamentIndex] / 2) + MainActivity.sponsors.seasonBonus);
                    } else if (taskKind == 5) {
                        MainActivity.career.money = Math.round(MainActivity.career.money + Math.round(MainActivity.sponsors.secondRewards[MainActivity.career.tournamentIndex] / 2) + MainActivity.sponsors.seasonBonus);
                    } else if (taskKind == 6) {
                        MainActivity.career.money = Math.round(MainActivity.career.money + MainActivity.sponsors.firstRewards[MainActivity.career.tournamentIndex] + MainActivity.sponsors.seasonBonus);
                    } else {
                        MainActivity.career.money = MainActivity.career.money + MainActivity.sponsors.seasonBonus;
                    }
                } else {
                    // Limit met: the halved branch applies only while tournamentIndex is at most
                    // 18 and maxTournamentIndex is above it. The display below tests the exact negation to pick the
                    // full-amount text, so both conditions must change together or the screen and
                    // payout disagree.
                    if (MainActivity.career.tournamentIndex <= 18 && MainActivity.career.maxTournamentIndex > MainActivity.career.tournamentIndex) {
                        if (taskKind == 4) {
                            MainActivity.career.money = MainActivity.career.money + Math.round(MainActivity.sponsors.firstRewards[MainActivity.career.tournamentIndex] / 2) + MainActivity.sponsors.seasonBonus;
                        } else if (taskKind == 5) {
                            MainActivity.career.money = MainActivity.career.money + Math.round(MainActivity.sponsors.secondRewards[MainActivity.career.tournamentIndex] / 2) + MainActivity.sponsors.seasonBonus;
                        } else if (taskKind == 6) {
                            // Kind 6 pays popularity rather than money. Here it is a third of
                            // thirdRewards, e.g. 900 gives 300. The money part is still
                            // seasonBonus.
                            MainActivity.career.popularity = MainActivity.career.popularity + Math.round(MainActivity.sponsors.thirdRewards[MainActivity.career.tournamentIndex] / 3);
                            MainActivity.career.money = MainActivity.career.money + MainActivity.sponsors.seasonBonus;
                        } else {
                            MainActivity.career.money = MainActivity.career.money + MainActivity.sponsors.seasonBonus;
                        }
                    } else {
                        // Full amounts: kinds 4 and 5 add their whole reward plus seasonBonus. Kind
                        // 6 adds the whole thirdRewards to popularity.
                        if (taskKind == 4) {
                            MainActivity.career.money = MainActivity.career.money + MainActivity.sponsors.firstRewards[MainActivity.career.tournamentIndex];
                            MainActivity.career.money = MainActivity.career.money + MainActivity.sponsors.seasonBonus;
                        } else if (taskKind == 5) {
                            MainActivity.career.money = MainActivity.career.money + MainActivity.sponsors.secondRewards[MainActivity.career.tournamentIndex];
                            MainActivity.career.money = MainActivity.career.money + MainActivity.sponsors.seasonBonus;
                        } else if (taskKind == 6) {
                            MainActivity.career.popularity = MainActivity.career.popularity + MainActivity.sponsors.thirdRewards[MainActivity.career.tournamentIndex];
                            MainActivity.career.money = MainActivity.career.money + MainActivity.sponsors.seasonBonus;
                        } else {
                            MainActivity.career.money = MainActivity.career.money + MainActivity.sponsors.seasonBonus;
                        }
                    }
                }
                seasonStats.put("Season", String.valueOf(MainActivity.career.season));
                seasonStats.put("World rating", String.valueOf(MainActivity.career.worldRating));
                seasonStats.put("Tournament", String.valueOf(MainActivity.career.tournamentIndex));
                seasonStats.put("World rating previous", String.valueOf(MainActivity.career.previousWorldRating));
                seasonStats.put("Tournament rating", String.valueOf(MainActivity.career.tournamentRating));
                // The maximum assumes 60 points per race, e.g. 5 races give 300. The on-screen total uses the
                // same formula.
                seasonStats.put("Tournament rating, MAX", String.valueOf(MainActivity.athlete.tournamentRaceCount * 60));
                seasonStats.put("Career", String.valueOf(MainActivity.career.careerCount));
                seasonStats.put("Money", String.valueOf(MainActivity.career.money));
                seasonStats.put("Popularity", String.valueOf(MainActivity.career.popularity));
                seasonStats.put("Popularity spent", String.valueOf(MainActivity.career.popularitySpent));
                FlurryAgent.logEvent("Season Results", seasonStats);

                characteristicStats.put("Speed 0-7", String.valueOf(MainActivity.career.speed0To7KmLevel));
                characteristicStats.put("Speed 7-15", String.valueOf(MainActivity.career.speed7To15KmLevel));
                characteristicStats.put("Speed 15-36", String.valueOf(MainActivity.career.speed15To36KmLevel));
                characteristicStats.put("Heart rate", String.valueOf(MainActivity.career.heartRateLevel));
                characteristicStats.put("Energy", String.valueOf(MainActivity.career.maxEnergy));
                characteristicStats.put("Accuracy (prone)", String.valueOf(MainActivity.career.accuracyProneLevel));
                characteristicStats.put("Accuracy (stand)", String.valueOf(MainActivity.career.accuracyStandLevel));
                characteristicStats.put("Fire rate (prone)", String.valueOf(MainActivity.career.fireRateProneLevel));
                characteristicStats.put("Fire rate (stand)", String.valueOf(MainActivity.career.fireRateStandLevel));
                characteristicStats.put("Concentration", String.valueOf(MainActivity.career.maxConcentration));
                FlurryAgent.logEvent("Biathlete Characteristics", characteristicStats);

                generalInfoStats.put("Happiness", String.valueOf(MainActivity.career.happinessBonus));
                generalInfoStats.put("Money Spent", String.valueOf(MainActivity.career.moneySpent));
                generalInfoStats.put("Video watched", String.valueOf(MainActivity.career.adWatchCount));
                generalInfoStats.put("Ads watched", String.valueOf(MainActivity.career.adsWatched));
                // Tiers are tested from highest to lowest, so only the largest offset is added.
                // For example, achievementFlags[2] == 2 with raceCount 40 reports 640.
                if (MainActivity.season.achievementFlags[3] == 2) {
                    generalInfoStats.put("Number of races", String.valueOf(MainActivity.season.raceCount + 1600));
                } else if (MainActivity.season.achievementFlags[2] == 2) {
                    generalInfoStats.put("Number of races", String.valueOf(MainActivity.season.raceCount + 600));
                } else if (MainActivity.season.achievementFlags[1] == 2) {
                    generalInfoStats.put("Number of races", String.valueOf(MainActivity.season.raceCount + 100));
                } else generalInfoStats.put("Number of races", String.valueOf(MainActivity.season.raceCount));
                // Same highest-first rule for injuries: +75, +25 or +5 depending on which of
                // achievementFlags[21], [20], [19] is 2.
                if (MainActivity.season.achievementFlags[21] == 2) {
                    generalInfoStats.put("Injuries", String.valueOf(MainActivity.season.injuryCount + 75));
                } else if (MainActivity.season.achievementFlags[20] == 2) {
                    generalInfoStats.put("Injuries", String.valueOf(MainActivity.season.injuryCount + 25));
                } else if (MainActivity.season.achievementFlags[19] == 2) {
                    generalInfoStats.put("Injuries", String.valueOf(MainActivity.season.injuryCount + 5));
                } else generalInfoStats.put("Injuries", String.valueOf(MainActivity.season.injuryCount));
                generalInfoStats.put("Money", String.valueOf(MainActivity.career.money));
                generalInfoStats.put("Popularity", String.valueOf(MainActivity.career.popularity));
                generalInfoStats.put("Biathlete", MainActivity.career.playerName);
                generalInfoStats.put("Country", MainActivity.career.countryName);
                FlurryAgent.logEvent("General info", generalInfoStats);

                // Slots 1-7 are summed as common, 8-12 as rare and 13-15 as epic. Slot 0 is never
                // counted, matching saveState, which stores slots 1-15 only.
                skillStats.put("Total level skiing (common)", String.valueOf(MainActivity.equipment.skiingSkillLevels[1] + MainActivity.equipment.skiingSkillLevels[2] + MainActivity.equipment.skiingSkillLevels[3] + MainActivity.equipment.skiingSkillLevels[4] + MainActivity.equipment.skiingSkillLevels[5] + MainActivity.equipment.skiingSkillLevels[6] + MainActivity.equipment.skiingSkillLevels[7]));
                skillStats.put("Total level skiing (rare)", String.valueOf(MainActivity.equipment.skiingSkillLevels[8] + MainActivity.equipment.skiingSkillLevels[9] + MainActivity.equipment.skiingSkillLevels[10] + MainActivity.equipment.skiingSkillLevels[11] + MainActivity.equipment.skiingSkillLevels[12]));
                skillStats.put("Total level skiing (epic)", String.valueOf(MainActivity.equipment.skiingSkillLevels[13] + MainActivity.equipment.skiingSkillLevels[14] + MainActivity.equipment.skiingSkillLevels[15]));
                skillStats.put("Total level shooting (common)", String.valueOf(MainActivity.equipment.shootingSkillLevels[1] + MainActivity.equipment.shootingSkillLevels[2] + MainActivity.equipment.shootingSkillLevels[3] + MainActivity.equipment.shootingSkillLevels[4] + MainActivity.equipment.shootingSkillLevels[5] + MainActivity.equipment.shootingSkillLevels[6] + MainActivity.equipment.shootingSkillLevels[7]));
                skillStats.put("Total level shooting (rare)", String.valueOf(MainActivity.equipment.shootingSkillLevels[8] + MainActivity.equipment.shootingSkillLevels[9] + MainActivity.equipment.shootingSkillLevels[10] + MainActivity.equipment.shootingSkillLevels[11] + MainActivity.equipment.shootingSkillLevels[12]));
                skillStats.put("Total level shooting (epic)", String.valueOf(MainActivity.equipment.shootingSkillLevels[13] + MainActivity.equipment.shootingSkillLevels[14] + MainActivity.equipment.shootingSkillLevels[15]));
                skillStats.put("MAX skiing skills", String.valueOf(MainActivity.career.maxSkiingSkills));
                skillStats.put("MAX shooting skills", String.valueOf(MainActivity.career.maxShootingSkills));
                FlurryAgent.logEvent("Skills", skillStats);

                // These tournament counters are reset only after the maps above have read
                // tournamentRating and tournamentRaceCount. Moving the resets earlier would report
                // zeros for the finished tournament.
                MainActivity.career.stage = 1;
                MainActivity.athlete.tournamentRaceCount = 0;
                MainActivity.career.tournamentRating = 0;
                MainActivity.athlete.tournamentHits = 0;
                // A new generator local to this handler; the random field is not used here.
                Random random = new Random();
                // nextInt(601) + 700 gives a value from 700 to 1300 inclusive. Each of the six
                // sponsor values is drawn independently.
                MainActivity.sponsors.offer1StageFeeFactor = random.nextInt(601) + 700;
                MainActivity.sponsors.offer2StageFeeFactor = random.nextInt(601) + 700;
                MainActivity.sponsors.offer1WinFeeFactor = random.nextInt(601) + 700;
                MainActivity.sponsors.offer2PodiumFeeFactor = random.nextInt(601) + 700;
                MainActivity.sponsors.offer1BonusFactor = random.nextInt(601) + 700;
                MainActivity.sponsors.offer2BonusFactor = random.nextInt(601) + 700;

                // finish() removes this screen from the back stack, so returning from the next
                // screen cannot reach it again and repeat the payout.
                Intent intent = new Intent(getApplicationContext(), PostSeasonTournamentActivity.class);
                startActivity(intent);
                SeasonResultsActivity.this.finish();
            }
        });
    }

    /**
     * Back is ignored, so Next is the only way forward from this screen.
     */
    public void onBackPressed() {

    }

    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Any pause closes the screen. Saving happens only on the Next click, so the counter resets
     * done in onCreate are not written to storage at this point.
     */
    public void onPause() {
        super.onPause();
        finish();

    }

    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();
        FlurryAgent.onStartSession(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }

    private void refreshResults() {
        // getIdentifier returns 0 when no drawable has that name, and setBackgroundResource(0)
        // then clears the background instead of failing.
        int imageResourceId = this.getResources().getIdentifier(MainActivity.tournaments.iconNames[MainActivity.career.tournamentIndex], "drawable", "com.at2.biathlonmanagerpro");
        tournamentIcon.setBackgroundResource(imageResourceId);

        // The season label is career.season + 2018 and + 2019, e.g. season 1 shows 2019/2020.
        seasonInfoView.setText(this.getString(R.string.tournament_2) + (MainActivity.career.season + 2018) + "/" + (MainActivity.career.season + 2019) + "\n" + MainActivity.tournaments.eventNames[MainActivity.career.tournamentIndex]);
        ratingView.setText(this.getString(R.string.tournament_3) + MainActivity.career.worldRating);
        // A larger world rating number is a worse place, so a rise in the number shows the
        // decrease icon. The change is always printed as a positive count, e.g. 12 -> 15 shows 3.
        if (MainActivity.career.worldRating > MainActivity.career.previousWorldRating) {
            imageResourceId = this.getResources().getIdentifier("decrease_96", "drawable", "com.at2.biathlonmanagerpro");
            trendIcon.setBackgroundResource(imageResourceId);
            ratingChangeView.setText(String.valueOf(MainActivity.career.worldRating - MainActivity.career.previousWorldRating));
            trendIcon.setVisibility(View.VISIBLE);
            ratingChangeView.setVisibility(View.VISIBLE);
        } else if (MainActivity.career.worldRating < MainActivity.career.previousWorldRating) {
            imageResourceId = this.getResources().getIdentifier("increase_96", "drawable", "com.at2.biathlonmanagerpro");
            trendIcon.setBackgroundResource(imageResourceId);
            ratingChangeView.setText(String.valueOf(MainActivity.career.previousWorldRating - MainActivity.career.worldRating));
            trendIcon.setVisibility(View.VISIBLE);
            ratingChangeView.setVisibility(View.VISIBLE);
        } else if (MainActivity.career.worldRating == MainActivity.career.previousWorldRating) {
            // With no change the icon is hidden and the text shows " (-)" so the row never keeps
            // stale text.
            trendIcon.setVisibility(View.GONE);
            ratingChangeView.setText(" (-)");
            ratingChangeView.setVisibility(View.VISIBLE);
        }

        totalScoreView.setText(this.getString(R.string.tournament_6_1) + MainActivity.career.tournamentRating + "/" + MainActivity.athlete.tournamentRaceCount * 60);

        taskKind = MainActivity.sponsors.countCompletedQuests();

        // Show the season reward; the full reward only applies when the rating limit was met
        if (!MainActivity.tournaments.isWithinReach(MainActivity.career.previousWorldRating, MainActivity.tournaments.entryRankingLimits[MainActivity.career.tournamentIndex])) {
            if (taskKind == 4) {
                rewardView.setText(this.getString(R.string.task_11));
                rewardView1.setText("$" + MainActivity.sponsors.seasonBonus + "\n" + "$" + Math.round(MainActivity.sponsors.firstRewards[MainActivity.career.tournamentIndex] / 2));
            } else if (taskKind == 5) {
                rewardView.setText(this.getString(R.string.task_12));
                rewardView1.setText("$" + MainActivity.sponsors.seasonBonus + "\n" + "$" + Math.round(MainActivity.sponsors.secondRewards[MainActivity.career.tournamentIndex] / 2));
            } else if (taskKind == 6) {
                rewardView.setText(this.getString(R.string.task_13));
                rewardView1.setText("$" + MainActivity.sponsors.seasonBonus + "\n" + "$" + Math.round(MainActivity.sponsors.firstRewards[MainActivity.career.tournamentIndex]));
            } else {
                rewardView.setText(this.getString(R.string.task_14));
                rewardView1.setText("$" + MainActivity.sponsors.seasonBonus);
            }
        } else {
            if (MainActivity.career.tournamentIndex > 18 || MainActivity.career.maxTournamentIndex <= MainActivity.career.tournamentIndex) {
                if (taskKind == 4) {
                    rewardView.setText(this.getString(R.string.task_11));
                    rewardView1.setText("$" + MainActivity.sponsors.seasonBonus + "\n" + "$" + MainActivity.sponsors.firstRewards[MainActivity.career.tournamentIndex]);
                } else if (taskKind == 5) {
                    rewardView.setText(this.getString(R.string.task_12));
                    rewardView1.setText("$" + MainActivity.sponsors.seasonBonus + "\n" + "$" + MainActivity.sponsors.secondRewards[MainActivity.career.tournamentIndex]);
                } else if (taskKind == 6) {
                    rewardView.setText(this.getString(R.string.task_13));
                    // Kind 6 is paid in popularity when the limit is met, so this line uses the
                    // skills_15 label in place of a dollar sign.
                    rewardView1.setText("$" + MainActivity.sponsors.seasonBonus + "\n" + this.getString(R.string.skills_15) + MainActivity.sponsors.thirdRewards[MainActivity.career.tournamentIndex]);
                } else {
                    rewardView.setText(this.getString(R.string.task_14));
                    rewardView1.setText("$" + MainActivity.sponsors.seasonBonus);
                }
            } else {
                if (taskKind == 4) {
                    rewardView.setText(this.getString(R.string.task_11));
                    rewardView1.setText("$" + MainActivity.sponsors.seasonBonus + "\n" + "$" + Math.round(MainActivity.sponsors.firstRewards[MainActivity.career.tournamentIndex] / 2));
                } else if (taskKind == 5) {
                    rewardView.setText(this.getString(R.string.task_12));
                    rewardView1.setText("$" + MainActivity.sponsors.seasonBonus + "\n" + "$" + Math.round(MainActivity.sponsors.secondRewards[MainActivity.career.tournamentIndex] / 2));
                } else if (taskKind == 6) {
                    rewardView.setText(this.getString(R.string.task_13));
                    rewardView1.setText("$" + MainActivity.sponsors.seasonBonus + "\n" + this.getString(R.string.skills_15) + Math.round(MainActivity.sponsors.thirdRewards[MainActivity.career.tournamentIndex] / 3));
                } else {
                    rewardView.setText(this.getString(R.string.task_14));
                    rewardView1.setText("$" + MainActivity.sponsors.seasonBonus);
                }
            }
        }
    }

    // Clears the per-season counters before the next season starts
    private void resetSeasonCounters() {
        MainActivity.athlete.missCount = 0;
        MainActivity.athlete.reloadCount = 0;
        MainActivity.athlete.penaltyCount = 0;
        MainActivity.athlete.sprintCount = 0;
        MainActivity.athlete.skiDistance = 0;
        MainActivity.athlete.restCount = 0;
        MainActivity.athlete.currentLap = 0;
        MainActivity.athlete.crowdMood = 0;
        MainActivity.athlete.gustStrength = 0;
        MainActivity.athlete.shotsFired = 0;
        MainActivity.athlete.startPosition = 0;
        MainActivity.athlete.roundNumber = 0;
        // Unlike the other counters here, career.currentRace restarts at 1, not 0.
        MainActivity.career.currentRace = 1;
        MainActivity.athlete.roundLimit = 0;
        MainActivity.athlete.courseVariant = 0;
        MainActivity.athlete.hitCount = 0;
        MainActivity.athlete.sideWindIndex = 0;
        // The four totals are long, so they reset to 0L and are stored with putLong.
        MainActivity.athlete.startTime = 0L;
        MainActivity.athlete.sessionTimestamp = 0L;
        MainActivity.athlete.resultTimestamp = 0L;
        MainActivity.athlete.roundStartTicks = 0L;
        MainActivity.career.raceResults[0] = 0;
        MainActivity.career.raceResults[1] = 0;
        MainActivity.career.raceResults[2] = 0;
        MainActivity.career.raceResults[3] = 0;
        MainActivity.career.raceResults[4] = 0;
        MainActivity.career.raceResults[5] = 0;
        MainActivity.athlete.isPaused = false;
    }

    // Writes the whole game state to the save preferences
    private void saveState() {

        SharedPreferences prefs = getApplicationContext().getSharedPreferences("SAVE_INFO", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor_save = prefs.edit();
        // clear() drops every stored key first, so after this save the file holds only the keys
        // put below. A value left out here is lost from the save.
        editor_save.clear();
        // The key names are the save format: any reader must use exactly these names. The
        // numbering has gaps, and ownedItems slots 6-8 are stored under var800-var802.
        editor_save.putInt("var1", MainActivity.career.moneyChange);
        editor_save.putInt("var2", MainActivity.career.strength);
        editor_save.putInt("var3", MainActivity.career.strengthChange);
        editor_save.putInt("var4", MainActivity.career.accuracy);
        editor_save.putInt("var5", MainActivity.career.accuracyChange);
        editor_save.putInt("var6", MainActivity.career.concentration);
        editor_save.putInt("var7", MainActivity.career.maxConcentration);
        editor_save.putInt("var8", MainActivity.career.concentrationChange);
        editor_save.putInt("var9", MainActivity.career.focus);
        editor_save.putInt("var10", MainActivity.career.confidence);
        editor_save.putInt("var11", MainActivity.career.focusChange);
        editor_save.putInt("var12", MainActivity.career.energy);
        editor_save.putInt("var13", MainActivity.career.maxEnergy);
        editor_save.putInt("var14", MainActivity.career.energyChange);
        editor_save.putInt("var15", MainActivity.career.tournamentRating);
        editor_save.putInt("var16", MainActivity.career.trainingLevel);
        editor_save.putInt("var17", MainActivity.career.happiness);
        editor_save.putInt("var18", MainActivity.career.supportLevel);
        editor_save.putInt("var19", MainActivity.career.currentRace);
        editor_save.putInt("var20", MainActivity.career.seasonStage);
        editor_save.putInt("var21", MainActivity.career.raceResults[0]);
        editor_save.putInt("var22", MainActivity.career.raceResults[1]);
        editor_save.putInt("var23", MainActivity.career.raceResults[2]);
        editor_save.putInt("var24", MainActivity.career.raceResults[3]);
        editor_save.putInt("var25", MainActivity.career.raceResults[4]);
        editor_save.putInt("var26", MainActivity.career.raceResults[5]);
        editor_save.putInt("var27", MainActivity.career.skillPoints);
        editor_save.putInt("var28", MainActivity.athlete.stageRaceDistances[0]);
        editor_save.putInt("var29", MainActivity.athlete.stageRaceDistances[1]);
        editor_save.putInt("var30", MainActivity.athlete.stageRaceDistances[2]);
        editor_save.putInt("var31", MainActivity.athlete.stageRaceDistances[3]);
        editor_save.putInt("var32", MainActivity.athlete.stageRaceDistances[4]);
        editor_save.putInt("var33", MainActivity.athlete.stageRaceDistances[5]);
        editor_save.putInt("var34", MainActivity.athlete.stageRaceShootings[0]);
        editor_save.putInt("var35", MainActivity.athlete.stageRaceShootings[1]);
        editor_save.putInt("var36", MainActivity.athlete.stageRaceShootings[2]);
        editor_save.putInt("var37", MainActivity.athlete.stageRaceShootings[3]);
        editor_save.putInt("var38", MainActivity.athlete.stageRaceShootings[4]);
        editor_save.putInt("var39", MainActivity.athlete.stageRaceShootings[5]);
        editor_save.putInt("var40", MainActivity.career.money);
        editor_save.putInt("var41", MainActivity.athlete.stageRaceShotTargets[0]);
        editor_save.putInt("var42", MainActivity.athlete.stageRaceShotTargets[1]);
        editor_save.putInt("var43", MainActivity.athlete.stageRaceShotTargets[2]);
        editor_save.putInt("var44", MainActivity.athlete.stageRaceShotTargets[3]);
        editor_save.putInt("var45", MainActivity.athlete.stageRaceShotTargets[4]);
        editor_save.putInt("var46", MainActivity.athlete.stageRaceShotTargets[5]);
        editor_save.putInt("var47", MainActivity.athlete.raceDistanceKm);
        editor_save.putInt("var48", MainActivity.athlete.raceShootingCount);
        editor_save.putString("var49", MainActivity.athlete.difficultyLevel);
        editor_save.putInt("var50", MainActivity.athlete.weatherLevel);
        editor_save.putString("var51", MainActivity.athlete.separator);
        editor_save.putInt("var52", MainActivity.athlete.lapIndex);
        editor_save.putInt("var53", MainActivity.athlete.maxStamina);
        editor_save.putInt("var54", MainActivity.athlete.speedLevel);
        editor_save.putInt("var55", MainActivity.athlete.maxEnergy);
        editor_save.putInt("var56", MainActivity.athlete.rhythmLevel);
        editor_save.putInt("var57", MainActivity.athlete.maxBreath);
        editor_save.putInt("var58", MainActivity.athlete.skillLevel);
        editor_save.putInt("var59", MainActivity.athlete.maxFocus);
        editor_save.putInt("var60", MainActivity.athlete.targetIndex);
        editor_save.putInt("var61", MainActivity.athlete.fieldSize);
        editor_save.putInt("var62", MainActivity.athlete.hitCount);
        editor_save.putInt("var63", MainActivity.athlete.missCount);
        editor_save.putInt("var64", MainActivity.athlete.reloadCount);
        editor_save.putInt("var65", MainActivity.athlete.penaltyCount);
        editor_save.putInt("var66", MainActivity.athlete.sprintCount);
        editor_save.putInt("var67", MainActivity.athlete.skiDistance);
        editor_save.putInt("var68", MainActivity.athlete.restCount);
        editor_save.putInt("var69", MainActivity.athlete.fatigueLevel);
        editor_save.putInt("var70", MainActivity.athlete.crowdMood);
        editor_save.putInt("var71", MainActivity.athlete.gustStrength);
        editor_save.putInt("var72", MainActivity.athlete.shotsFired);
        editor_save.putInt("var73", MainActivity.athlete.startPosition);
        editor_save.putInt("var74", MainActivity.athlete.finishPosition);
        editor_save.putInt("var75", MainActivity.athlete.rankLeader);
        editor_save.putInt("var76", MainActivity.athlete.rankCurrent);
        editor_save.putInt("var77", MainActivity.athlete.gapTime);
        editor_save.putInt("var78", MainActivity.athlete.roundNumber);
        editor_save.putInt("var79", MainActivity.athlete.roundLimit);
        editor_save.putInt("var80", MainActivity.athlete.bonusTime);
        editor_save.putInt("var81", MainActivity.athlete.shootingTime);
        editor_save.putInt("var82", MainActivity.athlete.courseVariant);
        editor_save.putInt("var83", MainActivity.athlete.courseOffset);
        editor_save.putInt("var84", MainActivity.athlete.sideWindIndex);
        editor_save.putLong("var85", MainActivity.athlete.startTime);
        editor_save.putLong("var86", MainActivity.athlete.roundStartTicks);
        editor_save.putLong("var87", MainActivity.athlete.sessionTimestamp);
        editor_save.putLong("var88", MainActivity.athlete.resultTimestamp);
        editor_save.putString("var89", MainActivity.athlete.roundTitle);
        editor_save.putInt("var101", MainActivity.athlete.stageShotCounts[0]);
        editor_save.putInt("var102", MainActivity.athlete.stageShotCounts[1]);
        editor_save.putInt("var103", MainActivity.athlete.stageShotCounts[2]);
        editor_save.putInt("var104", MainActivity.athlete.stageShotCounts[3]);
        editor_save.putInt("var105", MainActivity.athlete.stageShotCounts[4]);
        // Ratios are stored as whole percentages, truncated toward zero. 0.567 becomes 56, and
        // even 0.57 becomes 56 because 0.57 * 100.0 is just under 57. Only two decimal places
        // survive a reload.
        editor_save.putInt("var106", (int) (MainActivity.athlete.spreadFactor * 100.0));
        editor_save.putInt("var107", (int) (MainActivity.athlete.jitterFactor * 100.0));
        editor_save.putInt("var108", MainActivity.athlete.missTime);
        editor_save.putInt("var109", MainActivity.athlete.bestTime);
        // Only achievementFlags slots 1-21 and 30-40 are stored; slot 0 and slots 22-29 are not written.
        editor_save.putInt("var110", MainActivity.season.achievementFlags[1]);
        editor_save.putInt("var111", MainActivity.season.achievementFlags[2]);
        editor_save.putInt("var112", MainActivity.season.achievementFlags[3]);
        editor_save.putInt("var113", MainActivity.season.achievementFlags[4]);
        editor_save.putInt("var114", MainActivity.season.achievementFlags[5]);
        editor_save.putInt("var115", MainActivity.season.achievementFlags[6]);
        editor_save.putInt("var116", MainActivity.season.achievementFlags[7]);
        editor_save.putInt("var117", MainActivity.season.achievementFlags[8]);
        editor_save.putInt("var118", MainActivity.season.achievementFlags[9]);
        editor_save.putInt("var119", MainActivity.season.achievementFlags[10]);
        editor_save.putInt("var120", MainActivity.season.achievementFlags[11]);
        editor_save.putInt("var121", MainActivity.season.achievementFlags[12]);
        editor_save.putInt("var122", MainActivity.season.achievementFlags[13]);
        editor_save.putInt("var123", MainActivity.season.achievementFlags[14]);
        editor_save.putInt("var124", MainActivity.season.achievementFlags[15]);
        editor_save.putInt("var125", MainActivity.season.achievementFlags[16]);
        editor_save.putInt("var126", MainActivity.season.achievementFlags[17]);
        editor_save.putInt("var127", MainActivity.season.achievementFlags[18]);
        editor_save.putInt("var176", MainActivity.equipment.skiingSkillLevels[1]);
        editor_save.putInt("var177", MainActivity.equipment.skiingSkillLevels[2]);
        editor_save.putInt("var178", MainActivity.equipment.skiingSkillLevels[3]);
        editor_save.putInt("var179", MainActivity.equipment.skiingSkillLevels[4]);
        editor_save.putInt("var180", MainActivity.equipment.skiingSkillLevels[5]);
        editor_save.putInt("var181", MainActivity.equipment.skiingSkillLevels[6]);
        editor_save.putInt("var182", MainActivity.equipment.skiingSkillLevels[7]);
        editor_save.putInt("var183", MainActivity.equipment.skiingSkillLevels[8]);
        editor_save.putInt("var184", MainActivity.equipment.skiingSkillLevels[9]);
        editor_save.putInt("var185", MainActivity.equipment.skiingSkillLevels[10]);
        editor_save.putInt("var186", MainActivity.equipment.skiingSkillLevels[11]);
        editor_save.putInt("var187", MainActivity.equipment.skiingSkillLevels[12]);
        editor_save.putInt("var188", MainActivity.equipment.skiingSkillLevels[13]);
        editor_save.putInt("var189", MainActivity.equipment.skiingSkillLevels[14]);
        editor_save.putInt("var190", MainActivity.equipment.skiingSkillLevels[15]);
        editor_save.putInt("var191", MainActivity.equipment.shootingSkillLevels[1]);
        editor_save.putInt("var192", MainActivity.equipment.shootingSkillLevels[2]);
        editor_save.putInt("var193", MainActivity.equipment.shootingSkillLevels[3]);
        editor_save.putInt("var194", MainActivity.equipment.shootingSkillLevels[4]);
        editor_save.putInt("var195", MainActivity.equipment.shootingSkillLevels[5]);
        editor_save.putInt("var196", MainActivity.equipment.shootingSkillLevels[6]);
        editor_save.putInt("var197", MainActivity.equipment.shootingSkillLevels[7]);
        editor_save.putInt("var198", MainActivity.equipment.shootingSkillLevels[8]);
        editor_save.putInt("var199", MainActivity.equipment.shootingSkillLevels[9]);
        editor_save.putInt("var200", MainActivity.equipment.shootingSkillLevels[10]);
        editor_save.putInt("var201", MainActivity.equipment.shootingSkillLevels[11]);
        editor_save.putInt("var202", MainActivity.equipment.shootingSkillLevels[12]);
        editor_save.putInt("var203", MainActivity.equipment.shootingSkillLevels[13]);
        editor_save.putInt("var204", MainActivity.equipment.shootingSkillLevels[14]);
        editor_save.putInt("var205", MainActivity.equipment.shootingSkillLevels[15]);
        editor_save.putInt("var206", MainActivity.season.raceCount);
        editor_save.putInt("var207", MainActivity.season.scoreA2);
        editor_save.putInt("var208", MainActivity.season.targetsHit);
        editor_save.putInt("var209", MainActivity.season.kmSkied);
        editor_save.putInt("var210", MainActivity.season.scoreD);
        editor_save.putInt("var211", MainActivity.season.pointsScored);
        editor_save.putInt("var212", MainActivity.season.restSpending);
        editor_save.putInt("var213", MainActivity.season.scoreG);
        editor_save.putInt("var214", MainActivity.season.countE);
        editor_save.putInt("var215", MainActivity.season.countF);
        editor_save.putInt("var216", MainActivity.season.trainingStarted);
        editor_save.putInt("var217", MainActivity.season.countB);
        editor_save.putInt("var218", MainActivity.season.countC);
        editor_save.putInt("var219", MainActivity.season.countD);
        editor_save.putInt("var220", MainActivity.season.streakA);
        editor_save.putInt("var221", MainActivity.season.streakC);
        editor_save.putInt("var222", MainActivity.season.streakD);
        editor_save.putInt("var223", MainActivity.season.streakE);
        editor_save.putInt("var224", MainActivity.season.streakF);
        editor_save.putInt("var225", MainActivity.season.streakG);
        editor_save.putInt("var226", MainActivity.season.streakH);
        editor_save.putInt("var227", MainActivity.season.streakI);
        editor_save.putInt("var228", MainActivity.season.streakJ);
        editor_save.putInt("var229", MainActivity.season.streakK);
        editor_save.putInt("var230", MainActivity.season.streakL);
        editor_save.putInt("var231", MainActivity.season.streakB);
        editor_save.putLong("var232", MainActivity.season.timeA);
        editor_save.putLong("var233", MainActivity.season.timeB);
        editor_save.putLong("var234", MainActivity.season.timeC);
        editor_save.putLong("var235", MainActivity.season.timeD);
        editor_save.putLong("var236", MainActivity.season.averageRaceTime);
        editor_save.putLong("var237", MainActivity.season.bestLapTime);
        editor_save.putLong("var238", MainActivity.season.checkpointA);
        editor_save.putLong("var239", MainActivity.season.avgLapTime);
        editor_save.putLong("var240", MainActivity.season.lapTimeCount);
        editor_save.putInt("var241", MainActivity.season.bestSprintPlace);
        editor_save.putInt("var242", MainActivity.season.bestPursuitPlace);
        editor_save.putInt("var243", MainActivity.season.bestMassStartPlace);
        editor_save.putInt("var244", MainActivity.season.bestIndividualPlace);
        editor_save.putInt("var245", MainActivity.season.averagePlace);
        editor_save.putInt("var246", MainActivity.season.bestWorldCupPlace);
        editor_save.putInt("var247", MainActivity.season.bestOlympicPlace);
        editor_save.putInt("var248", MainActivity.season.bestChampionshipPlace);
        editor_save.putInt("var249", MainActivity.season.bestSeasonPlace);
        editor_save.putInt("var250", MainActivity.season.bestPlace);
        editor_save.putInt("var251", MainActivity.season.comboAverage);
        editor_save.putInt("var252", MainActivity.season.avgRank);
        editor_save.putInt("var253", MainActivity.season.comboSum);
        editor_save.putInt("var254", MainActivity.season.bronzeMedals);
        editor_save.putInt("var255", MainActivity.season.questDone1);
        editor_save.putInt("var256", MainActivity.season.questDone2);
        editor_save.putInt("var257", MainActivity.season.questDone3);
        editor_save.putInt("var258", MainActivity.season.questDone4);
        editor_save.putInt("var259", MainActivity.season.questDone5);
        editor_save.putInt("var260", MainActivity.season.questDone6);
        editor_save.putInt("var261", MainActivity.season.questDone7);
        editor_save.putInt("var262", MainActivity.season.questDone8);
        editor_save.putInt("var263", MainActivity.season.questDone9);
        editor_save.putInt("var264", MainActivity.season.roundsWon);
        editor_save.putString("var265", MainActivity.season.legendNames[1]);
        editor_save.putString("var266", MainActivity.season.legendNames[2]);
        editor_save.putString("var267", MainActivity.season.legendNames[3]);
        editor_save.putString("var268", MainActivity.season.legendNames[4]);
        editor_save.putString("var269", MainActivity.season.legendNames[5]);
        editor_save.putString("var270", MainActivity.season.legendNames[6]);
        editor_save.putString("var271", MainActivity.season.legendNames[7]);
        editor_save.putString("var272", MainActivity.season.legendNames[8]);
        editor_save.putString("var273", MainActivity.season.legendNames[9]);
        editor_save.putString("var274", MainActivity.season.legendNames[10]);
        editor_save.putInt("var275", MainActivity.season.achievementPoints[1]);
        editor_save.putInt("var276", MainActivity.season.achievementPoints[2]);
        editor_save.putInt("var277", MainActivity.season.achievementPoints[3]);
        editor_save.putInt("var278", MainActivity.season.achievementPoints[4]);
        editor_save.putInt("var279", MainActivity.season.achievementPoints[5]);
        editor_save.putInt("var280", MainActivity.season.achievementPoints[6]);
        editor_save.putInt("var281", MainActivity.season.achievementPoints[7]);
        editor_save.putInt("var282", MainActivity.season.achievementPoints[8]);
        editor_save.putInt("var283", MainActivity.season.achievementPoints[9]);
        editor_save.putInt("var284", MainActivity.season.achievementPoints[10]);
        editor_save.putInt("var285", MainActivity.season.hallOfFameOpened);
        editor_save.putInt("var286", MainActivity.season.bonusI);
        editor_save.putInt("var287", MainActivity.career.injuryResistanceLevel);
        editor_save.putInt("var288", MainActivity.career.skiingCoachLevel);
        editor_save.putInt("var289", MainActivity.career.shootingCoachLevel);
        editor_save.putInt("var290", MainActivity.career.injuryPending);
        editor_save.putInt("var291", MainActivity.career.bonusTraining);
        editor_save.putInt("var292", (int) (MainActivity.career.injuryRoll * 100.0));
        editor_save.putInt("var293", (int) (MainActivity.career.injuryRisk * 100.0));
        editor_save.putInt("var294", (int) (MainActivity.career.recoverFactor * 100.0));
        editor_save.putInt("var295", MainActivity.career.daysPlayed);
        editor_save.putInt("var296", MainActivity.career.matchesPlayed);
        editor_save.putInt("var297", MainActivity.career.saveStage);
        editor_save.putInt("var298", MainActivity.career.skisLevel);
        editor_save.putInt("var299", MainActivity.career.rifleLevel);
        editor_save.putInt("var300", MainActivity.season.bonusJ);
        editor_save.putInt("var301", MainActivity.season.achievementFlags[19]);
        editor_save.putInt("var302", MainActivity.season.achievementFlags[20]);
        editor_save.putInt("var303", MainActivity.season.achievementFlags[21]);
        editor_save.putInt("var307", MainActivity.season.injuryCount);
        editor_save.putInt("var308", MainActivity.career.sponsorValue);
        editor_save.putInt("var309", MainActivity.career.wins);
        // Records this screen as the one the save was taken on. The write happens before the
        // payout, so the saved money is the amount before the reward.
        editor_save.putString("which_activity", "SeasonResultsActivity");
        editor_save.putInt("var320", MainActivity.career.lastTournament);
        editor_save.putInt("var321", MainActivity.athlete.worstTime);
        editor_save.putInt("var322", MainActivity.athlete.averageTime);
        editor_save.putInt("var323", MainActivity.career.day);
        editor_save.putInt("var324", MainActivity.career.fanMood);
        editor_save.putInt("var325", MainActivity.career.sponsorBonus);
        editor_save.putInt("var326", MainActivity.career.pressLevel);
        editor_save.putString("var327", MainActivity.career.injuryText);
        editor_save.putInt("var328", MainActivity.career.popularity);
        editor_save.putInt("var370", MainActivity.career.ratingPromptState);
        editor_save.putInt("var371", MainActivity.career.careerCount);
        editor_save.putBoolean("var372", MainActivity.career.purchased);
        editor_save.putBoolean("var373", MainActivity.career.premium);
        editor_save.putBoolean("var375", MainActivity.athlete.isPaused);
        editor_save.putBoolean("var380", MainActivity.career.hasSkiBoots);
        editor_save.putBoolean("var381", MainActivity.career.hasRifle);
        editor_save.putBoolean("var382", MainActivity.career.hasHelmet);
        editor_save.putBoolean("var383", MainActivity.career.hasSuit);
        editor_save.putBoolean("var384", MainActivity.career.hasGloves);
        editor_save.putBoolean("var385", MainActivity.career.hasCoach);
        editor_save.putBoolean("var386", MainActivity.career.hasMassage);
        editor_save.putInt("var400", MainActivity.athlete.stageRaceStartFormats[0]);
        editor_save.putInt("var401", MainActivity.athlete.stageRaceStartFormats[1]);
        editor_save.putInt("var402", MainActivity.athlete.stageRaceStartFormats[2]);
        editor_save.putInt("var403", MainActivity.athlete.stageRaceStartFormats[3]);
        editor_save.putInt("var404", MainActivity.athlete.stageRaceStartFormats[4]);
        editor_save.putInt("var405", MainActivity.athlete.stageRaceStartFormats[5]);
        editor_save.putInt("var406", MainActivity.athlete.raceStartFormat);
        editor_save.putLong("var407", MainActivity.athlete.elapsedTicks);
        // The _1 keys hold the Alt variants of stats 252-254, separate from var252-var254 above.
        editor_save.putInt("var252_1", MainActivity.season.elapsedSum);
        editor_save.putInt("var253_1", MainActivity.season.firstRunBonus);
        editor_save.putInt("var254_1", MainActivity.season.firstRunLimit);
        editor_save.putBoolean("var420", MainActivity.career.isPremium);
        editor_save.putBoolean("var421", MainActivity.career.isPremiumPlus);
        editor_save.putInt("var422", MainActivity.season.winsA);
        editor_save.putInt("var423", MainActivity.season.winsB);
        editor_save.putBoolean("var425", MainActivity.career.premiumPack2);
        editor_save.putInt("var426", MainActivity.career.moneySpent);
        editor_save.putInt("var427", MainActivity.career.adsWatched);
        editor_save.putInt("var428", MainActivity.career.adWatchCount);
        editor_save.putInt("var429", MainActivity.career.popularitySpent);
        editor_save.putInt("var430", MainActivity.career.trainingSessions);
        editor_save.putInt("var431", MainActivity.career.campSessions);
        editor_save.putInt("var435", MainActivity.career.gymSessions);
        editor_save.putInt("var436", MainActivity.career.clinicSessions);
        editor_save.putInt("var437", MainActivity.career.poolSessions);
        editor_save.putInt("var450", MainActivity.career.happinessBonus);
        editor_save.putInt("var451", MainActivity.career.ownedItems[1]);
        editor_save.putInt("var452", MainActivity.career.ownedItems[2]);
        editor_save.putInt("var453", MainActivity.career.ownedItems[3]);
        editor_save.putInt("var454", MainActivity.career.ownedItems[4]);
        editor_save.putInt("var455", MainActivity.career.ownedItems[5]);
        editor_save.putInt("var461", MainActivity.career.ownedVehicles[1]);
        editor_save.putInt("var462", MainActivity.career.ownedVehicles[2]);
        editor_save.putInt("var463", MainActivity.career.ownedVehicles[3]);
        editor_save.putInt("var464", MainActivity.career.ownedVehicles[4]);
        editor_save.putInt("var465", MainActivity.career.ownedVehicles[5]);
        editor_save.putInt("var466", MainActivity.career.ownedVehicles[6]);
        editor_save.putInt("var467", MainActivity.career.ownedVehicles[7]);
        editor_save.putInt("var471", MainActivity.career.ownedProperties[1]);
        editor_save.putInt("var472", MainActivity.career.ownedProperties[2]);
        editor_save.putInt("var473", MainActivity.career.ownedProperties[3]);
        editor_save.putInt("var474", MainActivity.career.ownedProperties[4]);
        editor_save.putInt("var475", MainActivity.career.ownedProperties[5]);
        editor_save.putInt("var480", MainActivity.athlete.timeScale);
        editor_save.putInt("var481", MainActivity.athlete.speedScale);
        editor_save.putInt("var482", MainActivity.athlete.rangeOffset);
        editor_save.putInt("var483", MainActivity.athlete.targetPhase);
        editor_save.putBoolean("var490", MainActivity.season.rewardClaimed);
        editor_save.putBoolean("var491", MainActivity.season.rewardClaimed2);
        editor_save.putInt("var492", MainActivity.career.bonusStreak);
        editor_save.putInt("var493", MainActivity.career.bestStreak);
        editor_save.putBoolean("var500", MainActivity.career.normalWaxBought);
        editor_save.putBoolean("var501", MainActivity.career.specialWaxBought);
        editor_save.putBoolean("var502", MainActivity.career.normalDrinkBought);
        editor_save.putBoolean("var503", MainActivity.career.specialDrinkBought);
        editor_save.putInt("var504", MainActivity.athlete.waxPurchases);
        editor_save.putInt("var505", MainActivity.athlete.drinkPurchases);
        editor_save.putInt("var600", MainActivity.career.speed0To7KmLevel);
        editor_save.putInt("var601", MainActivity.career.speed7To15KmLevel);
        editor_save.putInt("var602", MainActivity.career.speed15To36KmLevel);
        editor_save.putInt("var603", MainActivity.career.heartRateLevel);
        editor_save.putInt("var604", MainActivity.career.accuracyProneLevel);
        editor_save.putInt("var605", MainActivity.career.accuracyStandLevel);
        editor_save.putInt("var606", MainActivity.career.fireRateProneLevel);
        editor_save.putInt("var607", MainActivity.career.fireRateStandLevel);
        editor_save.putInt("var608", MainActivity.career.fitnessLimit);
        editor_save.putBoolean("var609", MainActivity.athlete.relaxationUsed);
        editor_save.putInt("var610", MainActivity.career.activeSkiingSkillCount);
        editor_save.putInt("var611", MainActivity.career.maxSkiingSkills);
        editor_save.putInt("var612", MainActivity.career.activeShootingSkillCount);
        editor_save.putInt("var613", MainActivity.career.maxShootingSkills);
        editor_save.putBoolean("var620", MainActivity.career.skiingSkill1Active);
        editor_save.putBoolean("var621", MainActivity.career.skiingSkill2Active);
        editor_save.putBoolean("var622", MainActivity.career.skiingSkill3Active);
        editor_save.putBoolean("var623", MainActivity.career.skiingSkill4Active);
        editor_save.putBoolean("var624", MainActivity.career.skiingSkill5Active);
        editor_save.putBoolean("var625", MainActivity.career.skiingSkill6Active);
        editor_save.putBoolean("var626", MainActivity.career.skiingSkill7Active);
        editor_save.putBoolean("var627", MainActivity.career.skiingSkill8Active);
        editor_save.putBoolean("var628", MainActivity.career.skiingSkill9Active);
        editor_save.putBoolean("var629", MainActivity.career.skiingSkill10Active);
        editor_save.putBoolean("var630", MainActivity.career.skiingSkill11Active);
        editor_save.putBoolean("var631", MainActivity.career.skiingSkill12Active);
        editor_save.putBoolean("var632", MainActivity.career.skiingSkill13Active);
        editor_save.putBoolean("var633", MainActivity.career.skiingSkill14Active);
        editor_save.putBoolean("var634", MainActivity.career.skiingSkill15Active);
        editor_save.putBoolean("var650", MainActivity.career.shootingSkill1Active);
        editor_save.putBoolean("var651", MainActivity.career.shootingSkill2Active);
        editor_save.putBoolean("var652", MainActivity.career.shootingSkill3Active);
        editor_save.putBoolean("var653", MainActivity.career.shootingSkill4Active);
        editor_save.putBoolean("var654", MainActivity.career.shootingSkill5Active);
        editor_save.putBoolean("var655", MainActivity.career.shootingSkill6Active);
        editor_save.putBoolean("var656", MainActivity.career.shootingSkill7Active);
        editor_save.putBoolean("var657", MainActivity.career.shootingSkill8Active);
        editor_save.putBoolean("var658", MainActivity.career.shootingSkill9Active);
        editor_save.putBoolean("var659", MainActivity.career.shootingSkill10Active);
        editor_save.putBoolean("var660", MainActivity.career.shootingSkill11Active);
        editor_save.putBoolean("var661", MainActivity.career.shootingSkill12Active);
        editor_save.putBoolean("var662", MainActivity.career.shootingSkill13Active);
        editor_save.putBoolean("var663", MainActivity.career.shootingSkill14Active);
        editor_save.putBoolean("var664", MainActivity.career.shootingSkill15Active);
        editor_save.putInt("var700", MainActivity.career.worldRating);
        editor_save.putInt("var701", MainActivity.career.season);
        editor_save.putInt("var702", MainActivity.career.tournamentIndex);
        editor_save.putInt("var703", MainActivity.career.stage);
        editor_save.putInt("var704", MainActivity.athlete.tournamentRaceCount);
        editor_save.putInt("var705", MainActivity.athlete.tournamentHits);
        editor_save.putInt("var710", MainActivity.tournaments.rivalSpeed0To7KmLevel);
        editor_save.putInt("var711", MainActivity.tournaments.rivalSpeed7To15KmLevel);
        editor_save.putInt("var712", MainActivity.tournaments.rivalSpeed15To36KmLevel);
        editor_save.putInt("var713", MainActivity.tournaments.rivalAccuracyProneLevel);
        editor_save.putInt("var714", MainActivity.tournaments.rivalAccuracyStandLevel);
        editor_save.putInt("var715", MainActivity.tournaments.rivalFireRateProneLevel);
        editor_save.putInt("var716", MainActivity.tournaments.rivalFireRateStandLevel);
        editor_save.putInt("var717", MainActivity.career.previousWorldRating);
        editor_save.putInt("var720", MainActivity.sponsors.stageFee);
        editor_save.putInt("var721", MainActivity.sponsors.raceWinFee);
        editor_save.putInt("var722", MainActivity.sponsors.podiumFee);
        editor_save.putInt("var723", MainActivity.sponsors.seasonBonus);
        editor_save.putBoolean("var730", MainActivity.career.shootingTrained);
        editor_save.putBoolean("var731", MainActivity.career.skiingTrained);
        editor_save.putBoolean("var732", MainActivity.career.shootingSkillGained);
        editor_save.putBoolean("var733", MainActivity.career.skiingSkillGained);
        editor_save.putBoolean("var734", MainActivity.career.trainingDone5);
        editor_save.putInt("var740", MainActivity.season.europeanBronze);
        editor_save.putInt("var741", MainActivity.season.europeanSilver);
        editor_save.putInt("var742", MainActivity.season.europeanGold);
        editor_save.putInt("var743", MainActivity.season.worldBronze);
        editor_save.putInt("var744", MainActivity.season.worldSilver);
        editor_save.putInt("var745", MainActivity.season.worldGold);
        editor_save.putInt("var746", MainActivity.season.olympicBronze);
        editor_save.putInt("var747", MainActivity.season.olympicSilver);
        editor_save.putInt("var748", MainActivity.season.olympicGold);
        editor_save.putInt("var749", MainActivity.season.achievementFlags[30]);
        editor_save.putInt("var750", MainActivity.season.achievementFlags[31]);
        editor_save.putInt("var751", MainActivity.season.achievementFlags[32]);
        editor_save.putInt("var752", MainActivity.season.achievementFlags[33]);
        editor_save.putInt("var753", MainActivity.season.achievementFlags[34]);
        editor_save.putInt("var754", MainActivity.season.achievementFlags[35]);
        editor_save.putInt("var755", MainActivity.season.achievementFlags[36]);
        editor_save.putInt("var756", MainActivity.season.achievementFlags[37]);
        editor_save.putInt("var757", MainActivity.season.achievementFlags[38]);
        editor_save.putInt("var758", MainActivity.season.achievementFlags[39]);
        editor_save.putInt("var759", MainActivity.season.achievementFlags[40]);
        editor_save.putInt("var760", MainActivity.sponsors.signedSponsor);
        editor_save.putInt("var761", MainActivity.tournaments.championshipVenueIndex);
        editor_save.putInt("var762", MainActivity.season.questsDoneSeen);
        editor_save.putBoolean("var763", MainActivity.season.questsSeen);
        editor_save.putBoolean("var764", MainActivity.season.freeBonusAvailable);
        editor_save.putInt("var765", MainActivity.career.talentChoice);
        editor_save.putString("var770", MainActivity.career.playerName);
        editor_save.putString("var771", MainActivity.career.countryName);
        editor_save.putInt("var772", MainActivity.career.maxTournamentIndex);
        editor_save.putInt("var775", MainActivity.sponsors.offer1StageFeeFactor);
        editor_save.putInt("var776", MainActivity.sponsors.offer2StageFeeFactor);
        editor_save.putInt("var777", MainActivity.sponsors.offer1WinFeeFactor);
        editor_save.putInt("var778", MainActivity.sponsors.offer2PodiumFeeFactor);
        editor_save.putInt("var779", MainActivity.sponsors.offer1BonusFactor);
        editor_save.putInt("var780", MainActivity.sponsors.offer2BonusFactor);
        editor_save.putInt("var800", MainActivity.career.ownedItems[6]);
        editor_save.putInt("var801", MainActivity.career.ownedItems[7]);
        editor_save.putInt("var802", MainActivity.career.ownedItems[8]);
        editor_save.putInt("var810", MainActivity.season.questDone10);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the Next handler does not wait for the disk.
        editor_save.apply();

    }

}
