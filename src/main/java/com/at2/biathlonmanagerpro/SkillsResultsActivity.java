package com.at2.biathlonmanagerpro;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Random;

import analytics.ErrorReporter;

/**
 * Result screen shown after a skill is gained or upgraded. It reads the chosen skill from
 * MainActivity.skills and the player's state from MainActivity.gameState. Only one of the two
 * plate pairs is shown: skiing (training_1) or shooting (training_2).
 */
public class SkillsResultsActivity extends Activity{

	//Button

	Button backButton, addGoldButton, commonSkillButton, rareSkillButton, epicSkillButton;
	/**
	 * Shown only when an existing skill was upgraded, that is, when its level is above 1.
	 */
	ImageView upgradingArrow;

	//TextView

	TextView moneyText, timeText, popularityText, moodText, energyText, skillsInfoText, unlockSkillText, extraInfoSkill1, extraInfoSkill2, extraInfoSkill3, extraInfoSkill4;

	//Training 1

	LinearLayout training1Layout;
	/**
	 * The first skiing plate shows the skill's level before this result. On a first acquisition
	 * that is the current level, and on an upgrade it is level - 1.
	 */
	TextView skiingSkillText, skiingDetail1, skiingOldValue, skiingDetail2, skiingLevelInfo;

	//Training 1 New

	LinearLayout training1NewLayout;
	/**
	 * The second skiing plate is filled and shown only on an upgrade. It holds the values at the
	 * current level.
	 */
	TextView skiingSkillNewText, skiingDetail1New, skiingOldValueNew, skiingDetail2New, skiingLevelInfoNew;

	//Training 2

    LinearLayout training2Layout, training2NewLayout;
	/**
	 * Shooting plates follow the same old/new split as skiing. Here shootingNewValue holds the
	 * title of the new plate, not a number.
	 */
	TextView shootingSkillText, shootingDetail1, shootingOldValue, shootingNewValue, shootingDetail1New, shootingOldValueNew, shootingDetail2, shootingLevelInfo, shootingDetail2New, shootingLevelInfoNew;

	//Variables

	Random random = new Random();
	/**
	 * These scale the displayed skill points by the athlete's form. refreshScreen sets them before
	 * bindSkillViews reads them, so the order of those calls matters.
	 */
	double skiingMultiplier, shootingMultiplier;

    /**
     * Rewrites the whole save under SAVE_INFO from the static state in MainActivity. Each key here
     * must match what the loading code reads, including its type: int, long, String or boolean.
     */
    private void saveProgress() {
        SharedPreferences savemydata = getApplicationContext().getSharedPreferences("SAVE_INFO", MODE_PRIVATE);
        SharedPreferences.Editor editor = savemydata.edit();

        // The editor wipes every stored key before the puts below. Any key not written again in
        // this method is gone from the file once apply() runs.
        editor.clear();

        editor.putInt("var1", MainActivity.gameState.savedInt1);
        editor.putInt("var2", MainActivity.gameState.savedInt2);
        editor.putInt("var3", MainActivity.gameState.savedInt3);
        editor.putInt("var4", MainActivity.gameState.savedInt4);
        editor.putInt("var5", MainActivity.gameState.savedInt5);
        editor.putInt("var6", MainActivity.gameState.concentration);
        editor.putInt("var7", MainActivity.gameState.maxConcentration);
        editor.putInt("var8", MainActivity.gameState.savedInt8);
        editor.putInt("var9", MainActivity.gameState.savedInt9);
        editor.putInt("var10", MainActivity.gameState.savedInt10);
        editor.putInt("var11", MainActivity.gameState.savedInt11);
        editor.putInt("var12", MainActivity.gameState.energy);
        editor.putInt("var13", MainActivity.gameState.maxEnergy);
        editor.putInt("var14", MainActivity.gameState.savedInt14);
        editor.putInt("var15", MainActivity.gameState.savedInt15);
        editor.putInt("var16", MainActivity.gameState.savedInt16);
        editor.putInt("var17", MainActivity.gameState.savedInt17);
        editor.putInt("var18", MainActivity.gameState.savedInt18);
        editor.putInt("var19", MainActivity.gameState.savedInt19);
        editor.putInt("var20", MainActivity.gameState.savedInt20);
        // The savedInts21 indices 0–5 map to var21–var26. Here index 0 is stored, unlike several
        // arrays further down.
        editor.putInt("var21", MainActivity.gameState.savedInts21[0]);
        editor.putInt("var22", MainActivity.gameState.savedInts21[1]);
        editor.putInt("var23", MainActivity.gameState.savedInts21[2]);
        editor.putInt("var24", MainActivity.gameState.savedInts21[3]);
        editor.putInt("var25", MainActivity.gameState.savedInts21[4]);
        editor.putInt("var26", MainActivity.gameState.savedInts21[5]);
        editor.putInt("var27", MainActivity.gameState.savedInt27);

        editor.putInt("var28", MainActivity.stats.savedInts28[0]);
        editor.putInt("var29", MainActivity.stats.savedInts28[1]);
        editor.putInt("var30", MainActivity.stats.savedInts28[2]);
        editor.putInt("var31", MainActivity.stats.savedInts28[3]);
        editor.putInt("var32", MainActivity.stats.savedInts28[4]);
        editor.putInt("var33", MainActivity.stats.savedInts28[5]);

        editor.putInt("var34", MainActivity.stats.savedInts34[0]);
        editor.putInt("var35", MainActivity.stats.savedInts34[1]);
        editor.putInt("var36", MainActivity.stats.savedInts34[2]);
        editor.putInt("var37", MainActivity.stats.savedInts34[3]);
        editor.putInt("var38", MainActivity.stats.savedInts34[4]);
        editor.putInt("var39", MainActivity.stats.savedInts34[5]);

        editor.putInt("var40", MainActivity.gameState.money);

        editor.putInt("var41", MainActivity.stats.savedInts41[0]);
        editor.putInt("var42", MainActivity.stats.savedInts41[1]);
        editor.putInt("var43", MainActivity.stats.savedInts41[2]);
        editor.putInt("var44", MainActivity.stats.savedInts41[3]);
        editor.putInt("var45", MainActivity.stats.savedInts41[4]);
        editor.putInt("var46", MainActivity.stats.savedInts41[5]);

        editor.putInt("var47", MainActivity.stats.savedInt47);
        editor.putInt("var48", MainActivity.stats.savedInt48);
        // In SharedPreferences, putString with a null value removes the key instead of storing it.
        // A null text therefore reads back as the loader's default.
        editor.putString("var49", MainActivity.stats.savedText49);
        editor.putInt("var50", MainActivity.stats.savedInt50);
        editor.putString("var51", MainActivity.stats.savedText51);
        editor.putInt("var52", MainActivity.stats.savedInt52);
        editor.putInt("var53", MainActivity.stats.savedInt53);
        editor.putInt("var54", MainActivity.stats.savedInt54);
        editor.putInt("var55", MainActivity.stats.savedInt55);
        editor.putInt("var56", MainActivity.stats.savedInt56);
        editor.putInt("var57", MainActivity.stats.savedInt57);
        editor.putInt("var58", MainActivity.stats.savedInt58);
        editor.putInt("var59", MainActivity.stats.savedInt59);
        editor.putInt("var60", MainActivity.stats.savedInt60);
        editor.putInt("var61", MainActivity.stats.savedInt61);
        editor.putInt("var62", MainActivity.stats.savedInt62);
        editor.putInt("var63", MainActivity.stats.savedInt63);
        editor.putInt("var64", MainActivity.stats.savedInt64);
        editor.putInt("var65", MainActivity.stats.savedInt65);
        editor.putInt("var66", MainActivity.stats.savedInt66);
        editor.putInt("var67", MainActivity.stats.savedInt67);
        editor.putInt("var68", MainActivity.stats.savedInt68);
        editor.putInt("var69", MainActivity.stats.savedInt69);
        editor.putInt("var70", MainActivity.stats.savedInt70);
        editor.putInt("var71", MainActivity.stats.savedInt71);
        editor.putInt("var72", MainActivity.stats.savedInt72);
        editor.putInt("var73", MainActivity.stats.savedInt73);
        editor.putInt("var74", MainActivity.stats.savedInt74);
        editor.putInt("var75", MainActivity.stats.savedInt75);
        editor.putInt("var76", MainActivity.stats.savedInt76);
        editor.putInt("var77", MainActivity.stats.savedInt77);
        editor.putInt("var78", MainActivity.stats.savedInt78);
        editor.putInt("var79", MainActivity.stats.savedInt79);
        editor.putInt("var80", MainActivity.stats.savedInt80);
        editor.putInt("var81", MainActivity.stats.savedInt81);
        editor.putInt("var82", MainActivity.stats.savedInt82);
        editor.putInt("var83", MainActivity.stats.savedInt83);
        editor.putInt("var84", MainActivity.stats.savedInt84);
        editor.putLong("var85", MainActivity.stats.savedLong85);
        editor.putLong("var86", MainActivity.stats.savedLong86);
        editor.putLong("var87", MainActivity.stats.savedLong87);
        editor.putLong("var88", MainActivity.stats.savedLong88);

        editor.putString("var89", MainActivity.stats.savedText89);

        editor.putInt("var101", MainActivity.stats.savedInts101[0]);
        editor.putInt("var102", MainActivity.stats.savedInts101[1]);
        editor.putInt("var103", MainActivity.stats.savedInts101[2]);
        editor.putInt("var104", MainActivity.stats.savedInts101[3]);
        editor.putInt("var105", MainActivity.stats.savedInts101[4]);
        // Doubles are stored as ints scaled by 100 with a truncating cast, so the loader must
        // divide by 100. For example, 1.05 becomes 105, but 0.29 * 100 is 28.999999999999996 in
        // double arithmetic and is stored as 28.
        editor.putInt("var106", (int) (MainActivity.stats.savedDouble106*100));
        editor.putInt("var107", (int)(MainActivity.stats.savedDouble107*100));
        editor.putInt("var108", MainActivity.stats.savedInt108);
        editor.putInt("var109", MainActivity.stats.savedInt109);


        // The savedInts110 array starts at index 1 here: var110 is [1] and var127 is [18]. It
        // continues at var301–var303 for [19]–[21] and at var749–var759 for [30]–[40]. Index 0 and
        // [22]–[29] are not written by this method.
        editor.putInt("var110", MainActivity.progress.savedInts110[1]);
        editor.putInt("var111", MainActivity.progress.savedInts110[2]);
        editor.putInt("var112", MainActivity.progress.savedInts110[3]);
        editor.putInt("var113", MainActivity.progress.savedInts110[4]);
        editor.putInt("var114", MainActivity.progress.savedInts110[5]);
        editor.putInt("var115", MainActivity.progress.savedInts110[6]);
        editor.putInt("var116", MainActivity.progress.savedInts110[7]);
        editor.putInt("var117", MainActivity.progress.savedInts110[8]);
        editor.putInt("var118", MainActivity.progress.savedInts110[9]);
        editor.putInt("var119", MainActivity.progress.savedInts110[10]);
        editor.putInt("var120", MainActivity.progress.savedInts110[11]);
        editor.putInt("var121", MainActivity.progress.savedInts110[12]);
        editor.putInt("var122", MainActivity.progress.savedInts110[13]);
        editor.putInt("var123", MainActivity.progress.savedInts110[14]);
        editor.putInt("var124", MainActivity.progress.savedInts110[15]);
        editor.putInt("var125", MainActivity.progress.savedInts110[16]);
        editor.putInt("var126", MainActivity.progress.savedInts110[17]);
        editor.putInt("var127", MainActivity.progress.savedInts110[18]);

        // Skill levels are stored for indices 1–15 only. var176–var190 hold skiing and
        // var191–var205 hold shooting, and index 0 of either array is not written.
        editor.putInt("var176", MainActivity.skills.skiingSkillLevels[1]);
        editor.putInt("var177", MainActivity.skills.skiingSkillLevels[2]);
        editor.putInt("var178", MainActivity.skills.skiingSkillLevels[3]);
        editor.putInt("var179", MainActivity.skills.skiingSkillLevels[4]);
        editor.putInt("var180", MainActivity.skills.skiingSkillLevels[5]);
        editor.putInt("var181", MainActivity.skills.skiingSkillLevels[6]);
        editor.putInt("var182", MainActivity.skills.skiingSkillLevels[7]);
        editor.putInt("var183", MainActivity.skills.skiingSkillLevels[8]);
        editor.putInt("var184", MainActivity.skills.skiingSkillLevels[9]);
        editor.putInt("var185", MainActivity.skills.skiingSkillLevels[10]);
        editor.putInt("var186", MainActivity.skills.skiingSkillLevels[11]);
        editor.putInt("var187", MainActivity.skills.skiingSkillLevels[12]);
        editor.putInt("var188", MainActivity.skills.skiingSkillLevels[13]);
        editor.putInt("var189", MainActivity.skills.skiingSkillLevels[14]);
        editor.putInt("var190", MainActivity.skills.skiingSkillLevels[15]);

        editor.putInt("var191", MainActivity.skills.shootingSkillLevels[1]);
        editor.putInt("var192", MainActivity.skills.shootingSkillLevels[2]);
        editor.putInt("var193", MainActivity.skills.shootingSkillLevels[3]);
        editor.putInt("var194", MainActivity.skills.shootingSkillLevels[4]);
        editor.putInt("var195", MainActivity.skills.shootingSkillLevels[5]);
        editor.putInt("var196", MainActivity.skills.shootingSkillLevels[6]);
        editor.putInt("var197", MainActivity.skills.shootingSkillLevels[7]);
        editor.putInt("var198", MainActivity.skills.shootingSkillLevels[8]);
        editor.putInt("var199", MainActivity.skills.shootingSkillLevels[9]);
        editor.putInt("var200", MainActivity.skills.shootingSkillLevels[10]);
        editor.putInt("var201", MainActivity.skills.shootingSkillLevels[11]);
        editor.putInt("var202", MainActivity.skills.shootingSkillLevels[12]);
        editor.putInt("var203", MainActivity.skills.shootingSkillLevels[13]);
        editor.putInt("var204", MainActivity.skills.shootingSkillLevels[14]);
        editor.putInt("var205", MainActivity.skills.shootingSkillLevels[15]);

        editor.putInt("var206", MainActivity.progress.savedInt206);
        editor.putInt("var207", MainActivity.progress.savedInt207);
        editor.putInt("var208", MainActivity.progress.savedInt208);
        editor.putInt("var209", MainActivity.progress.savedInt209);
        editor.putInt("var210", MainActivity.progress.savedInt210);
        editor.putInt("var211", MainActivity.progress.savedInt211);
        editor.putInt("var212", MainActivity.progress.savedInt212);
        editor.putInt("var213", MainActivity.progress.savedInt213);
        editor.putInt("var214", MainActivity.progress.savedInt214);
        editor.putInt("var215", MainActivity.progress.savedInt215);
        editor.putInt("var216", MainActivity.progress.savedInt216);
        editor.putInt("var217", MainActivity.progress.savedInt217);
        editor.putInt("var218", MainActivity.progress.savedInt218);
        editor.putInt("var219", MainActivity.progress.savedInt219);

        editor.putInt("var220", MainActivity.progress.savedInt220);
        editor.putInt("var221", MainActivity.progress.savedInt221);
        editor.putInt("var222", MainActivity.progress.savedInt222);
        editor.putInt("var223", MainActivity.progress.savedInt223);
        editor.putInt("var224", MainActivity.progress.savedInt224);
        editor.putInt("var225", MainActivity.progress.savedInt225);
        editor.putInt("var226", MainActivity.progress.savedInt226);
        editor.putInt("var227", MainActivity.progress.savedInt227);
        editor.putInt("var228", MainActivity.progress.savedInt228);
        editor.putInt("var229", MainActivity.progress.savedInt229);
        editor.putInt("var230", MainActivity.progress.savedInt230);

        editor.putInt("var231", MainActivity.progress.savedInt231);
        editor.putLong("var232", MainActivity.progress.savedLong232);
        editor.putLong("var233", MainActivity.progress.savedLong233);
        editor.putLong("var234", MainActivity.progress.savedLong234);
        editor.putLong("var235", MainActivity.progress.savedLong235);
        editor.putLong("var236", MainActivity.progress.savedLong236);
        editor.putLong("var237", MainActivity.progress.savedLong237);
        editor.putLong("var238", MainActivity.progress.savedLong238);
        editor.putLong("var239", MainActivity.progress.savedLong239);
        editor.putLong("var240", MainActivity.progress.savedLong240);

        editor.putInt("var241", MainActivity.progress.savedInt241);
        editor.putInt("var242", MainActivity.progress.savedInt242);
        editor.putInt("var243", MainActivity.progress.savedInt243);
        editor.putInt("var244", MainActivity.progress.savedInt244);
        editor.putInt("var245", MainActivity.progress.savedInt245);
        editor.putInt("var246", MainActivity.progress.savedInt246);
        editor.putInt("var247", MainActivity.progress.savedInt247);
        editor.putInt("var248", MainActivity.progress.savedInt248);
        editor.putInt("var249", MainActivity.progress.savedInt249);
        editor.putInt("var250", MainActivity.progress.savedInt250);
        editor.putInt("var251", MainActivity.progress.savedInt251);
        editor.putInt("var252", MainActivity.progress.savedInt252);
        editor.putInt("var253", MainActivity.progress.savedInt253);
        editor.putInt("var254", MainActivity.progress.savedInt254);

        editor.putInt("var255", MainActivity.progress.savedInt255);
        editor.putInt("var256", MainActivity.progress.savedInt256);
        editor.putInt("var257", MainActivity.progress.savedInt257);
        editor.putInt("var258", MainActivity.progress.savedInt258);
        editor.putInt("var259", MainActivity.progress.savedInt259);
        editor.putInt("var260", MainActivity.progress.savedInt260);
        editor.putInt("var261", MainActivity.progress.savedInt261);
        editor.putInt("var262", MainActivity.progress.savedInt262);
        editor.putInt("var263", MainActivity.progress.savedInt263);
        editor.putInt("var264", MainActivity.progress.savedInt264);

        // The text array savedTexts265 and the int array savedInts275 are both stored from index 1
        // to 10. Any null entry removes its key, as with putString above.
        editor.putString("var265", MainActivity.progress.savedTexts265[1]);
        editor.putString("var266", MainActivity.progress.savedTexts265[2]);
        editor.putString("var267", MainActivity.progress.savedTexts265[3]);
        editor.putString("var268", MainActivity.progress.savedTexts265[4]);
        editor.putString("var269", MainActivity.progress.savedTexts265[5]);
        editor.putString("var270", MainActivity.progress.savedTexts265[6]);
        editor.putString("var271", MainActivity.progress.savedTexts265[7]);
        editor.putString("var272", MainActivity.progress.savedTexts265[8]);
        editor.putString("var273", MainActivity.progress.savedTexts265[9]);
        editor.putString("var274", MainActivity.progress.savedTexts265[10]);

        editor.putInt("var275", MainActivity.progress.savedInts275[1]);
        editor.putInt("var276", MainActivity.progress.savedInts275[2]);
        editor.putInt("var277", MainActivity.progress.savedInts275[3]);
        editor.putInt("var278", MainActivity.progress.savedInts275[4]);
        editor.putInt("var279", MainActivity.progress.savedInts275[5]);
        editor.putInt("var280", MainActivity.progress.savedInts275[6]);
        editor.putInt("var281", MainActivity.progress.savedInts275[7]);
        editor.putInt("var282", MainActivity.progress.savedInts275[8]);
        editor.putInt("var283", MainActivity.progress.savedInts275[9]);
        editor.putInt("var284", MainActivity.progress.savedInts275[10]);

        // Key numbers are not contiguous. For example, var304–var306 and var128–var175 are never
        // written here.
        editor.putInt("var285", MainActivity.progress.savedInt285);
        editor.putInt("var286", MainActivity.progress.savedInt286);

        editor.putInt("var287", MainActivity.gameState.savedInt287);
        editor.putInt("var288", MainActivity.gameState.savedInt288);
        editor.putInt("var289", MainActivity.gameState.savedInt289);
        editor.putInt("var290", MainActivity.gameState.savedInt290);
        editor.putInt("var291", MainActivity.gameState.savedInt291);
        // These use the same ×100 truncated encoding as var106/var107.
        editor.putInt("var292", (int)(MainActivity.gameState.savedDouble292*100));
        editor.putInt("var293", (int)(MainActivity.gameState.savedDouble293*100));
        editor.putInt("var294", (int)(MainActivity.gameState.savedDouble294*100));

        editor.putInt("var295", MainActivity.gameState.savedInt295);
        editor.putInt("var296", MainActivity.gameState.savedInt296);
        editor.putInt("var297", MainActivity.gameState.savedInt297);
        // skiingForm and shootingForm are the same values refreshScreen uses to pick the point
        // multipliers.
        editor.putInt("var298", MainActivity.gameState.skiingForm);
        editor.putInt("var299", MainActivity.gameState.shootingForm);

        editor.putInt("var300", MainActivity.progress.savedInt300);
        // These continue savedInts110 after var127, at indices 19–21.
        editor.putInt("var301", MainActivity.progress.savedInts110[19]);
        editor.putInt("var302", MainActivity.progress.savedInts110[20]);
        editor.putInt("var303", MainActivity.progress.savedInts110[21]);
        editor.putInt("var307", MainActivity.progress.savedInt307);

        editor.putInt("var308", MainActivity.gameState.savedInt308);
        editor.putInt("var309", MainActivity.gameState.savedInt309);

        // The resume marker is always the literal "TrainingActivity", not this screen's name. The
        // loader receives that value no matter which screen saved.
        editor.putString("which_activity", "TrainingActivity");

        editor.putInt("var320", MainActivity.gameState.savedInt320);

        editor.putInt("var321", MainActivity.stats.savedInt321);
        editor.putInt("var322", MainActivity.stats.savedInt322);
        editor.putInt("var323", MainActivity.gameState.savedInt323);
        editor.putInt("var324", MainActivity.gameState.savedInt324);
        editor.putInt("var325", MainActivity.gameState.savedInt325);
        editor.putInt("var326", MainActivity.gameState.savedInt326);
        editor.putString("var327", MainActivity.gameState.savedText327);
        editor.putInt("var328", MainActivity.gameState.popularity);
        editor.putInt("var370", MainActivity.gameState.savedInt370);
        editor.putInt("var371", MainActivity.gameState.savedInt371);
        editor.putBoolean("var372", MainActivity.gameState.savedFlag372);
        editor.putBoolean("var373", MainActivity.gameState.formIgnored);
        editor.putBoolean("var375", MainActivity.stats.savedFlag375);
        editor.putBoolean("var380", MainActivity.gameState.savedFlag380);
        editor.putBoolean("var381", MainActivity.gameState.savedFlag381);
        editor.putBoolean("var382", MainActivity.gameState.savedFlag382);
        editor.putBoolean("var383", MainActivity.gameState.savedFlag383);
        editor.putBoolean("var384", MainActivity.gameState.savedFlag384);

        editor.putBoolean("var385", MainActivity.gameState.savedFlag385);
        editor.putBoolean("var386", MainActivity.gameState.savedFlag386);

        editor.putInt("var400", MainActivity.stats.savedInts400[0]);
        editor.putInt("var401", MainActivity.stats.savedInts400[1]);
        editor.putInt("var402", MainActivity.stats.savedInts400[2]);
        editor.putInt("var403", MainActivity.stats.savedInts400[3]);
        editor.putInt("var404", MainActivity.stats.savedInts400[4]);
        editor.putInt("var405", MainActivity.stats.savedInts400[5]);

        editor.putInt("var406", MainActivity.stats.savedInt406);

        editor.putLong("var407", MainActivity.stats.savedLong407);

        // The "_1" keys are separate entries from var252–var254 and hold the savedInt252b–254b
        // fields. Renaming either set would break reading the other.
        editor.putInt("var252_1", MainActivity.progress.savedInt252b);
        editor.putInt("var253_1", MainActivity.progress.savedInt253b);
        editor.putInt("var254_1", MainActivity.progress.savedInt254b);

        editor.putBoolean("var420", MainActivity.gameState.savedFlag420);
        editor.putBoolean("var421", MainActivity.gameState.savedFlag421);

        editor.putInt("var422", MainActivity.progress.savedInt422);
        editor.putInt("var423", MainActivity.progress.savedInt423);

        editor.putBoolean("var425", MainActivity.gameState.savedFlag425);
        editor.putInt("var426", MainActivity.gameState.savedInt426);

        editor.putInt("var427", MainActivity.gameState.savedInt427);
        editor.putInt("var428", MainActivity.gameState.savedInt428);
        editor.putInt("var429", MainActivity.gameState.savedInt429);
        editor.putInt("var430",  MainActivity.gameState.savedInt430);
        editor.putInt("var431", MainActivity.gameState.savedInt431);

        editor.putInt("var435", MainActivity.gameState.savedInt435);
        editor.putInt("var436", MainActivity.gameState.savedInt436);
        editor.putInt("var437", MainActivity.gameState.savedInt437);

        editor.putInt("var450", MainActivity.gameState.savedInt450);
        // The savedInts451 array is stored from index 1. Indices 1–5 go to var451–var455, and
        // indices 6–8 continue at var800–var802.
        editor.putInt("var451", MainActivity.gameState.savedInts451[1]);
        editor.putInt("var452", MainActivity.gameState.savedInts451[2]);
        editor.putInt("var453", MainActivity.gameState.savedInts451[3]);
        editor.putInt("var454", MainActivity.gameState.savedInts451[4]);
        editor.putInt("var455", MainActivity.gameState.savedInts451[5]);

        // The savedInts461 (indices 1–7) and savedInts471 (indices 1–5) arrays also skip index 0.
        editor.putInt("var461", MainActivity.gameState.savedInts461[1]);
        editor.putInt("var462", MainActivity.gameState.savedInts461[2]);
        editor.putInt("var463", MainActivity.gameState.savedInts461[3]);
        editor.putInt("var464", MainActivity.gameState.savedInts461[4]);
        editor.putInt("var465", MainActivity.gameState.savedInts461[5]);
        editor.putInt("var466", MainActivity.gameState.savedInts461[6]);
        editor.putInt("var467", MainActivity.gameState.savedInts461[7]);

        editor.putInt("var471", MainActivity.gameState.savedInts471[1]);
        editor.putInt("var472", MainActivity.gameState.savedInts471[2]);
        editor.putInt("var473", MainActivity.gameState.savedInts471[3]);
        editor.putInt("var474", MainActivity.gameState.savedInts471[4]);
        editor.putInt("var475", MainActivity.gameState.savedInts471[5]);

        editor.putInt("var480", MainActivity.stats.savedInt480);
        editor.putInt("var481", MainActivity.stats.savedInt481);
        editor.putInt("var482", MainActivity.stats.savedInt482);
        editor.putInt("var483", MainActivity.stats.savedInt483);

        editor.putBoolean("var490", MainActivity.progress.savedFlag490);
        editor.putBoolean("var491", MainActivity.progress.savedFlag491);

        editor.putInt("var492", MainActivity.gameState.savedInt492);
        editor.putInt("var493", MainActivity.gameState.savedInt493);


        editor.putBoolean("var500", MainActivity.gameState.savedFlag500);
        editor.putBoolean("var501", MainActivity.gameState.savedFlag501);
        editor.putBoolean("var502", MainActivity.gameState.savedFlag502);
        editor.putBoolean("var503", MainActivity.gameState.savedFlag503);
        editor.putInt("var504", MainActivity.stats.savedInt504);
        editor.putInt("var505", MainActivity.stats.savedInt505);

        editor.putInt("var600", MainActivity.gameState.savedInt600);
        editor.putInt("var601", MainActivity.gameState.savedInt601);
        editor.putInt("var602", MainActivity.gameState.savedInt602);
        editor.putInt("var603", MainActivity.gameState.savedInt603);
        editor.putInt("var604", MainActivity.gameState.savedInt604);
        editor.putInt("var605", MainActivity.gameState.savedInt605);
        editor.putInt("var606", MainActivity.gameState.savedInt606);
        editor.putInt("var607", MainActivity.gameState.savedInt607);
        editor.putInt("var608", MainActivity.gameState.savedInt608);
        editor.putBoolean("var609", MainActivity.stats.savedFlag609);

        editor.putInt("var610", MainActivity.gameState.skillsOwned);
        editor.putInt("var611", MainActivity.gameState.skillsLimit);
        editor.putInt("var612", MainActivity.gameState.savedInt612);
        editor.putInt("var613", MainActivity.gameState.savedInt613);

        editor.putBoolean("var620", MainActivity.gameState.savedFlag620);
        editor.putBoolean("var621", MainActivity.gameState.savedFlag621);
        editor.putBoolean("var622", MainActivity.gameState.savedFlag622);
        editor.putBoolean("var623", MainActivity.gameState.savedFlag623);
        editor.putBoolean("var624", MainActivity.gameState.savedFlag624);
        editor.putBoolean("var625", MainActivity.gameState.savedFlag625);
        editor.putBoolean("var626", MainActivity.gameState.savedFlag626);
        editor.putBoolean("var627", MainActivity.gameState.savedFlag627);
        editor.putBoolean("var628", MainActivity.gameState.savedFlag628);
        editor.putBoolean("var629", MainActivity.gameState.savedFlag629);
        editor.putBoolean("var630", MainActivity.gameState.savedFlag630);
        editor.putBoolean("var631", MainActivity.gameState.savedFlag631);
        editor.putBoolean("var632", MainActivity.gameState.savedFlag632);
        editor.putBoolean("var633", MainActivity.gameState.savedFlag633);
        editor.putBoolean("var634", MainActivity.gameState.savedFlag634);

        editor.putBoolean("var650", MainActivity.gameState.savedFlag650);
        editor.putBoolean("var651", MainActivity.gameState.savedFlag651);
        editor.putBoolean("var652", MainActivity.gameState.savedFlag652);
        editor.putBoolean("var653", MainActivity.gameState.savedFlag653);
        editor.putBoolean("var654", MainActivity.gameState.savedFlag654);
        editor.putBoolean("var655", MainActivity.gameState.savedFlag655);
        editor.putBoolean("var656", MainActivity.gameState.savedFlag656);
        editor.putBoolean("var657", MainActivity.gameState.savedFlag657);
        editor.putBoolean("var658", MainActivity.gameState.savedFlag658);
        editor.putBoolean("var659", MainActivity.gameState.savedFlag659);
        editor.putBoolean("var660", MainActivity.gameState.savedFlag660);
        editor.putBoolean("var661", MainActivity.gameState.savedFlag661);
        editor.putBoolean("var662", MainActivity.gameState.savedFlag662);
        editor.putBoolean("var663", MainActivity.gameState.savedFlag663);
        editor.putBoolean("var664", MainActivity.gameState.savedFlag664);

        editor.putInt("var700", MainActivity.gameState.savedInt700);

        editor.putInt("var701", MainActivity.gameState.savedInt701);
        editor.putInt("var702", MainActivity.gameState.savedInt702);
        editor.putInt("var703", MainActivity.gameState.savedInt703);

        editor.putInt("var704",  MainActivity.stats.savedInt704);
        editor.putInt("var705",  MainActivity.stats.savedInt705);

        editor.putInt("var710", MainActivity.extras.savedInt710);
        editor.putInt("var711", MainActivity.extras.savedInt711);
        editor.putInt("var712", MainActivity.extras.savedInt712);
        editor.putInt("var713", MainActivity.extras.savedInt713);
        editor.putInt("var714", MainActivity.extras.savedInt714);
        editor.putInt("var715", MainActivity.extras.savedInt715);
        editor.putInt("var716", MainActivity.extras.savedInt716);
        editor.putInt("var717", MainActivity.gameState.savedInt717);

        editor.putInt("var720", MainActivity.counters.savedInt720);
        editor.putInt("var721", MainActivity.counters.savedInt721);
        editor.putInt("var722", MainActivity.counters.savedInt722);
        editor.putInt("var723", MainActivity.counters.savedInt723);

        editor.putBoolean("var730",  MainActivity.gameState.savedFlag730);
        editor.putBoolean("var731", MainActivity.gameState.savedFlag731);
        editor.putBoolean("var732", MainActivity.gameState.savedFlag732);
        editor.putBoolean("var733", MainActivity.gameState.savedFlag733);
        editor.putBoolean("var734", MainActivity.gameState.savedFlag734);

        editor.putInt("var740",  MainActivity.progress.savedInt740);
        editor.putInt("var741",  MainActivity.progress.savedInt741);
        editor.putInt("var742",  MainActivity.progress.savedInt742);
        editor.putInt("var743",  MainActivity.progress.savedInt743);
        editor.putInt("var744",  MainActivity.progress.savedInt744);
        editor.putInt("var745",  MainActivity.progress.savedInt745);
        editor.putInt("var746",  MainActivity.progress.savedInt746);
        editor.putInt("var747",  MainActivity.progress.savedInt747);
        editor.putInt("var748",  MainActivity.progress.savedInt748);

        // This is the tail of savedInts110, indices 30–40, under keys that follow var748.
        editor.putInt("var749", MainActivity.progress.savedInts110[30]);
        editor.putInt("var750", MainActivity.progress.savedInts110[31]);
        editor.putInt("var751", MainActivity.progress.savedInts110[32]);
        editor.putInt("var752", MainActivity.progress.savedInts110[33]);
        editor.putInt("var753", MainActivity.progress.savedInts110[34]);
        editor.putInt("var754", MainActivity.progress.savedInts110[35]);
        editor.putInt("var755", MainActivity.progress.savedInts110[36]);
        editor.putInt("var756", MainActivity.progress.savedInts110[37]);
        editor.putInt("var757", MainActivity.progress.savedInts110[38]);
        editor.putInt("var758", MainActivity.progress.savedInts110[39]);
        editor.putInt("var759", MainActivity.progress.savedInts110[40]);

        editor.putInt("var760", MainActivity.counters.savedInt760);
        editor.putInt("var761", MainActivity.extras.savedInt761);
        editor.putInt("var762", MainActivity.progress.savedInt762);
        editor.putBoolean("var763", MainActivity.progress.savedFlag763);
        editor.putBoolean("var764", MainActivity.progress.savedFlag764);
        editor.putInt("var765", MainActivity.gameState.savedInt765);
        editor.putString("var770", MainActivity.gameState.savedText770);
        editor.putString("var771", MainActivity.gameState.savedText771);
        editor.putInt("var772", MainActivity.gameState.savedInt772);
        editor.putInt("var775", MainActivity.counters.savedInt775);
        editor.putInt("var776", MainActivity.counters.savedInt776);
        editor.putInt("var777", MainActivity.counters.savedInt777);
        editor.putInt("var778", MainActivity.counters.savedInt778);

        editor.putInt("var779", MainActivity.counters.savedInt779);
        editor.putInt("var780", MainActivity.counters.savedInt780);

        // This is the continuation of savedInts451 at indices 6–8, started at var451.
        editor.putInt("var800", MainActivity.gameState.savedInts451[6]);
        editor.putInt("var801", MainActivity.gameState.savedInts451[7]);
        editor.putInt("var802", MainActivity.gameState.savedInts451[8]);

        editor.putInt("var810", MainActivity.progress.savedInt810);

        // apply() commits to memory at once and writes to disk in the background, without
        // reporting failure. Readers in the same process see the new values right away.
        editor.apply();
    }

	/**
	 * Must run before updateStatusBars and before onCreate attaches the gold button listener. Both
	 * use views bound here.
	 */
	private void bindHeaderViews() {
		timeText = (TextView) findViewById(R.id.time);
		moneyText = (TextView) findViewById(R.id.money_value);
		popularityText = (TextView) findViewById(R.id.popularity);
		moodText = (TextView) findViewById(R.id.mood_string);
		energyText = (TextView) findViewById(R.id.energy_string);
		addGoldButton = (Button) findViewById(R.id.add_gold);
		unlockSkillText = (TextView) findViewById(R.id.unlock_skill);
	}

	/**
	 * Binds the plates and fills them for the chosen skill. The branch depends on isSkiingSkill,
	 * on rarity, and on whether the skill's level is 1 (just gained) or higher (upgraded). It
	 * reads skiingMultiplier and shootingMultiplier, so those must already be set.
	 */
	private void bindSkillViews() {
		upgradingArrow = (ImageView) findViewById(R.id.upgrading_arrow);
		commonSkillButton = (Button) findViewById(R.id.common_skill);
		rareSkillButton = (Button) findViewById(R.id.rare_skill);
		epicSkillButton = (Button) findViewById(R.id.epic_skill);

		training1Layout = (LinearLayout) findViewById(R.id.training_1);

		training2Layout = (LinearLayout) findViewById(R.id.training_2);

		training1NewLayout = (LinearLayout) findViewById(R.id.training_1_new);

		training2NewLayout = (LinearLayout) findViewById(R.id.training_2_new);

		skillsInfoText = (TextView) findViewById(R.id.info_about_skills_string);
		// Every path below replaces this owned/limit text with a rarity-specific message.
		skillsInfoText.setText(getString(R.string.skills_4) + MainActivity.gameState.skillsOwned + "/" + MainActivity.gameState.skillsLimit);

		skiingSkillText = (TextView) findViewById(R.id.skiing_skill_1_string);
		skiingDetail1 = (TextView) findViewById(R.id.skiing_skill_1_string1);
		skiingDetail2 = (TextView) findViewById(R.id.skiing_skill_1_string2);
		skiingOldValue = (TextView) findViewById(R.id.skiing_skill_1_string_old);
		skiingLevelInfo = (TextView) findViewById(R.id.skills_1_level_info);

		skiingSkillNewText = (TextView) findViewById(R.id.skiing_skill_1_string_new);
		skiingDetail1New = (TextView) findViewById(R.id.skiing_skill_1_string1_new);
		skiingDetail2New = (TextView) findViewById(R.id.skiing_skill_1_string2_new);
		skiingOldValueNew = (TextView) findViewById(R.id.skiing_skill_1_string_old_new);
		skiingLevelInfoNew = (TextView) findViewById(R.id.skills_1_level_info_new);

		shootingSkillText = (TextView) findViewById(R.id.shooting_skill_1_string);
		shootingDetail1 = (TextView) findViewById(R.id.shooting_skill_1_string1);
		shootingDetail2 = (TextView) findViewById(R.id.shooting_skill_1_string2);
		shootingOldValue = (TextView) findViewById(R.id.shooting_skill_1_string_old);
		shootingLevelInfo = (TextView) findViewById(R.id.skills_1shooting_level_info);

		shootingNewValue = (TextView) findViewById(R.id.shooting_skill_1_string_new);
		shootingDetail1New = (TextView) findViewById(R.id.shooting_skill_1_string1_new);
		shootingDetail2New = (TextView) findViewById(R.id.shooting_skill_1_string2_new);
		shootingOldValueNew = (TextView) findViewById(R.id.shooting_skill_1_string_old_new);
		shootingLevelInfoNew = (TextView) findViewById(R.id.skills_1shooting_level_info_new);

		extraInfoSkill1 = (TextView) findViewById(R.id.extra_info_skill_1_string1);
		extraInfoSkill2 = (TextView) findViewById(R.id.extra_info_skill_2_string1);
		extraInfoSkill3 = (TextView) findViewById(R.id.extra_info_skill_3_string1);
		extraInfoSkill4 = (TextView) findViewById(R.id.extra_info_skill_4_string1);

		// One fade Animation instance is started on every view that fades in on this screen.
		Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade);

		// The unused discipline's plates are hidden so only one pair remains on screen.
		if(MainActivity.skills.isSkiingSkill){

			training2Layout.setVisibility(View.GONE);
			training2NewLayout.setVisibility(View.GONE);

			// A rarity of 1 is common and 2 is rare. Any other value falls through to the epic
			// plate.
			if(MainActivity.skills.rarity == 1){
				training1Layout.setBackgroundResource(R.drawable.plate_for_common_skill);
				training1NewLayout.setBackgroundResource(R.drawable.plate_for_common_skill);
			}
			else if(MainActivity.skills.rarity == 2){
				training1Layout.setBackgroundResource(R.drawable.plate_for_rare_skill);
				training1NewLayout.setBackgroundResource(R.drawable.plate_for_rare_skill);
			}
			else {
				training1Layout.setBackgroundResource(R.drawable.plate_for_epic_skill);
				training1NewLayout.setBackgroundResource(R.drawable.plate_for_epic_skill);
			}

			// A level of exactly 1 means the skill was just gained. Only the first plate is shown,
			// with the current level's values, and the arrow and the new plate are hidden.
			if(MainActivity.skills.skiingSkillLevels[MainActivity.skills.selectedSkill] == 1){
				upgradingArrow.setVisibility(View.GONE);
				training1NewLayout.setVisibility(View.GONE);

				if(MainActivity.skills.rarity == 1){
					skillsInfoText.setText(getString(R.string.skills_20));
				}
				else if(MainActivity.skills.rarity == 2){
					// Rare and epic skills show an extra line under the plate. Skiing uses
					// extraInfoSkill1, and on an upgrade extraInfoSkill3 as well.
					skillsInfoText.setText(getString(R.string.skills_21));		
					extraInfoSkill1.setVisibility(View.VISIBLE);
					extraInfoSkill1.setText(getString(R.string.skills_37));
				}
				else {
					skillsInfoText.setText(getString(R.string.skills_22));
					extraInfoSkill1.setVisibility(View.VISIBLE);
					extraInfoSkill1.setText(getString(R.string.skills_38));
				}

                // The level doubles as the column index into the per-skill tables. Each row of
                // skiingSkillPoints, skiingSkillBonus and skiingSkillSpeedBonus must reach the
                // highest level in use.
                skiingLevelInfo.setText(String.valueOf(getText(R.string.skills_16)) + String.valueOf(MainActivity.skills.skiingSkillLevels[MainActivity.skills.selectedSkill]));
                // Points are scaled by the form multiplier and rounded to the nearest whole
                // number. For example, 15 points at 1.05 gives 15.75, shown as 16, and 20 at 0.9
                // gives 18.
                skiingDetail2.setText(String.valueOf((int)Math.round(MainActivity.skills.skiingSkillPoints[MainActivity.skills.selectedSkill][MainActivity.skills.skiingSkillLevels[MainActivity.skills.selectedSkill]] * skiingMultiplier)));
				skiingSkillText.setText(getText(R.string.skills_1));
                skiingDetail1.setText(String.valueOf(getText(R.string.skills_3)) + "+" + String.valueOf(MainActivity.skills.skiingSkillBonus[MainActivity.skills.selectedSkill][MainActivity.skills.skiingSkillLevels[MainActivity.skills.selectedSkill]]));
                // The speed bonus is rounded to two decimals by Math.round(x * 100) / 100.0. For
                // example, 0.456 shows as +0.46, and 0.5 shows as +0.5 because trailing zeros are
                // dropped.
                skiingOldValue.setText("+" + String.valueOf(Math.round(MainActivity.skills.skiingSpeedBonus[MainActivity.skills.selectedSkill][MainActivity.skills.skiingSkillLevels[MainActivity.skills.selectedSkill]] * 100) / 100.0) + "" + getText(R.string.text_km_h1));

				skiingOldValue.setTypeface(null,Typeface.BOLD);

				skiingSkillText.setTypeface(null,Typeface.BOLD);

				training1Layout.startAnimation(anim);

			}
			else {

				// On an upgrade, the arrow fades in between the old plate (level - 1) and the new
				// plate (current level).
				upgradingArrow.setVisibility(View.VISIBLE);
				upgradingArrow.startAnimation(anim);

				if(MainActivity.skills.rarity == 1){
					skillsInfoText.setText(getString(R.string.skills_26));		
				}
				else if(MainActivity.skills.rarity == 2){
					skillsInfoText.setText(getString(R.string.skills_27));		

					extraInfoSkill1.setVisibility(View.VISIBLE);
					extraInfoSkill1.setText(getString(R.string.skills_37));

					extraInfoSkill3.setVisibility(View.VISIBLE);
					extraInfoSkill3.setText(getString(R.string.skills_37));
				}
				else {
					skillsInfoText.setText(getString(R.string.skills_28));
					extraInfoSkill1.setVisibility(View.VISIBLE);
					extraInfoSkill1.setText(getString(R.string.skills_38));

					extraInfoSkill3.setVisibility(View.VISIBLE);
					extraInfoSkill3.setText(getString(R.string.skills_38));
				}

				// Every value on the old plate is read at level - 1. For this to index correctly,
				// the level must be at least 2 on this path, which the check above ensures.
				skiingLevelInfo.setText(String.valueOf(getText(R.string.skills_16)) + String.valueOf(MainActivity.skills.skiingSkillLevels[MainActivity.skills.selectedSkill] - 1));
                skiingDetail2.setText(String.valueOf((int)Math.round(MainActivity.skills.skiingSkillPoints[MainActivity.skills.selectedSkill][MainActivity.skills.skiingSkillLevels[MainActivity.skills.selectedSkill] - 1] * skiingMultiplier)));
				skiingSkillText.setText(getText(R.string.skills_1));
                skiingDetail1.setText(String.valueOf(getText(R.string.skills_3)) + "+" + String.valueOf(MainActivity.skills.skiingSkillBonus[MainActivity.skills.selectedSkill][MainActivity.skills.skiingSkillLevels[MainActivity.skills.selectedSkill] - 1]));
                skiingOldValue.setText("+" + String.valueOf(Math.round(MainActivity.skills.skiingSpeedBonus[MainActivity.skills.selectedSkill][MainActivity.skills.skiingSkillLevels[MainActivity.skills.selectedSkill] - 1] * 100) / 100.0) + "" + getText(R.string.text_km_h1));

				skiingOldValue.setTypeface(null,Typeface.BOLD);

				skiingSkillText.setTypeface(null,Typeface.BOLD);

				skiingLevelInfoNew.setText(String.valueOf(getText(R.string.skills_16)) + String.valueOf(MainActivity.skills.skiingSkillLevels[MainActivity.skills.selectedSkill]));


				// At or above maxSkillLevel, the level line ends with the skills_17 text instead
				// of the number. The values below are still read at the current level.
				if(MainActivity.skills.skiingSkillLevels[MainActivity.skills.selectedSkill] >= MainActivity.skills.maxSkillLevel){
					skiingLevelInfoNew.setText(String.valueOf(getText(R.string.skills_16)) + getText(R.string.skills_17));
				}

				skiingDetail2New.setText(String.valueOf((int)Math.round(MainActivity.skills.skiingSkillPoints[MainActivity.skills.selectedSkill][MainActivity.skills.skiingSkillLevels[MainActivity.skills.selectedSkill]] * skiingMultiplier)));
				skiingSkillNewText.setText(getText(R.string.skills_1));
				skiingDetail1New.setText(String.valueOf(getText(R.string.skills_3)) + "+" + String.valueOf(MainActivity.skills.skiingSkillBonus[MainActivity.skills.selectedSkill][MainActivity.skills.skiingSkillLevels[MainActivity.skills.selectedSkill]]));
				skiingOldValueNew.setText("+" + String.valueOf(Math.round(MainActivity.skills.skiingSpeedBonus[MainActivity.skills.selectedSkill][MainActivity.skills.skiingSkillLevels[MainActivity.skills.selectedSkill]] * 100) / 100.0) + "" + getText(R.string.text_km_h1));


                skiingOldValueNew.setTypeface(null,Typeface.BOLD);

                skiingSkillNewText.setTypeface(null,Typeface.BOLD);

                training1Layout.startAnimation(anim);

                training1NewLayout.startAnimation(anim);
					 
			}
		} else {

            // The shooting path mirrors the skiing path above. Its extra lines use extraInfoSkill2
            // and extraInfoSkill4, and its tables are shootingSkillPoints, shootingSkillPenalty
            // and shootingAccuracyBonus.
            training1Layout.setVisibility(View.GONE);
            training1NewLayout.setVisibility(View.GONE);

            if(MainActivity.skills.rarity == 1){
                training2Layout.setBackgroundResource(R.drawable.plate_for_common_skill);
                training2NewLayout.setBackgroundResource(R.drawable.plate_for_common_skill);
            }
            else if(MainActivity.skills.rarity == 2){
                training2Layout.setBackgroundResource(R.drawable.plate_for_rare_skill);
                training2NewLayout.setBackgroundResource(R.drawable.plate_for_rare_skill);
            }
            else {
                training2Layout.setBackgroundResource(R.drawable.plate_for_epic_skill);
                training2NewLayout.setBackgroundResource(R.drawable.plate_for_epic_skill);
            }

			// As with skiing, a level of exactly 1 shows only the first plate at the current
			// level.
			if(MainActivity.skills.shootingSkillLevels[MainActivity.skills.selectedSkill] == 1){
				upgradingArrow.setVisibility(View.GONE);

				training2NewLayout.setVisibility(View.GONE);

				if(MainActivity.skills.rarity == 1){
					skillsInfoText.setText(getString(R.string.skills_23));				
				}
				else if(MainActivity.skills.rarity == 2){
					skillsInfoText.setText(getString(R.string.skills_24));	
					extraInfoSkill2.setVisibility(View.VISIBLE);
					extraInfoSkill2.setText(getString(R.string.skills_35));
				}
				else {
					skillsInfoText.setText(getString(R.string.skills_25));
					extraInfoSkill2.setVisibility(View.VISIBLE);
					extraInfoSkill2.setText(getString(R.string.skills_36));
				}

				shootingLevelInfo.setText(String.valueOf(getText(R.string.skills_16)) + String.valueOf(MainActivity.skills.shootingSkillLevels[MainActivity.skills.selectedSkill]));
				shootingDetail2.setText(String.valueOf((int)Math.round(MainActivity.skills.shootingSkillPoints[MainActivity.skills.selectedSkill][MainActivity.skills.shootingSkillLevels[MainActivity.skills.selectedSkill]] * shootingMultiplier)));
				shootingSkillText.setText(getText(R.string.skills_2));
				// The shooting detail is shown with a leading "-" (a penalty value), where skiing
				// shows "+". The accuracy bonus is shown as a percentage rounded to two decimals.
				shootingDetail1.setText(String.valueOf(getText(R.string.skills_3)) + "-" + String.valueOf(MainActivity.skills.shootingSkillPenalty[MainActivity.skills.selectedSkill][MainActivity.skills.shootingSkillLevels[MainActivity.skills.selectedSkill]]));
				shootingOldValue.setText("+" + String.valueOf(Math.round(MainActivity.skills.shootingAccuracyBonus[MainActivity.skills.selectedSkill][MainActivity.skills.shootingSkillLevels[MainActivity.skills.selectedSkill]] * 100) / 100.0) + "%");

                shootingOldValue.setTypeface(null,Typeface.BOLD);

                shootingSkillText.setTypeface(null,Typeface.BOLD);

                training2Layout.startAnimation(anim);

			}
			else {		

				upgradingArrow.setVisibility(View.VISIBLE);
				upgradingArrow.startAnimation(anim);

				if(MainActivity.skills.rarity == 1){
					skillsInfoText.setText(getString(R.string.skills_29));
				}
				else if(MainActivity.skills.rarity == 2){
					skillsInfoText.setText(getString(R.string.skills_30));		

					extraInfoSkill2.setVisibility(View.VISIBLE);
					extraInfoSkill2.setText(getString(R.string.skills_35));

					extraInfoSkill4.setVisibility(View.VISIBLE);
					extraInfoSkill4.setText(getString(R.string.skills_35));
				}
				else {
					skillsInfoText.setText(getString(R.string.skills_31));
					extraInfoSkill2.setVisibility(View.VISIBLE);
					extraInfoSkill2.setText(getString(R.string.skills_36));

					extraInfoSkill4.setVisibility(View.VISIBLE);
					extraInfoSkill4.setText(getString(R.string.skills_36));
				}

				// Here the old shooting plate reads every table at level - 1.
				shootingLevelInfo.setText(String.valueOf(getText(R.string.skills_16)) + String.valueOf(MainActivity.skills.shootingSkillLevels[MainActivity.skills.selectedSkill] - 1));
				shootingDetail2.setText(String.valueOf((int)Math.round(MainActivity.skills.shootingSkillPoints[MainActivity.skills.selectedSkill][MainActivity.skills.shootingSkillLevels[MainActivity.skills.selectedSkill] - 1] * shootingMultiplier)));
				shootingSkillText.setText(getText(R.string.skills_2));
				shootingDetail1.setText(String.valueOf(getText(R.string.skills_3)) + "-" + String.valueOf(MainActivity.skills.shootingSkillPenalty[MainActivity.skills.selectedSkill][MainActivity.skills.shootingSkillLevels[MainActivity.skills.selectedSkill] - 1]));
				shootingOldValue.setText("+" + String.valueOf(Math.round(MainActivity.skills.shootingAccuracyBonus[MainActivity.skills.selectedSkill][MainActivity.skills.shootingSkillLevels[MainActivity.skills.selectedSkill] - 1] * 100) / 100.0) + "%");

				shootingOldValue.setTypeface(null,Typeface.BOLD);

				shootingSkillText.setTypeface(null,Typeface.BOLD);

				shootingLevelInfoNew.setText(String.valueOf(getText(R.string.skills_16)) + String.valueOf(MainActivity.skills.shootingSkillLevels[MainActivity.skills.selectedSkill]));


				if(MainActivity.skills.shootingSkillLevels[MainActivity.skills.selectedSkill] >= MainActivity.skills.maxSkillLevel){
					shootingLevelInfoNew.setText(String.valueOf(getText(R.string.skills_16)) + getText(R.string.skills_17));
				}

				shootingDetail2New.setText(String.valueOf((int)Math.round(MainActivity.skills.shootingSkillPoints[MainActivity.skills.selectedSkill][MainActivity.skills.shootingSkillLevels[MainActivity.skills.selectedSkill]] * shootingMultiplier)));
				// This view carries the new plate's title, matching skiingSkillNewText on the
				// skiing side.
				shootingNewValue.setText(getText(R.string.skills_2));
				shootingDetail1New.setText(String.valueOf(getText(R.string.skills_3)) + "-" + String.valueOf(MainActivity.skills.shootingSkillPenalty[MainActivity.skills.selectedSkill][MainActivity.skills.shootingSkillLevels[MainActivity.skills.selectedSkill]]));
				shootingOldValueNew.setText("+" + String.valueOf(Math.round(MainActivity.skills.shootingAccuracyBonus[MainActivity.skills.selectedSkill][MainActivity.skills.shootingSkillLevels[MainActivity.skills.selectedSkill]] * 100) / 100.0) + "%");

                shootingOldValueNew.setTypeface(null,Typeface.BOLD);

                shootingNewValue.setTypeface(null,Typeface.BOLD);

                training2Layout.startAnimation(anim);

                training2NewLayout.startAnimation(anim);

			}    	   
		}

		// The back button is bound only at the end of this method. onCreate sets its listener
		// after refreshScreen, so that order must be kept.
		backButton = (Button) findViewById(R.id.back);

		backButton.setVisibility(View.VISIBLE);

	}

	/**
	 * Fills the money, popularity, energy and concentration header from gameState. It needs the
	 * views that bindHeaderViews binds.
	 */
	private void updateStatusBars() {
		moneyText.setText("$:" + String.valueOf(MainActivity.gameState.money));
		// setTextSize(float) takes scaled pixels, so 17 here is 17sp.
		moneyText.setTextSize(17);

		popularityText.setText(getString(R.string.popularity) + String.valueOf(MainActivity.gameState.popularity));
		popularityText.setTextSize(17);

		energyText.setText(getString(R.string.energy) + String.valueOf(MainActivity.gameState.energy) + "/" + MainActivity.gameState.maxEnergy);

		moodText.setText(getString(R.string.concentration) + String.valueOf(MainActivity.gameState.concentration) + "/" + MainActivity.gameState.maxConcentration);

		Resources res = getResources();

		Drawable progressBar2 = res.getDrawable(R.drawable.progress_bar2);

		Drawable progressBar2_tired = res.getDrawable(R.drawable.progress_bar_tired);

		ProgressBar energy_progressBar2 = (ProgressBar) findViewById(R.id.energy_progressbar2);

		ProgressBar progressBar4 = (ProgressBar) findViewById(R.id.mood_progressbar2);

		// Both bars work in halves with integer division. For example, energy 75 of 100 shows as
		// 37 of 50, and a max of 101 becomes 50. setProgress clamps to the bar's max at the moment
		// it is called, so the progress is limited by the layout's max until setMax runs on the
		// next line.
		energy_progressBar2.setProgress(MainActivity.gameState.energy / 2);
		energy_progressBar2.setMax(MainActivity.gameState.maxEnergy / 2);
		energy_progressBar2.setProgressDrawable(progressBar2);

		progressBar4.setProgress(MainActivity.gameState.concentration / 2);
		progressBar4.setMax(MainActivity.gameState.maxConcentration / 2);
		// The concentration bar uses the progress_bar_tired drawable, and the energy bar uses
		// progress_bar2.
		progressBar4.setProgressDrawable(progressBar2_tired);
	}

	private void clearTransientState() {
	}

	/**
	 * Recomputes the form multipliers, then rebinds and refills every view from the static state.
	 * It is called once from onCreate before any listener is attached.
	 */
	public void refreshScreen(){

		// Form 1 gives 1.1 and form 2 gives 1.05, but only when formIgnored is false. Forms 4 and
		// 5 give 0.95 and 0.9 even when formIgnored is true. Form 3, or forms 1–2 with formIgnored
		// true, give 1.0. Any other form with formIgnored false matches no branch, so the field
		// keeps its previous value.
		if(MainActivity.gameState.shootingForm == 1 && MainActivity.gameState.formIgnored != true)
			shootingMultiplier = 1.1;		
		else if(MainActivity.gameState.shootingForm == 2 && MainActivity.gameState.formIgnored != true)
			shootingMultiplier = 1.05;		
		else if(MainActivity.gameState.shootingForm == 4)
			shootingMultiplier = 0.95;
		else if(MainActivity.gameState.shootingForm == 5)
			shootingMultiplier = 0.9;
		else if(MainActivity.gameState.shootingForm == 3 || MainActivity.gameState.formIgnored == true)
			shootingMultiplier = 1.0;

		// The skiing multiplier follows the same rules from skiingForm.
		if(MainActivity.gameState.skiingForm == 1 && MainActivity.gameState.formIgnored != true)
			skiingMultiplier = 1.1;		
		else if(MainActivity.gameState.skiingForm == 2 && MainActivity.gameState.formIgnored != true)
			skiingMultiplier = 1.05;		
		else if(MainActivity.gameState.skiingForm == 4)
			skiingMultiplier = 0.95;
		else if(MainActivity.gameState.skiingForm == 5)
			skiingMultiplier = 0.9;
		else if(MainActivity.gameState.skiingForm == 3 || MainActivity.gameState.formIgnored == true)
			skiingMultiplier = 1.0;

		// The multipliers must be set before this call, because bindSkillViews uses them to fill
		// the points text.
		bindSkillViews();
		bindHeaderViews();
		clearTransientState();
        updateStatusBars();

	}

	/**
	 * With this empty, the system back key does nothing. The screen is left only through the back
	 * or gold buttons, or when onPause finishes it.
	 */
	@Override
	public void onBackPressed() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The fullscreen flags are set before setContentView so the layout is sized without the
		// status bar.
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_skills_results);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        new ErrorReporter.AnalyticsBuilder()
                .setLogEnabled(true)
                .build(this, "YOUR_ANALYTICS_API_KEY");

        // This change stays in memory in MainActivity.gameState. It reaches the save file as
        // var297 only if the back button runs saveProgress.
        MainActivity.gameState.savedInt297 = 1;

		refreshScreen();
		
		// Going to the shop does not save. Changes made on this screen stay only in the static
		// state until some other screen saves.
		addGoldButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				Intent pendingIntent = new Intent(getApplicationContext(),
						BuyActivity.class);

				startActivity(pendingIntent);

				finish();

			}
		});


		// The listener depends on backButton, which refreshScreen bound in bindSkillViews just
		// above.
		backButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {

				// Saving happens before leaving, so the stored file already reflects this result
				// when SkillsActivity opens.
				saveProgress();

                Intent pendingIntent = new Intent(getApplicationContext(),
						SkillsActivity.class);

                startActivity(pendingIntent);

                // finish() removes this screen, so returning from SkillsActivity does not show the
                // result again.
                finish();

			}
		});

	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

	/**
	 * Any pause finishes the screen, whether from switching apps, the screen turning off, or
	 * another activity on top. The result is not shown again after a pause, and nothing is saved
	 * on this path.
	 */
	@Override
	public void onPause() {
		super.onPause();

        finish();
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	/**
	 * startSession here is paired with endSession in onStop, so every visible period of the screen
	 * is one reporting session.
	 */
	@Override
	public void onStart() {
		super.onStart();
		ErrorReporter.startSession(this);

	}

	@Override
	public void onStop() {
		super.onStop();
  		ErrorReporter.endSession(this);

	}
}
