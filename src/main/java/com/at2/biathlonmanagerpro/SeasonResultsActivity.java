/*
 * Shows the end-of-tournament results for the career held in MainActivity's static career,
 * athlete, season, sponsors, tournaments and equipment objects, and moves the game on when the
 * player taps Next. onCreate binds the views and calls refreshResults, which fills the rating,
 * score and reward texts and stores the completed-quest count in taskKind. It then calls
 * resetSeasonCounters, which zeroes per-race counters in the shared objects. The Next handler
 * calls saveState first, so the save holds the state from before the payout and resets that
 * follow. It then clears training and quest flags, pays money or popularity by the same branches
 * the screen used, and logs four analytics events. Finally it resets the tournament counters,
 * re-rolls the sponsor offer factors and starts PostSeasonTournamentActivity.
 */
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
 * Results screen activity. It reads and writes the game's static state directly through
 * MainActivity's fields rather than holding any of its own, apart from taskKind and the four
 * analytics maps.
 */
public class SeasonResultsActivity extends Activity {

    /**
     * Text views filled once by refreshResults. rewardView holds the reward label and rewardView1
     * holds the amounts, with the season bonus on the first line.
     */
    TextView ratingView, ratingChangeView, seasonInfoView, totalScoreView, rewardView, rewardView1;
    /**
     * tournamentIcon shows the drawable named in tournaments.iconNames. trendIcon shows the
     * direction of the world rating change and is hidden when the rating did not move.
     */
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
     * One map per analytics event, filled and sent only inside the Next handler. HashMap.put
     * overwrites an existing key, so filling a map again would replace values rather than add
     * duplicates.
     */
    Map<String, String> seasonStats = new HashMap<>();
    Map<String, String> characteristicStats = new HashMap<>();
    Map<String, String> generalInfoStats = new HashMap<>();
    Map<String, String> skillStats = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen window flag hides the status bar for this screen.
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_season_results);

        // Keeps the display awake while the results screen is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Initialises the Flurry agent for this context. This must happen before the Next
        // handler's logEvent calls and the session calls in onStart and onStop.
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

        // refreshResults must run before the Next handler can fire, because it is the only place
        // that sets taskKind. The payout branches depend on that value, and until it is set it
        // stays 0.
        refreshResults();
        // Runs when the screen is created, before the player taps Next. saveState therefore writes
        // these counters as zero, and currentRace as 1.
        resetSeasonCounters();

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every value put into the editor is read at this point. The save therefore keeps
                // the flags cleared below, the pre-payout money and popularity, the stage and
                // tournament counters, and the old sponsor factors. Only the changes made before
                // this call reach the file.
                saveState();
                // Training and quest flags are cleared only in memory, after the save. The next
                // save will record them as false and 0.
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
                        // Nothing is halved for kind 6 in this branch. For example, firstRewards
                        // 3000 with seasonBonus 500 raises money by 3500.
                        MainActivity.career.money = Math.round(MainActivity.career.money + MainActivity.sponsors.firstRewards[MainActivity.career.tournamentIndex] + MainActivity.sponsors.seasonBonus);
                    } else {
                        // Covers every kind other than 4, 5 and 6, including the initial 0. Money
                        // grows by seasonBonus alone.
                        MainActivity.career.money = MainActivity.career.money + MainActivity.sponsors.seasonBonus;
                    }
                } else {
                    // Limit met: the halved branch applies only while tournamentIndex is at most
                    // 18 and maxTournamentIndex is above it. The display below tests the exact negation to pick the
                    // full-amount text, so both conditions must change together or the screen and
                    // payout disagree.
                    if (MainActivity.career.tournamentIndex <= 18 && MainActivity.career.maxTournamentIndex > MainActivity.career.tournamentIndex) {
                        // Reached, for example, when tournamentIndex is 5 and maxTournamentIndex
                        // is 8. In that case kind 4 with firstRewards 3000 adds 1500 plus
                        // seasonBonus.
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
                            // Other kinds, including 0, add only seasonBonus here, just as in the
                            // other two branches.
                            MainActivity.career.money = MainActivity.career.money + MainActivity.sponsors.seasonBonus;
                        }
                    } else {
                        // Full amounts: kinds 4 and 5 add their whole reward plus seasonBonus. Kind
                        // 6 adds the whole thirdRewards to popularity.
                        if (taskKind == 4) {
                            // Two separate additions give the same total as one sum. For example,
                            // 3000 and 500 raise money by 3500.
                            MainActivity.career.money = MainActivity.career.money + MainActivity.sponsors.firstRewards[MainActivity.career.tournamentIndex];
                            MainActivity.career.money = MainActivity.career.money + MainActivity.sponsors.seasonBonus;
                        } else if (taskKind == 5) {
                            MainActivity.career.money = MainActivity.career.money + MainActivity.sponsors.secondRewards[MainActivity.career.tournamentIndex];
                            MainActivity.career.money = MainActivity.career.money + MainActivity.sponsors.seasonBonus;
                        } else if (taskKind == 6) {
                            // Kind 6 pays the whole thirdRewards to popularity, e.g. 900 adds 900,
                            // while money still gets only seasonBonus.
                            MainActivity.career.popularity = MainActivity.career.popularity + MainActivity.sponsors.thirdRewards[MainActivity.career.tournamentIndex];
                            MainActivity.career.money = MainActivity.career.money + MainActivity.sponsors.seasonBonus;
                        } else {
                            MainActivity.career.money = MainActivity.career.money + MainActivity.sponsors.seasonBonus;
                        }
                    }
                }
                // The maps are filled after the payout, so the Money and Popularity entries
                // already include this season's reward. The save written above does not.
                seasonStats.put("Season", String.valueOf(MainActivity.career.season));
                // The values are sent as strings because logEvent takes a map of strings to
                // strings.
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
                // Sends the season summary as one event with the map's entries as parameters.
                FlurryAgent.logEvent("Season Results", seasonStats);

                // Logs the biathlete's characteristic levels from career, with maxEnergy and
                // maxConcentration standing in for energy and concentration.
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

                // Besides the race and injury counts, this event repeats money and popularity and
                // adds the player and country names as plain strings.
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

                // Skill slots are summed in three groups: slots 1-7 as common, 8-12 as rare and
                // 13-15 as epic. Slot 0 is not counted, which matches saveState storing only slots
                // 1-15. For example, seven common skills at level 2 report 14.
                skillStats.put("Total level skiing (common)", String.valueOf(MainActivity.equipment.skiingSkillLevels[1] + MainActivity.equipment.skiingSkillLevels[2] + MainActivity.equipment.skiingSkillLevels[3] + MainActivity.equipment.skiingSkillLevels[4] + MainActivity.equipment.skiingSkillLevels[5] + MainActivity.equipment.skiingSkillLevels[6] + MainActivity.equipment.skiingSkillLevels[7]));
                skillStats.put("Total level skiing (rare)", String.valueOf(MainActivity.equipment.skiingSkillLevels[8] + MainActivity.equipment.skiingSkillLevels[9] + MainActivity.equipment.skiingSkillLevels[10] + MainActivity.equipment.skiingSkillLevels[11] + MainActivity.equipment.skiingSkillLevels[12]));
                skillStats.put("Total level skiing (epic)", String.valueOf(MainActivity.equipment.skiingSkillLevels[13] + MainActivity.equipment.skiingSkillLevels[14] + MainActivity.equipment.skiingSkillLevels[15]));
                // Same grouping of slots 1-7, 8-12 and 13-15 for the shooting skills.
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
                // A local Random is created here, and the field random is not used. Each factor
                // comes from nextInt(601) + 700, which spans 700 to 1300 inclusive. For example, a
                // draw of 0 gives 700 and a draw of 600 gives 1300.
                Random random = new Random();
                MainActivity.sponsors.offer1StageFeeFactor = random.nextInt(601) + 700;
                MainActivity.sponsors.offer2StageFeeFactor = random.nextInt(601) + 700;
                MainActivity.sponsors.offer1WinFeeFactor = random.nextInt(601) + 700;
                MainActivity.sponsors.offer2PodiumFeeFactor = random.nextInt(601) + 700;
                MainActivity.sponsors.offer1BonusFactor = random.nextInt(601) + 700;
                MainActivity.sponsors.offer2BonusFactor = random.nextInt(601) + 700;

                // The intent is built from the application context. finish() right after
                // startActivity removes this screen, so the next screen cannot return to it and
                // the payout cannot run twice from one instance.
                Intent intent = new Intent(getApplicationContext(), PostSeasonTournamentActivity.class);
                startActivity(intent);
                SeasonResultsActivity.this.finish();
            }
        });
    }

    /**
     * Left empty, so the back key does nothing and the player cannot leave before the Next handler
     * pays and saves.
     */
    public void onBackPressed() {

    }

    public void onDestroy() {
        super.onDestroy();

    }

    public void onPause() {
        super.onPause();
        // Any pause finishes the activity, so it is not kept once it leaves the foreground. A new
        // instance would run onCreate, and with it refreshResults and resetSeasonCounters, again.
        finish();

    }

    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onEndSession in onStop, so each visible period of this screen is one
        // analytics session.
        FlurryAgent.onStartSession(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }

    private void refreshResults() {
        // getIdentifier looks the drawable up by the name stored for the current tournament. If no
        // drawable has that name it returns 0, and setBackgroundResource(0) leaves no background.
        int imageResourceId = this.getResources().getIdentifier(MainActivity.tournaments.iconNames[MainActivity.career.tournamentIndex], "drawable", "com.at2.biathlonmanagerpro");
        tournamentIcon.setBackgroundResource(imageResourceId);

        // The season label is career.season + 2018 and + 2019, e.g. season 1 shows 2019/2020.
        seasonInfoView.setText(this.getString(R.string.tournament_2) + (MainActivity.career.season + 2018) + "/" + (MainActivity.career.season + 2019) + "\n" + MainActivity.tournaments.eventNames[MainActivity.career.tournamentIndex]);
        // The current world rating is appended to the tournament_3 label.
        ratingView.setText(this.getString(R.string.tournament_3) + MainActivity.career.worldRating);
        // A larger worldRating than before shows the decrease_96 drawable. The change is always
        // shown as a positive number, so the icon carries the direction. For example, 12 after 8
        // shows "4".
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
            trendIcon.setVisibility(View.GONE);
            ratingChangeView.setText(" (-)");
            ratingChangeView.setVisibility(View.VISIBLE);
        }

        // Multiplication binds before string concatenation, so a score of 210 over 5 races reads
        // "210/300".
        totalScoreView.setText(this.getString(R.string.tournament_6_1) + MainActivity.career.tournamentRating + "/" + MainActivity.athlete.tournamentRaceCount * 60);

        // countCompletedQuests is called once here. The Next handler reuses the stored kind rather
        // than asking again, so the text shown and the amount paid come from the same value.
        taskKind = MainActivity.sponsors.countCompletedQuests();

        // Show the season reward; the full reward only applies when the rating limit was met
        if (!MainActivity.tournaments.isWithinReach(MainActivity.career.previousWorldRating, MainActivity.tournaments.entryRankingLimits[MainActivity.career.tournamentIndex])) {
            if (taskKind == 4) {
                // Each kind has its own label string: task_11, task_12, task_13, and task_14 for
                // the default case.
                rewardView.setText(this.getString(R.string.task_11));
                rewardView1.setText("$" + MainActivity.sponsors.seasonBonus + "\n" + "$" + Math.round(MainActivity.sponsors.firstRewards[MainActivity.career.tournamentIndex] / 2));
            } else if (taskKind == 5) {
                rewardView.setText(this.getString(R.string.task_12));
                rewardView1.setText("$" + MainActivity.sponsors.seasonBonus + "\n" + "$" + Math.round(MainActivity.sponsors.secondRewards[MainActivity.career.tournamentIndex] / 2));
            } else if (taskKind == 6) {
                rewardView.setText(this.getString(R.string.task_13));
                // Kind 6 shows the full firstRewards with a dollar sign here. This matches the
                // full firstRewards amount the handler adds to money in this branch.
                rewardView1.setText("$" + MainActivity.sponsors.seasonBonus + "\n" + "$" + Math.round(MainActivity.sponsors.firstRewards[MainActivity.career.tournamentIndex]));
            } else {
                rewardView.setText(this.getString(R.string.task_14));
                // Only the season bonus line is shown when no reward kind applies.
                rewardView1.setText("$" + MainActivity.sponsors.seasonBonus);
            }
        } else {
            // This picks the full-amount texts. For example, tournamentIndex 19 always qualifies,
            // and tournamentIndex 5 with maxTournamentIndex 5 qualifies. tournamentIndex 5 with
            // maxTournamentIndex 8 falls to the halved texts below.
            if (MainActivity.career.tournamentIndex > 18 || MainActivity.career.maxTournamentIndex <= MainActivity.career.tournamentIndex) {
                if (taskKind == 4) {
                    rewardView.setText(this.getString(R.string.task_11));
                    rewardView1.setText("$" + MainActivity.sponsors.seasonBonus + "\n" + "$" + MainActivity.sponsors.firstRewards[MainActivity.career.tournamentIndex]);
                } else if (taskKind == 5) {
                    rewardView.setText(this.getString(R.string.task_12));
                    rewardView1.setText("$" + MainActivity.sponsors.seasonBonus + "\n" + "$" + MainActivity.sponsors.secondRewards[MainActivity.career.tournamentIndex]);
                } else if (taskKind == 6) {
                    rewardView.setText(this.getString(R.string.task_13));
                    // The kind 6 reward is shown with the skills_15 string before the amount
                    // instead of a dollar sign, because the handler adds it to popularity rather
                    // than money.
                    rewardView1.setText("$" + MainActivity.sponsors.seasonBonus + "\n" + this.getString(R.string.skills_15) + MainActivity.sponsors.thirdRewards[MainActivity.career.tournamentIndex]);
                } else {
                    rewardView.setText(this.getString(R.string.task_14));
                    rewardView1.setText("$" + MainActivity.sponsors.seasonBonus);
                }
            } else {
                if (taskKind == 4) {
                    rewardView.setText(this.getString(R.string.task_11));
                    // Shows half of firstRewards, the same expression the handler adds in the
                    // halved case.
                    rewardView1.setText("$" + MainActivity.sponsors.seasonBonus + "\n" + "$" + Math.round(MainActivity.sponsors.firstRewards[MainActivity.career.tournamentIndex] / 2));
                } else if (taskKind == 5) {
                    rewardView.setText(this.getString(R.string.task_12));
                    rewardView1.setText("$" + MainActivity.sponsors.seasonBonus + "\n" + "$" + Math.round(MainActivity.sponsors.secondRewards[MainActivity.career.tournamentIndex] / 2));
                } else if (taskKind == 6) {
                    rewardView.setText(this.getString(R.string.task_13));
                    // Shows a third of thirdRewards, the same expression the handler adds to
                    // popularity in the halved case.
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
        // Each of these is reset in memory only. They reach the save file when the Next handler
        // calls saveState.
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
        // The timing fields are longs and are cleared with 0L. saveState writes them with putLong
        // under var85-var88.
        MainActivity.athlete.startTime = 0L;
        MainActivity.athlete.sessionTimestamp = 0L;
        MainActivity.athlete.resultTimestamp = 0L;
        MainActivity.athlete.roundStartTicks = 0L;
        // All six raceResults slots, 0 to 5, are cleared. saveState stores the same six slots as
        // var21-var26.
        MainActivity.career.raceResults[0] = 0;
        MainActivity.career.raceResults[1] = 0;
        MainActivity.career.raceResults[2] = 0;
        MainActivity.career.raceResults[3] = 0;
        MainActivity.career.raceResults[4] = 0;
        MainActivity.career.raceResults[5] = 0;
        // The pause state is cleared here and saved as var375.
        MainActivity.athlete.isPaused = false;
    }

    // Writes the whole game state to the save preferences
    private void saveState() {

        // The save lives in the private SAVE_INFO preferences file for this app.
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("SAVE_INFO", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // clear() is applied before any put in the same editor, whatever the call order. After
        // apply, the file holds exactly the keys written below, and any key not written here is
        // dropped.
        editor.clear();
        // The key names are the save format: any reader must use exactly these names. The
        // numbering has gaps, and ownedItems slots 6-8 are stored under var800-var802.
        editor.putInt("var1", MainActivity.career.moneyChange);
        editor.putInt("var2", MainActivity.career.strength);
        editor.putInt("var3", MainActivity.career.strengthChange);
        editor.putInt("var4", MainActivity.career.accuracy);
        editor.putInt("var5", MainActivity.career.accuracyChange);
        editor.putInt("var6", MainActivity.career.concentration);
        editor.putInt("var7", MainActivity.career.maxConcentration);
        editor.putInt("var8", MainActivity.career.concentrationChange);
        editor.putInt("var9", MainActivity.career.focus);
        editor.putInt("var10", MainActivity.career.confidence);
        editor.putInt("var11", MainActivity.career.focusChange);
        editor.putInt("var12", MainActivity.career.energy);
        editor.putInt("var13", MainActivity.career.maxEnergy);
        editor.putInt("var14", MainActivity.career.energyChange);
        editor.putInt("var15", MainActivity.career.tournamentRating);
        editor.putInt("var16", MainActivity.career.trainingLevel);
        editor.putInt("var17", MainActivity.career.happiness);
        editor.putInt("var18", MainActivity.career.supportLevel);
        // Because resetSeasonCounters runs in onCreate, this writes 1 when called from the Next
        // handler.
        editor.putInt("var19", MainActivity.career.currentRace);
        editor.putInt("var20", MainActivity.career.seasonStage);
        editor.putInt("var21", MainActivity.career.raceResults[0]);
        editor.putInt("var22", MainActivity.career.raceResults[1]);
        editor.putInt("var23", MainActivity.career.raceResults[2]);
        editor.putInt("var24", MainActivity.career.raceResults[3]);
        editor.putInt("var25", MainActivity.career.raceResults[4]);
        editor.putInt("var26", MainActivity.career.raceResults[5]);
        editor.putInt("var27", MainActivity.career.skillPoints);
        // The stage race arrays are stored slot by slot, slots 0-5 each: distances as var28-var33,
        // shootings as var34-var39 and shot targets as var41-var46.
        editor.putInt("var28", MainActivity.athlete.stageRaceDistances[0]);
        editor.putInt("var29", MainActivity.athlete.stageRaceDistances[1]);
        editor.putInt("var30", MainActivity.athlete.stageRaceDistances[2]);
        editor.putInt("var31", MainActivity.athlete.stageRaceDistances[3]);
        editor.putInt("var32", MainActivity.athlete.stageRaceDistances[4]);
        editor.putInt("var33", MainActivity.athlete.stageRaceDistances[5]);
        editor.putInt("var34", MainActivity.athlete.stageRaceShootings[0]);
        editor.putInt("var35", MainActivity.athlete.stageRaceShootings[1]);
        editor.putInt("var36", MainActivity.athlete.stageRaceShootings[2]);
        editor.putInt("var37", MainActivity.athlete.stageRaceShootings[3]);
        editor.putInt("var38", MainActivity.athlete.stageRaceShootings[4]);
        editor.putInt("var39", MainActivity.athlete.stageRaceShootings[5]);
        editor.putInt("var40", MainActivity.career.money);
        editor.putInt("var41", MainActivity.athlete.stageRaceShotTargets[0]);
        editor.putInt("var42", MainActivity.athlete.stageRaceShotTargets[1]);
        editor.putInt("var43", MainActivity.athlete.stageRaceShotTargets[2]);
        editor.putInt("var44", MainActivity.athlete.stageRaceShotTargets[3]);
        editor.putInt("var45", MainActivity.athlete.stageRaceShotTargets[4]);
        editor.putInt("var46", MainActivity.athlete.stageRaceShotTargets[5]);
        editor.putInt("var47", MainActivity.athlete.raceDistanceKm);
        editor.putInt("var48", MainActivity.athlete.raceShootingCount);
        // difficultyLevel, separator and roundTitle are the athlete's string fields and go in with
        // putString. The rest of this block is int counters.
        editor.putString("var49", MainActivity.athlete.difficultyLevel);
        editor.putInt("var50", MainActivity.athlete.weatherLevel);
        editor.putString("var51", MainActivity.athlete.separator);
        editor.putInt("var52", MainActivity.athlete.lapIndex);
        editor.putInt("var53", MainActivity.athlete.maxStamina);
        editor.putInt("var54", MainActivity.athlete.speedLevel);
        editor.putInt("var55", MainActivity.athlete.maxEnergy);
        editor.putInt("var56", MainActivity.athlete.rhythmLevel);
        editor.putInt("var57", MainActivity.athlete.maxBreath);
        editor.putInt("var58", MainActivity.athlete.skillLevel);
        editor.putInt("var59", MainActivity.athlete.maxFocus);
        editor.putInt("var60", MainActivity.athlete.targetIndex);
        editor.putInt("var61", MainActivity.athlete.fieldSize);
        // Hit, miss, reload and similar counters were zeroed by resetSeasonCounters, so they are
        // saved as 0 from this screen.
        editor.putInt("var62", MainActivity.athlete.hitCount);
        editor.putInt("var63", MainActivity.athlete.missCount);
        editor.putInt("var64", MainActivity.athlete.reloadCount);
        editor.putInt("var65", MainActivity.athlete.penaltyCount);
        editor.putInt("var66", MainActivity.athlete.sprintCount);
        editor.putInt("var67", MainActivity.athlete.skiDistance);
        editor.putInt("var68", MainActivity.athlete.restCount);
        editor.putInt("var69", MainActivity.athlete.fatigueLevel);
        editor.putInt("var70", MainActivity.athlete.crowdMood);
        editor.putInt("var71", MainActivity.athlete.gustStrength);
        editor.putInt("var72", MainActivity.athlete.shotsFired);
        editor.putInt("var73", MainActivity.athlete.startPosition);
        editor.putInt("var74", MainActivity.athlete.finishPosition);
        editor.putInt("var75", MainActivity.athlete.rankLeader);
        editor.putInt("var76", MainActivity.athlete.rankCurrent);
        editor.putInt("var77", MainActivity.athlete.gapTime);
        editor.putInt("var78", MainActivity.athlete.roundNumber);
        editor.putInt("var79", MainActivity.athlete.roundLimit);
        editor.putInt("var80", MainActivity.athlete.bonusTime);
        editor.putInt("var81", MainActivity.athlete.shootingTime);
        editor.putInt("var82", MainActivity.athlete.courseVariant);
        editor.putInt("var83", MainActivity.athlete.courseOffset);
        editor.putInt("var84", MainActivity.athlete.sideWindIndex);
        editor.putLong("var85", MainActivity.athlete.startTime);
        editor.putLong("var86", MainActivity.athlete.roundStartTicks);
        editor.putLong("var87", MainActivity.athlete.sessionTimestamp);
        editor.putLong("var88", MainActivity.athlete.resultTimestamp);
        editor.putString("var89", MainActivity.athlete.roundTitle);
        // stageShotCounts uses five slots, 0-4, under var101-var105. The key numbering jumps from
        // var89 to var101.
        editor.putInt("var101", MainActivity.athlete.stageShotCounts[0]);
        editor.putInt("var102", MainActivity.athlete.stageShotCounts[1]);
        editor.putInt("var103", MainActivity.athlete.stageShotCounts[2]);
        editor.putInt("var104", MainActivity.athlete.stageShotCounts[3]);
        editor.putInt("var105", MainActivity.athlete.stageShotCounts[4]);
        // The double factors are kept to two decimals by scaling by 100 and casting. The cast
        // truncates toward zero, e.g. 1.237 is stored as 123. A reader must divide by 100.
        editor.putInt("var106", (int) (MainActivity.athlete.spreadFactor * 100.0));
        editor.putInt("var107", (int) (MainActivity.athlete.jitterFactor * 100.0));
        editor.putInt("var108", MainActivity.athlete.missTime);
        editor.putInt("var109", MainActivity.athlete.bestTime);
        // Only achievementFlags slots 1-21 and 30-40 are stored; slot 0 and slots 22-29 are not written.
        editor.putInt("var110", MainActivity.season.achievementFlags[1]);
        editor.putInt("var111", MainActivity.season.achievementFlags[2]);
        editor.putInt("var112", MainActivity.season.achievementFlags[3]);
        editor.putInt("var113", MainActivity.season.achievementFlags[4]);
        editor.putInt("var114", MainActivity.season.achievementFlags[5]);
        editor.putInt("var115", MainActivity.season.achievementFlags[6]);
        editor.putInt("var116", MainActivity.season.achievementFlags[7]);
        editor.putInt("var117", MainActivity.season.achievementFlags[8]);
        editor.putInt("var118", MainActivity.season.achievementFlags[9]);
        editor.putInt("var119", MainActivity.season.achievementFlags[10]);
        editor.putInt("var120", MainActivity.season.achievementFlags[11]);
        editor.putInt("var121", MainActivity.season.achievementFlags[12]);
        editor.putInt("var122", MainActivity.season.achievementFlags[13]);
        editor.putInt("var123", MainActivity.season.achievementFlags[14]);
        editor.putInt("var124", MainActivity.season.achievementFlags[15]);
        editor.putInt("var125", MainActivity.season.achievementFlags[16]);
        editor.putInt("var126", MainActivity.season.achievementFlags[17]);
        editor.putInt("var127", MainActivity.season.achievementFlags[18]);
        // Skill levels for slots 1-15 go under var176-var190 for skiing and var191-var205 for
        // shooting. Slot 0 is not written.
        editor.putInt("var176", MainActivity.equipment.skiingSkillLevels[1]);
        editor.putInt("var177", MainActivity.equipment.skiingSkillLevels[2]);
        editor.putInt("var178", MainActivity.equipment.skiingSkillLevels[3]);
        editor.putInt("var179", MainActivity.equipment.skiingSkillLevels[4]);
        editor.putInt("var180", MainActivity.equipment.skiingSkillLevels[5]);
        editor.putInt("var181", MainActivity.equipment.skiingSkillLevels[6]);
        editor.putInt("var182", MainActivity.equipment.skiingSkillLevels[7]);
        editor.putInt("var183", MainActivity.equipment.skiingSkillLevels[8]);
        editor.putInt("var184", MainActivity.equipment.skiingSkillLevels[9]);
        editor.putInt("var185", MainActivity.equipment.skiingSkillLevels[10]);
        editor.putInt("var186", MainActivity.equipment.skiingSkillLevels[11]);
        editor.putInt("var187", MainActivity.equipment.skiingSkillLevels[12]);
        editor.putInt("var188", MainActivity.equipment.skiingSkillLevels[13]);
        editor.putInt("var189", MainActivity.equipment.skiingSkillLevels[14]);
        editor.putInt("var190", MainActivity.equipment.skiingSkillLevels[15]);
        editor.putInt("var191", MainActivity.equipment.shootingSkillLevels[1]);
        editor.putInt("var192", MainActivity.equipment.shootingSkillLevels[2]);
        editor.putInt("var193", MainActivity.equipment.shootingSkillLevels[3]);
        editor.putInt("var194", MainActivity.equipment.shootingSkillLevels[4]);
        editor.putInt("var195", MainActivity.equipment.shootingSkillLevels[5]);
        editor.putInt("var196", MainActivity.equipment.shootingSkillLevels[6]);
        editor.putInt("var197", MainActivity.equipment.shootingSkillLevels[7]);
        editor.putInt("var198", MainActivity.equipment.shootingSkillLevels[8]);
        editor.putInt("var199", MainActivity.equipment.shootingSkillLevels[9]);
        editor.putInt("var200", MainActivity.equipment.shootingSkillLevels[10]);
        editor.putInt("var201", MainActivity.equipment.shootingSkillLevels[11]);
        editor.putInt("var202", MainActivity.equipment.shootingSkillLevels[12]);
        editor.putInt("var203", MainActivity.equipment.shootingSkillLevels[13]);
        editor.putInt("var204", MainActivity.equipment.shootingSkillLevels[14]);
        editor.putInt("var205", MainActivity.equipment.shootingSkillLevels[15]);
        // Season statistics counters, all stored as ints up to var231.
        editor.putInt("var206", MainActivity.season.raceCount);
        editor.putInt("var207", MainActivity.season.scoreA2);
        editor.putInt("var208", MainActivity.season.targetsHit);
        editor.putInt("var209", MainActivity.season.kmSkied);
        editor.putInt("var210", MainActivity.season.scoreD);
        editor.putInt("var211", MainActivity.season.pointsScored);
        editor.putInt("var212", MainActivity.season.restSpending);
        editor.putInt("var213", MainActivity.season.scoreG);
        editor.putInt("var214", MainActivity.season.countE);
        editor.putInt("var215", MainActivity.season.countF);
        editor.putInt("var216", MainActivity.season.trainingStarted);
        editor.putInt("var217", MainActivity.season.countB);
        editor.putInt("var218", MainActivity.season.countC);
        editor.putInt("var219", MainActivity.season.countD);
        editor.putInt("var220", MainActivity.season.streakA);
        editor.putInt("var221", MainActivity.season.streakC);
        editor.putInt("var222", MainActivity.season.streakD);
        editor.putInt("var223", MainActivity.season.streakE);
        editor.putInt("var224", MainActivity.season.streakF);
        editor.putInt("var225", MainActivity.season.streakG);
        editor.putInt("var226", MainActivity.season.streakH);
        editor.putInt("var227", MainActivity.season.streakI);
        editor.putInt("var228", MainActivity.season.streakJ);
        editor.putInt("var229", MainActivity.season.streakK);
        editor.putInt("var230", MainActivity.season.streakL);
        editor.putInt("var231", MainActivity.season.streakB);
        // Season time values are longs and use putLong. Reading one with getInt would fail on the
        // type.
        editor.putLong("var232", MainActivity.season.timeA);
        editor.putLong("var233", MainActivity.season.timeB);
        editor.putLong("var234", MainActivity.season.timeC);
        editor.putLong("var235", MainActivity.season.timeD);
        editor.putLong("var236", MainActivity.season.averageRaceTime);
        editor.putLong("var237", MainActivity.season.bestLapTime);
        editor.putLong("var238", MainActivity.season.checkpointA);
        editor.putLong("var239", MainActivity.season.avgLapTime);
        editor.putLong("var240", MainActivity.season.lapTimeCount);
        // Best placings per race type and overall, stored as ints var241-var250.
        editor.putInt("var241", MainActivity.season.bestSprintPlace);
        editor.putInt("var242", MainActivity.season.bestPursuitPlace);
        editor.putInt("var243", MainActivity.season.bestMassStartPlace);
        editor.putInt("var244", MainActivity.season.bestIndividualPlace);
        editor.putInt("var245", MainActivity.season.averagePlace);
        editor.putInt("var246", MainActivity.season.bestWorldCupPlace);
        editor.putInt("var247", MainActivity.season.bestOlympicPlace);
        editor.putInt("var248", MainActivity.season.bestChampionshipPlace);
        editor.putInt("var249", MainActivity.season.bestSeasonPlace);
        editor.putInt("var250", MainActivity.season.bestPlace);
        editor.putInt("var251", MainActivity.season.comboAverage);
        editor.putInt("var252", MainActivity.season.avgRank);
        editor.putInt("var253", MainActivity.season.comboSum);
        editor.putInt("var254", MainActivity.season.bronzeMedals);
        // questDone1 to questDone9 go under var255-var263, while questDone10 is written at the end
        // as var810. The handler zeroes them only after this save.
        editor.putInt("var255", MainActivity.season.questDone1);
        editor.putInt("var256", MainActivity.season.questDone2);
        editor.putInt("var257", MainActivity.season.questDone3);
        editor.putInt("var258", MainActivity.season.questDone4);
        editor.putInt("var259", MainActivity.season.questDone5);
        editor.putInt("var260", MainActivity.season.questDone6);
        editor.putInt("var261", MainActivity.season.questDone7);
        editor.putInt("var262", MainActivity.season.questDone8);
        editor.putInt("var263", MainActivity.season.questDone9);
        editor.putInt("var264", MainActivity.season.roundsWon);
        // legendNames slots 1-10 are stored as strings. Slot 0 is not written.
        editor.putString("var265", MainActivity.season.legendNames[1]);
        editor.putString("var266", MainActivity.season.legendNames[2]);
        editor.putString("var267", MainActivity.season.legendNames[3]);
        editor.putString("var268", MainActivity.season.legendNames[4]);
        editor.putString("var269", MainActivity.season.legendNames[5]);
        editor.putString("var270", MainActivity.season.legendNames[6]);
        editor.putString("var271", MainActivity.season.legendNames[7]);
        editor.putString("var272", MainActivity.season.legendNames[8]);
        editor.putString("var273", MainActivity.season.legendNames[9]);
        editor.putString("var274", MainActivity.season.legendNames[10]);
        // achievementPoints slots 1-10 use var275-var284, one key per slot.
        editor.putInt("var275", MainActivity.season.achievementPoints[1]);
        editor.putInt("var276", MainActivity.season.achievementPoints[2]);
        editor.putInt("var277", MainActivity.season.achievementPoints[3]);
        editor.putInt("var278", MainActivity.season.achievementPoints[4]);
        editor.putInt("var279", MainActivity.season.achievementPoints[5]);
        editor.putInt("var280", MainActivity.season.achievementPoints[6]);
        editor.putInt("var281", MainActivity.season.achievementPoints[7]);
        editor.putInt("var282", MainActivity.season.achievementPoints[8]);
        editor.putInt("var283", MainActivity.season.achievementPoints[9]);
        editor.putInt("var284", MainActivity.season.achievementPoints[10]);
        editor.putInt("var285", MainActivity.season.hallOfFameOpened);
        editor.putInt("var286", MainActivity.season.bonusI);
        editor.putInt("var287", MainActivity.career.injuryResistanceLevel);
        editor.putInt("var288", MainActivity.career.skiingCoachLevel);
        editor.putInt("var289", MainActivity.career.shootingCoachLevel);
        editor.putInt("var290", MainActivity.career.injuryPending);
        editor.putInt("var291", MainActivity.career.bonusTraining);
        // The same two-decimal scaling and truncation as the athlete factors. For example, an
        // injuryRisk of 0.15 is stored as 15.
        editor.putInt("var292", (int) (MainActivity.career.injuryRoll * 100.0));
        editor.putInt("var293", (int) (MainActivity.career.injuryRisk * 100.0));
        editor.putInt("var294", (int) (MainActivity.career.recoverFactor * 100.0));
        editor.putInt("var295", MainActivity.career.daysPlayed);
        editor.putInt("var296", MainActivity.career.matchesPlayed);
        editor.putInt("var297", MainActivity.career.saveStage);
        editor.putInt("var298", MainActivity.career.skisLevel);
        editor.putInt("var299", MainActivity.career.rifleLevel);
        editor.putInt("var300", MainActivity.season.bonusJ);
        // achievementFlags 19-21 are the injury tiers the General info event reads.
        editor.putInt("var301", MainActivity.season.achievementFlags[19]);
        editor.putInt("var302", MainActivity.season.achievementFlags[20]);
        editor.putInt("var303", MainActivity.season.achievementFlags[21]);
        editor.putInt("var307", MainActivity.season.injuryCount);
        editor.putInt("var308", MainActivity.career.sponsorValue);
        editor.putInt("var309", MainActivity.career.wins);
        // Records this screen's class name under which_activity as a plain string alongside the
        // numbered keys.
        editor.putString("which_activity", "SeasonResultsActivity");
        editor.putInt("var320", MainActivity.career.lastTournament);
        editor.putInt("var321", MainActivity.athlete.worstTime);
        editor.putInt("var322", MainActivity.athlete.averageTime);
        editor.putInt("var323", MainActivity.career.day);
        editor.putInt("var324", MainActivity.career.fanMood);
        editor.putInt("var325", MainActivity.career.sponsorBonus);
        editor.putInt("var326", MainActivity.career.pressLevel);
        editor.putString("var327", MainActivity.career.injuryText);
        editor.putInt("var328", MainActivity.career.popularity);
        editor.putInt("var370", MainActivity.career.ratingPromptState);
        editor.putInt("var371", MainActivity.career.careerCount);
        // Purchase and premium state are booleans stored with putBoolean.
        editor.putBoolean("var372", MainActivity.career.purchased);
        editor.putBoolean("var373", MainActivity.career.premium);
        editor.putBoolean("var375", MainActivity.athlete.isPaused);
        editor.putBoolean("var380", MainActivity.career.hasSkiBoots);
        editor.putBoolean("var381", MainActivity.career.hasRifle);
        editor.putBoolean("var382", MainActivity.career.hasHelmet);
        editor.putBoolean("var383", MainActivity.career.hasSuit);
        editor.putBoolean("var384", MainActivity.career.hasGloves);
        editor.putBoolean("var385", MainActivity.career.hasCoach);
        editor.putBoolean("var386", MainActivity.career.hasMassage);
        // stageRaceStartFormats slots 0-5 go under var400-var405, and the single raceStartFormat
        // goes under var406.
        editor.putInt("var400", MainActivity.athlete.stageRaceStartFormats[0]);
        editor.putInt("var401", MainActivity.athlete.stageRaceStartFormats[1]);
        editor.putInt("var402", MainActivity.athlete.stageRaceStartFormats[2]);
        editor.putInt("var403", MainActivity.athlete.stageRaceStartFormats[3]);
        editor.putInt("var404", MainActivity.athlete.stageRaceStartFormats[4]);
        editor.putInt("var405", MainActivity.athlete.stageRaceStartFormats[5]);
        editor.putInt("var406", MainActivity.athlete.raceStartFormat);
        editor.putLong("var407", MainActivity.athlete.elapsedTicks);
        // These three keys use a _1 suffix and are separate entries from var252, var253 and var254
        // above, which hold avgRank, comboSum and bronzeMedals.
        editor.putInt("var252_1", MainActivity.season.elapsedSum);
        editor.putInt("var253_1", MainActivity.season.firstRunBonus);
        editor.putInt("var254_1", MainActivity.season.firstRunLimit);
        editor.putBoolean("var420", MainActivity.career.isPremium);
        editor.putBoolean("var421", MainActivity.career.isPremiumPlus);
        editor.putInt("var422", MainActivity.season.winsA);
        editor.putInt("var423", MainActivity.season.winsB);
        editor.putBoolean("var425", MainActivity.career.premiumPack2);
        editor.putInt("var426", MainActivity.career.moneySpent);
        editor.putInt("var427", MainActivity.career.adsWatched);
        editor.putInt("var428", MainActivity.career.adWatchCount);
        editor.putInt("var429", MainActivity.career.popularitySpent);
        editor.putInt("var430", MainActivity.career.trainingSessions);
        editor.putInt("var431", MainActivity.career.campSessions);
        editor.putInt("var435", MainActivity.career.gymSessions);
        editor.putInt("var436", MainActivity.career.clinicSessions);
        editor.putInt("var437", MainActivity.career.poolSessions);
        editor.putInt("var450", MainActivity.career.happinessBonus);
        // ownedItems slots 1-5 are stored here and slots 6-8 near the end. ownedVehicles uses
        // slots 1-7 and ownedProperties slots 1-5, each from a round key base.
        editor.putInt("var451", MainActivity.career.ownedItems[1]);
        editor.putInt("var452", MainActivity.career.ownedItems[2]);
        editor.putInt("var453", MainActivity.career.ownedItems[3]);
        editor.putInt("var454", MainActivity.career.ownedItems[4]);
        editor.putInt("var455", MainActivity.career.ownedItems[5]);
        editor.putInt("var461", MainActivity.career.ownedVehicles[1]);
        editor.putInt("var462", MainActivity.career.ownedVehicles[2]);
        editor.putInt("var463", MainActivity.career.ownedVehicles[3]);
        editor.putInt("var464", MainActivity.career.ownedVehicles[4]);
        editor.putInt("var465", MainActivity.career.ownedVehicles[5]);
        editor.putInt("var466", MainActivity.career.ownedVehicles[6]);
        editor.putInt("var467", MainActivity.career.ownedVehicles[7]);
        editor.putInt("var471", MainActivity.career.ownedProperties[1]);
        editor.putInt("var472", MainActivity.career.ownedProperties[2]);
        editor.putInt("var473", MainActivity.career.ownedProperties[3]);
        editor.putInt("var474", MainActivity.career.ownedProperties[4]);
        editor.putInt("var475", MainActivity.career.ownedProperties[5]);
        editor.putInt("var480", MainActivity.athlete.timeScale);
        editor.putInt("var481", MainActivity.athlete.speedScale);
        editor.putInt("var482", MainActivity.athlete.rangeOffset);
        editor.putInt("var483", MainActivity.athlete.targetPhase);
        // The two reward-claimed flags and the streak counters are stored next to each other.
        editor.putBoolean("var490", MainActivity.season.rewardClaimed);
        editor.putBoolean("var491", MainActivity.season.rewardClaimed2);
        editor.putInt("var492", MainActivity.career.bonusStreak);
        editor.putInt("var493", MainActivity.career.bestStreak);
        editor.putBoolean("var500", MainActivity.career.normalWaxBought);
        editor.putBoolean("var501", MainActivity.career.specialWaxBought);
        editor.putBoolean("var502", MainActivity.career.normalDrinkBought);
        editor.putBoolean("var503", MainActivity.career.specialDrinkBought);
        editor.putInt("var504", MainActivity.athlete.waxPurchases);
        editor.putInt("var505", MainActivity.athlete.drinkPurchases);
        // The characteristic levels the Characteristics event reports are stored under
        // var600-var607.
        editor.putInt("var600", MainActivity.career.speed0To7KmLevel);
        editor.putInt("var601", MainActivity.career.speed7To15KmLevel);
        editor.putInt("var602", MainActivity.career.speed15To36KmLevel);
        editor.putInt("var603", MainActivity.career.heartRateLevel);
        editor.putInt("var604", MainActivity.career.accuracyProneLevel);
        editor.putInt("var605", MainActivity.career.accuracyStandLevel);
        editor.putInt("var606", MainActivity.career.fireRateProneLevel);
        editor.putInt("var607", MainActivity.career.fireRateStandLevel);
        editor.putInt("var608", MainActivity.career.fitnessLimit);
        editor.putBoolean("var609", MainActivity.athlete.relaxationUsed);
        editor.putInt("var610", MainActivity.career.activeSkiingSkillCount);
        editor.putInt("var611", MainActivity.career.maxSkiingSkills);
        editor.putInt("var612", MainActivity.career.activeShootingSkillCount);
        editor.putInt("var613", MainActivity.career.maxShootingSkills);
        // One boolean per active skiing skill, 1-15, under var620-var634. Shooting skills follow
        // under var650-var664.
        editor.putBoolean("var620", MainActivity.career.skiingSkill1Active);
        editor.putBoolean("var621", MainActivity.career.skiingSkill2Active);
        editor.putBoolean("var622", MainActivity.career.skiingSkill3Active);
        editor.putBoolean("var623", MainActivity.career.skiingSkill4Active);
        editor.putBoolean("var624", MainActivity.career.skiingSkill5Active);
        editor.putBoolean("var625", MainActivity.career.skiingSkill6Active);
        editor.putBoolean("var626", MainActivity.career.skiingSkill7Active);
        editor.putBoolean("var627", MainActivity.career.skiingSkill8Active);
        editor.putBoolean("var628", MainActivity.career.skiingSkill9Active);
        editor.putBoolean("var629", MainActivity.career.skiingSkill10Active);
        editor.putBoolean("var630", MainActivity.career.skiingSkill11Active);
        editor.putBoolean("var631", MainActivity.career.skiingSkill12Active);
        editor.putBoolean("var632", MainActivity.career.skiingSkill13Active);
        editor.putBoolean("var633", MainActivity.career.skiingSkill14Active);
        editor.putBoolean("var634", MainActivity.career.skiingSkill15Active);
        editor.putBoolean("var650", MainActivity.career.shootingSkill1Active);
        editor.putBoolean("var651", MainActivity.career.shootingSkill2Active);
        editor.putBoolean("var652", MainActivity.career.shootingSkill3Active);
        editor.putBoolean("var653", MainActivity.career.shootingSkill4Active);
        editor.putBoolean("var654", MainActivity.career.shootingSkill5Active);
        editor.putBoolean("var655", MainActivity.career.shootingSkill6Active);
        editor.putBoolean("var656", MainActivity.career.shootingSkill7Active);
        editor.putBoolean("var657", MainActivity.career.shootingSkill8Active);
        editor.putBoolean("var658", MainActivity.career.shootingSkill9Active);
        editor.putBoolean("var659", MainActivity.career.shootingSkill10Active);
        editor.putBoolean("var660", MainActivity.career.shootingSkill11Active);
        editor.putBoolean("var661", MainActivity.career.shootingSkill12Active);
        editor.putBoolean("var662", MainActivity.career.shootingSkill13Active);
        editor.putBoolean("var663", MainActivity.career.shootingSkill14Active);
        editor.putBoolean("var664", MainActivity.career.shootingSkill15Active);
        // Tournament progress is written before the handler resets stage, tournamentRaceCount,
        // tournamentRating and tournamentHits, so the save keeps the finished tournament's values.
        editor.putInt("var700", MainActivity.career.worldRating);
        editor.putInt("var701", MainActivity.career.season);
        editor.putInt("var702", MainActivity.career.tournamentIndex);
        editor.putInt("var703", MainActivity.career.stage);
        editor.putInt("var704", MainActivity.athlete.tournamentRaceCount);
        editor.putInt("var705", MainActivity.athlete.tournamentHits);
        // The rivals' seven levels, taken from tournaments, are stored next to the player's own.
        editor.putInt("var710", MainActivity.tournaments.rivalSpeed0To7KmLevel);
        editor.putInt("var711", MainActivity.tournaments.rivalSpeed7To15KmLevel);
        editor.putInt("var712", MainActivity.tournaments.rivalSpeed15To36KmLevel);
        editor.putInt("var713", MainActivity.tournaments.rivalAccuracyProneLevel);
        editor.putInt("var714", MainActivity.tournaments.rivalAccuracyStandLevel);
        editor.putInt("var715", MainActivity.tournaments.rivalFireRateProneLevel);
        editor.putInt("var716", MainActivity.tournaments.rivalFireRateStandLevel);
        editor.putInt("var717", MainActivity.career.previousWorldRating);
        // seasonBonus is saved with the value the reward screen used for its payout.
        editor.putInt("var720", MainActivity.sponsors.stageFee);
        editor.putInt("var721", MainActivity.sponsors.raceWinFee);
        editor.putInt("var722", MainActivity.sponsors.podiumFee);
        editor.putInt("var723", MainActivity.sponsors.seasonBonus);
        // These training flags are written while still set. The handler clears them only after
        // this call.
        editor.putBoolean("var730", MainActivity.career.shootingTrained);
        editor.putBoolean("var731", MainActivity.career.skiingTrained);
        editor.putBoolean("var732", MainActivity.career.shootingSkillGained);
        editor.putBoolean("var733", MainActivity.career.skiingSkillGained);
        editor.putBoolean("var734", MainActivity.career.trainingDone5);
        // Medal counts for the three championship levels, bronze to gold, under var740-var748.
        editor.putInt("var740", MainActivity.season.europeanBronze);
        editor.putInt("var741", MainActivity.season.europeanSilver);
        editor.putInt("var742", MainActivity.season.europeanGold);
        editor.putInt("var743", MainActivity.season.worldBronze);
        editor.putInt("var744", MainActivity.season.worldSilver);
        editor.putInt("var745", MainActivity.season.worldGold);
        editor.putInt("var746", MainActivity.season.olympicBronze);
        editor.putInt("var747", MainActivity.season.olympicSilver);
        editor.putInt("var748", MainActivity.season.olympicGold);
        // The offer factors saved here are the previous values, because the handler re-rolls them
        // to 700-1300 only after saving.
        editor.putInt("var749", MainActivity.season.achievementFlags[30]);
        editor.putInt("var750", MainActivity.season.achievementFlags[31]);
        editor.putInt("var751", MainActivity.season.achievementFlags[32]);
        editor.putInt("var752", MainActivity.season.achievementFlags[33]);
        editor.putInt("var753", MainActivity.season.achievementFlags[34]);
        editor.putInt("var754", MainActivity.season.achievementFlags[35]);
        editor.putInt("var755", MainActivity.season.achievementFlags[36]);
        editor.putInt("var756", MainActivity.season.achievementFlags[37]);
        editor.putInt("var757", MainActivity.season.achievementFlags[38]);
        editor.putInt("var758", MainActivity.season.achievementFlags[39]);
        editor.putInt("var759", MainActivity.season.achievementFlags[40]);
        editor.putInt("var760", MainActivity.sponsors.signedSponsor);
        editor.putInt("var761", MainActivity.tournaments.championshipVenueIndex);
        editor.putInt("var762", MainActivity.season.questsDoneSeen);
        editor.putBoolean("var763", MainActivity.season.questsSeen);
        editor.putBoolean("var764", MainActivity.season.freeBonusAvailable);
        editor.putInt("var765", MainActivity.career.talentChoice);
        // The player and country names are strings and are also sent in the General info event.
        editor.putString("var770", MainActivity.career.playerName);
        editor.putString("var771", MainActivity.career.countryName);
        editor.putInt("var772", MainActivity.career.maxTournamentIndex);
        editor.putInt("var775", MainActivity.sponsors.offer1StageFeeFactor);
        editor.putInt("var776", MainActivity.sponsors.offer2StageFeeFactor);
        editor.putInt("var777", MainActivity.sponsors.offer1WinFeeFactor);
        editor.putInt("var778", MainActivity.sponsors.offer2PodiumFeeFactor);
        editor.putInt("var779", MainActivity.sponsors.offer1BonusFactor);
        editor.putInt("var780", MainActivity.sponsors.offer2BonusFactor);
        editor.putInt("var800", MainActivity.career.ownedItems[6]);
        editor.putInt("var801", MainActivity.career.ownedItems[7]);
        editor.putInt("var802", MainActivity.career.ownedItems[8]);
        editor.putInt("var810", MainActivity.season.questDone10);
        // apply updates the in-memory preferences at once and writes to disk in the background
        // without reporting failure. The handler goes on without waiting for it.
        editor.apply();

    }

}
