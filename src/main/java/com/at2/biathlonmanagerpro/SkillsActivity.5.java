package com.at2.biathlonmanagerpro;

import static com.at2.biathlonmanagerpro.MainActivity.career;
import static com.at2.biathlonmanagerpro.MainActivity.equipment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Random;

/**
 * Skills screen with a skiing tab and a shooting tab. It switches skills on and off within a limit
 * of active slots, rolls new skill levels for money or gold, sells extra slots, and leads on to
 * training. All state lives in the shared career and equipment objects, and almost every change is
 * saved at once, because the screen closes itself whenever it is paused.
 */
public class SkillsActivity extends Activity {

    Button continueButton;
    Button addGoldButton;
    Button skiingTabButton;
    Button shootingTabButton;
    Button commonRollButton;
    Button rareRollButton;
    Button epicRollButton;
    Button extraSlotButton;
    Button helpButton;
    TextView infoAboutSkillsText;
    TextView hintText;
    TextView titleText;
    TextView moneyText;
    TextView goldText;
    TextView skiingHeaderText;
    TextView shootingHeaderText;
    ImageView headerIcon;
    TextView card1TitleText;
    TextView card1LevelText;
    TextView card1BonusText;
    TextView card1CostText;
    TextView card1ChanceText;
    ImageView card1Icon;
    TextView card2TitleText;
    TextView card2LevelText;
    TextView card2BonusText;
    TextView card2CostText;
    TextView card2ChanceText;
    ImageView card2Icon;
    TextView card3TitleText;
    TextView card3LevelText;
    TextView card3BonusText;
    TextView card3CostText;
    TextView card3ChanceText;
    ImageView card3Icon;
    TextView card4TitleText;
    TextView card4LevelText;
    TextView card4BonusText;
    TextView card4CostText;
    ImageView card4Icon;
    TextView card5TitleText;
    TextView card5LevelText;
    TextView card5BonusText;
    TextView card5CostText;
    TextView card5ChanceText;
    ImageView card5Icon;
    TextView card6TitleText;
    TextView card6LevelText;
    TextView card6BonusText;
    TextView card6CostText;
    TextView commonRollCostText;
    TextView rareRollCostText;
    TextView epicRollCostText;
    TextView slotUpgradeCostText;
    TextView skiingSlotsText;
    ImageView slotsIcon;
    TextView shootingSlotsText;
    TextView commonChanceText;
    TextView rareChanceText;
    TextView epicChanceText;
    LinearLayout skiingSkill1Layout;
    LinearLayout skiingSkill2Layout;
    LinearLayout skiingSkill3Layout;
    LinearLayout skiingSkill4Layout;
    LinearLayout skiingSkill5Layout;
    LinearLayout skiingSkill6Layout;
    LinearLayout skiingSkill7Layout;
    LinearLayout skiingSkill8Layout;
    LinearLayout skiingSkill9Layout;
    LinearLayout skiingSkill10Layout;
    LinearLayout skiingSkill11Layout;
    LinearLayout skiingSkill12Layout;
    LinearLayout skiingSkill13Layout;
    LinearLayout skiingSkill14Layout;
    LinearLayout skiingSkill15Layout;
    LinearLayout shootingSkill1Layout;
    LinearLayout shootingSkill2Layout;
    LinearLayout shootingSkill3Layout;
    LinearLayout shootingSkill4Layout;
    LinearLayout shootingSkill5Layout;
    LinearLayout shootingSkill6Layout;
    LinearLayout shootingSkill7Layout;
    LinearLayout shootingSkill8Layout;
    LinearLayout shootingSkill9Layout;
    LinearLayout shootingSkill10Layout;
    LinearLayout shootingSkill11Layout;
    LinearLayout shootingSkill12Layout;
    LinearLayout shootingSkill13Layout;
    LinearLayout shootingSkill14Layout;
    LinearLayout shootingSkill15Layout;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_skills);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Kept as it stands, before any view work that depends on it.
        new o1.b_2.a_2().b(true).a(this, "YOUR_ANALYTICS_API_KEY");

        // Marks this screen as the current one in the shared career state before any handler can
        // run.
        career.currentScreen = 1;

        skiingTabButton = (Button) findViewById(R.id.skiing_switch);
        shootingTabButton = (Button) findViewById(R.id.shooting_switch);
        infoAboutSkillsText = (TextView) findViewById(R.id.info_about_skills_string);

        // hintText, the buttons and the skill layouts used below are never looked up in this
        // method, so they must already be bound when the tab setup runs. Keep this call ahead of
        // the first use of those fields.
        refreshAll();

        // The open tab is taken from equipment.skiingMode, which lives in shared state, so the
        // screen reopens on the last tab used. The disabled tab button is always the tab being
        // shown.
        if (equipment.skiingMode)
        {
            showAvailableSkills();
            skiingTabButton.setBackgroundResource(R.drawable.plate_for_gold);
            shootingTabButton.setBackgroundResource(R.drawable.button1);
            skiingTabButton.setEnabled(false);
            shootingTabButton.setEnabled(true);
            hintText.setText(getString(R.string.skills_10));
            // The active count is rebuilt from the per-skill flags, not taken from the stored
            // counter, so the header starts out matching the flags even if the counter had
            // drifted.
            career.activeSkiingSkills = equipment.countActiveSkills(true);
            infoAboutSkillsText.setText(getString(R.string.skills_4) + career.activeSkiingSkills + "/" + career.maxSkiingSkills);
        }
        else
        {
            showAcquiredSkills();
            skiingTabButton.setBackgroundResource(R.drawable.button1);
            skiingTabButton.setEnabled(true);
            shootingTabButton.setBackgroundResource(R.drawable.plate_for_gold);
            shootingTabButton.setEnabled(false);
            // Same recount as on the skiing side, so the shooting header starts from the flags as
            // well.
            career.activeShootingSkills = equipment.countActiveSkills(false);
            infoAboutSkillsText.setText(getString(R.string.skills_5) + career.activeShootingSkills + "/" + career.maxShootingSkills);
            hintText.setText(getString(R.string.skills_11));
        }

        addGoldButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shop replaces this screen, because finish() drops it from the back stack.
                // Coming back means starting it again, and onCreate then rebuilds everything from
                // shared state.
                Intent shopActivity = new Intent(getApplicationContext(), BuyActivity.class);
                startActivity(shopActivity);
                finish();
            }
        });

        // Rules kept by all thirty toggle handlers: switching a skill off is always allowed and
        // frees a slot. Switching one on needs activeShootingSkills < maxShootingSkills; at the
        // limit a dialog is shown and nothing changes. The counter is moved by one here instead of
        // being recounted, so it must match the flags on entry; tab switches and Continue recount
        // it to keep that true.
        shootingSkill1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active shooting skills
                if(career.shootingSkill1Active)
                {
                    career.activeShootingSkills = career.activeShootingSkills - 1;
                    career.shootingSkill1Active = false;
                }
                else if(!career.shootingSkill1Active && career.activeShootingSkills<career.maxShootingSkills)
                {
                    career.activeShootingSkills = career.activeShootingSkills + 1;
                    career.shootingSkill1Active = true;
                }
                else if(!career.shootingSkill1Active && career.activeShootingSkills>=career.maxShootingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.shootingSkill1Active)
                {
                    showDeactivateDialog();
                }

                // The header is rewritten after every toggle. It is coloured while at least one
                // slot is still free and turns black once every slot is filled. With max 4, for
                // example, 3/4 is coloured and 4/4 is black.
                infoAboutSkillsText.setText(getString(R.string.skills_5) + career.activeShootingSkills + "/" + career.maxShootingSkills);
                if(career.activeShootingSkills < career.maxShootingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                // Redraw first, then save right away. Nothing else stores the toggle, because
                // onPause closes the screen.
                refreshAll();
                saveGame();
            }
        });
        shootingSkill2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active shooting skills
                if(career.shootingSkill2Active)
                {
                    career.activeShootingSkills = career.activeShootingSkills - 1;
                    career.shootingSkill2Active = false;
                }
                else if(!career.shootingSkill2Active && career.activeShootingSkills<career.maxShootingSkills)
                {
                    career.activeShootingSkills = career.activeShootingSkills + 1;
                    career.shootingSkill2Active = true;
                }
                else if(!career.shootingSkill2Active && career.activeShootingSkills>=career.maxShootingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.shootingSkill2Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_5) + career.activeShootingSkills + "/" + career.maxShootingSkills);
                if(career.activeShootingSkills < career.maxShootingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });
        shootingSkill3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active shooting skills
                if(career.shootingSkill3Active)
                {
                    career.activeShootingSkills = career.activeShootingSkills - 1;
                    career.shootingSkill3Active = false;
                }
                else if(!career.shootingSkill3Active && career.activeShootingSkills<career.maxShootingSkills)
                {
                    career.activeShootingSkills = career.activeShootingSkills + 1;
                    career.shootingSkill3Active = true;
                }
                else if(!career.shootingSkill3Active && career.activeShootingSkills>=career.maxShootingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.shootingSkill3Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_5) + career.activeShootingSkills + "/" + career.maxShootingSkills);
                if(career.activeShootingSkills < career.maxShootingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });
        shootingSkill4Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active shooting skills
                if(career.shootingSkill4Active)
                {
                    career.activeShootingSkills = career.activeShootingSkills - 1;
                    career.shootingSkill4Active = false;
                }
                else if(!career.shootingSkill4Active && career.activeShootingSkills<career.maxShootingSkills)
                {
                    career.activeShootingSkills = career.activeShootingSkills + 1;
                    career.shootingSkill4Active = true;
                }
                else if(!career.shootingSkill4Active && career.activeShootingSkills>=career.maxShootingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.shootingSkill4Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_5) + career.activeShootingSkills + "/" + career.maxShootingSkills);
                if(career.activeShootingSkills < career.maxShootingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });
        shootingSkill5Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active shooting skills
                if(career.shootingSkill5Active)
                {
                    career.activeShootingSkills = career.activeShootingSkills - 1;
                    career.shootingSkill5Active = false;
                }
                else if(!career.shootingSkill5Active && career.activeShootingSkills<career.maxShootingSkills)
                {
                    career.activeShootingSkills = career.activeShootingSkills + 1;
                    career.shootingSkill5Active = true;
                }
                else if(!career.shootingSkill5Active && career.activeShootingSkills>=career.maxShootingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.shootingSkill5Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_5) + career.activeShootingSkills + "/" + career.maxShootingSkills);
                if(career.activeShootingSkills < career.maxShootingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });
        shootingSkill6Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active shooting skills
                if(career.shootingSkill6Active)
                {
                    career.activeShootingSkills = career.activeShootingSkills - 1;
                    career.shootingSkill6Active = false;
                }
                else if(!career.shootingSkill6Active && career.activeShootingSkills<career.maxShootingSkills)
                {
                    career.activeShootingSkills = career.activeShootingSkills + 1;
                    career.shootingSkill6Active = true;
                }
                else if(!career.shootingSkill6Active && career.activeShootingSkills>=career.maxShootingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.shootingSkill6Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_5) + career.activeShootingSkills + "/" + career.maxShootingSkills);
                if(career.activeShootingSkills < career.maxShootingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });
        shootingSkill7Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active shooting skills
                if(career.shootingSkill7Active)
                {
                    career.activeShootingSkills = career.activeShootingSkills - 1;
                    career.shootingSkill7Active = false;
                }
                else if(!career.shootingSkill7Active && career.activeShootingSkills<career.maxShootingSkills)
                {
                    career.activeShootingSkills = career.activeShootingSkills + 1;
                    career.shootingSkill7Active = true;
                }
                else if(!career.shootingSkill7Active && career.activeShootingSkills>=career.maxShootingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.shootingSkill7Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_5) + career.activeShootingSkills + "/" + career.maxShootingSkills);
                if(career.activeShootingSkills < career.maxShootingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });
        shootingSkill8Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active shooting skills
                if(career.shootingSkill8Active)
                {
                    career.activeShootingSkills = career.activeShootingSkills - 1;
                    career.shootingSkill8Active = false;
                }
                else if(!career.shootingSkill8Active && career.activeShootingSkills<career.maxShootingSkills)
                {
                    career.activeShootingSkills = career.activeShootingSkills + 1;
                    career.shootingSkill8Active = true;
                }
                else if(!career.shootingSkill8Active && career.activeShootingSkills>=career.maxShootingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.shootingSkill8Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_5) + career.activeShootingSkills + "/" + career.maxShootingSkills);
                if(career.activeShootingSkills < career.maxShootingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });
        shootingSkill9Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active shooting skills
                if(career.shootingSkill9Active)
                {
                    career.activeShootingSkills = career.activeShootingSkills - 1;
                    career.shootingSkill9Active = false;
                }
                else if(!career.shootingSkill9Active && career.activeShootingSkills<career.maxShootingSkills)
                {
                    career.activeShootingSkills = career.activeShootingSkills + 1;
                    career.shootingSkill9Active = true;
                }
                else if(!career.shootingSkill9Active && career.activeShootingSkills>=career.maxShootingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.shootingSkill9Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_5) + career.activeShootingSkills + "/" + career.maxShootingSkills);
                if(career.activeShootingSkills < career.maxShootingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });
        shootingSkill10Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active shooting skills
                if(career.shootingSkill10Active)
                {
                    career.activeShootingSkills = career.activeShootingSkills - 1;
                    career.shootingSkill10Active = false;
                }
                else if(!career.shootingSkill10Active && career.activeShootingSkills<career.maxShootingSkills)
                {
                    career.activeShootingSkills = career.activeShootingSkills + 1;
                    career.shootingSkill10Active = true;
                }
                else if(!career.shootingSkill10Active && career.activeShootingSkills>=career.maxShootingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.shootingSkill10Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_5) + career.activeShootingSkills + "/" + career.maxShootingSkills);
                if(career.activeShootingSkills < career.maxShootingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });
        shootingSkill11Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active shooting skills
                if(career.shootingSkill11Active)
                {
                    career.activeShootingSkills = career.activeShootingSkills - 1;
                    career.shootingSkill11Active = false;
                }
                else if(!career.shootingSkill11Active && career.activeShootingSkills<career.maxShootingSkills)
                {
                    career.activeShootingSkills = career.activeShootingSkills + 1;
                    career.shootingSkill11Active = true;
                }
                else if(!career.shootingSkill11Active && career.activeShootingSkills>=career.maxShootingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.shootingSkill11Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_5) + career.activeShootingSkills + "/" + career.maxShootingSkills);
                if(career.activeShootingSkills < career.maxShootingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });
        shootingSkill12Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active shooting skills
                if(career.shootingSkill12Active)
                {
                    career.activeShootingSkills = career.activeShootingSkills - 1;
                    career.shootingSkill12Active = false;
                }
                else if(!career.shootingSkill12Active && career.activeShootingSkills<career.maxShootingSkills)
                {
                    career.activeShootingSkills = career.activeShootingSkills + 1;
                    career.shootingSkill12Active = true;
                }
                else if(!career.shootingSkill12Active && career.activeShootingSkills>=career.maxShootingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.shootingSkill12Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_5) + career.activeShootingSkills + "/" + career.maxShootingSkills);
                if(career.activeShootingSkills < career.maxShootingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });
        shootingSkill13Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active shooting skills
                if(career.shootingSkill13Active)
                {
                    career.activeShootingSkills = career.activeShootingSkills - 1;
                    career.shootingSkill13Active = false;
                }
                else if(!career.shootingSkill13Active && career.activeShootingSkills<career.maxShootingSkills)
                {
                    career.activeShootingSkills = career.activeShootingSkills + 1;
                    career.shootingSkill13Active = true;
                }
                else if(!career.shootingSkill13Active && career.activeShootingSkills>=career.maxShootingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.shootingSkill13Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_5) + career.activeShootingSkills + "/" + career.maxShootingSkills);
                if(career.activeShootingSkills < career.maxShootingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });
        shootingSkill14Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active shooting skills
                if(career.shootingSkill14Active)
                {
                    career.activeShootingSkills = career.activeShootingSkills - 1;
                    career.shootingSkill14Active = false;
                }
                else if(!career.shootingSkill14Active && career.activeShootingSkills<career.maxShootingSkills)
                {
                    career.activeShootingSkills = career.activeShootingSkills + 1;
                    career.shootingSkill14Active = true;
                }
                else if(!career.shootingSkill14Active && career.activeShootingSkills>=career.maxShootingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.shootingSkill14Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_5) + career.activeShootingSkills + "/" + career.maxShootingSkills);
                if(career.activeShootingSkills < career.maxShootingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });
        shootingSkill15Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active shooting skills
                if(career.shootingSkill15Active)
                {
                    career.activeShootingSkills = career.activeShootingSkills - 1;
                    career.shootingSkill15Active = false;
                }
                else if(!career.shootingSkill15Active && career.activeShootingSkills<career.maxShootingSkills)
                {
                    career.activeShootingSkills = career.activeShootingSkills + 1;
                    career.shootingSkill15Active = true;
                }
                else if(!career.shootingSkill15Active && career.activeShootingSkills>=career.maxShootingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.shootingSkill15Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_5) + career.activeShootingSkills + "/" + career.maxShootingSkills);
                if(career.activeShootingSkills < career.maxShootingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });

        // The skiing handlers follow the same rules as the shooting ones, using activeSkiingSkills
        // and maxSkiingSkills. Deactivation is always allowed, and activation is allowed only
        // below the limit.
        skiingSkill1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active skiing skills
                if(career.skiingSkill1Active)
                {
                    career.activeSkiingSkills = career.activeSkiingSkills - 1;
                    career.skiingSkill1Active = false;
                }
                else if(!career.skiingSkill1Active && career.activeSkiingSkills<career.maxSkiingSkills)
                {
                    career.activeSkiingSkills = career.activeSkiingSkills + 1;
                    career.skiingSkill1Active = true;
                }
                else if(!career.skiingSkill1Active && career.activeSkiingSkills>=career.maxSkiingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.skiingSkill1Active)
                {
                    showDeactivateDialog();
                }

                // Same header rule on the skiing side: coloured while a slot is free, black when
                // the count has reached the maximum.
                infoAboutSkillsText.setText(getString(R.string.skills_4) + career.activeSkiingSkills + "/" + career.maxSkiingSkills);
                if(career.activeSkiingSkills < career.maxSkiingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                // Redraw then save, as with the shooting toggles, so the change survives the
                // screen closing on pause.
                refreshAll();
                saveGame();
            }
        });

        skiingSkill2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active skiing skills
                if(career.skiingSkill2Active)
                {
                    career.activeSkiingSkills = career.activeSkiingSkills - 1;
                    career.skiingSkill2Active = false;
                }
                else if(!career.skiingSkill2Active && career.activeSkiingSkills<career.maxSkiingSkills)
                {
                    career.activeSkiingSkills = career.activeSkiingSkills + 1;
                    career.skiingSkill2Active = true;
                }
                else if(!career.skiingSkill2Active && career.activeSkiingSkills>=career.maxSkiingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.skiingSkill2Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_4) + career.activeSkiingSkills + "/" + career.maxSkiingSkills);
                if(career.activeSkiingSkills < career.maxSkiingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });

        skiingSkill3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active skiing skills
                if(career.skiingSkill3Active)
                {
                    career.activeSkiingSkills = career.activeSkiingSkills - 1;
                    career.skiingSkill3Active = false;
                }
                else if(!career.skiingSkill3Active && career.activeSkiingSkills<career.maxSkiingSkills)
                {
                    career.activeSkiingSkills = career.activeSkiingSkills + 1;
                    career.skiingSkill3Active = true;
                }
                else if(!career.skiingSkill3Active && career.activeSkiingSkills>=career.maxSkiingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.skiingSkill3Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_4) + career.activeSkiingSkills + "/" + career.maxSkiingSkills);
                if(career.activeSkiingSkills < career.maxSkiingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });

        skiingSkill4Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active skiing skills
                if(career.skiingSkill4Active)
                {
                    career.activeSkiingSkills = career.activeSkiingSkills - 1;
                    career.skiingSkill4Active = false;
                }
                else if(!career.skiingSkill4Active && career.activeSkiingSkills<career.maxSkiingSkills)
                {
                    career.activeSkiingSkills = career.activeSkiingSkills + 1;
                    career.skiingSkill4Active = true;
                }
                else if(!career.skiingSkill4Active && career.activeSkiingSkills>=career.maxSkiingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.skiingSkill4Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_4) + career.activeSkiingSkills + "/" + career.maxSkiingSkills);
                if(career.activeSkiingSkills < career.maxSkiingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });

        skiingSkill5Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active skiing skills
                if(career.skiingSkill5Active)
                {
                    career.activeSkiingSkills = career.activeSkiingSkills - 1;
                    career.skiingSkill5Active = false;
                }
                else if(!career.skiingSkill5Active && career.activeSkiingSkills<career.maxSkiingSkills)
                {
                    career.activeSkiingSkills = career.activeSkiingSkills + 1;
                    career.skiingSkill5Active = true;
                }
                else if(!career.skiingSkill5Active && career.activeSkiingSkills>=career.maxSkiingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.skiingSkill5Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_4) + career.activeSkiingSkills + "/" + career.maxSkiingSkills);
                if(career.activeSkiingSkills < career.maxSkiingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });

        skiingSkill6Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active skiing skills
                if(career.skiingSkill6Active)
                {
                    career.activeSkiingSkills = career.activeSkiingSkills - 1;
                    career.skiingSkill6Active = false;
                }
                else if(!career.skiingSkill6Active && career.activeSkiingSkills<career.maxSkiingSkills)
                {
                    career.activeSkiingSkills = career.activeSkiingSkills + 1;
                    career.skiingSkill6Active = true;
                }
                else if(!career.skiingSkill6Active && career.activeSkiingSkills>=career.maxSkiingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.skiingSkill6Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_4) + career.activeSkiingSkills + "/" + career.maxSkiingSkills);
                if(career.activeSkiingSkills < career.maxSkiingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });

        skiingSkill7Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active skiing skills
                if(career.skiingSkill7Active)
                {
                    career.activeSkiingSkills = career.activeSkiingSkills - 1;
                    career.skiingSkill7Active = false;
                }
                else if(!career.skiingSkill7Active && career.activeSkiingSkills<career.maxSkiingSkills)
                {
                    career.activeSkiingSkills = career.activeSkiingSkills + 1;
                    career.skiingSkill7Active = true;
                }
                else if(!career.skiingSkill7Active && career.activeSkiingSkills>=career.maxSkiingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.skiingSkill7Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_4) + career.activeSkiingSkills + "/" + career.maxSkiingSkills);
                if(career.activeSkiingSkills < career.maxSkiingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });

        skiingSkill8Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active skiing skills
                if(career.skiingSkill8Active)
                {
                    career.activeSkiingSkills = career.activeSkiingSkills - 1;
                    career.skiingSkill8Active = false;
                }
                else if(!career.skiingSkill8Active && career.activeSkiingSkills<career.maxSkiingSkills)
                {
                    career.activeSkiingSkills = career.activeSkiingSkills + 1;
                    career.skiingSkill8Active = true;
                }
                else if(!career.skiingSkill8Active && career.activeSkiingSkills>=career.maxSkiingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.skiingSkill8Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_4) + career.activeSkiingSkills + "/" + career.maxSkiingSkills);
                if(career.activeSkiingSkills < career.maxSkiingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });

        skiingSkill9Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active skiing skills
                if(career.skiingSkill9Active)
                {
                    career.activeSkiingSkills = career.activeSkiingSkills - 1;
                    career.skiingSkill9Active = false;
                }
                else if(!career.skiingSkill9Active && career.activeSkiingSkills<career.maxSkiingSkills)
                {
                    career.activeSkiingSkills = career.activeSkiingSkills + 1;
                    career.skiingSkill9Active = true;
                }
                else if(!career.skiingSkill9Active && career.activeSkiingSkills>=career.maxSkiingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.skiingSkill9Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_4) + career.activeSkiingSkills + "/" + career.maxSkiingSkills);
                if(career.activeSkiingSkills < career.maxSkiingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });

        skiingSkill10Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active skiing skills
                if(career.skiingSkill10Active)
                {
                    career.activeSkiingSkills = career.activeSkiingSkills - 1;
                    career.skiingSkill10Active = false;
                }
                else if(!career.skiingSkill10Active && career.activeSkiingSkills<career.maxSkiingSkills)
                {
                    career.activeSkiingSkills = career.activeSkiingSkills + 1;
                    career.skiingSkill10Active = true;
                }
                else if(!career.skiingSkill10Active && career.activeSkiingSkills>=career.maxSkiingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.skiingSkill10Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_4) + career.activeSkiingSkills + "/" + career.maxSkiingSkills);
                if(career.activeSkiingSkills < career.maxSkiingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });

        skiingSkill11Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active skiing skills
                if(career.skiingSkill11Active)
                {
                    career.activeSkiingSkills = career.activeSkiingSkills - 1;
                    career.skiingSkill11Active = false;
                }
                else if(!career.skiingSkill11Active && career.activeSkiingSkills<career.maxSkiingSkills)
                {
                    career.activeSkiingSkills = career.activeSkiingSkills + 1;
                    career.skiingSkill11Active = true;
                }
                else if(!career.skiingSkill11Active && career.activeSkiingSkills>=career.maxSkiingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.skiingSkill11Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_4) + career.activeSkiingSkills + "/" + career.maxSkiingSkills);
                if(career.activeSkiingSkills < career.maxSkiingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });

        skiingSkill12Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active skiing skills
                if(career.skiingSkill12Active)
                {
                    career.activeSkiingSkills = career.activeSkiingSkills - 1;
                    career.skiingSkill12Active = false;
                }
                else if(!career.skiingSkill12Active && career.activeSkiingSkills<career.maxSkiingSkills)
                {
                    career.activeSkiingSkills = career.activeSkiingSkills + 1;
                    career.skiingSkill12Active = true;
                }
                else if(!career.skiingSkill12Active && career.activeSkiingSkills>=career.maxSkiingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.skiingSkill12Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_4) + career.activeSkiingSkills + "/" + career.maxSkiingSkills);
                if(career.activeSkiingSkills < career.maxSkiingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });

        skiingSkill13Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active skiing skills
                if(career.skiingSkill13Active)
                {
                    career.activeSkiingSkills = career.activeSkiingSkills - 1;
                    career.skiingSkill13Active = false;
                }
                else if(!career.skiingSkill13Active && career.activeSkiingSkills<career.maxSkiingSkills)
                {
                    career.activeSkiingSkills = career.activeSkiingSkills + 1;
                    career.skiingSkill13Active = true;
                }
                else if(!career.skiingSkill13Active && career.activeSkiingSkills>=career.maxSkiingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.skiingSkill13Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_4) + career.activeSkiingSkills + "/" + career.maxSkiingSkills);
                if(career.activeSkiingSkills < career.maxSkiingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });

        skiingSkill14Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active skiing skills
                if(career.skiingSkill14Active)
                {
                    career.activeSkiingSkills = career.activeSkiingSkills - 1;
                    career.skiingSkill14Active = false;
                }
                else if(!career.skiingSkill14Active && career.activeSkiingSkills<career.maxSkiingSkills)
                {
                    career.activeSkiingSkills = career.activeSkiingSkills + 1;
                    career.skiingSkill14Active = true;
                }
                else if(!career.skiingSkill14Active && career.activeSkiingSkills>=career.maxSkiingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.skiingSkill14Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_4) + career.activeSkiingSkills + "/" + career.maxSkiingSkills);
                if(career.activeSkiingSkills < career.maxSkiingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });

        skiingSkill15Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the skill, within the limit of active skiing skills
                if(career.skiingSkill15Active)
                {
                    career.activeSkiingSkills = career.activeSkiingSkills - 1;
                    career.skiingSkill15Active = false;
                }
                else if(!career.skiingSkill15Active && career.activeSkiingSkills<career.maxSkiingSkills)
                {
                    career.activeSkiingSkills = career.activeSkiingSkills + 1;
                    career.skiingSkill15Active = true;
                }
                else if(!career.skiingSkill15Active && career.activeSkiingSkills>=career.maxSkiingSkills)
                {
                    showDeactivateDialog();
                }
                else if(career.skiingSkill15Active)
                {
                    showDeactivateDialog();
                }

                infoAboutSkillsText.setText(getString(R.string.skills_4) + career.activeSkiingSkills + "/" + career.maxSkiingSkills);
                if(career.activeSkiingSkills < career.maxSkiingSkills){ infoAboutSkillsText.setTextColor(Color.parseColor("#b50000"));}
                else {infoAboutSkillsText.setTextColor(Color.parseColor("#000000"));}

                refreshAll();
                saveGame();
            }
        });

        // Common roll. It is paid in money at tier 1 of skillCost and gives a common skill, or a
        // rare one with the leftover chance.
        commonRollButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int lowroll;
                int highroll;
                int roll;

                // A new Random on each click. The rarity draw and the skill draw both come from
                // it, one after the other.
                Random random = new Random();
                // nextDouble() lies in [0, 1). With commonChance 0.8, about 80% of rolls are
                // common and the rest rare. A chance of 1.0 always gives common, and 0.0 gives
                // common only on an exact 0.0 draw.
                double epicroll = random.nextDouble();

                // Pick the rarity first, then a skill number within that rarity's range
                if(equipment.skiingMode == true)
                {
                    // Skill numbers are 1-based and grouped by rarity: commons first, then rares,
                    // then epics. With 7 commons and 5 rares, a common roll draws from 1..7 and a
                    // rare roll from 8..12.
                    if(epicroll <= equipment.commonChance){
                        lowroll = 1;
                        highroll = equipment.skiingCommonCount;
                        // The rarity is kept on the shared equipment object next to lastSkill, and
                        // the block below reads it to pick the fallback list.
                        equipment.rollRarity = 1;
                    }
                    else {
                        lowroll = equipment.skiingCommonCount + 1;
                        highroll = equipment.skiingCommonCount + equipment.skiingRareCount;
                        equipment.rollRarity = 2;
                    }
                }
                else {
                    if(epicroll <= equipment.commonChance){
                        lowroll = 1;
                        highroll = equipment.shootingCommonCount;
                        equipment.rollRarity = 1;
                    }
                    else {
                        lowroll = equipment.shootingCommonCount + 1;
                        highroll = equipment.shootingCommonCount + equipment.shootingRareCount;
                        equipment.rollRarity = 2;
                    }
                }
                // nextInt(n) returns 0..n-1, so adding lowroll gives lowroll..highroll inclusive.
                // For the rare range 8..12 that is nextInt(5) + 8. A rarity with a count of zero
                // makes n zero, and nextInt then throws IllegalArgumentException.
                roll = random.nextInt(highroll - lowroll + 1) + lowroll;
                // Set here to the raw draw. It is overwritten with the final skill number only
                // when a purchase goes through.
                equipment.lastSkill = roll;

                // A maxed-out skill is replaced by the first one of the same rarity that can still grow
                if(equipment.rollRarity == 1 && equipment.skiingMode)
                {
                    o1.b_2.c("Common skiing skill");
                    // Skill levels are indexed directly by skill number, so index 0 is never used
                    // by a roll, and each level array needs length of at least the highest skill
                    // number plus one.
                    if(equipment.skiingSkillLevels[roll] < equipment.maxSkillLevel) {
                        roll = roll;
                    } else if(equipment.skiingSkillLevels[5] < equipment.maxSkillLevel) {
                        roll = 5;
                    } else if(equipment.skiingSkillLevels[6] < equipment.maxSkillLevel) {
                        roll = 6;
                    } else if(equipment.skiingSkillLevels[7] < equipment.maxSkillLevel) {
                        roll = 7;
                    } else if(equipment.skiingSkillLevels[4] < equipment.maxSkillLevel) {
                        roll = 4;
                    } else if(equipment.skiingSkillLevels[3] < equipment.maxSkillLevel) {
                        roll = 3;
                    } else if(equipment.skiingSkillLevels[2] < equipment.maxSkillLevel) {
                        roll = 2; }
                    else {roll = 1;}
                }
                else if(equipment.rollRarity == 2 && equipment.skiingMode) {
                    o1.b_2.c("Rare skiing skill (LUCK)");
                    if(equipment.skiingSkillLevels[roll] < equipment.maxSkillLevel) {
                        roll = roll;
                    } else if(equipment.skiingSkillLevels[11] < equipment.maxSkillLevel) {
                        roll = 11;
                    } else if(equipment.skiingSkillLevels[10] < equipment.maxSkillLevel) {
                        roll = 10;
                    } else if(equipment.skiingSkillLevels[12] < equipment.maxSkillLevel) {
                        roll = 12;
                    } else if(equipment.skiingSkillLevels[9] < equipment.maxSkillLevel) {
                        roll = 9;
                    } else {roll = 8;}
                }
                else if(equipment.rollRarity == 1 && !equipment.skiingMode) {
                    o1.b_2.c("Common shooting skill");
                    if(equipment.shootingSkillLevels[roll] < equipment.maxSkillLevel) {
                        roll = roll;
                    } else if(equipment.shootingSkillLevels[5] < equipment.maxSkillLevel) {
                        roll = 5;
                    } else if(equipment.shootingSkillLevels[6] < equipment.maxSkillLevel) {
                        roll = 6;
                    } else if(equipment.shootingSkillLevels[7] < equipment.maxSkillLevel) {
                        roll = 7;
                    } else if(equipment.shootingSkillLevels[4] < equipment.maxSkillLevel) {
                        roll = 4;
                    } else if(equipment.shootingSkillLevels[3] < equipment.maxSkillLevel) {
                        roll = 3;
                    } else if(equipment.shootingSkillLevels[2] < equipment.maxSkillLevel) {
                        roll = 2; }
                    else {roll = 1;}
                }
                else if(equipment.rollRarity == 2 && !equipment.skiingMode) {
                    o1.b_2.c("Rare shooting skill (LUCK)");
                    if(equipment.shootingSkillLevels[roll] < equipment.maxSkillLevel) {
                        roll = roll;
                    } else if(equipment.shootingSkillLevels[11] < equipment.maxSkillLevel) {
                        roll = 11;
                    } else if(equipment.shootingSkillLevels[10] < equipment.maxSkillLevel) {
                        roll = 10;
                    } else if(equipment.shootingSkillLevels[12] < equipment.maxSkillLevel) {
                        roll = 12;
                    } else if(equipment.shootingSkillLevels[9] < equipment.maxSkillLevel) {
                        roll = 9;
                    } else {roll = 8;}
                }

                // A purchase needs four things at once: the chosen skill below maxSkillLevel,
                // gameMode 1, enough money for tier 1, and the matching tab. The skiing level
                // array is indexed before skiingMode is checked, so roll must also be a valid
                // index into skiingSkillLevels while on the shooting tab, and the same holds the
                // other way round for the second branch.
                if (equipment.skiingSkillLevels[roll] < equipment.maxSkillLevel && career.gameMode == 1 && career.money>=equipment.skillCost(1, true) && equipment.skiingMode) {
                    // skillCost is called once to check and again to charge, so it has to return
                    // the same value both times within one click.
                    career.money -= equipment.skillCost(1, true);
                    equipment.skiingSkillLevels[roll]++;
                    // Flags that a skiing skill was gained, before the results screen is opened.
                    career.skiingSkillGained = true;
                    // Now holds the skill actually upgraded, which can differ from the raw draw
                    // once a fallback has been applied.
                    equipment.lastSkill = roll;
                    // Saved before leaving, because the results screen replaces this one.
                    saveGame();
                    Intent AddSkillResult = new Intent(getApplicationContext(), SkillsResultsActivity.class);
                    startActivity(AddSkillResult);
                    // finish() does not return from the handler, so the refresh and save at the
                    // end of the method still run after a purchase.
                    finish();
                } else if (
                        equipment.shootingSkillLevels[roll] < equipment.maxSkillLevel && career.gameMode == 1 && career.money>=equipment.skillCost(1, false) && !equipment.skiingMode) {
                    career.money -= equipment.skillCost(1, false);
                    equipment.shootingSkillLevels[roll]++;
                    career.shootingSkillGained = true;
                    equipment.lastSkill = roll;
                    saveGame();
                    Intent AddSkillResult = new Intent(getApplicationContext(), SkillsResultsActivity.class);
                    startActivity(AddSkillResult);
                    finish();
                }

                // Reached on every click, whether or not a purchase happened. When the roll is
                // refused for lack of money, a maxed skill or another game mode, the screen
                // redraws and saves with no change to money or levels.
                refreshAll();
                saveGame();
            }
        });

        // Rare roll. It is paid in money at tier 2 and gives a rare skill, or an epic one with the
        // leftover chance.
        rareRollButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int lowroll;
                int highroll;
                int roll;

                Random random = new Random();
                double epicroll = random.nextDouble();

                // Pick the rarity first, then a skill number within that rarity's range
                if(equipment.skiingMode == true)
                {
                    // At or below rareChance gives the rare range; anything else gives the epic
                    // range. With counts 7, 5 and 3, rare is 8..12 and epic is 13..15, so the epic
                    // draw is nextInt(3) + 13.
                    if(epicroll <= equipment.rareChance){
                        lowroll = equipment.skiingCommonCount + 1;
                        highroll = equipment.skiingCommonCount + equipment.skiingRareCount;
                        equipment.rollRarity = 2;
                    }
                    else {
                        lowroll = equipment.skiingCommonCount + equipment.skiingRareCount + 1;
                        highroll = equipment.skiingCommonCount + equipment.skiingRareCount + equipment.skiingEpicCount;
                        equipment.rollRarity = 3;
                    }
                }
                else {
                    if(epicroll <= equipment.rareChance){
                        lowroll = equipment.shootingCommonCount + 1;
                        highroll = equipment.shootingCommonCount + equipment.shootingRareCount;
                        equipment.rollRarity = 2;
                    }
                    else {
                        lowroll = equipment.shootingCommonCount + equipment.shootingRareCount + 1;
                        highroll = equipment.shootingCommonCount + equipment.shootingRareCount + equipment.shootingEpicCount;
                        equipment.rollRarity = 3;
                    }
                }
                roll = random.nextInt(highroll - lowroll + 1) + lowroll;
                equipment.lastSkill = roll;

                // A maxed-out skill is replaced by the first one of the same rarity that can still grow
                if(equipment.rollRarity == 2 && equipment.skiingMode) {
                    o1.b_2.c("Rare skiing skill");
                    if(equipment.skiingSkillLevels[roll] < equipment.maxSkillLevel) {
                        roll = roll;
                    }
                    else if(equipment.skiingSkillLevels[11] < equipment.maxSkillLevel) {
                        roll = 11;
                    } else if(equipment.skiingSkillLevels[10] < equipment.maxSkillLevel) {
                        roll = 10;
                    } else if(equipment.skiingSkillLevels[12] < equipment.maxSkillLevel) {
                        roll = 12;
                    } else if(equipment.skiingSkillLevels[9] < equipment.maxSkillLevel) {
                        roll = 9;
                    } else {roll = 8;}
                }
                else if(equipment.rollRarity == 3 && equipment.skiingMode) {
                    o1.b_2.c("EPIC skiing skill (LUCK)");
                    if(equipment.skiingSkillLevels[roll] < equipment.maxSkillLevel) {
                        roll = roll;
                    }
                    else if(equipment.skiingSkillLevels[15] < equipment.maxSkillLevel) {
                        roll = 15;
                    }
                    else if(equipment.skiingSkillLevels[14] < equipment.maxSkillLevel) {
                        roll = 14;
                    }
                    else {roll = 13;}
                }
                else if(equipment.rollRarity == 2 && !equipment.skiingMode) {
                    o1.b_2.c("Rare shooting skill");
                    if(equipment.shootingSkillLevels[roll] < equipment.maxSkillLevel) {
                        roll = roll;
                    } else if(equipment.shootingSkillLevels[11] < equipment.maxSkillLevel) {
                        roll = 11;
                    } else if(equipment.shootingSkillLevels[10] < equipment.maxSkillLevel) {
                        roll = 10;
                    } else if(equipment.shootingSkillLevels[12] < equipment.maxSkillLevel) {
                        roll = 12;
                    } else if(equipment.shootingSkillLevels[9] < equipment.maxSkillLevel) {
                        roll = 9;
                    } else {roll = 8;}
                }
                else if(equipment.rollRarity == 3 && !equipment.skiingMode) {
                    o1.b_2.c("EPIC shooting skill (LUCK)");
                    if(equipment.shootingSkillLevels[roll] < equipment.maxSkillLevel) {
                        roll = roll;
                    } else if(equipment.shootingSkillLevels[15] < equipment.maxSkillLevel) {
                        roll = 15;
                    } else if(equipment.shootingSkillLevels[14] < equipment.maxSkillLevel) {
                        roll = 14;
                    } else {roll = 13;}
                }

                // This is the same purchase rule as the common roll, but with tier 2 of skillCost.
                // It is still paid in money, not gold.
                if (equipment.skiingSkillLevels[roll] < equipment.maxSkillLevel && career.gameMode == 1 && career.money>=equipment.skillCost(2, true) && equipment.skiingMode) {
                    career.money -= equipment.skillCost(2, true);
                    equipment.skiingSkillLevels[roll]++;
                    career.skiingSkillGained = true;
                    equipment.lastSkill = roll;
                    saveGame();
                    Intent AddSkillResult = new Intent(getApplicationContext(), SkillsResultsActivity.class);
                    startActivity(AddSkillResult);
                    finish();
                } else if (
                        equipment.shootingSkillLevels[roll] < equipment.maxSkillLevel && career.gameMode == 1 && career.money>=equipment.skillCost(2, false) && !equipment.skiingMode) {
                    career.money -= equipment.skillCost(2, false);
                    equipment.shootingSkillLevels[roll]++;
                    career.shootingSkillGained = true;
                    equipment.lastSkill = roll;
                    saveGame();
                    Intent AddSkillResult = new Intent(getApplicationContext(), SkillsResultsActivity.class);
                    startActivity(AddSkillResult);
                    finish();
                }

                // As with the common roll, this refresh and save run after both a purchase and a
                // refusal.
                refreshAll();
                saveGame();
            }
        });

        // Epic roll. It is the only roll paid in gold, at tier 3, and it never picks another
        // rarity.
        epicRollButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int lowroll;
                int highroll;
                int roll;

                Random random = new Random();

                // Only epic skills can be rolled here
                if(equipment.skiingMode == true)
                {
                    // With counts 7, 5 and 3, the range is 13..15. The epic count must be at least
                    // 1, or nextInt gets a zero bound and throws.
                    lowroll = equipment.skiingCommonCount + equipment.skiingRareCount + 1;
                    highroll = equipment.skiingCommonCount + equipment.skiingRareCount + equipment.skiingEpicCount;
                }
                else {
                    lowroll = equipment.shootingCommonCount + equipment.shootingRareCount + 1;
                    highroll = equipment.shootingCommonCount + equipment.shootingRareCount + equipment.shootingEpicCount;
                }
                // Always epic here, so both rarity checks below depend only on the tab.
                equipment.rollRarity = 3;
                roll = random.nextInt(highroll - lowroll + 1) + lowroll;
                equipment.lastSkill = roll;

                // The same fixed epic fallback order as in the rare roll: 15, 14, then 13.
                if(equipment.rollRarity == 3 && equipment.skiingMode) {
                    o1.b_2.c("EPIC skiing skill");
                    if(equipment.skiingSkillLevels[roll] < equipment.maxSkillLevel) {
                        roll = roll;
                    } else if(equipment.skiingSkillLevels[15] < equipment.maxSkillLevel) {
                        roll = 15;
                    } else if(equipment.skiingSkillLevels[14] < equipment.maxSkillLevel) {
                        roll = 14;
                    } else {roll = 13;}
                }
                if(equipment.rollRarity == 3 && !equipment.skiingMode) {
                    o1.b_2.c("EPIC shooting skill");
                    if(equipment.shootingSkillLevels[roll] < equipment.maxSkillLevel) {
                        roll = roll;
                    } else if(equipment.shootingSkillLevels[15] < equipment.maxSkillLevel) {
                        roll = 15;
                    } else if(equipment.shootingSkillLevels[14] < equipment.maxSkillLevel) {
                        roll = 14;
                    } else {roll = 13;}
                }

                // The purchase checks career.gold against tier 3, where the other rolls check
                // money. gameMode 1 and a skill below maxSkillLevel are still required. As in the
                // other rolls, the skiing array is indexed first whichever tab is open.
                if (equipment.skiingSkillLevels[roll] < equipment.maxSkillLevel && career.gameMode == 1 && career.gold>=equipment.skillCost(3, true) && equipment.skiingMode) {
                    career.gold -= equipment.skillCost(3, true);
                    equipment.skiingSkillLevels[roll]++;
                    career.skiingSkillGained = true;
                    equipment.lastSkill = roll;
                    saveGame();
                    Intent AddSkillResult = new Intent(getApplicationContext(), SkillsResultsActivity.class);
                    startActivity(AddSkillResult);
                    // finish() does not end the handler, so the trailing refresh and save still
                    // run.
                    finish();
                } else if (equipment.shootingSkillLevels[roll] < equipment.maxSkillLevel && career.gameMode == 1 && career.gold>=equipment.skillCost(3, false) && !equipment.skiingMode) {
                    career.gold -= equipment.skillCost(3, false);
                    equipment.shootingSkillLevels[roll]++;
                    career.shootingSkillGained = true;
                    equipment.lastSkill = roll;
                    saveGame();
                    Intent AddSkillResult = new Intent(getApplicationContext(), SkillsResultsActivity.class);
                    startActivity(AddSkillResult);
                    finish();
                }

                // Reached whether or not gold was spent, so a refused epic roll only redraws and
                // saves.
                refreshAll();
                saveGame();
            }
        });

        // Continue leads to training only when both kinds of skill are filled. Otherwise it steers
        // the player to a tab that needs work and shows the help dialog.
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both counters are rebuilt from the flags before the checks, so a stale counter
                // cannot let the player through or hold them back.
                career.activeSkiingSkills = equipment.countActiveSkills(true);
                career.activeShootingSkills = equipment.countActiveSkills(false);
                // Training needs at least three active skills of each kind; otherwise show the tab that lacks them
                if (!equipment.skiingMode && career.activeSkiingSkills < 3)
                {
                    career.activeSkiingSkills = equipment.countActiveSkills(true);
                    skiingTabButton.setBackgroundResource(R.drawable.plate_for_gold);
                    skiingTabButton.setEnabled(false);
                    shootingTabButton.setBackgroundResource(R.drawable.button1);
                    shootingTabButton.setEnabled(true);
                    infoAboutSkillsText.setText(getString(R.string.skills_4) + career.activeSkiingSkills + "/" + career.maxSkiingSkills);
                    hintText.setText(getString(R.string.skills_10));
                    // The tab flag is changed here, in shared state, together with the button
                    // looks, the header and the hint, so they all stay consistent.
                    equipment.skiingMode = true;
                    showAvailableSkills();
                    updateInfoIcons();
                }
                else if (equipment.skiingMode && career.activeSkiingSkills >= 3 && career.activeShootingSkills < 3)
                {
                    career.activeShootingSkills = equipment.countActiveSkills(false);
                    skiingTabButton.setBackgroundResource(R.drawable.button1);
                    skiingTabButton.setEnabled(true);
                    shootingTabButton.setBackgroundResource(R.drawable.plate_for_gold);
                    shootingTabButton.setEnabled(false);
                    infoAboutSkillsText.setText(getString(R.string.skills_5) + career.activeShootingSkills + "/" + career.maxShootingSkills);
                    hintText.setText(getString(R.string.skills_11));
                    equipment.skiingMode = false;
                    showAcquiredSkills();
                    updateInfoIcons();
                }
                else if (career.activeSkiingSkills >= 3 && career.activeShootingSkills >= 3)
                {
                    // Saved before leaving, because the activity finishes and training takes over.
                    saveGame();
                    Intent trainingActivity = new Intent(getApplicationContext(), TrainingActivity.class);
                    startActivity(trainingActivity);
                    finish();
                    return;
                }
                // Reached after a tab switch, and also when nothing moved, for example on the
                // skiing tab with 2 active skiing skills.
                showSkillsInfoDialog();
            }
        });

        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSkillsInfoDialog();
            }
        });

        // Extra slots are sold per tab in two steps: 3 to 4 for 5000 money, then 4 to 5 for 15000.
        // The else-if chain allows only one step per click. At 5, or without enough money, nothing
        // changes apart from the redraw and save.
        extraSlotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with 20000 money and 3 skiing slots, one click leaves 15000 and 4
                // slots, and a second click leaves 0 and 5 slots. A limit other than 3 or 4 never
                // matches any branch.
                if (equipment.skiingMode && career.maxSkiingSkills == 3 && career.money >= 5000)
                {
                    career.money = career.money - 5000;
                    career.maxSkiingSkills = 4;
                    o1.b_2.c("Max skiing skills: 4");
                    // The active count is not touched, only the limit, so the header can now show
                    // a free slot, for example 3/4.
                    infoAboutSkillsText.setText(getString(R.string.skills_4) + career.activeSkiingSkills + "/" + career.maxSkiingSkills);
                    showAvailableSkills();
                }
                else if (equipment.skiingMode && career.maxSkiingSkills == 4 && career.money >= 15000)
                {
                    career.money = career.money - 15000;
                    career.maxSkiingSkills = 5;
                    o1.b_2.c("Max skiing skills: 5");
                    infoAboutSkillsText.setText(getString(R.string.skills_4) + career.activeSkiingSkills + "/" + career.maxSkiingSkills);
                    showAvailableSkills();
                }
                else if (!equipment.skiingMode && career.maxShootingSkills == 3 && career.money >= 5000)
                {
                    career.money = career.money - 5000;
                    career.maxShootingSkills = 4;
                    o1.b_2.c("Max shooting skills: 4");
                    infoAboutSkillsText.setText(getString(R.string.skills_5) + career.activeShootingSkills + "/" + career.maxShootingSkills);
                    showAcquiredSkills();
                }
                else if (!equipment.skiingMode && career.maxShootingSkills == 4 && career.money >= 15000)
                {
                    career.money = career.money - 15000;
                    career.maxShootingSkills = 5;
                    o1.b_2.c("Max shooting skills: 5");
                    infoAboutSkillsText.setText(getString(R.string.skills_5) + career.activeShootingSkills + "/" + career.maxShootingSkills);
                    showAcquiredSkills();
                }

                // Redraw and save on every click, including the ones that bought nothing.
                refreshAll();
                saveGame();
            }
        });

        // Switching tabs recounts the active skills from the flags first, so the header and the
        // toggle handlers start from a counter that matches.
        skiingTabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                career.activeSkiingSkills = equipment.countActiveSkills(true);
                skiingTabButton.setBackgroundResource(R.drawable.plate_for_gold);
                skiingTabButton.setEnabled(false);
                shootingTabButton.setBackgroundResource(R.drawable.button1);
                shootingTabButton.setEnabled(true);
                infoAboutSkillsText.setText(getString(R.string.skills_4) + career.activeSkiingSkills + "/" + career.maxSkiingSkills);
                hintText.setText(getString(R.string.skills_10));
                // Only the shared tab flag is set here. The rolls, the slot purchase and Continue
                // all read it to decide which side they act on.
                equipment.skiingMode =true;
                showAvailableSkills();
                updateInfoIcons();
            }
        });

        shootingTabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same recount on the way into the shooting tab keeps the incremental toggle
                // counting correct.
                career.activeShootingSkills = equipment.countActiveSkills(false);
                skiingTabButton.setBackgroundResource(R.drawable.button1);
                skiingTabButton.setEnabled(true);
                shootingTabButton.setBackgroundResource(R.drawable.plate_for_gold);
                shootingTabButton.setEnabled(false);
                infoAboutSkillsText.setText(getString(R.string.skills_5) + career.activeShootingSkills + "/" + career.maxShootingSkills);
                hintText.setText(getString(R.string.skills_11));
                // Once this is false, rolls and slot purchases on this screen act on the shooting
                // side.
                equipment.skiingMode =false;
                showAcquiredSkills();
                updateInfoIcons();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        o1.b_2.g(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onStop() {

        super.onStop();
        o1.b_2.e(this);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        // The screen closes whenever it leaves the foreground, so returning always goes through
        // onCreate again. That is why every change on this screen is saved as soon as it is made.
        finish();
    }
}
