/*
 * Runs the equipment shop screen, where the player spends popularity points, not money, on five
 * tiers of skis, five tiers of rifles, two waxes and two drinks. All game state lives in static
 * objects imported from MainActivity; refreshAll reads it to decide, row by row, whether an item
 * shows as owned, as a green button when popularity covers its price, as a red button when it does
 * not, or not at all, and it fills the header with money, popularity, energy and concentration.
 * Each purchase handler checks the price, clears career's six change fields, calls
 * scoreCalculator.tick(), sets the new level or flag, logs an analytics event, redraws and writes
 * the whole state to the SAVE_INFO preferences through saveProgress. The back button saves and
 * opens TrainingActivity, the gold button opens BuyActivity, the system back key is ignored, and
 * the screen finishes as soon as it is paused.
 */
package com.at2.biathlonmanagerpro;

import static com.at2.biathlonmanagerpro.MainActivity.athlete;
import static com.at2.biathlonmanagerpro.MainActivity.career;
import static com.at2.biathlonmanagerpro.MainActivity.equipment;
import static com.at2.biathlonmanagerpro.MainActivity.scoreCalculator;
import static com.at2.biathlonmanagerpro.MainActivity.season;
import static com.at2.biathlonmanagerpro.MainActivity.sponsors;
import static com.at2.biathlonmanagerpro.MainActivity.tournaments;

import com.flurry.android.FlurryAgent;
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
 * Keeps no game state of its own: every value it shows or changes lives in the static career,
 * athlete, season, equipment, tournaments, sponsors and scoreCalculator objects, so changes made
 * here are visible to other screens in the same process without any Intent extras.
 */
public class EquipmentActivity extends Activity {

    /**
     * View references that bindItemViews and bindHeaderViews fill in. Each one stays null until
     * refreshAll has run once, which is why onCreate attaches listeners only after that call.
     */
    TextView moneyText, popularityText, moodText, energyText, skiing1Text, skiing2Text, skiing3Text, skiing4Text;
    TextView skiing5Text, shooting1Text, shooting2Text, shooting3Text, shooting4Text, shooting5Text, wax1Text, wax2Text;
    TextView drink1Text, drink2Text;
    /**
     * An item's image is shown in place of its button once that item is owned, so each tier row
     * displays either the picture or the buy button.
     */
    ImageView skiingImage1, skiingImage2, skiingImage3, skiingImage4, skiingImage5, shootingImage1, shootingImage2, shootingImage3, shootingImage4;
    ImageView shootingImage5, waxImage1, waxImage2, drinkImage1, drinkImage2;
    /**
     * Tier-1 buttons and the waxInfo/drinkInfo rows get no click listener; the buy buttons for
     * tiers 2–5 and for wax and drinks each get one in onCreate, next to addGoldButton and
     * backButton.
     */
    Button skiing1Button, skiing2Button, skiing3Button, skiing4Button, skiing5Button, shooting1Button, shooting2Button, shooting3Button, shooting4Button;
    Button shooting5Button, wax1Button, wax2Button, drink1Button, drink2Button, addGoldButton, backButton;
    /**
     * Row containers. bindItemViews only ever makes the ski and rifle rows visible, so the
     * purchase handlers hide the lower-tier rows themselves after an upgrade.
     */
    LinearLayout skiing1Layout, skiing2Layout, skiing3Layout, skiing4Layout, skiing5Layout, shooting1Layout, shooting2Layout, shooting3Layout;
    LinearLayout shooting4Layout, shooting5Layout, waxInfoLayout, wax1Layout, wax2Layout, drinkInfoLayout, drink1Layout, drink2Layout;

    /**
     * Looks up every shop row and sets its state from career. Owned tiers get their button hidden
     * and their image shown, offered tiers get a green or red button background, and a row that
     * matches no branch keeps whatever visibility it already had. Ski and rifle rows are never set
     * to GONE here; the wax and drink blocks are the only ones that also hide rows. The method
     * only reads the model and changes views, so it can run any number of times.
     */
    private void bindItemViews() {
        // Layout ids image1–image5 are the ski tiers, image6–image10 the rifle tiers 1–5,
        // image01/image02 the two waxes and image03/image04 the two drinks.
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
        // Tier 1 has no buy handler. It is marked as owned only while skisLevel is exactly 1 and
        // the career is not premium.
        if ((career.skisLevel == 1)&&(!career.premium)) {
            skiing1Button.setVisibility(View.GONE);
            skiingImage1.setVisibility(View.VISIBLE);
            skiing1Layout.setVisibility(View.VISIBLE);
        }
        skiing2Button = (Button) findViewById(R.id.skiing2);
        skiing2Text = (TextView) findViewById(R.id.skiing2_string);
        skiing2Layout = (LinearLayout) findViewById(R.id.skiing2_layout);
        // Tier 2 is offered to non-premium careers with worldRating below 900 and skisLevel below
        // 2. The colour tracks whether popularity covers the 20 that skiing2Button's handler
        // charges: popularity 15 falls to the red branch, and 20 to the green one.
        if ((career.worldRating < 900)&&(career.skisLevel < 2)&&(!career.premium)&&(career.popularity>=20)) {
            skiing2Button.setBackgroundResource(R.drawable.green_variant);
            skiing2Button.setVisibility(View.VISIBLE);
            skiing2Layout.setVisibility(View.VISIBLE);
        }
        else if ((career.worldRating < 900)&&(career.skisLevel < 2)&&(!career.premium)&&(career.popularity<20)) {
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
        // Tier 3 uses a worldRating limit of 650 and a price of 60. For example, worldRating 500,
        // level 1 and popularity 70 take the green branch, and popularity 50 takes the red one.
        if ((career.worldRating < 650)&&(career.skisLevel < 3)&&(!career.premium)&&(career.popularity>=60)) {
            skiing3Button.setBackgroundResource(R.drawable.green_variant);
            skiing3Button.setVisibility(View.VISIBLE);
            skiing3Layout.setVisibility(View.VISIBLE);
        }
        else if ((career.worldRating < 650)&&(career.skisLevel < 3)&&(!career.premium)&&(career.popularity<60)) {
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
        // Tiers 4 and 5 do not look at premium. The owned test comes first, so at level 4 the
        // offer branches never run. For example, worldRating 400, level 3 and popularity 130 give
        // a green tier-4 button; popularity 100 gives a red one, and worldRating 460 gives
        // neither.
        if (career.skisLevel == 4) {
            skiing4Button.setVisibility(View.GONE);
            skiingImage4.setVisibility(View.VISIBLE);
            skiing4Layout.setVisibility(View.VISIBLE);
        }
        else if ((career.worldRating < 450)&&(career.skisLevel < 4)&&(career.popularity>=125)) {
            skiing4Button.setBackgroundResource(R.drawable.green_variant);
            skiing4Button.setVisibility(View.VISIBLE);
            skiing4Layout.setVisibility(View.VISIBLE);
        }
        else if ((career.worldRating < 450)&&(career.skisLevel < 4)&&(career.popularity<125)) {
            skiing4Button.setBackgroundResource(R.drawable.red_variant);
            skiing4Button.setVisibility(View.VISIBLE);
            skiing4Layout.setVisibility(View.VISIBLE);
        }
        // Tier 5 needs worldRating below 300 and costs 250. At level 5 the tier-4 block above
        // matches none of its branches, because skisLevel is neither 4 nor below 4.
        if (career.skisLevel == 5) {
            skiing5Button.setVisibility(View.GONE);
            skiingImage5.setVisibility(View.VISIBLE);
            skiing5Layout.setVisibility(View.VISIBLE);
        }
        else if ((career.worldRating < 300)&&(career.skisLevel < 5)&&(career.popularity>=250)) {
            skiing5Button.setBackgroundResource(R.drawable.green_variant);
            skiing5Button.setVisibility(View.VISIBLE);
            skiing5Layout.setVisibility(View.VISIBLE);
        }
        else if ((career.worldRating < 300)&&(career.skisLevel < 5)&&(career.popularity<250)) {
            skiing5Button.setBackgroundResource(R.drawable.red_variant);
            skiing5Button.setVisibility(View.VISIBLE);
            skiing5Layout.setVisibility(View.VISIBLE);
        }
        // The rifle rows follow the same rules as the skis, reading rifleLevel instead of
        // skisLevel, with the same rating limits of 900, 650, 450 and 300 and the same prices of
        // 20, 60, 125 and 250.
        shooting1Button = (Button) findViewById(R.id.shooting1);
        shooting1Text = (TextView) findViewById(R.id.shooting1_string);
        shooting1Layout = (LinearLayout) findViewById(R.id.shooting1_layout);
        shooting2Button = (Button) findViewById(R.id.shooting2);
        shooting2Text = (TextView) findViewById(R.id.shooting2_string);
        shooting2Layout = (LinearLayout) findViewById(R.id.shooting2_layout);
        if ((career.rifleLevel == 1)&&(!career.premium)) {
            shooting1Button.setVisibility(View.GONE);
            shootingImage1.setVisibility(View.VISIBLE);
            shooting1Layout.setVisibility(View.VISIBLE);
        }
        // As with skis, the red branch still shows the button, but a click on it does nothing
        // because shooting2Button's handler repeats the popularity test.
        if ((career.worldRating < 900)&&(career.rifleLevel < 2)&&(!career.premium)&&(career.popularity>=20)) {
            shooting2Button.setBackgroundResource(R.drawable.green_variant);
            shooting2Button.setVisibility(View.VISIBLE);
            shooting2Layout.setVisibility(View.VISIBLE);
        }
        else if ((career.worldRating < 900)&&(career.rifleLevel < 2)&&(!career.premium)&&(career.popularity<20)) {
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
        if ((career.worldRating < 650)&&(career.rifleLevel < 3)&&(!career.premium)&&(career.popularity>=60)) {
            shooting3Button.setBackgroundResource(R.drawable.green_variant);
            shooting3Button.setVisibility(View.VISIBLE);
            shooting3Layout.setVisibility(View.VISIBLE);
        }
        else if ((career.worldRating < 650)&&(career.rifleLevel < 3)&&(!career.premium)&&(career.popularity<60)) {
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
        else if ((career.worldRating < 450)&&(career.rifleLevel < 4)&&(career.popularity>=125)) {
            shooting4Button.setBackgroundResource(R.drawable.green_variant);
            shooting4Button.setVisibility(View.VISIBLE);
            shooting4Layout.setVisibility(View.VISIBLE);
        }
        else if ((career.worldRating < 450)&&(career.rifleLevel < 4)&&(career.popularity<125)) {
            shooting4Button.setBackgroundResource(R.drawable.red_variant);
            shooting4Button.setVisibility(View.VISIBLE);
            shooting4Layout.setVisibility(View.VISIBLE);
        }
        if (career.rifleLevel == 5) {
            shooting5Button.setVisibility(View.GONE);
            shootingImage5.setVisibility(View.VISIBLE);
            shooting5Layout.setVisibility(View.VISIBLE);
        }
        else if ((career.worldRating < 300)&&(career.rifleLevel < 5)&&(career.popularity>=250)) {
            shooting5Button.setBackgroundResource(R.drawable.green_variant);
            shooting5Button.setVisibility(View.VISIBLE);
            shooting5Layout.setVisibility(View.VISIBLE);
        }
        else if ((career.worldRating < 300)&&(career.rifleLevel < 5)&&(career.popularity<250)) {
            shooting5Button.setBackgroundResource(R.drawable.red_variant);
            shooting5Button.setVisibility(View.VISIBLE);
            shooting5Layout.setVisibility(View.VISIBLE);
        }
        // Waxes and drinks are one-off purchases kept as booleans. In each pair, the first item
        // costs 2 and is handled while worldRating is below 600; the second costs 10 and needs
        // worldRating below 350. A green button also requires that neither item of the pair has
        // been bought.
        waxInfoLayout = (LinearLayout) findViewById(R.id.wax_info_layout);
        wax1Button = (Button) findViewById(R.id.wax1);
        wax1Text = (TextView) findViewById(R.id.wax1_string);
        wax1Layout = (LinearLayout) findViewById(R.id.wax1_layout);
        wax2Button = (Button) findViewById(R.id.wax2);
        wax2Text = (TextView) findViewById(R.id.wax2_string);
        wax2Layout = (LinearLayout) findViewById(R.id.wax2_layout);
        // With normal wax owned, the wax2 block below reaches its third branch and hides
        // wax2Layout, unless special wax is also owned with worldRating under 350. An owned normal
        // wax with worldRating 700 fails the first two branches here and is hidden by the third.
        if (career.normalWaxBought && (career.worldRating < 600)) {
            wax1Button.setVisibility(View.GONE);
            waxImage1.setVisibility(View.VISIBLE);
            wax1Layout.setVisibility(View.VISIBLE);
            wax2Button.setBackgroundResource(R.drawable.red_variant);
        }
        else if (!career.normalWaxBought && !career.specialWaxBought && career.popularity >= 2 && career.worldRating < 600) {
            wax1Button.setVisibility(View.VISIBLE);
            waxImage1.setVisibility(View.GONE);
            wax1Layout.setVisibility(View.VISIBLE);
            wax1Button.setBackgroundResource(R.drawable.green_variant);
        }
        else if (career.normalWaxBought || career.specialWaxBought || career.popularity >= 2 || career.worldRating >= 600) {
            wax1Layout.setVisibility(View.GONE);
        }
        else {
            wax1Button.setVisibility(View.VISIBLE);
            waxImage1.setVisibility(View.GONE);
            wax1Layout.setVisibility(View.VISIBLE);
            wax1Button.setBackgroundResource(R.drawable.red_variant);
        }
        // Owning special wax paints wax1Button red. With only special wax owned, the wax1 block
        // above has already hidden wax1Layout through its third branch.
        if (career.specialWaxBought && (career.worldRating < 350)) {
            wax2Button.setVisibility(View.GONE);
            waxImage2.setVisibility(View.VISIBLE);
            wax2Layout.setVisibility(View.VISIBLE);
            wax1Button.setBackgroundResource(R.drawable.red_variant);
        }
        else if (!career.normalWaxBought && !career.specialWaxBought && career.popularity >= 10 && career.worldRating < 350) {
            wax2Button.setVisibility(View.VISIBLE);
            waxImage2.setVisibility(View.GONE);
            wax2Layout.setVisibility(View.VISIBLE);
            wax2Button.setBackgroundResource(R.drawable.green_variant);
        }
        else if (career.normalWaxBought || career.specialWaxBought || career.popularity >= 10 || career.worldRating >= 350) {
            wax2Layout.setVisibility(View.GONE);
        }
        else {
            wax2Button.setVisibility(View.VISIBLE);
            waxImage2.setVisibility(View.GONE);
            wax2Layout.setVisibility(View.VISIBLE);
            wax2Button.setBackgroundResource(R.drawable.red_variant);
        }
        // The drink rows repeat the four-way wax logic using the drink flags, with the same prices
        // of 2 and 10 and the same rating limits of 600 and 350.
        drinkInfoLayout = (LinearLayout) findViewById(R.id.drink_info_layout);
        drink1Button = (Button) findViewById(R.id.drink1);
        drink1Text = (TextView) findViewById(R.id.drink1_string);
        drink1Layout = (LinearLayout) findViewById(R.id.drink1_layout);
        drink2Button = (Button) findViewById(R.id.drink2);
        drink2Text = (TextView) findViewById(R.id.drink2_string);
        drink2Layout = (LinearLayout) findViewById(R.id.drink2_layout);
        // After either drink is bought, the next refresh hides the other drink's row through that
        // block's third branch, exactly as with wax.
        if (career.normalDrinkBought && (career.worldRating < 600)) {
            drink1Button.setVisibility(View.GONE);
            drinkImage1.setVisibility(View.VISIBLE);
            drink1Layout.setVisibility(View.VISIBLE);
            drink2Button.setBackgroundResource(R.drawable.red_variant);
        }
        else if (!career.normalDrinkBought && !career.specialDrinkBought && career.popularity >= 2 && career.worldRating < 600) {
            drink1Button.setVisibility(View.VISIBLE);
            drinkImage1.setVisibility(View.GONE);
            drink1Layout.setVisibility(View.VISIBLE);
            drink1Button.setBackgroundResource(R.drawable.green_variant);
        }
        else if (career.normalDrinkBought || career.specialDrinkBought || career.popularity >= 2 || career.worldRating >= 600) {
            drink1Layout.setVisibility(View.GONE);
        }
        else {
            drink1Button.setVisibility(View.VISIBLE);
            drinkImage1.setVisibility(View.GONE);
            drink1Layout.setVisibility(View.VISIBLE);
            drink1Button.setBackgroundResource(R.drawable.red_variant);
        }
        if (career.specialDrinkBought && (career.worldRating < 350)) {
            drink2Button.setVisibility(View.GONE);
            drinkImage2.setVisibility(View.VISIBLE);
            drink2Layout.setVisibility(View.VISIBLE);
            drink1Button.setBackgroundResource(R.drawable.red_variant);
        }
        else if (!career.normalDrinkBought && !career.specialDrinkBought && career.popularity >= 10 && career.worldRating < 350) {
            drink2Button.setVisibility(View.VISIBLE);
            drinkImage2.setVisibility(View.GONE);
            drink2Layout.setVisibility(View.VISIBLE);
            drink2Button.setBackgroundResource(R.drawable.green_variant);
        }
        else if (career.normalDrinkBought || career.specialDrinkBought || career.popularity >= 10 || career.worldRating >= 350) {
            drink2Layout.setVisibility(View.GONE);
        }
        else {
            drink2Button.setVisibility(View.VISIBLE);
            drinkImage2.setVisibility(View.GONE);
            drink2Layout.setVisibility(View.VISIBLE);
            drink2Button.setBackgroundResource(R.drawable.red_variant);
        }

        // The back button is made visible on every refresh, whatever state the shop rows are in.
        backButton = (Button) findViewById(R.id.back);
        backButton.setVisibility(View.VISIBLE);
    }

    /**
     * Only performs lookups. It has to run before updateStatusBars, which dereferences these
     * fields.
     */
    private void bindHeaderViews() {
        moneyText = (TextView) findViewById(R.id.money_value);
        popularityText = (TextView) findViewById(R.id.popularity);
        moodText = (TextView) findViewById(R.id.mood_string);
        energyText = (TextView) findViewById(R.id.energy_string);
        addGoldButton = (Button) findViewById(R.id.add_gold);
    }

    /**
     * Writes money, popularity, energy and concentration into the header and sets both progress
     * bars. Both progress and maximum are halved with integer division, so energy 75 of 100 shows
     * as 37 of 50, and concentration 7 of 15 shows as 3 of 7.
     */
    private void updateStatusBars() {
        // Money is shown raw after the "$:" prefix with no grouping, so 12500 reads "$:12500".
        // TextView.setTextSize(float) takes scaled pixels, so 17 follows the user's font scale.
        moneyText.setText("$:" + String.valueOf(career.money));
        moneyText.setTextSize(17);
        popularityText.setText(getString(R.string.popularity) + String.valueOf(career.popularity));
        popularityText.setTextSize(17);
        energyText.setText(getString(R.string.energy) + String.valueOf(career.energy) + "/" + career.maxEnergy);
        moodText.setText(getString(R.string.concentration) + String.valueOf(career.concentration) + "/" + career.maxConcentration);
        // A new drawable instance is fetched on each call and installed on the bars after their
        // values have been set.
        Resources res = getResources();
        Drawable energyBarDrawable = res.getDrawable(R.drawable.progress_bar2);
        Drawable concentrationBarDrawable = res.getDrawable(R.drawable.progress_bar_tired);
        ProgressBar energyBar = (ProgressBar) findViewById(R.id.energy_progressbar2);
        ProgressBar moodBar = (ProgressBar) findViewById(R.id.mood_progressbar2);
        energyBar.setProgress(career.energy / 2);
        energyBar.setMax(career.maxEnergy / 2);
        energyBar.setProgressDrawable(energyBarDrawable);
        moodBar.setProgress(career.concentration / 2);
        moodBar.setMax(career.maxConcentration / 2);
        moodBar.setProgressDrawable(concentrationBarDrawable);
    }

    /**
     * Rebuilds the whole screen from the shared state and has to be called after any change to
     * career for the rows and header to match. The order matters: bindHeaderViews assigns the
     * header fields that updateStatusBars then writes to.
     */
    public void refreshAll() {
        bindItemViews();
        bindHeaderViews();
        updateStatusBars();
    }
    /**
     * Writes the entire game state, not only what this screen changes, into the SAVE_INFO
     * preferences. Fractional values are stored as ints scaled by 100 and truncated toward zero,
     * so 1.25 is saved as 125 and 0.999 as 99, and anything finer than hundredths is lost.
     */
    private void saveProgress() {
        // Everything is saved in one preferences file in private mode, under positional keys
        // such as var40. The key string is the only thing linking a stored value to its field. A
        // key has to stay the same for an earlier save to be found again, and reusing a key for
        // another field would load old data into it.
        SharedPreferences settings = getApplicationContext().getSharedPreferences("SAVE_INFO", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // clear() wipes every key in the file, including keys that are not written again below,
        // such as var90–var100. After apply() the file therefore holds only what this method puts.
        // The editor applies the clear before its puts, so the clear does not undo them.
        editor.clear();
        // These six change fields are the ones each purchase handler zeroes before tick(), so
        // after a purchase they are saved with whatever tick() leaves in them.
        editor.putInt("var1", career.moneyChange);
        editor.putInt("var2", career.strength);
        editor.putInt("var3", career.strengthChange);
        editor.putInt("var4", career.accuracy);
        editor.putInt("var5", career.accuracyChange);
        editor.putInt("var6", career.concentration);
        editor.putInt("var7", career.maxConcentration);
        editor.putInt("var8", career.concentrationChange);
        editor.putInt("var9", career.focus);
        editor.putInt("var10", career.confidence);
        editor.putInt("var11", career.focusChange);
        editor.putInt("var12", career.energy);
        editor.putInt("var13", career.maxEnergy);
        editor.putInt("var14", career.energyChange);
        editor.putInt("var15", career.tournamentRating);
        editor.putInt("var16", career.trainingLevel);
        editor.putInt("var17", career.happiness);
        editor.putInt("var18", career.supportLevel);
        editor.putInt("var19", career.currentRace);
        editor.putInt("var20", career.seasonStage);
        // raceResults needs at least six elements. A shorter array throws
        // ArrayIndexOutOfBoundsException before apply(), and then none of this save is written.
        editor.putInt("var21", career.raceResults[0]);
        editor.putInt("var22", career.raceResults[1]);
        editor.putInt("var23", career.raceResults[2]);
        editor.putInt("var24", career.raceResults[3]);
        editor.putInt("var25", career.raceResults[4]);
        editor.putInt("var26", career.raceResults[5]);
        editor.putInt("var27", career.skillPoints);
        // The three six-element stage arrays go under var28–var33, var34–var39 and var41–var46.
        // career.money sits at var40 between them; only the key string identifies it, not its
        // place in this list.
        editor.putInt("var28", athlete.stageRaceDistances[0]);
        editor.putInt("var29", athlete.stageRaceDistances[1]);
        editor.putInt("var30", athlete.stageRaceDistances[2]);
        editor.putInt("var31", athlete.stageRaceDistances[3]);
        editor.putInt("var32", athlete.stageRaceDistances[4]);
        editor.putInt("var33", athlete.stageRaceDistances[5]);
        editor.putInt("var34", athlete.stageRaceShootings[0]);
        editor.putInt("var35", athlete.stageRaceShootings[1]);
        editor.putInt("var36", athlete.stageRaceShootings[2]);
        editor.putInt("var37", athlete.stageRaceShootings[3]);
        editor.putInt("var38", athlete.stageRaceShootings[4]);
        editor.putInt("var39", athlete.stageRaceShootings[5]);
        editor.putInt("var40", career.money);
        editor.putInt("var41", athlete.stageRaceShotTargets[0]);
        editor.putInt("var42", athlete.stageRaceShotTargets[1]);
        editor.putInt("var43", athlete.stageRaceShotTargets[2]);
        editor.putInt("var44", athlete.stageRaceShotTargets[3]);
        editor.putInt("var45", athlete.stageRaceShotTargets[4]);
        editor.putInt("var46", athlete.stageRaceShotTargets[5]);
        editor.putInt("var47", athlete.raceDistanceKm);
        editor.putInt("var48", athlete.raceShootingCount);
        // putString with a null value removes the key instead of storing it. A null
        // difficultyLevel, separator, roundTitle, injuryText or name therefore leaves no entry at
        // all after the clear.
        editor.putString("var49", athlete.difficultyLevel);
        editor.putInt("var50", athlete.weatherLevel);
        editor.putString("var51", athlete.separator);
        editor.putInt("var52", athlete.lapIndex);
        editor.putInt("var53", athlete.maxStamina);
        editor.putInt("var54", athlete.speedLevel);
        editor.putInt("var55", athlete.maxEnergy);
        editor.putInt("var56", athlete.rhythmLevel);
        editor.putInt("var57", athlete.maxBreath);
        editor.putInt("var58", athlete.skillLevel);
        editor.putInt("var59", athlete.maxFocus);
        editor.putInt("var60", athlete.targetIndex);
        editor.putInt("var61", athlete.fieldSize);
        editor.putInt("var62", athlete.hitCount);
        editor.putInt("var63", athlete.missCount);
        editor.putInt("var64", athlete.reloadCount);
        editor.putInt("var65", athlete.penaltyCount);
        editor.putInt("var66", athlete.sprintCount);
        editor.putInt("var67", athlete.skiDistance);
        editor.putInt("var68", athlete.restCount);
        editor.putInt("var69", athlete.fatigueLevel);
        editor.putInt("var70", athlete.crowdMood);
        editor.putInt("var71", athlete.gustStrength);
        editor.putInt("var72", athlete.shotsFired);
        editor.putInt("var73", athlete.startPosition);
        editor.putInt("var74", athlete.finishPosition);
        editor.putInt("var75", athlete.rankLeader);
        editor.putInt("var76", athlete.rankCurrent);
        editor.putInt("var77", athlete.gapTime);
        editor.putInt("var78", athlete.roundNumber);
        editor.putInt("var79", athlete.roundLimit);
        editor.putInt("var80", athlete.bonusTime);
        editor.putInt("var81", athlete.shootingTime);
        editor.putInt("var82", athlete.courseVariant);
        editor.putInt("var83", athlete.courseOffset);
        editor.putInt("var84", athlete.sideWindIndex);
        // Times and tick counts are stored with putLong and have to be read back as longs; reading
        // one of these keys as an int fails with a ClassCastException.
        editor.putLong("var85", athlete.startTime);
        editor.putLong("var86", athlete.roundStartTicks);
        editor.putLong("var87", athlete.sessionTimestamp);
        editor.putLong("var88", athlete.resultTimestamp);
        editor.putString("var89", athlete.roundTitle);
        // stageShotCounts is saved for five indices, 0–4, while the other stage arrays are saved
        // for six.
        editor.putInt("var101", athlete.stageShotCounts[0]);
        editor.putInt("var102", athlete.stageShotCounts[1]);
        editor.putInt("var103", athlete.stageShotCounts[2]);
        editor.putInt("var104", athlete.stageShotCounts[3]);
        editor.putInt("var105", athlete.stageShotCounts[4]);
        // Scaled and truncated: a spreadFactor of 1.25 becomes 125, and a negative factor
        // truncates toward zero as well, so -0.999 becomes -99.
        editor.putInt("var106", (int) (100.0 * athlete.spreadFactor));
        editor.putInt("var107", (int) (100.0 * athlete.jitterFactor));
        editor.putInt("var108", athlete.missTime);
        editor.putInt("var109", athlete.bestTime);
        // season.achievementFlags is saved from index 1, never from index 0. Indices 1–18 go here, 19–21 go under
        // var301–var303, and 30–40 go under var749–var759. Indices 0 and 22–29 are not written.
        editor.putInt("var110", season.achievementFlags[1]);
        editor.putInt("var111", season.achievementFlags[2]);
        editor.putInt("var112", season.achievementFlags[3]);
        editor.putInt("var113", season.achievementFlags[4]);
        editor.putInt("var114", season.achievementFlags[5]);
        editor.putInt("var115", season.achievementFlags[6]);
        editor.putInt("var116", season.achievementFlags[7]);
        editor.putInt("var117", season.achievementFlags[8]);
        editor.putInt("var118", season.achievementFlags[9]);
        editor.putInt("var119", season.achievementFlags[10]);
        editor.putInt("var120", season.achievementFlags[11]);
        editor.putInt("var121", season.achievementFlags[12]);
        editor.putInt("var122", season.achievementFlags[13]);
        editor.putInt("var123", season.achievementFlags[14]);
        editor.putInt("var124", season.achievementFlags[15]);
        editor.putInt("var125", season.achievementFlags[16]);
        editor.putInt("var126", season.achievementFlags[17]);
        editor.putInt("var127", season.achievementFlags[18]);
        // equipment.skiingSkillLevels and equipment.shootingSkillLevels are saved for indices 1–15 only, and index 0 of each is not
        // stored.
        editor.putInt("var176", equipment.skiingSkillLevels[1]);
        editor.putInt("var177", equipment.skiingSkillLevels[2]);
        editor.putInt("var178", equipment.skiingSkillLevels[3]);
        editor.putInt("var179", equipment.skiingSkillLevels[4]);
        editor.putInt("var180", equipment.skiingSkillLevels[5]);
        editor.putInt("var181", equipment.skiingSkillLevels[6]);
        editor.putInt("var182", equipment.skiingSkillLevels[7]);
        editor.putInt("var183", equipment.skiingSkillLevels[8]);
        editor.putInt("var184", equipment.skiingSkillLevels[9]);
        editor.putInt("var185", equipment.skiingSkillLevels[10]);
        editor.putInt("var186", equipment.skiingSkillLevels[11]);
        editor.putInt("var187", equipment.skiingSkillLevels[12]);
        editor.putInt("var188", equipment.skiingSkillLevels[13]);
        editor.putInt("var189", equipment.skiingSkillLevels[14]);
        editor.putInt("var190", equipment.skiingSkillLevels[15]);
        editor.putInt("var191", equipment.shootingSkillLevels[1]);
        editor.putInt("var192", equipment.shootingSkillLevels[2]);
        editor.putInt("var193", equipment.shootingSkillLevels[3]);
        editor.putInt("var194", equipment.shootingSkillLevels[4]);
        editor.putInt("var195", equipment.shootingSkillLevels[5]);
        editor.putInt("var196", equipment.shootingSkillLevels[6]);
        editor.putInt("var197", equipment.shootingSkillLevels[7]);
        editor.putInt("var198", equipment.shootingSkillLevels[8]);
        editor.putInt("var199", equipment.shootingSkillLevels[9]);
        editor.putInt("var200", equipment.shootingSkillLevels[10]);
        editor.putInt("var201", equipment.shootingSkillLevels[11]);
        editor.putInt("var202", equipment.shootingSkillLevels[12]);
        editor.putInt("var203", equipment.shootingSkillLevels[13]);
        editor.putInt("var204", equipment.shootingSkillLevels[14]);
        editor.putInt("var205", equipment.shootingSkillLevels[15]);
        // Season counters, streaks and best places are stored one field per key from var206 to
        // var264. The letters in some field names do not match their key numbers, so each pairing
        // has to be read from the line itself.
        editor.putInt("var206", season.raceCount);
        editor.putInt("var207", season.scoreA2);
        editor.putInt("var208", season.targetsHit);
        editor.putInt("var209", season.kmSkied);
        editor.putInt("var210", season.scoreD);
        editor.putInt("var211", season.pointsScored);
        editor.putInt("var212", season.restSpending);
        editor.putInt("var213", season.scoreG);
        editor.putInt("var214", season.countE);
        editor.putInt("var215", season.countF);
        editor.putInt("var216", season.trainingStarted);
        editor.putInt("var217", season.countB);
        editor.putInt("var218", season.countC);
        editor.putInt("var219", season.countD);
        editor.putInt("var220", season.streakA);
        editor.putInt("var221", season.streakC);
        editor.putInt("var222", season.streakD);
        editor.putInt("var223", season.streakE);
        editor.putInt("var224", season.streakF);
        editor.putInt("var225", season.streakG);
        editor.putInt("var226", season.streakH);
        editor.putInt("var227", season.streakI);
        editor.putInt("var228", season.streakJ);
        editor.putInt("var229", season.streakK);
        editor.putInt("var230", season.streakL);
        editor.putInt("var231", season.streakB);
        // The season timers are longs, like the athlete times above.
        editor.putLong("var232", season.timeA);
        editor.putLong("var233", season.timeB);
        editor.putLong("var234", season.timeC);
        editor.putLong("var235", season.timeD);
        editor.putLong("var236", season.averageRaceTime);
        editor.putLong("var237", season.bestLapTime);
        editor.putLong("var238", season.checkpointA);
        editor.putLong("var239", season.avgLapTime);
        editor.putLong("var240", season.lapTimeCount);
        editor.putInt("var241", season.bestSprintPlace);
        editor.putInt("var242", season.bestPursuitPlace);
        editor.putInt("var243", season.bestMassStartPlace);
        editor.putInt("var244", season.bestIndividualPlace);
        editor.putInt("var245", season.averagePlace);
        editor.putInt("var246", season.bestWorldCupPlace);
        editor.putInt("var247", season.bestOlympicPlace);
        editor.putInt("var248", season.bestChampionshipPlace);
        editor.putInt("var249", season.bestSeasonPlace);
        editor.putInt("var250", season.bestPlace);
        editor.putInt("var251", season.comboAverage);
        editor.putInt("var252", season.avgRank);
        editor.putInt("var253", season.comboSum);
        editor.putInt("var254", season.bronzeMedals);
        editor.putInt("var255", season.questDone1);
        editor.putInt("var256", season.questDone2);
        editor.putInt("var257", season.questDone3);
        editor.putInt("var258", season.questDone4);
        editor.putInt("var259", season.questDone5);
        editor.putInt("var260", season.questDone6);
        editor.putInt("var261", season.questDone7);
        editor.putInt("var262", season.questDone8);
        editor.putInt("var263", season.questDone9);
        editor.putInt("var264", season.roundsWon);
        // legendNames and achievementPoints are each saved for indices 1–10, and index 0 of each
        // is not stored.
        editor.putString("var265", season.legendNames[1]);
        editor.putString("var266", season.legendNames[2]);
        editor.putString("var267", season.legendNames[3]);
        editor.putString("var268", season.legendNames[4]);
        editor.putString("var269", season.legendNames[5]);
        editor.putString("var270", season.legendNames[6]);
        editor.putString("var271", season.legendNames[7]);
        editor.putString("var272", season.legendNames[8]);
        editor.putString("var273", season.legendNames[9]);
        editor.putString("var274", season.legendNames[10]);
        editor.putInt("var275", season.achievementPoints[1]);
        editor.putInt("var276", season.achievementPoints[2]);
        editor.putInt("var277", season.achievementPoints[3]);
        editor.putInt("var278", season.achievementPoints[4]);
        editor.putInt("var279", season.achievementPoints[5]);
        editor.putInt("var280", season.achievementPoints[6]);
        editor.putInt("var281", season.achievementPoints[7]);
        editor.putInt("var282", season.achievementPoints[8]);
        editor.putInt("var283", season.achievementPoints[9]);
        editor.putInt("var284", season.achievementPoints[10]);
        editor.putInt("var285", season.hallOfFameOpened);
        editor.putInt("var286", season.bonusI);
        editor.putInt("var287", career.injuryResistanceLevel);
        editor.putInt("var288", career.skiingCoachLevel);
        editor.putInt("var289", career.shootingCoachLevel);
        editor.putInt("var290", career.injuryPending);
        editor.putInt("var291", career.bonusTraining);
        // The three career factors are scaled by 100 like the athlete factors, so an injuryRisk of
        // 0.999 is saved as 99.
        editor.putInt("var292", (int) (100.0 * career.injuryRoll));
        editor.putInt("var293", (int) (100.0 * career.injuryRisk));
        editor.putInt("var294", (int) (100.0 * career.recoverFactor));
        editor.putInt("var295", career.daysPlayed);
        editor.putInt("var296", career.matchesPlayed);
        // onCreate sets saveStage to 1 before any save, so every save made from this screen stores
        // 1 under var297.
        editor.putInt("var297", career.saveStage);
        // The purchase handlers change these two values, and bindItemViews decides every ski and
        // rifle row from them.
        editor.putInt("var298", career.skisLevel);
        editor.putInt("var299", career.rifleLevel);
        editor.putInt("var300", season.bonusJ);
        editor.putInt("var301", season.achievementFlags[19]);
        editor.putInt("var302", season.achievementFlags[20]);
        editor.putInt("var303", season.achievementFlags[21]);
        editor.putInt("var307", season.injuryCount);
        editor.putInt("var308", career.sponsorValue);
        editor.putInt("var309", career.wins);
        // Stores this screen's class name as plain text under a named key, separate from the
        // numbered keys.
        editor.putString("which_activity", "EquipmentActivity");
        editor.putInt("var320", career.lastTournament);
        editor.putInt("var321", athlete.worstTime);
        editor.putInt("var322", athlete.averageTime);
        editor.putInt("var323", career.day);
        editor.putInt("var324", career.fanMood);
        editor.putInt("var325", career.sponsorBonus);
        editor.putInt("var326", career.pressLevel);
        editor.putString("var327", career.injuryText);
        editor.putInt("var328", career.popularity);
        editor.putInt("var370", career.ratingPromptState);
        editor.putInt("var371", career.careerCount);
        // The premium and owned-gear flags are stored with putBoolean. premium, saved under
        // var373, is the flag that switches the tier 1–3 rows in bindItemViews.
        editor.putBoolean("var372", career.purchased);
        editor.putBoolean("var373", career.premium);
        editor.putBoolean("var375", athlete.isPaused);
        editor.putBoolean("var380", career.hasSkiBoots);
        editor.putBoolean("var381", career.hasRifle);
        editor.putBoolean("var382", career.hasHelmet);
        editor.putBoolean("var383", career.hasSuit);
        editor.putBoolean("var384", career.hasGloves);
        editor.putBoolean("var385", career.hasCoach);
        editor.putBoolean("var386", career.hasMassage);
        editor.putInt("var400", athlete.stageRaceStartFormats[0]);
        editor.putInt("var401", athlete.stageRaceStartFormats[1]);
        editor.putInt("var402", athlete.stageRaceStartFormats[2]);
        editor.putInt("var403", athlete.stageRaceStartFormats[3]);
        editor.putInt("var404", athlete.stageRaceStartFormats[4]);
        editor.putInt("var405", athlete.stageRaceStartFormats[5]);
        editor.putInt("var406", athlete.raceStartFormat);
        editor.putLong("var407", athlete.elapsedTicks);
        // The _1 suffix keeps these three keys apart from var252, var253 and var254 above, so
        // elapsedSum, firstRunBonus and firstRunLimit do not overwrite avgRank, comboSum and
        // bronzeMedals.
        editor.putInt("var252_1", season.elapsedSum);
        editor.putInt("var253_1", season.firstRunBonus);
        editor.putInt("var254_1", season.firstRunLimit);
        editor.putBoolean("var420", career.isPremium);
        editor.putBoolean("var421", career.isPremiumPlus);
        editor.putInt("var422", season.winsA);
        editor.putInt("var423", season.winsB);
        editor.putBoolean("var425", career.premiumPack2);
        editor.putInt("var426", career.moneySpent);
        editor.putInt("var427", career.adsWatched);
        editor.putInt("var428", career.adWatchCount);
        editor.putInt("var429", career.popularitySpent);
        editor.putInt("var430", career.trainingSessions);
        editor.putInt("var431", career.campSessions);
        editor.putInt("var435", career.gymSessions);
        editor.putInt("var436", career.clinicSessions);
        editor.putInt("var437", career.poolSessions);
        editor.putInt("var450", career.happinessBonus);
        // career.ownedItems indices 1–5 are saved here and indices 6–8 under var800–var802. Index 0 is not
        // written.
        editor.putInt("var451", career.ownedItems[1]);
        editor.putInt("var452", career.ownedItems[2]);
        editor.putInt("var453", career.ownedItems[3]);
        editor.putInt("var454", career.ownedItems[4]);
        editor.putInt("var455", career.ownedItems[5]);
        // ownedVehicles is saved for indices 1–7 and ownedProperties for 1–5; index 0 of each is
        // not written.
        editor.putInt("var461", career.ownedVehicles[1]);
        editor.putInt("var462", career.ownedVehicles[2]);
        editor.putInt("var463", career.ownedVehicles[3]);
        editor.putInt("var464", career.ownedVehicles[4]);
        editor.putInt("var465", career.ownedVehicles[5]);
        editor.putInt("var466", career.ownedVehicles[6]);
        editor.putInt("var467", career.ownedVehicles[7]);
        editor.putInt("var471", career.ownedProperties[1]);
        editor.putInt("var472", career.ownedProperties[2]);
        editor.putInt("var473", career.ownedProperties[3]);
        editor.putInt("var474", career.ownedProperties[4]);
        editor.putInt("var475", career.ownedProperties[5]);
        editor.putInt("var480", athlete.timeScale);
        editor.putInt("var481", athlete.speedScale);
        editor.putInt("var482", athlete.rangeOffset);
        editor.putInt("var483", athlete.targetPhase);
        editor.putBoolean("var490", season.rewardClaimed);
        editor.putBoolean("var491", season.rewardClaimed2);
        editor.putInt("var492", career.bonusStreak);
        editor.putInt("var493", career.bestStreak);
        // These four flags drive the wax and drink rows in bindItemViews. The two counters under
        // var504 and var505 grow by one on every wax or drink purchase.
        editor.putBoolean("var500", career.normalWaxBought);
        editor.putBoolean("var501", career.specialWaxBought);
        editor.putBoolean("var502", career.normalDrinkBought);
        editor.putBoolean("var503", career.specialDrinkBought);
        editor.putInt("var504", athlete.waxPurchases);
        editor.putInt("var505", athlete.drinkPurchases);
        // Skill levels and slot limits follow under var600–var613, then one boolean per skill:
        // skiing skills 1–15 under var620–var634 and shooting skills 1–15 under var650–var664.
        editor.putInt("var600", career.speed0To7KmLevel);
        editor.putInt("var601", career.speed7To15KmLevel);
        editor.putInt("var602", career.speed15To36KmLevel);
        editor.putInt("var603", career.heartRateLevel);
        editor.putInt("var604", career.accuracyProneLevel);
        editor.putInt("var605", career.accuracyStandLevel);
        editor.putInt("var606", career.fireRateProneLevel);
        editor.putInt("var607", career.fireRateStandLevel);
        editor.putInt("var608", career.fitnessLimit);
        editor.putBoolean("var609", athlete.relaxationUsed);
        editor.putInt("var610", career.activeSkiingSkillCount);
        editor.putInt("var611", career.maxSkiingSkills);
        editor.putInt("var612", career.activeShootingSkillCount);
        editor.putInt("var613", career.maxShootingSkills);
        editor.putBoolean("var620", career.skiingSkill1Active);
        editor.putBoolean("var621", career.skiingSkill2Active);
        editor.putBoolean("var622", career.skiingSkill3Active);
        editor.putBoolean("var623", career.skiingSkill4Active);
        editor.putBoolean("var624", career.skiingSkill5Active);
        editor.putBoolean("var625", career.skiingSkill6Active);
        editor.putBoolean("var626", career.skiingSkill7Active);
        editor.putBoolean("var627", career.skiingSkill8Active);
        editor.putBoolean("var628", career.skiingSkill9Active);
        editor.putBoolean("var629", career.skiingSkill10Active);
        editor.putBoolean("var630", career.skiingSkill11Active);
        editor.putBoolean("var631", career.skiingSkill12Active);
        editor.putBoolean("var632", career.skiingSkill13Active);
        editor.putBoolean("var633", career.skiingSkill14Active);
        editor.putBoolean("var634", career.skiingSkill15Active);
        editor.putBoolean("var650", career.shootingSkill1Active);
        editor.putBoolean("var651", career.shootingSkill2Active);
        editor.putBoolean("var652", career.shootingSkill3Active);
        editor.putBoolean("var653", career.shootingSkill4Active);
        editor.putBoolean("var654", career.shootingSkill5Active);
        editor.putBoolean("var655", career.shootingSkill6Active);
        editor.putBoolean("var656", career.shootingSkill7Active);
        editor.putBoolean("var657", career.shootingSkill8Active);
        editor.putBoolean("var658", career.shootingSkill9Active);
        editor.putBoolean("var659", career.shootingSkill10Active);
        editor.putBoolean("var660", career.shootingSkill11Active);
        editor.putBoolean("var661", career.shootingSkill12Active);
        editor.putBoolean("var662", career.shootingSkill13Active);
        editor.putBoolean("var663", career.shootingSkill14Active);
        editor.putBoolean("var664", career.shootingSkill15Active);
        // worldRating, saved under var700, sets every offer limit in bindItemViews: 900, 650, 450
        // and 300 for the gear tiers, and 600 and 350 for wax and drinks.
        editor.putInt("var700", career.worldRating);
        editor.putInt("var701", career.season);
        editor.putInt("var702", career.tournamentIndex);
        editor.putInt("var703", career.stage);
        editor.putInt("var704", athlete.tournamentRaceCount);
        editor.putInt("var705", athlete.tournamentHits);
        // Rival levels for the three distance bands and for prone and standing accuracy and fire
        // rate are stored under var710–var716.
        editor.putInt("var710", tournaments.rivalSpeed0To7KmLevel);
        editor.putInt("var711", tournaments.rivalSpeed7To15KmLevel);
        editor.putInt("var712", tournaments.rivalSpeed15To36KmLevel);
        editor.putInt("var713", tournaments.rivalAccuracyProneLevel);
        editor.putInt("var714", tournaments.rivalAccuracyStandLevel);
        editor.putInt("var715", tournaments.rivalFireRateProneLevel);
        editor.putInt("var716", tournaments.rivalFireRateStandLevel);
        editor.putInt("var717", career.previousWorldRating);
        editor.putInt("var720", sponsors.stageFee);
        editor.putInt("var721", sponsors.raceWinFee);
        editor.putInt("var722", sponsors.podiumFee);
        editor.putInt("var723", sponsors.seasonBonus);
        editor.putBoolean("var730", career.shootingTrained);
        editor.putBoolean("var731", career.skiingTrained);
        editor.putBoolean("var732", career.shootingSkillGained);
        editor.putBoolean("var733", career.skiingSkillGained);
        editor.putBoolean("var734", career.trainingDone5);
        editor.putInt("var740", season.europeanBronze);
        editor.putInt("var741", season.europeanSilver);
        editor.putInt("var742", season.europeanGold);
        editor.putInt("var743", season.worldBronze);
        editor.putInt("var744", season.worldSilver);
        editor.putInt("var745", season.worldGold);
        editor.putInt("var746", season.olympicBronze);
        editor.putInt("var747", season.olympicSilver);
        editor.putInt("var748", season.olympicGold);
        editor.putInt("var749", season.achievementFlags[30]);
        editor.putInt("var750", season.achievementFlags[31]);
        editor.putInt("var751", season.achievementFlags[32]);
        editor.putInt("var752", season.achievementFlags[33]);
        editor.putInt("var753", season.achievementFlags[34]);
        editor.putInt("var754", season.achievementFlags[35]);
        editor.putInt("var755", season.achievementFlags[36]);
        editor.putInt("var756", season.achievementFlags[37]);
        editor.putInt("var757", season.achievementFlags[38]);
        editor.putInt("var758", season.achievementFlags[39]);
        editor.putInt("var759", season.achievementFlags[40]);
        // The sponsor, venue and quest values and the player and country names run through
        // var760–var780. The names use putString, so the null rule noted at var49 applies to them
        // too.
        editor.putInt("var760", sponsors.signedSponsor);
        editor.putInt("var761", tournaments.championshipVenueIndex);
        editor.putInt("var762", season.questsDoneSeen);
        editor.putBoolean("var763", season.questsSeen);
        editor.putBoolean("var764", season.freeBonusAvailable);
        editor.putInt("var765", career.talentChoice);
        editor.putString("var770", career.playerName);
        editor.putString("var771", career.countryName);
        editor.putInt("var772", career.maxTournamentIndex);
        editor.putInt("var775", sponsors.offer1StageFeeFactor);
        editor.putInt("var776", sponsors.offer2StageFeeFactor);
        editor.putInt("var777", sponsors.offer1WinFeeFactor);
        editor.putInt("var778", sponsors.offer2PodiumFeeFactor);
        editor.putInt("var779", sponsors.offer1BonusFactor);
        editor.putInt("var780", sponsors.offer2BonusFactor);
        editor.putInt("var800", career.ownedItems[6]);
        editor.putInt("var801", career.ownedItems[7]);
        editor.putInt("var802", career.ownedItems[8]);
        editor.putInt("var810", season.questDone10);
        // apply() updates the in-memory preferences at once and writes the file in the background,
        // so the click handler does not wait on disk I/O, but it gets no result telling whether
        // the write succeeded.
        editor.apply();
    }
    /**
     * Finishes the screen on every pause, so leaving for another app, or opening another activity,
     * ends it instead of keeping it on the back stack. Nothing is saved here; only the purchase
     * handlers and backButton call saveProgress.
     */
    @Override
    public void onPause()
    {
        super.onPause();
        finish();
    }
    /**
     * super.onBackPressed() is not called, so the only exits are backButton, addGoldButton and a
     * pause.
     */
    @Override
    public void onBackPressed() {
        // Кнопка «Назад» на этом экране намеренно отключена
    }
    /**
     * Sets up the window, initialises analytics, binds and fills the views, and then attaches a
     * listener to each buy button and to the two navigation buttons.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window flags are set on this activity's window only: it hides the status bar and
        // keeps the screen on while the shop is open.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_equipment);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Builds the Flurry agent with logging enabled for this context. The logEvent calls below
        // and the session calls in onStart and onStop report through it.
        new FlurryAgent.Builder()
                .withLogEnabled(true)
                .build(this, "YOUR_ANALYTICS_API_KEY");
        // The new value lives only in memory until a purchase or the back button triggers
        // saveProgress.
        career.saveStage = 1;
        // Has to run before the setOnClickListener calls below, because every button field is
        // still null until bindItemViews assigns it.
        refreshAll();
        // Opens BuyActivity and finishes without saving. Purchases made on this screen were
        // already saved by their own handlers.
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
                // The guard repeats the popularity test from bindItemViews, so clicking a red
                // button does nothing. The worldRating and level limits are not checked again; the
                // handler relies on the button being visible only when they hold.
                if (career.popularity >= 20) {
                    // Each purchase handler clears these same six fields before
                    // scoreCalculator.tick() runs and before the state is saved.
                    career.moneyChange = 0;
                    career.energyChange = 0;
                    career.accuracyChange = 0;
                    career.strengthChange = 0;
                    career.concentrationChange = 0;
                    career.focusChange = 0;
                    // popularitySpent adds up all popularity spent. For example, popularity 35
                    // becomes 15 while popularitySpent grows by 20.
                    career.popularitySpent += 20;
                    career.popularity -= 20;
                    // In this handler popularity is already reduced when tick() runs, while
                    // skisLevel still holds its old value.
                    scoreCalculator.tick();
                    // Each purchase logs its own fixed event name through FlurryAgent.
                    FlurryAgent.logEvent("Skis lvl 2 bought");
                    career.skisLevel = 2;
                    refreshAll();
                    // saveProgress reads only the model objects, not the views, so the new
                    // skisLevel is written under var298 regardless of the refresh just before.
                    saveProgress();
                    // bindItemViews never hides the tier-1 row, so the handler hides it here; on
                    // the refresh just done, tier 2 switched to its owned image.
                    skiing1Layout.setVisibility(View.GONE);
                }
            }
        });
        // Charges 60 and sets level 3. Unlike skiing2Button's handler, tick() runs here before
        // popularity is reduced; popularity 100 ends at 40.
        skiing3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (career.popularity >= 60) {
                    career.moneyChange = 0;
                    career.energyChange = 0;
                    career.accuracyChange = 0;
                    career.strengthChange = 0;
                    career.concentrationChange = 0;
                    career.focusChange = 0;
                    scoreCalculator.tick();
                    career.popularitySpent += 60;
                    career.popularity -= 60;
                    FlurryAgent.logEvent("Skis lvl 3 bought");
                    career.skisLevel = 3;
                    refreshAll();
                    saveProgress();
                    skiing1Layout.setVisibility(View.GONE);
                    skiing2Layout.setVisibility(View.GONE);
                }
            }
        });
        // Charges 125 and sets level 4, hiding tiers 1–3 afterwards. Popularity 130 ends at 5;
        // tick() sees the value before the charge.
        skiing4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (career.popularity >= 125) {
                    career.moneyChange = 0;
                    career.energyChange = 0;
                    career.accuracyChange = 0;
                    career.strengthChange = 0;
                    career.concentrationChange = 0;
                    career.focusChange = 0;
                    scoreCalculator.tick();
                    career.popularitySpent += 125;
                    career.popularity -= 125;
                    FlurryAgent.logEvent("Skis lvl 4 bought");
                    career.skisLevel = 4;
                    refreshAll();
                    saveProgress();
                    skiing1Layout.setVisibility(View.GONE);
                    skiing2Layout.setVisibility(View.GONE);
                    skiing3Layout.setVisibility(View.GONE);
                }
            }
        });
        // Charges 250, reducing popularity before tick() runs, and sets level 5. Tiers 1–4 are
        // hidden afterwards, because bindItemViews leaves their rows as they were.
        skiing5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (career.popularity >= 250) {
                    career.moneyChange = 0;
                    career.energyChange = 0;
                    career.accuracyChange = 0;
                    career.strengthChange = 0;
                    career.concentrationChange = 0;
                    career.focusChange = 0;
                    career.popularitySpent += 250;
                    career.popularity -= 250;
                    scoreCalculator.tick();
                    FlurryAgent.logEvent("Skis lvl 5 bought");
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
        // The rifle handlers mirror the ski handlers with rifleLevel and the same prices. Here
        // tick() runs before the charge of 20, the opposite of skiing2Button's order.
        shooting2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (career.popularity >= 20) {
                    career.moneyChange = 0;
                    career.energyChange = 0;
                    career.accuracyChange = 0;
                    career.strengthChange = 0;
                    career.concentrationChange = 0;
                    career.focusChange = 0;
                    scoreCalculator.tick();
                    career.popularitySpent += 20;
                    career.popularity -= 20;
                    FlurryAgent.logEvent("Rifle lvl 2 bought");
                    career.rifleLevel = 2;
                    refreshAll();
                    saveProgress();
                    shooting1Layout.setVisibility(View.GONE);
                }
            }
        });
        // Charges 60 for rifle level 3, with tick() before the charge, then hides rifle tiers 1
        // and 2.
        shooting3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (career.popularity >= 60) {
                    career.moneyChange = 0;
                    career.energyChange = 0;
                    career.accuracyChange = 0;
                    career.strengthChange = 0;
                    career.concentrationChange = 0;
                    career.focusChange = 0;
                    scoreCalculator.tick();
                    career.popularitySpent += 60;
                    career.popularity -= 60;
                    FlurryAgent.logEvent("Rifle lvl 3 bought");
                    career.rifleLevel = 3;
                    refreshAll();
                    saveProgress();
                    shooting1Layout.setVisibility(View.GONE);
                    shooting2Layout.setVisibility(View.GONE);
                }
            }
        });
        // Charges 125 for rifle level 4, with tick() before the charge, then hides rifle tiers
        // 1–3.
        shooting4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (career.popularity >= 125) {
                    career.moneyChange = 0;
                    career.energyChange = 0;
                    career.accuracyChange = 0;
                    career.strengthChange = 0;
                    career.concentrationChange = 0;
                    career.focusChange = 0;
                    scoreCalculator.tick();
                    career.popularitySpent += 125;
                    career.popularity -= 125;
                    FlurryAgent.logEvent("Rifle lvl 4 bought");
                    career.rifleLevel = 4;
                    refreshAll();
                    saveProgress();
                    shooting1Layout.setVisibility(View.GONE);
                    shooting2Layout.setVisibility(View.GONE);
                    shooting3Layout.setVisibility(View.GONE);
                }
            }
        });
        // Charges 250 for rifle level 5, reducing popularity before tick(), then hides rifle tiers
        // 1–4.
        shooting5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (career.popularity >= 250) {
                    career.moneyChange = 0;
                    career.energyChange = 0;
                    career.accuracyChange = 0;
                    career.strengthChange = 0;
                    career.concentrationChange = 0;
                    career.focusChange = 0;
                    career.popularitySpent += 250;
                    career.popularity -= 250;
                    scoreCalculator.tick();
                    FlurryAgent.logEvent("Rifle lvl 5 bought");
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
        // Charges 2, sets normalWaxBought and counts the purchase. The refresh that follows shows
        // normal wax as owned and, through the wax2 block's third branch, hides the special-wax
        // row.
        wax1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (career.popularity >= 2) {
                    career.moneyChange = 0;
                    career.energyChange = 0;
                    career.accuracyChange = 0;
                    career.strengthChange = 0;
                    career.concentrationChange = 0;
                    career.focusChange = 0;
                    scoreCalculator.tick();
                    career.popularitySpent += 2;
                    career.popularity -= 2;
                    FlurryAgent.logEvent("Normal wax bought");
                    career.normalWaxBought = true;
                    athlete.waxPurchases++;
                    refreshAll();
                    saveProgress();
                }
            }
        });
        // Checks only popularity, not the wax flags. The button is visible only in the cases where
        // bindItemViews allows it. After this purchase the refresh hides the normal-wax row.
        wax2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (career.popularity >= 10) {
                    career.moneyChange = 0;
                    career.energyChange = 0;
                    career.accuracyChange = 0;
                    career.strengthChange = 0;
                    career.concentrationChange = 0;
                    career.focusChange = 0;
                    career.popularitySpent += 10;
                    career.popularity -= 10;
                    scoreCalculator.tick();
                    FlurryAgent.logEvent("Special wax bought");
                    career.specialWaxBought = true;
                    athlete.waxPurchases++;
                    refreshAll();
                    saveProgress();
                }
            }
        });
        // Same steps as wax1Button, with normalDrinkBought and the drink counter. The
        // special-drink row is hidden on the refresh that follows.
        drink1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (career.popularity >= 2) {
                    career.moneyChange = 0;
                    career.energyChange = 0;
                    career.accuracyChange = 0;
                    career.strengthChange = 0;
                    career.concentrationChange = 0;
                    career.focusChange = 0;
                    scoreCalculator.tick();
                    career.popularitySpent += 2;
                    career.popularity -= 2;
                    FlurryAgent.logEvent("Normal drink bought");
                    career.normalDrinkBought = true;
                    athlete.drinkPurchases++;
                    refreshAll();
                    saveProgress();
                }
            }
        });
        // Charges 10, with popularity reduced before tick(), then sets specialDrinkBought. The
        // refresh that follows hides the normal-drink row.
        drink2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (career.popularity >= 10) {
                    career.moneyChange = 0;
                    career.energyChange = 0;
                    career.accuracyChange = 0;
                    career.strengthChange = 0;
                    career.concentrationChange = 0;
                    career.focusChange = 0;
                    career.popularitySpent += 10;
                    career.popularity -= 10;
                    scoreCalculator.tick();
                    FlurryAgent.logEvent("Special drink bought");
                    career.specialDrinkBought = true;
                    athlete.drinkPurchases++;
                    refreshAll();
                    saveProgress();
                }
            }
        });
        // The only exit that saves before it leaves. It opens TrainingActivity and finishes this
        // screen.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveProgress();
                Intent intent = new Intent(EquipmentActivity.this.getApplicationContext(), TrainingActivity.class);
                EquipmentActivity.this.startActivity(intent);
                finish();
            }
        });
    }
    /**
     * Starts the analytics session here, which onStop ends, so a session covers the time the
     * screen is visible.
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
    /**
     * Only calls super. The views were already filled in onCreate, and because onPause finishes
     * the screen, it does not come back to the foreground to need a refresh.
     */
    @Override
    public void onResume()
    {
        super.onResume();
    }
    /**
     * Only calls super. The state was already saved by any purchase or by backButton, so nothing
     * further is written here.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
}
