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
import sdk.ErrorReporter;

public class BuyActivity extends Activity implements View.OnClickListener, Billing.BillingListener {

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
    Billing billing;
    int freeBonusAmount;

    Boolean priceChecked;
    String selectedProduct;

    Map<String, String> info25000Map = new HashMap<String, String>();
    Map<String, String> info50000Map = new HashMap<String, String>();
    Map<String, String> info100000Map = new HashMap<String, String>();
    Map<String, String> info330000Map = new HashMap<String, String>();
    Map<String, String> infoPremiumIMap = new HashMap<String, String>();
    Map<String, String> infoPremiumIIMap = new HashMap<String, String>();

    private void saveProgress() {

        SharedPreferences prefs;
        prefs = getApplicationContext().getSharedPreferences("SAVE_INFO", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = prefs.edit();
        ed.clear();
        ed.putInt("var1", MainActivity.career.value1);
        ed.putInt("var2", MainActivity.career.value2);
        ed.putInt("var3", MainActivity.career.value3);
        ed.putInt("var4", MainActivity.career.value4);
        ed.putInt("var5", MainActivity.career.value5);
        ed.putInt("var6", MainActivity.career.value6);
        ed.putInt("var7", MainActivity.career.value7);
        ed.putInt("var8", MainActivity.career.value8);
        ed.putInt("var9", MainActivity.career.value9);
        ed.putInt("var10", MainActivity.career.value10);
        ed.putInt("var11", MainActivity.career.value11);
        ed.putInt("var12", MainActivity.career.value12);
        ed.putInt("var13", MainActivity.career.value13);
        ed.putInt("var14", MainActivity.career.value14);
        ed.putInt("var15", MainActivity.career.value15);
        ed.putInt("var16", MainActivity.career.value16);
        ed.putInt("var17", MainActivity.career.value17);
        ed.putInt("var18", MainActivity.career.value18);
        ed.putInt("var19", MainActivity.career.value19);
        ed.putInt("var20", MainActivity.career.value20);
        ed.putInt("var21", MainActivity.career.skills[0]);
        ed.putInt("var22", MainActivity.career.skills[1]);
        ed.putInt("var23", MainActivity.career.skills[2]);
        ed.putInt("var24", MainActivity.career.skills[3]);
        ed.putInt("var25", MainActivity.career.skills[4]);
        ed.putInt("var26", MainActivity.career.skills[5]);
        ed.putInt("var27", MainActivity.career.value27);
        ed.putInt("var28", MainActivity.athlete.skiingLevels[0]);
        ed.putInt("var29", MainActivity.athlete.skiingLevels[1]);
        ed.putInt("var30", MainActivity.athlete.skiingLevels[2]);
        ed.putInt("var31", MainActivity.athlete.skiingLevels[3]);
        ed.putInt("var32", MainActivity.athlete.skiingLevels[4]);
        ed.putInt("var33", MainActivity.athlete.skiingLevels[5]);
        ed.putInt("var34", MainActivity.athlete.shootingLevels[0]);
        ed.putInt("var35", MainActivity.athlete.shootingLevels[1]);
        ed.putInt("var36", MainActivity.athlete.shootingLevels[2]);
        ed.putInt("var37", MainActivity.athlete.shootingLevels[3]);
        ed.putInt("var38", MainActivity.athlete.shootingLevels[4]);
        ed.putInt("var39", MainActivity.athlete.shootingLevels[5]);
        ed.putInt("var40", MainActivity.career.money);
        ed.putInt("var41", MainActivity.athlete.waxLevels[0]);
        ed.putInt("var42", MainActivity.athlete.waxLevels[1]);
        ed.putInt("var43", MainActivity.athlete.waxLevels[2]);
        ed.putInt("var44", MainActivity.athlete.waxLevels[3]);
        ed.putInt("var45", MainActivity.athlete.waxLevels[4]);
        ed.putInt("var46", MainActivity.athlete.waxLevels[5]);
        ed.putInt("var47", MainActivity.athlete.value47);
        ed.putInt("var48", MainActivity.athlete.value48);
        ed.putString("var49", MainActivity.athlete.value49);
        ed.putInt("var50", MainActivity.athlete.value50);
        ed.putString("var51", MainActivity.athlete.value51);
        ed.putInt("var52", MainActivity.athlete.value52);
        ed.putInt("var53", MainActivity.athlete.value53);
        ed.putInt("var54", MainActivity.athlete.value54);
        ed.putInt("var55", MainActivity.athlete.value55);
        ed.putInt("var56", MainActivity.athlete.value56);
        ed.putInt("var57", MainActivity.athlete.value57);
        ed.putInt("var58", MainActivity.athlete.value58);
        ed.putInt("var59", MainActivity.athlete.value59);
        ed.putInt("var60", MainActivity.athlete.value60);
        ed.putInt("var61", MainActivity.athlete.value61);
        ed.putInt("var62", MainActivity.athlete.value62);
        ed.putInt("var63", MainActivity.athlete.value63);
        ed.putInt("var64", MainActivity.athlete.value64);
        ed.putInt("var65", MainActivity.athlete.value65);
        ed.putInt("var66", MainActivity.athlete.value66);
        ed.putInt("var67", MainActivity.athlete.value67);
        ed.putInt("var68", MainActivity.athlete.value68);
        ed.putInt("var69", MainActivity.athlete.value69);
        ed.putInt("var70", MainActivity.athlete.value70);
        ed.putInt("var71", MainActivity.athlete.value71);
        ed.putInt("var72", MainActivity.athlete.value72);
        ed.putInt("var73", MainActivity.athlete.value73);
        ed.putInt("var74", MainActivity.athlete.value74);
        ed.putInt("var75", MainActivity.athlete.value75);
        ed.putInt("var76", MainActivity.athlete.value76);
        ed.putInt("var77", MainActivity.athlete.value77);
        ed.putInt("var78", MainActivity.athlete.value78);
        ed.putInt("var79", MainActivity.athlete.value79);
        ed.putInt("var80", MainActivity.athlete.value80);
        ed.putInt("var81", MainActivity.athlete.value81);
        ed.putInt("var82", MainActivity.athlete.value82);
        ed.putInt("var83", MainActivity.athlete.value83);
        ed.putInt("var84", MainActivity.athlete.value84);
        ed.putLong("var85", MainActivity.athlete.value85);
        ed.putLong("var86", MainActivity.athlete.value86);
        ed.putLong("var87", MainActivity.athlete.value87);
        ed.putLong("var88", MainActivity.athlete.value88);
        ed.putString("var89", MainActivity.athlete.value89);
        ed.putInt("var101", MainActivity.athlete.drinkLevels[0]);
        ed.putInt("var102", MainActivity.athlete.drinkLevels[1]);
        ed.putInt("var103", MainActivity.athlete.drinkLevels[2]);
        ed.putInt("var104", MainActivity.athlete.drinkLevels[3]);
        ed.putInt("var105", MainActivity.athlete.drinkLevels[4]);
        ed.putInt("var106", (int) (MainActivity.athlete.value106 * 100.0));
        ed.putInt("var107", (int) (MainActivity.athlete.value107 * 100.0));
        ed.putInt("var108", MainActivity.athlete.value108);
        ed.putInt("var109", MainActivity.athlete.value109);
        ed.putInt("var110", MainActivity.season.seasonValues[1]);
        ed.putInt("var111", MainActivity.season.seasonValues[2]);
        ed.putInt("var112", MainActivity.season.seasonValues[3]);
        ed.putInt("var113", MainActivity.season.seasonValues[4]);
        ed.putInt("var114", MainActivity.season.seasonValues[5]);
        ed.putInt("var115", MainActivity.season.seasonValues[6]);
        ed.putInt("var116", MainActivity.season.seasonValues[7]);
        ed.putInt("var117", MainActivity.season.seasonValues[8]);
        ed.putInt("var118", MainActivity.season.seasonValues[9]);
        ed.putInt("var119", MainActivity.season.seasonValues[10]);
        ed.putInt("var120", MainActivity.season.seasonValues[11]);
        ed.putInt("var121", MainActivity.season.seasonValues[12]);
        ed.putInt("var122", MainActivity.season.seasonValues[13]);
        ed.putInt("var123", MainActivity.season.seasonValues[14]);
        ed.putInt("var124", MainActivity.season.seasonValues[15]);
        ed.putInt("var125", MainActivity.season.seasonValues[16]);
        ed.putInt("var126", MainActivity.season.seasonValues[17]);
        ed.putInt("var127", MainActivity.season.seasonValues[18]);
        ed.putInt("var176", MainActivity.equipment.equipmentValues[1]);
        ed.putInt("var177", MainActivity.equipment.equipmentValues[2]);
        ed.putInt("var178", MainActivity.equipment.equipmentValues[3]);
        ed.putInt("var179", MainActivity.equipment.equipmentValues[4]);
        ed.putInt("var180", MainActivity.equipment.equipmentValues[5]);
        ed.putInt("var181", MainActivity.equipment.equipmentValues[6]);
        ed.putInt("var182", MainActivity.equipment.equipmentValues[7]);
        ed.putInt("var183", MainActivity.equipment.equipmentValues[8]);
        ed.putInt("var184", MainActivity.equipment.equipmentValues[9]);
        ed.putInt("var185", MainActivity.equipment.equipmentValues[10]);
        ed.putInt("var186", MainActivity.equipment.equipmentValues[11]);
        ed.putInt("var187", MainActivity.equipment.equipmentValues[12]);
        ed.putInt("var188", MainActivity.equipment.equipmentValues[13]);
        ed.putInt("var189", MainActivity.equipment.equipmentValues[14]);
        ed.putInt("var190", MainActivity.equipment.equipmentValues[15]);
        ed.putInt("var191", MainActivity.equipment.equipmentPrices[1]);
        ed.putInt("var192", MainActivity.equipment.equipmentPrices[2]);
        ed.putInt("var193", MainActivity.equipment.equipmentPrices[3]);
        ed.putInt("var194", MainActivity.equipment.equipmentPrices[4]);
        ed.putInt("var195", MainActivity.equipment.equipmentPrices[5]);
        ed.putInt("var196", MainActivity.equipment.equipmentPrices[6]);
        ed.putInt("var197", MainActivity.equipment.equipmentPrices[7]);
        ed.putInt("var198", MainActivity.equipment.equipmentPrices[8]);
        ed.putInt("var199", MainActivity.equipment.equipmentPrices[9]);
        ed.putInt("var200", MainActivity.equipment.equipmentPrices[10]);
        ed.putInt("var201", MainActivity.equipment.equipmentPrices[11]);
        ed.putInt("var202", MainActivity.equipment.equipmentPrices[12]);
        ed.putInt("var203", MainActivity.equipment.equipmentPrices[13]);
        ed.putInt("var204", MainActivity.equipment.equipmentPrices[14]);
        ed.putInt("var205", MainActivity.equipment.equipmentPrices[15]);
        ed.putInt("var206", MainActivity.season.value206);
        ed.putInt("var207", MainActivity.season.value207);
        ed.putInt("var208", MainActivity.season.value208);
        ed.putInt("var209", MainActivity.season.value209);
        ed.putInt("var210", MainActivity.season.value210);
        ed.putInt("var211", MainActivity.season.value211);
        ed.putInt("var212", MainActivity.season.value212);
        ed.putInt("var213", MainActivity.season.value213);
        ed.putInt("var214", MainActivity.season.value214);
        ed.putInt("var215", MainActivity.season.value215);
        ed.putInt("var216", MainActivity.season.value216);
        ed.putInt("var217", MainActivity.season.value217);
        ed.putInt("var218", MainActivity.season.value218);
        ed.putInt("var219", MainActivity.season.value219);
        ed.putInt("var220", MainActivity.season.value220);
        ed.putInt("var221", MainActivity.season.value221);
        ed.putInt("var222", MainActivity.season.value222);
        ed.putInt("var223", MainActivity.season.value223);
        ed.putInt("var224", MainActivity.season.value224);
        ed.putInt("var225", MainActivity.season.value225);
        ed.putInt("var226", MainActivity.season.value226);
        ed.putInt("var227", MainActivity.season.value227);
        ed.putInt("var228", MainActivity.season.value228);
        ed.putInt("var229", MainActivity.season.value229);
        ed.putInt("var230", MainActivity.season.value230);
        ed.putInt("var231", MainActivity.season.value231);
        ed.putLong("var232", MainActivity.season.value232);
        ed.putLong("var233", MainActivity.season.value233);
        ed.putLong("var234", MainActivity.season.value234);
        ed.putLong("var235", MainActivity.season.value235);
        ed.putLong("var236", MainActivity.season.value236);
        ed.putLong("var237", MainActivity.season.value237);
        ed.putLong("var238", MainActivity.season.value238);
        ed.putLong("var239", MainActivity.season.value239);
        ed.putLong("var240", MainActivity.season.value240);
        ed.putInt("var241", MainActivity.season.value241);
        ed.putInt("var242", MainActivity.season.value242);
        ed.putInt("var243", MainActivity.season.value243);
        ed.putInt("var244", MainActivity.season.value244);
        ed.putInt("var245", MainActivity.season.value245);
        ed.putInt("var246", MainActivity.season.value246);
        ed.putInt("var247", MainActivity.season.value247);
        ed.putInt("var248", MainActivity.season.value248);
        ed.putInt("var249", MainActivity.season.value249);
        ed.putInt("var250", MainActivity.season.value250);
        ed.putInt("var251", MainActivity.season.value251);
        ed.putInt("var252", MainActivity.season.value252);
        ed.putInt("var253", MainActivity.season.value253);
        ed.putInt("var254", MainActivity.season.value254);
        ed.putInt("var255", MainActivity.season.value255);
        ed.putInt("var256", MainActivity.season.value256);
        ed.putInt("var257", MainActivity.season.value257);
        ed.putInt("var258", MainActivity.season.value258);
        ed.putInt("var259", MainActivity.season.value259);
        ed.putInt("var260", MainActivity.season.value260);
        ed.putInt("var261", MainActivity.season.value261);
        ed.putInt("var262", MainActivity.season.value262);
        ed.putInt("var263", MainActivity.season.value263);
        ed.putInt("var264", MainActivity.season.value264);
        ed.putString("var265", MainActivity.season.seasonNames[1]);
        ed.putString("var266", MainActivity.season.seasonNames[2]);
        ed.putString("var267", MainActivity.season.seasonNames[3]);
        ed.putString("var268", MainActivity.season.seasonNames[4]);
        ed.putString("var269", MainActivity.season.seasonNames[5]);
        ed.putString("var270", MainActivity.season.seasonNames[6]);
        ed.putString("var271", MainActivity.season.seasonNames[7]);
        ed.putString("var272", MainActivity.season.seasonNames[8]);
        ed.putString("var273", MainActivity.season.seasonNames[9]);
        ed.putString("var274", MainActivity.season.seasonNames[10]);
        ed.putInt("var285", MainActivity.season.value285);
        ed.putInt("var286", MainActivity.season.value286);
        ed.putInt("var287", MainActivity.career.value287);
        ed.putInt("var288", MainActivity.career.value288);
        ed.putInt("var289", MainActivity.career.value289);
        ed.putInt("var290", MainActivity.career.value290);
        ed.putInt("var291", MainActivity.career.value291);
        ed.putInt("var292", (int) (MainActivity.career.value292 * 100.0));
        ed.putInt("var293", (int) (MainActivity.career.value293 * 100.0));
        ed.putInt("var294", (int) (MainActivity.career.value294 * 100.0));
        ed.putInt("var295", MainActivity.career.value295);
        ed.putInt("var296", MainActivity.career.value296);
        ed.putInt("var297", MainActivity.career.value297);
        ed.putInt("var298", MainActivity.career.value298);
        ed.putInt("var299", MainActivity.career.value299);
        ed.putInt("var300", MainActivity.season.value300);
        ed.putInt("var301", MainActivity.season.seasonValues[19]);
        ed.putInt("var302", MainActivity.season.seasonValues[20]);
        ed.putInt("var303", MainActivity.season.seasonValues[21]);
        ed.putInt("var307", MainActivity.season.value307);
        ed.putInt("var308", MainActivity.career.value308);
        ed.putInt("var309", MainActivity.career.value309);
        ed.putString("which_activity", "EquipmentActivity");
        ed.putInt("var320", MainActivity.career.value320);
        ed.putInt("var321", MainActivity.athlete.value321);
        ed.putInt("var322", MainActivity.athlete.value322);
        ed.putInt("var323", MainActivity.career.value323);
        ed.putInt("var324", MainActivity.career.value324);
        ed.putInt("var325", MainActivity.career.value325);
        ed.putInt("var326", MainActivity.career.value326);
        ed.putString("var327", MainActivity.career.lastRaceName);
        ed.putInt("var328", MainActivity.career.popularity);
        ed.putInt("var370", MainActivity.career.raceCount);
        ed.putInt("var371", MainActivity.career.medals);
        ed.putBoolean("var372", MainActivity.career.purchased);
        ed.putBoolean("var373", MainActivity.career.premium);
        ed.putBoolean("var375", MainActivity.athlete.value375);
        ed.putBoolean("var380", MainActivity.career.value380);
        ed.putBoolean("var381", MainActivity.career.value381);
        ed.putBoolean("var382", MainActivity.career.value382);
        ed.putBoolean("var383", MainActivity.career.value383);
        ed.putBoolean("var384", MainActivity.career.value384);
        ed.putBoolean("var385", MainActivity.career.value385);
        ed.putBoolean("var386", MainActivity.career.value386);
        ed.putInt("var400", MainActivity.athlete.extraLevels[0]);
        ed.putInt("var401", MainActivity.athlete.extraLevels[1]);
        ed.putInt("var402", MainActivity.athlete.extraLevels[2]);
        ed.putInt("var403", MainActivity.athlete.extraLevels[3]);
        ed.putInt("var404", MainActivity.athlete.extraLevels[4]);
        ed.putInt("var405", MainActivity.athlete.extraLevels[5]);
        ed.putInt("var406", MainActivity.athlete.value406);
        ed.putLong("var407", MainActivity.athlete.value407);
        ed.putInt("var252_1", MainActivity.season.value252_1);
        ed.putInt("var253_1", MainActivity.season.value253_1);
        ed.putInt("var254_1", MainActivity.season.value254_1);
        ed.putBoolean("var420", MainActivity.career.value420);
        ed.putBoolean("var421", MainActivity.career.value421);
        ed.putInt("var422", MainActivity.season.value422);
        ed.putInt("var423", MainActivity.season.value423);
        ed.putBoolean("var425", MainActivity.career.premium2);
        ed.putInt("var426", MainActivity.career.moneySpent);
        ed.putInt("var427", MainActivity.career.value427);
        ed.putInt("var428", MainActivity.career.value428);
        ed.putInt("var429", MainActivity.career.value429);
        ed.putInt("var430", MainActivity.career.value430);
        ed.putInt("var431", MainActivity.career.value431);
        ed.putInt("var435", MainActivity.career.value435);
        ed.putInt("var436", MainActivity.career.value436);
        ed.putInt("var437", MainActivity.career.value437);
        ed.putInt("var450", MainActivity.career.value450);
        ed.putInt("var451", MainActivity.career.bonusLevels[1]);
        ed.putInt("var452", MainActivity.career.bonusLevels[2]);
        ed.putInt("var453", MainActivity.career.bonusLevels[3]);
        ed.putInt("var454", MainActivity.career.bonusLevels[4]);
        ed.putInt("var455", MainActivity.career.bonusLevels[5]);
        ed.putInt("var461", MainActivity.career.trainingLevels[1]);
        ed.putInt("var462", MainActivity.career.trainingLevels[2]);
        ed.putInt("var463", MainActivity.career.trainingLevels[3]);
        ed.putInt("var464", MainActivity.career.trainingLevels[4]);
        ed.putInt("var465", MainActivity.career.trainingLevels[5]);
        ed.putInt("var466", MainActivity.career.trainingLevels[6]);
        ed.putInt("var467", MainActivity.career.trainingLevels[7]);
        ed.putInt("var471", MainActivity.career.recoveryLevels[1]);
        ed.putInt("var472", MainActivity.career.recoveryLevels[2]);
        ed.putInt("var473", MainActivity.career.recoveryLevels[3]);
        ed.putInt("var474", MainActivity.career.recoveryLevels[4]);
        ed.putInt("var475", MainActivity.career.recoveryLevels[5]);
        ed.putInt("var480", MainActivity.athlete.value480);
        ed.putInt("var481", MainActivity.athlete.value481);
        ed.putInt("var482", MainActivity.athlete.value482);
        ed.putInt("var483", MainActivity.athlete.value483);
        ed.putBoolean("var490", MainActivity.season.value490);
        ed.putBoolean("var491", MainActivity.season.value491);
        ed.putInt("var492", MainActivity.career.value492);
        ed.putInt("var493", MainActivity.career.value493);
        ed.putBoolean("var500", MainActivity.career.value500);
        ed.putBoolean("var501", MainActivity.career.value501);
        ed.putBoolean("var502", MainActivity.career.value502);
        ed.putBoolean("var503", MainActivity.career.value503);
        ed.putInt("var504", MainActivity.athlete.value504);
        ed.putInt("var505", MainActivity.athlete.value505);
        ed.putInt("var600", MainActivity.career.value600);
        ed.putInt("var601", MainActivity.career.value601);
        ed.putInt("var602", MainActivity.career.value602);
        ed.putInt("var603", MainActivity.career.value603);
        ed.putInt("var604", MainActivity.career.value604);
        ed.putInt("var605", MainActivity.career.value605);
        ed.putInt("var606", MainActivity.career.value606);
        ed.putInt("var607", MainActivity.career.value607);
        ed.putInt("var608", MainActivity.career.value608);
        ed.putBoolean("var609", MainActivity.athlete.value609);
        ed.putInt("var610", MainActivity.career.value610);
        ed.putInt("var611", MainActivity.career.value611);
        ed.putInt("var612", MainActivity.career.value612);
        ed.putInt("var613", MainActivity.career.value613);
        ed.putBoolean("var620", MainActivity.career.value620);
        ed.putBoolean("var621", MainActivity.career.value621);
        ed.putBoolean("var622", MainActivity.career.value622);
        ed.putBoolean("var623", MainActivity.career.value623);
        ed.putBoolean("var624", MainActivity.career.value624);
        ed.putBoolean("var625", MainActivity.career.value625);
        ed.putBoolean("var626", MainActivity.career.value626);
        ed.putBoolean("var627", MainActivity.career.value627);
        ed.putBoolean("var628", MainActivity.career.value628);
        ed.putBoolean("var629", MainActivity.career.value629);
        ed.putBoolean("var630", MainActivity.career.value630);
        ed.putBoolean("var631", MainActivity.career.value631);
        ed.putBoolean("var632", MainActivity.career.value632);
        ed.putBoolean("var633", MainActivity.career.value633);
        ed.putBoolean("var634", MainActivity.career.value634);
        ed.putBoolean("var650", MainActivity.career.value650);
        ed.putBoolean("var651", MainActivity.career.value651);
        ed.putBoolean("var652", MainActivity.career.value652);
        ed.putBoolean("var653", MainActivity.career.value653);
        ed.putBoolean("var654", MainActivity.career.value654);
        ed.putBoolean("var655", MainActivity.career.value655);
        ed.putBoolean("var656", MainActivity.career.value656);
        ed.putBoolean("var657", MainActivity.career.value657);
        ed.putBoolean("var658", MainActivity.career.value658);
        ed.putBoolean("var659", MainActivity.career.value659);
        ed.putBoolean("var660", MainActivity.career.value660);
        ed.putBoolean("var661", MainActivity.career.value661);
        ed.putBoolean("var662", MainActivity.career.value662);
        ed.putBoolean("var663", MainActivity.career.value663);
        ed.putBoolean("var664", MainActivity.career.value664);
        ed.putInt("var700", MainActivity.career.worldRating);
        ed.putInt("var701", MainActivity.career.value701);
        ed.putInt("var702", MainActivity.career.tournament);
        ed.putInt("var703", MainActivity.career.value703);
        ed.putInt("var704", MainActivity.athlete.value704);
        ed.putInt("var705", MainActivity.athlete.value705);
        ed.putInt("var710", MainActivity.tournaments.value710);
        ed.putInt("var711", MainActivity.tournaments.value711);
        ed.putInt("var712", MainActivity.tournaments.value712);
        ed.putInt("var713", MainActivity.tournaments.value713);
        ed.putInt("var714", MainActivity.tournaments.value714);
        ed.putInt("var715", MainActivity.tournaments.value715);
        ed.putInt("var716", MainActivity.tournaments.value716);
        ed.putInt("var717", MainActivity.career.value717);
        ed.putInt("var720", MainActivity.sponsors.value720);
        ed.putInt("var721", MainActivity.sponsors.value721);
        ed.putInt("var722", MainActivity.sponsors.value722);
        ed.putInt("var723", MainActivity.sponsors.value723);
        ed.putBoolean("var730", MainActivity.career.value730);
        ed.putBoolean("var731", MainActivity.career.value731);
        ed.putBoolean("var732", MainActivity.career.value732);
        ed.putBoolean("var733", MainActivity.career.value733);
        ed.putBoolean("var734", MainActivity.career.value734);
        ed.putInt("var740", MainActivity.season.value740);
        ed.putInt("var741", MainActivity.season.value741);
        ed.putInt("var742", MainActivity.season.value742);
        ed.putInt("var743", MainActivity.season.value743);
        ed.putInt("var744", MainActivity.season.value744);
        ed.putInt("var745", MainActivity.season.value745);
        ed.putInt("var746", MainActivity.season.value746);
        ed.putInt("var747", MainActivity.season.value747);
        ed.putInt("var748", MainActivity.season.value748);
        ed.putInt("var749", MainActivity.season.seasonValues[30]);
        ed.putInt("var750", MainActivity.season.seasonValues[31]);
        ed.putInt("var751", MainActivity.season.seasonValues[32]);
        ed.putInt("var752", MainActivity.season.seasonValues[33]);
        ed.putInt("var753", MainActivity.season.seasonValues[34]);
        ed.putInt("var754", MainActivity.season.seasonValues[35]);
        ed.putInt("var755", MainActivity.season.seasonValues[36]);
        ed.putInt("var756", MainActivity.season.seasonValues[37]);
        ed.putInt("var757", MainActivity.season.seasonValues[38]);
        ed.putInt("var758", MainActivity.season.seasonValues[39]);
        ed.putInt("var759", MainActivity.season.seasonValues[40]);
        ed.putInt("var760", MainActivity.sponsors.value760);
        ed.putInt("var761", MainActivity.tournaments.value761);
        ed.putInt("var762", MainActivity.season.value762);
        ed.putBoolean("var763", MainActivity.season.value763);
        ed.putBoolean("var764", MainActivity.season.freeBonusAvailable);
        ed.putInt("var765", MainActivity.career.avatarId);
        ed.putString("var770", MainActivity.career.nickname);
        ed.putString("var771", MainActivity.career.title);
        ed.putInt("var772", MainActivity.career.value772);
        ed.putInt("var775", MainActivity.sponsors.value775);
        ed.putInt("var776", MainActivity.sponsors.value776);
        ed.putInt("var777", MainActivity.sponsors.value777);
        ed.putInt("var778", MainActivity.sponsors.value778);
        ed.putInt("var779", MainActivity.sponsors.value779);
        ed.putInt("var780", MainActivity.sponsors.value780);
        ed.putInt("var800", MainActivity.career.bonusLevels[6]);
        ed.putInt("var801", MainActivity.career.bonusLevels[7]);
        ed.putInt("var802", MainActivity.career.bonusLevels[8]);
        ed.putInt("var810", MainActivity.season.value810);
        ed.apply();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!billing.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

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
        freeBonusString.setText("$" + String.valueOf(freeBonusAmount));

        moneyValue.setText("$:" + String.valueOf(MainActivity.career.money));
        moneyValue.setTextSize(17);
        popularityText.setText(getString(R.string.popularity) + String.valueOf(MainActivity.career.popularity));
        popularityText.setTextSize(17);
        fullPremiumLayout = (LinearLayout) findViewById(R.id.full_premium_layout);
        premiumLayout = (LinearLayout) findViewById(R.id.premium_layout);
        layoutMoney330000 = (LinearLayout) findViewById(R.id.layout_money_330000);
        if (MainActivity.career.premium) {
            fullPremiumLayout.setVisibility(View.GONE);
            premiumExtraText.setVisibility(View.GONE);
        } else {
            fullPremiumLayout.setVisibility(View.VISIBLE);
            premiumExtraText.setVisibility(View.VISIBLE);
        }

        fullPremiumLayout2 = (LinearLayout) findViewById(R.id.full_premium_layout2);
        if(MainActivity.career.premium2 || MainActivity.career.worldRating > 500 || MainActivity.career.premium2)
            fullPremiumLayout2.setVisibility(View.GONE);
        else
            fullPremiumLayout2.setVisibility(View.VISIBLE);

        if(MainActivity.career.premium || MainActivity.career.premium2)
            layoutMoney330000.setVisibility(View.VISIBLE);
        else
            layoutMoney330000.setVisibility(View.GONE);

        if((MainActivity.career.premium && MainActivity.career.tournament <= 10) || (MainActivity.career.premium && MainActivity.career.premium2))
            premiumLayout.setVisibility(View.GONE);

        if(!MainActivity.season.freeBonusAvailable)
            freeBonusLayout.setVisibility(View.GONE);
        else
            freeBonusLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void onBackPressed() {
        // disabled
    }

    @Override
    public void onBillingReady() {
    }

    @Override
    public void onBillingError(int code, Throwable error) {
        // error 102: retry the pending purchase without an activity
        if (code == 102) {
           billing.launchPurchase(null, selectedProduct);
        }
    }

    @Override
    public void onBillingDisconnected() {
    }

    @Override
    public void onPurchase(String product, Purchase purchase) {
        if (product.equals("money_10000")) {
            billing.recordPurchase("money_10000");
            MainActivity.career.money += 10000;
            ErrorReporter.logEvent("money_10000 bought");
            MainActivity.career.moneySpent += 149;
            priceChecked = false;
            saveProgress();
            bindViews();
            showPurchaseDialog();
        }
        if (product.equals("money_25000")) {
            billing.recordPurchase("money_25000");
            MainActivity.career.money += 25000;
            ErrorReporter.logEvent("money_25000 bought");
            MainActivity.career.moneySpent += 399;

            MainActivity.career.popularity += 100;

            MainActivity.career.purchased = true;
            info25000Map.put("Money", String.valueOf(MainActivity.career.money));
            info25000Map.put("Popularity", String.valueOf(MainActivity.career.popularity));
            info25000Map.put("Tournament", String.valueOf(MainActivity.career.tournament));
            info25000Map.put("World rating", String.valueOf(MainActivity.career.worldRating));
            info25000Map.put("Money spent", String.valueOf(MainActivity.career.moneySpent));
            ErrorReporter.logEventWithParams("Info_25000", info25000Map);
            priceChecked = false;
            saveProgress();
            bindViews();
            showPurchaseDialog();
        }
        if (product.equals("money_50000")) {
            billing.recordPurchase("money_50000");
            MainActivity.career.money += 55000;
            ErrorReporter.logEvent("money_50000 bought");
            MainActivity.career.moneySpent += 799;

            MainActivity.career.popularity += 250;

            MainActivity.career.purchased = true;
            info50000Map.put("Money", String.valueOf(MainActivity.career.money));
            info50000Map.put("Popularity", String.valueOf(MainActivity.career.popularity));
            info50000Map.put("Tournament", String.valueOf(MainActivity.career.tournament));
            info50000Map.put("World rating", String.valueOf(MainActivity.career.worldRating));
            info50000Map.put("Money spent", String.valueOf(MainActivity.career.moneySpent));
            ErrorReporter.logEventWithParams("info_50000", info50000Map);
            priceChecked = false;
            saveProgress();
            bindViews();
            showPurchaseDialog();
        }
        if (product.equals("money_100000")) {
            billing.recordPurchase("money_100000");
            MainActivity.career.money += 125000;
            ErrorReporter.logEvent("money_100000 bought");
            MainActivity.career.moneySpent += 1999;

            MainActivity.career.popularity += 1000;

            MainActivity.career.purchased = true;
            info100000Map.put("Money", String.valueOf(MainActivity.career.money));
            info100000Map.put("Popularity", String.valueOf(MainActivity.career.popularity));
            info100000Map.put("Tournament", String.valueOf(MainActivity.career.tournament));
            info100000Map.put("World rating", String.valueOf(MainActivity.career.worldRating));
            info100000Map.put("Money spent", String.valueOf(MainActivity.career.moneySpent));
            ErrorReporter.logEventWithParams("info_100000", info100000Map);
            priceChecked = false;
            saveProgress();
            bindViews();
            showPurchaseDialog();
        }
        if (product.equals("money_330000")) {
            billing.recordPurchase("money_330000");
            MainActivity.career.money += 330000;
            ErrorReporter.logEvent("money_330000 bought");
            MainActivity.career.moneySpent += 4999;

            MainActivity.career.popularity += 3000;

            MainActivity.career.purchased = true;
            info330000Map.put("Money", String.valueOf(MainActivity.career.money));
            info330000Map.put("Popularity", String.valueOf(MainActivity.career.popularity));
            info330000Map.put("Tournament", String.valueOf(MainActivity.career.tournament));
            info330000Map.put("World rating", String.valueOf(MainActivity.career.worldRating));
            info330000Map.put("Money spent", String.valueOf(MainActivity.career.moneySpent));
            ErrorReporter.logEventWithParams("info_330000", info330000Map);
            priceChecked = false;
            saveProgress();
            bindViews();
            showPurchaseDialog();
        }
        if (product.equals("full_premium")) {
            // grant money
            MainActivity.career.money += 15000;
            MainActivity.career.popularity += 100;
            ErrorReporter.logEvent("full_premium bought");
            MainActivity.career.moneySpent += 249;
            MainActivity.career.purchased = true;
            MainActivity.career.premium = true;
            infoPremiumIMap.put("Money", String.valueOf(MainActivity.career.money));
            infoPremiumIMap.put("Popularity", String.valueOf(MainActivity.career.popularity));
            infoPremiumIMap.put("Tournament", String.valueOf(MainActivity.career.tournament));
            infoPremiumIMap.put("World rating", String.valueOf(MainActivity.career.worldRating));
            infoPremiumIMap.put("Money spent", String.valueOf(MainActivity.career.moneySpent));
            ErrorReporter.logEventWithParams("Info_Premium_I", infoPremiumIMap);
            priceChecked = false;
            saveProgress();
            bindViews();
            showPurchaseDialog();
        }
        if (product.equals("premium_pack2")) {
            MainActivity.career.money += 60000;
            MainActivity.career.popularity += 750;
            MainActivity.career.moneySpent += 849;
            ErrorReporter.logEvent("full_premium 2 bought");
            MainActivity.career.purchased = true;
            MainActivity.career.premium2 = true;
            infoPremiumIIMap.put("Money", String.valueOf(MainActivity.career.money));
            infoPremiumIIMap.put("Popularity", String.valueOf(MainActivity.career.popularity));
            infoPremiumIIMap.put("Tournament", String.valueOf(MainActivity.career.tournament));
            infoPremiumIIMap.put("World rating", String.valueOf(MainActivity.career.worldRating));
            infoPremiumIIMap.put("Money spent", String.valueOf(MainActivity.career.moneySpent));
            ErrorReporter.logEventWithParams("Info_Premium_II", infoPremiumIIMap);
            priceChecked = false;
            saveProgress();
            bindViews();
            showPurchaseDialog();
        }
    }

    void showPurchaseDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_gold_medals);
        TextView bestScoreText = (TextView) dialog.findViewById(R.id.best_score1);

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

        Button rateUSbtn = (Button) dialog.findViewById(R.id.rate_us);
        rateUSbtn.setText(getString(R.string.ok));

        bestScoreText.setTextSize(16);
        rateUSbtn.setTextSize(14);

        rateUSbtn.setVisibility(View.VISIBLE);

        dialog.show();

        rateUSbtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                saveProgress();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // automatically start purchase on click
        if (view.getId() == R.id.buy_money_10000) {
            ErrorReporter.logEvent("Price checked - money_10000");
            priceChecked = true;
            selectedProduct = "money_10000";
            billing.launchPurchase(this, "money_10000");
        } else if (view.getId() == R.id.buy_money_25000) {
            priceChecked = true;
            ErrorReporter.logEvent("Price checked - money_25000");
            selectedProduct = "money_25000";
            billing.launchPurchase(this, "money_25000");
        } else if (view.getId() == R.id.buy_money_50000) {
            priceChecked = true;
            ErrorReporter.logEvent("Price checked - money_50000");
            selectedProduct = "money_50000";
            billing.launchPurchase(this, "money_50000");
        } else if (view.getId() == R.id.buy_money_100000) {
            priceChecked = true;
            ErrorReporter.logEvent("Price checked - money_100000");
            selectedProduct = "money_100000";
            billing.launchPurchase(this, "money_100000");
        } else if (view.getId() == R.id.buy_money_330000) {
            priceChecked = true;
            ErrorReporter.logEvent("Price checked - money_330000");
            selectedProduct = "money_330000";
            billing.launchPurchase(this, "money_330000");
        } else if (view.getId() == R.id.spend_25pop) {
            if (MainActivity.career.popularity < 25)
                return;
            MainActivity.career.popularity -= 25;
            MainActivity.career.money += 2250;
            priceChecked = true;
            ErrorReporter.logEvent("25 Popularity -> money");
        } else if (view.getId() == R.id.spend_100pop) {
            if (MainActivity.career.popularity < 100)
                return;
            MainActivity.career.popularity -= 100;
            MainActivity.career.money += 10000;
            priceChecked = true;
            ErrorReporter.logEvent("100 Popularity -> money");
        } else if (view.getId() == R.id.free_bonus) {
            if (!MainActivity.season.freeBonusAvailable)
                return;
            MainActivity.season.freeBonusAvailable = false;
            MainActivity.career.money += freeBonusAmount;
            freeBonusLayout.setVisibility(View.GONE);
            ErrorReporter.logEvent("Free bonus collected");
        } else if (view.getId() == R.id.buy_full_premium) {
            priceChecked = true;
            ErrorReporter.logEvent("Price checked - full_premium");
            selectedProduct = "full_premium";
            billing.launchPurchase(this, "full_premium");
        } else if (view.getId() == R.id.buy_full_premium2) {
            priceChecked = true;
            ErrorReporter.logEvent("Price checked - full_premium2");
            selectedProduct = "premium_pack2";
            billing.launchPurchase(this, "premium_pack2");
        } else if (view.getId() == R.id.back) {
            priceChecked = false;
            saveProgress();
            startActivity(new Intent(getApplicationContext(), TrainingActivity.class));
            finish();
            return;
        } else {
            return;
        }
        bindViews();
        saveProgress();
    }

    @Override
    public void onDestroy() {
        if (billing != null) {
            billing.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!priceChecked) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        ErrorReporter.onActivityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        ErrorReporter.onActivityStop(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        new ErrorReporter.AnalyticsBuilder()
                .setDebug(true)
                .init(this, "YOUR_ANALYTICS_API_KEY");

        priceChecked = false;
        setContentView(R.layout.activity_buy);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        billing = new Billing(this,
                "YOUR_BILLING_LICENSE_KEY",
                this);
        billing.startSetup();

        MainActivity.career.value297 = 1;
        freeBonusAmount = 80 + 10 * MainActivity.career.tournament;
        bindViews();
    }

}
