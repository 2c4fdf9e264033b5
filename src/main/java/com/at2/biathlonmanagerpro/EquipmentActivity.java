package com.at2.biathlonmanagerpro;

import static com.at2.biathlonmanagerpro.MainActivity.athlete;
import static com.at2.biathlonmanagerpro.MainActivity.career;
import static com.at2.biathlonmanagerpro.MainActivity.equipment;
import static com.at2.biathlonmanagerpro.MainActivity.scoreCalculator;
import static com.at2.biathlonmanagerpro.MainActivity.season;
import static com.at2.biathlonmanagerpro.MainActivity.sponsors;
import static com.at2.biathlonmanagerpro.MainActivity.tournaments;

import analytics.ErrorReporter;
import android.app.Activity;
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

/**
 * This is the shop screen, where ski and rifle levels, wax and drinks are bought with popularity.
 * It works directly on the shared state in MainActivity's static fields, and every purchase saves
 * the whole game.
 */
public class EquipmentActivity extends Activity {

    /**
     * These view fields are null until the first refreshAll in onCreate, and every later refresh
     * reassigns them.
     */
    TextView moneyText, popularityText, moodText, energyText, skiing1Text, skiing2Text, skiing3Text, skiing4Text;
    TextView skiing5Text, shooting1Text, shooting2Text, shooting3Text, shooting4Text, shooting5Text, wax1Text, wax2Text;
    TextView drink1Text, drink2Text;
    ImageView skiingImage1, skiingImage2, skiingImage3, skiingImage4, skiingImage5, shootingImage1, shootingImage2, shootingImage3, shootingImage4;
    ImageView shootingImage5, waxImage1, waxImage2, drinkImage1, drinkImage2;
    Button skiing1Button, skiing2Button, skiing3Button, skiing4Button, skiing5Button, shooting1Button, shooting2Button, shooting3Button, shooting4Button;
    Button shooting5Button, wax1Button, wax2Button, drink1Button, drink2Button, addGoldButton, backButton;
    LinearLayout skiing1Layout, skiing2Layout, skiing3Layout, skiing4Layout, skiing5Layout, shooting1Layout, shooting2Layout, shooting3Layout;
    LinearLayout shooting4Layout, shooting5Layout, waxInfoLayout, wax1Layout, wax2Layout, drinkInfoLayout, drink1Layout, drink2Layout;

    /**
     * Each shop row ends up in one of four states: owned (image shown, button gone), offered and
     * affordable (green), offered but not affordable (red), or left as it was. Ski and rifle rows
     * are only ever shown here, never hidden.
     */
    private void bindItemViews() {
        skiingImage1 = (ImageView) findViewById(R.id.image1);
        skiingImage2 = (ImageView) findViewById(R.id.image2);
        skiingImage3 = (ImageView) findViewById(R.id.image3);
        skiingImage4 = (ImageView) findViewById(R.id.image4);
        skiingImage5 = (ImageView) findViewById(R.id.image5);
        shootingImage1 = (ImageView) findViewById(R.id.image6);
        shootingImage2 = (ImageView) findViewById(R.id.image7);
        shootingImage3 = (ImageView) findViewById(R.id.image8);
        shootingImage4 = (ImageView) findViewById(R.id.image9);
        shootingImage5 = (ImageView) findViewById(R.id.image10);
        waxImage1 = (ImageView) findViewById(R.id.image01);
        waxImage2 = (ImageView) findViewById(R.id.image02);
        drinkImage1 = (ImageView) findViewById(R.id.image03);
        drinkImage2 = (ImageView) findViewById(R.id.image04);

        skiing1Button = (Button) findViewById(R.id.skiing1);
        skiing1Text = (TextView) findViewById(R.id.skiing1_string);
        skiing1Layout = (LinearLayout) findViewById(R.id.skiing1_layout);
        // Level 1 never has a purchase button. Its row only appears as owned, and only for a
        // non-premium career still at level 1.
        if ((career.skisLevel == 1)&&(!career.premium)) {
            skiing1Button.setVisibility(View.GONE);
            skiingImage1.setVisibility(View.VISIBLE);
            skiing1Layout.setVisibility(View.VISIBLE);
        }
        skiing2Button = (Button) findViewById(R.id.skiing2);
        skiing2Text = (TextView) findViewById(R.id.skiing2_string);
        skiing2Layout = (LinearLayout) findViewById(R.id.skiing2_layout);
        // Level 2 is offered only while ranking is under 900, the current level is below 2 and the
        // career is not premium. Green means the cost of 20 is affordable, and red means it is
        // not, for example at popularity 19.
        if ((career.ranking < 900)&&(career.skisLevel < 2)&&(!career.premium)&&(career.popularity>=20)) {
            skiing2Button.setBackgroundResource(R.drawable.green_variant);
            skiing2Button.setVisibility(View.VISIBLE);
            skiing2Layout.setVisibility(View.VISIBLE);
        }
        else if ((career.ranking < 900)&&(career.skisLevel < 2)&&(!career.premium)&&(career.popularity<20)) {
            skiing2Button.setBackgroundResource(R.drawable.red_variant);
            skiing2Button.setVisibility(View.VISIBLE);
            skiing2Layout.setVisibility(View.VISIBLE);
        }
        else if (career.skisLevel == 2 && !career.premium) {
            skiing2Button.setVisibility(View.GONE);
            skiingImage2.setVisibility(View.VISIBLE);
            skiing2Layout.setVisibility(View.VISIBLE);
        }
        skiing3Button = (Button) findViewById(R.id.skiing3);
        skiing3Text = (TextView) findViewById(R.id.skiing3_string);
        skiing3Layout = (LinearLayout) findViewById(R.id.skiing3_layout);
        skiing4Button = (Button) findViewById(R.id.skiing4);
        skiing4Text = (TextView) findViewById(R.id.skiing4_string);
        skiing4Layout = (LinearLayout) findViewById(R.id.skiing4_layout);
        skiing5Button = (Button) findViewById(R.id.skiing5);
        skiing5Text = (TextView) findViewById(R.id.skiing5_string);
        skiing5Layout = (LinearLayout) findViewById(R.id.skiing5_layout);
        // Level 3 follows the same pattern, with ranking under 650 and a cost of 60.
        if ((career.ranking < 650)&&(career.skisLevel < 3)&&(!career.premium)&&(career.popularity>=60)) {
            skiing3Button.setBackgroundResource(R.drawable.green_variant);
            skiing3Button.setVisibility(View.VISIBLE);
            skiing3Layout.setVisibility(View.VISIBLE);
        }
        else if ((career.ranking < 650)&&(career.skisLevel < 3)&&(!career.premium)&&(career.popularity<60)) {
            skiing3Button.setBackgroundResource(R.drawable.red_variant);
            skiing3Button.setVisibility(View.VISIBLE);
            skiing3Layout.setVisibility(View.VISIBLE);
        }
        else if ((career.skisLevel == 3) && (!career.premium)) {
            skiing3Button.setVisibility(View.GONE);
            skiingImage3.setVisibility(View.VISIBLE);
            skiing3Layout.setVisibility(View.VISIBLE);
        }
        else if ((career.premium) && (career.skisLevel < 4)) {
            skiing3Text.setText(getText(R.string.text_skiing_premium_string));
            skiing3Button.setVisibility(View.GONE);
            skiingImage3.setVisibility(View.VISIBLE);
            skiing3Layout.setVisibility(View.VISIBLE);
        }
        // Levels 4 and 5 do not check premium. Level 4 needs ranking under 450 and costs 125, and
        // level 5 needs ranking under 300 and costs 250. The owned check comes first, so an owned
        // row is shown whatever the ranking.
        if (career.skisLevel == 4) {
            skiing4Button.setVisibility(View.GONE);
            skiingImage4.setVisibility(View.VISIBLE);
            skiing4Layout.setVisibility(View.VISIBLE);
        }
        else if ((career.ranking < 450)&&(career.skisLevel < 4)&&(career.popularity>=125)) {
            skiing4Button.setBackgroundResource(R.drawable.green_variant);
            skiing4Button.setVisibility(View.VISIBLE);
            skiing4Layout.setVisibility(View.VISIBLE);
        }
        else if ((career.ranking < 450)&&(career.skisLevel < 4)&&(career.popularity<125)) {
            skiing4Button.setBackgroundResource(R.drawable.red_variant);
            skiing4Button.setVisibility(View.VISIBLE);
            skiing4Layout.setVisibility(View.VISIBLE);
        }
        if (career.skisLevel == 5) {
            skiing5Button.setVisibility(View.GONE);
            skiingImage5.setVisibility(View.VISIBLE);
            skiing5Layout.setVisibility(View.VISIBLE);
        }
        else if ((career.ranking < 300)&&(career.skisLevel < 5)&&(career.popularity>=250)) {
            skiing5Button.setBackgroundResource(R.drawable.green_variant);
            skiing5Button.setVisibility(View.VISIBLE);
            skiing5Layout.setVisibility(View.VISIBLE);
        }
        else if ((career.ranking < 300)&&(career.skisLevel < 5)&&(career.popularity<250)) {
            skiing5Button.setBackgroundResource(R.drawable.red_variant);
            skiing5Button.setVisibility(View.VISIBLE);
            skiing5Layout.setVisibility(View.VISIBLE);
        }
        shooting1Button = (Button) findViewById(R.id.shooting1);
        shooting1Text = (TextView) findViewById(R.id.shooting1_string);
        shooting1Layout = (LinearLayout) findViewById(R.id.shooting1_layout);
        shooting2Button = (Button) findViewById(R.id.shooting2);
        shooting2Text = (TextView) findViewById(R.id.shooting2_string);
        shooting2Layout = (LinearLayout) findViewById(R.id.shooting2_layout);
        // The rifle rows repeat the ski rules with rifleLevel in place of skisLevel: the same
        // ranking limits, the same costs and the same premium handling.
        if ((career.rifleLevel == 1)&&(!career.premium)) {
            shooting1Button.setVisibility(View.GONE);
            shootingImage1.setVisibility(View.VISIBLE);
            shooting1Layout.setVisibility(View.VISIBLE);
        }
        if ((career.ranking < 900)&&(career.rifleLevel < 2)&&(!career.premium)&&(career.popularity>=20)) {
            shooting2Button.setBackgroundResource(R.drawable.green_variant);
            shooting2Button.setVisibility(View.VISIBLE);
            shooting2Layout.setVisibility(View.VISIBLE);
        }
        else if ((career.ranking < 900)&&(career.rifleLevel < 2)&&(!career.premium)&&(career.popularity<20)) {
            shooting2Button.setBackgroundResource(R.drawable.red_variant);
            shooting2Button.setVisibility(View.VISIBLE);
            shooting2Layout.setVisibility(View.VISIBLE);
        }
        else if ((career.rifleLevel == 2)&&(!career.premium)) {
            shooting2Button.setVisibility(View.GONE);
            shootingImage2.setVisibility(View.VISIBLE);
            shooting2Layout.setVisibility(View.VISIBLE);
        }
        shooting3Button = (Button) findViewById(R.id.shooting3);
        shooting3Text = (TextView) findViewById(R.id.shooting3_string);
        shooting3Layout = (LinearLayout) findViewById(R.id.shooting3_layout);
        shooting4Button = (Button) findViewById(R.id.shooting4);
        shooting4Text = (TextView) findViewById(R.id.shooting4_string);
        shooting4Layout = (LinearLayout) findViewById(R.id.shooting4_layout);
        shooting5Button = (Button) findViewById(R.id.shooting5);
        shooting5Text = (TextView) findViewById(R.id.shooting5_string);
        shooting5Layout = (LinearLayout) findViewById(R.id.shooting5_layout);
        if ((career.ranking < 650)&&(career.rifleLevel < 3)&&(!career.premium)&&(career.popularity>=60)) {
            shooting3Button.setBackgroundResource(R.drawable.green_variant);
            shooting3Button.setVisibility(View.VISIBLE);
            shooting3Layout.setVisibility(View.VISIBLE);
        }
        else if ((career.ranking < 650)&&(career.rifleLevel < 3)&&(!career.premium)&&(career.popularity<60)) {
            shooting3Button.setBackgroundResource(R.drawable.red_variant);
            shooting3Button.setVisibility(View.VISIBLE);
            shooting3Layout.setVisibility(View.VISIBLE);
        }
        else if ((career.rifleLevel == 3) && (!career.premium)) {
            shooting3Button.setVisibility(View.GONE);
            shootingImage3.setVisibility(View.VISIBLE);
            shooting3Layout.setVisibility(View.VISIBLE);
        }
        else if ((career.premium) && (career.rifleLevel < 4)) {
            shooting3Text.setText(getText(R.string.text_shooting_premium_string));
            shooting3Button.setVisibility(View.GONE);
            shootingImage3.setVisibility(View.VISIBLE);
            shooting3Layout.setVisibility(View.VISIBLE);
        }
        if (career.rifleLevel == 4) {
            shooting4Button.setVisibility(View.GONE);
            shootingImage4.setVisibility(View.VISIBLE);
            shooting4Layout.setVisibility(View.VISIBLE);
        }
        else if ((career.ranking < 450)&&(career.rifleLevel < 4)&&(career.popularity>=125)) {
            shooting4Button.setBackgroundResource(R.drawable.green_variant);
            shooting4Button.setVisibility(View.VISIBLE);
            shooting4Layout.setVisibility(View.VISIBLE);
        }
        else if ((career.ranking < 450)&&(career.rifleLevel < 4)&&(career.popularity<125)) {
            shooting4Button.setBackgroundResource(R.drawable.red_variant);
            shooting4Button.setVisibility(View.VISIBLE);
            shooting4Layout.setVisibility(View.VISIBLE);
        }
        if (career.rifleLevel == 5) {
            shooting5Button.setVisibility(View.GONE);
            shootingImage5.setVisibility(View.VISIBLE);
            shooting5Layout.setVisibility(View.VISIBLE);
        }
        else if ((career.ranking < 300)&&(career.rifleLevel < 5)&&(career.popularity>=250)) {
            shooting5Button.setBackgroundResource(R.drawable.green_variant);
            shooting5Button.setVisibility(View.VISIBLE);
            shooting5Layout.setVisibility(View.VISIBLE);
        }
        else if ((career.ranking < 300)&&(career.rifleLevel < 5)&&(career.popularity<250)) {
            shooting5Button.setBackgroundResource(R.drawable.red_variant);
            shooting5Button.setVisibility(View.VISIBLE);
            shooting5Layout.setVisibility(View.VISIBLE);
        }
        waxInfoLayout = (LinearLayout) findViewById(R.id.wax_info_layout);
        wax1Button = (Button) findViewById(R.id.wax1);
        wax1Text = (TextView) findViewById(R.id.wax1_string);
        wax1Layout = (LinearLayout) findViewById(R.id.wax1_layout);
        wax2Button = (Button) findViewById(R.id.wax2);
        wax2Text = (TextView) findViewById(R.id.wax2_string);
        wax2Layout = (LinearLayout) findViewById(R.id.wax2_layout);
        // Normal wax costs 2 popularity and is only offered while ranking is under 600. When it is
        // owned, its row shows the image and the special wax button is turned red. The next block
        // then hides the special row, because normalWaxBought is set.
        if (career.normalWaxBought && (career.ranking < 600)) {
            wax1Button.setVisibility(View.GONE);
            waxImage1.setVisibility(View.VISIBLE);
            wax1Layout.setVisibility(View.VISIBLE);
            wax2Button.setBackgroundResource(R.drawable.red_variant);
        }
        else if (!career.normalWaxBought && !career.specialWaxBought && career.popularity >= 2 && career.ranking < 600) {
            wax1Button.setVisibility(View.VISIBLE);
            waxImage1.setVisibility(View.GONE);
            wax1Layout.setVisibility(View.VISIBLE);
            wax1Button.setBackgroundResource(R.drawable.green_variant);
        }
        else if (career.normalWaxBought || career.specialWaxBought || career.popularity >= 2 || career.ranking >= 600) {
            wax1Layout.setVisibility(View.GONE);
        }
        else {
            wax1Button.setVisibility(View.VISIBLE);
            waxImage1.setVisibility(View.GONE);
            wax1Layout.setVisibility(View.VISIBLE);
            wax1Button.setBackgroundResource(R.drawable.red_variant);
        }
        // Special wax costs 10 and needs a ranking under 350. This block runs after the normal wax
        // block, so the red background it gives the normal wax button overrides whatever that
        // block set.
        if (career.specialWaxBought && (career.ranking < 350)) {
            wax2Button.setVisibility(View.GONE);
            waxImage2.setVisibility(View.VISIBLE);
            wax2Layout.setVisibility(View.VISIBLE);
            wax1Button.setBackgroundResource(R.drawable.red_variant);
        }
        else if (!career.normalWaxBought && !career.specialWaxBought && career.popularity >= 10 && career.ranking < 350) {
            wax2Button.setVisibility(View.VISIBLE);
            waxImage2.setVisibility(View.GONE);
            wax2Layout.setVisibility(View.VISIBLE);
            wax2Button.setBackgroundResource(R.drawable.green_variant);
        }
        else if (career.normalWaxBought || career.specialWaxBought || career.popularity >= 10 || career.ranking >= 350) {
            wax2Layout.setVisibility(View.GONE);
        }
        else {
            wax2Button.setVisibility(View.VISIBLE);
            waxImage2.setVisibility(View.GONE);
            wax2Layout.setVisibility(View.VISIBLE);
            wax2Button.setBackgroundResource(R.drawable.red_variant);
        }
        drinkInfoLayout = (LinearLayout) findViewById(R.id.drink_info_layout);
        drink1Button = (Button) findViewById(R.id.drink1);
        drink1Text = (TextView) findViewById(R.id.drink1_string);
        drink1Layout = (LinearLayout) findViewById(R.id.drink1_layout);
        drink2Button = (Button) findViewById(R.id.drink2);
        drink2Text = (TextView) findViewById(R.id.drink2_string);
        drink2Layout = (LinearLayout) findViewById(R.id.drink2_layout);
        // The drink rows follow the wax rules exactly, using the drink flags, the same costs of 2
        // and 10, and the same ranking limits of 600 and 350.
        if (career.normalDrinkBought && (career.ranking < 600)) {
            drink1Button.setVisibility(View.GONE);
            drinkImage1.setVisibility(View.VISIBLE);
            drink1Layout.setVisibility(View.VISIBLE);
            drink2Button.setBackgroundResource(R.drawable.red_variant);
        }
        else if (!career.normalDrinkBought && !career.specialDrinkBought && career.popularity >= 2 && career.ranking < 600) {
            drink1Button.setVisibility(View.VISIBLE);
            drinkImage1.setVisibility(View.GONE);
            drink1Layout.setVisibility(View.VISIBLE);
            drink1Button.setBackgroundResource(R.drawable.green_variant);
        }
        else if (career.normalDrinkBought || career.specialDrinkBought || career.popularity >= 2 || career.ranking >= 600) {
            drink1Layout.setVisibility(View.GONE);
        }
        else {
            drink1Button.setVisibility(View.VISIBLE);
            drinkImage1.setVisibility(View.GONE);
            drink1Layout.setVisibility(View.VISIBLE);
            drink1Button.setBackgroundResource(R.drawable.red_variant);
        }
        if (career.specialDrinkBought && (career.ranking < 350)) {
            drink2Button.setVisibility(View.GONE);
            drinkImage2.setVisibility(View.VISIBLE);
            drink2Layout.setVisibility(View.VISIBLE);
            drink1Button.setBackgroundResource(R.drawable.red_variant);
        }
        else if (!career.normalDrinkBought && !career.specialDrinkBought && career.popularity >= 10 && career.ranking < 350) {
            drink2Button.setVisibility(View.VISIBLE);
            drinkImage2.setVisibility(View.GONE);
            drink2Layout.setVisibility(View.VISIBLE);
            drink2Button.setBackgroundResource(R.drawable.green_variant);
        }
        else if (career.normalDrinkBought || career.specialDrinkBought || career.popularity >= 10 || career.ranking >= 350) {
            drink2Layout.setVisibility(View.GONE);
        }
        else {
            drink2Button.setVisibility(View.VISIBLE);
            drinkImage2.setVisibility(View.GONE);
            drink2Layout.setVisibility(View.VISIBLE);
            drink2Button.setBackgroundResource(R.drawable.red_variant);
        }

        backButton = (Button) findViewById(R.id.back);
        backButton.setVisibility(View.VISIBLE);
    }

    private void bindHeaderViews() {
        moneyText = (TextView) findViewById(R.id.money_value);
        popularityText = (TextView) findViewById(R.id.popularity);
        moodText = (TextView) findViewById(R.id.mood_string);
        energyText = (TextView) findViewById(R.id.energy_string);
        addGoldButton = (Button) findViewById(R.id.add_gold);
    }

    private void updateStatusBars() {
        moneyText.setText("$:" + String.valueOf(career.money));
        moneyText.setTextSize(17);
        popularityText.setText(getString(R.string.popularity) + String.valueOf(career.popularity));
        popularityText.setTextSize(17);
        energyText.setText(getString(R.string.energy) + String.valueOf(career.energy) + "/" + career.maxEnergy);
        moodText.setText(getString(R.string.concentration) + String.valueOf(career.concentration) + "/" + career.maxConcentration);
        Resources res = getResources();
        Drawable progressBar1 = res.getDrawable(R.drawable.progress_bar2);
        Drawable progressBar2 = res.getDrawable(R.drawable.progress_bar_tired);
        ProgressBar energyBar = (ProgressBar) findViewById(R.id.energy_progressbar2);
        ProgressBar moodBar = (ProgressBar) findViewById(R.id.mood_progressbar2);
        // The bars run at half scale with integer division. Energy 75 of 100 shows as 37 of 50,
        // and an odd value loses its half point.
        energyBar.setProgress(career.energy / 2);
        energyBar.setMax(career.maxEnergy / 2);
        energyBar.setProgressDrawable(progressBar1);
        moodBar.setProgress(career.concentration / 2);
        moodBar.setMax(career.maxConcentration / 2);
        moodBar.setProgressDrawable(progressBar2);
    }

    /**
     * This rebinds every view and reapplies all row rules from the current career state, and it
     * runs after each purchase. The header has to be bound before updateStatusBars writes to it.
     */
    public void refreshAll() {
        bindItemViews();
        bindHeaderViews();
        updateStatusBars();
    }
    private void saveProgress() {
        // Everything is saved in one preferences file in private mode (0), under positional keys
        // such as var40. The key string is the only thing linking a stored value to its field. A
        // key has to stay the same for an earlier save to be found again, and reusing a key for
        // another field would load old data into it.
        SharedPreferences settings = getApplicationContext().getSharedPreferences("SAVE_INFO", 0);
        SharedPreferences.Editor editor = settings.edit();
        // clear() empties the whole SAVE_INFO file, and the editor applies the clear before any of
        // the puts no matter where it is called. So this method has to write the complete game
        // state. Any key that is stored in this file but not put below is gone after the first
        // save from this screen.
        editor.clear();
        editor.putInt("var1", career.b);
        editor.putInt("var2", career.g);
        editor.putInt("var3", career.h);
        editor.putInt("var4", career.i);
        editor.putInt("var5", career.j);
        editor.putInt("var6", career.concentration);
        editor.putInt("var7", career.maxConcentration);
        editor.putInt("var8", career.m);
        editor.putInt("var9", career.n);
        editor.putInt("var10", career.o);
        editor.putInt("var11", career.q);
        editor.putInt("var12", career.energy);
        editor.putInt("var13", career.maxEnergy);
        editor.putInt("var14", career.t);
        editor.putInt("var15", career.p);
        editor.putInt("var16", career.u);
        editor.putInt("var17", career.w);
        editor.putInt("var18", career.v);
        editor.putInt("var19", career.x);
        editor.putInt("var20", career.y);
        editor.putInt("var21", career.z[0]);
        editor.putInt("var22", career.z[1]);
        editor.putInt("var23", career.z[2]);
        editor.putInt("var24", career.z[3]);
        editor.putInt("var25", career.z[4]);
        editor.putInt("var26", career.z[5]);
        editor.putInt("var27", career.A);
        editor.putInt("var28", athlete.e0[0]);
        editor.putInt("var29", athlete.e0[1]);
        editor.putInt("var30", athlete.e0[2]);
        editor.putInt("var31", athlete.e0[3]);
        editor.putInt("var32", athlete.e0[4]);
        editor.putInt("var33", athlete.e0[5]);
        editor.putInt("var34", athlete.f0[0]);
        editor.putInt("var35", athlete.f0[1]);
        editor.putInt("var36", athlete.f0[2]);
        editor.putInt("var37", athlete.f0[3]);
        editor.putInt("var38", athlete.f0[4]);
        editor.putInt("var39", athlete.f0[5]);
        editor.putInt("var40", career.money);
        editor.putInt("var41", athlete.g0[0]);
        editor.putInt("var42", athlete.g0[1]);
        editor.putInt("var43", athlete.g0[2]);
        editor.putInt("var44", athlete.g0[3]);
        editor.putInt("var45", athlete.g0[4]);
        editor.putInt("var46", athlete.g0[5]);
        editor.putInt("var47", athlete.a);
        editor.putInt("var48", athlete.b);
        editor.putString("var49", athlete.d);
        editor.putInt("var50", athlete.e);
        editor.putString("var51", athlete.f);
        editor.putInt("var52", athlete.g);
        editor.putInt("var53", athlete.h);
        editor.putInt("var54", athlete.i);
        editor.putInt("var55", athlete.j);
        editor.putInt("var56", athlete.k);
        editor.putInt("var57", athlete.l);
        editor.putInt("var58", athlete.m);
        editor.putInt("var59", athlete.n);
        editor.putInt("var60", athlete.o);
        editor.putInt("var61", athlete.p);
        editor.putInt("var62", athlete.q);
        editor.putInt("var63", athlete.r);
        editor.putInt("var64", athlete.s);
        editor.putInt("var65", athlete.t);
        editor.putInt("var66", athlete.u);
        editor.putInt("var67", athlete.v);
        editor.putInt("var68", athlete.w);
        editor.putInt("var69", athlete.y);
        editor.putInt("var70", athlete.z);
        editor.putInt("var71", athlete.A);
        editor.putInt("var72", athlete.B);
        editor.putInt("var73", athlete.C);
        editor.putInt("var74", athlete.D);
        editor.putInt("var75", athlete.E);
        editor.putInt("var76", athlete.F);
        editor.putInt("var77", athlete.G);
        editor.putInt("var78", athlete.H);
        editor.putInt("var79", athlete.I);
        editor.putInt("var80", athlete.J);
        editor.putInt("var81", athlete.K);
        editor.putInt("var82", athlete.L);
        editor.putInt("var83", athlete.M);
        editor.putInt("var84", athlete.N);
        editor.putLong("var85", athlete.O);
        editor.putLong("var86", athlete.Q);
        editor.putLong("var87", athlete.S);
        editor.putLong("var88", athlete.T);
        editor.putString("var89", athlete.Y);
        editor.putInt("var101", athlete.d0[0]);
        editor.putInt("var102", athlete.d0[1]);
        editor.putInt("var103", athlete.d0[2]);
        editor.putInt("var104", athlete.d0[3]);
        editor.putInt("var105", athlete.d0[4]);
        // Fractional values are stored as whole hundredths, and the cast truncates toward zero.
        // For example, 1.237 becomes 123 and -0.555 becomes -55. Binary rounding can cost one more
        // hundredth: 0.29 * 100.0 is 28.999…, so it is stored as 28.
        editor.putInt("var106", (int) (100.0 * athlete.i0));
        editor.putInt("var107", (int) (100.0 * athlete.j0));
        editor.putInt("var108", athlete.Z);
        editor.putInt("var109", athlete.a0);
        // season.a is saved from index 1, never from index 0. Indices 1–18 go here, 19–21 go under
        // var301–var303, and 30–40 go under var749–var759. Indices 0 and 22–29 are not written.
        editor.putInt("var110", season.a[1]);
        editor.putInt("var111", season.a[2]);
        editor.putInt("var112", season.a[3]);
        editor.putInt("var113", season.a[4]);
        editor.putInt("var114", season.a[5]);
        editor.putInt("var115", season.a[6]);
        editor.putInt("var116", season.a[7]);
        editor.putInt("var117", season.a[8]);
        editor.putInt("var118", season.a[9]);
        editor.putInt("var119", season.a[10]);
        editor.putInt("var120", season.a[11]);
        editor.putInt("var121", season.a[12]);
        editor.putInt("var122", season.a[13]);
        editor.putInt("var123", season.a[14]);
        editor.putInt("var124", season.a[15]);
        editor.putInt("var125", season.a[16]);
        editor.putInt("var126", season.a[17]);
        editor.putInt("var127", season.a[18]);
        // equipment.a and equipment.g are saved for indices 1–15 only, and index 0 of each is not
        // stored.
        editor.putInt("var176", equipment.a[1]);
        editor.putInt("var177", equipment.a[2]);
        editor.putInt("var178", equipment.a[3]);
        editor.putInt("var179", equipment.a[4]);
        editor.putInt("var180", equipment.a[5]);
        editor.putInt("var181", equipment.a[6]);
        editor.putInt("var182", equipment.a[7]);
        editor.putInt("var183", equipment.a[8]);
        editor.putInt("var184", equipment.a[9]);
        editor.putInt("var185", equipment.a[10]);
        editor.putInt("var186", equipment.a[11]);
        editor.putInt("var187", equipment.a[12]);
        editor.putInt("var188", equipment.a[13]);
        editor.putInt("var189", equipment.a[14]);
        editor.putInt("var190", equipment.a[15]);
        editor.putInt("var191", equipment.g[1]);
        editor.putInt("var192", equipment.g[2]);
        editor.putInt("var193", equipment.g[3]);
        editor.putInt("var194", equipment.g[4]);
        editor.putInt("var195", equipment.g[5]);
        editor.putInt("var196", equipment.g[6]);
        editor.putInt("var197", equipment.g[7]);
        editor.putInt("var198", equipment.g[8]);
        editor.putInt("var199", equipment.g[9]);
        editor.putInt("var200", equipment.g[10]);
        editor.putInt("var201", equipment.g[11]);
        editor.putInt("var202", equipment.g[12]);
        editor.putInt("var203", equipment.g[13]);
        editor.putInt("var204", equipment.g[14]);
        editor.putInt("var205", equipment.g[15]);
        editor.putInt("var206", season.s);
        editor.putInt("var207", season.t);
        editor.putInt("var208", season.u);
        editor.putInt("var209", season.v);
        editor.putInt("var210", season.w);
        editor.putInt("var211", season.x);
        editor.putInt("var212", season.y);
        editor.putInt("var213", season.z);
        editor.putInt("var214", season.E);
        editor.putInt("var215", season.F);
        editor.putInt("var216", season.A);
        editor.putInt("var217", season.B);
        editor.putInt("var218", season.C);
        editor.putInt("var219", season.D);
        editor.putInt("var220", season.k0);
        editor.putInt("var221", season.m0);
        editor.putInt("var222", season.n0);
        editor.putInt("var223", season.o0);
        editor.putInt("var224", season.p0);
        editor.putInt("var225", season.q0);
        editor.putInt("var226", season.r0);
        editor.putInt("var227", season.s0);
        editor.putInt("var228", season.t0);
        editor.putInt("var229", season.u0);
        editor.putInt("var230", season.v0);
        editor.putInt("var231", season.l0);
        editor.putLong("var232", season.y0);
        editor.putLong("var233", season.z0);
        editor.putLong("var234", season.A0);
        editor.putLong("var235", season.B0);
        editor.putLong("var236", season.C0);
        editor.putLong("var237", season.D0);
        editor.putLong("var238", season.E0);
        editor.putLong("var239", season.F0);
        editor.putLong("var240", season.G0);
        editor.putInt("var241", season.G);
        editor.putInt("var242", season.H);
        editor.putInt("var243", season.I);
        editor.putInt("var244", season.J);
        editor.putInt("var245", season.K);
        editor.putInt("var246", season.L);
        editor.putInt("var247", season.M);
        editor.putInt("var248", season.N);
        editor.putInt("var249", season.O);
        editor.putInt("var250", season.P);
        editor.putInt("var251", season.Q);
        editor.putInt("var252", season.R);
        editor.putInt("var253", season.S);
        editor.putInt("var254", season.T);
        editor.putInt("var255", season.a0);
        editor.putInt("var256", season.b0);
        editor.putInt("var257", season.c0);
        editor.putInt("var258", season.d0);
        editor.putInt("var259", season.e0);
        editor.putInt("var260", season.f0);
        editor.putInt("var261", season.g0);
        editor.putInt("var262", season.h0);
        editor.putInt("var263", season.i0);
        editor.putInt("var264", season.X);
        editor.putString("var265", season.c[1]);
        editor.putString("var266", season.c[2]);
        editor.putString("var267", season.c[3]);
        editor.putString("var268", season.c[4]);
        editor.putString("var269", season.c[5]);
        editor.putString("var270", season.c[6]);
        editor.putString("var271", season.c[7]);
        editor.putString("var272", season.c[8]);
        editor.putString("var273", season.c[9]);
        editor.putString("var274", season.c[10]);
        editor.putInt("var275", season.b[1]);
        editor.putInt("var276", season.b[2]);
        editor.putInt("var277", season.b[3]);
        editor.putInt("var278", season.b[4]);
        editor.putInt("var279", season.b[5]);
        editor.putInt("var280", season.b[6]);
        editor.putInt("var281", season.b[7]);
        editor.putInt("var282", season.b[8]);
        editor.putInt("var283", season.b[9]);
        editor.putInt("var284", season.b[10]);
        editor.putInt("var285", season.H0);
        editor.putInt("var286", season.I0);
        editor.putInt("var287", career.C);
        editor.putInt("var288", career.D);
        editor.putInt("var289", career.E);
        editor.putInt("var290", career.F);
        editor.putInt("var291", career.G);
        // These three career values use the same hundredths encoding as var106 and var107, with
        // the same truncation.
        editor.putInt("var292", (int) (100.0 * career.H));
        editor.putInt("var293", (int) (100.0 * career.I));
        editor.putInt("var294", (int) (100.0 * career.J));
        editor.putInt("var295", career.L);
        editor.putInt("var296", career.M);
        editor.putInt("var297", career.N);
        editor.putInt("var298", career.skisLevel);
        editor.putInt("var299", career.rifleLevel);
        editor.putInt("var300", season.J0);
        editor.putInt("var301", season.a[19]);
        editor.putInt("var302", season.a[20]);
        editor.putInt("var303", season.a[21]);
        editor.putInt("var307", season.K0);
        editor.putInt("var308", career.R);
        editor.putInt("var309", career.S);
        // This records this screen as the last one the game was saved from, stored alongside the
        // game state.
        editor.putString("which_activity", "EquipmentActivity");
        editor.putInt("var320", career.T);
        editor.putInt("var321", athlete.b0);
        editor.putInt("var322", athlete.c0);
        editor.putInt("var323", career.U);
        editor.putInt("var324", career.V);
        editor.putInt("var325", career.W);
        editor.putInt("var326", career.X);
        editor.putString("var327", career.Y);
        editor.putInt("var328", career.popularity);
        editor.putInt("var370", career.c0);
        editor.putInt("var371", career.B);
        editor.putBoolean("var372", career.b0);
        editor.putBoolean("var373", career.premium);
        editor.putBoolean("var375", athlete.r0);
        editor.putBoolean("var380", career.d0);
        editor.putBoolean("var381", career.e0);
        editor.putBoolean("var382", career.f0);
        editor.putBoolean("var383", career.g0);
        editor.putBoolean("var384", career.h0);
        editor.putBoolean("var385", career.k0);
        editor.putBoolean("var386", career.l0);
        editor.putInt("var400", athlete.h0[0]);
        editor.putInt("var401", athlete.h0[1]);
        editor.putInt("var402", athlete.h0[2]);
        editor.putInt("var403", athlete.h0[3]);
        editor.putInt("var404", athlete.h0[4]);
        editor.putInt("var405", athlete.h0[5]);
        editor.putInt("var406", athlete.c);
        editor.putLong("var407", athlete.U);
        // The _1 suffix makes these keys separate from var252–var254 above, and both sets are
        // written on every save.
        editor.putInt("var252_1", season.U);
        editor.putInt("var253_1", season.V);
        editor.putInt("var254_1", season.W);
        editor.putBoolean("var420", career.i0);
        editor.putBoolean("var421", career.j0);
        editor.putInt("var422", season.w0);
        editor.putInt("var423", season.x0);
        editor.putBoolean("var425", career.a0);
        editor.putInt("var426", career.K);
        editor.putInt("var427", career.m0);
        editor.putInt("var428", career.n0);
        editor.putInt("var429", career.popularitySpent);
        editor.putInt("var430", career.r0);
        editor.putInt("var431", career.s0);
        editor.putInt("var435", career.t0);
        editor.putInt("var436", career.v0);
        editor.putInt("var437", career.u0);
        editor.putInt("var450", career.z0);
        // career.w0 indices 1–5 are saved here and indices 6–8 under var800–var802. Index 0 is not
        // written.
        editor.putInt("var451", career.w0[1]);
        editor.putInt("var452", career.w0[2]);
        editor.putInt("var453", career.w0[3]);
        editor.putInt("var454", career.w0[4]);
        editor.putInt("var455", career.w0[5]);
        editor.putInt("var461", career.x0[1]);
        editor.putInt("var462", career.x0[2]);
        editor.putInt("var463", career.x0[3]);
        editor.putInt("var464", career.x0[4]);
        editor.putInt("var465", career.x0[5]);
        editor.putInt("var466", career.x0[6]);
        editor.putInt("var467", career.x0[7]);
        editor.putInt("var471", career.y0[1]);
        editor.putInt("var472", career.y0[2]);
        editor.putInt("var473", career.y0[3]);
        editor.putInt("var474", career.y0[4]);
        editor.putInt("var475", career.y0[5]);
        editor.putInt("var480", athlete.u0);
        editor.putInt("var481", athlete.s0);
        editor.putInt("var482", athlete.v0);
        editor.putInt("var483", athlete.t0);
        editor.putBoolean("var490", season.Y);
        editor.putBoolean("var491", season.Z);
        editor.putInt("var492", career.p0);
        editor.putInt("var493", career.q0);
        editor.putBoolean("var500", career.normalWaxBought);
        editor.putBoolean("var501", career.specialWaxBought);
        editor.putBoolean("var502", career.normalDrinkBought);
        editor.putBoolean("var503", career.specialDrinkBought);
        editor.putInt("var504", athlete.waxPurchases);
        editor.putInt("var505", athlete.drinkPurchases);
        editor.putInt("var600", career.G0);
        editor.putInt("var601", career.H0);
        editor.putInt("var602", career.I0);
        editor.putInt("var603", career.J0);
        editor.putInt("var604", career.K0);
        editor.putInt("var605", career.L0);
        editor.putInt("var606", career.M0);
        editor.putInt("var607", career.N0);
        editor.putInt("var608", career.O0);
        editor.putBoolean("var609", athlete.G0);
        editor.putInt("var610", career.Q0);
        editor.putInt("var611", career.R0);
        editor.putInt("var612", career.S0);
        editor.putInt("var613", career.T0);
        editor.putBoolean("var620", career.U0);
        editor.putBoolean("var621", career.V0);
        editor.putBoolean("var622", career.W0);
        editor.putBoolean("var623", career.X0);
        editor.putBoolean("var624", career.Y0);
        editor.putBoolean("var625", career.Z0);
        editor.putBoolean("var626", career.a1);
        editor.putBoolean("var627", career.b1);
        editor.putBoolean("var628", career.c1);
        editor.putBoolean("var629", career.d1);
        editor.putBoolean("var630", career.e1);
        editor.putBoolean("var631", career.f1);
        editor.putBoolean("var632", career.g1);
        editor.putBoolean("var633", career.h1);
        editor.putBoolean("var634", career.i1);
        editor.putBoolean("var650", career.j1);
        editor.putBoolean("var651", career.k1);
        editor.putBoolean("var652", career.l1);
        editor.putBoolean("var653", career.m1);
        editor.putBoolean("var654", career.n1);
        editor.putBoolean("var655", career.o1);
        editor.putBoolean("var656", career.p1);
        editor.putBoolean("var657", career.q1);
        editor.putBoolean("var658", career.r1);
        editor.putBoolean("var659", career.s1);
        editor.putBoolean("var660", career.t1);
        editor.putBoolean("var661", career.u1);
        editor.putBoolean("var662", career.v1);
        editor.putBoolean("var663", career.w1);
        editor.putBoolean("var664", career.x1);
        editor.putInt("var700", career.ranking);
        editor.putInt("var701", career.A1);
        editor.putInt("var702", career.B1);
        editor.putInt("var703", career.C1);
        editor.putInt("var704", athlete.H0);
        editor.putInt("var705", athlete.I0);
        editor.putInt("var710", tournaments.v);
        editor.putInt("var711", tournaments.w);
        editor.putInt("var712", tournaments.x);
        editor.putInt("var713", tournaments.y);
        editor.putInt("var714", tournaments.z);
        editor.putInt("var715", tournaments.A);
        editor.putInt("var716", tournaments.B);
        editor.putInt("var717", career.z1);
        editor.putInt("var720", sponsors.h);
        editor.putInt("var721", sponsors.j);
        editor.putInt("var722", sponsors.k);
        editor.putInt("var723", sponsors.i);
        editor.putBoolean("var730", career.D1);
        editor.putBoolean("var731", career.E1);
        editor.putBoolean("var732", career.F1);
        editor.putBoolean("var733", career.G1);
        editor.putBoolean("var734", career.H1);
        editor.putInt("var740", season.N0);
        editor.putInt("var741", season.M0);
        editor.putInt("var742", season.L0);
        editor.putInt("var743", season.Q0);
        editor.putInt("var744", season.P0);
        editor.putInt("var745", season.O0);
        editor.putInt("var746", season.T0);
        editor.putInt("var747", season.S0);
        editor.putInt("var748", season.R0);
        editor.putInt("var749", season.a[30]);
        editor.putInt("var750", season.a[31]);
        editor.putInt("var751", season.a[32]);
        editor.putInt("var752", season.a[33]);
        editor.putInt("var753", season.a[34]);
        editor.putInt("var754", season.a[35]);
        editor.putInt("var755", season.a[36]);
        editor.putInt("var756", season.a[37]);
        editor.putInt("var757", season.a[38]);
        editor.putInt("var758", season.a[39]);
        editor.putInt("var759", season.a[40]);
        editor.putInt("var760", sponsors.l);
        editor.putInt("var761", tournaments.E);
        editor.putInt("var762", season.V0);
        editor.putBoolean("var763", season.U0);
        editor.putBoolean("var764", season.W0);
        editor.putInt("var765", career.f);
        editor.putString("var770", career.d);
        editor.putString("var771", career.e);
        editor.putInt("var772", career.I1);
        editor.putInt("var775", sponsors.m);
        editor.putInt("var776", sponsors.n);
        editor.putInt("var777", sponsors.o);
        editor.putInt("var778", sponsors.p);
        editor.putInt("var779", sponsors.q);
        editor.putInt("var780", sponsors.r);
        editor.putInt("var800", career.w0[6]);
        editor.putInt("var801", career.w0[7]);
        editor.putInt("var802", career.w0[8]);
        editor.putInt("var810", season.j0);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // Code that reads SAVE_INFO in this process right after navigating away already sees these
        // values.
        editor.apply();
    }
    @Override
    public void onPause()
    {
        super.onPause();
        // Finishing on pause means this screen never stays behind another screen or in the
        // background. Any return to it creates it fresh and rebuilds every row from career.
        // Purchases save as they happen, so nothing is left pending here.
        finish();
    }
    /**
     * With the system back action doing nothing, the only ways out from inside the screen are
     * backButton, which saves first, and addGoldButton.
     */
    @Override
    public void onBackPressed() {
        // Кнопка «Назад» на этом экране намеренно отключена
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_equipment);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ErrorReporter.AnalyticsBuilder analyticsBuilder = new ErrorReporter.AnalyticsBuilder()
                .setLogEnabled(true);
        analyticsBuilder.build(this, "YOUR_ANALYTICS_API_KEY");
        // This is set on every creation before any save, so every save made from this screen
        // stores 1 under var297.
        career.N = 1;
        // refreshAll assigns the button fields, so it must run before any listener is attached.
        // Before it runs, those fields are still null.
        refreshAll();
        // Unlike backButton, this exit does not call saveProgress. It relies on each purchase
        // having saved itself.
        addGoldButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EquipmentActivity.this.getApplicationContext(), BuyActivity.class);
                EquipmentActivity.this.startActivity(intent);
                finish();
            }
        });

        skiing2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A red button can still be clicked. This check is the only thing that stops a
                // purchase the player cannot afford, and a failed check leaves every value
                // unchanged.
                if (career.popularity >= 20) {
                    // Each purchase handler clears these same six fields before
                    // scoreCalculator.recalculate() runs and before the state is saved.
                    career.b = 0;
                    career.t = 0;
                    career.j = 0;
                    career.h = 0;
                    career.m = 0;
                    career.q = 0;
                    // Every purchase moves its cost from popularity to popularitySpent, so the two
                    // always add up to the same total. For example, 75 popularity and 0 spent
                    // become 55 and 20 after buying level 2 skis.
                    career.popularitySpent += 20;
                    career.popularity -= 20;
                    scoreCalculator.recalculate();
                    ErrorReporter.logEvent("Skis lvl 2 bought");
                    career.skisLevel = 2;
                    refreshAll();
                    saveProgress();
                    // bindItemViews only ever turns ski rows on and never hides them. Without this
                    // step, the row for the level just replaced would stay on screen after
                    // refreshAll. The lower rows are hidden after the refresh, and the order
                    // matters: hiding them before refreshAll would work the same way, but nothing
                    // in refreshAll would undo a later show.
                    skiing1Layout.setVisibility(View.GONE);
                }
            }
        });
        skiing3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (career.popularity >= 60) {
                    career.b = 0;
                    career.t = 0;
                    career.j = 0;
                    career.h = 0;
                    career.m = 0;
                    career.q = 0;
                    scoreCalculator.recalculate();
                    career.popularitySpent += 60;
                    career.popularity -= 60;
                    ErrorReporter.logEvent("Skis lvl 3 bought");
                    career.skisLevel = 3;
                    refreshAll();
                    saveProgress();
                    skiing1Layout.setVisibility(View.GONE);
                    skiing2Layout.setVisibility(View.GONE);
                }
            }
        });
        skiing4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (career.popularity >= 125) {
                    career.b = 0;
                    career.t = 0;
                    career.j = 0;
                    career.h = 0;
                    career.m = 0;
                    career.q = 0;
                    scoreCalculator.recalculate();
                    career.popularitySpent += 125;
                    career.popularity -= 125;
                    ErrorReporter.logEvent("Skis lvl 4 bought");
                    // The level is assigned outright. Buying level 4 from level 2 skips level 3,
                    // and only the level 4 cost of 125 is charged.
                    career.skisLevel = 4;
                    refreshAll();
                    saveProgress();
                    skiing1Layout.setVisibility(View.GONE);
                    skiing2Layout.setVisibility(View.GONE);
                    skiing3Layout.setVisibility(View.GONE);
                }
            }
        });
        skiing5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (career.popularity >= 250) {
                    career.b = 0;
                    career.t = 0;
                    career.j = 0;
                    career.h = 0;
                    career.m = 0;
                    career.q = 0;
                    career.popularitySpent += 250;
                    career.popularity -= 250;
                    scoreCalculator.recalculate();
                    ErrorReporter.logEvent("Skis lvl 5 bought");
                    career.skisLevel = 5;
                    refreshAll();
                    saveProgress();
                    skiing1Layout.setVisibility(View.GONE);
                    skiing2Layout.setVisibility(View.GONE);
                    skiing3Layout.setVisibility(View.GONE);
                    skiing4Layout.setVisibility(View.GONE);
                }
            }
        });
        shooting2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (career.popularity >= 20) {
                    career.b = 0;
                    career.t = 0;
                    career.j = 0;
                    career.h = 0;
                    career.m = 0;
                    career.q = 0;
                    scoreCalculator.recalculate();
                    career.popularitySpent += 20;
                    career.popularity -= 20;
                    ErrorReporter.logEvent("Rifle lvl 2 bought");
                    career.rifleLevel = 2;
                    refreshAll();
                    saveProgress();
                    // Same reason as on the ski side: the rifle row rules never hide a row, so the
                    // replaced level's row is hidden by hand after the refresh.
                    shooting1Layout.setVisibility(View.GONE);
                }
            }
        });
        shooting3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (career.popularity >= 60) {
                    career.b = 0;
                    career.t = 0;
                    career.j = 0;
                    career.h = 0;
                    career.m = 0;
                    career.q = 0;
                    scoreCalculator.recalculate();
                    career.popularitySpent += 60;
                    career.popularity -= 60;
                    ErrorReporter.logEvent("Rifle lvl 3 bought");
                    career.rifleLevel = 3;
                    refreshAll();
                    saveProgress();
                    shooting1Layout.setVisibility(View.GONE);
                    shooting2Layout.setVisibility(View.GONE);
                }
            }
        });
        shooting4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (career.popularity >= 125) {
                    career.b = 0;
                    career.t = 0;
                    career.j = 0;
                    career.h = 0;
                    career.m = 0;
                    career.q = 0;
                    scoreCalculator.recalculate();
                    career.popularitySpent += 125;
                    career.popularity -= 125;
                    ErrorReporter.logEvent("Rifle lvl 4 bought");
                    career.rifleLevel = 4;
                    refreshAll();
                    saveProgress();
                    shooting1Layout.setVisibility(View.GONE);
                    shooting2Layout.setVisibility(View.GONE);
                    shooting3Layout.setVisibility(View.GONE);
                }
            }
        });
        shooting5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (career.popularity >= 250) {
                    career.b = 0;
                    career.t = 0;
                    career.j = 0;
                    career.h = 0;
                    career.m = 0;
                    career.q = 0;
                    career.popularitySpent += 250;
                    career.popularity -= 250;
                    scoreCalculator.recalculate();
                    ErrorReporter.logEvent("Rifle lvl 5 bought");
                    career.rifleLevel = 5;
                    refreshAll();
                    saveProgress();
                    shooting1Layout.setVisibility(View.GONE);
                    shooting2Layout.setVisibility(View.GONE);
                    shooting3Layout.setVisibility(View.GONE);
                    shooting4Layout.setVisibility(View.GONE);
                }
            }
        });
        // Each wax purchase also increments athlete.waxPurchases. After the refresh, the bought
        // row shows its image in place of the button.
        wax1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (career.popularity >= 2) {
                    career.b = 0;
                    career.t = 0;
                    career.j = 0;
                    career.h = 0;
                    career.m = 0;
                    career.q = 0;
                    scoreCalculator.recalculate();
                    career.popularitySpent += 2;
                    career.popularity -= 2;
                    ErrorReporter.logEvent("Normal wax bought");
                    career.normalWaxBought = true;
                    athlete.waxPurchases++;
                    refreshAll();
                    saveProgress();
                }
            }
        });
        wax2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (career.popularity >= 10) {
                    career.b = 0;
                    career.t = 0;
                    career.j = 0;
                    career.h = 0;
                    career.m = 0;
                    career.q = 0;
                    career.popularitySpent += 10;
                    career.popularity -= 10;
                    scoreCalculator.recalculate();
                    ErrorReporter.logEvent("Special wax bought");
                    career.specialWaxBought = true;
                    athlete.waxPurchases++;
                    refreshAll();
                    saveProgress();
                }
            }
        });
        drink1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (career.popularity >= 2) {
                    career.b = 0;
                    career.t = 0;
                    career.j = 0;
                    career.h = 0;
                    career.m = 0;
                    career.q = 0;
                    scoreCalculator.recalculate();
                    career.popularitySpent += 2;
                    career.popularity -= 2;
                    ErrorReporter.logEvent("Normal drink bought");
                    career.normalDrinkBought = true;
                    athlete.drinkPurchases++;
                    refreshAll();
                    saveProgress();
                }
            }
        });
        drink2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (career.popularity >= 10) {
                    career.b = 0;
                    career.t = 0;
                    career.j = 0;
                    career.h = 0;
                    career.m = 0;
                    career.q = 0;
                    career.popularitySpent += 10;
                    career.popularity -= 10;
                    scoreCalculator.recalculate();
                    ErrorReporter.logEvent("Special drink bought");
                    career.specialDrinkBought = true;
                    athlete.drinkPurchases++;
                    refreshAll();
                    saveProgress();
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is saved before leaving. Starting the next screen pauses this one, and
                // that pause finishes it.
                saveProgress();
                Intent intent = new Intent(EquipmentActivity.this.getApplicationContext(), TrainingActivity.class);
                EquipmentActivity.this.startActivity(intent);
                finish();
            }
        });
    }
    @Override
    public void onStart() {
        super.onStart();
        // The analytics session opens in onStart and closes in onStop, so it covers exactly the
        // time the screen is visible.
        ErrorReporter.startSession(this);
    }
    @Override
    public void onStop() {
        super.onStop();
        ErrorReporter.endSession(this);
    }
    @Override
    public void onResume()
    {
        super.onResume();
    }
    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
}
