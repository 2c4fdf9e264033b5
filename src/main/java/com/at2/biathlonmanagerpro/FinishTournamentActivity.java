/*
 * Shows the results of a finished tournament stage, then advances the career to the next stage or
 * season and saves it. onCreate binds the views and starts a rewarded ad load for tournaments 2 to
 * 18. It then calls showResults, which fills the race lines and computes payout, sponsorPayout and
 * sponsorTask, and advanceTournament, which updates rating, popularity and stage counters in
 * MainActivity's static objects and writes them through saveState. Money is credited later, by the
 * next button or by onPause. An earned ad reward raises the payouts first by running showResults
 * again, and keepOpen and adWatched coordinate these paths while the ad covers the screen.
 */
package com.at2.biathlonmanagerpro;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * All game state this screen reads and writes lives in static fields on MainActivity (career,
 * athlete, tournaments, sponsors, season, equipment), so nothing is read from the Intent and no
 * result is returned to the caller.
 */
public class FinishTournamentActivity extends Activity {

    /**
     * Replaced by a new instance from createRewardedAd after each close, and the watch button's
     * isLoaded check always reads whichever instance is current at the time of the tap.
     */
    private RewardedAd rewardedAd;

    /**
     * nextButton credits the payouts and leaves the screen, and watchButton shows the rewarded ad
     * that raises them. nextButton's visibility also gates the crediting in onPause, so when it is
     * hidden no money is added on a pause.
     */
    Button nextButton, watchButton;

    /**
     * race1Text to race6Text hold one line per race of the finished stage. race3Text is hidden
     * when its result is not positive, while race4Text to race6Text are only ever made visible,
     * never hidden, by this code.
     */
    TextView race1Text, race2Text, race3Text, race4Text, race5Text, race6Text,
                    videoText, info1Text, info2Text, ratingText,
                    stageNameText;

    /**
     * flagImage is bound in advanceTournament rather than onCreate and gets its background from a
     * drawable looked up by name. arrowImage, watchButton and watchLayout form the ad offer and
     * are always shown or hidden together.
     */
    ImageView flagImage, arrowImage;

    /**
     * Wraps the ad offer. It is hidden once a reward was earned, the ad closes or the ad fails to
     * show, and it is shown only by a successful load callback.
     */
    FrameLayout watchLayout;

    /**
     * payout and sponsorPayout are computed in showResults and credited when the next button is
     * pressed, or in onPause when the screen is left another way.
     */
    int payout, sponsorPayout, sponsorTask;

    /**
     * Only computed at the end of a tournament numbered 18 or lower. It is stored as a field but
     * read only inside advanceTournament, right after it is set.
     */
    double ratingGain;

    /**
     * Set in advanceTournament when the last stage of a tournament up to 18 is done. It picks the
     * which_activity value that saveState writes and sends the next button to
     * SeasonResultsActivity, and it stays true for the life of this activity.
     */
    boolean seasonEnded = false;

    /**
     * Boxed Booleans, so both must be assigned before the first read, or unboxing a null would
     * throw. adWatched selects the 1.75 payout multiplier in showResults. keepOpen stops onPause
     * from crediting money and finishing the activity while the rewarded ad is on top.
     */
    Boolean adWatched, keepOpen;

    /**
     * Parameters for the end-of-season analytics event, filled only on the path for tournaments 20
     * and up. Values are converted to strings because the event call takes a String to String map.
     */
    Map<String, String> resultData = new HashMap<>();
    /**
     * Medal counts for a second analytics event: nine entries, gold, silver and bronze for each of
     * three championships.
     */
    Map<String, String> medalData = new HashMap<>();

    /**
     * Fills the result texts and sets payout, sponsorPayout and sponsorTask from the current
     * career state. It runs once from onCreate, before the stage is advanced, and again after an
     * ad reward. Each run overwrites the race texts, the reward texts and all three payout fields,
     * so the last run decides what the next button or onPause credits.
     */
    @SuppressLint("SetTextI18n")
    private void showResults() {
        // A missing event name for the current tournament means there is nothing to show. Only the
        // restart text and an analytics event are produced, and the payout fields keep their
        // previous values, which are zero on the first run.
        if (MainActivity.tournaments.eventNames[MainActivity.career.tournamentIndex] == null) {
            stageNameText.setText(getString(R.string.restart_game));
            FlurryAgent.logEvent("GAME RESTORED!");
        } else {
            // Tournaments up to 18 show the accumulated tournamentRating after the label; later
            // tournaments hide the rating line altogether.
            if (MainActivity.career.tournamentIndex <= 18) {
                ratingText.setText(getString(R.string.finish_tour_3) + MainActivity.career.tournamentRating);
            } else ratingText.setVisibility(View.GONE);

            // After a reward the offer is hidden, so the multiplier cannot be taken twice on this
            // screen.
            if (adWatched) {
                watchButton.setVisibility(View.GONE);
                arrowImage.setVisibility(View.GONE);
                watchLayout.setVisibility(View.GONE);
            }

            // Each race line resolves its label through stageProgramIds for the current tournament
            // and stage, then through startFormats, then into startFormatNames. Races 1 to 6 use raceType1 to
            // raceType6, in that order.
            race1Text.setText(MainActivity.athlete.stageRaceDistances[0] + getString(R.string.finish_tour_4) + MainActivity.athlete.stageRaceShootings[0] + getString(R.string.finish_tour_5) +
                    MainActivity.athlete.startFormatNames[MainActivity.athlete.startFormats[MainActivity.tournaments.raceType1[MainActivity.tournaments.stageProgramIds
                    [MainActivity.career.tournamentIndex][MainActivity.career.stage]]]] + getString(R.string.finish_tour_5_1) + MainActivity.career.raceResults[0]);

            // Races 1 and 2 are always filled in, whatever their result value, unlike races 3 to 6
            // below.
            race2Text.setText(MainActivity.athlete.stageRaceDistances[1] + getString(R.string.finish_tour_4) + MainActivity.athlete.stageRaceShootings[1] + getString(R.string.finish_tour_5) +
                    MainActivity.athlete.startFormatNames[MainActivity.athlete.startFormats[MainActivity.tournaments.raceType2[MainActivity.tournaments.stageProgramIds
                    [MainActivity.career.tournamentIndex][MainActivity.career.stage]]]] + getString(R.string.finish_tour_5_1) + MainActivity.career.raceResults[1]);

            // Race 3 is the only race line explicitly hidden when its result is zero or below. For
            // races 4 to 6 a result of zero or below leaves the view in whatever state the layout
            // gave it.
            if (MainActivity.career.raceResults[2] > 0) {
                race3Text.setText(MainActivity.athlete.stageRaceDistances[2] + getString(R.string.finish_tour_4) + MainActivity.athlete.stageRaceShootings[2] + getString(R.string.finish_tour_5) +
                        MainActivity.athlete.startFormatNames[MainActivity.athlete.startFormats[MainActivity.tournaments.raceType3[MainActivity.tournaments.stageProgramIds
                        [MainActivity.career.tournamentIndex][MainActivity.career.stage]]]] + getString(R.string.finish_tour_5_1) + MainActivity.career.raceResults[2]);
            } else race3Text.setVisibility(View.GONE);

            if (MainActivity.career.raceResults[3] > 0) {
                race4Text.setText(MainActivity.athlete.stageRaceDistances[3] + getString(R.string.finish_tour_4) + MainActivity.athlete.stageRaceShootings[3] + getString(R.string.finish_tour_5) +
                        MainActivity.athlete.startFormatNames[MainActivity.athlete.startFormats[MainActivity.tournaments.raceType4[MainActivity.tournaments.stageProgramIds
                        [MainActivity.career.tournamentIndex][MainActivity.career.stage]]]] + getString(R.string.finish_tour_5_1) + MainActivity.career.raceResults[3]);
                race4Text.setVisibility(View.VISIBLE);
            }

            if (MainActivity.career.raceResults[4] > 0) {
                race5Text.setText(MainActivity.athlete.stageRaceDistances[4] + getString(R.string.finish_tour_4) + MainActivity.athlete.stageRaceShootings[4] + getString(R.string.finish_tour_5) +
                        MainActivity.athlete.startFormatNames[MainActivity.athlete.startFormats[MainActivity.tournaments.raceType5[MainActivity.tournaments.stageProgramIds
                        [MainActivity.career.tournamentIndex][MainActivity.career.stage]]]] + getString(R.string.finish_tour_5_1) + MainActivity.career.raceResults[4]);
                race5Text.setVisibility(View.VISIBLE);
            }

            if (MainActivity.career.raceResults[5] > 0) {
                race6Text.setText(MainActivity.athlete.stageRaceDistances[5] + getString(R.string.finish_tour_4) + MainActivity.athlete.stageRaceShootings[5] + getString(R.string.finish_tour_5) +
                        MainActivity.athlete.startFormatNames[MainActivity.athlete.startFormats[MainActivity.tournaments.raceType6[MainActivity.tournaments.stageProgramIds
                        [MainActivity.career.tournamentIndex][MainActivity.career.stage]]]] + getString(R.string.finish_tour_5_1) + MainActivity.career.raceResults[5]);
                race6Text.setVisibility(View.VISIBLE);
            }

            if (adWatched) {
                // Watching the reward multiplies both payouts by 1.75 and rounds. Example:
                // stagePrizes 400 and stageFee 120 give 700 and 210. Without the reward they
                // stay 400 and 120.
                payout = (int) Math.round(MainActivity.tournaments.stagePrizes[MainActivity.career.tournamentIndex]*1.75);
                sponsorPayout = (int) Math.round(MainActivity.sponsors.stageFee*1.75);
            } else {
                payout = Math.round(MainActivity.tournaments.stagePrizes[MainActivity.career.tournamentIndex]);
                sponsorPayout = Math.round(MainActivity.sponsors.stageFee);
            }

            // sponsorTask takes the value that countCompletedQuests returns. The label and reward
            // branches below handle 0 to 3, and any other value leaves info1Text and info2Text
            // unchanged.
            sponsorTask = MainActivity.sponsors.countCompletedQuests();

            // Tournaments up to 18 show a stage reward label and a sponsor reward label. From 19
            // on, the first line names the completed sponsor task, if there is one, followed by
            // the sponsor reward. Example: tournament 21 with sponsorTask 2 shows the task_12_2
            // text above the sponsor reward label.
            if (MainActivity.career.tournamentIndex <= 18)
                info1Text.setText(getString(R.string.stage_reward) + "\n" + getString(R.string.sponsor_reward));
            else if (MainActivity.career.tournamentIndex > 18 && sponsorTask == 0)
                info1Text.setText(getString(R.string.sponsor_reward));
            else if (MainActivity.career.tournamentIndex > 18 && sponsorTask == 1)
                info1Text.setText(getString(R.string.task_11_2) + "\n" + getString(R.string.sponsor_reward));
            else if (MainActivity.career.tournamentIndex > 18 && sponsorTask == 2)
                info1Text.setText(getString(R.string.task_12_2) + "\n" + getString(R.string.sponsor_reward));
            else if (MainActivity.career.tournamentIndex > 18 && sponsorTask == 3)
                info1Text.setText(getString(R.string.task_13_2) + "\n" + getString(R.string.sponsor_reward));

            // The amounts line up with the labels set just above. For tournaments up to 18 this is
            // payout, then sponsorPayout. Later it is the task reward from firstRewards,
            // secondRewards or thirdRewards at this tournament index, which advanceTournament adds
            // to popularity, then sponsorPayout. From tournament 19 on the stage payout is not
            // displayed.
            if (MainActivity.career.tournamentIndex <= 18)
                info2Text.setText("$" + payout + "\n$" + sponsorPayout);
            else if (MainActivity.career.tournamentIndex > 18 && sponsorTask == 0)
                info2Text.setText("$" + sponsorPayout);
            else if (MainActivity.career.tournamentIndex > 18 && sponsorTask == 1)
                info2Text.setText(getString(R.string.skills_15) + MainActivity.sponsors.firstRewards[MainActivity.career.tournamentIndex] + "\n$" + sponsorPayout);
            else if (MainActivity.career.tournamentIndex > 18 && sponsorTask == 2)
                info2Text.setText(getString(R.string.skills_15) + MainActivity.sponsors.secondRewards[MainActivity.career.tournamentIndex] + "\n$" + sponsorPayout);
            else if (MainActivity.career.tournamentIndex > 18 && sponsorTask == 3)
                info2Text.setText(getString(R.string.skills_15) + MainActivity.sponsors.thirdRewards[MainActivity.career.tournamentIndex] + "\n$" + sponsorPayout);
        }
    }

    /**
     * Moves the career past the stage that showResults just displayed. It sets that stage's flag
     * and name first, while career.stage still points at it. It then takes one of three paths: the
     * end of a tournament up to 18 (world rating), the end of a tournament 20 or higher (sponsor
     * popularity, analytics, season reset), or any other stage (stage++). It ends by saving, so
     * the advanced state is on disk before any payout is credited.
     */
    private void advanceTournament() {
        // Same guard as showResults; with no event name nothing is advanced and nothing is saved.
        if (MainActivity.tournaments.eventNames[MainActivity.career.tournamentIndex] == null) {
            stageNameText.setText(getString(R.string.restart_game));
            FlurryAgent.logEvent("GAME RESTORED!");
        } else {
            // Resets the reward flag. The payouts for this screen were already computed by
            // showResults, so this only affects later reads.
            adWatched = false;

            // Bound here rather than in onCreate, so flagImage stays null until this branch has
            // run.
            flagImage = findViewById(R.id.flag_image);

            // lastTournament chooses the branch. For 18 or lower the flag and stage name come from
            // tournamentIndex and stage, otherwise from the championship venue at stage 1.
            // getIdentifier returns 0 when no drawable has that name, and setBackgroundResource(0)
            // removes the background.
            if (MainActivity.career.lastTournament <= 18) {
                int id = getResources().getIdentifier(MainActivity.tournaments.
                        nationFiles[MainActivity.career.tournamentIndex][MainActivity.career.stage], "drawable", "com.at2.biathlonmanagerpro");
                flagImage.setBackgroundResource(id);
                flagImage.setVisibility(View.VISIBLE);
                stageNameText.setText(MainActivity.tournaments.stageNames
                        [MainActivity.career.tournamentIndex][MainActivity.career.stage]);
            } else {
                int id = getResources().getIdentifier(MainActivity.tournaments.nationFiles[MainActivity.tournaments.championshipVenueIndex][1], "drawable", "com.at2.biathlonmanagerpro");
                flagImage.setBackgroundResource(id);
                flagImage.setVisibility(View.VISIBLE);
                stageNameText.setText(MainActivity.tournaments.stageNames[MainActivity.tournaments.championshipVenueIndex][1]);
            }

            // Both end-of-tournament tests compare career.stage with stageCount, and stage
            // restarts at 1, so a tournament of 4 stages ends when stage is 4. Tournament 19
            // matches neither end-of-tournament test and always takes the stage++ path.
            if (MainActivity.career.stage == MainActivity.tournaments.stageCount[MainActivity.career.tournamentIndex]
                    && MainActivity.career.tournamentIndex <= 18) {
                // Read by saveState at the end of this method and later by the next button, which
                // then opens SeasonResultsActivity.
                seasonEnded = true;

                // Rating gained is scaled by the share of the maximum tournament rating, where
                // tournamentRaceCount * 60 is that maximum, logged as "Tournament rating, MAX". Example:
                // rankingAtZeroPoints 100, rankingAtMaxPoints 20, tournamentRating 120 and tournamentRaceCount 4 give 80 * 120 /
                // 240 = 40, so worldRating becomes 100 - 40 = 60.
                ratingGain = ((MainActivity.tournaments.rankingAtZeroPoints[MainActivity.career.tournamentIndex]
                        - MainActivity.tournaments.rankingAtMaxPoints[MainActivity.career.tournamentIndex])
                        * MainActivity.career.tournamentRating) / (MainActivity.athlete.tournamentRaceCount * 60);

                // The old rating is kept before it is overwritten, so saveState can store both and
                // the analytics event can report both.
                MainActivity.career.previousWorldRating = MainActivity.career.worldRating;
                // A lower worldRating is the better one: a higher tournamentRating subtracts more
                // from rankingAtZeroPoints.
                MainActivity.career.worldRating = (int) Math.round(MainActivity.tournaments.rankingAtZeroPoints[MainActivity.career.tournamentIndex]
                        - ratingGain);

                // Clamped so worldRating is never below 1, even when ratingGain exceeds
                // rankingAtZeroPoints.
                if (MainActivity.career.worldRating < 1)
                    MainActivity.career.worldRating = 1;
            } else if (MainActivity.career.stage == MainActivity.tournaments.stageCount[MainActivity.career.tournamentIndex]
                    && MainActivity.career.tournamentIndex >= 20) {
                // The completed sponsor task pays half its bonus only for tournament 20, with
                // worldRating at or under entryRankingLimits[21] and at least one European gold. Otherwise
                // the full bonus is paid. sponsorTask here is the value showResults set. A
                // sponsorTask of 0 pays nothing in either case.
                if (MainActivity.career.worldRating <= MainActivity.tournaments.entryRankingLimits[21]
                        && MainActivity.career.tournamentIndex == 20 && MainActivity.season.europeanGold > 0) {
                    // Example for the half bonus: sponsorTask 1 with a firstRewards value of 30 at
                    // tournament 20 adds 15 to popularity.
                    if (sponsorTask == 1)
                        MainActivity.career.popularity = MainActivity.career.popularity + Math.round(MainActivity.sponsors.firstRewards[MainActivity.career.tournamentIndex] / 2);
                    else if (sponsorTask == 2)
                        MainActivity.career.popularity = MainActivity.career.popularity + Math.round(MainActivity.sponsors.secondRewards[MainActivity.career.tournamentIndex] / 2);
                    else if (sponsorTask == 3)
                        MainActivity.career.popularity = MainActivity.career.popularity + Math.round(MainActivity.sponsors.thirdRewards[MainActivity.career.tournamentIndex] / 2);
                } else {
                    // Example for the full bonus: sponsorTask 3 with a thirdRewards value of 30 at
                    // this tournament adds the whole 30 to popularity.
                    if (sponsorTask == 1)
                        MainActivity.career.popularity = MainActivity.career.popularity + MainActivity.sponsors.firstRewards[MainActivity.career.tournamentIndex];
                    else if (sponsorTask == 2)
                        MainActivity.career.popularity = MainActivity.career.popularity + MainActivity.sponsors.secondRewards[MainActivity.career.tournamentIndex];
                    else if (sponsorTask == 3)
                        MainActivity.career.popularity = MainActivity.career.popularity + MainActivity.sponsors.thirdRewards[MainActivity.career.tournamentIndex];
                }

                /*получаем результаты сезона по всем этапам*/

                resultData.put("World rating", String.valueOf(MainActivity.career.worldRating));
                // These keys are analytics parameter names and are sent as they are, so changing a
                // key changes what appears in the event data.
                resultData.put("Tournament", String.valueOf(MainActivity.career.tournamentIndex));
                resultData.put("World rating previous", String.valueOf(MainActivity.career.previousWorldRating));
                resultData.put("Tournament rating", String.valueOf(MainActivity.career.tournamentRating));
                // This is the same denominator as ratingGain above.
                resultData.put("Tournament rating, MAX", String.valueOf(MainActivity.athlete.tournamentRaceCount * 60));
                resultData.put("Tasks done", String.valueOf(MainActivity.sponsors.countCompletedQuests()));
                // Only races 1 to 4 are logged here, although up to six results are shown on the
                // screen.
                resultData.put("Race 1", String.valueOf(MainActivity.career.raceResults[0]));
                resultData.put("Race 2", String.valueOf(MainActivity.career.raceResults[1]));
                resultData.put("Race 3", String.valueOf(MainActivity.career.raceResults[2]));
                resultData.put("Race 4", String.valueOf(MainActivity.career.raceResults[3]));
                // This event is logged only on the path for tournaments 20 and up, once per
                // activity instance.
                FlurryAgent.logEvent("POST Season results", resultData);

                // These are the season's medal counts. The reset that follows does not touch the
                // medal fields, so saveState writes them unchanged.
                medalData.put("Europe: Gold", String.valueOf(MainActivity.season.europeanGold));
                medalData.put("Europe: Silver", String.valueOf(MainActivity.season.europeanSilver));
                medalData.put("Europe: Bronze", String.valueOf(MainActivity.season.europeanBronze));
                medalData.put("World: Gold", String.valueOf(MainActivity.season.worldGold));
                medalData.put("World: Silver", String.valueOf(MainActivity.season.worldSilver));
                medalData.put("World: Bronze", String.valueOf(MainActivity.season.worldBronze));
                medalData.put("Olymp: Gold", String.valueOf(MainActivity.season.olympicGold));
                medalData.put("Olymp: Silver", String.valueOf(MainActivity.season.olympicSilver));
                medalData.put("Olymp: Bronze", String.valueOf(MainActivity.season.olympicBronze));
                FlurryAgent.logEvent("POST Season Medals", medalData);

                // Season counters restart here. career.stage goes back to 1, not 0.
                MainActivity.career.season++;
                MainActivity.career.stage = 1;
                // tournamentRaceCount is also the divisor in the rating formula above, so it must
                // be above zero again by the time another end-of-tournament rating is computed.
                MainActivity.athlete.tournamentRaceCount = 0;
                MainActivity.career.tournamentRating = 0;
                MainActivity.athlete.tournamentHits = 0;

                // The season's training flags are cleared so each one can be earned again in the
                // new season.
                MainActivity.career.shootingTrained = false;
                MainActivity.career.skiingTrained = false;
                MainActivity.career.shootingSkillGained = false;
                MainActivity.career.skiingSkillGained = false;
                MainActivity.career.trainingDone5 = false;

                //обнуляем сезонную статистику
                MainActivity.season.questDone1 = 0;
                MainActivity.season.questDone2 = 0;
                MainActivity.season.questDone3 = 0;
                MainActivity.season.questDone4 = 0;
                MainActivity.season.questDone5 = 0;
                MainActivity.season.questDone6 = 0;
                MainActivity.season.questDone7 = 0;
                MainActivity.season.questDone8 = 0;
                MainActivity.season.questDone9 = 0;
                // All ten quest counters are cleared. saveState writes questDone1 to questDone9
                // under consecutive keys but questDone10 under a separate key, so both places must
                // be kept in step when quest counters change.
                MainActivity.season.questDone10 = 0;
            } else {
                // A normal stage, and every stage of tournament 19, only advances the stage
                // counter and clears the hit count for the next stage. Rating, season and quest
                // fields are left as they are.
                MainActivity.career.stage++;
                MainActivity.athlete.tournamentHits = 0;
            }

            // State is saved right after the advance, before any payout is credited. career.money is
            // only increased, and saved again, by the next button or onPause.
            saveState();
        }
    }

    /**
     * Rewrites the whole SAVE_INFO preferences file from MainActivity's static state. An editor's
     * clear() is applied before its puts when the edit is committed, so any key not written below
     * is removed from the file, including keys another screen may have stored there. Adding a new
     * saved field means adding it here too, or it is wiped on the next save from this screen.
     */
    private void saveState() {
        Context context = getApplicationContext();
        // MODE_PRIVATE limits the file to this app, and the application context ties the
        // preferences to the app rather than to this activity.
        SharedPreferences preferences = context.getSharedPreferences("SAVE_INFO", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();

        // Each value goes under a numbered key. A reader must use the same key and the same type:
        // renaming a key loses the stored value, and reading a long key with getInt throws
        // ClassCastException.
        editor.putInt("var1", MainActivity.career.moneyChange);

        editor.putInt("var2", MainActivity.career.strength);
        editor.putInt("var3", MainActivity.career.strengthChange);
        editor.putInt("var4", MainActivity.career.accuracy);
        editor.putInt("var5",  MainActivity.career.accuracyChange);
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
        editor.putInt("var19", MainActivity.career.currentRace);
        editor.putInt("var20", MainActivity.career.seasonStage);

        // raceResults, stageRaceDistances, stageRaceShootings and stageRaceShotTargets are each
        // saved for all six slots, indexes 0 to 5, matching the six race lines.
        editor.putInt("var21", MainActivity.career.raceResults[0]);
        editor.putInt("var22", MainActivity.career.raceResults[1]);
        editor.putInt("var23", MainActivity.career.raceResults[2]);
        editor.putInt("var24", MainActivity.career.raceResults[3]);
        editor.putInt("var25", MainActivity.career.raceResults[4]);
        editor.putInt("var26", MainActivity.career.raceResults[5]);

        editor.putInt("var27", MainActivity.career.skillPoints);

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

        // money is saved at its current value. When this save runs from advanceTournament, the
        // stage's payout has not been added yet.
        editor.putInt("var40", MainActivity.career.money);

        editor.putInt("var41", MainActivity.athlete.stageRaceShotTargets[0]);
        editor.putInt("var42", MainActivity.athlete.stageRaceShotTargets[1]);
        editor.putInt("var43", MainActivity.athlete.stageRaceShotTargets[2]);
        editor.putInt("var44", MainActivity.athlete.stageRaceShotTargets[3]);
        editor.putInt("var45", MainActivity.athlete.stageRaceShotTargets[4]);
        editor.putInt("var46", MainActivity.athlete.stageRaceShotTargets[5]);

        editor.putInt("var47", MainActivity.athlete.raceDistanceKm);
        editor.putInt("var48", MainActivity.athlete.raceShootingCount);

        // putString with a null value removes the key instead of storing it, so a reader then gets
        // back its own default.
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

        // Times and tick counts are stored with putLong and have to be read back with getLong.
        editor.putLong("var85", MainActivity.athlete.startTime);
        editor.putLong("var86", MainActivity.athlete.roundStartTicks);
        editor.putLong("var87", MainActivity.athlete.sessionTimestamp);
        editor.putLong("var88", MainActivity.athlete.resultTimestamp);
        editor.putString("var89", MainActivity.athlete.roundTitle);

        // stageShotCounts has five saved slots, indexes 0 to 4, unlike the six-slot race arrays
        // above.
        editor.putInt("var101", MainActivity.athlete.stageShotCounts[0]);
        editor.putInt("var102", MainActivity.athlete.stageShotCounts[1]);
        editor.putInt("var103", MainActivity.athlete.stageShotCounts[2]);
        editor.putInt("var104", MainActivity.athlete.stageShotCounts[3]);
        editor.putInt("var105", MainActivity.athlete.stageShotCounts[4]);

        // Fractional factors are stored as whole hundredths, truncated toward zero. A spreadFactor
        // of 0.456 gives 45.6 and is saved as 45, so a reader gets 0.45 back only by dividing by
        // 100.
        editor.putInt("var106", (int) (MainActivity.athlete.spreadFactor * 100));
        editor.putInt("var107", (int) (MainActivity.athlete.jitterFactor * 100));
        editor.putInt("var108", MainActivity.athlete.missTime);
        editor.putInt("var109", MainActivity.athlete.bestTime);

        // achievementFlags[1] to [18] are stored here, [19] to [21] and [30] to [40] further down. Index 0
        // and indexes 22 to 29 are not written, so they do not survive a save.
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

        // Skiing and shooting skill levels are saved for indexes 1 to 15; index 0 of either array
        // is never written.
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

        editor.putLong("var232", MainActivity.season.timeA);
        editor.putLong("var233", MainActivity.season.timeB);
        editor.putLong("var234", MainActivity.season.timeC);
        editor.putLong("var235", MainActivity.season.timeD);
        editor.putLong("var236", MainActivity.season.averageRaceTime);

        editor.putLong("var237", MainActivity.season.bestLapTime);
        editor.putLong("var238", MainActivity.season.checkpointA);
        editor.putLong("var239", MainActivity.season.avgLapTime);
        editor.putLong("var240", MainActivity.season.lapTimeCount);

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

        // legendNames is saved for indexes 1 to 10, and any null entry removes its key, as with
        // the other strings.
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

        // Same hundredths encoding as spreadFactor. An injuryRisk of 0.07 is saved as 7, and any
        // third decimal place is dropped.
        editor.putInt("var292", (int) (MainActivity.career.injuryRoll * 100));
        editor.putInt("var293", (int) (MainActivity.career.injuryRisk * 100));
        editor.putInt("var294", (int) (MainActivity.career.recoverFactor * 100));

        editor.putInt("var295", MainActivity.career.daysPlayed);
        editor.putInt("var296", MainActivity.career.matchesPlayed);
        // saveStage is set to 1 in onCreate, before any of the saves from this screen run.
        editor.putInt("var297", MainActivity.career.saveStage);

        editor.putInt("var298", MainActivity.career.skisLevel);
        editor.putInt("var299", MainActivity.career.rifleLevel);

        editor.putInt("var300", MainActivity.season.bonusJ);

        editor.putInt("var301", MainActivity.season.achievementFlags[19]);
        editor.putInt("var302", MainActivity.season.achievementFlags[20]);
        editor.putInt("var303", MainActivity.season.achievementFlags[21]);

        editor.putInt("var307", MainActivity.season.injuryCount);
        editor.putInt("var308", MainActivity.career.sponsorValue);
        editor.putInt("var309", MainActivity.career.wins);

        // which_activity records which screen to restore. When seasonEnded is true the second put
        // overwrites the first, so a finished tournament up to 18 saves the variant ending in 1.
        // Because seasonEnded only turns true inside advanceTournament, the later save from the
        // watch button also writes that variant.
        editor.putString("which_activity", "FinishTournamentActivity");
        if (seasonEnded) editor.putString("which_activity", "FinishTournamentActivity1");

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

        editor.putInt("var400", MainActivity.athlete.stageRaceStartFormats[0]);
        editor.putInt("var401", MainActivity.athlete.stageRaceStartFormats[1]);
        editor.putInt("var402", MainActivity.athlete.stageRaceStartFormats[2]);
        editor.putInt("var403", MainActivity.athlete.stageRaceStartFormats[3]);
        editor.putInt("var404", MainActivity.athlete.stageRaceStartFormats[4]);
        editor.putInt("var405", MainActivity.athlete.stageRaceStartFormats[5]);
        editor.putInt("var406", MainActivity.athlete.raceStartFormat);
        editor.putLong("var407", MainActivity.athlete.elapsedTicks);
        // These suffixed keys such as var252_1 are separate from var252 to var254 above, which
        // hold other fields.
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

        // ownedItems is saved for indexes 1 to 5 here and 6 to 8 further down, under var800 to
        // var802; index 0 is not written.
        editor.putInt("var451", MainActivity.career.ownedItems[1]);
        editor.putInt("var452", MainActivity.career.ownedItems[2]);
        editor.putInt("var453", MainActivity.career.ownedItems[3]);
        editor.putInt("var454", MainActivity.career.ownedItems[4]);
        editor.putInt("var455", MainActivity.career.ownedItems[5]);

        // ownedVehicles 1 to 7 and ownedProperties 1 to 5 are saved the same way, again leaving
        // out index 0.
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

        // The progression fields that advanceTournament changes are grouped here: worldRating,
        // season, tournamentIndex, stage and the two tournament counters.
        editor.putInt("var700", MainActivity.career.worldRating);
        editor.putInt("var701", MainActivity.career.season);
        editor.putInt("var702", MainActivity.career.tournamentIndex);
        editor.putInt("var703", MainActivity.career.stage);
        editor.putInt("var704", MainActivity.athlete.tournamentRaceCount);
        editor.putInt("var705", MainActivity.athlete.tournamentHits);

        editor.putInt("var710", MainActivity.tournaments.rivalSpeed0To7KmLevel);
        editor.putInt("var711", MainActivity.tournaments.rivalSpeed7To15KmLevel);
        editor.putInt("var712", MainActivity.tournaments.rivalSpeed15To36KmLevel);
        editor.putInt("var713", MainActivity.tournaments.rivalAccuracyProneLevel);
        editor.putInt("var714", MainActivity.tournaments.rivalAccuracyStandLevel);
        editor.putInt("var715", MainActivity.tournaments.rivalFireRateProneLevel);
        editor.putInt("var716", MainActivity.tournaments.rivalFireRateStandLevel);

        editor.putInt("var717", MainActivity.career.previousWorldRating);

        // Sponsor contract fees. stageFee is the base that showResults turns into sponsorPayout.
        editor.putInt("var720", MainActivity.sponsors.stageFee);
        editor.putInt("var721", MainActivity.sponsors.raceWinFee);
        editor.putInt("var722", MainActivity.sponsors.podiumFee);
        editor.putInt("var723", MainActivity.sponsors.seasonBonus);

        editor.putBoolean("var730", MainActivity.career.shootingTrained);
        editor.putBoolean("var731", MainActivity.career.skiingTrained);
        editor.putBoolean("var732", MainActivity.career.shootingSkillGained);
        editor.putBoolean("var733", MainActivity.career.skiingSkillGained);
        editor.putBoolean("var734", MainActivity.career.trainingDone5);

        editor.putInt("var740", MainActivity.season.europeanBronze);
        editor.putInt("var741", MainActivity.season.europeanSilver);
        editor.putInt("var742", MainActivity.season.europeanGold);
        editor.putInt("var743", MainActivity.season.worldBronze);
        editor.putInt("var744", MainActivity.season.worldSilver);
        editor.putInt("var745", MainActivity.season.worldGold);
        editor.putInt("var746", MainActivity.season.olympicBronze);
        editor.putInt("var747", MainActivity.season.olympicSilver);
        editor.putInt("var748", MainActivity.season.olympicGold);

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

        // championshipVenueIndex is saved because advanceTournament uses it to pick the flag and
        // stage name whenever lastTournament is above 18.
        editor.putInt("var760", MainActivity.sponsors.signedSponsor);
        editor.putInt("var761", MainActivity.tournaments.championshipVenueIndex);

        editor.putInt("var762", MainActivity.season.questsDoneSeen);
        editor.putBoolean("var763", MainActivity.season.questsSeen);
        editor.putBoolean("var764", MainActivity.season.freeBonusAvailable);

        editor.putInt("var765", MainActivity.career.talentChoice);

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

        // apply() returns without waiting for the disk write. Reads in this process see the new
        // values at once, but the file is written in the background.
        editor.apply();
    }

    /**
     * Builds a new rewarded ad, starts loading it and returns before the load finishes. When the
     * load succeeds, the offer is shown only if no reward was earned yet and the tournament is
     * between 2 and 18. A failed load only hides the loading text. The callback has the same logic
     * as the one built in onCreate.
     */
    public RewardedAd createRewardedAd() {
        RewardedAd ad = new RewardedAd(this, "ca-app-pub-0000000000000000/0000000000");

        RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // adWatched is read when the load completes, not when it started, so a reward
                // earned in the meantime keeps the offer hidden.
                if (!adWatched) {
                    // Example: tournamentIndex 1 and tournamentIndex 19 are both outside this
                    // range, so the offer stays hidden there even after a successful load.
                    if (MainActivity.career.tournamentIndex > 1
                            && MainActivity.career.tournamentIndex <= 18) {
                        watchButton.setVisibility(View.VISIBLE);
                        arrowImage.setVisibility(View.VISIBLE);
                        watchLayout.setVisibility(View.VISIBLE);
                        videoText.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onRewardedAdFailedToLoad(int i) {
                videoText.setVisibility(View.GONE);
            }
        };

        // The load is asynchronous. The ad returned below reports isLoaded() as false until its
        // load has completed.
        ad.loadAd(new AdRequest.Builder().build(), loadCallback);

        return ad;
    }

    /**
     * Sets up the full-screen result view and starts the ad load. It then runs showResults and
     * advanceTournament in that order and wires the two buttons. Everything on the screen is
     * derived from MainActivity's static state at the moment this runs.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_finish_tournament);

        // addFlags keeps the fullscreen flag set above, so the screen stays on without leaving
        // full screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        new FlurryAgent.Builder().withLogEnabled(true).build(this, "ANALYTICS_API_KEY");

        // Marks the career as having reached this screen. saveState, called from advanceTournament
        // below, writes it together with everything else.
        MainActivity.career.saveStage = 1;

        // Both flags are set before any callback or showResults reads them. As boxed Booleans they
        // would otherwise be null, and unboxing a null would throw.
        keepOpen = adWatched = false;

        // A new instance for this screen. Its ad is only requested further down, and only for
        // tournaments 2 to 18.
        rewardedAd = new RewardedAd(this, "ca-app-pub-0000000000000000/0000000000");

        nextButton = findViewById(R.id.next_screen);
        watchButton = findViewById(R.id.watch_50);
        arrowImage = findViewById(R.id.arrow_movie);
        watchLayout = findViewById(R.id.watch_50_layout);

        race1Text = findViewById(R.id.race1);
        race2Text = findViewById(R.id.race2);
        race3Text = findViewById(R.id.race3);
        race4Text = findViewById(R.id.race4);
        race5Text = findViewById(R.id.race5);
        race6Text = findViewById(R.id.race6);

        ratingText = findViewById(R.id.rating);
        info1Text = findViewById(R.id.info1);
        videoText = findViewById(R.id.video);
        info2Text = findViewById(R.id.info2);

        // The next button's visibility is decided by lastTournament, not tournamentIndex. While
        // the button is hidden, onPause also credits nothing.
        if (MainActivity.tournaments.eventNames[MainActivity.career.lastTournament] == null)
            nextButton.setVisibility(View.GONE);
        else nextButton.setVisibility(View.VISIBLE);

        stageNameText = findViewById(R.id.stage_name);

        // Same logic as the callback in createRewardedAd: the offer appears only after a
        // successful load, only with no reward yet and only for tournaments 2 to 18.
        RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                if (!adWatched) {
                    if (MainActivity.career.tournamentIndex > 1
                            && MainActivity.career.tournamentIndex <= 18) {
                        watchButton.setVisibility(View.VISIBLE);
                        arrowImage.setVisibility(View.VISIBLE);
                        watchLayout.setVisibility(View.VISIBLE);
                        videoText.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onRewardedAdFailedToLoad(int i) {
                videoText.setVisibility(View.GONE);
            }
        };

        // The load is started only for tournaments 2 to 18. videoText stays visible while the ad
        // loads and is hidden by either load callback.
        if (!rewardedAd.isLoaded()) {
            if (MainActivity.career.tournamentIndex > 1 && MainActivity.career.tournamentIndex <= 18) {
                rewardedAd.loadAd(new AdRequest.Builder().build(), loadCallback);
                videoText.setVisibility(View.VISIBLE);
            } else videoText.setVisibility(View.GONE);
        } else {
            videoText.setVisibility(View.GONE);
        }

        // This order is required. showResults sets payout, sponsorPayout and sponsorTask, which
        // advanceTournament and the next button read. It also has to read career.stage before
        // advanceTournament increments or resets it.
        showResults();

        // advanceTournament also saves, so the advanced stage is on disk before the player can
        // press either button.
        advanceTournament();

        // Credits the payouts last computed by showResults, saves, opens the next screen and
        // finishes. finish() makes isFinishing() true, so the onPause that follows skips its own
        // crediting and money is not added twice.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both flags are cleared first, so the pause caused by leaving finishes the
                // activity rather than keeping it open.
                keepOpen = adWatched = false;

                // Example: the last stage of tournament 5 with payout 700 and sponsorPayout 210
                // adds 910 to money and opens SeasonResultsActivity.
                if (seasonEnded && MainActivity.career.tournamentIndex <= 18) {
                    MainActivity.career.money = MainActivity.career.money
                            + payout + sponsorPayout;
                    saveState();

                    Intent intent = new Intent(getApplicationContext(), SeasonResultsActivity.class);
                    startActivity(intent);
                } else if (MainActivity.career.stage == MainActivity.tournaments.stageCount[MainActivity.career.tournamentIndex]
                        && MainActivity.career.tournamentIndex >= 20) {
                    // For the last stage of tournaments 20 and up, only the sponsor payout is
                    // credited. The stage payout is not added. This condition is checked against
                    // career.stage as advanceTournament left it.
                    MainActivity.career.money = MainActivity.career.money + sponsorPayout;
                    saveState();

                    Intent intent = new Intent(getApplicationContext(), SelectTournament2Activity.class);
                    startActivity(intent);
                } else {
                    // Every other case adds both amounts and returns to tournament selection. This
                    // includes normal stages and every stage of tournament 19.
                    MainActivity.career.money = MainActivity.career.money + payout + sponsorPayout;
                    saveState();

                    Intent intent = new Intent(getApplicationContext(), SelectTournament2Activity.class);
                    startActivity(intent);
                }

                finish();
            }
        });

        // Saves first, then sets keepOpen, so the pause caused by the ad covering this screen
        // neither finishes it nor credits money. If no ad is loaded, the tap does nothing beyond
        // the save and the flag.
        watchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveState();

                keepOpen = true;

                if (rewardedAd.isLoaded()) {

                    // Every outcome except opening hides the offer. Only onUserEarnedReward
                    // changes game state.
                    RewardedAdCallback adCallback = new RewardedAdCallback() {
                        @Override
                        public void onRewardedAdClosed() {
                            // The shown ad is replaced by a new one that starts loading. If the ad
                            // was closed without a reward, adWatched is still false, and the new
                            // ad's load callback shows the offer again.
                            rewardedAd = createRewardedAd();

                            watchButton.setVisibility(View.GONE);
                            arrowImage.setVisibility(View.GONE);
                            watchLayout.setVisibility(View.GONE);
                            videoText.setVisibility(View.GONE);
                        }

                        @Override
                        public void onRewardedAdFailedToShow(int errorCode) {
                            watchButton.setVisibility(View.GONE);
                            arrowImage.setVisibility(View.GONE);
                            watchLayout.setVisibility(View.GONE);
                            videoText.setVisibility(View.GONE);
                        }

                        @Override
                        public void onRewardedAdOpened() {
                        }

                        @Override
                        public void onUserEarnedReward(RewardItem adReward) {
                            // Setting adWatched before showResults runs is what makes it apply the
                            // 1.75 multiplier. Example: stagePrizes 400 becomes a payout of 700,
                            // which the next button or onPause then credits.
                            adWatched = true;
                            FlurryAgent.logEvent("Watch - 50%");

                            // The counter is kept in memory here and written to disk by the next
                            // saveState, from the next button or from onPause.
                            MainActivity.career.adWatchCount++;

                            watchButton.setVisibility(View.GONE);
                            arrowImage.setVisibility(View.GONE);
                            watchLayout.setVisibility(View.GONE);
                            videoText.setVisibility(View.GONE);

                            // Recomputes the payouts and refreshes the texts. advanceTournament is
                            // not run again, so the stage is not advanced a second time.
                            showResults();
                        }
                    };

                    rewardedAd.show(FinishTournamentActivity.this,
                            adCallback);
                }
            }
        });
    }

    /**
     * Back does nothing, so the screen can only be left through the next button or by being
     * paused.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Only forwards to the superclass; no ad or analytics session is closed here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs on every pause: the pause that follows the next button's finish, the ad covering the
     * screen, or the app going to the background.
     */
    @Override
    public void onPause() {
        super.onPause();
        // The screen is finished on any pause unless the watch flow set keepOpen. Left any other
        // way than the next button (home, a call), it credits and saves the payouts that the
        // next button would have.
        if (!keepOpen && !isFinishing() && nextButton.getVisibility() == View.VISIBLE) {
            // Credits the same amounts as the next button. The sponsor payout is always added, and
            // the stage payout is left out only for the last stage of a tournament 20 or higher.
            // Unlike the next button, no follow-up screen is opened.
            MainActivity.career.money = MainActivity.career.money + sponsorPayout;
            if (!(MainActivity.career.stage == MainActivity.tournaments.stageCount[MainActivity.career.tournamentIndex]
                    && MainActivity.career.tournamentIndex >= 20))
                MainActivity.career.money = MainActivity.career.money + payout;
            saveState();
        }
        // Finishing here means the result screen is not shown again after any pause other than the
        // ad's, so its payouts cannot be credited a second time from this instance.
        if (!keepOpen) finish();
    }

    /**
     * Nothing is refreshed on resume; the views keep what showResults last set.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Starts the analytics session, which is paired with the onEndSession call in onStop.
     */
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
}
