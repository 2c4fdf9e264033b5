/*
 * Runs the in-game store screen: it shows the player's money and popularity, starts in-app
 * purchases through a Billing object, trades popularity for money and pays out a one-time free
 * bonus. All game state lives in static objects on MainActivity (career, athlete, season,
 * equipment, tournaments, sponsors); this activity changes those objects and then writes every
 * field to the "SAVE_INFO" preferences through saveProgress. A tap in onClick records the chosen
 * product in selectedProduct and sets priceChecked before launching the purchase. Billing later
 * calls onPurchase, which credits the reward, saves, redraws the screen through bindViews and
 * shows a confirmation dialog. onCreate must compute freeBonusAmount and set up billing before its
 * first bindViews call.
 */
package com.at2.biathlonmanagerpro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import billing.Billing;
import billing.Purchase;
import com.flurry.android.FlurryAgent;

/**
 * Acts as both the click listener for every store button and the listener that receives billing
 * callbacks, so one instance links what the user tapped to what billing reports back.
 */
public class BuyActivity extends Activity implements View.OnClickListener, Billing.BillingListener {

    /**
     * Button and layout references are reassigned on every bindViews call; they are valid only
     * after the first bindViews in onCreate.
     */
    Button buyMoney10000Button;
    Button buyMoney25000Button;
    Button buyMoney50000Button;
    Button buyFullPremiumButton;
    Button buyFullPremium2Button;
    Button freeBonusButton;
    Button buyMoney100000Button;
    Button buyMoney330000Button;
    Button spend25popButton;
    Button spend100popButton;
    TextView moneyValue;
    TextView premiumExtraText;
    TextView freeBonusString;
    TextView popularityText;
    LinearLayout fullPremiumLayout;
    LinearLayout fullPremiumLayout2;
    LinearLayout premiumLayout;
    LinearLayout freeBonusLayout;
    LinearLayout layoutMoney330000;
    Button backButton;
    /**
     * Created and set up in onCreate, consulted first in onActivityResult, and disposed in
     * onDestroy; every purchase launch goes through it.
     */
    Billing billing;
    /**
     * Set once in onCreate as 80 + 10 * tournamentIndex, so tournament 3 gives 110 and tournament
     * 0 gives 80; bindViews displays it and the free-bonus tap credits it.
     */
    int freeBonusAmount;

    /**
     * Decides whether onPause closes the screen. It is true while a purchase flow or popularity
     * trade is in progress, so leaving for the purchase UI keeps the activity alive, and false
     * otherwise, so any other pause finishes it. It is a boxed Boolean that onPause unboxes, which
     * is why onCreate sets it to false before anything else can read it.
     */
    Boolean priceChecked;
    /**
     * Product id of the last purchase launched from onClick. onBillingError retries it, and
     * showPurchaseDialog picks its message from this field, not from the product passed to
     * onPurchase.
     */
    String selectedProduct;

    /**
     * Each map collects the five analytics values sent with one product's purchase event; the same
     * keys are overwritten on every purchase, so a map only holds the most recent snapshot.
     */
    Map<String, String> info25000Map = new HashMap<String, String>();
    Map<String, String> info50000Map = new HashMap<String, String>();
    Map<String, String> info100000Map = new HashMap<String, String>();
    Map<String, String> info330000Map = new HashMap<String, String>();
    Map<String, String> infoPremiumIMap = new HashMap<String, String>();
    Map<String, String> infoPremiumIIMap = new HashMap<String, String>();

    /**
     * Writes the entire game state as one snapshot, reading the shared static objects on
     * MainActivity, so it can be called after any change made here. Because the file is cleared
     * first, any key not rewritten below disappears from the save. The loader must read the same
     * keys with the same types (int, long, String or boolean), so a key or type change here must
     * be matched there.
     */
    private void saveProgress() {

        SharedPreferences prefs;
        prefs = getApplicationContext().getSharedPreferences("SAVE_INFO", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = prefs.edit();
        // Clearing first makes the file hold exactly the keys written below and no leftover
        // entries from earlier saves.
        ed.clear();
        // Key numbers follow no field order and have gaps (money is var40, for example), so each
        // key must be kept exactly as written for existing saves to load.
        ed.putInt("var1", MainActivity.career.moneyChange);
        ed.putInt("var2", MainActivity.career.strength);
        ed.putInt("var3", MainActivity.career.strengthChange);
        ed.putInt("var4", MainActivity.career.accuracy);
        ed.putInt("var5", MainActivity.career.accuracyChange);
        ed.putInt("var6", MainActivity.career.concentration);
        ed.putInt("var7", MainActivity.career.maxConcentration);
        ed.putInt("var8", MainActivity.career.concentrationChange);
        ed.putInt("var9", MainActivity.career.focus);
        ed.putInt("var10", MainActivity.career.confidence);
        ed.putInt("var11", MainActivity.career.focusChange);
        ed.putInt("var12", MainActivity.career.energy);
        ed.putInt("var13", MainActivity.career.maxEnergy);
        ed.putInt("var14", MainActivity.career.energyChange);
        ed.putInt("var15", MainActivity.career.tournamentRating);
        ed.putInt("var16", MainActivity.career.trainingLevel);
        ed.putInt("var17", MainActivity.career.happiness);
        ed.putInt("var18", MainActivity.career.supportLevel);
        ed.putInt("var19", MainActivity.career.currentRace);
        ed.putInt("var20", MainActivity.career.seasonStage);
        // All six race result slots, indices 0 to 5, are stored, one key each, in index order.
        ed.putInt("var21", MainActivity.career.raceResults[0]);
        ed.putInt("var22", MainActivity.career.raceResults[1]);
        ed.putInt("var23", MainActivity.career.raceResults[2]);
        ed.putInt("var24", MainActivity.career.raceResults[3]);
        ed.putInt("var25", MainActivity.career.raceResults[4]);
        ed.putInt("var26", MainActivity.career.raceResults[5]);
        ed.putInt("var27", MainActivity.career.skillPoints);
        // The per-stage race distance, shooting and target arrays are saved at indices 0 to 5,
        // giving six keys per array.
        ed.putInt("var28", MainActivity.athlete.stageRaceDistances[0]);
        ed.putInt("var29", MainActivity.athlete.stageRaceDistances[1]);
        ed.putInt("var30", MainActivity.athlete.stageRaceDistances[2]);
        ed.putInt("var31", MainActivity.athlete.stageRaceDistances[3]);
        ed.putInt("var32", MainActivity.athlete.stageRaceDistances[4]);
        ed.putInt("var33", MainActivity.athlete.stageRaceDistances[5]);
        ed.putInt("var34", MainActivity.athlete.stageRaceShootings[0]);
        ed.putInt("var35", MainActivity.athlete.stageRaceShootings[1]);
        ed.putInt("var36", MainActivity.athlete.stageRaceShootings[2]);
        ed.putInt("var37", MainActivity.athlete.stageRaceShootings[3]);
        ed.putInt("var38", MainActivity.athlete.stageRaceShootings[4]);
        ed.putInt("var39", MainActivity.athlete.stageRaceShootings[5]);
        ed.putInt("var40", MainActivity.career.money);
        ed.putInt("var41", MainActivity.athlete.stageRaceShotTargets[0]);
        // Fractional factors are stored as ints scaled by 100 and truncated, so 0.756 is saved as
        // 75 and anything finer than hundredths is lost; the loader must divide by 100.
        ed.putInt("var42", MainActivity.athlete.stageRaceShotTargets[1]);
        ed.putInt("var43", MainActivity.athlete.stageRaceShotTargets[2]);
        ed.putInt("var44", MainActivity.athlete.stageRaceShotTargets[3]);
        ed.putInt("var45", MainActivity.athlete.stageRaceShotTargets[4]);
        ed.putInt("var46", MainActivity.athlete.stageRaceShotTargets[5]);
        ed.putInt("var47", MainActivity.athlete.raceDistanceKm);
        ed.putInt("var48", MainActivity.athlete.raceShootingCount);
        // String fields go through putString; a null value is accepted by the editor and stored as
        // a missing value.
        ed.putString("var49", MainActivity.athlete.difficultyLevel);
        ed.putInt("var50", MainActivity.athlete.weatherLevel);
        ed.putString("var51", MainActivity.athlete.separator);
        ed.putInt("var52", MainActivity.athlete.lapIndex);
        ed.putInt("var53", MainActivity.athlete.maxStamina);
        ed.putInt("var54", MainActivity.athlete.speedLevel);
        ed.putInt("var55", MainActivity.athlete.maxEnergy);
        ed.putInt("var56", MainActivity.athlete.rhythmLevel);
        ed.putInt("var57", MainActivity.athlete.maxBreath);
        ed.putInt("var58", MainActivity.athlete.skillLevel);
        ed.putInt("var59", MainActivity.athlete.maxFocus);
        ed.putInt("var60", MainActivity.athlete.targetIndex);
        ed.putInt("var61", MainActivity.athlete.fieldSize);
        ed.putInt("var62", MainActivity.athlete.hitCount);
        ed.putInt("var63", MainActivity.athlete.missCount);
        ed.putInt("var64", MainActivity.athlete.reloadCount);
        ed.putInt("var65", MainActivity.athlete.penaltyCount);
        ed.putInt("var66", MainActivity.athlete.sprintCount);
        ed.putInt("var67", MainActivity.athlete.skiDistance);
        ed.putInt("var68", MainActivity.athlete.restCount);
        ed.putInt("var69", MainActivity.athlete.fatigueLevel);
        ed.putInt("var70", MainActivity.athlete.crowdMood);
        ed.putInt("var71", MainActivity.athlete.gustStrength);
        ed.putInt("var72", MainActivity.athlete.shotsFired);
        ed.putInt("var73", MainActivity.athlete.startPosition);
        ed.putInt("var74", MainActivity.athlete.finishPosition);
        ed.putInt("var75", MainActivity.athlete.rankLeader);
        ed.putInt("var76", MainActivity.athlete.rankCurrent);
        ed.putInt("var77", MainActivity.athlete.gapTime);
        ed.putInt("var78", MainActivity.athlete.roundNumber);
        ed.putInt("var79", MainActivity.athlete.roundLimit);
        ed.putInt("var80", MainActivity.athlete.bonusTime);
        ed.putInt("var81", MainActivity.athlete.shootingTime);
        ed.putInt("var82", MainActivity.athlete.courseVariant);
        ed.putInt("var83", MainActivity.athlete.courseOffset);
        ed.putInt("var84", MainActivity.athlete.sideWindIndex);
        // Tick and timestamp fields are longs and need putLong; writing them with putInt would not
        // compile without narrowing them.
        ed.putLong("var85", MainActivity.athlete.startTime);
        ed.putLong("var86", MainActivity.athlete.roundStartTicks);
        ed.putLong("var87", MainActivity.athlete.sessionTimestamp);
        ed.putLong("var88", MainActivity.athlete.resultTimestamp);
        ed.putString("var89", MainActivity.athlete.roundTitle);
        // Only indices 0 to 4 of stageShotCounts are saved, five keys, unlike the six-entry stage
        // arrays above.
        ed.putInt("var101", MainActivity.athlete.stageShotCounts[0]);
        ed.putInt("var102", MainActivity.athlete.stageShotCounts[1]);
        ed.putInt("var103", MainActivity.athlete.stageShotCounts[2]);
        ed.putInt("var104", MainActivity.athlete.stageShotCounts[3]);
        ed.putInt("var105", MainActivity.athlete.stageShotCounts[4]);
        ed.putInt("var106", (int) (MainActivity.athlete.spreadFactor * 100.0));
        ed.putInt("var107", (int) (MainActivity.athlete.jitterFactor * 100.0));
        ed.putInt("var108", MainActivity.athlete.missTime);
        ed.putInt("var109", MainActivity.athlete.bestTime);
        // Achievement flags are saved starting at index 1, here from 1 to 18, then 19 to 21 and 30
        // to 40 further down; index 0 and 22 to 29 are not written.
        ed.putInt("var110", MainActivity.season.achievementFlags[1]);
        ed.putInt("var111", MainActivity.season.achievementFlags[2]);
        ed.putInt("var112", MainActivity.season.achievementFlags[3]);
        ed.putInt("var113", MainActivity.season.achievementFlags[4]);
        ed.putInt("var114", MainActivity.season.achievementFlags[5]);
        ed.putInt("var115", MainActivity.season.achievementFlags[6]);
        ed.putInt("var116", MainActivity.season.achievementFlags[7]);
        ed.putInt("var117", MainActivity.season.achievementFlags[8]);
        ed.putInt("var118", MainActivity.season.achievementFlags[9]);
        ed.putInt("var119", MainActivity.season.achievementFlags[10]);
        ed.putInt("var120", MainActivity.season.achievementFlags[11]);
        ed.putInt("var121", MainActivity.season.achievementFlags[12]);
        ed.putInt("var122", MainActivity.season.achievementFlags[13]);
        ed.putInt("var123", MainActivity.season.achievementFlags[14]);
        ed.putInt("var124", MainActivity.season.achievementFlags[15]);
        ed.putInt("var125", MainActivity.season.achievementFlags[16]);
        ed.putInt("var126", MainActivity.season.achievementFlags[17]);
        ed.putInt("var127", MainActivity.season.achievementFlags[18]);
        // Skiing and shooting skill levels are saved for indices 1 to 15 only, under var176–var190
        // and var191–var205.
        ed.putInt("var176", MainActivity.equipment.skiingSkillLevels[1]);
        ed.putInt("var177", MainActivity.equipment.skiingSkillLevels[2]);
        ed.putInt("var178", MainActivity.equipment.skiingSkillLevels[3]);
        ed.putInt("var179", MainActivity.equipment.skiingSkillLevels[4]);
        ed.putInt("var180", MainActivity.equipment.skiingSkillLevels[5]);
        ed.putInt("var181", MainActivity.equipment.skiingSkillLevels[6]);
        ed.putInt("var182", MainActivity.equipment.skiingSkillLevels[7]);
        ed.putInt("var183", MainActivity.equipment.skiingSkillLevels[8]);
        ed.putInt("var184", MainActivity.equipment.skiingSkillLevels[9]);
        ed.putInt("var185", MainActivity.equipment.skiingSkillLevels[10]);
        ed.putInt("var186", MainActivity.equipment.skiingSkillLevels[11]);
        ed.putInt("var187", MainActivity.equipment.skiingSkillLevels[12]);
        ed.putInt("var188", MainActivity.equipment.skiingSkillLevels[13]);
        ed.putInt("var189", MainActivity.equipment.skiingSkillLevels[14]);
        ed.putInt("var190", MainActivity.equipment.skiingSkillLevels[15]);
        ed.putInt("var191", MainActivity.equipment.shootingSkillLevels[1]);
        ed.putInt("var192", MainActivity.equipment.shootingSkillLevels[2]);
        ed.putInt("var193", MainActivity.equipment.shootingSkillLevels[3]);
        ed.putInt("var194", MainActivity.equipment.shootingSkillLevels[4]);
        ed.putInt("var195", MainActivity.equipment.shootingSkillLevels[5]);
        ed.putInt("var196", MainActivity.equipment.shootingSkillLevels[6]);
        ed.putInt("var197", MainActivity.equipment.shootingSkillLevels[7]);
        ed.putInt("var198", MainActivity.equipment.shootingSkillLevels[8]);
        ed.putInt("var199", MainActivity.equipment.shootingSkillLevels[9]);
        ed.putInt("var200", MainActivity.equipment.shootingSkillLevels[10]);
        ed.putInt("var201", MainActivity.equipment.shootingSkillLevels[11]);
        ed.putInt("var202", MainActivity.equipment.shootingSkillLevels[12]);
        ed.putInt("var203", MainActivity.equipment.shootingSkillLevels[13]);
        ed.putInt("var204", MainActivity.equipment.shootingSkillLevels[14]);
        ed.putInt("var205", MainActivity.equipment.shootingSkillLevels[15]);
        // Season statistics follow as plain ints; the later time and lap fields switch to putLong
        // from var232 to var240.
        ed.putInt("var206", MainActivity.season.raceCount);
        ed.putInt("var207", MainActivity.season.scoreA2);
        ed.putInt("var208", MainActivity.season.targetsHit);
        ed.putInt("var209", MainActivity.season.kmSkied);
        ed.putInt("var210", MainActivity.season.scoreD);
        ed.putInt("var211", MainActivity.season.pointsScored);
        ed.putInt("var212", MainActivity.season.restSpending);
        ed.putInt("var213", MainActivity.season.scoreG);
        ed.putInt("var214", MainActivity.season.countE);
        ed.putInt("var215", MainActivity.season.countF);
        ed.putInt("var216", MainActivity.season.trainingStarted);
        ed.putInt("var217", MainActivity.season.countB);
        ed.putInt("var218", MainActivity.season.countC);
        ed.putInt("var219", MainActivity.season.countD);
        ed.putInt("var220", MainActivity.season.streakA);
        ed.putInt("var221", MainActivity.season.streakC);
        ed.putInt("var222", MainActivity.season.streakD);
        ed.putInt("var223", MainActivity.season.streakE);
        ed.putInt("var224", MainActivity.season.streakF);
        ed.putInt("var225", MainActivity.season.streakG);
        ed.putInt("var226", MainActivity.season.streakH);
        ed.putInt("var227", MainActivity.season.streakI);
        ed.putInt("var228", MainActivity.season.streakJ);
        ed.putInt("var229", MainActivity.season.streakK);
        ed.putInt("var230", MainActivity.season.streakL);
        ed.putInt("var231", MainActivity.season.streakB);
        ed.putLong("var232", MainActivity.season.timeA);
        ed.putLong("var233", MainActivity.season.timeB);
        ed.putLong("var234", MainActivity.season.timeC);
        ed.putLong("var235", MainActivity.season.timeD);
        ed.putLong("var236", MainActivity.season.averageRaceTime);
        ed.putLong("var237", MainActivity.season.bestLapTime);
        ed.putLong("var238", MainActivity.season.checkpointA);
        ed.putLong("var239", MainActivity.season.avgLapTime);
        ed.putLong("var240", MainActivity.season.lapTimeCount);
        ed.putInt("var241", MainActivity.season.bestSprintPlace);
        ed.putInt("var242", MainActivity.season.bestPursuitPlace);
        ed.putInt("var243", MainActivity.season.bestMassStartPlace);
        ed.putInt("var244", MainActivity.season.bestIndividualPlace);
        ed.putInt("var245", MainActivity.season.averagePlace);
        ed.putInt("var246", MainActivity.season.bestWorldCupPlace);
        ed.putInt("var247", MainActivity.season.bestOlympicPlace);
        ed.putInt("var248", MainActivity.season.bestChampionshipPlace);
        ed.putInt("var249", MainActivity.season.bestSeasonPlace);
        ed.putInt("var250", MainActivity.season.bestPlace);
        ed.putInt("var251", MainActivity.season.comboAverage);
        ed.putInt("var252", MainActivity.season.avgRank);
        ed.putInt("var253", MainActivity.season.comboSum);
        ed.putInt("var254", MainActivity.season.bronzeMedals);
        ed.putInt("var255", MainActivity.season.questDone1);
        ed.putInt("var256", MainActivity.season.questDone2);
        ed.putInt("var257", MainActivity.season.questDone3);
        ed.putInt("var258", MainActivity.season.questDone4);
        ed.putInt("var259", MainActivity.season.questDone5);
        ed.putInt("var260", MainActivity.season.questDone6);
        ed.putInt("var261", MainActivity.season.questDone7);
        ed.putInt("var262", MainActivity.season.questDone8);
        ed.putInt("var263", MainActivity.season.questDone9);
        ed.putInt("var264", MainActivity.season.roundsWon);
        // Legend names at indices 1 to 10 are stored as strings under var265–var274.
        ed.putString("var265", MainActivity.season.legendNames[1]);
        ed.putString("var266", MainActivity.season.legendNames[2]);
        ed.putString("var267", MainActivity.season.legendNames[3]);
        ed.putString("var268", MainActivity.season.legendNames[4]);
        ed.putString("var269", MainActivity.season.legendNames[5]);
        ed.putString("var270", MainActivity.season.legendNames[6]);
        ed.putString("var271", MainActivity.season.legendNames[7]);
        ed.putString("var272", MainActivity.season.legendNames[8]);
        ed.putString("var273", MainActivity.season.legendNames[9]);
        ed.putString("var274", MainActivity.season.legendNames[10]);
        ed.putInt("var285", MainActivity.season.hallOfFameOpened);
        ed.putInt("var286", MainActivity.season.bonusI);
        ed.putInt("var287", MainActivity.career.injuryResistanceLevel);
        ed.putInt("var288", MainActivity.career.skiingCoachLevel);
        ed.putInt("var289", MainActivity.career.shootingCoachLevel);
        ed.putInt("var290", MainActivity.career.injuryPending);
        ed.putInt("var291", MainActivity.career.bonusTraining);
        // Same scaling by 100 as the athlete factors: an injury risk of 0.125 is saved as 12.
        ed.putInt("var292", (int) (MainActivity.career.injuryRoll * 100.0));
        ed.putInt("var293", (int) (MainActivity.career.injuryRisk * 100.0));
        ed.putInt("var294", (int) (MainActivity.career.recoverFactor * 100.0));
        ed.putInt("var295", MainActivity.career.daysPlayed);
        ed.putInt("var296", MainActivity.career.matchesPlayed);
        // saveStage was set to 1 in onCreate, so saves made from this screen carry that stage
        // value.
        ed.putInt("var297", MainActivity.career.saveStage);
        ed.putInt("var298", MainActivity.career.skisLevel);
        ed.putInt("var299", MainActivity.career.rifleLevel);
        ed.putInt("var300", MainActivity.season.bonusJ);
        ed.putInt("var301", MainActivity.season.achievementFlags[19]);
        ed.putInt("var302", MainActivity.season.achievementFlags[20]);
        ed.putInt("var303", MainActivity.season.achievementFlags[21]);
        ed.putInt("var307", MainActivity.season.injuryCount);
        ed.putInt("var308", MainActivity.career.sponsorValue);
        ed.putInt("var309", MainActivity.career.wins);
        // Stores a fixed screen name under "which_activity" rather than this activity's name;
        // whatever reads this key gets that fixed value from every save made here.
        ed.putString("which_activity", "EquipmentActivity");
        ed.putInt("var320", MainActivity.career.lastTournament);
        ed.putInt("var321", MainActivity.athlete.worstTime);
        ed.putInt("var322", MainActivity.athlete.averageTime);
        ed.putInt("var323", MainActivity.career.day);
        ed.putInt("var324", MainActivity.career.fanMood);
        ed.putInt("var325", MainActivity.career.sponsorBonus);
        ed.putInt("var326", MainActivity.career.pressLevel);
        ed.putString("var327", MainActivity.career.injuryText);
        ed.putInt("var328", MainActivity.career.popularity);
        ed.putInt("var370", MainActivity.career.ratingPromptState);
        ed.putInt("var371", MainActivity.career.careerCount);
        ed.putBoolean("var372", MainActivity.career.purchased);
        ed.putBoolean("var373", MainActivity.career.premium);
        ed.putBoolean("var375", MainActivity.athlete.isPaused);
        ed.putBoolean("var380", MainActivity.career.hasSkiBoots);
        ed.putBoolean("var381", MainActivity.career.hasRifle);
        ed.putBoolean("var382", MainActivity.career.hasHelmet);
        ed.putBoolean("var383", MainActivity.career.hasSuit);
        ed.putBoolean("var384", MainActivity.career.hasGloves);
        ed.putBoolean("var385", MainActivity.career.hasCoach);
        ed.putBoolean("var386", MainActivity.career.hasMassage);
        ed.putInt("var400", MainActivity.athlete.stageRaceStartFormats[0]);
        ed.putInt("var401", MainActivity.athlete.stageRaceStartFormats[1]);
        ed.putInt("var402", MainActivity.athlete.stageRaceStartFormats[2]);
        ed.putInt("var403", MainActivity.athlete.stageRaceStartFormats[3]);
        ed.putInt("var404", MainActivity.athlete.stageRaceStartFormats[4]);
        ed.putInt("var405", MainActivity.athlete.stageRaceStartFormats[5]);
        ed.putInt("var406", MainActivity.athlete.raceStartFormat);
        ed.putLong("var407", MainActivity.athlete.elapsedTicks);
        // Keys with a "_1" suffix are separate keys from var252, var253 and var254, so both
        // versions coexist in the file.
        ed.putInt("var252_1", MainActivity.season.elapsedSum);
        ed.putInt("var253_1", MainActivity.season.firstRunBonus);
        ed.putInt("var254_1", MainActivity.season.firstRunLimit);
        // Premium state is spread across several booleans (var372, var373, var420, var421,
        // var425); bindViews reads premium and premiumPack2 to choose which offers to show.
        ed.putBoolean("var420", MainActivity.career.isPremium);
        ed.putBoolean("var421", MainActivity.career.isPremiumPlus);
        ed.putInt("var422", MainActivity.season.winsA);
        ed.putInt("var423", MainActivity.season.winsB);
        ed.putBoolean("var425", MainActivity.career.premiumPack2);
        ed.putInt("var426", MainActivity.career.moneySpent);
        ed.putInt("var427", MainActivity.career.adsWatched);
        ed.putInt("var428", MainActivity.career.adWatchCount);
        ed.putInt("var429", MainActivity.career.popularitySpent);
        ed.putInt("var430", MainActivity.career.trainingSessions);
        ed.putInt("var431", MainActivity.career.campSessions);
        ed.putInt("var435", MainActivity.career.gymSessions);
        ed.putInt("var436", MainActivity.career.clinicSessions);
        ed.putInt("var437", MainActivity.career.poolSessions);
        ed.putInt("var450", MainActivity.career.happinessBonus);
        // Owned items, vehicles and properties are saved from index 1; items 6 to 8 are written
        // later as var800–var802.
        ed.putInt("var451", MainActivity.career.ownedItems[1]);
        ed.putInt("var452", MainActivity.career.ownedItems[2]);
        ed.putInt("var453", MainActivity.career.ownedItems[3]);
        ed.putInt("var454", MainActivity.career.ownedItems[4]);
        ed.putInt("var455", MainActivity.career.ownedItems[5]);
        ed.putInt("var461", MainActivity.career.ownedVehicles[1]);
        ed.putInt("var462", MainActivity.career.ownedVehicles[2]);
        ed.putInt("var463", MainActivity.career.ownedVehicles[3]);
        ed.putInt("var464", MainActivity.career.ownedVehicles[4]);
        ed.putInt("var465", MainActivity.career.ownedVehicles[5]);
        ed.putInt("var466", MainActivity.career.ownedVehicles[6]);
        ed.putInt("var467", MainActivity.career.ownedVehicles[7]);
        ed.putInt("var471", MainActivity.career.ownedProperties[1]);
        ed.putInt("var472", MainActivity.career.ownedProperties[2]);
        ed.putInt("var473", MainActivity.career.ownedProperties[3]);
        ed.putInt("var474", MainActivity.career.ownedProperties[4]);
        ed.putInt("var475", MainActivity.career.ownedProperties[5]);
        ed.putInt("var480", MainActivity.athlete.timeScale);
        ed.putInt("var481", MainActivity.athlete.speedScale);
        ed.putInt("var482", MainActivity.athlete.rangeOffset);
        ed.putInt("var483", MainActivity.athlete.targetPhase);
        ed.putBoolean("var490", MainActivity.season.rewardClaimed);
        ed.putBoolean("var491", MainActivity.season.rewardClaimed2);
        ed.putInt("var492", MainActivity.career.bonusStreak);
        ed.putInt("var493", MainActivity.career.bestStreak);
        ed.putBoolean("var500", MainActivity.career.normalWaxBought);
        ed.putBoolean("var501", MainActivity.career.specialWaxBought);
        ed.putBoolean("var502", MainActivity.career.normalDrinkBought);
        ed.putBoolean("var503", MainActivity.career.specialDrinkBought);
        ed.putInt("var504", MainActivity.athlete.waxPurchases);
        ed.putInt("var505", MainActivity.athlete.drinkPurchases);
        ed.putInt("var600", MainActivity.career.speed0To7KmLevel);
        ed.putInt("var601", MainActivity.career.speed7To15KmLevel);
        ed.putInt("var602", MainActivity.career.speed15To36KmLevel);
        ed.putInt("var603", MainActivity.career.heartRateLevel);
        ed.putInt("var604", MainActivity.career.accuracyProneLevel);
        ed.putInt("var605", MainActivity.career.accuracyStandLevel);
        ed.putInt("var606", MainActivity.career.fireRateProneLevel);
        ed.putInt("var607", MainActivity.career.fireRateStandLevel);
        ed.putInt("var608", MainActivity.career.fitnessLimit);
        ed.putBoolean("var609", MainActivity.athlete.relaxationUsed);
        ed.putInt("var610", MainActivity.career.activeSkiingSkillCount);
        ed.putInt("var611", MainActivity.career.maxSkiingSkills);
        ed.putInt("var612", MainActivity.career.activeShootingSkillCount);
        ed.putInt("var613", MainActivity.career.maxShootingSkills);
        ed.putBoolean("var620", MainActivity.career.skiingSkill1Active);
        ed.putBoolean("var621", MainActivity.career.skiingSkill2Active);
        ed.putBoolean("var622", MainActivity.career.skiingSkill3Active);
        ed.putBoolean("var623", MainActivity.career.skiingSkill4Active);
        ed.putBoolean("var624", MainActivity.career.skiingSkill5Active);
        ed.putBoolean("var625", MainActivity.career.skiingSkill6Active);
        ed.putBoolean("var626", MainActivity.career.skiingSkill7Active);
        ed.putBoolean("var627", MainActivity.career.skiingSkill8Active);
        ed.putBoolean("var628", MainActivity.career.skiingSkill9Active);
        ed.putBoolean("var629", MainActivity.career.skiingSkill10Active);
        ed.putBoolean("var630", MainActivity.career.skiingSkill11Active);
        ed.putBoolean("var631", MainActivity.career.skiingSkill12Active);
        ed.putBoolean("var632", MainActivity.career.skiingSkill13Active);
        ed.putBoolean("var633", MainActivity.career.skiingSkill14Active);
        ed.putBoolean("var634", MainActivity.career.skiingSkill15Active);
        ed.putBoolean("var650", MainActivity.career.shootingSkill1Active);
        ed.putBoolean("var651", MainActivity.career.shootingSkill2Active);
        ed.putBoolean("var652", MainActivity.career.shootingSkill3Active);
        ed.putBoolean("var653", MainActivity.career.shootingSkill4Active);
        ed.putBoolean("var654", MainActivity.career.shootingSkill5Active);
        ed.putBoolean("var655", MainActivity.career.shootingSkill6Active);
        ed.putBoolean("var656", MainActivity.career.shootingSkill7Active);
        ed.putBoolean("var657", MainActivity.career.shootingSkill8Active);
        ed.putBoolean("var658", MainActivity.career.shootingSkill9Active);
        ed.putBoolean("var659", MainActivity.career.shootingSkill10Active);
        ed.putBoolean("var660", MainActivity.career.shootingSkill11Active);
        ed.putBoolean("var661", MainActivity.career.shootingSkill12Active);
        ed.putBoolean("var662", MainActivity.career.shootingSkill13Active);
        ed.putBoolean("var663", MainActivity.career.shootingSkill14Active);
        ed.putBoolean("var664", MainActivity.career.shootingSkill15Active);
        // Tournament, rival, sponsor and medal fields below are shared with other screens through
        // MainActivity, so each value saved here is whatever those screens last set.
        ed.putInt("var700", MainActivity.career.worldRating);
        ed.putInt("var701", MainActivity.career.season);
        ed.putInt("var702", MainActivity.career.tournamentIndex);
        ed.putInt("var703", MainActivity.career.stage);
        ed.putInt("var704", MainActivity.athlete.tournamentRaceCount);
        ed.putInt("var705", MainActivity.athlete.tournamentHits);
        ed.putInt("var710", MainActivity.tournaments.rivalSpeed0To7KmLevel);
        ed.putInt("var711", MainActivity.tournaments.rivalSpeed7To15KmLevel);
        ed.putInt("var712", MainActivity.tournaments.rivalSpeed15To36KmLevel);
        ed.putInt("var713", MainActivity.tournaments.rivalAccuracyProneLevel);
        ed.putInt("var714", MainActivity.tournaments.rivalAccuracyStandLevel);
        ed.putInt("var715", MainActivity.tournaments.rivalFireRateProneLevel);
        ed.putInt("var716", MainActivity.tournaments.rivalFireRateStandLevel);
        ed.putInt("var717", MainActivity.career.previousWorldRating);
        ed.putInt("var720", MainActivity.sponsors.stageFee);
        ed.putInt("var721", MainActivity.sponsors.raceWinFee);
        ed.putInt("var722", MainActivity.sponsors.podiumFee);
        ed.putInt("var723", MainActivity.sponsors.seasonBonus);
        ed.putBoolean("var730", MainActivity.career.shootingTrained);
        ed.putBoolean("var731", MainActivity.career.skiingTrained);
        ed.putBoolean("var732", MainActivity.career.shootingSkillGained);
        ed.putBoolean("var733", MainActivity.career.skiingSkillGained);
        ed.putBoolean("var734", MainActivity.career.trainingDone5);
        ed.putInt("var740", MainActivity.season.europeanBronze);
        ed.putInt("var741", MainActivity.season.europeanSilver);
        ed.putInt("var742", MainActivity.season.europeanGold);
        ed.putInt("var743", MainActivity.season.worldBronze);
        ed.putInt("var744", MainActivity.season.worldSilver);
        ed.putInt("var745", MainActivity.season.worldGold);
        ed.putInt("var746", MainActivity.season.olympicBronze);
        ed.putInt("var747", MainActivity.season.olympicSilver);
        ed.putInt("var748", MainActivity.season.olympicGold);
        ed.putInt("var749", MainActivity.season.achievementFlags[30]);
        ed.putInt("var750", MainActivity.season.achievementFlags[31]);
        ed.putInt("var751", MainActivity.season.achievementFlags[32]);
        ed.putInt("var752", MainActivity.season.achievementFlags[33]);
        ed.putInt("var753", MainActivity.season.achievementFlags[34]);
        ed.putInt("var754", MainActivity.season.achievementFlags[35]);
        ed.putInt("var755", MainActivity.season.achievementFlags[36]);
        ed.putInt("var756", MainActivity.season.achievementFlags[37]);
        ed.putInt("var757", MainActivity.season.achievementFlags[38]);
        ed.putInt("var758", MainActivity.season.achievementFlags[39]);
        ed.putInt("var759", MainActivity.season.achievementFlags[40]);
        ed.putInt("var760", MainActivity.sponsors.signedSponsor);
        ed.putInt("var761", MainActivity.tournaments.championshipVenueIndex);
        ed.putInt("var762", MainActivity.season.questsDoneSeen);
        ed.putBoolean("var763", MainActivity.season.questsSeen);
        ed.putBoolean("var764", MainActivity.season.freeBonusAvailable);
        ed.putInt("var765", MainActivity.career.talentChoice);
        ed.putString("var770", MainActivity.career.playerName);
        ed.putString("var771", MainActivity.career.countryName);
        ed.putInt("var772", MainActivity.career.maxTournamentIndex);
        ed.putInt("var775", MainActivity.sponsors.offer1StageFeeFactor);
        ed.putInt("var776", MainActivity.sponsors.offer2StageFeeFactor);
        ed.putInt("var777", MainActivity.sponsors.offer1WinFeeFactor);
        ed.putInt("var778", MainActivity.sponsors.offer2PodiumFeeFactor);
        ed.putInt("var779", MainActivity.sponsors.offer1BonusFactor);
        ed.putInt("var780", MainActivity.sponsors.offer2BonusFactor);
        ed.putInt("var800", MainActivity.career.ownedItems[6]);
        ed.putInt("var801", MainActivity.career.ownedItems[7]);
        ed.putInt("var802", MainActivity.career.ownedItems[8]);
        ed.putInt("var810", MainActivity.season.questDone10);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // calling this often, as the store does after each change, does not block the UI thread.
        ed.apply();
    }

    /**
     * Billing gets the result first; only results it does not handle (it returns false) are passed
     * on to the default activity handling.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!billing.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Attaches this activity as the click listener for all ten buttons, stores the view
     * references, and redraws texts and offer visibility from the current career and season state.
     * It runs on create and again after every change, so it must stay safe to repeat;
     * setOnClickListener replaces the previous listener rather than adding another one.
     */
    private void bindViews() {

        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.buy_money_10000).setOnClickListener(this);
        findViewById(R.id.buy_money_25000).setOnClickListener(this);
        findViewById(R.id.buy_money_50000).setOnClickListener(this);
        findViewById(R.id.buy_money_100000).setOnClickListener(this);
        findViewById(R.id.buy_money_330000).setOnClickListener(this);
        findViewById(R.id.buy_full_premium).setOnClickListener(this);
        findViewById(R.id.buy_full_premium2).setOnClickListener(this);
        findViewById(R.id.spend_25pop).setOnClickListener(this);
        findViewById(R.id.spend_100pop).setOnClickListener(this);
        findViewById(R.id.free_bonus).setOnClickListener(this);

        backButton = (Button) findViewById(R.id.back);
        buyMoney10000Button = (Button) findViewById(R.id.buy_money_10000);
        buyMoney25000Button = (Button) findViewById(R.id.buy_money_25000);
        buyMoney50000Button = (Button) findViewById(R.id.buy_money_50000);
        buyFullPremiumButton = (Button) findViewById(R.id.buy_full_premium);
        buyFullPremium2Button = (Button) findViewById(R.id.buy_full_premium2);
        freeBonusButton = (Button) findViewById(R.id.free_bonus);
        buyMoney100000Button = (Button) findViewById(R.id.buy_money_100000);
        buyMoney330000Button = (Button) findViewById(R.id.buy_money_330000);
        spend25popButton = (Button) findViewById(R.id.spend_25pop);
        spend100popButton = (Button) findViewById(R.id.spend_100pop);

        moneyValue = (TextView) findViewById(R.id.money_value);
        premiumExtraText = (TextView) findViewById(R.id.premium_extra_text);
        popularityText = (TextView) findViewById(R.id.popularity);
        freeBonusLayout = (LinearLayout) findViewById(R.id.free_bonus_layout);
        freeBonusString = (TextView) findViewById(R.id.free_bonus_string);
        // Reads freeBonusAmount, which is why onCreate assigns it before the first call here.
        freeBonusString.setText("$" + String.valueOf(freeBonusAmount));

        // Money and popularity text are rebuilt from the live career values, so calling bindViews
        // after a change is what updates the display.
        moneyValue.setText("$:" + String.valueOf(MainActivity.career.money));
        moneyValue.setTextSize(17);
        popularityText.setText(getString(R.string.popularity) + String.valueOf(MainActivity.career.popularity));
        popularityText.setTextSize(17);
        fullPremiumLayout = (LinearLayout) findViewById(R.id.full_premium_layout);
        premiumLayout = (LinearLayout) findViewById(R.id.premium_layout);
        layoutMoney330000 = (LinearLayout) findViewById(R.id.layout_money_330000);
        // A player who owns the first premium pack no longer sees its offer or its extra text.
        if (MainActivity.career.premium) {
            fullPremiumLayout.setVisibility(View.GONE);
            premiumExtraText.setVisibility(View.GONE);
        } else {
            fullPremiumLayout.setVisibility(View.VISIBLE);
            premiumExtraText.setVisibility(View.VISIBLE);
        }

        fullPremiumLayout2 = (LinearLayout) findViewById(R.id.full_premium_layout2);
        // The second pack's offer is hidden once it is owned or once world rating exceeds 500; a
        // rating of 500 still shows it, 501 hides it.
        if(MainActivity.career.premiumPack2 || MainActivity.career.worldRating > 500 || MainActivity.career.premiumPack2)
            fullPremiumLayout2.setVisibility(View.GONE);
        else
            fullPremiumLayout2.setVisibility(View.VISIBLE);

        // The largest money pack is offered only to owners of either premium pack.
        if(MainActivity.career.premium || MainActivity.career.premiumPack2)
            layoutMoney330000.setVisibility(View.VISIBLE);
        else
            layoutMoney330000.setVisibility(View.GONE);

        // premiumLayout is hidden when premium is owned and either tournamentIndex is at most 10
        // or the second pack is also owned. No branch here makes it visible again, so otherwise it
        // keeps whatever visibility it already has.
        if((MainActivity.career.premium && MainActivity.career.tournamentIndex <= 10) || (MainActivity.career.premium && MainActivity.career.premiumPack2))
            premiumLayout.setVisibility(View.GONE);

        // The free bonus row follows the season flag; collecting the bonus in onClick clears that
        // flag.
        if(!MainActivity.season.freeBonusAvailable)
            freeBonusLayout.setVisibility(View.GONE);
        else
            freeBonusLayout.setVisibility(View.VISIBLE);

    }

    /**
     * With an empty body, the system back key does nothing here; the on-screen back button is the
     * only way out, and it saves before leaving.
     */
    @Override
    public void onBackPressed() {
        // disabled
    }

    /**
     * No action when setup finishes; the buttons work before this callback as well, since onClick
     * does not check readiness.
     */
    @Override
    public void onBillingReady() {
    }

    /**
     * Every code other than 102 is ignored, and the user gets no message.
     */
    @Override
    public void onBillingError(int code, Throwable error) {
        // error 102: retry the pending purchase without an activity
        if (code == 102) {
           // Retries whichever product was last tapped, passing no activity this time.
           billing.launchPurchase(null, selectedProduct);
        }
    }

    /**
     * Nothing happens on disconnect; a later purchase launch depends on Billing's own handling.
     */
    @Override
    public void onBillingDisconnected() {
    }

    /**
     * Handles the reward for a completed purchase. The separate if blocks compare against distinct
     * product ids, so at most one matches, and an unknown id changes nothing. Each match credits
     * money and usually popularity, adds a fixed amount to moneySpent, logs analytics, resets
     * priceChecked, saves, redraws and shows the dialog. Saving comes before bindViews and the
     * dialog, so the reward is stored even if the screen is closed right after.
     */
    @Override
    public void onPurchase(String product, Purchase purchase) {
        // The smallest pack credits 10000, adds 149 to moneySpent and, unlike the others, changes
        // neither popularity nor the purchased flag.
        if (product.equals("money_10000")) {
            // Only the money packs call recordPurchase with their own id; the two premium branches
            // below do not call it.
            billing.recordPurchase("money_10000");
            MainActivity.career.money += 10000;
            FlurryAgent.logEvent("money_10000 bought");
            MainActivity.career.moneySpent += 149;
            // Clearing the flag means the next pause closes the store, since the purchase flow
            // that needed it kept open is over.
            priceChecked = false;
            saveProgress();
            bindViews();
            showPurchaseDialog();
        }
        if (product.equals("money_25000")) {
            billing.recordPurchase("money_25000");
            // Credits 25000 money and 100 popularity and adds 399 to moneySpent, all before the
            // analytics snapshot, so the logged values already include the reward.
            MainActivity.career.money += 25000;
            FlurryAgent.logEvent("money_25000 bought");
            MainActivity.career.moneySpent += 399;

            MainActivity.career.popularity += 100;

            MainActivity.career.purchased = true;
            info25000Map.put("Money", String.valueOf(MainActivity.career.money));
            info25000Map.put("Popularity", String.valueOf(MainActivity.career.popularity));
            info25000Map.put("Tournament", String.valueOf(MainActivity.career.tournamentIndex));
            info25000Map.put("World rating", String.valueOf(MainActivity.career.worldRating));
            info25000Map.put("Money spent", String.valueOf(MainActivity.career.moneySpent));
            // Event names differ in case between products ("Info_25000" versus "info_50000"), so
            // analytics queries must use each name exactly.
            FlurryAgent.logEvent("Info_25000", info25000Map);
            priceChecked = false;
            saveProgress();
            bindViews();
            showPurchaseDialog();
        }
        if (product.equals("money_50000")) {
            billing.recordPurchase("money_50000");
            // The amount credited is not the amount in the product id: "money_50000" adds 55000,
            // plus 250 popularity and 799 to moneySpent.
            MainActivity.career.money += 55000;
            FlurryAgent.logEvent("money_50000 bought");
            MainActivity.career.moneySpent += 799;

            MainActivity.career.popularity += 250;

            MainActivity.career.purchased = true;
            info50000Map.put("Money", String.valueOf(MainActivity.career.money));
            info50000Map.put("Popularity", String.valueOf(MainActivity.career.popularity));
            info50000Map.put("Tournament", String.valueOf(MainActivity.career.tournamentIndex));
            info50000Map.put("World rating", String.valueOf(MainActivity.career.worldRating));
            info50000Map.put("Money spent", String.valueOf(MainActivity.career.moneySpent));
            FlurryAgent.logEvent("info_50000", info50000Map);
            priceChecked = false;
            saveProgress();
            bindViews();
            showPurchaseDialog();
        }
        if (product.equals("money_100000")) {
            billing.recordPurchase("money_100000");
            // "money_100000" credits 125000 money and 1000 popularity and adds 1999 to moneySpent.
            MainActivity.career.money += 125000;
            FlurryAgent.logEvent("money_100000 bought");
            MainActivity.career.moneySpent += 1999;

            MainActivity.career.popularity += 1000;

            MainActivity.career.purchased = true;
            info100000Map.put("Money", String.valueOf(MainActivity.career.money));
            info100000Map.put("Popularity", String.valueOf(MainActivity.career.popularity));
            info100000Map.put("Tournament", String.valueOf(MainActivity.career.tournamentIndex));
            info100000Map.put("World rating", String.valueOf(MainActivity.career.worldRating));
            info100000Map.put("Money spent", String.valueOf(MainActivity.career.moneySpent));
            FlurryAgent.logEvent("info_100000", info100000Map);
            priceChecked = false;
            saveProgress();
            bindViews();
            showPurchaseDialog();
        }
        if (product.equals("money_330000")) {
            billing.recordPurchase("money_330000");
            // "money_330000" credits 330000 money and 3000 popularity and adds 4999 to moneySpent;
            // bindViews offers it only to premium owners.
            MainActivity.career.money += 330000;
            FlurryAgent.logEvent("money_330000 bought");
            MainActivity.career.moneySpent += 4999;

            MainActivity.career.popularity += 3000;

            MainActivity.career.purchased = true;
            info330000Map.put("Money", String.valueOf(MainActivity.career.money));
            info330000Map.put("Popularity", String.valueOf(MainActivity.career.popularity));
            info330000Map.put("Tournament", String.valueOf(MainActivity.career.tournamentIndex));
            info330000Map.put("World rating", String.valueOf(MainActivity.career.worldRating));
            info330000Map.put("Money spent", String.valueOf(MainActivity.career.moneySpent));
            FlurryAgent.logEvent("info_330000", info330000Map);
            priceChecked = false;
            saveProgress();
            bindViews();
            showPurchaseDialog();
        }
        if (product.equals("full_premium")) {
            // grant money
            MainActivity.career.money += 15000;
            MainActivity.career.popularity += 100;
            FlurryAgent.logEvent("full_premium bought");
            MainActivity.career.moneySpent += 249;
            MainActivity.career.purchased = true;
            // Setting premium makes the next bindViews hide the first pack's offer and show the
            // 330000 pack.
            MainActivity.career.premium = true;
            infoPremiumIMap.put("Money", String.valueOf(MainActivity.career.money));
            infoPremiumIMap.put("Popularity", String.valueOf(MainActivity.career.popularity));
            infoPremiumIMap.put("Tournament", String.valueOf(MainActivity.career.tournamentIndex));
            infoPremiumIMap.put("World rating", String.valueOf(MainActivity.career.worldRating));
            infoPremiumIMap.put("Money spent", String.valueOf(MainActivity.career.moneySpent));
            FlurryAgent.logEvent("Info_Premium_I", infoPremiumIMap);
            priceChecked = false;
            saveProgress();
            bindViews();
            showPurchaseDialog();
        }
        if (product.equals("premium_pack2")) {
            // The second pack credits 60000 money, 750 popularity and 849 toward moneySpent.
            MainActivity.career.money += 60000;
            MainActivity.career.popularity += 750;
            MainActivity.career.moneySpent += 849;
            FlurryAgent.logEvent("full_premium 2 bought");
            MainActivity.career.purchased = true;
            // After this flag is set, bindViews hides this pack's offer and shows the 330000 pack.
            MainActivity.career.premiumPack2 = true;
            infoPremiumIIMap.put("Money", String.valueOf(MainActivity.career.money));
            infoPremiumIIMap.put("Popularity", String.valueOf(MainActivity.career.popularity));
            infoPremiumIIMap.put("Tournament", String.valueOf(MainActivity.career.tournamentIndex));
            infoPremiumIIMap.put("World rating", String.valueOf(MainActivity.career.worldRating));
            infoPremiumIIMap.put("Money spent", String.valueOf(MainActivity.career.moneySpent));
            FlurryAgent.logEvent("Info_Premium_II", infoPremiumIIMap);
            priceChecked = false;
            saveProgress();
            bindViews();
            showPurchaseDialog();
        }
    }

    /**
     * Builds a title-less confirmation dialog from an existing layout, relabels its button as OK
     * and shows a message chosen from selectedProduct. If selectedProduct matches no branch, the
     * text stays as the layout defines it.
     */
    void showPurchaseDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_gold_medals);
        TextView bestScoreText = (TextView) dialog.findViewById(R.id.best_score1);

        // The message follows the product last tapped, which is normally the one onPurchase just
        // handled; the string resource names do not have to match the credited amounts.
        if (selectedProduct.equals("money_10000"))
            bestScoreText.setText(getString(R.string.money_5000_success));
        else if (selectedProduct.equals("money_25000"))
            bestScoreText.setText(getString(R.string.money_15000_success));
        else if (selectedProduct.equals("money_50000"))
            bestScoreText.setText(getString(R.string.money_27500_success));
        else if (selectedProduct.equals("money_100000"))
            bestScoreText.setText(getString(R.string.money_100000_success));
        else if (selectedProduct.equals("money_330000"))
            bestScoreText.setText(getString(R.string.money_330000_success));
        else if (selectedProduct.equals("full_premium"))
            bestScoreText.setText(getString(R.string.full_premium_success));
        else if (selectedProduct.equals("premium_pack2"))
            bestScoreText.setText(getString(R.string.full_premium_success2));

        // The layout's button is reused as the dialog's only control: it is relabelled, resized
        // and forced visible here.
        Button rateUSbtn = (Button) dialog.findViewById(R.id.rate_us);
        rateUSbtn.setText(getString(R.string.ok));

        bestScoreText.setTextSize(16);
        rateUSbtn.setTextSize(14);

        rateUSbtn.setVisibility(View.VISIBLE);

        dialog.show();

        // Dismissing the dialog saves again; nothing has changed since onPurchase saved, so this
        // writes the same state.
        rateUSbtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                saveProgress();
            }
        });
    }

    /**
     * Handles every store button. Purchase buttons set priceChecked before launchPurchase, so the
     * pause caused by the purchase UI does not finish the activity, and they remember the product
     * for the dialog and the retry. Popularity trades and the free bonus change state on the spot.
     * Back leaves through its own early return, and an unknown view returns without doing
     * anything. Every other branch falls through to bindViews and saveProgress at the end.
     */
    @Override
    public void onClick(View view) {
        // automatically start purchase on click
        if (view.getId() == R.id.buy_money_10000) {
            // Logged when the button is tapped, before any purchase has happened; the matching
            // "bought" event comes from onPurchase.
            FlurryAgent.logEvent("Price checked - money_10000");
            priceChecked = true;
            selectedProduct = "money_10000";
            billing.launchPurchase(this, "money_10000");
        } else if (view.getId() == R.id.buy_money_25000) {
            priceChecked = true;
            FlurryAgent.logEvent("Price checked - money_25000");
            selectedProduct = "money_25000";
            billing.launchPurchase(this, "money_25000");
        } else if (view.getId() == R.id.buy_money_50000) {
            priceChecked = true;
            FlurryAgent.logEvent("Price checked - money_50000");
            selectedProduct = "money_50000";
            billing.launchPurchase(this, "money_50000");
        } else if (view.getId() == R.id.buy_money_100000) {
            priceChecked = true;
            FlurryAgent.logEvent("Price checked - money_100000");
            selectedProduct = "money_100000";
            billing.launchPurchase(this, "money_100000");
        } else if (view.getId() == R.id.buy_money_330000) {
            priceChecked = true;
            FlurryAgent.logEvent("Price checked - money_330000");
            selectedProduct = "money_330000";
            billing.launchPurchase(this, "money_330000");
        } else if (view.getId() == R.id.spend_25pop) {
            // Needs at least 25 popularity; with fewer, the tap returns early, and nothing is
            // changed, redrawn or saved.
            if (MainActivity.career.popularity < 25)
                return;
            MainActivity.career.popularity -= 25;
            // 25 popularity becomes 2250 money, 90 per point; the 100-point option pays 100 per
            // point.
            MainActivity.career.money += 2250;
            // These trades do not launch a purchase but still set the flag, so a later pause
            // leaves the screen open until something clears it.
            priceChecked = true;
            FlurryAgent.logEvent("25 Popularity -> money");
        } else if (view.getId() == R.id.spend_100pop) {
            if (MainActivity.career.popularity < 100)
                return;
            MainActivity.career.popularity -= 100;
            MainActivity.career.money += 10000;
            priceChecked = true;
            FlurryAgent.logEvent("100 Popularity -> money");
        } else if (view.getId() == R.id.free_bonus) {
            // Guards against a second collection, for example a repeated tap before the row is
            // hidden; once the flag is false, the tap does nothing.
            if (!MainActivity.season.freeBonusAvailable)
                return;
            MainActivity.season.freeBonusAvailable = false;
            // Pays the amount set in onCreate, for example 130 at tournament 5, and the save at
            // the end of this method stores both the cleared flag and the money.
            MainActivity.career.money += freeBonusAmount;
            freeBonusLayout.setVisibility(View.GONE);
            FlurryAgent.logEvent("Free bonus collected");
        } else if (view.getId() == R.id.buy_full_premium) {
            priceChecked = true;
            FlurryAgent.logEvent("Price checked - full_premium");
            selectedProduct = "full_premium";
            billing.launchPurchase(this, "full_premium");
        } else if (view.getId() == R.id.buy_full_premium2) {
            priceChecked = true;
            FlurryAgent.logEvent("Price checked - full_premium2");
            // The button id ends in "2", but the product id launched and later matched in
            // onPurchase is "premium_pack2".
            selectedProduct = "premium_pack2";
            billing.launchPurchase(this, "premium_pack2");
        } else if (view.getId() == R.id.back) {
            // Clearing the flag first means the pause caused by the screen change below finishes
            // this activity, and finish is called explicitly as well.
            priceChecked = false;
            saveProgress();
            // Back always goes to TrainingActivity, whatever screen opened the store.
            startActivity(new Intent(getApplicationContext(), TrainingActivity.class));
            finish();
            return;
        } else {
            return;
        }
        // Redraw happens before the save; for purchase branches this refreshes the screen before
        // billing reports any result.
        bindViews();
        saveProgress();
    }

    @Override
    public void onDestroy() {
        // Billing can be null if the activity is destroyed before onCreate assigns it, so dispose
        // is called only when it exists.
        if (billing != null) {
            billing.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing with priceChecked false closes the store, so returning to the app normally lands
        // on the previous screen, not here; after a completed purchase the flag is false again.
        if (!priceChecked) {
            finish();
        }
    }

    @Override
    public void onResume() {
        // Nothing is refreshed on resume; the displayed values only change through bindViews calls
        // from onCreate, onPurchase and onClick.
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Analytics sessions start here and end in onStop, so each visible period of this screen
        // counts as one session.
        FlurryAgent.onStartSession(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Analytics must be built before onStart opens its session and before any event is logged
        // from this activity.
        new FlurryAgent.Builder()
                .withLogEnabled(true)
                .build(this, "YOUR_ANALYTICS_API_KEY");

        // Set before anything else so that onPause can safely unbox the flag, even if the screen
        // is paused before any tap.
        priceChecked = false;
        setContentView(R.layout.activity_buy);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // This activity is both the context and the listener, so the billing callbacks above are
        // delivered to this instance.
        billing = new Billing(this,
                "YOUR_BILLING_LICENSE_KEY",
                this);
        billing.startSetup();

        // Recorded in memory only; it reaches storage with the next saveProgress call, under
        // var297.
        MainActivity.career.saveStage = 1;
        // Must come before bindViews, which shows this amount: tournament 0 gives 80 and each
        // tournament adds 10.
        freeBonusAmount = 80 + 10 * MainActivity.career.tournamentIndex;
        bindViews();
    }

}
