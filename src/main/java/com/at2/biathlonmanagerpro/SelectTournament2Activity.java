/*
 * Lets the player pick a tournament from pages of three cards, or carry on with the one already
 * running, and then moves on to the next screen. All game data sits in static objects on
 * MainActivity. onCreate chooses the page, binds every view, draws the cards with
 * refreshTournamentCards, zeroes the per-race counters and may open the rating dialog; the page
 * buttons then change tournamentListPage and redraw. A card button first writes the whole game to
 * SharedPreferences with saveProgress. At stage 1 it then records the chosen tournament and fills
 * its six race lanes through applyTournamentState before the sponsor screen; at a later stage it
 * refills them and goes to training.
 */
package com.at2.biathlonmanagerpro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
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
 * Apart from its views, the activity keeps only a few fields of its own. Everything it shows,
 * saves or changes lives in MainActivity.career, athlete, tournaments, season, sponsors and
 * equipment, so any screen that edits those objects changes what this one draws and stores.
 */
public class SelectTournament2Activity extends Activity {

	/**
	 * Card views share one naming scheme. The suffix Card1, Card2 or Card3 names the card, and the
	 * number 1 to 10 names the stage row, so selectionImage4Card2 is the row-4 mark on the second
	 * card. tournamentIcon, tournamentIcon1 and tournamentIcon2 are the card icons in card order.
	 * All of them are bound in onCreate before the first redraw.
	 */
	ImageView arrowLeft, arrowRight, selectionImage1Card1, selectionImage2Card1, selectionImage3Card1, selectionImage4Card1, selectionImage5Card1,
	  selectionImage6Card1, selectionImage7Card1, selectionImage8Card1, selectionImage9Card1, selectionImage10Card1, flagImage1Card1, flagImage2Card1,
	  flagImage3Card1, flagImage4Card1, flagImage5Card1, flagImage6Card1, flagImage7Card1, flagImage8Card1, flagImage9Card1,  flagImage10Card1,
	  selectionImage1Card2, selectionImage2Card2, selectionImage3Card2, selectionImage4Card2, selectionImage5Card2, selectionImage6Card2,
	  selectionImage7Card2, selectionImage8Card2, selectionImage9Card2, selectionImage10Card2, flagImage1Card2, flagImage2Card2, flagImage3Card2,
	  flagImage4Card2, flagImage5Card2, flagImage6Card2, flagImage7Card2, flagImage8Card2, flagImage9Card2, flagImage10Card2, selectionImage1Card3,
	  selectionImage2Card3, selectionImage3Card3, selectionImage4Card3, selectionImage5Card3, selectionImage6Card3, selectionImage7Card3, selectionImage8Card3,
	  selectionImage9Card3, selectionImage10Card3, flagImage1Card3, flagImage2Card3, flagImage3Card3, flagImage4Card3, flagImage5Card3, flagImage6Card3,
	  flagImage7Card3, flagImage8Card3, flagImage9Card3, flagImage10Card3,tournamentIcon, tournamentIcon1, tournamentIcon2, increaseDecreaseIcon;

	/**
	 * The stageName fields are the stage rows. tournamentName to tournamentName2 are the card
	 * titles, extraInfoBottom to extraInfoBottom2 the entry-limit lines and info1 to info3 the
	 * descriptions, each trio in card order. yourRating, yourRatingChange, yourTotalScore and
	 * seasonInfo form the header, which is drawn again on every redraw.
	 */
	TextView 
	  stageName1Card1, stageName2Card1, stageName3Card1, stageName4Card1, stageName5Card1, stageName6Card1, stageName7Card1, stageName8Card1, stageName9Card1, stageName10Card1,
	  stageName1Card2, stageName2Card2, stageName3Card2, stageName4Card2, stageName5Card2, stageName6Card2, stageName7Card2, stageName8Card2, stageName9Card2, stageName10Card2,
	  stageName1Card3, stageName2Card3, stageName3Card3, stageName4Card3, stageName5Card3, stageName6Card3, stageName7Card3, stageName8Card3, stageName9Card3, stageName10Card3,
	  tournamentName, tournamentName1, tournamentName2, extraInfoBottom, extraInfoBottom1, extraInfoBottom2, yourRating, yourRatingChange, yourTotalScore, seasonInfo,
	  info1, info2, info3;
	/**
	 * Each layoutName row wraps one stage row, so hiding it removes that row's name, flag and mark
	 * together. tournamentLayout, tournamentLayout1 and tournamentLayout2 wrap whole cards; they
	 * are hidden so that only the running tournament stays on screen once stage is above 1.
	 */
	LinearLayout layoutName1Card1, layoutName2Card1, layoutName3Card1, layoutName4Card1, layoutName5Card1, layoutName6Card1, layoutName7Card1, layoutName8Card1, layoutName9Card1,
	  layoutName10Card1, layoutName1Card2, layoutName2Card2, layoutName3Card2, layoutName4Card2, layoutName5Card2, layoutName6Card2, layoutName7Card2, layoutName8Card2, layoutName9Card2,
	  layoutName10Card2, layoutName1Card3, layoutName2Card3, layoutName3Card3, layoutName4Card3, layoutName5Card3,
			layoutName6Card3, layoutName7Card3, layoutName8Card3, layoutName9Card3, layoutName10Card3,tournamentLayout, tournamentLayout1, tournamentLayout2;
	/**
	 * nextButtonCard1 to nextButtonCard3 enter or continue the tournament on their card.
	 * leftButton and rightButton move tournamentListPage down or up by one.
	 */
	Button nextButtonCard1, nextButtonCard2, nextButtonCard3, leftButton, rightButton;

	Random random = new Random();
	/**
	 * Text for the dialog's what_happened view. onCreate sets it to rate_1 just before each
	 * showRateDialog call, so it has to hold a value before that method runs.
	 */
	String rateMessage;

	/*Index of the first of the three tournaments shown on the current page*/
	int pageFirstTournament;

	/**
	 * One map serves both analytics events. Entries are added with put and never removed, so an
	 * event carries every key set earlier on this instance. The card click that logs an event also
	 * finishes the activity.
	 */
	Map<String, String> seasonParams = new HashMap<String, String>();

	/**
	 * Copies the entries for the chosen tournament stage into the six lanes, then rolls the
	 * tournament values. It reads career.tournamentIndex and career.stage, so both must already
	 * hold the new choice when this is called. stageProgramIds[tournament][stage] gives an id, and
	 * one table per lane maps that id to a race type: lane 0 uses raceType1, 1 raceType2 and so
	 * on to 5 raceType6. The same slot then indexes raceLengths, shootingStages,
	 * shotTargets and startFormats.
	 */
	private void applyTournamentState() {
		// Fill the six lanes from the table entries of the chosen tournament stage
		MainActivity.athlete.stageRaceDistances[0] = MainActivity.athlete.raceLengths[MainActivity.tournaments.raceType1[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];
		// The four writes for a lane repeat one lookup chain. For example, if
		// stageProgramIds[t][s] holds 12 and raceType1[12] holds 3, lane 0 gets raceLengths[3],
		// shootingStages[3], shotTargets[3] and startFormats[3]. The four values of a lane
		// therefore always come from one slot.
		MainActivity.athlete.stageRaceShootings[0] = MainActivity.athlete.shootingStages[MainActivity.tournaments.raceType1[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];
		MainActivity.athlete.stageRaceShotTargets[0] = MainActivity.athlete.shotTargets[MainActivity.tournaments.raceType1[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];
		MainActivity.athlete.stageRaceStartFormats[0] = MainActivity.athlete.startFormats[MainActivity.tournaments.raceType1[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];

		// Lane 1 follows the same chain through raceType2. Only the per-lane table changes from
		// lane to lane, so one stage id can give each lane a different race, or the same race
		// where two tables agree at that id.
		MainActivity.athlete.stageRaceDistances[1] = MainActivity.athlete.raceLengths[MainActivity.tournaments.raceType2[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];
		MainActivity.athlete.stageRaceShootings[1] = MainActivity.athlete.shootingStages[MainActivity.tournaments.raceType2[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];
		MainActivity.athlete.stageRaceShotTargets[1] = MainActivity.athlete.shotTargets[MainActivity.tournaments.raceType2[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];
		MainActivity.athlete.stageRaceStartFormats[1] = MainActivity.athlete.startFormats[MainActivity.tournaments.raceType2[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];

		MainActivity.athlete.stageRaceDistances[2] = MainActivity.athlete.raceLengths[MainActivity.tournaments.raceType3[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];
		MainActivity.athlete.stageRaceShootings[2] = MainActivity.athlete.shootingStages[MainActivity.tournaments.raceType3[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];
		MainActivity.athlete.stageRaceShotTargets[2] = MainActivity.athlete.shotTargets[MainActivity.tournaments.raceType3[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];
		MainActivity.athlete.stageRaceStartFormats[2] = MainActivity.athlete.startFormats[MainActivity.tournaments.raceType3[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];

		// Lanes 3 to 5 continue the pattern with raceType4 to raceType6. Each lane index matches
		// the number of its table minus one, so a new lane would need both a new table and a new
		// index.
		MainActivity.athlete.stageRaceDistances[3] = MainActivity.athlete.raceLengths[MainActivity.tournaments.raceType4[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];
		MainActivity.athlete.stageRaceShootings[3] = MainActivity.athlete.shootingStages[MainActivity.tournaments.raceType4[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];
		MainActivity.athlete.stageRaceShotTargets[3] = MainActivity.athlete.shotTargets[MainActivity.tournaments.raceType4[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];
		MainActivity.athlete.stageRaceStartFormats[3] = MainActivity.athlete.startFormats[MainActivity.tournaments.raceType4[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];

		MainActivity.athlete.stageRaceDistances[4] = MainActivity.athlete.raceLengths[MainActivity.tournaments.raceType5[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];
		MainActivity.athlete.stageRaceShootings[4] = MainActivity.athlete.shootingStages[MainActivity.tournaments.raceType5[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];
		MainActivity.athlete.stageRaceShotTargets[4] = MainActivity.athlete.shotTargets[MainActivity.tournaments.raceType5[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];
		MainActivity.athlete.stageRaceStartFormats[4] = MainActivity.athlete.startFormats[MainActivity.tournaments.raceType5[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];

		// Lane 5 is the last one. The four lane arrays are written at indexes 0 to 5, the same
		// range as the six raceResults slots that resetSeasonCounters zeroes.
		MainActivity.athlete.stageRaceDistances[5] = MainActivity.athlete.raceLengths[MainActivity.tournaments.raceType6[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];
		MainActivity.athlete.stageRaceShootings[5] = MainActivity.athlete.shootingStages[MainActivity.tournaments.raceType6[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];
		MainActivity.athlete.stageRaceShotTargets[5] = MainActivity.athlete.shotTargets[MainActivity.tournaments.raceType6[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];
		MainActivity.athlete.stageRaceStartFormats[5] = MainActivity.athlete.startFormats[MainActivity.tournaments.raceType6[MainActivity.tournaments.stageProgramIds[MainActivity.career.tournamentIndex][MainActivity.career.stage]]];

		// Roll the tournament's per-discipline values
		MainActivity.tournaments.rivalSpeed0To7KmLevel = MainActivity.tournaments.rollPerformance(MainActivity.tournaments.entryRankingLimits[MainActivity.career.tournamentIndex], "skiing");
		// The tournament is looked up by career.tournamentIndex and not by stage, so a call at
		// stage 3 passes rollPerformance the same arguments as a call at stage 1. The card buttons
		// call this method at every stage, so the seven levels are rolled again each time a stage
		// is continued.
		MainActivity.tournaments.rivalSpeed7To15KmLevel = MainActivity.tournaments.rollPerformance(MainActivity.tournaments.entryRankingLimits[MainActivity.career.tournamentIndex], "skiing");
		MainActivity.tournaments.rivalSpeed15To36KmLevel = MainActivity.tournaments.rollPerformance(MainActivity.tournaments.entryRankingLimits[MainActivity.career.tournamentIndex], "skiing");

		// Each field gets its own rollPerformance call with the tournament's entryRankingLimits. Three use
		// the "skiing" category, two use "shooting", and one each uses "fire_prone" and
		// "fire_stand".
		MainActivity.tournaments.rivalAccuracyProneLevel = MainActivity.tournaments.rollPerformance(MainActivity.tournaments.entryRankingLimits[MainActivity.career.tournamentIndex], "shooting");
		MainActivity.tournaments.rivalAccuracyStandLevel = MainActivity.tournaments.rollPerformance(MainActivity.tournaments.entryRankingLimits[MainActivity.career.tournamentIndex], "shooting");
		MainActivity.tournaments.rivalFireRateProneLevel = MainActivity.tournaments.rollPerformance(MainActivity.tournaments.entryRankingLimits[MainActivity.career.tournamentIndex], "fire_prone");
		// saveProgress writes these seven fields under var710 to var716. The card buttons call it
		// before this method, so the values rolled here are not part of that write.
		MainActivity.tournaments.rivalFireRateStandLevel = MainActivity.tournaments.rollPerformance(MainActivity.tournaments.entryRankingLimits[MainActivity.career.tournamentIndex], "fire_stand");
	}

	/**
	 * Redraws the three cards for page tournamentListPage, the rating header and the paging controls. The
	 * same views are reused on every page turn, so any view whose state differs between pages has
	 * to be set on every call.
	 */
	private void refreshTournamentCards() {
		// The first card of page 1 hides info1 further down, so all three descriptions are made
		// visible first. Without this step, info1 would stay hidden after paging from page 1 to
		// page 2.
		info1.setVisibility(View.VISIBLE);
		info2.setVisibility(View.VISIBLE);
		info3.setVisibility(View.VISIBLE);

		// Each page shows three tournaments
		int page = MainActivity.tournaments.tournamentListPage;
		// Pages hold three tournaments each, numbered from 1. Page 2 starts at 4, page 3 at 7 and
		// page 6 at 16, so the cards read indexes 16 to 18 at most and index 0 is never shown. The
		// page 1 branch gives the same 1 the formula would. A page below 1 leaves pageFirstTournament
		// unchanged.
		if (page == 1) {
			pageFirstTournament = page;
		} else if (page > 1) {
			// For page 4 this gives (4 - 1) * 3 + 1 = 10, so the cards show tournaments 10, 11 and
			// 12. onCreate's index-to-page mapping is the inverse of this formula: indexes 10 to
			// 12 map back to page 4.
			pageFirstTournament = (page - 1) * 3 + 1;
		}

		// getIdentifier turns a drawable name from iconNames into a resource id. If no drawable
		// has that name it returns 0, and setBackgroundResource(0) leaves the view without a
		// background instead of failing.
		tournamentIcon.setBackgroundResource(getResources().getIdentifier(MainActivity.tournaments.iconNames[pageFirstTournament], "drawable", "com.at2.biathlonmanagerpro"));
		tournamentIcon1.setBackgroundResource(getResources().getIdentifier(MainActivity.tournaments.iconNames[pageFirstTournament + 1], "drawable", "com.at2.biathlonmanagerpro"));
		tournamentIcon2.setBackgroundResource(getResources().getIdentifier(MainActivity.tournaments.iconNames[pageFirstTournament + 2], "drawable", "com.at2.biathlonmanagerpro"));
		// Descriptions use the same index as the icons, so card k shows tournament
		// pageFirstTournament + k - 1 in every one of its parts.
		info1.setText(MainActivity.tournaments.descriptions[pageFirstTournament]);
		info2.setText(MainActivity.tournaments.descriptions[pageFirstTournament + 1]);
		info3.setText(MainActivity.tournaments.descriptions[pageFirstTournament + 2]);
		// Only page 1 starts at index 1, so the first card of page 1 is the only one that loses
		// its description line.
		if (pageFirstTournament == 1) {
			info1.setVisibility(View.GONE);
		}
		// Each line is the tournament_4 text followed by the tournament's entryRankingLimits
		// value, so a limit of 450 shows that text and then 450. The three checks below may
		// replace this text again.
		extraInfoBottom.setText(getString(R.string.tournament_4) + MainActivity.tournaments.entryRankingLimits[pageFirstTournament]);
		extraInfoBottom1.setText(getString(R.string.tournament_4) + MainActivity.tournaments.entryRankingLimits[pageFirstTournament + 1]);
		extraInfoBottom2.setText(getString(R.string.tournament_4) + MainActivity.tournaments.entryRankingLimits[pageFirstTournament + 2]);

		// Each card runs three checks in this order, and a later one can override an earlier one.
		// First, the button is shown only when worldRating is at most the tournament's entryRankingLimits.
		// Second, a failed isWithinReach test on the rating adds the tournament_9 line and a
		// third text color. Third, a failed test on the rating plus 75 (a rating of 300 is tested
		// as 375) hides the button again and rewrites the text without the tournament_9 line, but
		// keeps the color already set. Reordering the blocks changes which result wins.
		if (MainActivity.career.worldRating <= MainActivity.tournaments.entryRankingLimits[pageFirstTournament]) {
			// The gate passes on equality. With a limit of 450, a worldRating of 450 shows the
			// button with #000000 text, while 451 hides it and switches to #b50000.
			nextButtonCard1.setVisibility(View.VISIBLE);
			extraInfoBottom.setTextColor(Color.parseColor("#000000"));
		} else {
			nextButtonCard1.setVisibility(View.GONE);
			extraInfoBottom.setTextColor(Color.parseColor("#b50000"));
		}
		// isWithinReach takes the rating first and the limit second. A false result sets #058e05
		// and a two-line text, whatever the first check chose.
		if (!MainActivity.tournaments.isWithinReach(MainActivity.career.worldRating, MainActivity.tournaments.entryRankingLimits[pageFirstTournament])) {
			extraInfoBottom.setTextColor(Color.parseColor("#058e05"));
			extraInfoBottom.setText(getString(R.string.tournament_4) + MainActivity.tournaments.entryRankingLimits[pageFirstTournament] + "\n"
					+ getString(R.string.tournament_9));
		}
		// The second reach test runs on the raised rating. A false result hides the button even if
		// the first check showed it, and removes the tournament_9 line; the color from the earlier
		// checks stays.
		if (!MainActivity.tournaments.isWithinReach(MainActivity.career.worldRating + 75, MainActivity.tournaments.entryRankingLimits[pageFirstTournament])) {
			nextButtonCard1.setVisibility(View.GONE);
			extraInfoBottom.setText(getString(R.string.tournament_4) + MainActivity.tournaments.entryRankingLimits[pageFirstTournament]);
		}

		// Same three checks for the second card, against entryRankingLimits[pageFirstTournament + 1].
		if (MainActivity.career.worldRating <= MainActivity.tournaments.entryRankingLimits[pageFirstTournament + 1]) {
			// Card 2 repeats card 1's three checks; only the limit index, the button and the text
			// view differ. A change to the logic of one card has to be made on all three cards.
			nextButtonCard2.setVisibility(View.VISIBLE);
			extraInfoBottom1.setTextColor(Color.parseColor("#000000"));
		} else {
			nextButtonCard2.setVisibility(View.GONE);
			extraInfoBottom1.setTextColor(Color.parseColor("#b50000"));
		}
		if (!MainActivity.tournaments.isWithinReach(MainActivity.career.worldRating, MainActivity.tournaments.entryRankingLimits[pageFirstTournament + 1])) {
			extraInfoBottom1.setTextColor(Color.parseColor("#058e05"));
			extraInfoBottom1.setText(getString(R.string.tournament_4) + MainActivity.tournaments.entryRankingLimits[pageFirstTournament + 1] + "\n"
					+ getString(R.string.tournament_9));
		}
		if (!MainActivity.tournaments.isWithinReach(MainActivity.career.worldRating + 75, MainActivity.tournaments.entryRankingLimits[pageFirstTournament + 1])) {
			nextButtonCard2.setVisibility(View.GONE);
			extraInfoBottom1.setText(getString(R.string.tournament_4) + MainActivity.tournaments.entryRankingLimits[pageFirstTournament + 1]);
		}

		// Same three checks for the third card, against entryRankingLimits[pageFirstTournament + 2].
		if (MainActivity.career.worldRating <= MainActivity.tournaments.entryRankingLimits[pageFirstTournament + 2]) {
			// Card 3 uses entryRankingLimits[pageFirstTournament + 2]. On page 6 that is index 18,
			// the highest index read anywhere in this method.
			nextButtonCard3.setVisibility(View.VISIBLE);
			extraInfoBottom2.setTextColor(Color.parseColor("#000000"));
		} else {
			nextButtonCard3.setVisibility(View.GONE);
			extraInfoBottom2.setTextColor(Color.parseColor("#b50000"));
		}
		if (!MainActivity.tournaments.isWithinReach(MainActivity.career.worldRating, MainActivity.tournaments.entryRankingLimits[pageFirstTournament + 2])) {
			extraInfoBottom2.setTextColor(Color.parseColor("#058e05"));
			extraInfoBottom2.setText(getString(R.string.tournament_4) + MainActivity.tournaments.entryRankingLimits[pageFirstTournament + 2] + "\n"
					+ getString(R.string.tournament_9));
		}
		if (!MainActivity.tournaments.isWithinReach(MainActivity.career.worldRating + 75, MainActivity.tournaments.entryRankingLimits[pageFirstTournament + 2])) {
			nextButtonCard3.setVisibility(View.GONE);
			extraInfoBottom2.setText(getString(R.string.tournament_4) + MainActivity.tournaments.entryRankingLimits[pageFirstTournament + 2]);
		}

		// This runs after all three checks. The card of the running tournament therefore ends up
		// with its button shown and labelled tournament_7, and its limit line hidden, whatever the
		// rating tests set. The other two cards keep their own results, but their whole containers
		// are hidden further down.
		if (MainActivity.career.stage > 1 && pageFirstTournament == MainActivity.career.tournamentIndex) {
			nextButtonCard1.setText(getString(R.string.tournament_7));
			extraInfoBottom.setVisibility(View.GONE);
			nextButtonCard1.setVisibility(View.VISIBLE);
		}
		if (MainActivity.career.stage > 1 && pageFirstTournament + 1 == MainActivity.career.tournamentIndex) {
			nextButtonCard2.setText(getString(R.string.tournament_7));
			extraInfoBottom1.setVisibility(View.GONE);
			nextButtonCard2.setVisibility(View.VISIBLE);
		}
		if (MainActivity.career.stage > 1 && pageFirstTournament + 2 == MainActivity.career.tournamentIndex) {
			nextButtonCard3.setText(getString(R.string.tournament_7));
			extraInfoBottom2.setVisibility(View.GONE);
			nextButtonCard3.setVisibility(View.VISIBLE);
		}

		// The two years are season + 2018 and season + 2019, so the header shows two consecutive
		// years with the later one second.
		seasonInfo.setText(getString(R.string.tournament_2) + (MainActivity.career.season + 2018) + "/"
				+ (MainActivity.career.season + 2019));
		// The rating header does not depend on the page, but it is drawn again on every redraw
		// anyway.
		yourRating.setText(getString(R.string.tournament_3) + MainActivity.career.worldRating);

		// The change line appears only at the start of a later season, meaning season above 1 and
		// stage 1. A worldRating above previousWorldRating, such as 420 against 380, shows the
		// decrease_96 drawable with the text 40. The entry gate above passes at or below a limit,
		// so a larger number passes fewer gates.
		if (MainActivity.career.season > 1 && MainActivity.career.stage == 1 && MainActivity.career.worldRating > MainActivity.career.previousWorldRating) {
			increaseDecreaseIcon.setBackgroundResource(getResources().getIdentifier("decrease_96", "drawable", "com.at2.biathlonmanagerpro"));
			yourRatingChange.setText(String.valueOf(MainActivity.career.worldRating - MainActivity.career.previousWorldRating));
			increaseDecreaseIcon.setVisibility(View.VISIBLE);
			yourRatingChange.setVisibility(View.VISIBLE);
		} else if (MainActivity.career.season > 1 && MainActivity.career.stage == 1 && MainActivity.career.worldRating < MainActivity.career.previousWorldRating) {
			// A smaller worldRating, such as 350 against 380, shows increase_96 with the text 30.
			// The difference is written as a positive number in both branches.
			increaseDecreaseIcon.setBackgroundResource(getResources().getIdentifier("increase_96", "drawable", "com.at2.biathlonmanagerpro"));
			yourRatingChange.setText(String.valueOf(MainActivity.career.previousWorldRating - MainActivity.career.worldRating));
			increaseDecreaseIcon.setVisibility(View.VISIBLE);
			yourRatingChange.setVisibility(View.VISIBLE);
		} else if (MainActivity.career.season > 1 && MainActivity.career.stage == 1 && MainActivity.career.worldRating == MainActivity.career.previousWorldRating) {
			// Equal ratings hide the icon and show the text (-) in place of a number. In every
			// other case this method leaves these two views untouched.
			increaseDecreaseIcon.setVisibility(View.GONE);
			yourRatingChange.setText(" (-)");
			yourRatingChange.setVisibility(View.VISIBLE);
		}

		// Two lines: the tournament_5 text, then the tournament_6 text followed by
		// career.tournamentRating.
		yourTotalScore.setText(getString(R.string.tournament_5) + "\n"
				+ getString(R.string.tournament_6) + MainActivity.career.tournamentRating);

		// First card
		tournamentName.setText(MainActivity.tournaments.eventNames[pageFirstTournament]);
		// Stage rows are indexed 1 to 10, and index 0 of stageNames and nationFiles is not read
		// here. Rows 1 to 4 are always filled.
		stageName1Card1.setText(MainActivity.tournaments.stageNames[pageFirstTournament][1]);
		stageName2Card1.setText(MainActivity.tournaments.stageNames[pageFirstTournament][2]);
		stageName3Card1.setText(MainActivity.tournaments.stageNames[pageFirstTournament][3]);
		stageName4Card1.setText(MainActivity.tournaments.stageNames[pageFirstTournament][4]);
		// Flag drawables are looked up by their nationFiles names, the same way as the icons. Row
		// k takes both its name and its flag from index k of the card's tournament.
		flagImage1Card1.setBackgroundResource(getResources().getIdentifier(MainActivity.tournaments.nationFiles[pageFirstTournament][1], "drawable", "com.at2.biathlonmanagerpro"));
		flagImage2Card1.setBackgroundResource(getResources().getIdentifier(MainActivity.tournaments.nationFiles[pageFirstTournament][2], "drawable", "com.at2.biathlonmanagerpro"));
		flagImage3Card1.setBackgroundResource(getResources().getIdentifier(MainActivity.tournaments.nationFiles[pageFirstTournament][3], "drawable", "com.at2.biathlonmanagerpro"));
		flagImage4Card1.setBackgroundResource(getResources().getIdentifier(MainActivity.tournaments.nationFiles[pageFirstTournament][4], "drawable", "com.at2.biathlonmanagerpro"));
		// Rows 5 to 10 are optional. A stageProgramIds entry of 0 hides the whole row; any other
		// value shows it and fills its name and flag. Each row is set both ways because the same
		// views are reused on every page.
		if (MainActivity.tournaments.stageProgramIds[pageFirstTournament][10] == 0) {
			layoutName10Card1.setVisibility(View.GONE);
		} else {
			layoutName10Card1.setVisibility(View.VISIBLE);
			stageName10Card1.setText(MainActivity.tournaments.stageNames[pageFirstTournament][10]);
			flagImage10Card1.setBackgroundResource(getResources().getIdentifier(MainActivity.tournaments.nationFiles[pageFirstTournament][10], "drawable", "com.at2.biathlonmanagerpro"));
		}
		if (MainActivity.tournaments.stageProgramIds[pageFirstTournament][9] == 0) {
			layoutName9Card1.setVisibility(View.GONE);
		} else {
			layoutName9Card1.setVisibility(View.VISIBLE);
			stageName9Card1.setText(MainActivity.tournaments.stageNames[pageFirstTournament][9]);
			flagImage9Card1.setBackgroundResource(getResources().getIdentifier(MainActivity.tournaments.nationFiles[pageFirstTournament][9], "drawable", "com.at2.biathlonmanagerpro"));
		}
		if (MainActivity.tournaments.stageProgramIds[pageFirstTournament][8] == 0) {
			layoutName8Card1.setVisibility(View.GONE);
		} else {
			layoutName8Card1.setVisibility(View.VISIBLE);
			stageName8Card1.setText(MainActivity.tournaments.stageNames[pageFirstTournament][8]);
			flagImage8Card1.setBackgroundResource(getResources().getIdentifier(MainActivity.tournaments.nationFiles[pageFirstTournament][8], "drawable", "com.at2.biathlonmanagerpro"));
		}
		if (MainActivity.tournaments.stageProgramIds[pageFirstTournament][7] == 0) {
			layoutName7Card1.setVisibility(View.GONE);
		} else {
			layoutName7Card1.setVisibility(View.VISIBLE);
			stageName7Card1.setText(MainActivity.tournaments.stageNames[pageFirstTournament][7]);
			flagImage7Card1.setBackgroundResource(getResources().getIdentifier(MainActivity.tournaments.nationFiles[pageFirstTournament][7], "drawable", "com.at2.biathlonmanagerpro"));
		}
		if (MainActivity.tournaments.stageProgramIds[pageFirstTournament][6] == 0) {
			layoutName6Card1.setVisibility(View.GONE);
		} else {
			layoutName6Card1.setVisibility(View.VISIBLE);
			stageName6Card1.setText(MainActivity.tournaments.stageNames[pageFirstTournament][6]);
			flagImage6Card1.setBackgroundResource(getResources().getIdentifier(MainActivity.tournaments.nationFiles[pageFirstTournament][6], "drawable", "com.at2.biathlonmanagerpro"));
		}
		if (MainActivity.tournaments.stageProgramIds[pageFirstTournament][5] == 0) {
			layoutName5Card1.setVisibility(View.GONE);
		} else {
			layoutName5Card1.setVisibility(View.VISIBLE);
			stageName5Card1.setText(MainActivity.tournaments.stageNames[pageFirstTournament][5]);
			flagImage5Card1.setBackgroundResource(getResources().getIdentifier(MainActivity.tournaments.nationFiles[pageFirstTournament][5], "drawable", "com.at2.biathlonmanagerpro"));
		}
		// At stage 1, row 1 is marked on every card, whatever tournamentIndex holds. At stage n
		// from 2 to 10, row n is marked only on the card whose index equals tournamentIndex. For
		// example, stage 4 with tournamentIndex 8 on page 3, whose first index is 7, marks row 4
		// of card 2. Any other stage value marks nothing.
		int stage = MainActivity.career.stage;
		ImageView selectionMark = null;
		if (stage == 1) {
			selectionMark = selectionImage1Card1;
		} else if (stage == 2 && pageFirstTournament == MainActivity.career.tournamentIndex) {
			selectionMark = selectionImage2Card1;
		} else if (stage == 3 && pageFirstTournament == MainActivity.career.tournamentIndex) {
			selectionMark = selectionImage3Card1;
		} else if (stage == 4 && pageFirstTournament == MainActivity.career.tournamentIndex) {
			selectionMark = selectionImage4Card1;
		} else if (stage == 5 && pageFirstTournament == MainActivity.career.tournamentIndex) {
			selectionMark = selectionImage5Card1;
		} else if (stage == 6 && pageFirstTournament == MainActivity.career.tournamentIndex) {
			selectionMark = selectionImage6Card1;
		} else if (stage == 7 && pageFirstTournament == MainActivity.career.tournamentIndex) {
			selectionMark = selectionImage7Card1;
		} else if (stage == 8 && pageFirstTournament == MainActivity.career.tournamentIndex) {
			selectionMark = selectionImage8Card1;
		} else if (stage == 9 && pageFirstTournament == MainActivity.career.tournamentIndex) {
			selectionMark = selectionImage9Card1;
		} else if (stage == 10 && pageFirstTournament == MainActivity.career.tournamentIndex) {
			selectionMark = selectionImage10Card1;
		}
		// This method only ever makes marks visible. That holds up across redraws because at stage
		// 1 every card marks the same row 1, and at a later stage the paging controls are hidden
		// so the page stays where it is.
		if (selectionMark != null) {
			selectionMark.setVisibility(View.VISIBLE);
		}
		// Once a tournament is under way, the other two cards are removed so the running one
		// stands alone. Cards 2 and 3 do the same for their neighbours.
		if (MainActivity.career.stage > 1 && pageFirstTournament == MainActivity.career.tournamentIndex) {
			tournamentLayout1.setVisibility(View.GONE);
			tournamentLayout2.setVisibility(View.GONE);
		}

		// Second card
		tournamentName1.setText(MainActivity.tournaments.eventNames[pageFirstTournament + 1]);
		// Card 2 repeats card 1's content steps with index pageFirstTournament + 1. Rows 1 to 4
		// are filled without any check.
		stageName1Card2.setText(MainActivity.tournaments.stageNames[pageFirstTournament + 1][1]);
		stageName2Card2.setText(MainActivity.tournaments.stageNames[pageFirstTournament + 1][2]);
		stageName3Card2.setText(MainActivity.tournaments.stageNames[pageFirstTournament + 1][3]);
		stageName4Card2.setText(MainActivity.tournaments.stageNames[pageFirstTournament + 1][4]);
		flagImage1Card2.setBackgroundResource(getResources().getIdentifier(MainActivity.tournaments.nationFiles[pageFirstTournament + 1][1], "drawable", "com.at2.biathlonmanagerpro"));
		flagImage2Card2.setBackgroundResource(getResources().getIdentifier(MainActivity.tournaments.nationFiles[pageFirstTournament + 1][2], "drawable", "com.at2.biathlonmanagerpro"));
		flagImage3Card2.setBackgroundResource(getResources().getIdentifier(MainActivity.tournaments.nationFiles[pageFirstTournament + 1][3], "drawable", "com.at2.biathlonmanagerpro"));
		flagImage4Card2.setBackgroundResource(getResources().getIdentifier(MainActivity.tournaments.nationFiles[pageFirstTournament + 1][4], "drawable", "com.at2.biathlonmanagerpro"));
		// Optional rows 5 to 10 follow the same stageProgramIds rule as on card 1, read from this
		// card's tournament.
		if (MainActivity.tournaments.stageProgramIds[pageFirstTournament + 1][10] == 0) {
			layoutName10Card2.setVisibility(View.GONE);
		} else {
			layoutName10Card2.setVisibility(View.VISIBLE);
			stageName10Card2.setText(MainActivity.tournaments.stageNames[pageFirstTournament + 1][10]);
			flagImage10Card2.setBackgroundResource(getResources().getIdentifier(MainActivity.tournaments.nationFiles[pageFirstTournament + 1][10], "drawable", "com.at2.biathlonmanagerpro"));
		}
		if (MainActivity.tournaments.stageProgramIds[pageFirstTournament + 1][9] == 0) {
			layoutName9Card2.setVisibility(View.GONE);
		} else {
			layoutName9Card2.setVisibility(View.VISIBLE);
			stageName9Card2.setText(MainActivity.tournaments.stageNames[pageFirstTournament + 1][9]);
			flagImage9Card2.setBackgroundResource(getResources().getIdentifier(MainActivity.tournaments.nationFiles[pageFirstTournament + 1][9], "drawable", "com.at2.biathlonmanagerpro"));
		}
		if (MainActivity.tournaments.stageProgramIds[pageFirstTournament + 1][8] == 0) {
			layoutName8Card2.setVisibility(View.GONE);
		} else {
			layoutName8Card2.setVisibility(View.VISIBLE);
			stageName8Card2.setText(MainActivity.tournaments.stageNames[pageFirstTournament + 1][8]);
			flagImage8Card2.setBackgroundResource(getResources().getIdentifier(MainActivity.tournaments.nationFiles[pageFirstTournament + 1][8], "drawable", "com.at2.biathlonmanagerpro"));
		}
		if (MainActivity.tournaments.stageProgramIds[pageFirstTournament + 1][7] == 0) {
			layoutName7Card2.setVisibility(View.GONE);
		} else {
			layoutName7Card2.setVisibility(View.VISIBLE);
			stageName7Card2.setText(MainActivity.tournaments.stageNames[pageFirstTournament + 1][7]);
			flagImage7Card2.setBackgroundResource(getResources().getIdentifier(MainActivity.tournaments.nationFiles[pageFirstTournament + 1][7], "drawable", "com.at2.biathlonmanagerpro"));
		}
		if (MainActivity.tournaments.stageProgramIds[pageFirstTournament + 1][6] == 0) {
			layoutName6Card2.setVisibility(View.GONE);
		} else {
			layoutName6Card2.setVisibility(View.VISIBLE);
			stageName6Card2.setText(MainActivity.tournaments.stageNames[pageFirstTournament + 1][6]);
			flagImage6Card2.setBackgroundResource(getResources().getIdentifier(MainActivity.tournaments.nationFiles[pageFirstTournament + 1][6], "drawable", "com.at2.biathlonmanagerpro"));
		}
		if (MainActivity.tournaments.stageProgramIds[pageFirstTournament + 1][5] == 0) {
			layoutName5Card2.setVisibility(View.GONE);
		} else {
			layoutName5Card2.setVisibility(View.VISIBLE);
			stageName5Card2.setText(MainActivity.tournaments.stageNames[pageFirstTournament + 1][5]);
			flagImage5Card2.setBackgroundResource(getResources().getIdentifier(MainActivity.tournaments.nationFiles[pageFirstTournament + 1][5], "drawable", "com.at2.biathlonmanagerpro"));
		}
		// Same selection rule as card 1, now compared with pageFirstTournament + 1.
		stage = MainActivity.career.stage;
		selectionMark = null;
		if (stage == 1) {
			selectionMark = selectionImage1Card2;
		} else if (stage == 2 && pageFirstTournament + 1 == MainActivity.career.tournamentIndex) {
			selectionMark = selectionImage2Card2;
		} else if (stage == 3 && pageFirstTournament + 1 == MainActivity.career.tournamentIndex) {
			selectionMark = selectionImage3Card2;
		} else if (stage == 4 && pageFirstTournament + 1 == MainActivity.career.tournamentIndex) {
			selectionMark = selectionImage4Card2;
		} else if (stage == 5 && pageFirstTournament + 1 == MainActivity.career.tournamentIndex) {
			selectionMark = selectionImage5Card2;
		} else if (stage == 6 && pageFirstTournament + 1 == MainActivity.career.tournamentIndex) {
			selectionMark = selectionImage6Card2;
		} else if (stage == 7 && pageFirstTournament + 1 == MainActivity.career.tournamentIndex) {
			selectionMark = selectionImage7Card2;
		} else if (stage == 8 && pageFirstTournament + 1 == MainActivity.career.tournamentIndex) {
			selectionMark = selectionImage8Card2;
		} else if (stage == 9 && pageFirstTournament + 1 == MainActivity.career.tournamentIndex) {
			selectionMark = selectionImage9Card2;
		} else if (stage == 10 && pageFirstTournament + 1 == MainActivity.career.tournamentIndex) {
			selectionMark = selectionImage10Card2;
		}
		if (selectionMark != null) {
			selectionMark.setVisibility(View.VISIBLE);
		}
		// When card 2 holds the running tournament, cards 1 and 3 are hidden.
		if (MainActivity.career.stage > 1 && pageFirstTournament + 1 == MainActivity.career.tournamentIndex) {
			tournamentLayout.setVisibility(View.GONE);
			tournamentLayout2.setVisibility(View.GONE);
		}

		// Third card
		tournamentName2.setText(MainActivity.tournaments.eventNames[pageFirstTournament + 2]);
		// Card 3 uses pageFirstTournament + 2, so on page 6 it reads the rows of tournament 18.
		stageName1Card3.setText(MainActivity.tournaments.stageNames[pageFirstTournament + 2][1]);
		stageName2Card3.setText(MainActivity.tournaments.stageNames[pageFirstTournament + 2][2]);
		stageName3Card3.setText(MainActivity.tournaments.stageNames[pageFirstTournament + 2][3]);
		stageName4Card3.setText(MainActivity.tournaments.stageNames[pageFirstTournament + 2][4]);
		flagImage1Card3.setBackgroundResource(getResources().getIdentifier(MainActivity.tournaments.nationFiles[pageFirstTournament + 2][1], "drawable", "com.at2.biathlonmanagerpro"));
		flagImage2Card3.setBackgroundResource(getResources().getIdentifier(MainActivity.tournaments.nationFiles[pageFirstTournament + 2][2], "drawable", "com.at2.biathlonmanagerpro"));
		flagImage3Card3.setBackgroundResource(getResources().getIdentifier(MainActivity.tournaments.nationFiles[pageFirstTournament + 2][3], "drawable", "com.at2.biathlonmanagerpro"));
		flagImage4Card3.setBackgroundResource(getResources().getIdentifier(MainActivity.tournaments.nationFiles[pageFirstTournament + 2][4], "drawable", "com.at2.biathlonmanagerpro"));
		if (MainActivity.tournaments.stageProgramIds[pageFirstTournament + 2][10] == 0) {
			layoutName10Card3.setVisibility(View.GONE);
		} else {
			layoutName10Card3.setVisibility(View.VISIBLE);
			stageName10Card3.setText(MainActivity.tournaments.stageNames[pageFirstTournament + 2][10]);
			flagImage10Card3.setBackgroundResource(getResources().getIdentifier(MainActivity.tournaments.nationFiles[pageFirstTournament + 2][10], "drawable", "com.at2.biathlonmanagerpro"));
		}
		if (MainActivity.tournaments.stageProgramIds[pageFirstTournament + 2][9] == 0) {
			layoutName9Card3.setVisibility(View.GONE);
		} else {
			layoutName9Card3.setVisibility(View.VISIBLE);
			stageName9Card3.setText(MainActivity.tournaments.stageNames[pageFirstTournament + 2][9]);
			flagImage9Card3.setBackgroundResource(getResources().getIdentifier(MainActivity.tournaments.nationFiles[pageFirstTournament + 2][9], "drawable", "com.at2.biathlonmanagerpro"));
		}
		if (MainActivity.tournaments.stageProgramIds[pageFirstTournament + 2][8] == 0) {
			layoutName8Card3.setVisibility(View.GONE);
		} else {
			layoutName8Card3.setVisibility(View.VISIBLE);
			stageName8Card3.setText(MainActivity.tournaments.stageNames[pageFirstTournament + 2][8]);
			flagImage8Card3.setBackgroundResource(getResources().getIdentifier(MainActivity.tournaments.nationFiles[pageFirstTournament + 2][8], "drawable", "com.at2.biathlonmanagerpro"));
		}
		if (MainActivity.tournaments.stageProgramIds[pageFirstTournament + 2][7] == 0) {
			layoutName7Card3.setVisibility(View.GONE);
		} else {
			layoutName7Card3.setVisibility(View.VISIBLE);
			stageName7Card3.setText(MainActivity.tournaments.stageNames[pageFirstTournament + 2][7]);
			flagImage7Card3.setBackgroundResource(getResources().getIdentifier(MainActivity.tournaments.nationFiles[pageFirstTournament + 2][7], "drawable", "com.at2.biathlonmanagerpro"));
		}
		if (MainActivity.tournaments.stageProgramIds[pageFirstTournament + 2][6] == 0) {
			layoutName6Card3.setVisibility(View.GONE);
		} else {
			layoutName6Card3.setVisibility(View.VISIBLE);
			stageName6Card3.setText(MainActivity.tournaments.stageNames[pageFirstTournament + 2][6]);
			flagImage6Card3.setBackgroundResource(getResources().getIdentifier(MainActivity.tournaments.nationFiles[pageFirstTournament + 2][6], "drawable", "com.at2.biathlonmanagerpro"));
		}
		if (MainActivity.tournaments.stageProgramIds[pageFirstTournament + 2][5] == 0) {
			layoutName5Card3.setVisibility(View.GONE);
		} else {
			layoutName5Card3.setVisibility(View.VISIBLE);
			stageName5Card3.setText(MainActivity.tournaments.stageNames[pageFirstTournament + 2][5]);
			flagImage5Card3.setBackgroundResource(getResources().getIdentifier(MainActivity.tournaments.nationFiles[pageFirstTournament + 2][5], "drawable", "com.at2.biathlonmanagerpro"));
		}
		// Same selection rule, compared with pageFirstTournament + 2.
		stage = MainActivity.career.stage;
		selectionMark = null;
		if (stage == 1) {
			selectionMark = selectionImage1Card3;
		} else if (stage == 2 && pageFirstTournament + 2 == MainActivity.career.tournamentIndex) {
			selectionMark = selectionImage2Card3;
		} else if (stage == 3 && pageFirstTournament + 2 == MainActivity.career.tournamentIndex) {
			selectionMark = selectionImage3Card3;
		} else if (stage == 4 && pageFirstTournament + 2 == MainActivity.career.tournamentIndex) {
			selectionMark = selectionImage4Card3;
		} else if (stage == 5 && pageFirstTournament + 2 == MainActivity.career.tournamentIndex) {
			selectionMark = selectionImage5Card3;
		} else if (stage == 6 && pageFirstTournament + 2 == MainActivity.career.tournamentIndex) {
			selectionMark = selectionImage6Card3;
		} else if (stage == 7 && pageFirstTournament + 2 == MainActivity.career.tournamentIndex) {
			selectionMark = selectionImage7Card3;
		} else if (stage == 8 && pageFirstTournament + 2 == MainActivity.career.tournamentIndex) {
			selectionMark = selectionImage8Card3;
		} else if (stage == 9 && pageFirstTournament + 2 == MainActivity.career.tournamentIndex) {
			selectionMark = selectionImage9Card3;
		} else if (stage == 10 && pageFirstTournament + 2 == MainActivity.career.tournamentIndex) {
			selectionMark = selectionImage10Card3;
		}
		if (selectionMark != null) {
			selectionMark.setVisibility(View.VISIBLE);
		}
		// When card 3 holds the running tournament, cards 1 and 2 are hidden.
		if (MainActivity.career.stage > 1 && pageFirstTournament + 2 == MainActivity.career.tournamentIndex) {
			tournamentLayout.setVisibility(View.GONE);
			tournamentLayout1.setVisibility(View.GONE);
		}

		// Paging controls
		stage = MainActivity.career.stage;
		// Once stage is above 1 the player stays on the running tournament's page, so all four
		// paging controls are hidden. INVISIBLE keeps their space in the layout, unlike GONE, so
		// the header does not shift.
		if (stage > 1) {
			leftButton.setVisibility(View.INVISIBLE);
			rightButton.setVisibility(View.INVISIBLE);
			arrowRight.setVisibility(View.INVISIBLE);
			arrowLeft.setVisibility(View.INVISIBLE);
		} else if (stage == 1 && MainActivity.tournaments.tournamentListPage == 1) {
			// On page 1 only the right arrow and the right button show.
			leftButton.setVisibility(View.INVISIBLE);
			rightButton.setVisibility(View.VISIBLE);
			arrowRight.setVisibility(View.VISIBLE);
			arrowLeft.setVisibility(View.INVISIBLE);
		} else {
			// Page 6 is the last page. It matches rightButton's limit of 6 and the highest card
			// index of 18, so only the left side shows.
			if (MainActivity.career.stage == 1 && MainActivity.tournaments.tournamentListPage == 6) {
				leftButton.setVisibility(View.VISIBLE);
				rightButton.setVisibility(View.INVISIBLE);
				arrowRight.setVisibility(View.INVISIBLE);
			} else {
				// Middle pages show both sides.
				leftButton.setVisibility(View.VISIBLE);
				rightButton.setVisibility(View.VISIBLE);
				arrowRight.setVisibility(View.VISIBLE);
			}
			// Shared by the page 6 branch and the middle-page branch, since both allow going left.
			arrowLeft.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Writes the game state into the SAVE_INFO preferences under fixed keys: var1 to var810 with
	 * gaps, a few suffixed names and which_activity. Any reader has to ask for each value under
	 * the same key and type. Every button on this screen and in its rating dialog calls this
	 * before acting.
	 */
	private void saveProgress() {
		// SAVE_INFO is the file name, so any code in the app that opens preferences by that name
		// sees this save. MODE_PRIVATE keeps the file to this app.
		SharedPreferences prefs = getApplicationContext().getSharedPreferences("SAVE_INFO", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		// clear is applied before the puts of the same edit, whatever their order. After apply,
		// the file holds only the keys written below; any other key, such as var90 to var100, is
		// removed from the save.
		editor.clear();
		// Keys are linked to fields by name only. If a field moves to another key, a reader using
		// the old key gets the wrong value. If its put type changes, a getter of the old type
		// throws ClassCastException.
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
		editor.putInt("var19", MainActivity.career.currentRace);
		editor.putInt("var20", MainActivity.career.seasonStage);
		// raceResults slots 0 to 5 go to var21 to var26. resetSeasonCounters zeroes them in
		// onCreate and nothing in this file sets them afterwards, so a save from this screen
		// stores six zeros.
		editor.putInt("var21", MainActivity.career.raceResults[0]);
		editor.putInt("var22", MainActivity.career.raceResults[1]);
		editor.putInt("var23", MainActivity.career.raceResults[2]);
		editor.putInt("var24", MainActivity.career.raceResults[3]);
		editor.putInt("var25", MainActivity.career.raceResults[4]);
		editor.putInt("var26", MainActivity.career.raceResults[5]);
		editor.putInt("var27", MainActivity.career.skillPoints);
		// Lane values are saved array by array: distances at var28 to var33, shootings at var34 to
		// var39, shot targets at var41 to var46, and start formats at var400 to var405 further
		// down.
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
		// money sits between two lane blocks, at var40.
		editor.putInt("var40", MainActivity.career.money);
		editor.putInt("var41", MainActivity.athlete.stageRaceShotTargets[0]);
		editor.putInt("var42", MainActivity.athlete.stageRaceShotTargets[1]);
		editor.putInt("var43", MainActivity.athlete.stageRaceShotTargets[2]);
		editor.putInt("var44", MainActivity.athlete.stageRaceShotTargets[3]);
		editor.putInt("var45", MainActivity.athlete.stageRaceShotTargets[4]);
		editor.putInt("var46", MainActivity.athlete.stageRaceShotTargets[5]);
		editor.putInt("var47", MainActivity.athlete.raceDistanceKm);
		editor.putInt("var48", MainActivity.athlete.raceShootingCount);
		// difficultyLevel and separator are Strings and go through putString. Passing a null
		// String is treated as removing that key.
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
		// Timestamps and tick counts are longs and use putLong, so a reader needs getLong for
		// var85 to var88.
		editor.putLong("var85", MainActivity.athlete.startTime);
		editor.putLong("var86", MainActivity.athlete.roundStartTicks);
		editor.putLong("var87", MainActivity.athlete.sessionTimestamp);
		editor.putLong("var88", MainActivity.athlete.resultTimestamp);
		editor.putString("var89", MainActivity.athlete.roundTitle);
		// stageShotCounts is written only for slots 0 to 4.
		editor.putInt("var101", MainActivity.athlete.stageShotCounts[0]);
		editor.putInt("var102", MainActivity.athlete.stageShotCounts[1]);
		editor.putInt("var103", MainActivity.athlete.stageShotCounts[2]);
		editor.putInt("var104", MainActivity.athlete.stageShotCounts[3]);
		editor.putInt("var105", MainActivity.athlete.stageShotCounts[4]);
		// Doubles are stored as hundredths and truncated by the int cast. A spreadFactor of 0.457
		// becomes 45.7 and is stored as 45, so everything past the second decimal is lost.
		editor.putInt("var106", (int) (MainActivity.athlete.spreadFactor * 100.0));
		editor.putInt("var107", (int) (MainActivity.athlete.jitterFactor * 100.0));
		editor.putInt("var108", MainActivity.athlete.missTime);
		editor.putInt("var109", MainActivity.athlete.bestTime);
		// achievementFlags is saved from index 1; index 0 is not written. Indexes 1 to 18 use
		// var110 to var127, 19 to 21 use var301 to var303, and 30 to 40 use var749 to var759.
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
		// Skill levels use indexes 1 to 15 of each array: skiing at var176 to var190 and shooting
		// at var191 to var205.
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
		// The season statistics block runs from var206 to var264, and each key is written once.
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
		// Season times are longs at var232 to var240, written with putLong like the athlete
		// timestamps.
		editor.putLong("var232", MainActivity.season.timeA);
		editor.putLong("var233", MainActivity.season.timeB);
		editor.putLong("var234", MainActivity.season.timeC);
		editor.putLong("var235", MainActivity.season.timeD);
		editor.putLong("var236", MainActivity.season.averageRaceTime);
		editor.putLong("var237", MainActivity.season.bestLapTime);
		editor.putLong("var238", MainActivity.season.checkpointA);
		editor.putLong("var239", MainActivity.season.avgLapTime);
		editor.putLong("var240", MainActivity.season.lapTimeCount);
		// The best-place fields for each race kind and event level are ints at var241 to var250.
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
		// legendNames 1 to 10 are Strings at var265 to var274; index 0 is not saved.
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
		// injuryRoll, injuryRisk and recoverFactor are stored as truncated hundredths, like the
		// athlete factors above.
		editor.putInt("var292", (int) (MainActivity.career.injuryRoll * 100.0));
		editor.putInt("var293", (int) (MainActivity.career.injuryRisk * 100.0));
		editor.putInt("var294", (int) (MainActivity.career.recoverFactor * 100.0));
		editor.putInt("var295", MainActivity.career.daysPlayed);
		editor.putInt("var296", MainActivity.career.matchesPlayed);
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
		// which_activity is a text entry, not a var key. It gets the same value on every save made
		// from this screen.
		editor.putString("which_activity", "SelectTournamentActivity");
		editor.putInt("var320", MainActivity.career.lastTournament);
		editor.putInt("var321", MainActivity.athlete.worstTime);
		editor.putInt("var322", MainActivity.athlete.averageTime);
		editor.putInt("var323", MainActivity.career.day);
		editor.putInt("var324", MainActivity.career.fanMood);
		editor.putInt("var325", MainActivity.career.sponsorBonus);
		editor.putInt("var326", MainActivity.career.pressLevel);
		editor.putString("var327", MainActivity.career.injuryText);
		editor.putInt("var328", MainActivity.career.popularity);
		// ratingPromptState is stored here. Each dialog button calls saveProgress right after
		// changing it, so the choice survives.
		editor.putInt("var370", MainActivity.career.ratingPromptState);
		editor.putInt("var371", MainActivity.career.careerCount);
		editor.putBoolean("var372", MainActivity.career.purchased);
		editor.putBoolean("var373", MainActivity.career.premium);
		editor.putBoolean("var375", MainActivity.athlete.isPaused);
		// The equipment and service ownership flags are booleans at var380 to var386.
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
		// Keys such as var252_1 are separate from var252 to var254, so both sets of values are
		// kept.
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
		// ownedItems 1 to 5 go to var451 to var455, and 6 to 8 go to var800 to var802 further
		// down. Vehicles 1 to 7 and properties 1 to 5 have their own key ranges.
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
		// The player's own discipline levels are at var600 to var607. They mirror the rival levels
		// at var710 to var716 rolled in applyTournamentState, with the addition of heartRateLevel.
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
		// The active-skill flags are booleans: skiing at var620 to var634 and shooting at var650
		// to var664.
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
		// worldRating, season, tournamentIndex and stage are stored at var700 to var703. On a card
		// click they are written before the click changes tournamentIndex.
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
		// previousWorldRating is the baseline that refreshTournamentCards compares against at the
		// start of a later season.
		editor.putInt("var717", MainActivity.career.previousWorldRating);
		// The signed sponsor's fees are at var720 to var723. The two offers' factors are at var775
		// to var780, and signedSponsor is at var760.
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
		editor.putInt("var760", MainActivity.sponsors.signedSponsor);
		editor.putInt("var761", MainActivity.tournaments.championshipVenueIndex);
		editor.putInt("var762", MainActivity.season.questsDoneSeen);
		editor.putBoolean("var763", MainActivity.season.questsSeen);
		editor.putBoolean("var764", MainActivity.season.freeBonusAvailable);
		editor.putInt("var765", MainActivity.career.talentChoice);
		// playerName and countryName are Strings at var770 and var771.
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
		// apply queues the write and returns at once, with no success result. The in-memory
		// preferences already hold the new values, so code in this process that reads SAVE_INFO
		// sees them before the file is written.
		editor.apply();
	}

	/**
	 * Zeroes the athlete's per-race counters and the six raceResults, and puts career.currentRace back to
	 * 1. It runs every time this screen is created. The zeroed values reach the save only on the
	 * next saveProgress call, which every button on this screen and in its dialog makes.
	 */
	private void resetSeasonCounters() {
		// Fields are reset one by one. A new per-race counter on athlete is cleared only if a line
		// for it is added here.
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
		// Unlike the counters around it, currentRace is set to 1, not 0.
		MainActivity.career.currentRace = 1;
		MainActivity.athlete.roundLimit = 0;
		MainActivity.athlete.courseVariant = 0;
		MainActivity.athlete.hitCount = 0;
		MainActivity.athlete.sideWindIndex = 0;
		// startTime, sessionTimestamp, resultTimestamp and roundStartTicks are the longs saved
		// under var85 to var88. After this step, a save from this screen stores zeros for all
		// four.
		MainActivity.athlete.startTime = 0L;
		MainActivity.athlete.sessionTimestamp = 0L;
		MainActivity.athlete.resultTimestamp = 0L;
		MainActivity.athlete.roundStartTicks = 0L;
		// raceResults is cleared at indexes 0 to 5, the same range as the six lanes filled by
		// applyTournamentState.
		MainActivity.career.raceResults[0] = 0;
		MainActivity.career.raceResults[1] = 0;
		MainActivity.career.raceResults[2] = 0;
		MainActivity.career.raceResults[3] = 0;
		MainActivity.career.raceResults[4] = 0;
		MainActivity.career.raceResults[5] = 0;
		// isPaused is saved as var375, so a save from this screen always stores false for it.
		MainActivity.athlete.isPaused = false;
	}

	/**
	 * Opens the rating prompt with rateMessage and three buttons. Each button logs a click event,
	 * updates career.ratingPromptState, closes the dialog and saves. Only the rate button also
	 * adds popularity, opens the store page and closes this screen.
	 */
	void showRateDialog() {
		final Dialog dialog = new Dialog(SelectTournament2Activity.this);
		// requestWindowFeature has to come before setContentView, or the framework throws.
		// Dropping the title leaves only the layout's own views in the dialog.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_rate_us);

		// findViewById on the dialog searches the dialog's layout, not the activity's.
		TextView whatHappened = (TextView) dialog.findViewById(R.id.what_happened);
		whatHappened.setText(rateMessage);

		Button rateButton = (Button) dialog.findViewById(R.id.rate_us);
		// rate_2, rate_4 and rate_3 go on the rate, later and never buttons; the string numbers do
		// not follow the button order.
		rateButton.setText(getString(R.string.rate_2));
		Button laterButton = (Button) dialog.findViewById(R.id.later);
		laterButton.setText(getString(R.string.rate_4));
		Button neverButton = (Button) dialog.findViewById(R.id.never);
		neverButton.setText(getString(R.string.rate_3));

		// setTextSize with a bare number uses scaled pixels, so these sizes follow the user's font
		// scale.
		whatHappened.setTextSize(16);
		rateButton.setTextSize(15);
		laterButton.setTextSize(14);
		neverButton.setTextSize(14);

		// All three buttons are forced visible, whatever the layout sets.
		rateButton.setVisibility(View.VISIBLE);
		laterButton.setVisibility(View.VISIBLE);
		neverButton.setVisibility(View.VISIBLE);

		// The listeners are attached after show. This works because clicks are delivered later on
		// the main thread.
		dialog.show();

		rateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FlurryAgent.logEvent("Rate us - clicked");
				// 99 is the final state. None of onCreate's three prompt checks accepts 99, so
				// this screen no longer opens the dialog.
				MainActivity.career.ratingPromptState = 99;
				dialog.dismiss();
				// The 25 popularity points are added before saveProgress, so the reward is part of
				// the save.
				MainActivity.career.popularity += 25;
				saveProgress();
				// ACTION_VIEW on a web address lets the system choose an app to open it. If no app
				// can handle it, startActivity throws ActivityNotFoundException and the finish
				// below does not run.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.at2.biathlonmanagerpro"));
				startActivity(intent);
				// finish closes this screen once the store page is opening. onCreate runs again
				// the next time the screen is started.
				finish();
			}
		});

		laterButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FlurryAgent.logEvent("Rate us later - clicked");
				// Later moves the state from 0 to 1 and from 1 to 99; any other state is left as
				// it is. For example, a first Later leaves state 1, which onCreate prompts again
				// at a worldRating of 600 or below, and a second Later ends the prompts.
				if (MainActivity.career.ratingPromptState == 0) {
					MainActivity.career.ratingPromptState = 1;
				} else if (MainActivity.career.ratingPromptState == 1) {
					MainActivity.career.ratingPromptState = 99;
				}
				dialog.dismiss();
				saveProgress();
			}
		});

		neverButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FlurryAgent.logEvent("Rate us never - clicked");
				// Never ends the prompts at once, like Rate but with no popularity reward and no
				// store visit.
				MainActivity.career.ratingPromptState = 99;
				dialog.dismiss();
				saveProgress();
			}
		});
	}

	/**
	 * Order matters here: page selection comes first, then view binding, then the first redraw,
	 * which needs both. The counter reset, rating prompt and button listeners follow.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fullscreen is set before setContentView, so the status bar is hidden from the first
		// frame.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_select_tournament2);
		// Keeps the display on while this screen is shown.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// The analytics agent is set up here, with logging turned on, before any logEvent call
		// from the dialog or the card buttons.
		new FlurryAgent.Builder().withLogEnabled(true).build(this, "YOUR_ANALYTICS_API_KEY");
		// This screen sets career.saveStage to 1, and that value is stored with the save as var297.
		MainActivity.career.saveStage = 1;

		// The starting page follows world rating only on a fresh visit at stage 1. Above 750 gives
		// page 1, above 600 page 2, above 450 page 3, above 300 page 4, above 150 page 5, and 150
		// or less page 6. initialized is cleared when a tournament is picked, so the next visit
		// computes the page again, while page turns in between keep it. At a stage above 1 this
		// block leaves tournamentListPage alone but still sets initialized.
		if (!MainActivity.tournaments.initialized) {
			if (MainActivity.career.stage == 1 && MainActivity.career.worldRating > 750) {
				MainActivity.tournaments.tournamentListPage = 1;
			} else if (MainActivity.career.stage == 1 && MainActivity.career.worldRating > 600) {
				MainActivity.tournaments.tournamentListPage = 2;
			} else if (MainActivity.career.stage == 1 && MainActivity.career.worldRating > 450) {
				MainActivity.tournaments.tournamentListPage = 3;
			} else if (MainActivity.career.stage == 1 && MainActivity.career.worldRating > 300) {
				MainActivity.tournaments.tournamentListPage = 4;
			} else if (MainActivity.career.stage == 1 && MainActivity.career.worldRating > 150) {
				MainActivity.tournaments.tournamentListPage = 5;
			} else if (MainActivity.career.stage == 1 && MainActivity.career.worldRating <= 150) {
				MainActivity.tournaments.tournamentListPage = 6;
			}
			MainActivity.tournaments.initialized = true;
		}
		// At a stage above 1 the page comes from the running tournament: indexes below 4 give page
		// 1, below 7 page 2, and so on, with 16 or more on page 6. For example, tournamentIndex 8
		// lands on page 3, whose cards hold 7, 8 and 9, so the running tournament is always among
		// the three cards drawn.
		if (MainActivity.career.stage > 1 && MainActivity.career.tournamentIndex < 4) {
			MainActivity.tournaments.tournamentListPage = 1;
		} else if (MainActivity.career.stage > 1 && MainActivity.career.tournamentIndex < 7) {
			MainActivity.tournaments.tournamentListPage = 2;
		} else if (MainActivity.career.stage > 1 && MainActivity.career.tournamentIndex < 10) {
			MainActivity.tournaments.tournamentListPage = 3;
		} else if (MainActivity.career.stage > 1 && MainActivity.career.tournamentIndex < 13) {
			MainActivity.tournaments.tournamentListPage = 4;
		} else if (MainActivity.career.stage > 1 && MainActivity.career.tournamentIndex < 16) {
			MainActivity.tournaments.tournamentListPage = 5;
		} else if (MainActivity.career.stage > 1 && MainActivity.career.tournamentIndex >= 16) {
			MainActivity.tournaments.tournamentListPage = 6;
		}

		// Every view has to be bound before refreshTournamentCards runs, since it sets them all
		// without null checks. Ids without a suffix belong to card 1, ids ending in _1 to card 2,
		// and ids ending in _2 to card 3.
		leftButton = (Button) findViewById(R.id.left);
		rightButton = (Button) findViewById(R.id.right);

		arrowLeft = (ImageView) findViewById(R.id.arrow_left);
		arrowRight = (ImageView) findViewById(R.id.arrow_right);

		stageName1Card1 = (TextView) findViewById(R.id.stage_name1);
		stageName2Card1 = (TextView) findViewById(R.id.stage_name2);
		stageName3Card1 = (TextView) findViewById(R.id.stage_name3);
		stageName4Card1 = (TextView) findViewById(R.id.stage_name4);
		stageName5Card1 = (TextView) findViewById(R.id.stage_name5);
		stageName6Card1 = (TextView) findViewById(R.id.stage_name6);
		stageName7Card1 = (TextView) findViewById(R.id.stage_name7);
		stageName8Card1 = (TextView) findViewById(R.id.stage_name8);
		stageName9Card1 = (TextView) findViewById(R.id.stage_name9);
		stageName10Card1 = (TextView) findViewById(R.id.stage_name10);

		flagImage1Card1 = (ImageView) findViewById(R.id.flag_image1);
		flagImage2Card1 = (ImageView) findViewById(R.id.flag_image2);
		flagImage3Card1 = (ImageView) findViewById(R.id.flag_image3);
		flagImage4Card1 = (ImageView) findViewById(R.id.flag_image4);
		flagImage5Card1 = (ImageView) findViewById(R.id.flag_image5);
		flagImage6Card1 = (ImageView) findViewById(R.id.flag_image6);
		flagImage7Card1 = (ImageView) findViewById(R.id.flag_image7);
		flagImage8Card1 = (ImageView) findViewById(R.id.flag_image8);
		flagImage9Card1 = (ImageView) findViewById(R.id.flag_image9);
		flagImage10Card1 = (ImageView) findViewById(R.id.flag_image10);

		selectionImage1Card1 = (ImageView) findViewById(R.id.selection1);
		selectionImage2Card1 = (ImageView) findViewById(R.id.selection2);
		selectionImage3Card1 = (ImageView) findViewById(R.id.selection3);
		selectionImage4Card1 = (ImageView) findViewById(R.id.selection4);
		selectionImage5Card1 = (ImageView) findViewById(R.id.selection5);
		selectionImage6Card1 = (ImageView) findViewById(R.id.selection6);
		selectionImage7Card1 = (ImageView) findViewById(R.id.selection7);
		selectionImage8Card1 = (ImageView) findViewById(R.id.selection8);
		selectionImage9Card1 = (ImageView) findViewById(R.id.selection9);
		selectionImage10Card1 = (ImageView) findViewById(R.id.selection10);
		
		// layoutName1 to layoutName4 are bound but never changed by the redraw; only rows 5 to 10
		// are hidden or shown.
		layoutName1Card1 = (LinearLayout) findViewById(R.id.layout_name1);
		layoutName2Card1 = (LinearLayout) findViewById(R.id.layout_name2);
		layoutName3Card1 = (LinearLayout) findViewById(R.id.layout_name3);
		layoutName4Card1 = (LinearLayout) findViewById(R.id.layout_name4);
		layoutName5Card1 = (LinearLayout) findViewById(R.id.layout_name5);
		layoutName6Card1 = (LinearLayout) findViewById(R.id.layout_name6);
		layoutName7Card1 = (LinearLayout) findViewById(R.id.layout_name7);
		layoutName8Card1 = (LinearLayout) findViewById(R.id.layout_name8);
		layoutName9Card1 = (LinearLayout) findViewById(R.id.layout_name9);
		layoutName10Card1 = (LinearLayout) findViewById(R.id.layout_name10);
		
		nextButtonCard1 = (Button) findViewById(R.id.next);

		stageName1Card2 = (TextView) findViewById(R.id.stage_name1_1);
		stageName2Card2 = (TextView) findViewById(R.id.stage_name2_1);
		stageName3Card2 = (TextView) findViewById(R.id.stage_name3_1);
		stageName4Card2 = (TextView) findViewById(R.id.stage_name4_1);
		stageName5Card2 = (TextView) findViewById(R.id.stage_name5_1);
		stageName6Card2 = (TextView) findViewById(R.id.stage_name6_1);
		stageName7Card2 = (TextView) findViewById(R.id.stage_name7_1);
		stageName8Card2 = (TextView) findViewById(R.id.stage_name8_1);
		stageName9Card2 = (TextView) findViewById(R.id.stage_name9_1);
		stageName10Card2 = (TextView) findViewById(R.id.stage_name10_1);

		flagImage1Card2 = (ImageView) findViewById(R.id.flag_image1_1);
		flagImage2Card2 = (ImageView) findViewById(R.id.flag_image2_1);
		flagImage3Card2 = (ImageView) findViewById(R.id.flag_image3_1);
		flagImage4Card2 = (ImageView) findViewById(R.id.flag_image4_1);
		flagImage5Card2 = (ImageView) findViewById(R.id.flag_image5_1);
		flagImage6Card2 = (ImageView) findViewById(R.id.flag_image6_1);
		flagImage7Card2 = (ImageView) findViewById(R.id.flag_image7_1);
		flagImage8Card2 = (ImageView) findViewById(R.id.flag_image8_1);
		flagImage9Card2 = (ImageView) findViewById(R.id.flag_image9_1);
		flagImage10Card2 = (ImageView) findViewById(R.id.flag_image10_1);

		selectionImage1Card2 = (ImageView) findViewById(R.id.selection1_1);
		selectionImage2Card2 = (ImageView) findViewById(R.id.selection2_1);
		selectionImage3Card2 = (ImageView) findViewById(R.id.selection3_1);
		selectionImage4Card2 = (ImageView) findViewById(R.id.selection4_1);
		selectionImage5Card2 = (ImageView) findViewById(R.id.selection5_1);
		selectionImage6Card2 = (ImageView) findViewById(R.id.selection6_1);
		selectionImage7Card2 = (ImageView) findViewById(R.id.selection7_1);
		selectionImage8Card2 = (ImageView) findViewById(R.id.selection8_1);
		selectionImage9Card2 = (ImageView) findViewById(R.id.selection9_1);
		selectionImage10Card2 = (ImageView) findViewById(R.id.selection10_1);
		
		layoutName1Card2 = (LinearLayout) findViewById(R.id.layout_name1_1);
		layoutName2Card2 = (LinearLayout) findViewById(R.id.layout_name2_1);
		layoutName3Card2 = (LinearLayout) findViewById(R.id.layout_name3_1);
		layoutName4Card2 = (LinearLayout) findViewById(R.id.layout_name4_1);
		layoutName5Card2 = (LinearLayout) findViewById(R.id.layout_name5_1);
		layoutName6Card2 = (LinearLayout) findViewById(R.id.layout_name6_1);
		layoutName7Card2 = (LinearLayout) findViewById(R.id.layout_name7_1);
		layoutName8Card2 = (LinearLayout) findViewById(R.id.layout_name8_1);
		layoutName9Card2 = (LinearLayout) findViewById(R.id.layout_name9_1);
		layoutName10Card2 = (LinearLayout) findViewById(R.id.layout_name10_1);
		
		nextButtonCard2 = (Button) findViewById(R.id.next_1);

		stageName1Card3 = (TextView) findViewById(R.id.stage_name1_2);
		stageName2Card3 = (TextView) findViewById(R.id.stage_name2_2);
		stageName3Card3 = (TextView) findViewById(R.id.stage_name3_2);
		stageName4Card3 = (TextView) findViewById(R.id.stage_name4_2);
		stageName5Card3 = (TextView) findViewById(R.id.stage_name5_2);
		stageName6Card3 = (TextView) findViewById(R.id.stage_name6_2);
		stageName7Card3 = (TextView) findViewById(R.id.stage_name7_2);
		stageName8Card3 = (TextView) findViewById(R.id.stage_name8_2);
		stageName9Card3 = (TextView) findViewById(R.id.stage_name9_2);
		stageName10Card3 = (TextView) findViewById(R.id.stage_name10_2);

		flagImage1Card3 = (ImageView) findViewById(R.id.flag_image1_2);
		flagImage2Card3 = (ImageView) findViewById(R.id.flag_image2_2);
		flagImage3Card3 = (ImageView) findViewById(R.id.flag_image3_2);
		flagImage4Card3 = (ImageView) findViewById(R.id.flag_image4_2);
		flagImage5Card3 = (ImageView) findViewById(R.id.flag_image5_2);
		flagImage6Card3 = (ImageView) findViewById(R.id.flag_image6_2);
		flagImage7Card3 = (ImageView) findViewById(R.id.flag_image7_2);
		flagImage8Card3 = (ImageView) findViewById(R.id.flag_image8_2);
		flagImage9Card3 = (ImageView) findViewById(R.id.flag_image9_2);
		flagImage10Card3 = (ImageView) findViewById(R.id.flag_image10_2);

		selectionImage1Card3 = (ImageView) findViewById(R.id.selection1_2);
		selectionImage2Card3 = (ImageView) findViewById(R.id.selection2_2);
		selectionImage3Card3 = (ImageView) findViewById(R.id.selection3_2);
		selectionImage4Card3 = (ImageView) findViewById(R.id.selection4_2);
		selectionImage5Card3 = (ImageView) findViewById(R.id.selection5_2);
		selectionImage6Card3 = (ImageView) findViewById(R.id.selection6_2);
		selectionImage7Card3 = (ImageView) findViewById(R.id.selection7_2);
		selectionImage8Card3 = (ImageView) findViewById(R.id.selection8_2);
		selectionImage9Card3 = (ImageView) findViewById(R.id.selection9_2);
		selectionImage10Card3 = (ImageView) findViewById(R.id.selection10_2);

		layoutName1Card3 = (LinearLayout) findViewById(R.id.layout_name1_2);
		layoutName2Card3 = (LinearLayout) findViewById(R.id.layout_name2_2);
		layoutName3Card3 = (LinearLayout) findViewById(R.id.layout_name3_2);
		layoutName4Card3 = (LinearLayout) findViewById(R.id.layout_name4_2);
		layoutName5Card3 = (LinearLayout) findViewById(R.id.layout_name5_2);
		layoutName6Card3 = (LinearLayout) findViewById(R.id.layout_name6_2);
		layoutName7Card3 = (LinearLayout) findViewById(R.id.layout_name7_2);
		layoutName8Card3 = (LinearLayout) findViewById(R.id.layout_name8_2);
		layoutName9Card3 = (LinearLayout) findViewById(R.id.layout_name9_2);
		layoutName10Card3= (LinearLayout) findViewById(R.id.layout_name10_2);
		
		nextButtonCard3 = (Button) findViewById(R.id.next_2);

		// Card containers, titles, entry-limit lines and icons are bound in card order.
		tournamentLayout = (LinearLayout) findViewById(R.id.tournament_layout);
		tournamentLayout1 = (LinearLayout) findViewById(R.id.tournament_layout_1);
		tournamentLayout2 = (LinearLayout) findViewById(R.id.tournament_layout_2);
		
		tournamentName = (TextView) findViewById(R.id.tournament_name);
		tournamentName1 = (TextView) findViewById(R.id.tournament_name_1);
		tournamentName2 = (TextView) findViewById(R.id.tournament_name_2);
		
		extraInfoBottom = (TextView) findViewById(R.id.extra_info_bottom);
		extraInfoBottom1 = (TextView) findViewById(R.id.extra_info_bottom_1);
		extraInfoBottom2 = (TextView) findViewById(R.id.extra_info_bottom_2);
		
		tournamentIcon = (ImageView) findViewById(R.id.tournament_icon);
		tournamentIcon1 = (ImageView) findViewById(R.id.tournament_icon_1);
		tournamentIcon2 = (ImageView) findViewById(R.id.tournament_icon_2);

		// Header views for the rating, its change, the total score and the season.
		yourRating = (TextView) findViewById(R.id.your_rating);
		yourRatingChange = (TextView) findViewById(R.id.your_rating_change);
		increaseDecreaseIcon = (ImageView) findViewById(R.id.increase_decrease);
		yourTotalScore = (TextView) findViewById(R.id.your_total_score);
		seasonInfo = (TextView) findViewById(R.id.season_info);

		info1 = (TextView) findViewById(R.id.info1);
		info2 = (TextView) findViewById(R.id.info2);
		info3 = (TextView) findViewById(R.id.info3);

		// First redraw. It reads career and tournaments state but none of the fields that
		// resetSeasonCounters clears, so the two calls could change order without changing the
		// screen.
		refreshTournamentCards();

		// Runs on every creation. onPause finishes the activity, so each return to this screen
		// clears the counters again.
		resetSeasonCounters();

		// Three prompt checks, all at stage 1. State 0 prompts at a worldRating of 800 or below;
		// state 1 prompts at 600 or below, and again at 400 or below.
		if (MainActivity.career.ratingPromptState == 0 && MainActivity.career.ratingPromptState != 99 && MainActivity.career.stage == 1 && MainActivity.career.worldRating <= 800) {
			rateMessage = getString(R.string.rate_1);
			showRateDialog();
		}

		if (MainActivity.career.ratingPromptState == 1 && MainActivity.career.ratingPromptState != 99 && MainActivity.career.stage == 1 && MainActivity.career.worldRating <= 600) {
			rateMessage = getString(R.string.rate_1);
			showRateDialog();
		}

		if (MainActivity.career.ratingPromptState == 1 && MainActivity.career.ratingPromptState != 99 && MainActivity.career.stage == 1 && MainActivity.career.worldRating <= 400) {
			rateMessage = getString(R.string.rate_1);
			showRateDialog();
		}

		// The three card buttons share one flow. They differ only in the card offset, and card 3
		// adds an extra Season entry to its event.
		nextButtonCard1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// saveProgress runs before tournamentIndex, previousWorldRating, the quests and
				// the lanes change. The save written by this click therefore holds the state from
				// before the choice, plus the counters cleared in onCreate.
				saveProgress();
				// Clearing initialized makes the next visit at stage 1 choose its starting page
				// from worldRating again.
				MainActivity.tournaments.initialized = false;
				Intent nextScreen;
				if (MainActivity.career.stage == 1) {
					// At stage 1 the click starts a tournament. The current rating becomes
					// previousWorldRating, the baseline for the rating change shown at the next
					// season's start. tournamentIndex must be set before applyTournamentState, which
					// reads it.
					MainActivity.career.previousWorldRating = MainActivity.career.worldRating;
					MainActivity.career.tournamentIndex = pageFirstTournament;
					// Quest tracking for the new season starts over: nothing seen, nothing done,
					// and the free bonus offered again.
					MainActivity.season.questsSeen = false;
					MainActivity.season.questsDoneSeen = 0;
					MainActivity.season.freeBonusAvailable = true;
					// maxTournamentIndex only grows. With 9 stored, picking 7 keeps 9, while
					// picking 12 raises it to 12.
					if (MainActivity.career.maxTournamentIndex < MainActivity.career.tournamentIndex) {
						MainActivity.career.maxTournamentIndex = MainActivity.career.tournamentIndex;
					}
					applyTournamentState();
					// The training flags are cleared after applyTournamentState. That method does
					// not read them, so the order between the two does not matter.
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

					// Analytics parameters for the season start. put replaces any value an earlier
					// event on this instance left under the same key.
					seasonParams.put("World rating", String.valueOf(MainActivity.career.worldRating));
					seasonParams.put("Tournament", String.valueOf(MainActivity.career.tournamentIndex));
					seasonParams.put("World rating previous", String.valueOf(MainActivity.career.previousWorldRating));
					seasonParams.put("Money", String.valueOf(MainActivity.career.money));
					seasonParams.put("Popularity", String.valueOf(MainActivity.career.popularity));
					FlurryAgent.logEvent("Start season", seasonParams);

					// Stage 1 leads to the sponsor screen.
					nextScreen = new Intent(getApplicationContext(), Sponsor2Activity.class);
				} else {
					// At a later stage the click keeps the stored tournamentIndex and stage,
					// whichever card was pressed. It refills the lanes for that stage and rolls
					// the rival levels again.
					applyTournamentState();

					seasonParams.put("World rating", String.valueOf(MainActivity.career.worldRating));
					seasonParams.put("Tournament", String.valueOf(MainActivity.career.tournamentIndex));
					seasonParams.put("Stage", String.valueOf(MainActivity.career.stage));
					seasonParams.put("Tournament rating", String.valueOf(MainActivity.career.tournamentRating));
					// The logged maximum is tournamentRaceCount times 60, so a tournamentRaceCount of 5 gives 300.
					seasonParams.put("Tournament rating, MAX", String.valueOf(MainActivity.athlete.tournamentRaceCount * 60));
					// countCompletedQuests and describeSelections are called only for this event,
					// and their results go into the map as text.
					seasonParams.put("Tasks done", String.valueOf(MainActivity.sponsors.countCompletedQuests()));
					seasonParams.put("Money", String.valueOf(MainActivity.career.money));
					seasonParams.put("Popularity", String.valueOf(MainActivity.career.popularity));
					seasonParams.put("Skills used", MainActivity.scoreCalculator.describeSelections());
					FlurryAgent.logEvent("Season continues", seasonParams);

					// A later stage leads to the training screen.
					nextScreen = new Intent(getApplicationContext(), TrainingActivity.class);
				}
				// finish removes this screen from the back stack once the next screen starts.
				startActivity(nextScreen);
				finish();
			}
		});

		// Card 2 button: card 1's flow with the offset pageFirstTournament + 1.
		nextButtonCard2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveProgress();
				MainActivity.tournaments.initialized = false;
				Intent nextScreen;
				if (MainActivity.career.stage == 1) {
					// Same as the first card but with pageFirstTournament + 1. tournamentIndex must
					// still be set before applyTournamentState runs.
					MainActivity.career.tournamentIndex = pageFirstTournament + 1;
					// Here previousWorldRating is assigned after tournamentIndex, but still before
					// applyTournamentState, as on card 1. Neither assignment reads the other.
					MainActivity.career.previousWorldRating = MainActivity.career.worldRating;
					MainActivity.season.questsSeen = false;
					MainActivity.season.questsDoneSeen = 0;
					MainActivity.season.freeBonusAvailable = true;
					if (MainActivity.career.maxTournamentIndex < MainActivity.career.tournamentIndex) {
						MainActivity.career.maxTournamentIndex = MainActivity.career.tournamentIndex;
					}
					applyTournamentState();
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

					seasonParams.put("World rating", String.valueOf(MainActivity.career.worldRating));
					seasonParams.put("Tournament", String.valueOf(MainActivity.career.tournamentIndex));
					seasonParams.put("World rating previous", String.valueOf(MainActivity.career.previousWorldRating));
					seasonParams.put("Money", String.valueOf(MainActivity.career.money));
					seasonParams.put("Popularity", String.valueOf(MainActivity.career.popularity));
					FlurryAgent.logEvent("Start season", seasonParams);

					nextScreen = new Intent(getApplicationContext(), Sponsor2Activity.class);
				} else {
					applyTournamentState();

					seasonParams.put("World rating", String.valueOf(MainActivity.career.worldRating));
					seasonParams.put("Tournament", String.valueOf(MainActivity.career.tournamentIndex));
					seasonParams.put("Stage", String.valueOf(MainActivity.career.stage));
					seasonParams.put("Tournament rating", String.valueOf(MainActivity.career.tournamentRating));
					seasonParams.put("Tournament rating, MAX", String.valueOf(MainActivity.athlete.tournamentRaceCount * 60));
					seasonParams.put("Tasks done", String.valueOf(MainActivity.sponsors.countCompletedQuests()));
					seasonParams.put("Money", String.valueOf(MainActivity.career.money));
					seasonParams.put("Popularity", String.valueOf(MainActivity.career.popularity));
					seasonParams.put("Skills used", MainActivity.scoreCalculator.describeSelections());
					FlurryAgent.logEvent("Season continues", seasonParams);

					nextScreen = new Intent(getApplicationContext(), TrainingActivity.class);
				}
				startActivity(nextScreen);
				finish();
			}
		});

		// Card 3 button: card 1's flow with the offset pageFirstTournament + 2.
		nextButtonCard3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveProgress();
				MainActivity.tournaments.initialized = false;
				Intent nextScreen;
				if (MainActivity.career.stage == 1) {
					// Same as the first card but with pageFirstTournament + 2. tournamentIndex must
					// still be set before applyTournamentState runs.
					MainActivity.career.tournamentIndex = pageFirstTournament + 2;
					MainActivity.career.previousWorldRating = MainActivity.career.worldRating;
					MainActivity.season.questsSeen = false;
					MainActivity.season.questsDoneSeen = 0;
					MainActivity.season.freeBonusAvailable = true;
					if (MainActivity.career.maxTournamentIndex < MainActivity.career.tournamentIndex) {
						MainActivity.career.maxTournamentIndex = MainActivity.career.tournamentIndex;
					}
					applyTournamentState();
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

					seasonParams.put("World rating", String.valueOf(MainActivity.career.worldRating));
					seasonParams.put("Tournament", String.valueOf(MainActivity.career.tournamentIndex));
					seasonParams.put("World rating previous", String.valueOf(MainActivity.career.previousWorldRating));
					seasonParams.put("Money", String.valueOf(MainActivity.career.money));
					seasonParams.put("Popularity", String.valueOf(MainActivity.career.popularity));
					// Only card 3's season-start event adds the Season entry.
					seasonParams.put("Season", String.valueOf(MainActivity.career.season));
					FlurryAgent.logEvent("Start season", seasonParams);

					nextScreen = new Intent(getApplicationContext(), Sponsor2Activity.class);
				} else {
					applyTournamentState();

					seasonParams.put("World rating", String.valueOf(MainActivity.career.worldRating));
					seasonParams.put("Tournament", String.valueOf(MainActivity.career.tournamentIndex));
					seasonParams.put("Stage", String.valueOf(MainActivity.career.stage));
					seasonParams.put("Tournament rating", String.valueOf(MainActivity.career.tournamentRating));
					seasonParams.put("Tournament rating, MAX", String.valueOf(MainActivity.athlete.tournamentRaceCount * 60));
					seasonParams.put("Tasks done", String.valueOf(MainActivity.sponsors.countCompletedQuests()));
					seasonParams.put("Money", String.valueOf(MainActivity.career.money));
					seasonParams.put("Popularity", String.valueOf(MainActivity.career.popularity));
					seasonParams.put("Skills used", MainActivity.scoreCalculator.describeSelections());
					FlurryAgent.logEvent("Season continues", seasonParams);

					nextScreen = new Intent(getApplicationContext(), TrainingActivity.class);
				}
				startActivity(nextScreen);
				finish();
			}
		});

		// Saves, then steps one page back and redraws. On page 1 the click still saves but changes
		// nothing else; tournamentListPage itself is not among the saved keys.
		leftButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveProgress();
				if (MainActivity.tournaments.tournamentListPage > 1) {
					MainActivity.tournaments.tournamentListPage -= 1;
					refreshTournamentCards();
				}
			}
		});

		rightButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveProgress();
				// Stops at page 6, the last page whose cards, indexes 16 to 18, the formula in
				// refreshTournamentCards reaches.
				if (MainActivity.tournaments.tournamentListPage < 6) {
					MainActivity.tournaments.tournamentListPage += 1;
					refreshTournamentCards();
				}
			}
		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// Any pause ends this screen, so coming back always goes through onCreate again. That
		// recomputes the page, clears the counters and checks the rating prompt once more.
		super.onPause();
		finish();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onBackPressed() {
		// Back navigation is disabled on this screen
	}

	@Override
	public void onStart() {
		super.onStart();
		// Paired with onEndSession in onStop, so the reporter sees the same visible lifetime as
		// the activity.
		FlurryAgent.onStartSession(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}
}
