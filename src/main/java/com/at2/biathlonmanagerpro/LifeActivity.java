/*
 * Runs the life shop screen, where career money or popularity buys items, vehicles and properties,
 * and each purchase raises happinessBonus. refreshViews() binds every view and sets each shop slot
 * from the shared MainActivity.career state. A slot is left as the layout defines it while
 * worldRating is above its threshold, shows a red button when unaffordable, a green button when
 * buyable, and an image in place of the button once owned. A purchase writes the career change
 * fields, calls MainActivity.scoreCalculator.tick(), marks the slot owned, redraws, and then calls
 * saveState(), which rewrites the whole "SAVE_INFO" preferences store from the static MainActivity
 * objects. The screen is left through backButton to TrainingActivity or addGoldButton to
 * BuyActivity, and it finishes itself whenever it is paused.
 */
package com.at2.biathlonmanagerpro;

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
import com.flurry.android.FlurryAgent;

/**
 * Keeps no game state of its own. Every value it shows or changes lives in static objects on
 * MainActivity (career, athlete, season, equipment, tournaments, sponsors and scoreCalculator), so
 * career must already be non-null when onCreate runs, or the saveStage assignment fails at once.
 */
public class LifeActivity extends Activity {
    /**
     * One image per shop slot. bindItemViews() looks each one up and sets it VISIBLE only in the
     * owned branch; nothing here ever hides an image again.
     */
    ImageView mobileImage,laptopImage,poolTableImage,homeCinemaImage,goldenWatchImage,furnitureImage,saunaImage,secondHomeCinemaImage,scooterImage,smallCarImage,motorbikeImage,sailingBoatImage,
    sportsCarImage,yachtImage,privateJetImage,apartmentImage,houseImage,cottageImage, skiChaletImage,holidayVillaImage;
    /**
     * Label views for each slot. bindItemViews() assigns them on every refresh, but no method here
     * changes their text, so what they display comes from the layout.
     */
    TextView mobileText,laptopText,poolTableText,homeCinemaText,goldenWatchText,furnitureText,saunaText,secondHomeCinemaText,scooterText,smallCarText,motorbikeText,sailingBoatText,
            sportsCarText,yachtText,privateJetText,apartmentText,houseText,cottageText,skiChaletText,holidayVillaText;
    /**
     * Status line views filled by updateStatusTexts(). moodText shows concentration against
     * maxConcentration, and happinessText shows happinessBonus plus a fixed 10.
     */
    TextView moneyText,popularityText,moodText,energyText,happinessText;
    /**
     * Purchase buttons for the twenty slots, plus the two navigation buttons. Listeners are
     * attached once in onCreate. Later refreshes call findViewById again, which returns the same
     * view objects from the same content view, so recolouring or hiding them keeps those listeners
     * attached.
     */
    Button mobileButton, laptopButton,poolTableButton,homeCinemaButton,goldenWatchButton,furnitureButton,saunaButton,secondHomeCinemaButton,scooterButton, smallCarButton,
            motorbikeButton, sailingBoatButton, sportsCarButton,yachtButton,privateJetButton,apartmentButton,houseButton,cottageButton,skiChaletButton,holidayVillaButton,
            backButton,addGoldButton;
    /**
     * Row containers, one per slot. bindItemViews() sets a row VISIBLE in the red, green and owned
     * cases and never sets one GONE, so a row that has been shown stays shown for the life of the
     * activity.
     */
    LinearLayout mobileLayout,laptopLayout,poolTableLayout,homeCinemaLayout,goldenWatchLayout,furnitureLayout,saunaLayout,secondHomeCinemaLayout,scooterLayout,smallCarLayout,
            motorbikeLayout, sailingBoatLayout, sportsCarLayout,yachtLayout,privateJetLayout,apartmentLayout,houseLayout,cottageLayout,skiChaletLayout,holidayVillaLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base Activity setup runs first, before any window flag or content view is touched.
        super.onCreate(savedInstanceState);

        // Requests a fullscreen window before the layout is inflated, so the shop is drawn without
        // the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_life);
        // Keeps the display on while this screen is in front; the flag belongs to this window and
        // is dropped when the activity finishes.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Initialises the analytics agent with its log output enabled. It runs in onCreate, so it
        // comes before onStart opens the session and before any purchase listener calls
        // FlurryAgent.logEvent.
        new FlurryAgent.Builder().withLogEnabled(true).build(this, "YOUR_API_KEY");
		// Set before anything is saved, so every saveState() call from this screen writes this 1
		// under var297, unless other code changes the static field in the meantime.
		MainActivity.career.saveStage = 1;
        // Must come before the listener setup below. bindItemViews() and bindStatusViews() are
        // what assign every button field, so calling setOnClickListener first would dereference
        // null fields and crash onCreate.
        refreshViews();
        //BACK TO BUY MENU
        addGoldButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves for BuyActivity without calling saveState(), unlike backButton. The disk
                // therefore holds only what the last purchase on this screen saved, while the
                // in-memory career objects carry everything forward.
                Intent intent = new Intent(getApplicationContext(), BuyActivity.class);
                startActivity(intent);
                // finish() ends this instance, so coming back from BuyActivity does not resume it;
                // any return needs a fresh start, which runs onCreate and refreshViews() again.
                finish();
            }
        });

        //Event handling
        //MOBILE
        mobileButton.setOnClickListener(new Button.OnClickListener() {
            // Every purchase listener follows the same order: check the price, write the change
            // fields, call tick(), set the owned flag, raise happinessBonus, log the event, redraw
            // and save.
            @Override
            public void onClick(View v) {
                // Money is checked again on tap because red buttons stay visible and clickable:
                // with money 299 the tap does nothing, and with exactly 300 it buys. The handler
                // checks neither worldRating nor ownedItems[1], so the rating gate and the
                // one-purchase rule rest on bindItemViews() leaving the button untouched or
                // setting it GONE.
                if(MainActivity.career.money >= 300) {
                    // Negative on purpose: a purchase is a money change of minus the price,
                    // applied by tick().
                    MainActivity.career.moneyChange = -300;
                    // Every purchase sets moneyChange and zeroes these five change fields before
                    // tick(), so no stale value in them is applied along with the price.
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.accuracyChange = 0;
                    MainActivity.career.strengthChange = 0;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    // Called only after all six change fields are written, so tick() sees this
                    // purchase's values and not ones left over from training or a race. The owned
                    // flag and happiness are updated after it returns.
                    MainActivity.scoreCalculator.tick();
                    // ownedItems is indexed from 1 on this screen and index 0 is never touched.
                    // The mobile is slot 1, which saveState() stores under var451.
                    MainActivity.career.ownedItems[1] = 1;
                    // Adds 2. updateStatusTexts() shows happinessBonus plus 10, so a first mobile
                    // bought with a bonus of 0 displays 12.
                    MainActivity.career.happinessBonus = MainActivity.career.happinessBonus + 2;
                    // Logs a named analytics event with no parameters attached. It runs only
                    // inside the price check, so failed taps are not recorded.
                    FlurryAgent.logEvent("Mobile bought");
                    // Redraws before saving. refreshViews() re-reads money, so every slot is
                    // recoloured against the lower balance: with 1000 before buying the mobile,
                    // 700 remains, and a green pool table slot at price 1000 turns red.
                    refreshViews();
                    // Saves straight after each purchase, so the owned flag and new balance reach
                    // disk even if the screen is then left through addGoldButton, which does not
                    // save.
                    saveState();
                }
            }
        });
        //LABTOP
        laptopButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Laptop: price 450, slot ownedItems[2] (saved as var452), happiness +3. Money 449
                // does nothing and 450 buys.
                if(MainActivity.career.money >= 450) {
                    MainActivity.career.moneyChange = -450;
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.accuracyChange = 0;
                    MainActivity.career.strengthChange = 0;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    // Same position as in every purchase: after the change fields and before the
                    // owned flag.
                    MainActivity.scoreCalculator.tick();
                    MainActivity.career.ownedItems[2] = 1;
                    // A laptop on top of a mobile takes the bonus from 2 to 5, and the status line
                    // then reads 15.
                    MainActivity.career.happinessBonus = MainActivity.career.happinessBonus + 3;
                    FlurryAgent.logEvent("Labtop bought");
                    refreshViews();
                    saveState();
                }
            }
        });
        //POOL TABLE
        poolTableButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pool table: price 1000, slot ownedItems[3] (var453), happiness +4.
                if(MainActivity.career.money >= 1000) {
                    MainActivity.career.moneyChange = -1000;
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.accuracyChange = 0;
                    MainActivity.career.strengthChange = 0;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    MainActivity.scoreCalculator.tick();
                    // Slot 3 is only offered green while worldRating is at most 750; this handler
                    // does not re-check that.
                    MainActivity.career.ownedItems[3] = 1;
                    MainActivity.career.happinessBonus = MainActivity.career.happinessBonus + 4;
                    FlurryAgent.logEvent("Pool table bought");
                    refreshViews();
                    saveState();
                }
            }
        });
        //HOME CINEMA
        homeCinemaButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home cinema: price 950, slot ownedItems[4] (var454), happiness +3.
                // bindItemViews() gates it at worldRating 650 or below.
                if(MainActivity.career.money >= 950) {
                    MainActivity.career.moneyChange = -950;
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.accuracyChange = 0;
                    MainActivity.career.strengthChange = 0;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    MainActivity.scoreCalculator.tick();
                    MainActivity.career.ownedItems[4] = 1;
                    MainActivity.career.happinessBonus = MainActivity.career.happinessBonus + 3;
                    FlurryAgent.logEvent("Home cinema bought");
                    refreshViews();
                    saveState();
                }
            }
        });
        //GOLDEN WATCH
        goldenWatchButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Golden watch: paid in popularity, not money. The gate here and in
                // bindItemViews() both test popularity against 15, so the slot turns green exactly
                // when this check passes.
                if(MainActivity.career.popularity >= 15) {
                    // Zero, because nothing is charged in money; tick() is still called so it runs
                    // with all change fields at 0.
                    MainActivity.career.moneyChange = 0;
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.accuracyChange = 0;
                    MainActivity.career.strengthChange = 0;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    // Popularity is reduced directly rather than through a change field, before
                    // tick(). For example, 20 becomes 5. Being at least 15 is checked above,
                    // so the value cannot go below 0 here.
                    MainActivity.career.popularity = MainActivity.career.popularity - 15;
                    // tick() runs after popularity has already been lowered, so it sees the
                    // reduced value.
                    MainActivity.scoreCalculator.tick();
                    // Slot ownedItems[5], saved under var455; happiness rises by 4.
                    MainActivity.career.ownedItems[5] = 1;
                    MainActivity.career.happinessBonus = MainActivity.career.happinessBonus + 4;
                    FlurryAgent.logEvent("Golden watch bought");
                    refreshViews();
                    saveState();
                }
            }
        });
        //FURNITURE
        furnitureButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Furniture: price 900, slot ownedItems[6], happiness +4. Index 6 is saved under
                // var800, not var456.
                if(MainActivity.career.money >= 900) {
                    MainActivity.career.moneyChange = -900;
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.accuracyChange = 0;
                    MainActivity.career.strengthChange = 0;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    MainActivity.scoreCalculator.tick();
                    // Owned flag for slot 6; bindItemViews() tests the same index against 0 and 1.
                    MainActivity.career.ownedItems[6] = 1;
                    MainActivity.career.happinessBonus = MainActivity.career.happinessBonus + 4;
                    FlurryAgent.logEvent("Furniture bought");
                    refreshViews();
                    saveState();
                }
            }
        });
        //SAUNA
        saunaButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sauna: price 1900, slot ownedItems[7] (var801), happiness +5, offered at
                // worldRating 550 or below.
                if(MainActivity.career.money >= 1900) {
                    MainActivity.career.moneyChange = -1900;
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.accuracyChange = 0;
                    MainActivity.career.strengthChange = 0;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    MainActivity.scoreCalculator.tick();
                    MainActivity.career.ownedItems[7] = 1;
                    MainActivity.career.happinessBonus = MainActivity.career.happinessBonus + 5;
                    FlurryAgent.logEvent("Sauna bought");
                    refreshViews();
                    saveState();
                }
            }
        });
        //SECOND HOME CINEMA
        secondHomeCinemaButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Second home cinema: price 3100, slot ownedItems[8] (var802), happiness +7,
                // offered at worldRating 450 or below.
                if(MainActivity.career.money >= 3100) {
                    MainActivity.career.moneyChange = -3100;
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.accuracyChange = 0;
                    MainActivity.career.strengthChange = 0;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    MainActivity.scoreCalculator.tick();
                    MainActivity.career.ownedItems[8] = 1;
                    MainActivity.career.happinessBonus = MainActivity.career.happinessBonus + 7;
                    FlurryAgent.logEvent("Home cinema bought");
                    refreshViews();
                    saveState();
                }
            }
        });
        //SCOOTER
        scooterButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Vehicles use the separate array ownedVehicles, also indexed from 1. Scooter:
                // price 850, slot 1 (var461), happiness +6.
                if(MainActivity.career.money >= 850) {
                    MainActivity.career.moneyChange = -850;
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.accuracyChange = 0;
                    MainActivity.career.strengthChange = 0;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    MainActivity.scoreCalculator.tick();
                    // Slot 1 of ownedVehicles is independent of ownedItems[1]; owning the mobile
                    // has no effect on the scooter slot.
                    MainActivity.career.ownedVehicles[1] = 1;
                    MainActivity.career.happinessBonus = MainActivity.career.happinessBonus + 6;
                    FlurryAgent.logEvent("Scooter bought");
                    refreshViews();
                    saveState();
                }
            }
        });
        // SMALL CAR
        smallCarButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Small car: price 1100, ownedVehicles[2] (var462), happiness +5, offered at
                // worldRating 800 or below.
                if(MainActivity.career.money >= 1100) {
                    MainActivity.career.moneyChange = -1100;
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.accuracyChange = 0;
                    MainActivity.career.strengthChange = 0;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    MainActivity.scoreCalculator.tick();
                    MainActivity.career.ownedVehicles[2] = 1;
                    MainActivity.career.happinessBonus = MainActivity.career.happinessBonus + 5;
                    FlurryAgent.logEvent("Small car bought");
                    refreshViews();
                    saveState();
                }
            }
        });
        //MOTORBIKE
        motorbikeButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Motorbike: price 1200, ownedVehicles[3] (var463), happiness +4, offered at
                // worldRating 600 or below.
                if(MainActivity.career.money >= 1200) {
                    MainActivity.career.moneyChange = -1200;
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.accuracyChange = 0;
                    MainActivity.career.strengthChange = 0;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    MainActivity.scoreCalculator.tick();
                    MainActivity.career.ownedVehicles[3] = 1;
                    MainActivity.career.happinessBonus = MainActivity.career.happinessBonus + 4;
                    FlurryAgent.logEvent("Motobike bought");
                    refreshViews();
                    saveState();
                }
            }
        });
        //SAILING BOAT
        sailingBoatButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sailing boat: price 2700, ownedVehicles[4] (var464), happiness +6, offered at
                // worldRating 450 or below.
                if(MainActivity.career.money >= 2700) {
                    MainActivity.career.moneyChange = -2700;
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.accuracyChange = 0;
                    MainActivity.career.strengthChange = 0;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    MainActivity.scoreCalculator.tick();
                    MainActivity.career.ownedVehicles[4] = 1;
                    MainActivity.career.happinessBonus = MainActivity.career.happinessBonus + 6;
                    FlurryAgent.logEvent("Sailing boat bought");
                    refreshViews();
                    saveState();
                }
            }
        });
        //SPORTS CAR
        sportsCarButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sports car: price 7000, ownedVehicles[5] (var465), happiness +13, offered at
                // worldRating 300 or below.
                if(MainActivity.career.money >= 7000) {
                    MainActivity.career.moneyChange = -7000;
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.accuracyChange = 0;
                    MainActivity.career.strengthChange = 0;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    MainActivity.scoreCalculator.tick();
                    MainActivity.career.ownedVehicles[5] = 1;
                    MainActivity.career.happinessBonus = MainActivity.career.happinessBonus + 13;
                    FlurryAgent.logEvent("Sports car bought");
                    refreshViews();
                    saveState();
                }
            }
        });
        //YACHT
        yachtButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yacht: paid with 140 popularity, like the golden watch, and gated on the same
                // 140 in bindItemViews() together with worldRating 200 or below.
                if(MainActivity.career.popularity >= 140) {
                    MainActivity.career.moneyChange = 0;
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.accuracyChange = 0;
                    MainActivity.career.strengthChange = 0;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    // Lowered before tick() runs; popularity 150 becomes 10, and 140 becomes
                    // exactly 0. The check above keeps the result from going negative.
                    MainActivity.career.popularity = MainActivity.career.popularity - 140;
                    MainActivity.scoreCalculator.tick();
                    // ownedVehicles[6], saved under var466. Happiness +23, the second-largest
                    // vehicle bonus.
                    MainActivity.career.ownedVehicles[6] = 1;
                    MainActivity.career.happinessBonus = MainActivity.career.happinessBonus + 23;
                    FlurryAgent.logEvent("Yacht bought");
                    refreshViews();
                    saveState();
                }
            }
        });
        //PRIVATE JET
        privateJetButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Private jet: price 18500, the largest money price on the screen.
                // ownedVehicles[7] (var467), happiness +26, offered only at worldRating 50 or
                // below.
                if(MainActivity.career.money >= 18500) {
                    MainActivity.career.moneyChange = -18500;
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.accuracyChange = 0;
                    MainActivity.career.strengthChange = 0;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    MainActivity.scoreCalculator.tick();
                    MainActivity.career.ownedVehicles[7] = 1;
                    MainActivity.career.happinessBonus = MainActivity.career.happinessBonus + 26;
                    FlurryAgent.logEvent("Private Jet bought");
                    refreshViews();
                    saveState();
                }
            }
        });
        //APARTMENT
        apartmentButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Properties use a third array, ownedProperties, indexed from 1. Apartment: price
                // 1500, slot 1 (var471), happiness +10.
                if(MainActivity.career.money >= 1500) {
                    MainActivity.career.moneyChange = -1500;
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.accuracyChange = 0;
                    MainActivity.career.strengthChange = 0;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    MainActivity.scoreCalculator.tick();
                    MainActivity.career.ownedProperties[1] = 1;
                    MainActivity.career.happinessBonus = MainActivity.career.happinessBonus + 10;
                    FlurryAgent.logEvent("Apartment bought");
                    refreshViews();
                    saveState();
                }
            }
        });
        //HOUSE
        houseButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // House: price 3500, ownedProperties[2] (var472), happiness +13, offered at
                // worldRating 700 or below.
                if(MainActivity.career.money >= 3500) {
                    MainActivity.career.moneyChange = -3500;
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.accuracyChange = 0;
                    MainActivity.career.strengthChange = 0;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    MainActivity.scoreCalculator.tick();
                    MainActivity.career.ownedProperties[2] = 1;
                    MainActivity.career.happinessBonus = MainActivity.career.happinessBonus + 13;
                    FlurryAgent.logEvent("House bought");
                    refreshViews();
                    saveState();
                }
            }
        });
        //COTTAGE
        cottageButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cottage: price 6300, ownedProperties[3] (var473), happiness +17, offered at
                // worldRating 550 or below.
                if(MainActivity.career.money >= 6300) {
                    MainActivity.career.moneyChange = -6300;
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.accuracyChange = 0;
                    MainActivity.career.strengthChange = 0;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    MainActivity.scoreCalculator.tick();
                    MainActivity.career.ownedProperties[3] = 1;
                    MainActivity.career.happinessBonus = MainActivity.career.happinessBonus + 17;
                    FlurryAgent.logEvent("Cottage bought");
                    refreshViews();
                    saveState();
                }
            }
        });
        //SKI CHALET
        skiChaletButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ski chalet: price 10000, ownedProperties[4] (var474), happiness +20, offered at
                // worldRating 350 or below.
                if(MainActivity.career.money >= 10000) {
                    MainActivity.career.moneyChange = -10000;
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.accuracyChange = 0;
                    MainActivity.career.strengthChange = 0;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    MainActivity.scoreCalculator.tick();
                    MainActivity.career.ownedProperties[4] = 1;
                    MainActivity.career.happinessBonus = MainActivity.career.happinessBonus + 20;
                    FlurryAgent.logEvent("Ski chalet bought");
                    refreshViews();
                    saveState();
                }
            }
        });
        //HOLIDAY VILLA
        holidayVillaButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Holiday villa: price 16500, ownedProperties[5] (var475), happiness +25, offered
                // at worldRating 100 or below. Buying every money slot on the screen costs 77750
                // in total (items 8600, vehicles 31350, properties 37800), plus 155 popularity for
                // the two popularity slots.
                if(MainActivity.career.money >= 16500) {
                    MainActivity.career.moneyChange = -16500;
                    MainActivity.career.energyChange = 0;
                    MainActivity.career.accuracyChange = 0;
                    MainActivity.career.strengthChange = 0;
                    MainActivity.career.concentrationChange = 0;
                    MainActivity.career.focusChange = 0;
                    MainActivity.scoreCalculator.tick();
                    MainActivity.career.ownedProperties[5] = 1;
                    MainActivity.career.happinessBonus = MainActivity.career.happinessBonus + 25;
                    FlurryAgent.logEvent("Holiday villa bought");
                    refreshViews();
                    saveState();
                }
            }
        });

        backButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves before leaving, so anything changed in memory since the last purchase is
                // written too. With onBackPressed() doing nothing, this button is the screen's
                // normal way out.
                saveState();
                Intent intent = new Intent(
                        getApplicationContext(),
                        TrainingActivity.class); // 이동할 컨포넌트
                // The new activity is started before finish(), so the stack never goes empty
                // between the two screens.
                startActivity(intent);

                finish();
            }
        });

    }

    /**
     * Writes every persisted field of the shared MainActivity objects, not only what this screen
     * changed. Each key varN always maps to one field, so the loader elsewhere must read the same
     * key with the same getter. Calling getInt on a key stored with putLong or putBoolean throws
     * ClassCastException.
     */
    private void saveState(){
        // MODE_PRIVATE keeps the store readable only by this app. The "SAVE_INFO" name must match
        // whatever code reads the save back.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("SAVE_INFO",MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // When applied, clear() takes effect before the puts that follow, whatever their order.
        // Any key this method does not write, such as the gaps var90 to var100 and var128 to
        // var175, is therefore removed from the store on every save from this screen.
        editor.clear();
        // After a purchase this holds that purchase's price as a negative number, for example -300
        // for the mobile. After a popularity purchase it holds 0.
        editor.putInt("var1", MainActivity.career.moneyChange);
        editor.putInt("var2", MainActivity.career.strength);
        editor.putInt("var3", MainActivity.career.strengthChange);
        editor.putInt("var4", MainActivity.career.accuracy);
        editor.putInt("var5", MainActivity.career.accuracyChange);
        editor.putInt("var6", MainActivity.career.concentration);
        editor.putInt("var7", MainActivity.career.maxConcentration);
        editor.putInt("var8", MainActivity.career.concentrationChange);
        editor.putInt("var9", MainActivity.career.focus);
        // var10 holds confidence, placed between focus and focusChange; the key order does not
        // follow field grouping.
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
        // Arrays raceResults, stageRaceDistances, stageRaceShootings, stageRaceShotTargets and stageRaceStartFormats are saved from index 0 to 5 under
        // consecutive keys.
        editor.putInt("var21", MainActivity.career.raceResults[0]);
        editor.putInt("var22", MainActivity.career.raceResults[1]);
        editor.putInt("var23", MainActivity.career.raceResults[2]);
        editor.putInt("var24", MainActivity.career.raceResults[3]);
        editor.putInt("var25", MainActivity.career.raceResults[4]);
        editor.putInt("var26", MainActivity.career.raceResults[5]);
        // skillPoints sits between the raceResults and stageRaceDistances blocks, at var27.
        editor.putInt("var27", MainActivity.career.skillPoints);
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
        // money is at var40, between the stageRaceShootings and stageRaceShotTargets blocks, so
        // the balance left after a purchase is saved here.
        editor.putInt("var40", MainActivity.career.money);
        editor.putInt("var41", MainActivity.athlete.stageRaceShotTargets[0]);
        editor.putInt("var42", MainActivity.athlete.stageRaceShotTargets[1]);
        editor.putInt("var43", MainActivity.athlete.stageRaceShotTargets[2]);
        editor.putInt("var44", MainActivity.athlete.stageRaceShotTargets[3]);
        editor.putInt("var45", MainActivity.athlete.stageRaceShotTargets[4]);
        editor.putInt("var46", MainActivity.athlete.stageRaceShotTargets[5]);
        editor.putInt("var47", MainActivity.athlete.raceDistanceKm);
        editor.putInt("var48", MainActivity.athlete.raceShootingCount);
        // difficultyLevel, separator (var51) and roundTitle (var89) are strings. As with
        // legendNames, a null value removes the key instead of storing text.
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
        // These four fields are long and go through putLong. The loader must call getLong for
        // var85 to var88.
        editor.putLong("var85", MainActivity.athlete.startTime);
        editor.putLong("var86", MainActivity.athlete.roundStartTicks);
        editor.putLong("var87", MainActivity.athlete.sessionTimestamp);
        editor.putLong("var88", MainActivity.athlete.resultTimestamp);
        editor.putString("var89", MainActivity.athlete.roundTitle);

        // stageShotCounts is saved for indexes 0 to 4, five entries under var101 to var105, one
        // fewer than the six-entry stage arrays above.
        editor.putInt("var101", MainActivity.athlete.stageShotCounts[0]);
        editor.putInt("var102", MainActivity.athlete.stageShotCounts[1]);
        editor.putInt("var103", MainActivity.athlete.stageShotCounts[2]);
        editor.putInt("var104", MainActivity.athlete.stageShotCounts[3]);
        editor.putInt("var105", MainActivity.athlete.stageShotCounts[4]);
        editor.putInt("var106", (int) (MainActivity.athlete.spreadFactor*100.0)); //scaled by 100 to store as int
        // Uses the same scaling as var106. The int cast truncates toward zero, so 0.257 is stored
        // as 25 and reads back as 0.25 after dividing by 100, and -0.257 is stored as -25.
        editor.putInt("var107", (int) (MainActivity.athlete.jitterFactor*100.0));
        // missTime and bestTime are stored as plain ints with no scaling.
        editor.putInt("var108", MainActivity.athlete.missTime);
        editor.putInt("var109", MainActivity.athlete.bestTime);


        // achievementFlags is saved from index 1, so index 0 is never stored. Indexes 1 to 18 go to var110
        // to var127, 19 to 21 to var301 to var303, and 30 to 40 to var749 to var759.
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

        // skiingSkillLevels and shootingSkillLevels are saved for indexes 1 to 15 only, under var176 to var190 and
        // var191 to var205.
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

        // Season totals begin here; they are single ints, written one key each from var206 to
        // var219.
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

        // The streak fields are not in letter order: streakA and then streakC to streakL take
        // var220 to var230, and streakB comes last at var231.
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
        // timeA to lapTimeCount are longs and must be read back with getLong.
        editor.putLong("var232", MainActivity.season.timeA);
        editor.putLong("var233", MainActivity.season.timeB);
        editor.putLong("var234", MainActivity.season.timeC);
        editor.putLong("var235", MainActivity.season.timeD);
        editor.putLong("var236", MainActivity.season.averageRaceTime);
        editor.putLong("var237", MainActivity.season.bestLapTime);
        editor.putLong("var238", MainActivity.season.checkpointA);
        editor.putLong("var239", MainActivity.season.avgLapTime);
        editor.putLong("var240", MainActivity.season.lapTimeCount);
        // The best-place fields return to putInt after the long block, from var241 to var250.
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
        // questDone1 to questDone9 take var255 to var263, while questDone10 is written much later
        // under var810.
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
        // legendNames is saved for indexes 1 to 10. A null entry removes its key instead of storing
        // an empty value.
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

        // achievementPoints is saved for indexes 1 to 10, under var275 to var284, so index 0 is
        // not stored.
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
        // Coach and injury levels are stored as plain ints, and the three doubles that follow are
        // scaled by 100.
        editor.putInt("var287", MainActivity.career.injuryResistanceLevel);
        editor.putInt("var288", MainActivity.career.skiingCoachLevel);
        editor.putInt("var289", MainActivity.career.shootingCoachLevel);
        editor.putInt("var290", MainActivity.career.injuryPending);
        editor.putInt("var291", MainActivity.career.bonusTraining);
        editor.putInt("var292", (int) (MainActivity.career.injuryRoll*100.0)); //scaled by 100 to store as int
        // This is truncated the same way, so a risk of 0.999 is stored as 99 and reads back as
        // 0.99.
        editor.putInt("var293", (int) (MainActivity.career.injuryRisk*100.0));
        editor.putInt("var294", (int) (MainActivity.career.recoverFactor*100.0));
        editor.putInt("var295", MainActivity.career.daysPlayed);
        editor.putInt("var296", MainActivity.career.matchesPlayed);
        // Holds the 1 set in onCreate, unless another code path has changed the static field
        // since.
        editor.putInt("var297", MainActivity.career.saveStage);
        editor.putInt("var298", MainActivity.career.skisLevel);
        editor.putInt("var299", MainActivity.career.rifleLevel);

        // bonusJ is placed at var300, just before the continuation of achievementFlags at var301.
        editor.putInt("var300", MainActivity.season.bonusJ);
        editor.putInt("var301", MainActivity.season.achievementFlags[19]);
        editor.putInt("var302", MainActivity.season.achievementFlags[20]);
        editor.putInt("var303", MainActivity.season.achievementFlags[21]);

        // var304 to var306 are not written, so clear() leaves them absent after this save.
        editor.putInt("var307",MainActivity.season.injuryCount);
        editor.putInt("var308", MainActivity.career.sponsorValue);
        editor.putInt("var309", MainActivity.career.wins);
        // Stores a fixed string under which_activity. It names EquipmentActivity, not this class,
        // on every save from this screen.
        editor.putString("which_activity", "EquipmentActivity");

        // var310 to var319 are skipped, so these values start at var320 and run to var328.
        editor.putInt("var320", MainActivity.career.lastTournament);
        editor.putInt("var321", MainActivity.athlete.worstTime);
        editor.putInt("var322", MainActivity.athlete.averageTime);
        editor.putInt("var323", MainActivity.career.day);
        editor.putInt("var324", MainActivity.career.fanMood);
        editor.putInt("var325", MainActivity.career.sponsorBonus);
        editor.putInt("var326", MainActivity.career.pressLevel);
        // injuryText is a string; if it is null, var327 is removed rather than written.
        editor.putString("var327", MainActivity.career.injuryText);
        // This popularity is the value after any golden watch or yacht purchase has lowered it.
        editor.putInt("var328", MainActivity.career.popularity);

        // var370 follows the gap var329 to var369, which is left empty after clear().
        editor.putInt("var370", MainActivity.career.ratingPromptState);

        editor.putInt("var371", MainActivity.career.careerCount);
        // These flags use putBoolean, so the loader must call getBoolean for var372, var373 and
        // var375.
        editor.putBoolean("var372", MainActivity.career.purchased);
        editor.putBoolean("var373", MainActivity.career.premium);

        editor.putBoolean("var375", MainActivity.athlete.isPaused);

        // Equipment ownership flags for var380 to var386 are booleans, unlike the int owned flags
        // used for the shop slots.
        editor.putBoolean("var380", MainActivity.career.hasSkiBoots);
        editor.putBoolean("var381", MainActivity.career.hasRifle);
        editor.putBoolean("var382", MainActivity.career.hasHelmet);
        editor.putBoolean("var383", MainActivity.career.hasSuit);
        editor.putBoolean("var384", MainActivity.career.hasGloves);
        editor.putBoolean("var385", MainActivity.career.hasCoach);
        editor.putBoolean("var386", MainActivity.career.hasMassage);

        // stageRaceStartFormats is saved for indexes 0 to 5, like the other six-entry stage
        // arrays; raceStartFormat follows at var406.
        editor.putInt("var400", MainActivity.athlete.stageRaceStartFormats[0]);
        editor.putInt("var401", MainActivity.athlete.stageRaceStartFormats[1]);
        editor.putInt("var402", MainActivity.athlete.stageRaceStartFormats[2]);
        editor.putInt("var403", MainActivity.athlete.stageRaceStartFormats[3]);
        editor.putInt("var404", MainActivity.athlete.stageRaceStartFormats[4]);
        editor.putInt("var405", MainActivity.athlete.stageRaceStartFormats[5]);
        editor.putInt("var406", MainActivity.athlete.raceStartFormat);
        // elapsedTicks is a long and must be read with getLong.
        editor.putLong("var407", MainActivity.athlete.elapsedTicks);

        // Suffixed keys are separate entries. var252_1 holds elapsedSum while var252 holds
        // avgRank, and likewise for var253_1 and var254_1, so a loader must not mix them up.
        editor.putInt("var252_1", MainActivity.season.elapsedSum);
        editor.putInt("var253_1", MainActivity.season.firstRunBonus);
        editor.putInt("var254_1", MainActivity.season.firstRunLimit);

        // Premium state is stored as booleans at var420, var421 and later var425.
        editor.putBoolean("var420", MainActivity.career.isPremium);
        editor.putBoolean("var421", MainActivity.career.isPremiumPlus);

        editor.putInt("var422",MainActivity.season.winsA);
        editor.putInt("var423",MainActivity.season.winsB);

        editor.putBoolean("var425",MainActivity.career.premiumPack2);

        // moneySpent is stored as its current value; nothing in this class updates it.
        editor.putInt("var426",MainActivity.career.moneySpent);

        editor.putInt("var427",MainActivity.career.adsWatched);
        editor.putInt("var428",MainActivity.career.adWatchCount);
        editor.putInt("var429",MainActivity.career.popularitySpent);

        editor.putInt("var430",MainActivity.career.trainingSessions);
        editor.putInt("var431",MainActivity.career.campSessions);

        editor.putInt("var435",MainActivity.career.gymSessions);
        editor.putInt("var436",MainActivity.career.clinicSessions);
        editor.putInt("var437",MainActivity.career.poolSessions);

        // happinessBonus goes out on every save together with all owned flags. A purchase is
        // therefore stored with its bonus, owned flag and remaining money all in the same write.
        editor.putInt("var450",MainActivity.career.happinessBonus);
        // ownedItems 1 to 5 take var451 to var455; slots 6 to 8 are stored further down, at var800
        // to var802.
        editor.putInt("var451",MainActivity.career.ownedItems[1]);
        editor.putInt("var452",MainActivity.career.ownedItems[2]);
        editor.putInt("var453",MainActivity.career.ownedItems[3]);
        editor.putInt("var454",MainActivity.career.ownedItems[4]);
        editor.putInt("var455",MainActivity.career.ownedItems[5]);

        // ownedVehicles 1 to 7 map straight onto var461 to var467, matching the seven vehicle
        // slots.
        editor.putInt("var461",MainActivity.career.ownedVehicles[1]);
        editor.putInt("var462",MainActivity.career.ownedVehicles[2]);
        editor.putInt("var463",MainActivity.career.ownedVehicles[3]);
        editor.putInt("var464",MainActivity.career.ownedVehicles[4]);
        editor.putInt("var465",MainActivity.career.ownedVehicles[5]);
        editor.putInt("var466",MainActivity.career.ownedVehicles[6]);
        editor.putInt("var467",MainActivity.career.ownedVehicles[7]);

        // ownedProperties 1 to 5 map onto var471 to var475, matching the five property slots.
        editor.putInt("var471",MainActivity.career.ownedProperties[1]);
        editor.putInt("var472",MainActivity.career.ownedProperties[2]);
        editor.putInt("var473",MainActivity.career.ownedProperties[3]);
        editor.putInt("var474",MainActivity.career.ownedProperties[4]);
        editor.putInt("var475",MainActivity.career.ownedProperties[5]);

        // These athlete scale values are stored as plain ints at var480 to var483.
        editor.putInt("var480",MainActivity.athlete.timeScale);
        editor.putInt("var481",MainActivity.athlete.speedScale);
        editor.putInt("var482",MainActivity.athlete.rangeOffset);
        editor.putInt("var483",MainActivity.athlete.targetPhase);

        editor.putBoolean("var490",MainActivity.season.rewardClaimed);
        editor.putBoolean("var491",MainActivity.season.rewardClaimed2);

        editor.putInt("var492",MainActivity.career.bonusStreak);

        editor.putInt("var493",MainActivity.career.bestStreak);

        // The wax and drink purchase flags are booleans, while their purchase counts follow as
        // ints at var504 and var505.
        editor.putBoolean("var500", MainActivity.career.normalWaxBought);
        editor.putBoolean("var501", MainActivity.career.specialWaxBought);
        editor.putBoolean("var502", MainActivity.career.normalDrinkBought);
        editor.putBoolean("var503", MainActivity.career.specialDrinkBought);


        editor.putInt("var504",MainActivity.athlete.waxPurchases);
        editor.putInt("var505",MainActivity.athlete.drinkPurchases);

        // The career skill levels take var600 to var608, and the relaxation flag at var609 is a
        // boolean.
        editor.putInt("var600",MainActivity.career.speed0To7KmLevel);
        editor.putInt("var601",MainActivity.career.speed7To15KmLevel);
        editor.putInt("var602",MainActivity.career.speed15To36KmLevel);
        editor.putInt("var603",MainActivity.career.heartRateLevel);
        editor.putInt("var604",MainActivity.career.accuracyProneLevel);
        editor.putInt("var605",MainActivity.career.accuracyStandLevel);
        editor.putInt("var606",MainActivity.career.fireRateProneLevel);
        editor.putInt("var607",MainActivity.career.fireRateStandLevel);
        editor.putInt("var608",MainActivity.career.fitnessLimit);
        editor.putBoolean("var609",MainActivity.athlete.relaxationUsed);

        editor.putInt("var610",MainActivity.career.activeSkiingSkillCount);
        editor.putInt("var611",MainActivity.career.maxSkiingSkills);
        editor.putInt("var612",MainActivity.career.activeShootingSkillCount);
        editor.putInt("var613",MainActivity.career.maxShootingSkills);

        // Skiing skill flags 1 to 15 take var620 to var634, and shooting skill flags 1 to 15 take
        // var650 to var664.
        editor.putBoolean("var620",MainActivity.career.skiingSkill1Active);
        editor.putBoolean("var621",MainActivity.career.skiingSkill2Active);
        editor.putBoolean("var622",MainActivity.career.skiingSkill3Active);
        editor.putBoolean("var623",MainActivity.career.skiingSkill4Active);
        editor.putBoolean("var624",MainActivity.career.skiingSkill5Active);
        editor.putBoolean("var625",MainActivity.career.skiingSkill6Active);
        editor.putBoolean("var626",MainActivity.career.skiingSkill7Active);
        editor.putBoolean("var627",MainActivity.career.skiingSkill8Active);
        editor.putBoolean("var628",MainActivity.career.skiingSkill9Active);
        editor.putBoolean("var629",MainActivity.career.skiingSkill10Active);
        editor.putBoolean("var630",MainActivity.career.skiingSkill11Active);
        editor.putBoolean("var631",MainActivity.career.skiingSkill12Active);
        editor.putBoolean("var632",MainActivity.career.skiingSkill13Active);
        editor.putBoolean("var633",MainActivity.career.skiingSkill14Active);
        editor.putBoolean("var634",MainActivity.career.skiingSkill15Active);

        editor.putBoolean("var650",MainActivity.career.shootingSkill1Active);
        editor.putBoolean("var651",MainActivity.career.shootingSkill2Active);
        editor.putBoolean("var652",MainActivity.career.shootingSkill3Active);
        editor.putBoolean("var653",MainActivity.career.shootingSkill4Active);
        editor.putBoolean("var654",MainActivity.career.shootingSkill5Active);
        editor.putBoolean("var655",MainActivity.career.shootingSkill6Active);
        editor.putBoolean("var656",MainActivity.career.shootingSkill7Active);
        editor.putBoolean("var657",MainActivity.career.shootingSkill8Active);
        editor.putBoolean("var658",MainActivity.career.shootingSkill9Active);
        editor.putBoolean("var659",MainActivity.career.shootingSkill10Active);
        editor.putBoolean("var660",MainActivity.career.shootingSkill11Active);
        editor.putBoolean("var661",MainActivity.career.shootingSkill12Active);
        editor.putBoolean("var662",MainActivity.career.shootingSkill13Active);
        editor.putBoolean("var663",MainActivity.career.shootingSkill14Active);
        editor.putBoolean("var664",MainActivity.career.shootingSkill15Active);

        // worldRating is saved here; it is the value bindItemViews() compares against each slot
        // threshold.
        editor.putInt("var700",MainActivity.career.worldRating);
        editor.putInt("var701",MainActivity.career.season);

        editor.putInt("var702",MainActivity.career.tournamentIndex);
        editor.putInt("var703",MainActivity.career.stage);

        editor.putInt("var704",MainActivity.athlete.tournamentRaceCount);
        editor.putInt("var705",MainActivity.athlete.tournamentHits);

        // The rival levels come from MainActivity.tournaments, not career, and take var710 to
        // var716.
        editor.putInt("var710",MainActivity.tournaments.rivalSpeed0To7KmLevel);
        editor.putInt("var711",MainActivity.tournaments.rivalSpeed7To15KmLevel);
        editor.putInt("var712",MainActivity.tournaments.rivalSpeed15To36KmLevel);
        editor.putInt("var713",MainActivity.tournaments.rivalAccuracyProneLevel);
        editor.putInt("var714",MainActivity.tournaments.rivalAccuracyStandLevel);
        editor.putInt("var715",MainActivity.tournaments.rivalFireRateProneLevel);
        editor.putInt("var716",MainActivity.tournaments.rivalFireRateStandLevel);
        editor.putInt("var717",MainActivity.career.previousWorldRating);

        // Sponsor fees are saved as plain ints at var720 to var723.
        editor.putInt("var720",MainActivity.sponsors.stageFee);
        editor.putInt("var721",MainActivity.sponsors.raceWinFee);
        editor.putInt("var722",MainActivity.sponsors.podiumFee);
        editor.putInt("var723",MainActivity.sponsors.seasonBonus);

        editor.putBoolean("var730",MainActivity.career.shootingTrained);
        editor.putBoolean("var731",MainActivity.career.skiingTrained);
        editor.putBoolean("var732",MainActivity.career.shootingSkillGained);
        editor.putBoolean("var733",MainActivity.career.skiingSkillGained);
        editor.putBoolean("var734",MainActivity.career.trainingDone5);

        // Medal counts take var740 to var748 in bronze, silver, gold order for each event level.
        editor.putInt("var740",MainActivity.season.europeanBronze);
        editor.putInt("var741",MainActivity.season.europeanSilver);
        editor.putInt("var742",MainActivity.season.europeanGold);
        editor.putInt("var743",MainActivity.season.worldBronze);
        editor.putInt("var744",MainActivity.season.worldSilver);
        editor.putInt("var745",MainActivity.season.worldGold);
        editor.putInt("var746",MainActivity.season.olympicBronze);
        editor.putInt("var747",MainActivity.season.olympicSilver);
        editor.putInt("var748",MainActivity.season.olympicGold);

        // achievementFlags indexes 22 to 29 are not written by this method.
        editor.putInt("var749",MainActivity.season.achievementFlags[30]);
        editor.putInt("var750",MainActivity.season.achievementFlags[31]);
        editor.putInt("var751",MainActivity.season.achievementFlags[32]);
        editor.putInt("var752",MainActivity.season.achievementFlags[33]);
        editor.putInt("var753",MainActivity.season.achievementFlags[34]);
        editor.putInt("var754",MainActivity.season.achievementFlags[35]);
        editor.putInt("var755",MainActivity.season.achievementFlags[36]);
        editor.putInt("var756",MainActivity.season.achievementFlags[37]);
        editor.putInt("var757",MainActivity.season.achievementFlags[38]);
        editor.putInt("var758",MainActivity.season.achievementFlags[39]);
        editor.putInt("var759",MainActivity.season.achievementFlags[40]);

        // signedSponsor, championshipVenueIndex and the quest-view state are stored here, each
        // under its own key from var760 to var765.
        editor.putInt("var760",MainActivity.sponsors.signedSponsor);
        editor.putInt("var761",MainActivity.tournaments.championshipVenueIndex);
        editor.putInt("var762",MainActivity.season.questsDoneSeen);
        editor.putBoolean("var763",MainActivity.season.questsSeen);
        editor.putBoolean("var764",MainActivity.season.freeBonusAvailable);
        editor.putInt("var765",MainActivity.career.talentChoice);

        // playerName and countryName are strings; if one is null, its key is removed from the
        // save.
        editor.putString("var770",MainActivity.career.playerName);
        editor.putString("var771",MainActivity.career.countryName);
        editor.putInt("var772",MainActivity.career.maxTournamentIndex);

        // The six sponsor offer factors take var775 to var780, one int each.
        editor.putInt("var775",MainActivity.sponsors.offer1StageFeeFactor);
        editor.putInt("var776",MainActivity.sponsors.offer2StageFeeFactor);
        editor.putInt("var777",MainActivity.sponsors.offer1WinFeeFactor);
        editor.putInt("var778",MainActivity.sponsors.offer2PodiumFeeFactor);
        editor.putInt("var779",MainActivity.sponsors.offer1BonusFactor);
        editor.putInt("var780",MainActivity.sponsors.offer2BonusFactor);

        // Owned flags for furniture, sauna and second home cinema, the three item slots bought on
        // this screen beyond index 5.
        editor.putInt("var800",MainActivity.career.ownedItems[6]);
        editor.putInt("var801",MainActivity.career.ownedItems[7]);
        editor.putInt("var802",MainActivity.career.ownedItems[8]);

        editor.putInt("var810",MainActivity.season.questDone10);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // It returns nothing and reports no failure, so callers cannot tell whether the write
        // succeeded.
        editor.apply();
    }

    //changing views
    private void bindItemViews() {
        //ITEMS
        mobileImage = (ImageView) findViewById(R.id.image1);
        // Each image field must stay paired with its slot's id. Items use image1 to image5, then
        // image5_1 to image5_3 for slots 6 to 8; vehicles continue at image6 to image12, and
        // properties at image13 to image17.
        laptopImage = (ImageView) findViewById(R.id.image2);
        poolTableImage = (ImageView) findViewById(R.id.image3);
        homeCinemaImage = (ImageView) findViewById(R.id.image4);
        goldenWatchImage = (ImageView) findViewById(R.id.image5);
        furnitureImage = (ImageView) findViewById(R.id.image5_1);
        saunaImage = (ImageView) findViewById(R.id.image5_2);
        secondHomeCinemaImage = (ImageView) findViewById(R.id.image5_3);
        //VIHICLES
        scooterImage = (ImageView) findViewById(R.id.image6);
        smallCarImage = (ImageView) findViewById(R.id.image7);
        motorbikeImage = (ImageView) findViewById(R.id.image8);
        sailingBoatImage = (ImageView) findViewById(R.id.image9);
        sportsCarImage = (ImageView) findViewById(R.id.image10);
        yachtImage = (ImageView) findViewById(R.id.image11);
        privateJetImage = (ImageView) findViewById(R.id.image12);
        //PROPERTIES
        apartmentImage = (ImageView) findViewById(R.id.image13);
        houseImage = (ImageView) findViewById(R.id.image14);
        cottageImage = (ImageView) findViewById(R.id.image15);
        skiChaletImage = (ImageView) findViewById(R.id.image16);
        holidayVillaImage = (ImageView) findViewById(R.id.image17);
        //BUTTONS
        //ITEMS
        mobileButton = (Button) findViewById(R.id.item1);
        // Looked up but not changed; the slot's text comes from the layout.
        mobileText = (TextView)findViewById(R.id.item1_string);
        // No cast is written here; the generic findViewById return type supplies the LinearLayout
        // type.
        mobileLayout = findViewById(R.id.item1_layout);
        // Each slot has four outcomes, decided from worldRating, the price and the owned flag.
        // With rating 900 or below, money at least 300 and the slot unowned, the button is green.
        // With rating 900 or below, the slot unowned and money below 300, it is red. If owned
        // (flag 1), the button is set GONE and the image shown. With rating above 900 and the slot
        // unowned, no branch runs and the row keeps its current state. Example: rating 700 with
        // money 250 gives red; with money 400, green.
        if (MainActivity.career.worldRating>900|| MainActivity.career.money < 300  || MainActivity.career.ownedItems[1] != 0 ){
            // Reached only when the outer test holds. If the rating passes and the slot is
            // unowned, the only remaining cause is missing money, hence the red background.
            if(MainActivity.career.worldRating <= 900 && MainActivity.career.ownedItems[1] == 0) {
                mobileButton.setBackgroundResource(R.drawable.red_variant);
                mobileButton.setVisibility(View.VISIBLE);

                mobileLayout.setVisibility(View.VISIBLE);

            }
            else if(MainActivity.career.ownedItems[1] == 1) {
                mobileLayout.setVisibility(View.VISIBLE);
                // GONE removes the button from the layout rather than just hiding it. This is also
                // what stops the same slot from being bought twice, because the click handler does
                // not check the owned flag.
                mobileButton.setVisibility(View.GONE);
                mobileImage.setVisibility(View.VISIBLE);
            }
        }else{
            // The green path is the only one where the price check in the click handler is sure to
            // pass at the moment of drawing.
            mobileButton.setBackgroundResource(R.drawable.green_variant);
            mobileButton.setVisibility(View.VISIBLE);
            mobileLayout.setVisibility(View.VISIBLE);
        }
        laptopButton = (Button) findViewById(R.id.item2);
        laptopText = (TextView)findViewById(R.id.item2_string);
        laptopLayout = findViewById(R.id.item2_layout);
        // Laptop: threshold 900, price 450. At rating 800, money 400 shows red and money 500 shows
        // green.
        if (MainActivity.career.worldRating>900 || MainActivity.career.money < 450 || MainActivity.career.ownedItems[2] != 0 ) {
            if(MainActivity.career.worldRating <= 900 && MainActivity.career.ownedItems[2] == 0) {
                laptopButton.setBackgroundResource(R.drawable.red_variant);
                laptopButton.setVisibility(View.VISIBLE);
                laptopLayout.setVisibility(View.VISIBLE);
            }
            else if(MainActivity.career.ownedItems[2] == 1) {
                laptopLayout.setVisibility(View.VISIBLE);
                laptopButton.setVisibility(View.GONE);
                laptopImage.setVisibility(View.VISIBLE);
            }
        }else {
            laptopButton.setBackgroundResource(R.drawable.green_variant);
            laptopButton.setVisibility(View.VISIBLE);
            laptopLayout.setVisibility(View.VISIBLE);
        }
        poolTableButton = (Button) findViewById(R.id.item3);
        poolTableText = (TextView)findViewById(R.id.item3_string);
        poolTableLayout = findViewById(R.id.item3_layout);
        // Pool table: threshold 750, price 1000. At rating 760 with the slot unowned, no branch
        // runs and the row keeps its layout state.
        if (MainActivity.career.worldRating>750 || MainActivity.career.money < 1000 || MainActivity.career.ownedItems[3] != 0 ) {
            if(MainActivity.career.worldRating <= 750 && MainActivity.career.ownedItems[3] == 0) {
                poolTableButton.setBackgroundResource(R.drawable.red_variant);
                poolTableButton.setVisibility(View.VISIBLE);
                poolTableLayout.setVisibility(View.VISIBLE);
            }
            else if(MainActivity.career.ownedItems[3] == 1) {
                poolTableLayout.setVisibility(View.VISIBLE);
                poolTableButton.setVisibility(View.GONE);
                poolTableImage.setVisibility(View.VISIBLE);
            }
        }else {
            poolTableButton.setBackgroundResource(R.drawable.green_variant);
            poolTableButton.setVisibility(View.VISIBLE);
            poolTableLayout.setVisibility(View.VISIBLE);
        }
        homeCinemaButton = (Button) findViewById(R.id.item4);
        homeCinemaText = (TextView)findViewById(R.id.item4_string);
        homeCinemaLayout = findViewById(R.id.item4_layout);
        // Home cinema: threshold 650, price 950.
        if (MainActivity.career.worldRating>650 || MainActivity.career.money < 950 || MainActivity.career.ownedItems[4] != 0 ) {
            if(MainActivity.career.worldRating <= 650 && MainActivity.career.ownedItems[4] == 0){
            homeCinemaButton.setBackgroundResource(R.drawable.red_variant);
            homeCinemaButton.setVisibility(View.VISIBLE);
            homeCinemaLayout.setVisibility(View.VISIBLE);
            }
            else if(MainActivity.career.ownedItems[4] == 1) {
                homeCinemaLayout.setVisibility(View.VISIBLE);
                homeCinemaButton.setVisibility(View.GONE);
                homeCinemaImage.setVisibility(View.VISIBLE);
            }
        }else {
            homeCinemaButton.setBackgroundResource(R.drawable.green_variant);
            homeCinemaButton.setVisibility(View.VISIBLE);
            homeCinemaLayout.setVisibility(View.VISIBLE);
        }
        goldenWatchButton = (Button) findViewById(R.id.item5);
        goldenWatchText = (TextView)findViewById(R.id.item5_string);
        goldenWatchLayout = findViewById(R.id.item5_layout);
        // Golden watch: gated on popularity below 15 instead of money, matching its click handler,
        // with threshold 500. Popularity 15 at rating 500 gives green; popularity 14 gives red.
        if (MainActivity.career.worldRating>500 || MainActivity.career.popularity < 15 || MainActivity.career.ownedItems[5] != 0 ) {
            if(MainActivity.career.worldRating <= 500 && MainActivity.career.ownedItems[5] == 0) {
                goldenWatchButton.setBackgroundResource(R.drawable.red_variant);
                goldenWatchButton.setVisibility(View.VISIBLE);
                goldenWatchLayout.setVisibility(View.VISIBLE);
            }
            else if(MainActivity.career.ownedItems[5] == 1) {
                goldenWatchLayout.setVisibility(View.VISIBLE);
                goldenWatchButton.setVisibility(View.GONE);
                goldenWatchImage.setVisibility(View.VISIBLE);
            }
        }else {
            goldenWatchButton.setBackgroundResource(R.drawable.green_variant);
            goldenWatchButton.setVisibility(View.VISIBLE);
            goldenWatchLayout.setVisibility(View.VISIBLE);
        }
        furnitureButton = (Button) findViewById(R.id.item6);
        furnitureText = (TextView)findViewById(R.id.item6_string);
        furnitureLayout = findViewById(R.id.item6_layout);
        // Furniture: threshold 800, price 900, flag ownedItems[6].
        if (MainActivity.career.worldRating>800 || MainActivity.career.money < 900 || MainActivity.career.ownedItems[6] != 0 ) {
            if(MainActivity.career.worldRating <= 800 && MainActivity.career.ownedItems[6] == 0) {
                furnitureButton.setBackgroundResource(R.drawable.red_variant);
                furnitureButton.setVisibility(View.VISIBLE);
                furnitureLayout.setVisibility(View.VISIBLE);
            }
            else if(MainActivity.career.ownedItems[6] == 1) {
                furnitureLayout.setVisibility(View.VISIBLE);
                furnitureButton.setVisibility(View.GONE);
                furnitureImage.setVisibility(View.VISIBLE);
            }
        }else {
            furnitureButton.setBackgroundResource(R.drawable.green_variant);
            furnitureButton.setVisibility(View.VISIBLE);
            furnitureLayout.setVisibility(View.VISIBLE);
        }
        saunaButton = (Button) findViewById(R.id.item7);
        saunaText = (TextView)findViewById(R.id.item7_string);
        saunaLayout = findViewById(R.id.item7_layout);
        // Sauna: threshold 550, price 1900, flag ownedItems[7].
        if (MainActivity.career.worldRating>550 || MainActivity.career.money < 1900 || MainActivity.career.ownedItems[7] != 0 ) {
            if(MainActivity.career.worldRating <= 550 && MainActivity.career.ownedItems[7] == 0) {
                saunaButton.setBackgroundResource(R.drawable.red_variant);
                saunaButton.setVisibility(View.VISIBLE);
                saunaLayout.setVisibility(View.VISIBLE);
            }
            else if(MainActivity.career.ownedItems[7] == 1) {
                saunaLayout.setVisibility(View.VISIBLE);
                saunaButton.setVisibility(View.GONE);
                saunaImage.setVisibility(View.VISIBLE);
            }
        }else {
            saunaButton.setBackgroundResource(R.drawable.green_variant);
            saunaButton.setVisibility(View.VISIBLE);
            saunaLayout.setVisibility(View.VISIBLE);
        }
        secondHomeCinemaButton = (Button) findViewById(R.id.item8);
        secondHomeCinemaText = (TextView)findViewById(R.id.item8_string);
        secondHomeCinemaLayout = findViewById(R.id.item8_layout);
        // Second home cinema: threshold 450, price 3100, flag ownedItems[8].
        if (MainActivity.career.worldRating>450 || MainActivity.career.money < 3100 || MainActivity.career.ownedItems[8] != 0 ) {
            if(MainActivity.career.worldRating <= 450 && MainActivity.career.ownedItems[8] == 0) {
                secondHomeCinemaButton.setBackgroundResource(R.drawable.red_variant);
                secondHomeCinemaButton.setVisibility(View.VISIBLE);
                secondHomeCinemaLayout.setVisibility(View.VISIBLE);
            }
            else if(MainActivity.career.ownedItems[8] == 1){
                secondHomeCinemaLayout.setVisibility(View.VISIBLE);
                secondHomeCinemaButton.setVisibility(View.GONE);
                secondHomeCinemaImage.setVisibility(View.VISIBLE);
            }
        }else {
            secondHomeCinemaButton.setBackgroundResource(R.drawable.green_variant);
            secondHomeCinemaButton.setVisibility(View.VISIBLE);
            secondHomeCinemaLayout.setVisibility(View.VISIBLE);
        }
        //VIHICLES
        scooterButton = (Button) findViewById(R.id.vih1);
        scooterText = (TextView)findViewById(R.id.vih1_string);
        scooterLayout = findViewById(R.id.vih1_layout);
        // Vehicles: the same four-way test against ownedVehicles. Scooter: threshold 900, price
        // 850.
        if (MainActivity.career.worldRating>900 || MainActivity.career.money < 850 || MainActivity.career.ownedVehicles[1] != 0 ) {
            if(MainActivity.career.worldRating <= 900 && MainActivity.career.ownedVehicles[1] == 0) {
                scooterButton.setBackgroundResource(R.drawable.red_variant);
                scooterButton.setVisibility(View.VISIBLE);
                scooterLayout.setVisibility(View.VISIBLE);
            }
            else if(MainActivity.career.ownedVehicles[1] == 1) {
                scooterLayout.setVisibility(View.VISIBLE);
                scooterButton.setVisibility(View.GONE);
                scooterImage.setVisibility(View.VISIBLE);
            }
        }else {
            scooterButton.setBackgroundResource(R.drawable.green_variant);
            scooterButton.setVisibility(View.VISIBLE);
            scooterLayout.setVisibility(View.VISIBLE);
        }
        smallCarButton = (Button) findViewById(R.id.vih2);
        smallCarText = (TextView)findViewById(R.id.vih2_string);
        smallCarLayout = findViewById(R.id.vih2_layout);
        // Small car: threshold 800, price 1100.
        if (MainActivity.career.worldRating>800 || MainActivity.career.money < 1100 || MainActivity.career.ownedVehicles[2] != 0 ) {
            if(MainActivity.career.worldRating <= 800 && MainActivity.career.ownedVehicles[2] == 0) {
                smallCarButton.setBackgroundResource(R.drawable.red_variant);
                smallCarButton.setVisibility(View.VISIBLE);
                smallCarLayout.setVisibility(View.VISIBLE);
            }
            else if(MainActivity.career.ownedVehicles[2] == 1) {
                smallCarLayout.setVisibility(View.VISIBLE);
                smallCarButton.setVisibility(View.GONE);
                smallCarImage.setVisibility(View.VISIBLE);
            }
        }else {
            smallCarButton.setBackgroundResource(R.drawable.green_variant);
            smallCarButton.setVisibility(View.VISIBLE);
            smallCarLayout.setVisibility(View.VISIBLE);
        }
        motorbikeButton = (Button) findViewById(R.id.vih3);
        motorbikeText = (TextView)findViewById(R.id.vih3_string);
        motorbikeLayout = findViewById(R.id.vih3_layout);
        // Motorbike: threshold 600, price 1200.
        if (MainActivity.career.worldRating>600 || MainActivity.career.money < 1200 || MainActivity.career.ownedVehicles[3] != 0 ) {
            if(MainActivity.career.worldRating <= 600 && MainActivity.career.ownedVehicles[3] == 0) {
                motorbikeButton.setBackgroundResource(R.drawable.red_variant);
                motorbikeButton.setVisibility(View.VISIBLE);
                motorbikeLayout.setVisibility(View.VISIBLE);
            }
            else if(MainActivity.career.ownedVehicles[3] == 1) {
                motorbikeLayout.setVisibility(View.VISIBLE);
                motorbikeButton.setVisibility(View.GONE);
                motorbikeImage.setVisibility(View.VISIBLE);
            }
        }else {
            motorbikeButton.setBackgroundResource(R.drawable.green_variant);
            motorbikeButton.setVisibility(View.VISIBLE);
            motorbikeLayout.setVisibility(View.VISIBLE);
        }
        sailingBoatButton = (Button) findViewById(R.id.vih4);
        sailingBoatText = (TextView)findViewById(R.id.vih4_string);
        sailingBoatLayout = findViewById(R.id.vih4_layout);
        // Sailing boat: threshold 450, price 2700.
        if (MainActivity.career.worldRating>450 || MainActivity.career.money < 2700 || MainActivity.career.ownedVehicles[4] != 0 ) {
            if(MainActivity.career.worldRating <= 450 && MainActivity.career.ownedVehicles[4] == 0) {
                sailingBoatButton.setBackgroundResource(R.drawable.red_variant);
                sailingBoatButton.setVisibility(View.VISIBLE);
                sailingBoatLayout.setVisibility(View.VISIBLE);
            }
            else if(MainActivity.career.ownedVehicles[4] == 1) {
                sailingBoatLayout.setVisibility(View.VISIBLE);
            sailingBoatButton.setVisibility(View.GONE);
            sailingBoatImage.setVisibility(View.VISIBLE);
            }
        }else {
            sailingBoatButton.setBackgroundResource(R.drawable.green_variant);
            sailingBoatButton.setVisibility(View.VISIBLE);
            sailingBoatLayout.setVisibility(View.VISIBLE);
        }
        sportsCarButton = (Button) findViewById(R.id.vih5);
        sportsCarText = (TextView)findViewById(R.id.vih5_string);
        sportsCarLayout = findViewById(R.id.vih5_layout);
        // Sports car: threshold 300, price 7000.
        if (MainActivity.career.worldRating>300 || MainActivity.career.money < 7000 || MainActivity.career.ownedVehicles[5] != 0 ) {
            if(MainActivity.career.worldRating <= 300 && MainActivity.career.ownedVehicles[5] == 0) {
                sportsCarButton.setBackgroundResource(R.drawable.red_variant);
                sportsCarButton.setVisibility(View.VISIBLE);
                sportsCarLayout.setVisibility(View.VISIBLE);
            }
            else if(MainActivity.career.ownedVehicles[5] == 1) {
                sportsCarLayout.setVisibility(View.VISIBLE);
                sportsCarButton.setVisibility(View.GONE);
                sportsCarImage.setVisibility(View.VISIBLE);
            }
        }else {
            sportsCarButton.setBackgroundResource(R.drawable.green_variant);
            sportsCarButton.setVisibility(View.VISIBLE);
            sportsCarLayout.setVisibility(View.VISIBLE);
        }
        yachtButton = (Button) findViewById(R.id.vih6);
        yachtText = (TextView)findViewById(R.id.vih6_string);
        yachtLayout = findViewById(R.id.vih6_layout);
        // Yacht: threshold 200, gated on popularity below 140 like its click handler. At rating
        // 150, popularity 139 gives red and 140 gives green.
        if (MainActivity.career.worldRating>200 || MainActivity.career.popularity < 140 || MainActivity.career.ownedVehicles[6] != 0 ) {
            if(MainActivity.career.worldRating <= 200 && MainActivity.career.ownedVehicles[6] == 0) {
                yachtButton.setBackgroundResource(R.drawable.red_variant);
                yachtButton.setVisibility(View.VISIBLE);
                yachtLayout.setVisibility(View.VISIBLE);
            }
            else if(MainActivity.career.ownedVehicles[6] == 1) {
                yachtLayout.setVisibility(View.VISIBLE);
                yachtButton.setVisibility(View.GONE);
                yachtImage.setVisibility(View.VISIBLE);
            }
        }else {
            yachtButton.setBackgroundResource(R.drawable.green_variant);
            yachtButton.setVisibility(View.VISIBLE);
            yachtLayout.setVisibility(View.VISIBLE);
        }
        privateJetButton = (Button) findViewById(R.id.vih7);
        privateJetText = (TextView)findViewById(R.id.vih7_string);
        privateJetLayout = findViewById(R.id.vih7_layout);
        // Private jet: the tightest threshold, 50, with price 18500. Rating 50 with 18500 money
        // gives green; rating 51 with the slot unowned leaves the row untouched.
        if (MainActivity.career.worldRating>50 || MainActivity.career.money < 18500 || MainActivity.career.ownedVehicles[7] != 0 ) {
            if(MainActivity.career.worldRating <= 50 && MainActivity.career.ownedVehicles[7] == 0) {
                privateJetButton.setBackgroundResource(R.drawable.red_variant);
                privateJetButton.setVisibility(View.VISIBLE);
                privateJetLayout.setVisibility(View.VISIBLE);
            }
            else if(MainActivity.career.ownedVehicles[7] == 1) {
                privateJetLayout.setVisibility(View.VISIBLE);
                privateJetButton.setVisibility(View.GONE);
                privateJetImage.setVisibility(View.VISIBLE);
            }
        }else {
            privateJetButton.setBackgroundResource(R.drawable.green_variant);
            privateJetButton.setVisibility(View.VISIBLE);
            privateJetLayout.setVisibility(View.VISIBLE);
        }
        //PROPERTIES
        apartmentButton = (Button) findViewById(R.id.prop1);
        apartmentText = (TextView)findViewById(R.id.prop1_string);
        apartmentLayout = findViewById(R.id.prop1_layout);
        // Properties: the same test against ownedProperties. Apartment: threshold 900, price 1500.
        if (MainActivity.career.worldRating>900 || MainActivity.career.money < 1500 || MainActivity.career.ownedProperties[1] != 0 ) {
            if(MainActivity.career.worldRating <= 900 && MainActivity.career.ownedProperties[1] == 0) {
                apartmentButton.setBackgroundResource(R.drawable.red_variant);
                apartmentButton.setVisibility(View.VISIBLE);
                apartmentLayout.setVisibility(View.VISIBLE);
            }
            else if(MainActivity.career.ownedProperties[1] == 1){
                apartmentLayout.setVisibility(View.VISIBLE);
                apartmentButton.setVisibility(View.GONE);
                apartmentImage.setVisibility(View.VISIBLE);
            }
        }else {
            apartmentButton.setBackgroundResource(R.drawable.green_variant);
            apartmentButton.setVisibility(View.VISIBLE);
            apartmentLayout.setVisibility(View.VISIBLE);
        }
        houseButton = (Button) findViewById(R.id.prop2);
        houseText = (TextView)findViewById(R.id.prop2_string);
        houseLayout = findViewById(R.id.prop2_layout);
        // House: threshold 700, price 3500.
        if (MainActivity.career.worldRating>700 || MainActivity.career.money < 3500 || MainActivity.career.ownedProperties[2] != 0 ) {
            if(MainActivity.career.worldRating <= 700 && MainActivity.career.ownedProperties[2] == 0) {
                houseButton.setBackgroundResource(R.drawable.red_variant);
                houseButton.setVisibility(View.VISIBLE);
                houseLayout.setVisibility(View.VISIBLE);
            }
            else if(MainActivity.career.ownedProperties[2] == 1){
                houseLayout.setVisibility(View.VISIBLE);
                houseButton.setVisibility(View.GONE);
                houseImage.setVisibility(View.VISIBLE);
            }
        }else {
            houseButton.setBackgroundResource(R.drawable.green_variant);
            houseButton.setVisibility(View.VISIBLE);
            houseLayout.setVisibility(View.VISIBLE);
        }
        cottageButton = (Button) findViewById(R.id.prop3);
        cottageText = (TextView)findViewById(R.id.prop3_string);
        cottageLayout = findViewById(R.id.prop3_layout);
        // Cottage: threshold 550, price 6300.
        if (MainActivity.career.worldRating>550 || MainActivity.career.money < 6300 || MainActivity.career.ownedProperties[3] != 0 ) {
            if(MainActivity.career.worldRating <= 550 && MainActivity.career.ownedProperties[3] == 0) {
                cottageButton.setBackgroundResource(R.drawable.red_variant);
                cottageButton.setVisibility(View.VISIBLE);
                cottageLayout.setVisibility(View.VISIBLE);
            }
            else if(MainActivity.career.ownedProperties[3] == 1){
                cottageLayout.setVisibility(View.VISIBLE);
                cottageButton.setVisibility(View.GONE);
                cottageImage.setVisibility(View.VISIBLE);
            }
        }else {
            cottageButton.setBackgroundResource(R.drawable.green_variant);
            cottageButton.setVisibility(View.VISIBLE);
            cottageLayout.setVisibility(View.VISIBLE);
        }
        skiChaletButton = (Button) findViewById(R.id.prop4);
        skiChaletText = (TextView)findViewById(R.id.prop4_string);
        skiChaletLayout = findViewById(R.id.prop4_layout);
        // Ski chalet: threshold 350, price 10000.
        if (MainActivity.career.worldRating>350 || MainActivity.career.money < 10000 || MainActivity.career.ownedProperties[4] != 0 ) {
            if(MainActivity.career.worldRating <= 350 && MainActivity.career.ownedProperties[4] == 0) {
                skiChaletButton.setBackgroundResource(R.drawable.red_variant);
                skiChaletButton.setVisibility(View.VISIBLE);
                skiChaletLayout.setVisibility(View.VISIBLE);
            }
            else if(MainActivity.career.ownedProperties[4] == 1){
                skiChaletLayout.setVisibility(View.VISIBLE);
                skiChaletButton.setVisibility(View.GONE);
                skiChaletImage.setVisibility(View.VISIBLE);
            }
        }else {
            skiChaletButton.setBackgroundResource(R.drawable.green_variant);
            skiChaletButton.setVisibility(View.VISIBLE);
            skiChaletLayout.setVisibility(View.VISIBLE);
        }
        holidayVillaButton = (Button) findViewById(R.id.prop5);
        holidayVillaText = (TextView)findViewById(R.id.prop5_string);
        holidayVillaLayout = findViewById(R.id.prop5_layout);
        // Holiday villa: threshold 100, price 16500.
        if (MainActivity.career.worldRating>100 || MainActivity.career.money < 16500 || MainActivity.career.ownedProperties[5] != 0 ) {
            if(MainActivity.career.worldRating <= 100 && MainActivity.career.ownedProperties[5] == 0) {
                holidayVillaButton.setBackgroundResource(R.drawable.red_variant);
                holidayVillaButton.setVisibility(View.VISIBLE);
                holidayVillaLayout.setVisibility(View.VISIBLE);
            }
            else if(MainActivity.career.ownedProperties[5] == 1){
                holidayVillaLayout.setVisibility(View.VISIBLE);
                holidayVillaButton.setVisibility(View.GONE);
                holidayVillaImage.setVisibility(View.VISIBLE);
            }
        }else {
            holidayVillaButton.setBackgroundResource(R.drawable.green_variant);
            holidayVillaButton.setVisibility(View.VISIBLE);
            holidayVillaLayout.setVisibility(View.VISIBLE);
        }
        // backButton is bound here rather than in bindStatusViews(), and it is set VISIBLE on
        // every refresh.
        backButton = (Button) findViewById(R.id.back);
        backButton.setVisibility(View.VISIBLE);
    }



    /**
     * Binds the status views and the add_gold button. Called on every refresh, so it returns the
     * same view objects each time, and the addGoldButton listener set in onCreate stays attached.
     */
    private void bindStatusViews() {
        moneyText = (TextView)findViewById(R.id.money_value);
        popularityText = (TextView)findViewById(R.id.popularity);
        moodText = (TextView)findViewById(R.id.mood_string);
        energyText = (TextView)findViewById(R.id.energy_string);
        happinessText = (TextView)findViewById(R.id.happiness);
        addGoldButton = (Button) findViewById(R.id.add_gold);
    }

    /**
     * Fills the status line from career values. It needs the fields assigned by bindStatusViews(),
     * so it must run after that method, as refreshViews() arranges.
     */
    private void updateStatusTexts(){
        // Shows happinessBonus plus a fixed 10. With every slot on this screen bought, the bonuses
        // add up to 200 (items 32, vehicles 83, properties 85), so the line reads 210.
        happinessText.setText(getString(R.string.life_text4) + String.valueOf(MainActivity.career.happinessBonus+10));
        moneyText.setText("$:" + String.valueOf(MainActivity.career.money));
        // setTextSize(float) takes scaled pixels, so 17 follows the user's font-size setting.
        moneyText.setTextSize(17);
        popularityText.setText(getString(R.string.popularity) + String.valueOf(MainActivity.career.popularity));
        popularityText.setTextSize(17);
        // Shown as current over maximum, for example 75/100.
        energyText.setText(getString(R.string.energy) + String.valueOf(MainActivity.career.energy) + "/" + MainActivity.career.maxEnergy);
        moodText.setText(getString(R.string.concentration) + String.valueOf(MainActivity.career.concentration) + "/" + MainActivity.career.maxConcentration);
        Resources res = getResources();
        // Both drawables are fetched again on every refresh and set as the progress drawables
        // below.
        Drawable energyBarDrawable = res.getDrawable(R.drawable.progress_bar2);
        Drawable concentrationBarDrawable = res.getDrawable(R.drawable.progress_bar_tired);
        ProgressBar energyBar = (ProgressBar) findViewById(R.id.energy_progressbar2);
        ProgressBar concentrationBar = (ProgressBar) findViewById(R.id.mood_progressbar2);
        // Both the progress and the maximum are halved with integer division: energy 75 of 100
        // becomes 37 of 50, dropping the half point.
        energyBar.setProgress(MainActivity.career.energy/2);
        energyBar.setMax(MainActivity.career.maxEnergy/2);
        energyBar.setProgressDrawable(energyBarDrawable);
        // Concentration uses the same halving, so 41 of 80 is drawn as 20 of 40.
        concentrationBar.setProgress(MainActivity.career.concentration/2);
        concentrationBar.setMax(MainActivity.career.maxConcentration/2);
        concentrationBar.setProgressDrawable(concentrationBarDrawable);
    }
    /**
     * Runs both binding steps before updateStatusTexts(), which uses the fields they assign. It is
     * called from onCreate and after every successful purchase.
     */
    public void refreshViews(){
        bindItemViews();
        bindStatusViews();
        updateStatusTexts();
    }

    @Override
    public void  onResume(){
        // No extra work on resume; the views were already drawn in onCreate, and a paused instance
        // is finished rather than resumed.
        super.onResume();

    }
    @Override
    public void onPause(){
        super.onPause();
        // Finishes the activity whenever it is paused, so switching away or starting another
        // screen ends this instance, and the shop is rebuilt from scratch the next time it opens.
        finish();

    }
    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Opens the analytics session; it is paired with onEndSession in onStop.
        FlurryAgent.onStartSession(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the session opened in onStart.
        FlurryAgent.onEndSession(this);

    }

    /**
     * Does not call super, so the system back key does nothing here. The screen is left through
     * backButton, addGoldButton, or by being paused.
     */
    @Override
    public void onBackPressed() {

    }

}
