package com.at2.biathlonmanagerpro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import analytics.ErrorReporter;

/**
 * Quest screen. It shows the money, popularity, energy and concentration bars, which quests are
 * visible and done at the current quest level, and the rewards for that level. All of it is read
 * from the static MainActivity state.
 */
public class QuestsActivity extends Activity {

	TextView moneyValue;
	TextView popularityText;
	TextView seasonTasks;
	TextView seasonRewards;
	TextView seasonRewardsExtraText;
	TextView rewardInfo1;
	TextView rewardInfo2;
	TextView rewardInfo3;
	TextView rewardString1;
	TextView rewardString2;
	TextView rewardString3;
	TextView moodString;
	TextView energyString;
	Button backButton;
	Button addGoldButton;
	LinearLayout questLayout1;
	LinearLayout questLayout2;
	LinearLayout questLayout3;
	LinearLayout questLayout4;
	LinearLayout questLayout5;
	LinearLayout questLayout6;
	LinearLayout questLayout7;
	LinearLayout questLayout8;
	LinearLayout questLayout9;
	LinearLayout questLayout10;
	LinearLayout questLayout20;
	LinearLayout questLayout21;
	LinearLayout questLayout22;
	LinearLayout questLayout23;
	ImageView questIcon1;
	ImageView questIcon2;
	ImageView questIcon3;
	ImageView questIcon4;
	ImageView questIcon5;
	ImageView questIcon6;
	ImageView questIcon7;
	ImageView questIcon8;
	ImageView questIcon9;
	ImageView questIcon10;
	ImageView questIcon11;
	ImageView questIcon12;
	ImageView questIcon13;
	ImageView questIcon14;

	/**
	 * Writes a full snapshot of the career, athlete, season, equipment, tournament and sponsor
	 * state into SAVE_INFO under numbered keys. The key numbers are the storage format, so they
	 * must stay the same for the same fields.
	 */
	private void saveProgress () {
		// Write progress into SharedPreferences
		String var = "SAVE_INFO";
		SharedPreferences telephoneSettings = getApplicationContext().getSharedPreferences(var, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = telephoneSettings.edit();
		// clear() wipes every key in SAVE_INFO before the puts below, so apply() leaves only what
		// this method writes. Any field saved from another screen must also be put here, or
		// leaving through the back button removes it from storage.
		prefsEditor.clear();
		prefsEditor.putInt("var1",MainActivity.career.savedInt1);
		prefsEditor.putInt("var2",MainActivity.career.savedInt2);
		prefsEditor.putInt("var3",MainActivity.career.savedInt3);
		prefsEditor.putInt("var4",MainActivity.career.savedInt4);
		prefsEditor.putInt("var5",MainActivity.career.savedInt5);
		prefsEditor.putInt("var6",MainActivity.career.concentration);
		prefsEditor.putInt("var7",MainActivity.career.maxConcentration);
		prefsEditor.putInt("var8",MainActivity.career.savedInt8);
		prefsEditor.putInt("var9",MainActivity.career.savedInt9);
		prefsEditor.putInt("var10",MainActivity.career.savedInt10);
		prefsEditor.putInt("var11",MainActivity.career.savedInt11);
		prefsEditor.putInt("var12",MainActivity.career.energy);
		prefsEditor.putInt("var13",MainActivity.career.maxEnergy);
		prefsEditor.putInt("var14",MainActivity.career.savedInt14);
		prefsEditor.putInt("var15",MainActivity.career.savedInt15);
		prefsEditor.putInt("var16",MainActivity.career.savedInt16);
		prefsEditor.putInt("var17",MainActivity.career.savedInt17);
		prefsEditor.putInt("var18",MainActivity.career.savedInt18);
		prefsEditor.putInt("var19",MainActivity.career.savedInt19);
		prefsEditor.putInt("var20",MainActivity.career.savedInt20);
		prefsEditor.putInt("var21",MainActivity.career.savedInts21[0]);
		prefsEditor.putInt("var22",MainActivity.career.savedInts21[1]);
		prefsEditor.putInt("var23",MainActivity.career.savedInts21[2]);
		prefsEditor.putInt("var24",MainActivity.career.savedInts21[3]);
		prefsEditor.putInt("var25",MainActivity.career.savedInts21[4]);
		prefsEditor.putInt("var26",MainActivity.career.savedInts21[5]);
		prefsEditor.putInt("var27",MainActivity.career.savedInt27);
		prefsEditor.putInt("var28",MainActivity.athlete.savedInts28[0]);
		prefsEditor.putInt("var29",MainActivity.athlete.savedInts28[1]);
		prefsEditor.putInt("var30",MainActivity.athlete.savedInts28[2]);
		prefsEditor.putInt("var31",MainActivity.athlete.savedInts28[3]);
		prefsEditor.putInt("var32",MainActivity.athlete.savedInts28[4]);
		prefsEditor.putInt("var33",MainActivity.athlete.savedInts28[5]);
		prefsEditor.putInt("var34",MainActivity.athlete.savedInts34[0]);
		prefsEditor.putInt("var35",MainActivity.athlete.savedInts34[1]);
		prefsEditor.putInt("var36",MainActivity.athlete.savedInts34[2]);
		prefsEditor.putInt("var37",MainActivity.athlete.savedInts34[3]);
		prefsEditor.putInt("var38",MainActivity.athlete.savedInts34[4]);
		prefsEditor.putInt("var39",MainActivity.athlete.savedInts34[5]);
		prefsEditor.putInt("var40",MainActivity.career.money);
		prefsEditor.putInt("var41",MainActivity.athlete.savedInts41[0]);
		prefsEditor.putInt("var42",MainActivity.athlete.savedInts41[1]);
		prefsEditor.putInt("var43",MainActivity.athlete.savedInts41[2]);
		prefsEditor.putInt("var44",MainActivity.athlete.savedInts41[3]);
		prefsEditor.putInt("var45",MainActivity.athlete.savedInts41[4]);
		prefsEditor.putInt("var46",MainActivity.athlete.savedInts41[5]);
		prefsEditor.putInt("var47",MainActivity.athlete.savedInt47);
		prefsEditor.putInt("var48",MainActivity.athlete.savedInt48);
		prefsEditor.putString("var49",MainActivity.athlete.savedText49);
		prefsEditor.putInt("var50",MainActivity.athlete.savedInt50);
		prefsEditor.putString("var51",MainActivity.athlete.savedText51);
		prefsEditor.putInt("var52",MainActivity.athlete.savedInt52);
		prefsEditor.putInt("var53",MainActivity.athlete.savedInt53);
		prefsEditor.putInt("var54",MainActivity.athlete.savedInt54);
		prefsEditor.putInt("var55",MainActivity.athlete.savedInt55);
		prefsEditor.putInt("var56",MainActivity.athlete.savedInt56);
		prefsEditor.putInt("var57",MainActivity.athlete.savedInt57);
		prefsEditor.putInt("var58",MainActivity.athlete.savedInt58);
		prefsEditor.putInt("var59",MainActivity.athlete.savedInt59);
		prefsEditor.putInt("var60",MainActivity.athlete.savedInt60);
		prefsEditor.putInt("var61",MainActivity.athlete.savedInt61);
		prefsEditor.putInt("var62",MainActivity.athlete.savedInt62);
		prefsEditor.putInt("var63",MainActivity.athlete.savedInt63);
		prefsEditor.putInt("var64",MainActivity.athlete.savedInt64);
		prefsEditor.putInt("var65",MainActivity.athlete.savedInt65);
		prefsEditor.putInt("var66",MainActivity.athlete.savedInt66);
		prefsEditor.putInt("var67",MainActivity.athlete.savedInt67);
		prefsEditor.putInt("var68",MainActivity.athlete.savedInt68);
		prefsEditor.putInt("var69",MainActivity.athlete.savedInt69);
		prefsEditor.putInt("var70",MainActivity.athlete.savedInt70);
		prefsEditor.putInt("var71",MainActivity.athlete.savedInt71);
		prefsEditor.putInt("var72",MainActivity.athlete.savedInt72);
		prefsEditor.putInt("var73",MainActivity.athlete.savedInt73);
		prefsEditor.putInt("var74",MainActivity.athlete.savedInt74);
		prefsEditor.putInt("var75",MainActivity.athlete.savedInt75);
		prefsEditor.putInt("var76",MainActivity.athlete.savedInt76);
		prefsEditor.putInt("var77",MainActivity.athlete.savedInt77);
		prefsEditor.putInt("var78",MainActivity.athlete.savedInt78);
		prefsEditor.putInt("var79",MainActivity.athlete.savedInt79);
		prefsEditor.putInt("var80",MainActivity.athlete.savedInt80);
		prefsEditor.putInt("var81",MainActivity.athlete.savedInt81);
		prefsEditor.putInt("var82",MainActivity.athlete.savedInt82);
		prefsEditor.putInt("var83",MainActivity.athlete.savedInt83);
		prefsEditor.putInt("var84",MainActivity.athlete.savedInt84);
		prefsEditor.putLong("var85",MainActivity.athlete.savedLong85);
		prefsEditor.putLong("var86",MainActivity.athlete.savedLong86);
		prefsEditor.putLong("var87",MainActivity.athlete.savedLong87);
		prefsEditor.putLong("var88",MainActivity.athlete.savedLong88);
		prefsEditor.putString("var89",MainActivity.athlete.savedText89);
		prefsEditor.putInt("var101",MainActivity.athlete.savedInts101[0]);
		prefsEditor.putInt("var102",MainActivity.athlete.savedInts101[1]);
		prefsEditor.putInt("var103",MainActivity.athlete.savedInts101[2]);
		prefsEditor.putInt("var104",MainActivity.athlete.savedInts101[3]);
		prefsEditor.putInt("var105",MainActivity.athlete.savedInts101[4]);
		// Fractions are stored as whole hundredths because the cast truncates toward zero: 0.567
		// becomes 56 and 0.999 becomes 99. Whatever reads these keys back has to divide by 100.
		prefsEditor.putInt("var106",(int)(MainActivity.athlete.savedFraction106*100));
		prefsEditor.putInt("var107",(int)(MainActivity.athlete.savedFraction107*100));
		prefsEditor.putInt("var108",MainActivity.athlete.savedInt108);
		prefsEditor.putInt("var109",MainActivity.athlete.savedInt109);
		// Keys var110 to var127 map to savedInts110 indices 1 to 18, so key = index + 109. Index 0
		// is never written. Later blocks carry on at var301 (index 19) and var749 (index 30), and
		// indices 22 to 29 are not written here.
		prefsEditor.putInt("var110",MainActivity.season.savedInts110[1]);
		prefsEditor.putInt("var111",MainActivity.season.savedInts110[2]);
		prefsEditor.putInt("var112",MainActivity.season.savedInts110[3]);
		prefsEditor.putInt("var113",MainActivity.season.savedInts110[4]);
		prefsEditor.putInt("var114",MainActivity.season.savedInts110[5]);
		prefsEditor.putInt("var115",MainActivity.season.savedInts110[6]);
		prefsEditor.putInt("var116",MainActivity.season.savedInts110[7]);
		prefsEditor.putInt("var117",MainActivity.season.savedInts110[8]);
		prefsEditor.putInt("var118",MainActivity.season.savedInts110[9]);
		prefsEditor.putInt("var119",MainActivity.season.savedInts110[10]);
		prefsEditor.putInt("var120",MainActivity.season.savedInts110[11]);
		prefsEditor.putInt("var121",MainActivity.season.savedInts110[12]);
		prefsEditor.putInt("var122",MainActivity.season.savedInts110[13]);
		prefsEditor.putInt("var123",MainActivity.season.savedInts110[14]);
		prefsEditor.putInt("var124",MainActivity.season.savedInts110[15]);
		prefsEditor.putInt("var125",MainActivity.season.savedInts110[16]);
		prefsEditor.putInt("var126",MainActivity.season.savedInts110[17]);
		prefsEditor.putInt("var127",MainActivity.season.savedInts110[18]);

		// Keys var176 to var190 take savedInts176 indices 1 to 15, and index 0 is not saved. The
		// next block follows the same pattern for savedInts191.
		prefsEditor.putInt("var176",MainActivity.equipment.savedInts176[1]);
		prefsEditor.putInt("var177",MainActivity.equipment.savedInts176[2]);
		prefsEditor.putInt("var178",MainActivity.equipment.savedInts176[3]);
		prefsEditor.putInt("var179",MainActivity.equipment.savedInts176[4]);
		prefsEditor.putInt("var180",MainActivity.equipment.savedInts176[5]);
		prefsEditor.putInt("var181",MainActivity.equipment.savedInts176[6]);
		prefsEditor.putInt("var182",MainActivity.equipment.savedInts176[7]);
		prefsEditor.putInt("var183",MainActivity.equipment.savedInts176[8]);
		prefsEditor.putInt("var184",MainActivity.equipment.savedInts176[9]);
		prefsEditor.putInt("var185",MainActivity.equipment.savedInts176[10]);
		prefsEditor.putInt("var186",MainActivity.equipment.savedInts176[11]);
		prefsEditor.putInt("var187",MainActivity.equipment.savedInts176[12]);
		prefsEditor.putInt("var188",MainActivity.equipment.savedInts176[13]);
		prefsEditor.putInt("var189",MainActivity.equipment.savedInts176[14]);
		prefsEditor.putInt("var190",MainActivity.equipment.savedInts176[15]);
		prefsEditor.putInt("var191",MainActivity.equipment.savedInts191[1]);
		prefsEditor.putInt("var192",MainActivity.equipment.savedInts191[2]);
		prefsEditor.putInt("var193",MainActivity.equipment.savedInts191[3]);
		prefsEditor.putInt("var194",MainActivity.equipment.savedInts191[4]);
		prefsEditor.putInt("var195",MainActivity.equipment.savedInts191[5]);
		prefsEditor.putInt("var196",MainActivity.equipment.savedInts191[6]);
		prefsEditor.putInt("var197",MainActivity.equipment.savedInts191[7]);
		prefsEditor.putInt("var198",MainActivity.equipment.savedInts191[8]);
		prefsEditor.putInt("var199",MainActivity.equipment.savedInts191[9]);
		prefsEditor.putInt("var200",MainActivity.equipment.savedInts191[10]);
		prefsEditor.putInt("var201",MainActivity.equipment.savedInts191[11]);
		prefsEditor.putInt("var202",MainActivity.equipment.savedInts191[12]);
		prefsEditor.putInt("var203",MainActivity.equipment.savedInts191[13]);
		prefsEditor.putInt("var204",MainActivity.equipment.savedInts191[14]);
		prefsEditor.putInt("var205",MainActivity.equipment.savedInts191[15]);

		prefsEditor.putInt("var206",MainActivity.season.savedInt206);
		prefsEditor.putInt("var207",MainActivity.season.savedInt207);
		prefsEditor.putInt("var208",MainActivity.season.savedInt208);
		prefsEditor.putInt("var209",MainActivity.season.savedInt209);
		prefsEditor.putInt("var210",MainActivity.season.savedInt210);
		prefsEditor.putInt("var211",MainActivity.season.savedInt211);
		prefsEditor.putInt("var212",MainActivity.season.savedInt212);
		prefsEditor.putInt("var213",MainActivity.season.savedInt213);
		prefsEditor.putInt("var214",MainActivity.season.savedInt214);
		prefsEditor.putInt("var215",MainActivity.season.savedInt215);
		prefsEditor.putInt("var216",MainActivity.season.savedInt216);
		prefsEditor.putInt("var217",MainActivity.season.savedInt217);
		prefsEditor.putInt("var218",MainActivity.season.savedInt218);
		prefsEditor.putInt("var219",MainActivity.season.savedInt219);
		prefsEditor.putInt("var220",MainActivity.season.savedInt220);
		prefsEditor.putInt("var221",MainActivity.season.savedInt221);
		prefsEditor.putInt("var222",MainActivity.season.savedInt222);
		prefsEditor.putInt("var223",MainActivity.season.savedInt223);
		prefsEditor.putInt("var224",MainActivity.season.savedInt224);
		prefsEditor.putInt("var225",MainActivity.season.savedInt225);
		prefsEditor.putInt("var226",MainActivity.season.savedInt226);
		prefsEditor.putInt("var227",MainActivity.season.savedInt227);
		prefsEditor.putInt("var228",MainActivity.season.savedInt228);
		prefsEditor.putInt("var229",MainActivity.season.savedInt229);
		prefsEditor.putInt("var230",MainActivity.season.savedInt230);
		prefsEditor.putInt("var231",MainActivity.season.savedInt231);
		prefsEditor.putLong("var232",MainActivity.season.savedLong232);
		prefsEditor.putLong("var233",MainActivity.season.savedLong233);
		prefsEditor.putLong("var234",MainActivity.season.savedLong234);
		prefsEditor.putLong("var235",MainActivity.season.savedLong235);
		prefsEditor.putLong("var236",MainActivity.season.savedLong236);
		prefsEditor.putLong("var237",MainActivity.season.savedLong237);
		prefsEditor.putLong("var238",MainActivity.season.savedLong238);
		prefsEditor.putLong("var239",MainActivity.season.savedLong239);
		prefsEditor.putLong("var240",MainActivity.season.savedLong240);

		prefsEditor.putInt("var241",MainActivity.season.savedInt241);
		prefsEditor.putInt("var242",MainActivity.season.savedInt242);
		prefsEditor.putInt("var243",MainActivity.season.savedInt243);
		prefsEditor.putInt("var244",MainActivity.season.savedInt244);
		prefsEditor.putInt("var245",MainActivity.season.savedInt245);
		prefsEditor.putInt("var246",MainActivity.season.savedInt246);
		prefsEditor.putInt("var247",MainActivity.season.savedInt247);
		prefsEditor.putInt("var248",MainActivity.season.savedInt248);
		prefsEditor.putInt("var249",MainActivity.season.savedInt249);
		prefsEditor.putInt("var250",MainActivity.season.savedInt250);
		prefsEditor.putInt("var251",MainActivity.season.savedInt251);
		prefsEditor.putInt("var252",MainActivity.season.savedInt252);
		prefsEditor.putInt("var253",MainActivity.season.savedInt253);
		prefsEditor.putInt("var254",MainActivity.season.savedInt254);
		prefsEditor.putInt("var255",MainActivity.season.questDone1);
		prefsEditor.putInt("var256",MainActivity.season.questDone2);
		prefsEditor.putInt("var257",MainActivity.season.questDone3);
		prefsEditor.putInt("var258",MainActivity.season.questDone4);
		prefsEditor.putInt("var259",MainActivity.season.questDone5);
		prefsEditor.putInt("var260",MainActivity.season.questDone6);
		prefsEditor.putInt("var261",MainActivity.season.questDone7);
		prefsEditor.putInt("var262",MainActivity.season.questDone8);
		prefsEditor.putInt("var263",MainActivity.season.questDone9);
		prefsEditor.putInt("var264",MainActivity.season.savedInt264);

		// Keys var265 to var274 take savedTexts265 indices 1 to 10. A null entry given to
		// putString is stored as a removal of that key.
		prefsEditor.putString("var265", MainActivity.season.savedTexts265[1]);
		prefsEditor.putString("var266", MainActivity.season.savedTexts265[2]);
		prefsEditor.putString("var267", MainActivity.season.savedTexts265[3]);
		prefsEditor.putString("var268", MainActivity.season.savedTexts265[4]);
		prefsEditor.putString("var269", MainActivity.season.savedTexts265[5]);
		prefsEditor.putString("var270", MainActivity.season.savedTexts265[6]);
		prefsEditor.putString("var271", MainActivity.season.savedTexts265[7]);
		prefsEditor.putString("var272", MainActivity.season.savedTexts265[8]);
		prefsEditor.putString("var273", MainActivity.season.savedTexts265[9]);
		prefsEditor.putString("var274", MainActivity.season.savedTexts265[10]);

		prefsEditor.putInt("var275",MainActivity.season.savedInts275[1]);
		prefsEditor.putInt("var276",MainActivity.season.savedInts275[2]);
		prefsEditor.putInt("var277",MainActivity.season.savedInts275[3]);
		prefsEditor.putInt("var278",MainActivity.season.savedInts275[4]);
		prefsEditor.putInt("var279",MainActivity.season.savedInts275[5]);
		prefsEditor.putInt("var280",MainActivity.season.savedInts275[6]);
		prefsEditor.putInt("var281",MainActivity.season.savedInts275[7]);
		prefsEditor.putInt("var282",MainActivity.season.savedInts275[8]);
		prefsEditor.putInt("var283",MainActivity.season.savedInts275[9]);
		prefsEditor.putInt("var284",MainActivity.season.savedInts275[10]);
		prefsEditor.putInt("var285",MainActivity.season.savedInt285);
		prefsEditor.putInt("var286",MainActivity.season.savedInt286);
		prefsEditor.putInt("var287",MainActivity.career.savedInt287);
		prefsEditor.putInt("var288",MainActivity.career.savedInt288);
		prefsEditor.putInt("var289",MainActivity.career.savedInt289);
		prefsEditor.putInt("var290",MainActivity.career.savedInt290);
		prefsEditor.putInt("var291",MainActivity.career.savedInt291);
		// Same hundredths scaling as var106 and var107. Precision beyond two decimal places is
		// lost on every save.
		prefsEditor.putInt("var292",(int)(MainActivity.career.savedFraction292*100));
		prefsEditor.putInt("var293",(int)(MainActivity.career.savedFraction293*100));
		prefsEditor.putInt("var294",(int)(MainActivity.career.savedFraction294*100));
		prefsEditor.putInt("var295",MainActivity.career.savedInt295);
		prefsEditor.putInt("var296",MainActivity.career.savedInt296);
		prefsEditor.putInt("var297",MainActivity.career.questsVisited);
		prefsEditor.putInt("var298",MainActivity.career.savedInt298);
		prefsEditor.putInt("var299",MainActivity.career.savedInt299);
		prefsEditor.putInt("var300",MainActivity.season.savedInt300);
		prefsEditor.putInt("var301",MainActivity.season.savedInts110[19]);
		prefsEditor.putInt("var302",MainActivity.season.savedInts110[20]);
		prefsEditor.putInt("var303",MainActivity.season.savedInts110[21]);

		prefsEditor.putInt("var307",MainActivity.season.savedInt307);
		prefsEditor.putInt("var308",MainActivity.career.savedInt308);
		prefsEditor.putInt("var309",MainActivity.career.savedInt309);

		// A plain string tag saved with the game data, recording this screen's class name.
		prefsEditor.putString("which_activity", "QuestsActivity");

		prefsEditor.putInt("var320",MainActivity.career.savedInt320);
		prefsEditor.putInt("var321",MainActivity.athlete.savedInt321);
		prefsEditor.putInt("var322",MainActivity.athlete.savedInt322);
		prefsEditor.putInt("var323", MainActivity.career.savedInt323);
		prefsEditor.putInt("var324",MainActivity.career.savedInt324);
		prefsEditor.putInt("var325",MainActivity.career.savedInt325);
		prefsEditor.putInt("var326",MainActivity.career.savedInt326);
		prefsEditor.putString("var327",MainActivity.career.savedText327);
		prefsEditor.putInt("var328",MainActivity.career.popularity);


		prefsEditor.putInt("var370",MainActivity.career.savedInt370);

		prefsEditor.putInt("var371", MainActivity.career.savedInt371);
		prefsEditor.putBoolean("var372", MainActivity.career.savedFlag372);

		prefsEditor.putBoolean("var373",MainActivity.career.savedFlag373);

		prefsEditor.putBoolean("var375",MainActivity.athlete.savedFlag375);
		prefsEditor.putBoolean("var380",MainActivity.career.savedFlag380);
		prefsEditor.putBoolean("var381",MainActivity.career.savedFlag381);
		prefsEditor.putBoolean("var382",MainActivity.career.savedFlag382);
		prefsEditor.putBoolean("var383",MainActivity.career.savedFlag383);
		prefsEditor.putBoolean("var384",MainActivity.career.savedFlag384);
		prefsEditor.putBoolean("var385",MainActivity.career.savedFlag385);
		prefsEditor.putBoolean("var386",MainActivity.career.savedFlag386);
		prefsEditor.putInt("var400",MainActivity.athlete.savedInts400[0]);
		prefsEditor.putInt("var401",MainActivity.athlete.savedInts400[1]);
		prefsEditor.putInt("var402",MainActivity.athlete.savedInts400[2]);
		prefsEditor.putInt("var403",MainActivity.athlete.savedInts400[3]);
		prefsEditor.putInt("var404",MainActivity.athlete.savedInts400[4]);
		prefsEditor.putInt("var405",MainActivity.athlete.savedInts400[5]);
		prefsEditor.putInt("var406",MainActivity.athlete.savedInt406);
		prefsEditor.putLong("var407",MainActivity.athlete.savedLong407);
		// The "_1" keys are separate from var252 to var254 above. They hold the Extra fields, and
		// both sets need to be written.
		prefsEditor.putInt("var252_1",MainActivity.season.savedInt252Extra);
		prefsEditor.putInt("var253_1",MainActivity.season.savedInt253Extra);
		prefsEditor.putInt("var254_1",MainActivity.season.savedInt254Extra);

		prefsEditor.putBoolean("var420", MainActivity.career.savedFlag420);
		prefsEditor.putBoolean("var421", MainActivity.career.savedFlag421);

		prefsEditor.putInt("var422", MainActivity.season.savedInt422);
		prefsEditor.putInt("var423",MainActivity.season.savedInt423);
		prefsEditor.putBoolean("var425",MainActivity.career.savedFlag425);
		prefsEditor.putInt("var426",MainActivity.career.savedInt426);

		prefsEditor.putInt("var427", MainActivity.career.savedInt427);
		prefsEditor.putInt("var428",MainActivity.career.savedInt428);
		prefsEditor.putInt("var429",MainActivity.career.savedInt429);
		prefsEditor.putInt("var430",MainActivity.career.savedInt430);
		prefsEditor.putInt("var431",MainActivity.career.savedInt431);
		prefsEditor.putInt("var435",MainActivity.career.savedInt435);
		prefsEditor.putInt("var436",MainActivity.career.savedInt436);
		prefsEditor.putInt("var437",MainActivity.career.savedInt437);
		prefsEditor.putInt("var450",MainActivity.career.savedInt450);
		// savedInts451 starts at index 1 here. Indices 6 to 8 are stored much further down, under
		// var800 to var802.
		prefsEditor.putInt("var451",MainActivity.career.savedInts451[1]);
		prefsEditor.putInt("var452",MainActivity.career.savedInts451[2]);
		prefsEditor.putInt("var453",MainActivity.career.savedInts451[3]);
		prefsEditor.putInt("var454",MainActivity.career.savedInts451[4]);
		prefsEditor.putInt("var455",MainActivity.career.savedInts451[5]);
		prefsEditor.putInt("var461",MainActivity.career.savedInts461[1]);
		prefsEditor.putInt("var462",MainActivity.career.savedInts461[2]);
		prefsEditor.putInt("var463",MainActivity.career.savedInts461[3]);
		prefsEditor.putInt("var464",MainActivity.career.savedInts461[4]);
		prefsEditor.putInt("var465",MainActivity.career.savedInts461[5]);
		prefsEditor.putInt("var466",MainActivity.career.savedInts461[6]);
		prefsEditor.putInt("var467",MainActivity.career.savedInts461[7]);
		prefsEditor.putInt("var471",MainActivity.career.savedInts471[1]);
		prefsEditor.putInt("var472",MainActivity.career.savedInts471[2]);
		prefsEditor.putInt("var473",MainActivity.career.savedInts471[3]);
		prefsEditor.putInt("var474",MainActivity.career.savedInts471[4]);
		prefsEditor.putInt("var475",MainActivity.career.savedInts471[5]);
		prefsEditor.putInt("var480",MainActivity.athlete.savedInt480);
		prefsEditor.putInt("var481",MainActivity.athlete.savedInt481);
		prefsEditor.putInt("var482",MainActivity.athlete.savedInt482);
		prefsEditor.putInt("var483",MainActivity.athlete.savedInt483);
		prefsEditor.putBoolean("var490", MainActivity.season.savedFlag490);
		prefsEditor.putBoolean("var491", MainActivity.season.savedFlag491);
		prefsEditor.putInt("var492", MainActivity.career.savedInt492);
		prefsEditor.putInt("var493",MainActivity.career.savedInt493);
		prefsEditor.putBoolean("var500", MainActivity.career.savedFlag500);
		prefsEditor.putBoolean("var501", MainActivity.career.savedFlag501);
		prefsEditor.putBoolean("var502", MainActivity.career.savedFlag502);
		prefsEditor.putBoolean("var503",MainActivity.career.savedFlag503);
		prefsEditor.putInt("var504",MainActivity.athlete.savedInt504);
		prefsEditor.putInt("var505",MainActivity.athlete.savedInt505);
		prefsEditor.putInt("var600",MainActivity.career.savedInt600);
		prefsEditor.putInt("var601",MainActivity.career.savedInt601);
		prefsEditor.putInt("var602",MainActivity.career.savedInt602);
		prefsEditor.putInt("var603",MainActivity.career.savedInt603);
		prefsEditor.putInt("var604",MainActivity.career.savedInt604);
		prefsEditor.putInt("var605",MainActivity.career.savedInt605);
		prefsEditor.putInt("var606",MainActivity.career.savedInt606);
		prefsEditor.putInt("var607",MainActivity.career.savedInt607);
		prefsEditor.putInt("var608",MainActivity.career.savedInt608);
		prefsEditor.putBoolean("var609",MainActivity.athlete.savedFlag609);
		prefsEditor.putInt("var610", MainActivity.career.savedInt610);
		prefsEditor.putInt("var611",MainActivity.career.savedInt611);
		prefsEditor.putInt("var612",MainActivity.career.savedInt612);
		prefsEditor.putInt("var613",MainActivity.career.savedInt613);
		prefsEditor.putBoolean("var620",MainActivity.career.savedFlag620);
		prefsEditor.putBoolean("var621",MainActivity.career.savedFlag621);
		prefsEditor.putBoolean("var622",MainActivity.career.savedFlag622);
		prefsEditor.putBoolean("var623",MainActivity.career.savedFlag623);
		prefsEditor.putBoolean("var624",MainActivity.career.savedFlag624);
		prefsEditor.putBoolean("var625",MainActivity.career.savedFlag625);
		prefsEditor.putBoolean("var626",MainActivity.career.savedFlag626);
		prefsEditor.putBoolean("var627",MainActivity.career.savedFlag627);
		prefsEditor.putBoolean("var628",MainActivity.career.savedFlag628);
		prefsEditor.putBoolean("var629", MainActivity.career.savedFlag629);
		prefsEditor.putBoolean("var630", MainActivity.career.savedFlag630);
		prefsEditor.putBoolean("var631", MainActivity.career.savedFlag631);
		prefsEditor.putBoolean("var632", MainActivity.career.savedFlag632);
		prefsEditor.putBoolean("var633",MainActivity.career.savedFlag633);
		prefsEditor.putBoolean("var634",MainActivity.career.savedFlag634);
		prefsEditor.putBoolean("var650",MainActivity.career.savedFlag650);
		prefsEditor.putBoolean("var651",MainActivity.career.savedFlag651);
		prefsEditor.putBoolean("var652",MainActivity.career.savedFlag652);
		prefsEditor.putBoolean("var653",MainActivity.career.savedFlag653);
		prefsEditor.putBoolean("var654",MainActivity.career.savedFlag654);
		prefsEditor.putBoolean("var655",MainActivity.career.savedFlag655);
		prefsEditor.putBoolean("var656",MainActivity.career.savedFlag656);
		prefsEditor.putBoolean("var657",MainActivity.career.savedFlag657);
		prefsEditor.putBoolean("var658",MainActivity.career.savedFlag658);
		prefsEditor.putBoolean("var659",MainActivity.career.savedFlag659);
		prefsEditor.putBoolean("var660",MainActivity.career.savedFlag660);
		prefsEditor.putBoolean("var661",MainActivity.career.savedFlag661);
		prefsEditor.putBoolean("var662",MainActivity.career.savedFlag662);
		prefsEditor.putBoolean("var663",MainActivity.career.savedFlag663);
		prefsEditor.putBoolean("var664",MainActivity.career.savedFlag664);
		prefsEditor.putInt("var700",MainActivity.career.tournamentProgress);
		prefsEditor.putInt("var701",MainActivity.career.savedInt701);
		prefsEditor.putInt("var702",MainActivity.career.questLevel);
		prefsEditor.putInt("var703",MainActivity.career.savedInt703);
		prefsEditor.putInt("var704",MainActivity.athlete.savedInt704);
		prefsEditor.putInt("var705",MainActivity.athlete.savedInt705);
		prefsEditor.putInt("var710",MainActivity.tournaments.savedInt710);
		prefsEditor.putInt("var711",MainActivity.tournaments.savedInt711);
		prefsEditor.putInt("var712",MainActivity.tournaments.savedInt712);
		prefsEditor.putInt("var713",MainActivity.tournaments.savedInt713);
		prefsEditor.putInt("var714",MainActivity.tournaments.savedInt714);
		prefsEditor.putInt("var715",MainActivity.tournaments.savedInt715);
		prefsEditor.putInt("var716",MainActivity.tournaments.savedInt716);
		prefsEditor.putInt("var717",MainActivity.career.savedInt717);
		prefsEditor.putInt("var720",MainActivity.sponsors.savedInt720);
		prefsEditor.putInt("var721",MainActivity.sponsors.savedInt721);
		prefsEditor.putInt("var722",MainActivity.sponsors.savedInt722);
		prefsEditor.putInt("var723",MainActivity.sponsors.savedInt723);
		// The key order runs against the field numbers: var730 holds extraQuestDone23 and var733
		// holds extraQuestDone20. Keep this mapping as it is, or saved extra quests load into the
		// wrong slots.
		prefsEditor.putBoolean("var730",MainActivity.career.extraQuestDone23);
		prefsEditor.putBoolean("var731",MainActivity.career.extraQuestDone22);
		prefsEditor.putBoolean("var732",MainActivity.career.extraQuestDone21);
		prefsEditor.putBoolean("var733",MainActivity.career.extraQuestDone20);
		prefsEditor.putBoolean("var734",MainActivity.career.savedFlag734);
		prefsEditor.putInt("var740",MainActivity.season.savedInt740);
		prefsEditor.putInt("var741",MainActivity.season.savedInt741);
		prefsEditor.putInt("var742",MainActivity.season.savedInt742);
		prefsEditor.putInt("var743",MainActivity.season.savedInt743);
		prefsEditor.putInt("var744",MainActivity.season.savedInt744);
		prefsEditor.putInt("var745",MainActivity.season.savedInt745);
		prefsEditor.putInt("var746",MainActivity.season.savedInt746);
		prefsEditor.putInt("var747",MainActivity.season.savedInt747);
		prefsEditor.putInt("var748",MainActivity.season.savedInt748);
		prefsEditor.putInt("var749",MainActivity.season.savedInts110[30]);
		prefsEditor.putInt("var750",MainActivity.season.savedInts110[31]);
		prefsEditor.putInt("var751",MainActivity.season.savedInts110[32]);
		prefsEditor.putInt("var752",MainActivity.season.savedInts110[33]);
		prefsEditor.putInt("var753",MainActivity.season.savedInts110[34]);
		prefsEditor.putInt("var754",MainActivity.season.savedInts110[35]);
		prefsEditor.putInt("var755",MainActivity.season.savedInts110[36]);
		prefsEditor.putInt("var756",MainActivity.season.savedInts110[37]);
		prefsEditor.putInt("var757",MainActivity.season.savedInts110[38]);
		prefsEditor.putInt("var758",MainActivity.season.savedInts110[39]);
		prefsEditor.putInt("var759",MainActivity.season.savedInts110[40]);
		prefsEditor.putInt("var760",MainActivity.sponsors.savedInt760);
		prefsEditor.putInt("var761",MainActivity.tournaments.savedInt761);
		prefsEditor.putInt("var762",MainActivity.season.activeQuests);
		prefsEditor.putBoolean("var763",MainActivity.season.questsSeen);
		prefsEditor.putBoolean("var764",MainActivity.season.savedFlag764);
		prefsEditor.putInt("var765",MainActivity.career.savedInt765);
		prefsEditor.putString("var770",MainActivity.career.savedText770);
		prefsEditor.putString("var771",MainActivity.career.savedText771);
		prefsEditor.putInt("var772",MainActivity.career.bestQuestLevel);
		prefsEditor.putInt("var775",MainActivity.sponsors.savedInt775);
		prefsEditor.putInt("var776",MainActivity.sponsors.savedInt776);
		prefsEditor.putInt("var777",MainActivity.sponsors.savedInt777);
		prefsEditor.putInt("var778",MainActivity.sponsors.savedInt778);
		prefsEditor.putInt("var779",MainActivity.sponsors.savedInt779);
		prefsEditor.putInt("var780",MainActivity.sponsors.savedInt780);
		prefsEditor.putInt("var800",MainActivity.career.savedInts451[6]);
		prefsEditor.putInt("var801",MainActivity.career.savedInts451[7]);
		prefsEditor.putInt("var802",MainActivity.career.savedInts451[8]);
		prefsEditor.putInt("var810",MainActivity.season.questDone10);
		// apply() updates the in-memory preferences at once and writes to disk in the background.
		// The next activity started right after this call therefore sees the new values.
		prefsEditor.apply();
	}

	/**
	 * Looks up every view and fills it from the shared MainActivity state. It must run after
	 * setContentView. It also assigns addGoldButton and backButton, which onCreate uses right
	 * after this call.
	 */
	public void refreshQuestViews() {

		moneyValue = (TextView) findViewById(R.id.money_value);
		popularityText = (TextView) findViewById(R.id.popularity);

		moneyValue.setText("$:" + String.valueOf(MainActivity.career.money));
		moneyValue.setTextSize(17);
		popularityText.setText(getString(R.string.popularity) + String.valueOf(MainActivity.career.popularity));
		popularityText.setTextSize(17);

		moodString = (TextView) findViewById(R.id.mood_string);
		energyString = (TextView) findViewById(R.id.energy_string);

		backButton = (Button) findViewById(R.id.back);
		// The back button is forced visible on every refresh, whatever the layout sets.
		backButton.setVisibility(View.VISIBLE);

		addGoldButton = (Button) findViewById(R.id.add_gold);
		energyString.setText(getString(R.string.energy) + String.valueOf(MainActivity.career.energy) + "/" + (MainActivity.career.maxEnergy));
		moodString.setText(getString(R.string.concentration) + String.valueOf(MainActivity.career.concentration) + "/" + (MainActivity.career.maxConcentration));

		Resources res = getResources();
		Drawable drawable1 = res.getDrawable(R.drawable.progress_bar2);
		Drawable drawable2 = res.getDrawable(R.drawable.progress_bar_tired);

		ProgressBar progressBarEnergy = (ProgressBar) findViewById(R.id.energy_progressbar2);
		ProgressBar progressBarMood = (ProgressBar) findViewById(R.id.mood_progressbar2);

		// The bars run at half scale, and integer division drops odd remainders. With energy 75 of
		// 150, progress is 37 and the max is 75.
		progressBarEnergy.setProgress(MainActivity.career.energy/2);
		progressBarEnergy.setMax(MainActivity.career.maxEnergy/2);
		progressBarEnergy.setProgressDrawable(drawable1);

		progressBarMood.setProgress(MainActivity.career.concentration/2);
		progressBarMood.setMax(MainActivity.career.maxConcentration/2);
		progressBarMood.setProgressDrawable(drawable2);

		rewardInfo1 = (TextView) findViewById(R.id.quest_reward_info1);
		rewardInfo2 = (TextView) findViewById(R.id.quest_reward_info2);
		rewardInfo3 = (TextView) findViewById(R.id.quest_reward_info3);
		rewardString1 = (TextView) findViewById(R.id.quest_reward_string1);
		rewardString2 = (TextView) findViewById(R.id.quest_reward_string2);
		rewardString3 = (TextView) findViewById(R.id.quest_reward_string3);
		seasonTasks = (TextView) findViewById(R.id.season_tasks);
		seasonRewards = (TextView) findViewById(R.id.season_rewards);
		seasonRewardsExtraText = (TextView) findViewById(R.id.season_rewards_extra_text);

		questIcon1 = (ImageView) findViewById(R.id.image1);
		questIcon2 = (ImageView) findViewById(R.id.image2);
		questIcon3 = (ImageView) findViewById(R.id.image3);
		questIcon4 = (ImageView) findViewById(R.id.image4);
		questIcon5 = (ImageView) findViewById(R.id.image5);
		questIcon6 = (ImageView) findViewById(R.id.image6);
		questIcon7 = (ImageView) findViewById(R.id.image7);
		questIcon8 = (ImageView) findViewById(R.id.image8);
		questIcon9 = (ImageView) findViewById(R.id.image9);
		questIcon10 = (ImageView) findViewById(R.id.image10);
		// Icons 11 to 14 use view ids image20 to image23. They pair with quest_layout20 to
		// quest_layout23 and with extraQuestDone20 to extraQuestDone23.
		questIcon11 = (ImageView) findViewById(R.id.image20);
		questIcon12 = (ImageView) findViewById(R.id.image21);
		questIcon13 = (ImageView) findViewById(R.id.image22);
		questIcon14 = (ImageView) findViewById(R.id.image23);

		questLayout1 = (LinearLayout) findViewById(R.id.quest_layout1);
		questLayout2 = (LinearLayout) findViewById(R.id.quest_layout2);
		questLayout3 = (LinearLayout) findViewById(R.id.quest_layout3);
		questLayout4 = (LinearLayout) findViewById(R.id.quest_layout4);
		questLayout5 = (LinearLayout) findViewById(R.id.quest_layout5);
		questLayout6 = (LinearLayout) findViewById(R.id.quest_layout6);
		questLayout7 = (LinearLayout) findViewById(R.id.quest_layout7);
		questLayout8 = (LinearLayout) findViewById(R.id.quest_layout8);
		questLayout9 = (LinearLayout) findViewById(R.id.quest_layout9);
		questLayout10 = (LinearLayout) findViewById(R.id.quest_layout10);
		questLayout20 = (LinearLayout) findViewById(R.id.quest_layout20);
		questLayout21 = (LinearLayout) findViewById(R.id.quest_layout21);
		questLayout22 = (LinearLayout) findViewById(R.id.quest_layout22);
		questLayout23 = (LinearLayout) findViewById(R.id.quest_layout23);

		// Opening this screen marks quests as seen and recounts the active ones. Both values reach
		// storage only through saveProgress, as var763 and var762.
		MainActivity.season.questsSeen = true;
		MainActivity.season.activeQuests = MainActivity.sponsors.countActiveQuests();

		// From level 19 on, the season heading and reward texts switch to a different set of task
		// strings.
		if (MainActivity.career.questLevel > 18) {
			seasonTasks.setText(getString(R.string.task_25));
			seasonRewards.setText(getString(R.string.task_26));
			seasonRewardsExtraText.setText(getString(R.string.task_27));
		}

		// Column 0 of questVisible is not read. Columns 1 to 10 switch quest rows 1 to 10, using
		// the row for the current questLevel.
		if (MainActivity.sponsors.questVisible[MainActivity.career.questLevel][1]) {
			questLayout1.setVisibility(View.VISIBLE);
		}
		else {
			questLayout1.setVisibility(View.GONE);
		}
		if (MainActivity.sponsors.questVisible[MainActivity.career.questLevel][2]) {
			questLayout2.setVisibility(View.VISIBLE);
		}
		else {
			questLayout2.setVisibility(View.GONE);
		}
		if (MainActivity.sponsors.questVisible[MainActivity.career.questLevel][3]) {
			questLayout3.setVisibility(View.VISIBLE);
		}
		else {
			questLayout3.setVisibility(View.GONE);
		}
		if (MainActivity.sponsors.questVisible[MainActivity.career.questLevel][4]) {
			questLayout4.setVisibility(View.VISIBLE);
		}
		else {
			questLayout4.setVisibility(View.GONE);
		}
		if (MainActivity.sponsors.questVisible[MainActivity.career.questLevel][5]) {
			questLayout5.setVisibility(View.VISIBLE);
		}
		else {
			questLayout5.setVisibility(View.GONE);
		}
		if (MainActivity.sponsors.questVisible[MainActivity.career.questLevel][6]) {
			questLayout6.setVisibility(View.VISIBLE);
		}
		else {
			questLayout6.setVisibility(View.GONE);
		}
		if (MainActivity.sponsors.questVisible[MainActivity.career.questLevel][7]) {
			questLayout7.setVisibility(View.VISIBLE);
		}
		else {
			questLayout7.setVisibility(View.GONE);
		}
		if (MainActivity.sponsors.questVisible[MainActivity.career.questLevel][8]) {
			questLayout8.setVisibility(View.VISIBLE);
		}
		else {
			questLayout8.setVisibility(View.GONE);
		}
		if (MainActivity.sponsors.questVisible[MainActivity.career.questLevel][9]) {
			questLayout9.setVisibility(View.VISIBLE);
		}
		else {
			questLayout9.setVisibility(View.GONE);
		}
		if (MainActivity.sponsors.questVisible[MainActivity.career.questLevel][10]) {
			questLayout10.setVisibility(View.VISIBLE);
		}
		else {
			questLayout10.setVisibility(View.GONE);
		}
		// The four extra quests (layouts 20 to 23) are shown only up to level 18. This threshold
		// matches the task-text switch above and the reward branches below, so change all of them
		// together.
		if (MainActivity.career.questLevel <= 18) {
			questLayout20.setVisibility(View.VISIBLE);
		}
		else {
			questLayout20.setVisibility(View.GONE);
		}
		if (MainActivity.career.questLevel <= 18) {
			questLayout21.setVisibility(View.VISIBLE);
		}
		else {
			questLayout21.setVisibility(View.GONE);
		}
		if (MainActivity.career.questLevel <= 18) {
			questLayout22.setVisibility(View.VISIBLE);
		}
		else {
			questLayout22.setVisibility(View.GONE);
		}
		if (MainActivity.career.questLevel <= 18) {
			questLayout23.setVisibility(View.VISIBLE);
		}
		else {
			questLayout23.setVisibility(View.GONE);
		}
		// A done flag counts only when it equals exactly 1; any other value hides the tick.
		// INVISIBLE rather than GONE keeps the icon's space, so the rows stay aligned.
		if (MainActivity.season.questDone1 == 1) {
			questIcon1.setVisibility(View.VISIBLE);
		} else {
			questIcon1.setVisibility(View.INVISIBLE);
		}
		if (MainActivity.season.questDone2 == 1) {
			questIcon2.setVisibility(View.VISIBLE);
		} else {
			questIcon2.setVisibility(View.INVISIBLE);
		}
		if (MainActivity.season.questDone3 == 1) {
			questIcon3.setVisibility(View.VISIBLE);
		} else {
			questIcon3.setVisibility(View.INVISIBLE);
		}
		if (MainActivity.season.questDone4 == 1) {
			questIcon4.setVisibility(View.VISIBLE);
		} else {
			questIcon4.setVisibility(View.INVISIBLE);
		}
		if (MainActivity.season.questDone5 == 1) {
			questIcon5.setVisibility(View.VISIBLE);
		} else {
			questIcon5.setVisibility(View.INVISIBLE);
		}
		if (MainActivity.season.questDone6 == 1) {
			questIcon6.setVisibility(View.VISIBLE);
		} else {
			questIcon6.setVisibility(View.INVISIBLE);
		}
		if (MainActivity.season.questDone7 == 1) {
			questIcon7.setVisibility(View.VISIBLE);
		} else {
			questIcon7.setVisibility(View.INVISIBLE);
		}
		if (MainActivity.season.questDone8 == 1) {
			questIcon8.setVisibility(View.VISIBLE);
		} else {
			questIcon8.setVisibility(View.INVISIBLE);
		}
		if (MainActivity.season.questDone9 == 1) {
			questIcon9.setVisibility(View.VISIBLE);
		} else {
			questIcon9.setVisibility(View.INVISIBLE);
		}
		if (MainActivity.season.questDone10 == 1) {
			questIcon10.setVisibility(View.VISIBLE);
		} else {
			questIcon10.setVisibility(View.INVISIBLE);
		}
		if (MainActivity.career.extraQuestDone20) {
			questIcon11.setVisibility(View.VISIBLE);
		} else {
			questIcon11.setVisibility(View.INVISIBLE);
		}
		if (MainActivity.career.extraQuestDone21) {
			questIcon12.setVisibility(View.VISIBLE);
		} else {
			questIcon12.setVisibility(View.INVISIBLE);
		}
		if (MainActivity.career.extraQuestDone22) {
			questIcon13.setVisibility(View.VISIBLE);
		} else {
			questIcon13.setVisibility(View.INVISIBLE);
		}
		if (MainActivity.career.extraQuestDone23) {
			questIcon14.setVisibility(View.VISIBLE);
		} else {
			questIcon14.setVisibility(View.INVISIBLE);
		}

		// Every array here is indexed by questLevel, so questLevel must be a valid row in
		// questTargets and in all three reward arrays. The reward block runs when the tournament
		// target for this level is reached, or when the level is past 18.
		if (MainActivity.tournaments.isReached(MainActivity.career.tournamentProgress,MainActivity.tournaments.questTargets[MainActivity.career.questLevel]) || MainActivity.career.questLevel > 18) {

			// This branch only matches when questLevel is exactly 20 and tournamentProgress has
			// not passed questTargets[21], so questTargets needs at least 22 entries. Rewards are
			// shown at half value.
			if (MainActivity.career.questLevel > 18 && MainActivity.career.tournamentProgress <= MainActivity.tournaments.questTargets[21] && MainActivity.career.questLevel == 20) {
				// Rounding happens before the halving and the division is on ints, so an odd
				// result loses its remainder: a reward of 25 displays as 12.
				rewardInfo1.setText(getString(R.string.skills_15) + (Math.round(MainActivity.sponsors.firstRewards[MainActivity.career.questLevel]))/2);
				rewardInfo2.setText(getString(R.string.skills_15) + (Math.round(MainActivity.sponsors.secondRewards[MainActivity.career.questLevel]))/2);
				rewardInfo3.setText(getString(R.string.skills_15) + (Math.round(MainActivity.sponsors.thirdRewards[MainActivity.career.questLevel]))/2);
				rewardString1.setText(getString(R.string.task_11_2));
				rewardString2.setText(getString(R.string.task_12_2));
				rewardString3.setText(getString(R.string.task_13_2));
			}
			else if (MainActivity.career.questLevel <= 18 && MainActivity.career.bestQuestLevel > MainActivity.career.questLevel) {
				rewardInfo1.setText("$" + Math.round((MainActivity.sponsors.firstRewards[MainActivity.career.questLevel])/2));
				rewardInfo2.setText("$" + Math.round((MainActivity.sponsors.secondRewards[MainActivity.career.questLevel])/2));
				rewardInfo3.setText(getString(R.string.skills_15) + Math.round((MainActivity.sponsors.thirdRewards[MainActivity.career.questLevel])/3));
			}
			else if (MainActivity.career.questLevel > 18) {
				rewardInfo1.setText(getString(R.string.skills_15) + (MainActivity.sponsors.firstRewards[MainActivity.career.questLevel]));
				rewardInfo2.setText(getString(R.string.skills_15) + (MainActivity.sponsors.secondRewards[MainActivity.career.questLevel]));
				rewardInfo3.setText(getString(R.string.skills_15) + (MainActivity.sponsors.thirdRewards[MainActivity.career.questLevel]));
				rewardString1.setText(getString(R.string.task_11_2));
				rewardString2.setText(getString(R.string.task_12_2));
				rewardString3.setText(getString(R.string.task_13_2));
			}
			else {
				rewardInfo1.setText("$" + (MainActivity.sponsors.firstRewards[MainActivity.career.questLevel]));
				rewardInfo2.setText("$" + (MainActivity.sponsors.secondRewards[MainActivity.career.questLevel]));
				rewardInfo3.setText(getString(R.string.skills_15) + (MainActivity.sponsors.thirdRewards[MainActivity.career.questLevel]));
			}
		}
		else {
			rewardInfo1.setText("$" + Math.round((MainActivity.sponsors.firstRewards[MainActivity.career.questLevel])/2));
			rewardInfo2.setText("$" + Math.round((MainActivity.sponsors.secondRewards[MainActivity.career.questLevel])/2));
			rewardInfo3.setText("$" + (Math.round(MainActivity.sponsors.firstRewards[MainActivity.career.questLevel])));
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Fullscreen is requested before setContentView so that the layout is measured without the
		// status bar.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_quests);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		new ErrorReporter.AnalyticsBuilder()
				.setEnabled(true)
				.start(this, "YOUR_API_KEY");

		// Set before the views are drawn. It is stored as var297 only when the back button saves.
		MainActivity.career.questsVisited = 1;

		refreshQuestViews();

		// Going to the purchase screen does not call saveProgress. The changes made on this
		// screen, such as questsVisited and questsSeen, stay only in memory.
		addGoldButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{

				Intent intent = new Intent(getApplicationContext(),BuyActivity.class);
				startActivity(intent);
				finish();

			}
		});

		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{

				// Saving happens before the next screen starts, so that screen can read the stored
				// state straight away.
				saveProgress();
				Intent intent = new Intent(getApplicationContext(),TrainingActivity.class);
				startActivity(intent);
				finish();

			}
		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Any loss of the foreground ends this screen, so the next visit rebuilds it from MainActivity
	 * state instead of resuming it. Nothing is saved on this path.
	 */
	@Override
	public void onPause() {
		super.onPause();
		finish();
	}

	/**
	 * The system back key is swallowed. The on-screen back button is the only way out that saves
	 * progress.
	 */
	@Override
	public void onBackPressed() {
		//do nothing
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();

		// Opens the analytics session that onStop closes. Each start must be paired with an end.
		ErrorReporter.startSession(this);
	}

	@Override
	public void onStop() {
		super.onStop();

		ErrorReporter.endSession(this);
	}
}
