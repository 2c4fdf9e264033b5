package com.at2.biathlonmanagerpro;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shows skills either as the available list or as the acquired list, each with tier purchase
 * buttons and an extra-slot purchase. Player state is read from and written to
 * MainActivity.career, MainActivity.equipment and MainActivity.season.
 */
@SuppressWarnings("deprecation")
public class SkillsActivity extends Activity {

    // Rows of the skills that can still be taken, index 1..15
    LinearLayout availableSkillRow1;
    LinearLayout availableSkillRow2;
    LinearLayout availableSkillRow3;
    LinearLayout availableSkillRow4;
    LinearLayout availableSkillRow5;
    LinearLayout availableSkillRow6;
    LinearLayout availableSkillRow7;
    LinearLayout availableSkillRow8;
    LinearLayout availableSkillRow9;
    LinearLayout availableSkillRow10;
    LinearLayout availableSkillRow11;
    LinearLayout availableSkillRow12;
    LinearLayout availableSkillRow13;
    LinearLayout availableSkillRow14;
    LinearLayout availableSkillRow15;

    // Rows of the skills already acquired, index 1..15
    LinearLayout acquiredSkillRow1;
    LinearLayout acquiredSkillRow2;
    LinearLayout acquiredSkillRow3;
    LinearLayout acquiredSkillRow4;
    LinearLayout acquiredSkillRow5;
    LinearLayout acquiredSkillRow6;
    LinearLayout acquiredSkillRow7;
    LinearLayout acquiredSkillRow8;
    LinearLayout acquiredSkillRow9;
    LinearLayout acquiredSkillRow10;
    LinearLayout acquiredSkillRow11;
    LinearLayout acquiredSkillRow12;
    LinearLayout acquiredSkillRow13;
    LinearLayout acquiredSkillRow14;
    LinearLayout acquiredSkillRow15;

    /**
     * Both dialogs share these fields, so each call overwrites the text of the previous one.
     */
    String dialogHeadline;
    String dialogDetail;

    TextView moneyText;
    TextView headerText1;
    TextView concentrationText;
    TextView energyText;
    TextView infoAboutSkillsText;
    TextView bonusText;
    TextView hintText;

    Button skillButtonTier1;
    Button skillButtonTier2;
    Button epicSkillButton;
    Button extraSlotButton;

    /**
     * These are set by refreshAll from the career factor levels. 1.0 is neutral.
     */
    double secondaryMultiplier;
    double primaryMultiplier;

    /**
     * Dialog without a title bar, built from dialog_view_skills1. It differs from the intro dialog
     * only in its layout and strings.
     */
    private void showDeactivateDialog () {

        dialogHeadline=getString(R.string.deactivate_skills);
        dialogDetail=getString(R.string.deactivate_skills1);

        final Dialog dialog = new Dialog(SkillsActivity.this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_view_skills1);

        final TextView text1 = (TextView) dialog.findViewById(R.id.what_happened);
        final TextView text2 = (TextView) dialog.findViewById(R.id.achieve_or_quest);
        final LinearLayout RootView = (LinearLayout) dialog.findViewById(R.id.RootView);

        text1.setText(dialogHeadline);
        text1.setVisibility(View.VISIBLE);
        text2.setText(dialogDetail);
        text2.setVisibility(View.VISIBLE);
        dialog.show();

        // A tap anywhere on the root layout closes the dialog. No button is needed.
        RootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * One-time intro dialog, shown from refreshAll while skillsIntroShown is 0.
     */
    private void showIntroDialog () {

        dialogHeadline=getString(R.string.intro_skills);
        dialogDetail=getString(R.string.intro_skills1);

        final Dialog dialog = new Dialog(SkillsActivity.this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_view_skills);

        final TextView text1 = (TextView) dialog.findViewById(R.id.what_happened);
        final TextView text2 = (TextView) dialog.findViewById(R.id.achieve_or_quest);
        final LinearLayout RootView = (LinearLayout) dialog.findViewById(R.id.RootView);

        text1.setText(dialogHeadline);
        text1.setVisibility(View.VISIBLE);
        text2.setText(dialogDetail);
        text2.setVisibility(View.VISIBLE);
        dialog.show();

        RootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Rewrites the header texts and both progress bars from career state. Text size 17 is applied
     * again on every call.
     */
    private void updateStatsText() {

        moneyText.setText("$:" + String.valueOf(MainActivity.career.money));
        moneyText.setTextSize(17);
        headerText1.setText(getString(R.string.popularity) + String.valueOf(MainActivity.career.popularity));
        headerText1.setTextSize(17);
        energyText.setText(getString(R.string.energy) + String.valueOf(MainActivity.career.energy) + "/" + MainActivity.career.maxEnergy);
        concentrationText.setText(getString(R.string.concentration) + String.valueOf(MainActivity.career.concentration) + "/" + MainActivity.career.maxConcentration);

        Resources res1 = getResources();
        Drawable energy2_progress = res1.getDrawable(R.drawable.progress_bar2);
        Drawable mood2_progress = res1.getDrawable(R.drawable.progress_bar_tired);

        ProgressBar prg20 = (ProgressBar) findViewById(R.id.energy_progressbar2);
        ProgressBar prg21 = (ProgressBar) findViewById(R.id.mood_progressbar2);

        // The bars work at half scale with integer division. Energy 75 of 100 shows progress 37 of
        // max 50, and an odd value drops its last half point.
        prg20.setProgress(MainActivity.career.energy / 2);
        prg20.setMax(MainActivity.career.maxEnergy / 2);
        prg20.setProgressDrawable(energy2_progress);
        prg21.setProgress(MainActivity.career.concentration / 2);
        prg21.setMax(MainActivity.career.maxConcentration / 2);
        prg21.setProgressDrawable(mood2_progress);

    }

    private void updateEmpty () {

    }
    /**
     * Recomputes both multipliers, shows the intro once, then rebuilds the views and header stats.
     */
    public void refreshAll() {
        // Level 1..5 maps to a multiplier from 1.1 down to 0.9; neutral factors force 1.0
        if (MainActivity.career.secondaryFactor==1 && !MainActivity.career.neutralFactors) secondaryMultiplier = 1.1; else
        if (MainActivity.career.secondaryFactor==2 && !MainActivity.career.neutralFactors) secondaryMultiplier = 1.05; else
        if (MainActivity.career.secondaryFactor==4) secondaryMultiplier = 0.95; else
        if (MainActivity.career.secondaryFactor==5) secondaryMultiplier = 0.9; else
        if (MainActivity.career.secondaryFactor==3 || MainActivity.career.neutralFactors) secondaryMultiplier = 1;

        // This is the same mapping as the secondary chain: 1 gives 1.1, 2 gives 1.05, 3 gives 1.0,
        // 4 gives 0.95 and 5 gives 0.9. Neutral factors cancel only levels 1 and 2, and an
        // out-of-range level keeps the old value.
        if (MainActivity.career.primaryFactor==1 && !MainActivity.career.neutralFactors) primaryMultiplier = 1.1; else
            if (MainActivity.career.primaryFactor==2 && !MainActivity.career.neutralFactors) primaryMultiplier = 1.05; else
                if (MainActivity.career.primaryFactor==4) primaryMultiplier = 0.95; else
                    if (MainActivity.career.primaryFactor==5) primaryMultiplier = 0.9; else
                        if (MainActivity.career.primaryFactor==3 || MainActivity.career.neutralFactors) primaryMultiplier = 1;

        // The flag is set before the dialog opens, so a later refreshAll in the same season skips
        // the intro even if the dialog is still showing.
        if (MainActivity.season.skillsIntroShown == 0) {
            MainActivity.season.skillsIntroShown = 1;
            showIntroDialog();
        }

        // updateStatsText dereferences moneyText, headerText1 and the progress bars, so it runs
        // only after these steps have run.
        initViews();
        bindViews();
        updateInfoIcons();

        updateEmpty();

        updateStatsText();

    }

    /**
     * Fills the screen for acquired skills. It sets every row visibility, every button label,
     * color and enabled state, so it can be called again after any state change.
     */
    public void showAcquiredSkills() {

        // The two lists share one screen. Showing acquired skills hides every available row, and
        // showAvailableSkills does the reverse.
        availableSkillRow1.setVisibility(View.GONE);
        availableSkillRow2.setVisibility(View.GONE);
        availableSkillRow3.setVisibility(View.GONE);
        availableSkillRow4.setVisibility(View.GONE);
        availableSkillRow5.setVisibility(View.GONE);
        availableSkillRow6.setVisibility(View.GONE);
        availableSkillRow7.setVisibility(View.GONE);
        availableSkillRow8.setVisibility(View.GONE);
        availableSkillRow9.setVisibility(View.GONE);
        availableSkillRow10.setVisibility(View.GONE);
        availableSkillRow11.setVisibility(View.GONE);
        availableSkillRow12.setVisibility(View.GONE);
        availableSkillRow13.setVisibility(View.GONE);
        availableSkillRow14.setVisibility(View.GONE);
        availableSkillRow15.setVisibility(View.GONE);

        // The skill arrays are read at indexes 1..15, so they need at least 16 entries. A count
        // above 0 shows the matching row.
        if (MainActivity.equipment.acquiredSkills[1]>0) acquiredSkillRow1.setVisibility(View.VISIBLE); else acquiredSkillRow1.setVisibility(View.GONE);
        if (MainActivity.equipment.acquiredSkills[2]>0) acquiredSkillRow2.setVisibility(View.VISIBLE); else acquiredSkillRow2.setVisibility(View.GONE);
        if (MainActivity.equipment.acquiredSkills[3]>0) acquiredSkillRow3.setVisibility(View.VISIBLE); else acquiredSkillRow3.setVisibility(View.GONE);
        if (MainActivity.equipment.acquiredSkills[4]>0) acquiredSkillRow4.setVisibility(View.VISIBLE); else acquiredSkillRow4.setVisibility(View.GONE);
        if (MainActivity.equipment.acquiredSkills[5]>0) acquiredSkillRow5.setVisibility(View.VISIBLE); else acquiredSkillRow5.setVisibility(View.GONE);
        if (MainActivity.equipment.acquiredSkills[6]>0) acquiredSkillRow6.setVisibility(View.VISIBLE); else acquiredSkillRow6.setVisibility(View.GONE);
        if (MainActivity.equipment.acquiredSkills[7]>0) acquiredSkillRow7.setVisibility(View.VISIBLE); else acquiredSkillRow7.setVisibility(View.GONE);
        if (MainActivity.equipment.acquiredSkills[8]>0) acquiredSkillRow8.setVisibility(View.VISIBLE); else acquiredSkillRow8.setVisibility(View.GONE);
        if (MainActivity.equipment.acquiredSkills[9]>0) acquiredSkillRow9.setVisibility(View.VISIBLE); else acquiredSkillRow9.setVisibility(View.GONE);
        if (MainActivity.equipment.acquiredSkills[10]>0) acquiredSkillRow10.setVisibility(View.VISIBLE); else acquiredSkillRow10.setVisibility(View.GONE);
        if (MainActivity.equipment.acquiredSkills[11]>0) acquiredSkillRow11.setVisibility(View.VISIBLE); else acquiredSkillRow11.setVisibility(View.GONE);
        if (MainActivity.equipment.acquiredSkills[12]>0) acquiredSkillRow12.setVisibility(View.VISIBLE); else acquiredSkillRow12.setVisibility(View.GONE);
        if (MainActivity.equipment.acquiredSkills[13]>0) acquiredSkillRow13.setVisibility(View.VISIBLE); else acquiredSkillRow13.setVisibility(View.GONE);
        if (MainActivity.equipment.acquiredSkills[14]>0) acquiredSkillRow14.setVisibility(View.VISIBLE); else acquiredSkillRow14.setVisibility(View.GONE);
        if (MainActivity.equipment.acquiredSkills[15]>0) acquiredSkillRow15.setVisibility(View.VISIBLE); else acquiredSkillRow15.setVisibility(View.GONE);

        // The labels and the enable checks below must pass skillPrice the same flag, false on this
        // view. If they differ, the shown price and the affordability test can disagree.
        skillButtonTier1.setText("$" + String.valueOf(MainActivity.equipment.skillPrice(1,false)));
        skillButtonTier2.setText("$" + String.valueOf(MainActivity.equipment.skillPrice(2,false)));
        epicSkillButton.setText(getText(R.string.skills_15) + String.valueOf(MainActivity.equipment.skillPrice(3,false)));

        // Visibility is reset to VISIBLE first, because the final else may have hidden the button
        // and bonus text on an earlier call.
        extraSlotButton.setVisibility(View.VISIBLE);
        bonusText.setVisibility(View.VISIBLE);
        // With 3 slots the next slot costs 5000 and with 4 slots it costs 15000. Any other slot
        // count hides the purchase entirely. The price is shown even when the button is disabled
        // for lack of money.
        if (MainActivity.career.acquiredSkillSlots==3 && MainActivity.career.money>=5000) {
            extraSlotButton.setTextColor(Color.parseColor("#000000"));
            extraSlotButton.setEnabled(true);
            extraSlotButton.setText("$5000");
            bonusText.setText("  (+1)");
        } else
            if (MainActivity.career.acquiredSkillSlots==3 && MainActivity.career.money<5000) {
                extraSlotButton.setTextColor(Color.parseColor("#969696"));
                extraSlotButton.setEnabled(false);
                extraSlotButton.setText("$5000");
                bonusText.setText("  (+1)");
            } else
                if (MainActivity.career.acquiredSkillSlots==4 && MainActivity.career.money>=15000) {
                    extraSlotButton.setTextColor(Color.parseColor("#000000"));
                    extraSlotButton.setEnabled(true);
                    extraSlotButton.setText("$15000");
                    bonusText.setText("  (+1)");
                } else
                    if (MainActivity.career.acquiredSkillSlots==4 && MainActivity.career.money<15000) {
                        extraSlotButton.setTextColor(Color.parseColor("#969696"));
                        extraSlotButton.setEnabled(false);
                        extraSlotButton.setText("$15000");
                        bonusText.setText("  (+1)");
                    } else {
                        extraSlotButton.setVisibility(View.GONE);
                        bonusText.setVisibility(View.GONE);
                    }

        // Red means slots remain free (used below slots). Black means every slot is taken.
        if (MainActivity.career.acquiredSkillsUsed<MainActivity.career.acquiredSkillSlots) {
            infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));
        } else infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));

        // The button is enabled when the player can afford the price and skillPurchaseBlock is at
        // most 1. A price of exactly 0 swaps the label for skills_17 and disables the button. A
        // negative price passes the outer test and then enables the button, whatever the money or
        // block.
        if ((MainActivity.career.money>=MainActivity.equipment.skillPrice(1,false) && MainActivity.career.skillPurchaseBlock<=1) || MainActivity.equipment.skillPrice(1,false) <=0) {
            if (MainActivity.equipment.skillPrice(1,false)!=0) {
                skillButtonTier1.setTextColor(Color.parseColor("#000000"));
                skillButtonTier1.setEnabled(true);
            } else {
                skillButtonTier1.setText(getString(R.string.skills_17));
                skillButtonTier1.setTextColor(Color.parseColor("#969696"));
                skillButtonTier1.setEnabled(false);
            }
        } else {
            skillButtonTier1.setTextColor(Color.parseColor("#969696"));
            skillButtonTier1.setEnabled(false);
        }

        if ((MainActivity.career.money>=MainActivity.equipment.skillPrice(2,false) && MainActivity.career.skillPurchaseBlock<=1) || MainActivity.equipment.skillPrice(2,false) <=0) {
            if (MainActivity.equipment.skillPrice(2,false)!=0) {
                skillButtonTier2.setTextColor(Color.parseColor("#000000"));
                skillButtonTier2.setEnabled(true);
            } else {
                skillButtonTier2.setText(getString(R.string.skills_17));
                skillButtonTier2.setTextColor(Color.parseColor("#969696"));
                skillButtonTier2.setEnabled(false);
            }
        } else {
            skillButtonTier2.setTextColor(Color.parseColor("#969696"));
            skillButtonTier2.setEnabled(false);
        }

        // The epic skill is checked against popularity, not money. Otherwise it follows the same
        // enable and zero-price rules as the two money tiers.
        if ((MainActivity.career.popularity>=MainActivity.equipment.skillPrice(3,false) && MainActivity.career.skillPurchaseBlock<=1) || MainActivity.equipment.skillPrice(3,false) <=0) {
            if (MainActivity.equipment.skillPrice(3,false)!=0) {
                epicSkillButton.setTextColor(Color.parseColor("#000000"));
                epicSkillButton.setEnabled(true);
            } else {
                epicSkillButton.setText(getString(R.string.skills_17));
                epicSkillButton.setTextColor(Color.parseColor("#969696"));
                epicSkillButton.setEnabled(false);
            }
        } else {
            epicSkillButton.setTextColor(Color.parseColor("#969696"));
            epicSkillButton.setEnabled(false);
        }

    }

    /**
     * Mirror of showAcquiredSkills, driven by availableSkills, availableSkillSlots and
     * availableSkillsUsed.
     */
    public void showAvailableSkills() {

        if (MainActivity.equipment.availableSkills[1]>0) availableSkillRow1.setVisibility(View.VISIBLE); else availableSkillRow1.setVisibility(View.GONE);
        if (MainActivity.equipment.availableSkills[2]>0) availableSkillRow2.setVisibility(View.VISIBLE); else availableSkillRow2.setVisibility(View.GONE);
        if (MainActivity.equipment.availableSkills[3]>0) availableSkillRow3.setVisibility(View.VISIBLE); else availableSkillRow3.setVisibility(View.GONE);
        if (MainActivity.equipment.availableSkills[4]>0) availableSkillRow4.setVisibility(View.VISIBLE); else availableSkillRow4.setVisibility(View.GONE);
        if (MainActivity.equipment.availableSkills[5]>0) availableSkillRow5.setVisibility(View.VISIBLE); else availableSkillRow5.setVisibility(View.GONE);
        if (MainActivity.equipment.availableSkills[6]>0) availableSkillRow6.setVisibility(View.VISIBLE); else availableSkillRow6.setVisibility(View.GONE);
        if (MainActivity.equipment.availableSkills[7]>0) availableSkillRow7.setVisibility(View.VISIBLE); else availableSkillRow7.setVisibility(View.GONE);
        if (MainActivity.equipment.availableSkills[8]>0) availableSkillRow8.setVisibility(View.VISIBLE); else availableSkillRow8.setVisibility(View.GONE);
        if (MainActivity.equipment.availableSkills[9]>0) availableSkillRow9.setVisibility(View.VISIBLE); else availableSkillRow9.setVisibility(View.GONE);
        if (MainActivity.equipment.availableSkills[10]>0) availableSkillRow10.setVisibility(View.VISIBLE); else availableSkillRow10.setVisibility(View.GONE);
        if (MainActivity.equipment.availableSkills[11]>0) availableSkillRow11.setVisibility(View.VISIBLE); else availableSkillRow11.setVisibility(View.GONE);
        if (MainActivity.equipment.availableSkills[12]>0) availableSkillRow12.setVisibility(View.VISIBLE); else availableSkillRow12.setVisibility(View.GONE);
        if (MainActivity.equipment.availableSkills[13]>0) availableSkillRow13.setVisibility(View.VISIBLE); else availableSkillRow13.setVisibility(View.GONE);
        if (MainActivity.equipment.availableSkills[14]>0) availableSkillRow14.setVisibility(View.VISIBLE); else availableSkillRow14.setVisibility(View.GONE);
        if (MainActivity.equipment.availableSkills[15]>0) availableSkillRow15.setVisibility(View.VISIBLE); else availableSkillRow15.setVisibility(View.GONE);

        acquiredSkillRow1.setVisibility(View.GONE);
        acquiredSkillRow2.setVisibility(View.GONE);
        acquiredSkillRow3.setVisibility(View.GONE);
        acquiredSkillRow4.setVisibility(View.GONE);
        acquiredSkillRow5.setVisibility(View.GONE);
        acquiredSkillRow6.setVisibility(View.GONE);
        acquiredSkillRow7.setVisibility(View.GONE);
        acquiredSkillRow8.setVisibility(View.GONE);
        acquiredSkillRow9.setVisibility(View.GONE);
        acquiredSkillRow10.setVisibility(View.GONE);
        acquiredSkillRow11.setVisibility(View.GONE);
        acquiredSkillRow12.setVisibility(View.GONE);
        acquiredSkillRow13.setVisibility(View.GONE);
        acquiredSkillRow14.setVisibility(View.GONE);
        acquiredSkillRow15.setVisibility(View.GONE);

        // This view passes true to skillPrice everywhere. The labels must be set before the
        // zero-price branches, which overwrite them with skills_17.
        skillButtonTier1.setText("$" + String.valueOf(MainActivity.equipment.skillPrice(1,true)));
        skillButtonTier2.setText("$" + String.valueOf(MainActivity.equipment.skillPrice(2,true)));
        epicSkillButton.setText(getText(R.string.skills_15) + String.valueOf(MainActivity.equipment.skillPrice(3,true)));

        extraSlotButton.setVisibility(View.VISIBLE);
        bonusText.setVisibility(View.VISIBLE);
        // These are the same slot prices as the acquired view, but they read availableSkillSlots
        // instead of acquiredSkillSlots.
        if (MainActivity.career.availableSkillSlots==3 && MainActivity.career.money>=5000) {
            extraSlotButton.setTextColor(Color.parseColor("#000000"));
            extraSlotButton.setEnabled(true);
            extraSlotButton.setText("$5000");
            bonusText.setText("  (+1)");
        } else
            if (MainActivity.career.availableSkillSlots==3 && MainActivity.career.money<5000) {
                extraSlotButton.setTextColor(Color.parseColor("#969696"));
                extraSlotButton.setEnabled(false);
                extraSlotButton.setText("$5000");
                bonusText.setText("  (+1)");
            } else
                if (MainActivity.career.availableSkillSlots==4 && MainActivity.career.money>=15000) {
                    extraSlotButton.setTextColor(Color.parseColor("#000000"));
                    extraSlotButton.setEnabled(true);
                    extraSlotButton.setText("$15000");
                    bonusText.setText("  (+1)");
                } else
                    if (MainActivity.career.availableSkillSlots==4 && MainActivity.career.money<15000) {
                        extraSlotButton.setTextColor(Color.parseColor("#969696"));
                        extraSlotButton.setEnabled(false);
                        extraSlotButton.setText("$15000");
                        bonusText.setText("  (+1)");
                    } else {
                        extraSlotButton.setVisibility(View.GONE);
                        bonusText.setVisibility(View.GONE);
                    }

        if (MainActivity.career.availableSkillsUsed<MainActivity.career.availableSkillSlots) {
            infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));
        } else infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));

        if ((MainActivity.career.money>=MainActivity.equipment.skillPrice(1,true) && MainActivity.career.skillPurchaseBlock<=1) || MainActivity.equipment.skillPrice(1,true) <=0) {
            if (MainActivity.equipment.skillPrice(1,true)!=0) {
                skillButtonTier1.setTextColor(Color.parseColor("#000000"));
                skillButtonTier1.setEnabled(true);
            } else {
                skillButtonTier1.setText(getString(R.string.skills_17));
                skillButtonTier1.setTextColor(Color.parseColor("#969696"));
                skillButtonTier1.setEnabled(false);
            }
        } else {
            skillButtonTier1.setTextColor(Color.parseColor("#969696"));
            skillButtonTier1.setEnabled(false);
        }

        if ((MainActivity.career.money>=MainActivity.equipment.skillPrice(2,true) && MainActivity.career.skillPurchaseBlock<=1) || MainActivity.equipment.skillPrice(2,true) <=0) {
            if (MainActivity.equipment.skillPrice(2,true)!=0) {
                skillButtonTier2.setTextColor(Color.parseColor("#000000"));
                skillButtonTier2.setEnabled(true);
            } else {
                skillButtonTier2.setText(getString(R.string.skills_17));
                skillButtonTier2.setTextColor(Color.parseColor("#969696"));
                skillButtonTier2.setEnabled(false);
            }
        } else {
            skillButtonTier2.setTextColor(Color.parseColor("#969696"));
            skillButtonTier2.setEnabled(false);
        }

        if ((MainActivity.career.popularity>=MainActivity.equipment.skillPrice(3,true) && MainActivity.career.skillPurchaseBlock<=1) || MainActivity.equipment.skillPrice(3,true) <=0) {
            if (MainActivity.equipment.skillPrice(3,true)!=0) {
                epicSkillButton.setTextColor(Color.parseColor("#000000"));
                epicSkillButton.setEnabled(true);
            } else {
                epicSkillButton.setText(getString(R.string.skills_17));
                epicSkillButton.setTextColor(Color.parseColor("#969696"));
                epicSkillButton.setEnabled(false);
            }
        } else {
            epicSkillButton.setTextColor(Color.parseColor("#969696"));
            epicSkillButton.setEnabled(false);
        }

    }

    // Back navigation is disabled on this screen
    @Override
    public void onBackPressed() {

    }
}
