package com.at2.biathlonmanagerpro;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Screen listing fifteen skiing skills and fifteen shooting skills, each with its level, active
 * icon, value, rating change and gain. Every number comes from MainActivity.equipment and
 * MainActivity.career, and the code here only reads them.
 */
public class SkillsActivity extends Activity
{
    /**
     * Buttons for the three skill grades, the money option and leaving the screen. initViews looks
     * up the first four and back; of these it only changes the visibility of back.
     */
    Button Common_Skill_Button,
            Rare_Skill_Button,
            epicSkillButton,
            Use_Money_Skill_Button,
            back;
    TextView skills_info_string1;
    TextView skills_info_string2;
    /**
     * Skiing training slots, bound to layout ids training_1 to training_15.
     */
    LinearLayout train_pos_1, train_pos_2, train_pos_3, train_pos_4, train_pos_5,
            train_pos_6, train_pos_7, train_pos_8, train_pos_9, train_pos_10, train_pos_11,
            train_pos_12, train_pos_13, train_pos_14, train_pos_15;
    /**
     * Shooting training slots, bound to ids training_21 to training_35. These use a plain running
     * number, unlike the shooting skill views below.
     */
    LinearLayout train_pos_21, train_pos_22, train_pos_23, train_pos_24, train_pos_25,
            train_pos_26, train_pos_27, train_pos_28, train_pos_29, train_pos_30, train_pos_31,
            train_pos_32, train_pos_33, train_pos_34, train_pos_35;

    ImageView SkillImage1, SkillImage2, SkillImage3, SkillImage4, SkillImage5, SkillImage6,
            SkillImage7, SkillImage8, SkillImage9, SkillImage10, SkillImage11, SkillImage12,
            SkillImage13, SkillImage14, SkillImage15;
    /**
     * Shooting status icons. The suffix is 2 followed by the row number, so SkillImage210 is
     * shooting row 10 (id shooting_skill_10), not row 210. Every shooting TextView from ...21 to
     * ...215 follows the same scheme.
     */
    ImageView SkillImage21, SkillImage22, SkillImage23, SkillImage24, SkillImage25, SkillImage26,
            SkillImage27, SkillImage28, SkillImage29, SkillImage210, SkillImage211, SkillImage212,
            SkillImage213, SkillImage214, SkillImage215;

    /**
     * Row 1 names its rating field baseRating1, where the other rows use SkillBonusN. It is filled
     * from the same kind of table.
     */
    TextView IncreasedSpeed1, SkillName1, SkillValue1, baseRating1, SkillLevel1;
    TextView IncreasedSpeed2, SkillName2, SkillValue2, SkillBonus2, SkillLevel2;
    TextView IncreasedSpeed3, SkillName3, SkillValue3, SkillBonus3, SkillLevel3;
    TextView IncreasedSpeed4, SkillName4, SkillValue4, SkillBonus4, SkillLevel4;
    TextView IncreasedSpeed5, SkillName5, SkillValue5, SkillBonus5, SkillLevel5;
    TextView IncreasedSpeed6, SkillName6, SkillValue6, SkillBonus6, SkillLevel6;
    TextView IncreasedSpeed7, SkillName7, SkillValue7, SkillBonus7, SkillLevel7;
    TextView IncreasedSpeed8, SkillName8, SkillValue8, SkillBonus8, SkillLevel8;
    TextView IncreasedSpeed9, SkillName9, SkillValue9, SkillBonus9, SkillLevel9;
    TextView IncreasedSpeed10, SkillName10, SkillValue10, SkillBonus10, SkillLevel10;
    TextView IncreasedSpeed11, SkillName11, SkillValue11, SkillBonus11, SkillLevel11;
    TextView IncreasedSpeed12, SkillName12, SkillValue12, SkillBonus12, SkillLevel12;
    TextView IncreasedSpeed13, SkillName13, SkillValue13, SkillBonus13, SkillLevel13;
    TextView IncreasedSpeed14, SkillName14, SkillValue14, SkillBonus14, SkillLevel14;
    TextView IncreasedSpeed15, SkillName15, SkillValue15, SkillBonus15, SkillLevel15;

    /**
     * Shooting row views. The suffix is 2 plus the row number, so 21 is row 1 and 215 is row 15.
     */
    TextView IncreasedSpeed21, SkillName21, SkillValue21, SkillBonus21, SkillLevel21;
    TextView IncreasedSpeed22, SkillName22, SkillValue22, SkillBonus22, SkillLevel22;
    TextView IncreasedSpeed23, SkillName23, SkillValue23, SkillBonus23, SkillLevel23;
    TextView IncreasedSpeed24, SkillName24, SkillValue24, SkillBonus24, SkillLevel24;
    TextView IncreasedSpeed25, SkillName25, SkillValue25, SkillBonus25, SkillLevel25;
    TextView IncreasedSpeed26, SkillName26, SkillValue26, SkillBonus26, SkillLevel26;
    TextView IncreasedSpeed27, SkillName27, SkillValue27, SkillBonus27, SkillLevel27;
    TextView IncreasedSpeed28, SkillName28, SkillValue28, SkillBonus28, SkillLevel28;
    TextView IncreasedSpeed29, SkillName29, SkillValue29, SkillBonus29, SkillLevel29;
    TextView IncreasedSpeed210, SkillName210, SkillValue210, SkillBonus210, SkillLevel210;
    TextView IncreasedSpeed211, SkillName211, SkillValue211, SkillBonus211, SkillLevel211;
    TextView IncreasedSpeed212, SkillName212, SkillValue212, SkillBonus212, SkillLevel212;
    TextView IncreasedSpeed213, SkillName213, SkillValue213, SkillBonus213, SkillLevel213;
    TextView IncreasedSpeed214, SkillName214, SkillValue214, SkillBonus214, SkillLevel214;
    TextView IncreasedSpeed215, SkillName215, SkillValue215, SkillBonus215, SkillLevel215;

    /**
     * Scale factors for the displayed values: multiplierP for skiing rows and multiplierQ for
     * shooting rows. They must hold their real values before initViews runs. Left at the field
     * default of 0.0, every value shows as 0.
     */
    double multiplierP, multiplierQ;


    // Looks up the buttons, training slots and skill rows, and fills every skiing and shooting
    // skill row with its level, status icon, value, rating bonus and gain.
    private void initViews() {
        // findViewById returns null when the current content view has no view with that id. The
        // layout holding all these ids must therefore be set first; otherwise the first setText or
        // setBackgroundResource on a missing view throws NullPointerException.
        Common_Skill_Button = (Button) findViewById(R.id.common_skill);
        Rare_Skill_Button = (Button) findViewById(R.id.rare_skill);
        epicSkillButton = (Button) findViewById(R.id.epic_skill);
        // The field name and the id differ here: Use_Money_Skill_Button is bound to
        // increase_number_skills.
        Use_Money_Skill_Button = (Button) findViewById(R.id.increase_number_skills);

        skills_info_string1 = (TextView) findViewById(R.id.info_about_skills_string1);

        train_pos_1 = (LinearLayout) findViewById(R.id.training_1);
        train_pos_2 = (LinearLayout) findViewById(R.id.training_2);
        train_pos_3 = (LinearLayout) findViewById(R.id.training_3);
        train_pos_4 = (LinearLayout) findViewById(R.id.training_4);
        train_pos_5 = (LinearLayout) findViewById(R.id.training_5);
        train_pos_6 = (LinearLayout) findViewById(R.id.training_6);
        train_pos_7 = (LinearLayout) findViewById(R.id.training_7);
        train_pos_8 = (LinearLayout) findViewById(R.id.training_8);
        train_pos_9 = (LinearLayout) findViewById(R.id.training_9);
        train_pos_10 = (LinearLayout) findViewById(R.id.training_10);
        train_pos_11 = (LinearLayout) findViewById(R.id.training_11);
        train_pos_12 = (LinearLayout) findViewById(R.id.training_12);
        train_pos_13 = (LinearLayout) findViewById(R.id.training_13);
        train_pos_14 = (LinearLayout) findViewById(R.id.training_14);
        train_pos_15 = (LinearLayout) findViewById(R.id.training_15);

        // The ids run from training_21 to training_35 without a gap, although the assignments are
        // split between 29 and 30.
        train_pos_21 = (LinearLayout) findViewById(R.id.training_21);
        train_pos_22 = (LinearLayout) findViewById(R.id.training_22);
        train_pos_23 = (LinearLayout) findViewById(R.id.training_23);
        train_pos_24 = (LinearLayout) findViewById(R.id.training_24);
        train_pos_25 = (LinearLayout) findViewById(R.id.training_25);
        train_pos_26 = (LinearLayout) findViewById(R.id.training_26);
        train_pos_27 = (LinearLayout) findViewById(R.id.training_27);
        train_pos_28 = (LinearLayout) findViewById(R.id.training_28);
        train_pos_29 = (LinearLayout) findViewById(R.id.training_29);

        train_pos_30 = (LinearLayout) findViewById(R.id.training_30);
        train_pos_31 = (LinearLayout) findViewById(R.id.training_31);
        train_pos_32 = (LinearLayout) findViewById(R.id.training_32);
        train_pos_33 = (LinearLayout) findViewById(R.id.training_33);
        train_pos_34 = (LinearLayout) findViewById(R.id.training_34);
        train_pos_35 = (LinearLayout) findViewById(R.id.training_35);

        // Skiing row 1. The level starterFlags[1] is used directly as the column index into
        // staminaValues[1], baseRatings[1] and growthRates[1]. Each of those rows needs an entry
        // at every level the flag can reach, including levels at or above maxCount. A negative or
        // too large level throws ArrayIndexOutOfBoundsException. Index 0 of the flag array and of
        // the tables is never read here, because rows use 1 to 15.
        SkillImage1 = (ImageView) findViewById(R.id.skiing_skill_1);
        SkillName1 = (TextView) findViewById(R.id.skiing_skill_1_string);
        baseRating1 = (TextView) findViewById(R.id.skiing_skill_1_string1);
        SkillValue1 = (TextView) findViewById(R.id.skiing_skill_1_string2);
        IncreasedSpeed1 = (TextView) findViewById(R.id.skiing_skill_1_string_old);
        SkillLevel1 = (TextView) findViewById(R.id.skills_1_level_info);
        // The plain level number is written first and replaced below once the level reaches
        // maxCount. This order must stay: swapped, the number would overwrite the capped text.
        SkillLevel1.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.starterFlags[1]));
        // Uses >= rather than ==, so a level above maxCount also shows skills_17 instead of its
        // number. getText returns a CharSequence, and + between two CharSequences does not compile
        // in Java. The empty string literal makes the expression a string concatenation.
        if (MainActivity.equipment.starterFlags[1] >= MainActivity.equipment.maxCount)
            SkillLevel1.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        // Picks the drawable by name: ok96 when the skill is active, cancel_96 otherwise.
        // getIdentifier searches the package named here, so that name must match the package the
        // resources are built under. It returns 0 when no drawable has that name, and
        // setBackgroundResource(0) then leaves the icon with no background.
        int test_photo = MainActivity.career.skiingSkill1Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        // The icon is set as the background, so any image source the layout gives this ImageView
        // is drawn on top of it.
        SkillImage1.setBackgroundResource(test_photo);
        // Shows the table entry scaled by multiplierP and rounded half up to a whole number.
        // Math.round(double) returns a long, hence the int cast. Example: 12.4 * 1.5 = 18.6 shows
        // as 19, and 12.5 * 1.0 shows as 13.
        SkillValue1.setText(String.valueOf((int) Math.round(MainActivity.equipment.staminaValues[1][MainActivity.equipment.starterFlags[1]] * multiplierP)));
        // Every skiing row uses the same name string skills_1, so rows are told apart only by
        // position.
        SkillName1.setText(getText(R.string.skills_1));
        // Shown as skills_3 followed by "+" and the rating. In row 1 the rating passes through
        // Math.round, so it always prints as a whole number. Rows 2 to 15 append the stored value
        // unchanged.
        baseRating1.setText(String.valueOf(getText(R.string.skills_3)) + "+" + Math.round(MainActivity.equipment.baseRatings[1][MainActivity.equipment.starterFlags[1]]));
        // Gain rounded to two decimals by multiplying by 100, rounding and dividing by 100.0, then
        // suffixed with text_km_h1. Example: 0.456 becomes 45.6, rounds to 46 and prints as
        // "+0.46". A gain of 1.5 prints as "+1.5", not "+1.50", because String.valueOf(double)
        // drops trailing zeros. Dividing by the double 100.0 keeps the fraction; dividing the long
        // by 100 would drop it.
        IncreasedSpeed1.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.growthRates[1][MainActivity.equipment.starterFlags[1]] * 100.0)) / 100.0) + getText(R.string.text_km_h1));
        // setTypeface(null, BOLD) applies bold to the default typeface. Only the gain and the name
        // are made bold; value, rating and level keep the layout's style.
        IncreasedSpeed1.setTypeface(null, Typeface.BOLD);
        SkillName1.setTypeface(null, Typeface.BOLD);

        // Skiing row 2. Same steps as row 1, reading index 2 of starterFlags and of each table,
        // with skiingSkill2Active for the icon. From this row on the rating field is SkillBonusN
        // and its value is appended without rounding.
        SkillImage2 = (ImageView) findViewById(R.id.skiing_skill_2);
        SkillName2 = (TextView) findViewById(R.id.skiing_skill_2_string);
        SkillBonus2 = (TextView) findViewById(R.id.skiing_skill_2_string1);
        SkillValue2 = (TextView) findViewById(R.id.skiing_skill_2_string2);
        IncreasedSpeed2 = (TextView) findViewById(R.id.skiing_skill_2_string_old);
        SkillLevel2 = (TextView) findViewById(R.id.skills_2_level_info);
        // Written first and overwritten below when capped, as in row 1.
        SkillLevel2.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.starterFlags[2]));
        // The "" makes the two CharSequences concatenate as a String.
        if (MainActivity.equipment.starterFlags[2] >= MainActivity.equipment.maxCount)
            SkillLevel2.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        test_photo = MainActivity.career.skiingSkill2Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage2.setBackgroundResource(test_photo);
        // Scaled by multiplierP and rounded to a whole number, as in row 1.
        SkillValue2.setText(String.valueOf((int) Math.round(MainActivity.equipment.staminaValues[2][MainActivity.equipment.starterFlags[2]] * multiplierP)));
        SkillName2.setText(getText(R.string.skills_1));
        SkillBonus2.setText(String.valueOf(getText(R.string.skills_3)) + "+" + MainActivity.equipment.baseRatings[2][MainActivity.equipment.starterFlags[2]]);
        // Two-decimal gain in km/h, as in row 1.
        IncreasedSpeed2.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.growthRates[2][MainActivity.equipment.starterFlags[2]] * 100.0)) / 100.0) + getText(R.string.text_km_h1));
        IncreasedSpeed2.setTypeface(null, Typeface.BOLD);
        SkillName2.setTypeface(null, Typeface.BOLD);

        // Skiing row 3: same steps as row 2 with index 3 and skiingSkill3Active.
        SkillImage3 = (ImageView) findViewById(R.id.skiing_skill_3);
        SkillName3 = (TextView) findViewById(R.id.skiing_skill_3_string);
        SkillBonus3 = (TextView) findViewById(R.id.skiing_skill_3_string1);
        SkillValue3 = (TextView) findViewById(R.id.skiing_skill_3_string2);
        IncreasedSpeed3 = (TextView) findViewById(R.id.skiing_skill_3_string_old);
        SkillLevel3 = (TextView) findViewById(R.id.skills_3_level_info);
        SkillLevel3.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.starterFlags[3]));
        if (MainActivity.equipment.starterFlags[3] >= MainActivity.equipment.maxCount)
            SkillLevel3.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        test_photo = MainActivity.career.skiingSkill3Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage3.setBackgroundResource(test_photo);
        SkillValue3.setText(String.valueOf((int) Math.round(MainActivity.equipment.staminaValues[3][MainActivity.equipment.starterFlags[3]] * multiplierP)));
        SkillName3.setText(getText(R.string.skills_1));
        SkillBonus3.setText(String.valueOf(getText(R.string.skills_3)) + "+" + MainActivity.equipment.baseRatings[3][MainActivity.equipment.starterFlags[3]]);
        IncreasedSpeed3.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.growthRates[3][MainActivity.equipment.starterFlags[3]] * 100.0)) / 100.0) + getText(R.string.text_km_h1));
        IncreasedSpeed3.setTypeface(null, Typeface.BOLD);
        SkillName3.setTypeface(null, Typeface.BOLD);

        // Skiing row 4: same steps as row 2 with index 4 and skiingSkill4Active.
        SkillImage4 = (ImageView) findViewById(R.id.skiing_skill_4);
        SkillName4 = (TextView) findViewById(R.id.skiing_skill_4_string);
        SkillBonus4 = (TextView) findViewById(R.id.skiing_skill_4_string1);
        SkillValue4 = (TextView) findViewById(R.id.skiing_skill_4_string2);
        IncreasedSpeed4 = (TextView) findViewById(R.id.skiing_skill_4_string_old);
        SkillLevel4 = (TextView) findViewById(R.id.skills_4_level_info);
        SkillLevel4.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.starterFlags[4]));
        if (MainActivity.equipment.starterFlags[4] >= MainActivity.equipment.maxCount)
            SkillLevel4.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        test_photo = MainActivity.career.skiingSkill4Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage4.setBackgroundResource(test_photo);
        SkillValue4.setText(String.valueOf((int) Math.round(MainActivity.equipment.staminaValues[4][MainActivity.equipment.starterFlags[4]] * multiplierP)));
        SkillName4.setText(getText(R.string.skills_1));
        SkillBonus4.setText(String.valueOf(getText(R.string.skills_3)) + "+" + MainActivity.equipment.baseRatings[4][MainActivity.equipment.starterFlags[4]]);
        IncreasedSpeed4.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.growthRates[4][MainActivity.equipment.starterFlags[4]] * 100.0)) / 100.0) + getText(R.string.text_km_h1));
        IncreasedSpeed4.setTypeface(null, Typeface.BOLD);
        SkillName4.setTypeface(null, Typeface.BOLD);

        // Skiing row 5: same steps as row 2 with index 5 and skiingSkill5Active.
        SkillImage5 = (ImageView) findViewById(R.id.skiing_skill_5);
        SkillName5 = (TextView) findViewById(R.id.skiing_skill_5_string);
        SkillBonus5 = (TextView) findViewById(R.id.skiing_skill_5_string1);
        SkillValue5 = (TextView) findViewById(R.id.skiing_skill_5_string2);
        IncreasedSpeed5 = (TextView) findViewById(R.id.skiing_skill_5_string_old);
        SkillLevel5 = (TextView) findViewById(R.id.skills_5_level_info);
        SkillLevel5.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.starterFlags[5]));
        if (MainActivity.equipment.starterFlags[5] >= MainActivity.equipment.maxCount)
            SkillLevel5.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        test_photo = MainActivity.career.skiingSkill5Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage5.setBackgroundResource(test_photo);
        SkillValue5.setText(String.valueOf((int) Math.round(MainActivity.equipment.staminaValues[5][MainActivity.equipment.starterFlags[5]] * multiplierP)));
        SkillName5.setText(getText(R.string.skills_1));
        SkillBonus5.setText(String.valueOf(getText(R.string.skills_3)) + "+" + MainActivity.equipment.baseRatings[5][MainActivity.equipment.starterFlags[5]]);
        IncreasedSpeed5.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.growthRates[5][MainActivity.equipment.starterFlags[5]] * 100.0)) / 100.0) + getText(R.string.text_km_h1));
        IncreasedSpeed5.setTypeface(null, Typeface.BOLD);
        SkillName5.setTypeface(null, Typeface.BOLD);

        // Skiing row 6: same steps as row 2 with index 6 and skiingSkill6Active.
        SkillImage6 = (ImageView) findViewById(R.id.skiing_skill_6);
        SkillName6 = (TextView) findViewById(R.id.skiing_skill_6_string);
        SkillBonus6 = (TextView) findViewById(R.id.skiing_skill_6_string1);
        SkillValue6 = (TextView) findViewById(R.id.skiing_skill_6_string2);
        IncreasedSpeed6 = (TextView) findViewById(R.id.skiing_skill_6_string_old);
        SkillLevel6 = (TextView) findViewById(R.id.skills_6_level_info);
        SkillLevel6.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.starterFlags[6]));
        if (MainActivity.equipment.starterFlags[6] >= MainActivity.equipment.maxCount)
            SkillLevel6.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        test_photo = MainActivity.career.skiingSkill6Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage6.setBackgroundResource(test_photo);
        SkillValue6.setText(String.valueOf((int) Math.round(MainActivity.equipment.staminaValues[6][MainActivity.equipment.starterFlags[6]] * multiplierP)));
        SkillName6.setText(getText(R.string.skills_1));
        SkillBonus6.setText(String.valueOf(getText(R.string.skills_3)) + "+" + MainActivity.equipment.baseRatings[6][MainActivity.equipment.starterFlags[6]]);
        IncreasedSpeed6.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.growthRates[6][MainActivity.equipment.starterFlags[6]] * 100.0)) / 100.0) + getText(R.string.text_km_h1));
        IncreasedSpeed6.setTypeface(null, Typeface.BOLD);
        SkillName6.setTypeface(null, Typeface.BOLD);

        // Skiing row 7: same steps as row 2 with index 7 and skiingSkill7Active.
        SkillImage7 = (ImageView) findViewById(R.id.skiing_skill_7);
        SkillName7 = (TextView) findViewById(R.id.skiing_skill_7_string);
        SkillBonus7 = (TextView) findViewById(R.id.skiing_skill_7_string1);
        SkillValue7 = (TextView) findViewById(R.id.skiing_skill_7_string2);
        IncreasedSpeed7 = (TextView) findViewById(R.id.skiing_skill_7_string_old);
        SkillLevel7 = (TextView) findViewById(R.id.skills_7_level_info);
        SkillLevel7.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.starterFlags[7]));
        if (MainActivity.equipment.starterFlags[7] >= MainActivity.equipment.maxCount)
            SkillLevel7.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        test_photo = MainActivity.career.skiingSkill7Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage7.setBackgroundResource(test_photo);
        SkillValue7.setText(String.valueOf((int) Math.round(MainActivity.equipment.staminaValues[7][MainActivity.equipment.starterFlags[7]] * multiplierP)));
        SkillName7.setText(getText(R.string.skills_1));
        SkillBonus7.setText(String.valueOf(getText(R.string.skills_3)) + "+" + MainActivity.equipment.baseRatings[7][MainActivity.equipment.starterFlags[7]]);
        IncreasedSpeed7.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.growthRates[7][MainActivity.equipment.starterFlags[7]] * 100.0)) / 100.0) + getText(R.string.text_km_h1));
        IncreasedSpeed7.setTypeface(null, Typeface.BOLD);
        SkillName7.setTypeface(null, Typeface.BOLD);

        // Skiing row 8: same steps as row 2 with index 8 and skiingSkill8Active.
        SkillImage8 = (ImageView) findViewById(R.id.skiing_skill_8);
        SkillName8 = (TextView) findViewById(R.id.skiing_skill_8_string);
        SkillBonus8 = (TextView) findViewById(R.id.skiing_skill_8_string1);
        SkillValue8 = (TextView) findViewById(R.id.skiing_skill_8_string2);
        IncreasedSpeed8 = (TextView) findViewById(R.id.skiing_skill_8_string_old);
        SkillLevel8 = (TextView) findViewById(R.id.skills_8_level_info);
        SkillLevel8.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.starterFlags[8]));
        if (MainActivity.equipment.starterFlags[8] >= MainActivity.equipment.maxCount)
            SkillLevel8.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        test_photo = MainActivity.career.skiingSkill8Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage8.setBackgroundResource(test_photo);
        SkillValue8.setText(String.valueOf((int) Math.round(MainActivity.equipment.staminaValues[8][MainActivity.equipment.starterFlags[8]] * multiplierP)));
        SkillName8.setText(getText(R.string.skills_1));
        SkillBonus8.setText(String.valueOf(getText(R.string.skills_3)) + "+" + MainActivity.equipment.baseRatings[8][MainActivity.equipment.starterFlags[8]]);
        IncreasedSpeed8.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.growthRates[8][MainActivity.equipment.starterFlags[8]] * 100.0)) / 100.0) + getText(R.string.text_km_h1));
        IncreasedSpeed8.setTypeface(null, Typeface.BOLD);
        SkillName8.setTypeface(null, Typeface.BOLD);

        // Skiing row 9: same steps as row 2 with index 9 and skiingSkill9Active.
        SkillImage9 = (ImageView) findViewById(R.id.skiing_skill_9);
        SkillName9 = (TextView) findViewById(R.id.skiing_skill_9_string);
        SkillBonus9 = (TextView) findViewById(R.id.skiing_skill_9_string1);
        SkillValue9 = (TextView) findViewById(R.id.skiing_skill_9_string2);
        IncreasedSpeed9 = (TextView) findViewById(R.id.skiing_skill_9_string_old);
        SkillLevel9 = (TextView) findViewById(R.id.skills_9_level_info);
        SkillLevel9.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.starterFlags[9]));
        if (MainActivity.equipment.starterFlags[9] >= MainActivity.equipment.maxCount)
            SkillLevel9.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        test_photo = MainActivity.career.skiingSkill9Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage9.setBackgroundResource(test_photo);
        SkillValue9.setText(String.valueOf((int) Math.round(MainActivity.equipment.staminaValues[9][MainActivity.equipment.starterFlags[9]] * multiplierP)));
        SkillName9.setText(getText(R.string.skills_1));
        SkillBonus9.setText(String.valueOf(getText(R.string.skills_3)) + "+" + MainActivity.equipment.baseRatings[9][MainActivity.equipment.starterFlags[9]]);
        IncreasedSpeed9.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.growthRates[9][MainActivity.equipment.starterFlags[9]] * 100.0)) / 100.0) + getText(R.string.text_km_h1));
        IncreasedSpeed9.setTypeface(null, Typeface.BOLD);
        SkillName9.setTypeface(null, Typeface.BOLD);

        // Skiing row 10: same steps as row 2 with index 10 and skiingSkill10Active.
        SkillImage10 = (ImageView) findViewById(R.id.skiing_skill_10);
        SkillName10 = (TextView) findViewById(R.id.skiing_skill_10_string);
        SkillBonus10 = (TextView) findViewById(R.id.skiing_skill_10_string1);
        SkillValue10 = (TextView) findViewById(R.id.skiing_skill_10_string2);
        IncreasedSpeed10 = (TextView) findViewById(R.id.skiing_skill_10_string_old);
        SkillLevel10 = (TextView) findViewById(R.id.skills_10_level_info);
        SkillLevel10.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.starterFlags[10]));
        if (MainActivity.equipment.starterFlags[10] >= MainActivity.equipment.maxCount)
            SkillLevel10.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        test_photo = MainActivity.career.skiingSkill10Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage10.setBackgroundResource(test_photo);
        SkillValue10.setText(String.valueOf((int) Math.round(MainActivity.equipment.staminaValues[10][MainActivity.equipment.starterFlags[10]] * multiplierP)));
        SkillName10.setText(getText(R.string.skills_1));
        SkillBonus10.setText(String.valueOf(getText(R.string.skills_3)) + "+" + MainActivity.equipment.baseRatings[10][MainActivity.equipment.starterFlags[10]]);
        IncreasedSpeed10.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.growthRates[10][MainActivity.equipment.starterFlags[10]] * 100.0)) / 100.0) + getText(R.string.text_km_h1));
        IncreasedSpeed10.setTypeface(null, Typeface.BOLD);
        SkillName10.setTypeface(null, Typeface.BOLD);

        // Skiing row 11: same steps as row 2 with index 11 and skiingSkill11Active.
        SkillImage11 = (ImageView) findViewById(R.id.skiing_skill_11);
        SkillName11 = (TextView) findViewById(R.id.skiing_skill_11_string);
        SkillBonus11 = (TextView) findViewById(R.id.skiing_skill_11_string1);
        SkillValue11 = (TextView) findViewById(R.id.skiing_skill_11_string2);
        IncreasedSpeed11 = (TextView) findViewById(R.id.skiing_skill_11_string_old);
        SkillLevel11 = (TextView) findViewById(R.id.skills_11_level_info);
        SkillLevel11.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.starterFlags[11]));
        if (MainActivity.equipment.starterFlags[11] >= MainActivity.equipment.maxCount)
            SkillLevel11.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        test_photo = MainActivity.career.skiingSkill11Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage11.setBackgroundResource(test_photo);
        SkillValue11.setText(String.valueOf((int) Math.round(MainActivity.equipment.staminaValues[11][MainActivity.equipment.starterFlags[11]] * multiplierP)));
        SkillName11.setText(getText(R.string.skills_1));
        SkillBonus11.setText(String.valueOf(getText(R.string.skills_3)) + "+" + MainActivity.equipment.baseRatings[11][MainActivity.equipment.starterFlags[11]]);
        IncreasedSpeed11.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.growthRates[11][MainActivity.equipment.starterFlags[11]] * 100.0)) / 100.0) + getText(R.string.text_km_h1));
        IncreasedSpeed11.setTypeface(null, Typeface.BOLD);
        SkillName11.setTypeface(null, Typeface.BOLD);

        // Skiing row 12: same steps as row 2 with index 12 and skiingSkill12Active.
        SkillImage12 = (ImageView) findViewById(R.id.skiing_skill_12);
        SkillName12 = (TextView) findViewById(R.id.skiing_skill_12_string);
        SkillBonus12 = (TextView) findViewById(R.id.skiing_skill_12_string1);
        SkillValue12 = (TextView) findViewById(R.id.skiing_skill_12_string2);
        IncreasedSpeed12 = (TextView) findViewById(R.id.skiing_skill_12_string_old);
        SkillLevel12 = (TextView) findViewById(R.id.skills_12_level_info);
        SkillLevel12.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.starterFlags[12]));
        if (MainActivity.equipment.starterFlags[12] >= MainActivity.equipment.maxCount)
            SkillLevel12.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        test_photo = MainActivity.career.skiingSkill12Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage12.setBackgroundResource(test_photo);
        SkillValue12.setText(String.valueOf((int) Math.round(MainActivity.equipment.staminaValues[12][MainActivity.equipment.starterFlags[12]] * multiplierP)));
        SkillName12.setText(getText(R.string.skills_1));
        SkillBonus12.setText(String.valueOf(getText(R.string.skills_3)) + "+" + MainActivity.equipment.baseRatings[12][MainActivity.equipment.starterFlags[12]]);
        IncreasedSpeed12.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.growthRates[12][MainActivity.equipment.starterFlags[12]] * 100.0)) / 100.0) + getText(R.string.text_km_h1));
        IncreasedSpeed12.setTypeface(null, Typeface.BOLD);
        SkillName12.setTypeface(null, Typeface.BOLD);

        // Skiing row 13: same steps as row 2 with index 13 and skiingSkill13Active.
        SkillImage13 = (ImageView) findViewById(R.id.skiing_skill_13);
        SkillName13 = (TextView) findViewById(R.id.skiing_skill_13_string);
        SkillBonus13 = (TextView) findViewById(R.id.skiing_skill_13_string1);
        SkillValue13 = (TextView) findViewById(R.id.skiing_skill_13_string2);
        IncreasedSpeed13 = (TextView) findViewById(R.id.skiing_skill_13_string_old);
        SkillLevel13 = (TextView) findViewById(R.id.skills_13_level_info);
        SkillLevel13.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.starterFlags[13]));
        if (MainActivity.equipment.starterFlags[13] >= MainActivity.equipment.maxCount)
            SkillLevel13.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        test_photo = MainActivity.career.skiingSkill13Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage13.setBackgroundResource(test_photo);
        SkillValue13.setText(String.valueOf((int) Math.round(MainActivity.equipment.staminaValues[13][MainActivity.equipment.starterFlags[13]] * multiplierP)));
        SkillName13.setText(getText(R.string.skills_1));
        SkillBonus13.setText(String.valueOf(getText(R.string.skills_3)) + "+" + MainActivity.equipment.baseRatings[13][MainActivity.equipment.starterFlags[13]]);
        IncreasedSpeed13.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.growthRates[13][MainActivity.equipment.starterFlags[13]] * 100.0)) / 100.0) + getText(R.string.text_km_h1));
        IncreasedSpeed13.setTypeface(null, Typeface.BOLD);
        SkillName13.setTypeface(null, Typeface.BOLD);

        // Skiing row 14: same steps as row 2 with index 14 and skiingSkill14Active.
        SkillImage14 = (ImageView) findViewById(R.id.skiing_skill_14);
        SkillName14 = (TextView) findViewById(R.id.skiing_skill_14_string);
        SkillBonus14 = (TextView) findViewById(R.id.skiing_skill_14_string1);
        SkillValue14 = (TextView) findViewById(R.id.skiing_skill_14_string2);
        IncreasedSpeed14 = (TextView) findViewById(R.id.skiing_skill_14_string_old);
        SkillLevel14 = (TextView) findViewById(R.id.skills_14_level_info);
        SkillLevel14.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.starterFlags[14]));
        if (MainActivity.equipment.starterFlags[14] >= MainActivity.equipment.maxCount)
            SkillLevel14.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        test_photo = MainActivity.career.skiingSkill14Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage14.setBackgroundResource(test_photo);
        SkillValue14.setText(String.valueOf((int) Math.round(MainActivity.equipment.staminaValues[14][MainActivity.equipment.starterFlags[14]] * multiplierP)));
        SkillName14.setText(getText(R.string.skills_1));
        SkillBonus14.setText(String.valueOf(getText(R.string.skills_3)) + "+" + MainActivity.equipment.baseRatings[14][MainActivity.equipment.starterFlags[14]]);
        IncreasedSpeed14.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.growthRates[14][MainActivity.equipment.starterFlags[14]] * 100.0)) / 100.0) + getText(R.string.text_km_h1));
        IncreasedSpeed14.setTypeface(null, Typeface.BOLD);
        SkillName14.setTypeface(null, Typeface.BOLD);

        // Skiing row 15, the last index read from starterFlags and the skiing tables. Each must
        // have at least 16 rows for this to work.
        SkillImage15 = (ImageView) findViewById(R.id.skiing_skill_15);
        SkillName15 = (TextView) findViewById(R.id.skiing_skill_15_string);
        SkillBonus15 = (TextView) findViewById(R.id.skiing_skill_15_string1);
        SkillValue15 = (TextView) findViewById(R.id.skiing_skill_15_string2);
        IncreasedSpeed15 = (TextView) findViewById(R.id.skiing_skill_15_string_old);
        SkillLevel15 = (TextView) findViewById(R.id.skills_15_level_info);
        SkillLevel15.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.starterFlags[15]));
        if (MainActivity.equipment.starterFlags[15] >= MainActivity.equipment.maxCount)
            SkillLevel15.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        test_photo = MainActivity.career.skiingSkill15Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage15.setBackgroundResource(test_photo);
        SkillValue15.setText(String.valueOf((int) Math.round(MainActivity.equipment.staminaValues[15][MainActivity.equipment.starterFlags[15]] * multiplierP)));
        SkillName15.setText(getText(R.string.skills_1));
        SkillBonus15.setText(String.valueOf(getText(R.string.skills_3)) + "+" + MainActivity.equipment.baseRatings[15][MainActivity.equipment.starterFlags[15]]);
        IncreasedSpeed15.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.growthRates[15][MainActivity.equipment.starterFlags[15]] * 100.0)) / 100.0) + getText(R.string.text_km_h1));
        IncreasedSpeed15.setTypeface(null, Typeface.BOLD);
        SkillName15.setTypeface(null, Typeface.BOLD);


        // Shooting row 1. The level comes from reserveFlags[1] and indexes reserveStamina[1],
        // reserveRatings[1] and reserveGrowth[1]. The same bounds rule as the skiing rows applies,
        // and the icon follows shootingSkill1Active. The cap is the same maxCount used for skiing.
        SkillImage21 = (ImageView) findViewById(R.id.shooting_skill_1);
        SkillName21 = (TextView) findViewById(R.id.shooting_skill_1_string);
        SkillBonus21 = (TextView) findViewById(R.id.shooting_skill_1_string1);
        SkillValue21 = (TextView) findViewById(R.id.shooting_skill_1_string2);
        IncreasedSpeed21 = (TextView) findViewById(R.id.shooting_skill_1_string_old);
        SkillLevel21 = (TextView) findViewById(R.id.skills_1shooting_level_info);
        // Written first and replaced below when the level reaches maxCount. Keep this order.
        SkillLevel21.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.reserveFlags[1]));
        // The "" makes the two CharSequences concatenate as a String.
        if (MainActivity.equipment.reserveFlags[1] >= MainActivity.equipment.maxCount)
            SkillLevel21.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        test_photo = MainActivity.career.shootingSkill1Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage21.setBackgroundResource(test_photo);
        // Scaled by multiplierQ rather than multiplierP, then rounded half up to a whole number.
        // Example: 8.2 * 2.0 = 16.4 shows as 16.
        SkillValue21.setText(String.valueOf((int) Math.round(MainActivity.equipment.reserveStamina[1][MainActivity.equipment.reserveFlags[1]] * multiplierQ)));
        // All shooting rows share the name string skills_2.
        SkillName21.setText(getText(R.string.skills_2));
        // Shooting rows show the rating after "-" instead of "+". A stored 3 shows as skills_3
        // followed by "-3".
        SkillBonus21.setText(String.valueOf(getText(R.string.skills_3)) + "-" + MainActivity.equipment.reserveRatings[1][MainActivity.equipment.reserveFlags[1]]);
        // Two-decimal rounding as in the skiing rows, but suffixed with "%" instead of the km/h
        // text. Example: 1.237 becomes 123.7, rounds to 124 and prints as "+1.24%".
        IncreasedSpeed21.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.reserveGrowth[1][MainActivity.equipment.reserveFlags[1]] * 100.0)) / 100.0) + "%");
        IncreasedSpeed21.setTypeface(null, Typeface.BOLD);
        SkillName21.setTypeface(null, Typeface.BOLD);

        // Shooting row 2 (fields ...22): same steps as shooting row 1 with index 2 and
        // shootingSkill2Active.
        SkillImage22 = (ImageView) findViewById(R.id.shooting_skill_2);
        SkillName22 = (TextView) findViewById(R.id.shooting_skill_2_string);
        SkillBonus22 = (TextView) findViewById(R.id.shooting_skill_2_string1);
        SkillValue22 = (TextView) findViewById(R.id.shooting_skill_2_string2);
        IncreasedSpeed22 = (TextView) findViewById(R.id.shooting_skill_2_string_old);
        SkillLevel22 = (TextView) findViewById(R.id.skills_2shooting_level_info);
        SkillLevel22.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.reserveFlags[2]));
        if (MainActivity.equipment.reserveFlags[2] >= MainActivity.equipment.maxCount)
            SkillLevel22.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        test_photo = MainActivity.career.shootingSkill2Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage22.setBackgroundResource(test_photo);
        SkillValue22.setText(String.valueOf((int) Math.round(MainActivity.equipment.reserveStamina[2][MainActivity.equipment.reserveFlags[2]] * multiplierQ)));
        SkillName22.setText(getText(R.string.skills_2));
        SkillBonus22.setText(String.valueOf(getText(R.string.skills_3)) + "-" + MainActivity.equipment.reserveRatings[2][MainActivity.equipment.reserveFlags[2]]);
        IncreasedSpeed22.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.reserveGrowth[2][MainActivity.equipment.reserveFlags[2]] * 100.0)) / 100.0) + "%");
        IncreasedSpeed22.setTypeface(null, Typeface.BOLD);
        SkillName22.setTypeface(null, Typeface.BOLD);

        // Shooting row 3 (fields ...23): same steps with index 3 and shootingSkill3Active.
        SkillImage23 = (ImageView) findViewById(R.id.shooting_skill_3);
        SkillName23 = (TextView) findViewById(R.id.shooting_skill_3_string);
        SkillBonus23 = (TextView) findViewById(R.id.shooting_skill_3_string1);
        SkillValue23 = (TextView) findViewById(R.id.shooting_skill_3_string2);
        IncreasedSpeed23 = (TextView) findViewById(R.id.shooting_skill_3_string_old);
        SkillLevel23 = (TextView) findViewById(R.id.skills_3shooting_level_info);
        SkillLevel23.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.reserveFlags[3]));
        if (MainActivity.equipment.reserveFlags[3] >= MainActivity.equipment.maxCount)
            SkillLevel23.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        test_photo = MainActivity.career.shootingSkill3Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage23.setBackgroundResource(test_photo);
        SkillValue23.setText(String.valueOf((int) Math.round(MainActivity.equipment.reserveStamina[3][MainActivity.equipment.reserveFlags[3]] * multiplierQ)));
        SkillName23.setText(getText(R.string.skills_2));
        SkillBonus23.setText(String.valueOf(getText(R.string.skills_3)) + "-" + MainActivity.equipment.reserveRatings[3][MainActivity.equipment.reserveFlags[3]]);
        IncreasedSpeed23.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.reserveGrowth[3][MainActivity.equipment.reserveFlags[3]] * 100.0)) / 100.0) + "%");
        IncreasedSpeed23.setTypeface(null, Typeface.BOLD);
        SkillName23.setTypeface(null, Typeface.BOLD);

        // Shooting row 4 (fields ...24): same steps with index 4 and shootingSkill4Active.
        SkillImage24 = (ImageView) findViewById(R.id.shooting_skill_4);
        SkillName24 = (TextView) findViewById(R.id.shooting_skill_4_string);
        SkillBonus24 = (TextView) findViewById(R.id.shooting_skill_4_string1);
        SkillValue24 = (TextView) findViewById(R.id.shooting_skill_4_string2);
        IncreasedSpeed24 = (TextView) findViewById(R.id.shooting_skill_4_string_old);
        SkillLevel24 = (TextView) findViewById(R.id.skills_4shooting_level_info);
        SkillLevel24.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.reserveFlags[4]));
        if (MainActivity.equipment.reserveFlags[4] >= MainActivity.equipment.maxCount)
            SkillLevel24.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        test_photo = MainActivity.career.shootingSkill4Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage24.setBackgroundResource(test_photo);
        SkillValue24.setText(String.valueOf((int) Math.round(MainActivity.equipment.reserveStamina[4][MainActivity.equipment.reserveFlags[4]] * multiplierQ)));
        SkillName24.setText(getText(R.string.skills_2));
        SkillBonus24.setText(String.valueOf(getText(R.string.skills_3)) + "-" + MainActivity.equipment.reserveRatings[4][MainActivity.equipment.reserveFlags[4]]);
        IncreasedSpeed24.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.reserveGrowth[4][MainActivity.equipment.reserveFlags[4]] * 100.0)) / 100.0) + "%");
        IncreasedSpeed24.setTypeface(null, Typeface.BOLD);
        SkillName24.setTypeface(null, Typeface.BOLD);

        // Shooting row 5 (fields ...25): same steps with index 5 and shootingSkill5Active.
        SkillImage25 = (ImageView) findViewById(R.id.shooting_skill_5);
        SkillName25 = (TextView) findViewById(R.id.shooting_skill_5_string);
        SkillBonus25 = (TextView) findViewById(R.id.shooting_skill_5_string1);
        SkillValue25 = (TextView) findViewById(R.id.shooting_skill_5_string2);
        IncreasedSpeed25 = (TextView) findViewById(R.id.shooting_skill_5_string_old);
        SkillLevel25 = (TextView) findViewById(R.id.skills_5shooting_level_info);
        SkillLevel25.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.reserveFlags[5]));
        if (MainActivity.equipment.reserveFlags[5] >= MainActivity.equipment.maxCount)
            SkillLevel25.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        test_photo = MainActivity.career.shootingSkill5Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage25.setBackgroundResource(test_photo);
        SkillValue25.setText(String.valueOf((int) Math.round(MainActivity.equipment.reserveStamina[5][MainActivity.equipment.reserveFlags[5]] * multiplierQ)));
        SkillName25.setText(getText(R.string.skills_2));
        SkillBonus25.setText(String.valueOf(getText(R.string.skills_3)) + "-" + MainActivity.equipment.reserveRatings[5][MainActivity.equipment.reserveFlags[5]]);
        IncreasedSpeed25.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.reserveGrowth[5][MainActivity.equipment.reserveFlags[5]] * 100.0)) / 100.0) + "%");
        IncreasedSpeed25.setTypeface(null, Typeface.BOLD);
        SkillName25.setTypeface(null, Typeface.BOLD);

        // Shooting row 6 (fields ...26): same steps with index 6 and shootingSkill6Active.
        SkillImage26 = (ImageView) findViewById(R.id.shooting_skill_6);
        SkillName26 = (TextView) findViewById(R.id.shooting_skill_6_string);
        SkillBonus26 = (TextView) findViewById(R.id.shooting_skill_6_string1);
        SkillValue26 = (TextView) findViewById(R.id.shooting_skill_6_string2);
        IncreasedSpeed26 = (TextView) findViewById(R.id.shooting_skill_6_string_old);
        SkillLevel26 = (TextView) findViewById(R.id.skills_6shooting_level_info);
        SkillLevel26.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.reserveFlags[6]));
        if (MainActivity.equipment.reserveFlags[6] >= MainActivity.equipment.maxCount)
            SkillLevel26.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        test_photo = MainActivity.career.shootingSkill6Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage26.setBackgroundResource(test_photo);
        SkillValue26.setText(String.valueOf((int) Math.round(MainActivity.equipment.reserveStamina[6][MainActivity.equipment.reserveFlags[6]] * multiplierQ)));
        SkillName26.setText(getText(R.string.skills_2));
        SkillBonus26.setText(String.valueOf(getText(R.string.skills_3)) + "-" + MainActivity.equipment.reserveRatings[6][MainActivity.equipment.reserveFlags[6]]);
        IncreasedSpeed26.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.reserveGrowth[6][MainActivity.equipment.reserveFlags[6]] * 100.0)) / 100.0) + "%");
        IncreasedSpeed26.setTypeface(null, Typeface.BOLD);
        SkillName26.setTypeface(null, Typeface.BOLD);

        // Shooting row 7 (fields ...27): same steps with index 7 and shootingSkill7Active.
        SkillImage27 = (ImageView) findViewById(R.id.shooting_skill_7);
        SkillName27 = (TextView) findViewById(R.id.shooting_skill_7_string);
        SkillBonus27 = (TextView) findViewById(R.id.shooting_skill_7_string1);
        SkillValue27 = (TextView) findViewById(R.id.shooting_skill_7_string2);
        IncreasedSpeed27 = (TextView) findViewById(R.id.shooting_skill_7_string_old);
        SkillLevel27 = (TextView) findViewById(R.id.skills_7shooting_level_info);
        SkillLevel27.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.reserveFlags[7]));
        if (MainActivity.equipment.reserveFlags[7] >= MainActivity.equipment.maxCount)
            SkillLevel27.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        test_photo = MainActivity.career.shootingSkill7Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage27.setBackgroundResource(test_photo);
        SkillValue27.setText(String.valueOf((int) Math.round(MainActivity.equipment.reserveStamina[7][MainActivity.equipment.reserveFlags[7]] * multiplierQ)));
        SkillName27.setText(getText(R.string.skills_2));
        SkillBonus27.setText(String.valueOf(getText(R.string.skills_3)) + "-" + MainActivity.equipment.reserveRatings[7][MainActivity.equipment.reserveFlags[7]]);
        IncreasedSpeed27.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.reserveGrowth[7][MainActivity.equipment.reserveFlags[7]] * 100.0)) / 100.0) + "%");
        IncreasedSpeed27.setTypeface(null, Typeface.BOLD);
        SkillName27.setTypeface(null, Typeface.BOLD);

        // Shooting row 8 (fields ...28): same steps with index 8 and shootingSkill8Active.
        SkillImage28 = (ImageView) findViewById(R.id.shooting_skill_8);
        SkillName28 = (TextView) findViewById(R.id.shooting_skill_8_string);
        SkillBonus28 = (TextView) findViewById(R.id.shooting_skill_8_string1);
        SkillValue28 = (TextView) findViewById(R.id.shooting_skill_8_string2);
        IncreasedSpeed28 = (TextView) findViewById(R.id.shooting_skill_8_string_old);
        SkillLevel28 = (TextView) findViewById(R.id.skills_8shooting_level_info);
        SkillLevel28.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.reserveFlags[8]));
        if (MainActivity.equipment.reserveFlags[8] >= MainActivity.equipment.maxCount)
            SkillLevel28.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        test_photo = MainActivity.career.shootingSkill8Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage28.setBackgroundResource(test_photo);
        SkillValue28.setText(String.valueOf((int) Math.round(MainActivity.equipment.reserveStamina[8][MainActivity.equipment.reserveFlags[8]] * multiplierQ)));
        SkillName28.setText(getText(R.string.skills_2));
        SkillBonus28.setText(String.valueOf(getText(R.string.skills_3)) + "-" + MainActivity.equipment.reserveRatings[8][MainActivity.equipment.reserveFlags[8]]);
        IncreasedSpeed28.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.reserveGrowth[8][MainActivity.equipment.reserveFlags[8]] * 100.0)) / 100.0) + "%");
        IncreasedSpeed28.setTypeface(null, Typeface.BOLD);
        SkillName28.setTypeface(null, Typeface.BOLD);

        // Shooting row 9 (fields ...29): same steps with index 9 and shootingSkill9Active.
        SkillImage29 = (ImageView) findViewById(R.id.shooting_skill_9);
        SkillName29 = (TextView) findViewById(R.id.shooting_skill_9_string);
        SkillBonus29 = (TextView) findViewById(R.id.shooting_skill_9_string1);
        SkillValue29 = (TextView) findViewById(R.id.shooting_skill_9_string2);
        IncreasedSpeed29 = (TextView) findViewById(R.id.shooting_skill_9_string_old);
        SkillLevel29 = (TextView) findViewById(R.id.skills_9shooting_level_info);
        SkillLevel29.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.reserveFlags[9]));
        if (MainActivity.equipment.reserveFlags[9] >= MainActivity.equipment.maxCount)
            SkillLevel29.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        test_photo = MainActivity.career.shootingSkill9Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage29.setBackgroundResource(test_photo);
        SkillValue29.setText(String.valueOf((int) Math.round(MainActivity.equipment.reserveStamina[9][MainActivity.equipment.reserveFlags[9]] * multiplierQ)));
        SkillName29.setText(getText(R.string.skills_2));
        SkillBonus29.setText(String.valueOf(getText(R.string.skills_3)) + "-" + MainActivity.equipment.reserveRatings[9][MainActivity.equipment.reserveFlags[9]]);
        IncreasedSpeed29.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.reserveGrowth[9][MainActivity.equipment.reserveFlags[9]] * 100.0)) / 100.0) + "%");
        IncreasedSpeed29.setTypeface(null, Typeface.BOLD);
        SkillName29.setTypeface(null, Typeface.BOLD);

        // Shooting row 10. Fields end in 210, but the id, the flag index and the table index are
        // all 10.
        SkillImage210 = (ImageView) findViewById(R.id.shooting_skill_10);
        SkillName210 = (TextView) findViewById(R.id.shooting_skill_10_string);
        SkillBonus210 = (TextView) findViewById(R.id.shooting_skill_10_string1);
        SkillValue210 = (TextView) findViewById(R.id.shooting_skill_10_string2);
        IncreasedSpeed210 = (TextView) findViewById(R.id.shooting_skill_10_string_old);
        SkillLevel210 = (TextView) findViewById(R.id.skills_10shooting_level_info);
        SkillLevel210.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.reserveFlags[10]));
        if (MainActivity.equipment.reserveFlags[10] >= MainActivity.equipment.maxCount)
            SkillLevel210.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        test_photo = MainActivity.career.shootingSkill10Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage210.setBackgroundResource(test_photo);
        SkillValue210.setText(String.valueOf((int) Math.round(MainActivity.equipment.reserveStamina[10][MainActivity.equipment.reserveFlags[10]] * multiplierQ)));
        SkillName210.setText(getText(R.string.skills_2));
        SkillBonus210.setText(String.valueOf(getText(R.string.skills_3)) + "-" + MainActivity.equipment.reserveRatings[10][MainActivity.equipment.reserveFlags[10]]);
        IncreasedSpeed210.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.reserveGrowth[10][MainActivity.equipment.reserveFlags[10]] * 100.0)) / 100.0) + "%");
        IncreasedSpeed210.setTypeface(null, Typeface.BOLD);
        SkillName210.setTypeface(null, Typeface.BOLD);

        // Shooting row 11 (fields ...211): index 11 and shootingSkill11Active.
        SkillImage211 = (ImageView) findViewById(R.id.shooting_skill_11);
        SkillName211 = (TextView) findViewById(R.id.shooting_skill_11_string);
        SkillBonus211 = (TextView) findViewById(R.id.shooting_skill_11_string1);
        SkillValue211 = (TextView) findViewById(R.id.shooting_skill_11_string2);
        IncreasedSpeed211 = (TextView) findViewById(R.id.shooting_skill_11_string_old);
        SkillLevel211 = (TextView) findViewById(R.id.skills_11shooting_level_info);
        SkillLevel211.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.reserveFlags[11]));
        if (MainActivity.equipment.reserveFlags[11] >= MainActivity.equipment.maxCount)
            SkillLevel211.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        test_photo = MainActivity.career.shootingSkill11Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage211.setBackgroundResource(test_photo);
        SkillValue211.setText(String.valueOf((int) Math.round(MainActivity.equipment.reserveStamina[11][MainActivity.equipment.reserveFlags[11]] * multiplierQ)));
        SkillName211.setText(getText(R.string.skills_2));
        SkillBonus211.setText(String.valueOf(getText(R.string.skills_3)) + "-" + MainActivity.equipment.reserveRatings[11][MainActivity.equipment.reserveFlags[11]]);
        IncreasedSpeed211.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.reserveGrowth[11][MainActivity.equipment.reserveFlags[11]] * 100.0)) / 100.0) + "%");
        IncreasedSpeed211.setTypeface(null, Typeface.BOLD);
        SkillName211.setTypeface(null, Typeface.BOLD);

        // Shooting row 12 (fields ...212): index 12 and shootingSkill12Active.
        SkillImage212 = (ImageView) findViewById(R.id.shooting_skill_12);
        SkillName212 = (TextView) findViewById(R.id.shooting_skill_12_string);
        SkillBonus212 = (TextView) findViewById(R.id.shooting_skill_12_string1);
        SkillValue212 = (TextView) findViewById(R.id.shooting_skill_12_string2);
        IncreasedSpeed212 = (TextView) findViewById(R.id.shooting_skill_12_string_old);
        SkillLevel212 = (TextView) findViewById(R.id.skills_12shooting_level_info);
        SkillLevel212.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.reserveFlags[12]));
        if (MainActivity.equipment.reserveFlags[12] >= MainActivity.equipment.maxCount)
            SkillLevel212.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        test_photo = MainActivity.career.shootingSkill12Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage212.setBackgroundResource(test_photo);
        SkillValue212.setText(String.valueOf((int) Math.round(MainActivity.equipment.reserveStamina[12][MainActivity.equipment.reserveFlags[12]] * multiplierQ)));
        SkillName212.setText(getText(R.string.skills_2));
        SkillBonus212.setText(String.valueOf(getText(R.string.skills_3)) + "-" + MainActivity.equipment.reserveRatings[12][MainActivity.equipment.reserveFlags[12]]);
        IncreasedSpeed212.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.reserveGrowth[12][MainActivity.equipment.reserveFlags[12]] * 100.0)) / 100.0) + "%");
        IncreasedSpeed212.setTypeface(null, Typeface.BOLD);
        SkillName212.setTypeface(null, Typeface.BOLD);

        // Shooting row 13 (fields ...213): index 13 and shootingSkill13Active.
        SkillImage213 = (ImageView) findViewById(R.id.shooting_skill_13);
        SkillName213 = (TextView) findViewById(R.id.shooting_skill_13_string);
        SkillBonus213 = (TextView) findViewById(R.id.shooting_skill_13_string1);
        SkillValue213 = (TextView) findViewById(R.id.shooting_skill_13_string2);
        IncreasedSpeed213 = (TextView) findViewById(R.id.shooting_skill_13_string_old);
        SkillLevel213 = (TextView) findViewById(R.id.skills_13shooting_level_info);
        SkillLevel213.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.reserveFlags[13]));
        if (MainActivity.equipment.reserveFlags[13] >= MainActivity.equipment.maxCount)
            SkillLevel213.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        test_photo = MainActivity.career.shootingSkill13Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage213.setBackgroundResource(test_photo);
        SkillValue213.setText(String.valueOf((int) Math.round(MainActivity.equipment.reserveStamina[13][MainActivity.equipment.reserveFlags[13]] * multiplierQ)));
        SkillName213.setText(getText(R.string.skills_2));
        SkillBonus213.setText(String.valueOf(getText(R.string.skills_3)) + "-" + MainActivity.equipment.reserveRatings[13][MainActivity.equipment.reserveFlags[13]]);
        IncreasedSpeed213.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.reserveGrowth[13][MainActivity.equipment.reserveFlags[13]] * 100.0)) / 100.0) + "%");
        IncreasedSpeed213.setTypeface(null, Typeface.BOLD);
        SkillName213.setTypeface(null, Typeface.BOLD);

        // Shooting row 14 (fields ...214): index 14 and shootingSkill14Active.
        SkillImage214 = (ImageView) findViewById(R.id.shooting_skill_14);
        SkillName214 = (TextView) findViewById(R.id.shooting_skill_14_string);
        SkillBonus214 = (TextView) findViewById(R.id.shooting_skill_14_string1);
        SkillValue214 = (TextView) findViewById(R.id.shooting_skill_14_string2);
        IncreasedSpeed214 = (TextView) findViewById(R.id.shooting_skill_14_string_old);
        SkillLevel214 = (TextView) findViewById(R.id.skills_14shooting_level_info);
        SkillLevel214.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.reserveFlags[14]));
        if (MainActivity.equipment.reserveFlags[14] >= MainActivity.equipment.maxCount)
            SkillLevel214.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        test_photo = MainActivity.career.shootingSkill14Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage214.setBackgroundResource(test_photo);
        SkillValue214.setText(String.valueOf((int) Math.round(MainActivity.equipment.reserveStamina[14][MainActivity.equipment.reserveFlags[14]] * multiplierQ)));
        SkillName214.setText(getText(R.string.skills_2));
        SkillBonus214.setText(String.valueOf(getText(R.string.skills_3)) + "-" + MainActivity.equipment.reserveRatings[14][MainActivity.equipment.reserveFlags[14]]);
        IncreasedSpeed214.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.reserveGrowth[14][MainActivity.equipment.reserveFlags[14]] * 100.0)) / 100.0) + "%");
        IncreasedSpeed214.setTypeface(null, Typeface.BOLD);
        SkillName214.setTypeface(null, Typeface.BOLD);

        // Shooting row 15 (fields ...215), the last index read. reserveFlags and the reserve
        // tables need at least 16 rows.
        SkillImage215 = (ImageView) findViewById(R.id.shooting_skill_15);
        SkillName215 = (TextView) findViewById(R.id.shooting_skill_15_string);
        SkillBonus215 = (TextView) findViewById(R.id.shooting_skill_15_string1);
        SkillValue215 = (TextView) findViewById(R.id.shooting_skill_15_string2);
        IncreasedSpeed215 = (TextView) findViewById(R.id.shooting_skill_15_string_old);
        SkillLevel215 = (TextView) findViewById(R.id.skills_15shooting_level_info);
        SkillLevel215.setText(getText(R.string.skills_16) + String.valueOf(MainActivity.equipment.reserveFlags[15]));
        if (MainActivity.equipment.reserveFlags[15] >= MainActivity.equipment.maxCount)
            SkillLevel215.setText(getText(R.string.skills_16) + "" + getText(R.string.skills_17));
        test_photo = MainActivity.career.shootingSkill15Active ?
                getResources().getIdentifier("ok96", "drawable", "com.at2.biathlonmanagerpro") :
                getResources().getIdentifier("cancel_96", "drawable", "com.at2.biathlonmanagerpro");
        SkillImage215.setBackgroundResource(test_photo);
        SkillValue215.setText(String.valueOf((int) Math.round(MainActivity.equipment.reserveStamina[15][MainActivity.equipment.reserveFlags[15]] * multiplierQ)));
        SkillName215.setText(getText(R.string.skills_2));
        SkillBonus215.setText(String.valueOf(getText(R.string.skills_3)) + "-" + MainActivity.equipment.reserveRatings[15][MainActivity.equipment.reserveFlags[15]]);
        IncreasedSpeed215.setText("+" + String.valueOf(((double) Math.round(MainActivity.equipment.reserveGrowth[15][MainActivity.equipment.reserveFlags[15]] * 100.0)) / 100.0) + "%");
        IncreasedSpeed215.setTypeface(null, Typeface.BOLD);
        SkillName215.setTypeface(null, Typeface.BOLD);

        // The back button is made visible here whatever visibility the layout gives it. It is
        // looked up last, after all skill rows are filled.
        back = (Button) findViewById(R.id.back);
        back.setVisibility(View.VISIBLE);
    }

}
