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
     * Set only by refreshResults from sponsors.currentTaskKind(). The Next handler uses it to pay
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
        o1.b_2.a_2 analyticsBuilder = new o1.b_2.a_2().b(true);
        analyticsBuilder.a(this, "YOUR_ANALYTICS_API_KEY");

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
                MainActivity.career.flag730 = false;
                MainActivity.career.flag731 = false;
                MainActivity.career.flag732 = false;
                MainActivity.career.flag733 = false;
                MainActivity.career.flag734 = false;
                MainActivity.season.stat255 = 0;
                MainActivity.season.stat256 = 0;
                MainActivity.season.stat257 = 0;
                MainActivity.season.stat258 = 0;
                MainActivity.season.stat259 = 0;
                MainActivity.season.stat260 = 0;
                MainActivity.season.stat261 = 0;
                MainActivity.season.stat262 = 0;
                MainActivity.season.stat263 = 0;
                MainActivity.season.stat810 = 0;
                // Pay out the season reward; the full reward only applies when the rating limit was met
                if (!MainActivity.tournaments.meetsLimit(MainActivity.career.previousWorldRating, MainActivity.tournaments.ratingLimits[MainActivity.career.tournamentIndex])) {
                    // Limit not met: kinds 4 and 5 pay half their reward, e.g. 3000 adds 1500,
                    // plus baseReward. Kind 6 adds the full rewardsTask4 amount, not rewardsTask6.
                    // Any other kind pays only baseReward.
                    if (taskKind == 4) {
                        MainActivity.career.money = Math.round(MainActivity.career.money + Math.round(MainActivity.sponsors.rewardsTask4[MainActivity.career.tournamentIndex] / 2) + MainActivity.sponsors.baseReward);
                    } else if (taskKind == 5) {
                        MainActivity.career.money = Math.round(MainActivity.career.money + Math.round(MainActivity.sponsors.rewardsTask5[MainActivity.career.tournamentIndex] / 2) + MainActivity.sponsors.baseReward);
                    } else if (taskKind == 6) {
                        MainActivity.career.money = Math.round(MainActivity.career.money + MainActivity.sponsors.rewardsTask4[MainActivity.career.tournamentIndex] + MainActivity.sponsors.baseReward);
                    } else {
                        MainActivity.career.money = MainActivity.career.money + MainActivity.sponsors.baseReward;
                    }
                } else {
                    // Limit met: the halved branch applies only while tournamentIndex is at most
                    // 18 and stat772 is above it. Line 271 tests the exact negation to pick the
                    // full-amount text, so both conditions must change together or the screen and
                    // payout disagree.
                    if (MainActivity.career.tournamentIndex <= 18 && MainActivity.career.stat772 > MainActivity.career.tournamentIndex) {
                        if (taskKind == 4) {
                            MainActivity.career.money = MainActivity.career.money + Math.round(MainActivity.sponsors.rewardsTask4[MainActivity.career.tournamentIndex] / 2) + MainActivity.sponsors.baseReward;
                        } else if (taskKind == 5) {
                            MainActivity.career.money = MainActivity.career.money + Math.round(MainActivity.sponsors.rewardsTask5[MainActivity.career.tournamentIndex] / 2) + MainActivity.sponsors.baseReward;
                        } else if (taskKind == 6) {
                            // Kind 6 pays popularity rather than money. Here it is a third of
                            // rewardsTask6, e.g. 900 gives 300. The money part is still
                            // baseReward.
                            MainActivity.career.popularity = MainActivity.career.popularity + Math.round(MainActivity.sponsors.rewardsTask6[MainActivity.career.tournamentIndex] / 3);
                            MainActivity.career.money = MainActivity.career.money + MainActivity.sponsors.baseReward;
                        } else {
                            MainActivity.career.money = MainActivity.career.money + MainActivity.sponsors.baseReward;
                        }
                    } else {
                        // Full amounts: kinds 4 and 5 add their whole reward plus baseReward. Kind
                        // 6 adds the whole rewardsTask6 to popularity.
                        if (taskKind == 4) {
                            MainActivity.career.money = MainActivity.career.money + MainActivity.sponsors.rewardsTask4[MainActivity.career.tournamentIndex];
                            MainActivity.career.money = MainActivity.career.money + MainActivity.sponsors.baseReward;
                        } else if (taskKind == 5) {
                            MainActivity.career.money = MainActivity.career.money + MainActivity.sponsors.rewardsTask5[MainActivity.career.tournamentIndex];
                            MainActivity.career.money = MainActivity.career.money + MainActivity.sponsors.baseReward;
                        } else if (taskKind == 6) {
                            MainActivity.career.popularity = MainActivity.career.popularity + MainActivity.sponsors.rewardsTask6[MainActivity.career.tournamentIndex];
                            MainActivity.career.money = MainActivity.career.money + MainActivity.sponsors.baseReward;
                        } else {
                            MainActivity.career.money = MainActivity.career.money + MainActivity.sponsors.baseReward;
                        }
                    }
                }
                seasonStats.put("Season", String.valueOf(MainActivity.career.seasonNumber));
                seasonStats.put("World rating", String.valueOf(MainActivity.career.worldRating));
                seasonStats.put("Tournament", String.valueOf(MainActivity.career.tournamentIndex));
                seasonStats.put("World rating previous", String.valueOf(MainActivity.career.previousWorldRating));
                seasonStats.put("Tournament rating", String.valueOf(MainActivity.career.tournamentRating));
                // The maximum assumes 60 points per race, e.g. 5 races give 300. Line 251 uses the
                // same formula for the on-screen score.
                seasonStats.put("Tournament rating, MAX", String.valueOf(MainActivity.athlete.tournamentRaces * 60));
                seasonStats.put("Career", String.valueOf(MainActivity.career.careerStage));
                seasonStats.put("Money", String.valueOf(MainActivity.career.money));
                seasonStats.put("Popularity", String.valueOf(MainActivity.career.popularity));
                seasonStats.put("Popularity spent", String.valueOf(MainActivity.career.popularitySpent));
                o1.b_2.d("Season Results", seasonStats);

                characteristicStats.put("Speed 0-7", String.valueOf(MainActivity.career.speed0To7));
                characteristicStats.put("Speed 7-15", String.valueOf(MainActivity.career.speed7To15));
                characteristicStats.put("Speed 15-36", String.valueOf(MainActivity.career.speed15To36));
                characteristicStats.put("Heart rate", String.valueOf(MainActivity.career.heartRate));
                characteristicStats.put("Energy", String.valueOf(MainActivity.career.energy));
                characteristicStats.put("Accuracy (prone)", String.valueOf(MainActivity.career.accuracyProne));
                characteristicStats.put("Accuracy (stand)", String.valueOf(MainActivity.career.accuracyStand));
                characteristicStats.put("Fire rate (prone)", String.valueOf(MainActivity.career.fireRateProne));
                characteristicStats.put("Fire rate (stand)", String.valueOf(MainActivity.career.fireRateStand));
                characteristicStats.put("Concentration", String.valueOf(MainActivity.career.concentration));
                o1.b_2.d("Biathlete Characteristics", characteristicStats);

                generalInfoStats.put("Happiness", String.valueOf(MainActivity.career.happiness));
                generalInfoStats.put("Money Spent", String.valueOf(MainActivity.career.moneySpent));
                generalInfoStats.put("Video watched", String.valueOf(MainActivity.career.videosWatched));
                generalInfoStats.put("Ads watched", String.valueOf(MainActivity.career.adsWatched));
                // Tiers are tested from highest to lowest, so only the largest offset is added.
                // For example, tierStates[2] == 2 with raceCount 40 reports 640.
                if (MainActivity.season.tierStates[3] == 2) {
                    generalInfoStats.put("Number of races", String.valueOf(MainActivity.season.raceCount + 1600));
                } else if (MainActivity.season.tierStates[2] == 2) {
                    generalInfoStats.put("Number of races", String.valueOf(MainActivity.season.raceCount + 600));
                } else if (MainActivity.season.tierStates[1] == 2) {
                    generalInfoStats.put("Number of races", String.valueOf(MainActivity.season.raceCount + 100));
                } else generalInfoStats.put("Number of races", String.valueOf(MainActivity.season.raceCount));
                // Same highest-first rule for injuries: +75, +25 or +5 depending on which of
                // tierStates[21], [20], [19] is 2.
                if (MainActivity.season.tierStates[21] == 2) {
                    generalInfoStats.put("Injuries", String.valueOf(MainActivity.season.injuries + 75));
                } else if (MainActivity.season.tierStates[20] == 2) {
                    generalInfoStats.put("Injuries", String.valueOf(MainActivity.season.injuries + 25));
                } else if (MainActivity.season.tierStates[19] == 2) {
                    generalInfoStats.put("Injuries", String.valueOf(MainActivity.season.injuries + 5));
                } else generalInfoStats.put("Injuries", String.valueOf(MainActivity.season.injuries));
                generalInfoStats.put("Money", String.valueOf(MainActivity.career.money));
                generalInfoStats.put("Popularity", String.valueOf(MainActivity.career.popularity));
                generalInfoStats.put("Biathlete", MainActivity.career.biathleteName);
                generalInfoStats.put("Country", MainActivity.career.country);
                o1.b_2.d("General info", generalInfoStats);

                // Slots 1-7 are summed as common, 8-12 as rare and 13-15 as epic. Slot 0 is never
                // counted, matching saveState, which stores slots 1-15 only.
                skillStats.put("Total level skiing (common)", String.valueOf(MainActivity.equipment.skiingLevels[1] + MainActivity.equipment.skiingLevels[2] + MainActivity.equipment.skiingLevels[3] + MainActivity.equipment.skiingLevels[4] + MainActivity.equipment.skiingLevels[5] + MainActivity.equipment.skiingLevels[6] + MainActivity.equipment.skiingLevels[7]));
                skillStats.put("Total level skiing (rare)", String.valueOf(MainActivity.equipment.skiingLevels[8] + MainActivity.equipment.skiingLevels[9] + MainActivity.equipment.skiingLevels[10] + MainActivity.equipment.skiingLevels[11] + MainActivity.equipment.skiingLevels[12]));
                skillStats.put("Total level skiing (epic)", String.valueOf(MainActivity.equipment.skiingLevels[13] + MainActivity.equipment.skiingLevels[14] + MainActivity.equipment.skiingLevels[15]));
                skillStats.put("Total level shooting (common)", String.valueOf(MainActivity.equipment.shootingLevels[1] + MainActivity.equipment.shootingLevels[2] + MainActivity.equipment.shootingLevels[3] + MainActivity.equipment.shootingLevels[4] + MainActivity.equipment.shootingLevels[5] + MainActivity.equipment.shootingLevels[6] + MainActivity.equipment.shootingLevels[7]));
                skillStats.put("Total level shooting (rare)", String.valueOf(MainActivity.equipment.shootingLevels[8] + MainActivity.equipment.shootingLevels[9] + MainActivity.equipment.shootingLevels[10] + MainActivity.equipment.shootingLevels[11] + MainActivity.equipment.shootingLevels[12]));
                skillStats.put("Total level shooting (epic)", String.valueOf(MainActivity.equipment.shootingLevels[13] + MainActivity.equipment.shootingLevels[14] + MainActivity.equipment.shootingLevels[15]));
                skillStats.put("MAX skiing skills", String.valueOf(MainActivity.career.maxSkiingSkills));
                skillStats.put("MAX shooting skills", String.valueOf(MainActivity.career.maxShootingSkills));
                o1.b_2.d("Skills", skillStats);

                // These tournament counters are reset only after the maps above have read
                // tournamentRating and tournamentRaces. Moving the resets earlier would report
                // zeros for the finished tournament.
                MainActivity.career.stat703 = 1;
                MainActivity.athlete.tournamentRaces = 0;
                MainActivity.career.tournamentRating = 0;
                MainActivity.athlete.stat705 = 0;
                // A new generator local to this handler; the random field is not used here.
                Random random = new Random();
                // nextInt(601) + 700 gives a value from 700 to 1300 inclusive. Each of the six
                // sponsor values is drawn independently.
                MainActivity.sponsors.stat775 = random.nextInt(601) + 700;
                MainActivity.sponsors.stat776 = random.nextInt(601) + 700;
                MainActivity.sponsors.stat777 = random.nextInt(601) + 700;
                MainActivity.sponsors.stat778 = random.nextInt(601) + 700;
                MainActivity.sponsors.stat779 = random.nextInt(601) + 700;
                MainActivity.sponsors.stat780 = random.nextInt(601) + 700;

                // finish() removes this screen from the back stack, so returning from the next
                // screen cannot reach it again and repeat the payout.
                Intent in = new Intent(getApplicationContext(), PostSeasonTournamentActivity.class);
                startActivity(in);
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
        o1.b_2.g(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        o1.b_2.e(this);
    }

    private void refreshResults() {
        // getIdentifier returns 0 when no drawable has that name, and setBackgroundResource(0)
        // then clears the background instead of failing.
        int imageResourceId = this.getResources().getIdentifier(MainActivity.tournaments.iconNames[MainActivity.career.tournamentIndex], "drawable", "com.at2.biathlonmanagerpro");
        tournamentIcon.setBackgroundResource(imageResourceId);

        // The season label is seasonNumber + 2018 and + 2019, e.g. season 1 shows 2019/2020.
        seasonInfoView.setText(this.getString(R.string.tournament_2) + (MainActivity.career.seasonNumber + 2018) + "/" + (MainActivity.career.seasonNumber + 2019) + "\n" + MainActivity.tournaments.tournamentNames[MainActivity.career.tournamentIndex]);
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

        totalScoreView.setText(this.getString(R.string.tournament_6_1) + MainActivity.career.tournamentRating + "/" + MainActivity.athlete.tournamentRaces * 60);

        taskKind = MainActivity.sponsors.currentTaskKind();

        // Show the season reward; the full reward only applies when the rating limit was met
        if (!MainActivity.tournaments.meetsLimit(MainActivity.career.previousWorldRating, MainActivity.tournaments.ratingLimits[MainActivity.career.tournamentIndex])) {
            if (taskKind == 4) {
                rewardView.setText(this.getString(R.string.task_11));
                rewardView1.setText("$" + MainActivity.sponsors.baseReward + "\n" + "$" + Math.round(MainActivity.sponsors.rewardsTask4[MainActivity.career.tournamentIndex] / 2));
            } else if (taskKind == 5) {
                rewardView.setText(this.getString(R.string.task_12));
                rewardView1.setText("$" + MainActivity.sponsors.baseReward + "\n" + "$" + Math.round(MainActivity.sponsors.rewardsTask5[MainActivity.career.tournamentIndex] / 2));
            } else if (taskKind == 6) {
                rewardView.setText(this.getString(R.string.task_13));
                rewardView1.setText("$" + MainActivity.sponsors.baseReward + "\n" + "$" + Math.round(MainActivity.sponsors.rewardsTask4[MainActivity.career.tournamentIndex]));
            } else {
                rewardView.setText(this.getString(R.string.task_14));
                rewardView1.setText("$" + MainActivity.sponsors.baseReward);
            }
        } else {
            if (MainActivity.career.tournamentIndex > 18 || MainActivity.career.stat772 <= MainActivity.career.tournamentIndex) {
                if (taskKind == 4) {
                    rewardView.setText(this.getString(R.string.task_11));
                    rewardView1.setText("$" + MainActivity.sponsors.baseReward + "\n" + "$" + MainActivity.sponsors.rewardsTask4[MainActivity.career.tournamentIndex]);
                } else if (taskKind == 5) {
                    rewardView.setText(this.getString(R.string.task_12));
                    rewardView1.setText("$" + MainActivity.sponsors.baseReward + "\n" + "$" + MainActivity.sponsors.rewardsTask5[MainActivity.career.tournamentIndex]);
                } else if (taskKind == 6) {
                    rewardView.setText(this.getString(R.string.task_13));
                    // Kind 6 is paid in popularity when the limit is met, so this line uses the
                    // skills_15 label in place of a dollar sign.
                    rewardView1.setText("$" + MainActivity.sponsors.baseReward + "\n" + this.getString(R.string.skills_15) + MainActivity.sponsors.rewardsTask6[MainActivity.career.tournamentIndex]);
                } else {
                    rewardView.setText(this.getString(R.string.task_14));
                    rewardView1.setText("$" + MainActivity.sponsors.baseReward);
                }
            } else {
                if (taskKind == 4) {
                    rewardView.setText(this.getString(R.string.task_11));
                    rewardView1.setText("$" + MainActivity.sponsors.baseReward + "\n" + "$" + Math.round(MainActivity.sponsors.rewardsTask4[MainActivity.career.tournamentIndex] / 2));
                } else if (taskKind == 5) {
                    rewardView.setText(this.getString(R.string.task_12));
                    rewardView1.setText("$" + MainActivity.sponsors.baseReward + "\n" + "$" + Math.round(MainActivity.sponsors.rewardsTask5[MainActivity.career.tournamentIndex] / 2));
                } else if (taskKind == 6) {
                    rewardView.setText(this.getString(R.string.task_13));
                    rewardView1.setText("$" + MainActivity.sponsors.baseReward + "\n" + this.getString(R.string.skills_15) + Math.round(MainActivity.sponsors.rewardsTask6[MainActivity.career.tournamentIndex] / 3));
                } else {
                    rewardView.setText(this.getString(R.string.task_14));
                    rewardView1.setText("$" + MainActivity.sponsors.baseReward);
                }
            }
        }
    }

    // Clears the per-season counters before the next season starts
    private void resetSeasonCounters() {
        MainActivity.athlete.stat63 = 0;
        MainActivity.athlete.stat64 = 0;
        MainActivity.athlete.stat65 = 0;
        MainActivity.athlete.stat66 = 0;
        MainActivity.athlete.stat67 = 0;
        MainActivity.athlete.stat68 = 0;
        MainActivity.athlete.seasonCount = 0;
        MainActivity.athlete.stat70 = 0;
        MainActivity.athlete.stat71 = 0;
        MainActivity.athlete.stat72 = 0;
        MainActivity.athlete.stat73 = 0;
        MainActivity.athlete.stat78 = 0;
        // Unlike the other counters here, stat19 restarts at 1, not 0.
        MainActivity.career.stat19 = 1;
        MainActivity.athlete.stat79 = 0;
        MainActivity.athlete.stat82 = 0;
        MainActivity.athlete.stat62 = 0;
        MainActivity.athlete.stat84 = 0;
        // The four totals are long, so they reset to 0L and are stored with putLong.
        MainActivity.athlete.total85 = 0L;
        MainActivity.athlete.total87 = 0L;
        MainActivity.athlete.total88 = 0L;
        MainActivity.athlete.total86 = 0L;
        MainActivity.career.seasonCounters[0] = 0;
        MainActivity.career.seasonCounters[1] = 0;
        MainActivity.career.seasonCounters[2] = 0;
        MainActivity.career.seasonCounters[3] = 0;
        MainActivity.career.seasonCounters[4] = 0;
        MainActivity.career.seasonCounters[5] = 0;
        MainActivity.athlete.flag375 = false;
    }

    // Writes the whole game state to the save preferences
    private void saveState() {

        SharedPreferences prefs = getApplicationContext().getSharedPreferences("SAVE_INFO", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor_save = prefs.edit();
        // clear() drops every stored key first, so after this save the file holds only the keys
        // put below. A value left out here is lost from the save.
        editor_save.clear();
        // The key names are the save format: any reader must use exactly these names. The
        // numbering has gaps, and stats451 slots 6-8 are stored under var800-var802.
        editor_save.putInt("var1", MainActivity.career.stat1);
        editor_save.putInt("var2", MainActivity.career.stat2);
        editor_save.putInt("var3", MainActivity.career.stat3);
        editor_save.putInt("var4", MainActivity.career.stat4);
        editor_save.putInt("var5", MainActivity.career.stat5);
        editor_save.putInt("var6", MainActivity.career.stat6);
        editor_save.putInt("var7", MainActivity.career.concentration);
        editor_save.putInt("var8", MainActivity.career.stat8);
        editor_save.putInt("var9", MainActivity.career.stat9);
        editor_save.putInt("var10", MainActivity.career.stat10);
        editor_save.putInt("var11", MainActivity.career.stat11);
        editor_save.putInt("var12", MainActivity.career.stat12);
        editor_save.putInt("var13", MainActivity.career.energy);
        editor_save.putInt("var14", MainActivity.career.stat14);
        editor_save.putInt("var15", MainActivity.career.tournamentRating);
        editor_save.putInt("var16", MainActivity.career.stat16);
        editor_save.putInt("var17", MainActivity.career.stat17);
        editor_save.putInt("var18", MainActivity.career.stat18);
        editor_save.putInt("var19", MainActivity.career.stat19);
        editor_save.putInt("var20", MainActivity.career.stat20);
        editor_save.putInt("var21", MainActivity.career.seasonCounters[0]);
        editor_save.putInt("var22", MainActivity.career.seasonCounters[1]);
        editor_save.putInt("var23", MainActivity.career.seasonCounters[2]);
        editor_save.putInt("var24", MainActivity.career.seasonCounters[3]);
        editor_save.putInt("var25", MainActivity.career.seasonCounters[4]);
        editor_save.putInt("var26", MainActivity.career.seasonCounters[5]);
        editor_save.putInt("var27", MainActivity.career.stat27);
        editor_save.putInt("var28", MainActivity.athlete.stats28[0]);
        editor_save.putInt("var29", MainActivity.athlete.stats28[1]);
        editor_save.putInt("var30", MainActivity.athlete.stats28[2]);
        editor_save.putInt("var31", MainActivity.athlete.stats28[3]);
        editor_save.putInt("var32", MainActivity.athlete.stats28[4]);
        editor_save.putInt("var33", MainActivity.athlete.stats28[5]);
        editor_save.putInt("var34", MainActivity.athlete.stats34[0]);
        editor_save.putInt("var35", MainActivity.athlete.stats34[1]);
        editor_save.putInt("var36", MainActivity.athlete.stats34[2]);
        editor_save.putInt("var37", MainActivity.athlete.stats34[3]);
        editor_save.putInt("var38", MainActivity.athlete.stats34[4]);
        editor_save.putInt("var39", MainActivity.athlete.stats34[5]);
        editor_save.putInt("var40", MainActivity.career.money);
        editor_save.putInt("var41", MainActivity.athlete.stats41[0]);
        editor_save.putInt("var42", MainActivity.athlete.stats41[1]);
        editor_save.putInt("var43", MainActivity.athlete.stats41[2]);
        editor_save.putInt("var44", MainActivity.athlete.stats41[3]);
        editor_save.putInt("var45", MainActivity.athlete.stats41[4]);
        editor_save.putInt("var46", MainActivity.athlete.stats41[5]);
        editor_save.putInt("var47", MainActivity.athlete.stat47);
        editor_save.putInt("var48", MainActivity.athlete.stat48);
        editor_save.putString("var49", MainActivity.athlete.text49);
        editor_save.putInt("var50", MainActivity.athlete.stat50);
        editor_save.putString("var51", MainActivity.athlete.text51);
        editor_save.putInt("var52", MainActivity.athlete.stat52);
        editor_save.putInt("var53", MainActivity.athlete.stat53);
        editor_save.putInt("var54", MainActivity.athlete.stat54);
        editor_save.putInt("var55", MainActivity.athlete.stat55);
        editor_save.putInt("var56", MainActivity.athlete.stat56);
        editor_save.putInt("var57", MainActivity.athlete.stat57);
        editor_save.putInt("var58", MainActivity.athlete.stat58);
        editor_save.putInt("var59", MainActivity.athlete.stat59);
        editor_save.putInt("var60", MainActivity.athlete.stat60);
        editor_save.putInt("var61", MainActivity.athlete.stat61);
        editor_save.putInt("var62", MainActivity.athlete.stat62);
        editor_save.putInt("var63", MainActivity.athlete.stat63);
        editor_save.putInt("var64", MainActivity.athlete.stat64);
        editor_save.putInt("var65", MainActivity.athlete.stat65);
        editor_save.putInt("var66", MainActivity.athlete.stat66);
        editor_save.putInt("var67", MainActivity.athlete.stat67);
        editor_save.putInt("var68", MainActivity.athlete.stat68);
        editor_save.putInt("var69", MainActivity.athlete.stat69);
        editor_save.putInt("var70", MainActivity.athlete.stat70);
        editor_save.putInt("var71", MainActivity.athlete.stat71);
        editor_save.putInt("var72", MainActivity.athlete.stat72);
        editor_save.putInt("var73", MainActivity.athlete.stat73);
        editor_save.putInt("var74", MainActivity.athlete.stat74);
        editor_save.putInt("var75", MainActivity.athlete.stat75);
        editor_save.putInt("var76", MainActivity.athlete.stat76);
        editor_save.putInt("var77", MainActivity.athlete.stat77);
        editor_save.putInt("var78", MainActivity.athlete.stat78);
        editor_save.putInt("var79", MainActivity.athlete.stat79);
        editor_save.putInt("var80", MainActivity.athlete.stat80);
        editor_save.putInt("var81", MainActivity.athlete.stat81);
        editor_save.putInt("var82", MainActivity.athlete.stat82);
        editor_save.putInt("var83", MainActivity.athlete.stat83);
        editor_save.putInt("var84", MainActivity.athlete.stat84);
        editor_save.putLong("var85", MainActivity.athlete.total85);
        editor_save.putLong("var86", MainActivity.athlete.total86);
        editor_save.putLong("var87", MainActivity.athlete.total87);
        editor_save.putLong("var88", MainActivity.athlete.total88);
        editor_save.putString("var89", MainActivity.athlete.text89);
        editor_save.putInt("var101", MainActivity.athlete.stats101[0]);
        editor_save.putInt("var102", MainActivity.athlete.stats101[1]);
        editor_save.putInt("var103", MainActivity.athlete.stats101[2]);
        editor_save.putInt("var104", MainActivity.athlete.stats101[3]);
        editor_save.putInt("var105", MainActivity.athlete.stats101[4]);
        // Ratios are stored as whole percentages, truncated toward zero. 0.567 becomes 56, and
        // even 0.57 becomes 56 because 0.57 * 100.0 is just under 57. Only two decimal places
        // survive a reload.
        editor_save.putInt("var106", (int) (MainActivity.athlete.ratio106 * 100.0));
        editor_save.putInt("var107", (int) (MainActivity.athlete.ratio107 * 100.0));
        editor_save.putInt("var108", MainActivity.athlete.stat108);
        editor_save.putInt("var109", MainActivity.athlete.stat109);
        // Only tierStates slots 1-21 and 30-40 are stored; slot 0 and slots 22-29 are not written.
        editor_save.putInt("var110", MainActivity.season.tierStates[1]);
        editor_save.putInt("var111", MainActivity.season.tierStates[2]);
        editor_save.putInt("var112", MainActivity.season.tierStates[3]);
        editor_save.putInt("var113", MainActivity.season.tierStates[4]);
        editor_save.putInt("var114", MainActivity.season.tierStates[5]);
        editor_save.putInt("var115", MainActivity.season.tierStates[6]);
        editor_save.putInt("var116", MainActivity.season.tierStates[7]);
        editor_save.putInt("var117", MainActivity.season.tierStates[8]);
        editor_save.putInt("var118", MainActivity.season.tierStates[9]);
        editor_save.putInt("var119", MainActivity.season.tierStates[10]);
        editor_save.putInt("var120", MainActivity.season.tierStates[11]);
        editor_save.putInt("var121", MainActivity.season.tierStates[12]);
        editor_save.putInt("var122", MainActivity.season.tierStates[13]);
        editor_save.putInt("var123", MainActivity.season.tierStates[14]);
        editor_save.putInt("var124", MainActivity.season.tierStates[15]);
        editor_save.putInt("var125", MainActivity.season.tierStates[16]);
        editor_save.putInt("var126", MainActivity.season.tierStates[17]);
        editor_save.putInt("var127", MainActivity.season.tierStates[18]);
        editor_save.putInt("var176", MainActivity.equipment.skiingLevels[1]);
        editor_save.putInt("var177", MainActivity.equipment.skiingLevels[2]);
        editor_save.putInt("var178", MainActivity.equipment.skiingLevels[3]);
        editor_save.putInt("var179", MainActivity.equipment.skiingLevels[4]);
        editor_save.putInt("var180", MainActivity.equipment.skiingLevels[5]);
        editor_save.putInt("var181", MainActivity.equipment.skiingLevels[6]);
        editor_save.putInt("var182", MainActivity.equipment.skiingLevels[7]);
        editor_save.putInt("var183", MainActivity.equipment.skiingLevels[8]);
        editor_save.putInt("var184", MainActivity.equipment.skiingLevels[9]);
        editor_save.putInt("var185", MainActivity.equipment.skiingLevels[10]);
        editor_save.putInt("var186", MainActivity.equipment.skiingLevels[11]);
        editor_save.putInt("var187", MainActivity.equipment.skiingLevels[12]);
        editor_save.putInt("var188", MainActivity.equipment.skiingLevels[13]);
        editor_save.putInt("var189", MainActivity.equipment.skiingLevels[14]);
        editor_save.putInt("var190", MainActivity.equipment.skiingLevels[15]);
        editor_save.putInt("var191", MainActivity.equipment.shootingLevels[1]);
        editor_save.putInt("var192", MainActivity.equipment.shootingLevels[2]);
        editor_save.putInt("var193", MainActivity.equipment.shootingLevels[3]);
        editor_save.putInt("var194", MainActivity.equipment.shootingLevels[4]);
        editor_save.putInt("var195", MainActivity.equipment.shootingLevels[5]);
        editor_save.putInt("var196", MainActivity.equipment.shootingLevels[6]);
        editor_save.putInt("var197", MainActivity.equipment.shootingLevels[7]);
        editor_save.putInt("var198", MainActivity.equipment.shootingLevels[8]);
        editor_save.putInt("var199", MainActivity.equipment.shootingLevels[9]);
        editor_save.putInt("var200", MainActivity.equipment.shootingLevels[10]);
        editor_save.putInt("var201", MainActivity.equipment.shootingLevels[11]);
        editor_save.putInt("var202", MainActivity.equipment.shootingLevels[12]);
        editor_save.putInt("var203", MainActivity.equipment.shootingLevels[13]);
        editor_save.putInt("var204", MainActivity.equipment.shootingLevels[14]);
        editor_save.putInt("var205", MainActivity.equipment.shootingLevels[15]);
        editor_save.putInt("var206", MainActivity.season.raceCount);
        editor_save.putInt("var207", MainActivity.season.stat207);
        editor_save.putInt("var208", MainActivity.season.stat208);
        editor_save.putInt("var209", MainActivity.season.stat209);
        editor_save.putInt("var210", MainActivity.season.stat210);
        editor_save.putInt("var211", MainActivity.season.stat211);
        editor_save.putInt("var212", MainActivity.season.stat212);
        editor_save.putInt("var213", MainActivity.season.stat213);
        editor_save.putInt("var214", MainActivity.season.stat214);
        editor_save.putInt("var215", MainActivity.season.stat215);
        editor_save.putInt("var216", MainActivity.season.stat216);
        editor_save.putInt("var217", MainActivity.season.stat217);
        editor_save.putInt("var218", MainActivity.season.stat218);
        editor_save.putInt("var219", MainActivity.season.stat219);
        editor_save.putInt("var220", MainActivity.season.stat220);
        editor_save.putInt("var221", MainActivity.season.stat221);
        editor_save.putInt("var222", MainActivity.season.stat222);
        editor_save.putInt("var223", MainActivity.season.stat223);
        editor_save.putInt("var224", MainActivity.season.stat224);
        editor_save.putInt("var225", MainActivity.season.stat225);
        editor_save.putInt("var226", MainActivity.season.stat226);
        editor_save.putInt("var227", MainActivity.season.stat227);
        editor_save.putInt("var228", MainActivity.season.stat228);
        editor_save.putInt("var229", MainActivity.season.stat229);
        editor_save.putInt("var230", MainActivity.season.stat230);
        editor_save.putInt("var231", MainActivity.season.stat231);
        editor_save.putLong("var232", MainActivity.season.total232);
        editor_save.putLong("var233", MainActivity.season.total233);
        editor_save.putLong("var234", MainActivity.season.total234);
        editor_save.putLong("var235", MainActivity.season.total235);
        editor_save.putLong("var236", MainActivity.season.total236);
        editor_save.putLong("var237", MainActivity.season.total237);
        editor_save.putLong("var238", MainActivity.season.total238);
        editor_save.putLong("var239", MainActivity.season.total239);
        editor_save.putLong("var240", MainActivity.season.total240);
        editor_save.putInt("var241", MainActivity.season.stat241);
        editor_save.putInt("var242", MainActivity.season.stat242);
        editor_save.putInt("var243", MainActivity.season.stat243);
        editor_save.putInt("var244", MainActivity.season.stat244);
        editor_save.putInt("var245", MainActivity.season.stat245);
        editor_save.putInt("var246", MainActivity.season.stat246);
        editor_save.putInt("var247", MainActivity.season.stat247);
        editor_save.putInt("var248", MainActivity.season.stat248);
        editor_save.putInt("var249", MainActivity.season.stat249);
        editor_save.putInt("var250", MainActivity.season.stat250);
        editor_save.putInt("var251", MainActivity.season.stat251);
        editor_save.putInt("var252", MainActivity.season.stat252);
        editor_save.putInt("var253", MainActivity.season.stat253);
        editor_save.putInt("var254", MainActivity.season.stat254);
        editor_save.putInt("var255", MainActivity.season.stat255);
        editor_save.putInt("var256", MainActivity.season.stat256);
        editor_save.putInt("var257", MainActivity.season.stat257);
        editor_save.putInt("var258", MainActivity.season.stat258);
        editor_save.putInt("var259", MainActivity.season.stat259);
        editor_save.putInt("var260", MainActivity.season.stat260);
        editor_save.putInt("var261", MainActivity.season.stat261);
        editor_save.putInt("var262", MainActivity.season.stat262);
        editor_save.putInt("var263", MainActivity.season.stat263);
        editor_save.putInt("var264", MainActivity.season.stat264);
        editor_save.putString("var265", MainActivity.season.texts265[1]);
        editor_save.putString("var266", MainActivity.season.texts265[2]);
        editor_save.putString("var267", MainActivity.season.texts265[3]);
        editor_save.putString("var268", MainActivity.season.texts265[4]);
        editor_save.putString("var269", MainActivity.season.texts265[5]);
        editor_save.putString("var270", MainActivity.season.texts265[6]);
        editor_save.putString("var271", MainActivity.season.texts265[7]);
        editor_save.putString("var272", MainActivity.season.texts265[8]);
        editor_save.putString("var273", MainActivity.season.texts265[9]);
        editor_save.putString("var274", MainActivity.season.texts265[10]);
        editor_save.putInt("var275", MainActivity.season.stats275[1]);
        editor_save.putInt("var276", MainActivity.season.stats275[2]);
        editor_save.putInt("var277", MainActivity.season.stats275[3]);
        editor_save.putInt("var278", MainActivity.season.stats275[4]);
        editor_save.putInt("var279", MainActivity.season.stats275[5]);
        editor_save.putInt("var280", MainActivity.season.stats275[6]);
        editor_save.putInt("var281", MainActivity.season.stats275[7]);
        editor_save.putInt("var282", MainActivity.season.stats275[8]);
        editor_save.putInt("var283", MainActivity.season.stats275[9]);
        editor_save.putInt("var284", MainActivity.season.stats275[10]);
        editor_save.putInt("var285", MainActivity.season.stat285);
        editor_save.putInt("var286", MainActivity.season.stat286);
        editor_save.putInt("var287", MainActivity.career.stat287);
        editor_save.putInt("var288", MainActivity.career.stat288);
        editor_save.putInt("var289", MainActivity.career.stat289);
        editor_save.putInt("var290", MainActivity.career.stat290);
        editor_save.putInt("var291", MainActivity.career.stat291);
        editor_save.putInt("var292", (int) (MainActivity.career.ratio292 * 100.0));
        editor_save.putInt("var293", (int) (MainActivity.career.ratio293 * 100.0));
        editor_save.putInt("var294", (int) (MainActivity.career.ratio294 * 100.0));
        editor_save.putInt("var295", MainActivity.career.stat295);
        editor_save.putInt("var296", MainActivity.career.stat296);
        editor_save.putInt("var297", MainActivity.career.stat297);
        editor_save.putInt("var298", MainActivity.career.stat298);
        editor_save.putInt("var299", MainActivity.career.stat299);
        editor_save.putInt("var300", MainActivity.season.stat300);
        editor_save.putInt("var301", MainActivity.season.tierStates[19]);
        editor_save.putInt("var302", MainActivity.season.tierStates[20]);
        editor_save.putInt("var303", MainActivity.season.tierStates[21]);
        editor_save.putInt("var307", MainActivity.season.injuries);
        editor_save.putInt("var308", MainActivity.career.stat308);
        editor_save.putInt("var309", MainActivity.career.stat309);
        // Records this screen as the one the save was taken on. The write happens before the
        // payout, so the saved money is the amount before the reward.
        editor_save.putString("which_activity", "SeasonResultsActivity");
        editor_save.putInt("var320", MainActivity.career.stat320);
        editor_save.putInt("var321", MainActivity.athlete.stat321);
        editor_save.putInt("var322", MainActivity.athlete.stat322);
        editor_save.putInt("var323", MainActivity.career.stat323);
        editor_save.putInt("var324", MainActivity.career.stat324);
        editor_save.putInt("var325", MainActivity.career.stat325);
        editor_save.putInt("var326", MainActivity.career.stat326);
        editor_save.putString("var327", MainActivity.career.text327);
        editor_save.putInt("var328", MainActivity.career.popularity);
        editor_save.putInt("var370", MainActivity.career.stat370);
        editor_save.putInt("var371", MainActivity.career.careerStage);
        editor_save.putBoolean("var372", MainActivity.career.flag372);
        editor_save.putBoolean("var373", MainActivity.career.flag373);
        editor_save.putBoolean("var375", MainActivity.athlete.flag375);
        editor_save.putBoolean("var380", MainActivity.career.flag380);
        editor_save.putBoolean("var381", MainActivity.career.flag381);
        editor_save.putBoolean("var382", MainActivity.career.flag382);
        editor_save.putBoolean("var383", MainActivity.career.flag383);
        editor_save.putBoolean("var384", MainActivity.career.flag384);
        editor_save.putBoolean("var385", MainActivity.career.flag385);
        editor_save.putBoolean("var386", MainActivity.career.flag386);
        editor_save.putInt("var400", MainActivity.athlete.stats400[0]);
        editor_save.putInt("var401", MainActivity.athlete.stats400[1]);
        editor_save.putInt("var402", MainActivity.athlete.stats400[2]);
        editor_save.putInt("var403", MainActivity.athlete.stats400[3]);
        editor_save.putInt("var404", MainActivity.athlete.stats400[4]);
        editor_save.putInt("var405", MainActivity.athlete.stats400[5]);
        editor_save.putInt("var406", MainActivity.athlete.stat406);
        editor_save.putLong("var407", MainActivity.athlete.total407);
        // The _1 keys hold the Alt variants of stats 252-254, separate from var252-var254 above.
        editor_save.putInt("var252_1", MainActivity.season.stat252Alt);
        editor_save.putInt("var253_1", MainActivity.season.stat253Alt);
        editor_save.putInt("var254_1", MainActivity.season.stat254Alt);
        editor_save.putBoolean("var420", MainActivity.career.flag420);
        editor_save.putBoolean("var421", MainActivity.career.flag421);
        editor_save.putInt("var422", MainActivity.season.stat422);
        editor_save.putInt("var423", MainActivity.season.stat423);
        editor_save.putBoolean("var425", MainActivity.career.flag425);
        editor_save.putInt("var426", MainActivity.career.moneySpent);
        editor_save.putInt("var427", MainActivity.career.adsWatched);
        editor_save.putInt("var428", MainActivity.career.videosWatched);
        editor_save.putInt("var429", MainActivity.career.popularitySpent);
        editor_save.putInt("var430", MainActivity.career.stat430);
        editor_save.putInt("var431", MainActivity.career.stat431);
        editor_save.putInt("var435", MainActivity.career.stat435);
        editor_save.putInt("var436", MainActivity.career.stat436);
        editor_save.putInt("var437", MainActivity.career.stat437);
        editor_save.putInt("var450", MainActivity.career.happiness);
        editor_save.putInt("var451", MainActivity.career.stats451[1]);
        editor_save.putInt("var452", MainActivity.career.stats451[2]);
        editor_save.putInt("var453", MainActivity.career.stats451[3]);
        editor_save.putInt("var454", MainActivity.career.stats451[4]);
        editor_save.putInt("var455", MainActivity.career.stats451[5]);
        editor_save.putInt("var461", MainActivity.career.stats461[1]);
        editor_save.putInt("var462", MainActivity.career.stats461[2]);
        editor_save.putInt("var463", MainActivity.career.stats461[3]);
        editor_save.putInt("var464", MainActivity.career.stats461[4]);
        editor_save.putInt("var465", MainActivity.career.stats461[5]);
        editor_save.putInt("var466", MainActivity.career.stats461[6]);
        editor_save.putInt("var467", MainActivity.career.stats461[7]);
        editor_save.putInt("var471", MainActivity.career.stats471[1]);
        editor_save.putInt("var472", MainActivity.career.stats471[2]);
        editor_save.putInt("var473", MainActivity.career.stats471[3]);
        editor_save.putInt("var474", MainActivity.career.stats471[4]);
        editor_save.putInt("var475", MainActivity.career.stats471[5]);
        editor_save.putInt("var480", MainActivity.athlete.stat480);
        editor_save.putInt("var481", MainActivity.athlete.stat481);
        editor_save.putInt("var482", MainActivity.athlete.stat482);
        editor_save.putInt("var483", MainActivity.athlete.stat483);
        editor_save.putBoolean("var490", MainActivity.season.flag490);
        editor_save.putBoolean("var491", MainActivity.season.flag491);
        editor_save.putInt("var492", MainActivity.career.stat492);
        editor_save.putInt("var493", MainActivity.career.stat493);
        editor_save.putBoolean("var500", MainActivity.career.flag500);
        editor_save.putBoolean("var501", MainActivity.career.flag501);
        editor_save.putBoolean("var502", MainActivity.career.flag502);
        editor_save.putBoolean("var503", MainActivity.career.flag503);
        editor_save.putInt("var504", MainActivity.athlete.stat504);
        editor_save.putInt("var505", MainActivity.athlete.stat505);
        editor_save.putInt("var600", MainActivity.career.speed0To7);
        editor_save.putInt("var601", MainActivity.career.speed7To15);
        editor_save.putInt("var602", MainActivity.career.speed15To36);
        editor_save.putInt("var603", MainActivity.career.heartRate);
        editor_save.putInt("var604", MainActivity.career.accuracyProne);
        editor_save.putInt("var605", MainActivity.career.accuracyStand);
        editor_save.putInt("var606", MainActivity.career.fireRateProne);
        editor_save.putInt("var607", MainActivity.career.fireRateStand);
        editor_save.putInt("var608", MainActivity.career.stat608);
        editor_save.putBoolean("var609", MainActivity.athlete.flag609);
        editor_save.putInt("var610", MainActivity.career.stat610);
        editor_save.putInt("var611", MainActivity.career.maxSkiingSkills);
        editor_save.putInt("var612", MainActivity.career.stat612);
        editor_save.putInt("var613", MainActivity.career.maxShootingSkills);
        editor_save.putBoolean("var620", MainActivity.career.flag620);
        editor_save.putBoolean("var621", MainActivity.career.flag621);
        editor_save.putBoolean("var622", MainActivity.career.flag622);
        editor_save.putBoolean("var623", MainActivity.career.flag623);
        editor_save.putBoolean("var624", MainActivity.career.flag624);
        editor_save.putBoolean("var625", MainActivity.career.flag625);
        editor_save.putBoolean("var626", MainActivity.career.flag626);
        editor_save.putBoolean("var627", MainActivity.career.flag627);
        editor_save.putBoolean("var628", MainActivity.career.flag628);
        editor_save.putBoolean("var629", MainActivity.career.flag629);
        editor_save.putBoolean("var630", MainActivity.career.flag630);
        editor_save.putBoolean("var631", MainActivity.career.flag631);
        editor_save.putBoolean("var632", MainActivity.career.flag632);
        editor_save.putBoolean("var633", MainActivity.career.flag633);
        editor_save.putBoolean("var634", MainActivity.career.flag634);
        editor_save.putBoolean("var650", MainActivity.career.flag650);
        editor_save.putBoolean("var651", MainActivity.career.flag651);
        editor_save.putBoolean("var652", MainActivity.career.flag652);
        editor_save.putBoolean("var653", MainActivity.career.flag653);
        editor_save.putBoolean("var654", MainActivity.career.flag654);
        editor_save.putBoolean("var655", MainActivity.career.flag655);
        editor_save.putBoolean("var656", MainActivity.career.flag656);
        editor_save.putBoolean("var657", MainActivity.career.flag657);
        editor_save.putBoolean("var658", MainActivity.career.flag658);
        editor_save.putBoolean("var659", MainActivity.career.flag659);
        editor_save.putBoolean("var660", MainActivity.career.flag660);
        editor_save.putBoolean("var661", MainActivity.career.flag661);
        editor_save.putBoolean("var662", MainActivity.career.flag662);
        editor_save.putBoolean("var663", MainActivity.career.flag663);
        editor_save.putBoolean("var664", MainActivity.career.flag664);
        editor_save.putInt("var700", MainActivity.career.worldRating);
        editor_save.putInt("var701", MainActivity.career.seasonNumber);
        editor_save.putInt("var702", MainActivity.career.tournamentIndex);
        editor_save.putInt("var703", MainActivity.career.stat703);
        editor_save.putInt("var704", MainActivity.athlete.tournamentRaces);
        editor_save.putInt("var705", MainActivity.athlete.stat705);
        editor_save.putInt("var710", MainActivity.tournaments.stat710);
        editor_save.putInt("var711", MainActivity.tournaments.stat711);
        editor_save.putInt("var712", MainActivity.tournaments.stat712);
        editor_save.putInt("var713", MainActivity.tournaments.stat713);
        editor_save.putInt("var714", MainActivity.tournaments.stat714);
        editor_save.putInt("var715", MainActivity.tournaments.stat715);
        editor_save.putInt("var716", MainActivity.tournaments.stat716);
        editor_save.putInt("var717", MainActivity.career.previousWorldRating);
        editor_save.putInt("var720", MainActivity.sponsors.stat720);
        editor_save.putInt("var721", MainActivity.sponsors.stat721);
        editor_save.putInt("var722", MainActivity.sponsors.stat722);
        editor_save.putInt("var723", MainActivity.sponsors.baseReward);
        editor_save.putBoolean("var730", MainActivity.career.flag730);
        editor_save.putBoolean("var731", MainActivity.career.flag731);
        editor_save.putBoolean("var732", MainActivity.career.flag732);
        editor_save.putBoolean("var733", MainActivity.career.flag733);
        editor_save.putBoolean("var734", MainActivity.career.flag734);
        editor_save.putInt("var740", MainActivity.season.stat740);
        editor_save.putInt("var741", MainActivity.season.stat741);
        editor_save.putInt("var742", MainActivity.season.stat742);
        editor_save.putInt("var743", MainActivity.season.stat743);
        editor_save.putInt("var744", MainActivity.season.stat744);
        editor_save.putInt("var745", MainActivity.season.stat745);
        editor_save.putInt("var746", MainActivity.season.stat746);
        editor_save.putInt("var747", MainActivity.season.stat747);
        editor_save.putInt("var748", MainActivity.season.stat748);
        editor_save.putInt("var749", MainActivity.season.tierStates[30]);
        editor_save.putInt("var750", MainActivity.season.tierStates[31]);
        editor_save.putInt("var751", MainActivity.season.tierStates[32]);
        editor_save.putInt("var752", MainActivity.season.tierStates[33]);
        editor_save.putInt("var753", MainActivity.season.tierStates[34]);
        editor_save.putInt("var754", MainActivity.season.tierStates[35]);
        editor_save.putInt("var755", MainActivity.season.tierStates[36]);
        editor_save.putInt("var756", MainActivity.season.tierStates[37]);
        editor_save.putInt("var757", MainActivity.season.tierStates[38]);
        editor_save.putInt("var758", MainActivity.season.tierStates[39]);
        editor_save.putInt("var759", MainActivity.season.tierStates[40]);
        editor_save.putInt("var760", MainActivity.sponsors.stat760);
        editor_save.putInt("var761", MainActivity.tournaments.stat761);
        editor_save.putInt("var762", MainActivity.season.stat762);
        editor_save.putBoolean("var763", MainActivity.season.flag763);
        editor_save.putBoolean("var764", MainActivity.season.flag764);
        editor_save.putInt("var765", MainActivity.career.stat765);
        editor_save.putString("var770", MainActivity.career.biathleteName);
        editor_save.putString("var771", MainActivity.career.country);
        editor_save.putInt("var772", MainActivity.career.stat772);
        editor_save.putInt("var775", MainActivity.sponsors.stat775);
        editor_save.putInt("var776", MainActivity.sponsors.stat776);
        editor_save.putInt("var777", MainActivity.sponsors.stat777);
        editor_save.putInt("var778", MainActivity.sponsors.stat778);
        editor_save.putInt("var779", MainActivity.sponsors.stat779);
        editor_save.putInt("var780", MainActivity.sponsors.stat780);
        editor_save.putInt("var800", MainActivity.career.stats451[6]);
        editor_save.putInt("var801", MainActivity.career.stats451[7]);
        editor_save.putInt("var802", MainActivity.career.stats451[8]);
        editor_save.putInt("var810", MainActivity.season.stat810);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the Next handler does not wait for the disk.
        editor_save.apply();

    }

}
