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

/**
 * Shop screen where the player buys items, vehicles and properties with money or popularity. Each
 * purchase marks a slot as owned, raises happinessBonus, redraws every row and writes the whole
 * game state to SharedPreferences.
 */
public class LifeActivity extends Activity {
    /**
     * All view fields are null until bindItemViews runs, so nothing may touch them before the
     * first refreshViews call in onCreate.
     */
    ImageView mobileImage,laptopImage,poolTableImage,homeCinemaImage,goldenWatchImage,furnitureImage,saunaImage,secondHomeCinemaImage,scooterImage,smallCarImage,motorbikeImage,sailingBoatImage,
    sportsCarImage,yachtImage,privateJetImage,apartmentImage,houseImage,cottageImage, skiChaletImage,holidayVillaImage;
    /**
     * Each TextView is looked up in bindItemViews but never written in this class.
     */
    TextView mobileText,laptopText,poolTableText,homeCinemaText,goldenWatchText,furnitureText,saunaText,secondHomeCinemaText,scooterText,smallCarText,motorbikeText,sailingBoatText,
            sportsCarText,yachtText,privateJetText,apartmentText,houseText,cottageText,skiChaletText,holidayVillaText;
    /**
     * Bound in bindStatusViews and filled in updateStatusTexts, which must run after it.
     */
    TextView moneyText,popularityText,moodText,energyText,happinessText;
    /**
     * addGoldButton is bound in bindStatusViews and backButton at the end of bindItemViews. The
     * buy buttons are bound row by row in bindItemViews.
     */
    Button mobileButton, laptopButton,poolTableButton,homeCinemaButton,goldenWatchButton,furnitureButton,saunaButton,secondHomeCinemaButton,scooterButton, smallCarButton,
            motorbikeButton, sailingBoatButton, sportsCarButton,yachtButton,privateJetButton,apartmentButton,houseButton,cottageButton,skiChaletButton,holidayVillaButton,
            backButton,addGoldButton;
    /**
     * One row container per shop entry. The row stays hidden unless bindItemViews makes it
     * visible.
     */
    LinearLayout mobileLayout,laptopLayout,poolTableLayout,homeCinemaLayout,goldenWatchLayout,furnitureLayout,saunaLayout,secondHomeCinemaLayout,scooterLayout,smallCarLayout,
            motorbikeLayout, sailingBoatLayout, sportsCarLayout,yachtLayout,privateJetLayout,apartmentLayout,houseLayout,cottageLayout,skiChaletLayout,holidayVillaLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before setContentView so the first layout pass already runs without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_life);
        // Keeps the display on while this screen is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        new o1.b_2.a_2().b(true).a(this,"YOUR_API_KEY");
		// Marks this screen in the career state. saveState stores it under var297, so the value is
		// only saved on the next purchase or on leaving through backButton.
		MainActivity.career.currentScreen = 1;
        // Must run before any listener below is attached, because it is what assigns the button
        // fields. Calling setOnClickListener on a still-null button would throw.
        refreshViews();
        //BACK TO BUY MENU
        addGoldButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No saveState here. Every purchase has already saved, and nothing else on this
                // screen changes state.
                Intent intent = new Intent(getApplicationContext(), BuyActivity.class);
                startActivity(intent);
                // This screen is closed rather than left on the back stack. onPause would also
                // finish it.
                finish();
            }
        });

        //Event handling
        //MOBILE
        mobileButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The price here must match the money check in bindItemViews (300). The handler
                // checks only money. The rank and ownership gates live in bindItemViews, which
                // hides the button once the slot is 1.
                if(MainActivity.career.money >= 300) {
                    // Negative on purpose: a purchase is a money change of minus the price,
                    // applied by applyChanges.
                    MainActivity.career.moneyChange = -300;
                    // Every purchase sets moneyChange and zeroes these five change fields before
                    // applyChanges, so no stale value in them is applied along with the price.
                    MainActivity.career.change14 = 0;
                    MainActivity.career.change5 = 0;
                    MainActivity.career.change3 = 0;
                    MainActivity.career.change8 = 0;
                    MainActivity.career.change11 = 0;
                    // Runs only after all change fields are set. Moving a field assignment below
                    // this call leaves it out of this purchase.
                    MainActivity.scoreCalculator.applyChanges();
                    // The owned arrays hold 0 or 1 per slot and are indexed from 1; slot 0 is
                    // never read or saved here. bindItemViews shows the owned image only for
                    // exactly 1. This slot is saved as var451.
                    MainActivity.career.ownedItems[1] = 1;
                    // The bonus only ever grows here. With a bonus of 0, buying the mobile then
                    // the laptop gives 5, shown as 15 by updateStatusTexts.
                    MainActivity.career.happinessBonus = MainActivity.career.happinessBonus + 2;
                    o1.b_2.c("Mobile bought");
                    // Redraws before saving so the rows reflect the new money. For example, once
                    // 300 is taken from 1000 the player has 700: the laptop (450) stays green and
                    // the pool table (1000) turns red.
                    refreshViews();
                    // Saves immediately, so a purchase survives even if the screen is closed by
                    // onPause without backButton being used.
                    saveState();
                }
            }
        });
        //LABTOP
        laptopButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Laptop: price 450, bonus +3, slot ownedItems[2] saved as var452. The price must
                // match the check in bindItemViews.
                if(MainActivity.career.money >= 450) {
                    MainActivity.career.moneyChange = -450;
                    MainActivity.career.change14 = 0;
                    MainActivity.career.change5 = 0;
                    MainActivity.career.change3 = 0;
                    MainActivity.career.change8 = 0;
                    MainActivity.career.change11 = 0;
                    MainActivity.scoreCalculator.applyChanges();
                    MainActivity.career.ownedItems[2] = 1;
                    MainActivity.career.happinessBonus = MainActivity.career.happinessBonus + 3;
                    o1.b_2.c("Labtop bought");
                    refreshViews();
                    saveState();
                }
            }
        });
        //POOL TABLE
        poolTableButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pool table: price 1000, bonus +4, slot ownedItems[3] saved as var453.
                if(MainActivity.career.money >= 1000) {
                    MainActivity.career.moneyChange = -1000;
                    MainActivity.career.change14 = 0;
                    MainActivity.career.change5 = 0;
                    MainActivity.career.change3 = 0;
                    MainActivity.career.change8 = 0;
                    MainActivity.career.change11 = 0;
                    MainActivity.scoreCalculator.applyChanges();
                    MainActivity.career.ownedItems[3] = 1;
                    MainActivity.career.happinessBonus = MainActivity.career.happinessBonus + 4;
                    o1.b_2.c("Pool table bought");
                    refreshViews();
                    saveState();
                }
            }
        });
        //HOME CINEMA
        homeCinemaButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home cinema: price 950, bonus +3, slot ownedItems[4] saved as var454.
                if(MainActivity.career.money >= 950) {
                    MainActivity.career.moneyChange = -950;
                    MainActivity.career.change14 = 0;
                    MainActivity.career.change5 = 0;
                    MainActivity.career.change3 = 0;
                    MainActivity.career.change8 = 0;
                    MainActivity.career.change11 = 0;
                    MainActivity.scoreCalculator.applyChanges();
                    MainActivity.career.ownedItems[4] = 1;
                    MainActivity.career.happinessBonus = MainActivity.career.happinessBonus + 3;
                    o1.b_2.c("Home cinema bought");
                    refreshViews();
                    saveState();
                }
            }
        });
        //GOLDEN WATCH
        goldenWatchButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The golden watch costs 15 popularity instead of money. The gate and the
                // deduction must both use 15, matching the popularity check in bindItemViews.
                if(MainActivity.career.popularity >= 15) {
                    // Zero because no money is spent; the cost is taken from popularity below.
                    MainActivity.career.moneyChange = 0;
                    MainActivity.career.change14 = 0;
                    MainActivity.career.change5 = 0;
                    MainActivity.career.change3 = 0;
                    MainActivity.career.change8 = 0;
                    MainActivity.career.change11 = 0;
                    // Popularity is reduced directly rather than through a change field, before
                    // applyChanges. For example, 20 becomes 5. Being at least 15 is checked above,
                    // so the value cannot go below 0 here.
                    MainActivity.career.popularity = MainActivity.career.popularity - 15;
                    MainActivity.scoreCalculator.applyChanges();
                    // Slot ownedItems[5] is saved as var455.
                    MainActivity.career.ownedItems[5] = 1;
                    MainActivity.career.happinessBonus = MainActivity.career.happinessBonus + 4;
                    o1.b_2.c("Golden watch bought");
                    refreshViews();
                    saveState();
                }
            }
        });
        //FURNITURE
        furnitureButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Furniture: price 900, bonus +4. Slot ownedItems[6] is saved as var800, not
                // var456.
                if(MainActivity.career.money >= 900) {
                    MainActivity.career.moneyChange = -900;
                    MainActivity.career.change14 = 0;
                    MainActivity.career.change5 = 0;
                    MainActivity.career.change3 = 0;
                    MainActivity.career.change8 = 0;
                    MainActivity.career.change11 = 0;
                    MainActivity.scoreCalculator.applyChanges();
                    MainActivity.career.ownedItems[6] = 1;
                    MainActivity.career.happinessBonus = MainActivity.career.happinessBonus + 4;
                    o1.b_2.c("Furniture bought");
                    refreshViews();
                    saveState();
                }
            }
        });
        //SAUNA
        saunaButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sauna: price 1900, bonus +5. Slot ownedItems[7] is saved as var801.
                if(MainActivity.career.money >= 1900) {
                    MainActivity.career.moneyChange = -1900;
                    MainActivity.career.change14 = 0;
                    MainActivity.career.change5 = 0;
                    MainActivity.career.change3 = 0;
                    MainActivity.career.change8 = 0;
                    MainActivity.career.change11 = 0;
                    MainActivity.scoreCalculator.applyChanges();
                    MainActivity.career.ownedItems[7] = 1;
                    MainActivity.career.happinessBonus = MainActivity.career.happinessBonus + 5;
                    o1.b_2.c("Sauna bought");
                    refreshViews();
                    saveState();
                }
            }
        });
        //SECOND HOME CINEMA
        secondHomeCinemaButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Second home cinema: price 3100, bonus +7. Slot ownedItems[8] is saved as var802.
                // It logs the same event text as the first home cinema.
                if(MainActivity.career.money >= 3100) {
                    MainActivity.career.moneyChange = -3100;
                    MainActivity.career.change14 = 0;
                    MainActivity.career.change5 = 0;
                    MainActivity.career.change3 = 0;
                    MainActivity.career.change8 = 0;
                    MainActivity.career.change11 = 0;
                    MainActivity.scoreCalculator.applyChanges();
                    MainActivity.career.ownedItems[8] = 1;
                    MainActivity.career.happinessBonus = MainActivity.career.happinessBonus + 7;
                    o1.b_2.c("Home cinema bought");
                    refreshViews();
                    saveState();
                }
            }
        });
        //SCOOTER
        scooterButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scooter: price 850, bonus +6. Vehicles use their own ownedVehicles array, also
                // indexed from 1.
                if(MainActivity.career.money >= 850) {
                    MainActivity.career.moneyChange = -850;
                    MainActivity.career.change14 = 0;
                    MainActivity.career.change5 = 0;
                    MainActivity.career.change3 = 0;
                    MainActivity.career.change8 = 0;
                    MainActivity.career.change11 = 0;
                    MainActivity.scoreCalculator.applyChanges();
                    // ownedVehicles[1..7] are saved as var461 to var467.
                    MainActivity.career.ownedVehicles[1] = 1;
                    MainActivity.career.happinessBonus = MainActivity.career.happinessBonus + 6;
                    o1.b_2.c("Scooter bought");
                    refreshViews();
                    saveState();
                }
            }
        });
        // SMALL CAR
        smallCarButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Small car: price 1100, bonus +5, slot ownedVehicles[2].
                if(MainActivity.career.money >= 1100) {
                    MainActivity.career.moneyChange = -1100;
                    MainActivity.career.change14 = 0;
                    MainActivity.career.change5 = 0;
                    MainActivity.career.change3 = 0;
                    MainActivity.career.change8 = 0;
                    MainActivity.career.change11 = 0;
                    MainActivity.scoreCalculator.applyChanges();
                    MainActivity.career.ownedVehicles[2] = 1;
                    MainActivity.career.happinessBonus = MainActivity.career.happinessBonus + 5;
                    o1.b_2.c("Small car bought");
                    refreshViews();
                    saveState();
                }
            }
        });
        //MOTORBIKE
        motorbikeButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Motorbike: price 1200, bonus +4, slot ownedVehicles[3].
                if(MainActivity.career.money >= 1200) {
                    MainActivity.career.moneyChange = -1200;
                    MainActivity.career.change14 = 0;
                    MainActivity.career.change5 = 0;
                    MainActivity.career.change3 = 0;
                    MainActivity.career.change8 = 0;
                    MainActivity.career.change11 = 0;
                    MainActivity.scoreCalculator.applyChanges();
                    MainActivity.career.ownedVehicles[3] = 1;
                    MainActivity.career.happinessBonus = MainActivity.career.happinessBonus + 4;
                    o1.b_2.c("Motobike bought");
                    refreshViews();
                    saveState();
                }
            }
        });
        //SAILING BOAT
        sailingBoatButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sailing boat: price 2700, bonus +6, slot ownedVehicles[4].
                if(MainActivity.career.money >= 2700) {
                    MainActivity.career.moneyChange = -2700;
                    MainActivity.career.change14 = 0;
                    MainActivity.career.change5 = 0;
                    MainActivity.career.change3 = 0;
                    MainActivity.career.change8 = 0;
                    MainActivity.career.change11 = 0;
                    MainActivity.scoreCalculator.applyChanges();
                    MainActivity.career.ownedVehicles[4] = 1;
                    MainActivity.career.happinessBonus = MainActivity.career.happinessBonus + 6;
                    o1.b_2.c("Sailing boat bought");
                    refreshViews();
                    saveState();
                }
            }
        });
        //SPORTS CAR
        sportsCarButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sports car: price 7000, bonus +13, slot ownedVehicles[5].
                if(MainActivity.career.money >= 7000) {
                    MainActivity.career.moneyChange = -7000;
                    MainActivity.career.change14 = 0;
                    MainActivity.career.change5 = 0;
                    MainActivity.career.change3 = 0;
                    MainActivity.career.change8 = 0;
                    MainActivity.career.change11 = 0;
                    MainActivity.scoreCalculator.applyChanges();
                    MainActivity.career.ownedVehicles[5] = 1;
                    MainActivity.career.happinessBonus = MainActivity.career.happinessBonus + 13;
                    o1.b_2.c("Sports car bought");
                    refreshViews();
                    saveState();
                }
            }
        });
        //YACHT
        yachtButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The yacht costs 140 popularity, not money, like the golden watch. The gate, the
                // deduction and the check in bindItemViews must all use 140.
                if(MainActivity.career.popularity >= 140) {
                    MainActivity.career.moneyChange = 0;
                    MainActivity.career.change14 = 0;
                    MainActivity.career.change5 = 0;
                    MainActivity.career.change3 = 0;
                    MainActivity.career.change8 = 0;
                    MainActivity.career.change11 = 0;
                    // For example, 150 popularity becomes 10 after buying the yacht.
                    MainActivity.career.popularity = MainActivity.career.popularity - 140;
                    MainActivity.scoreCalculator.applyChanges();
                    MainActivity.career.ownedVehicles[6] = 1;
                    MainActivity.career.happinessBonus = MainActivity.career.happinessBonus + 23;
                    o1.b_2.c("Yacht bought");
                    refreshViews();
                    saveState();
                }
            }
        });
        //PRIVATE JET
        privateJetButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Private jet: price 18500, bonus +26, slot ownedVehicles[7]. Its row also needs
                // ranking 50 or better.
                if(MainActivity.career.money >= 18500) {
                    MainActivity.career.moneyChange = -18500;
                    MainActivity.career.change14 = 0;
                    MainActivity.career.change5 = 0;
                    MainActivity.career.change3 = 0;
                    MainActivity.career.change8 = 0;
                    MainActivity.career.change11 = 0;
                    MainActivity.scoreCalculator.applyChanges();
                    MainActivity.career.ownedVehicles[7] = 1;
                    MainActivity.career.happinessBonus = MainActivity.career.happinessBonus + 26;
                    o1.b_2.c("Private Jet bought");
                    refreshViews();
                    saveState();
                }
            }
        });
        //APARTMENT
        apartmentButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Apartment: price 1500, bonus +10. Properties use ownedProperties[1..5], saved as
                // var471 to var475.
                if(MainActivity.career.money >= 1500) {
                    MainActivity.career.moneyChange = -1500;
                    MainActivity.career.change14 = 0;
                    MainActivity.career.change5 = 0;
                    MainActivity.career.change3 = 0;
                    MainActivity.career.change8 = 0;
                    MainActivity.career.change11 = 0;
                    MainActivity.scoreCalculator.applyChanges();
                    MainActivity.career.ownedProperties[1] = 1;
                    MainActivity.career.happinessBonus = MainActivity.career.happinessBonus + 10;
                    o1.b_2.c("Apartment bought");
                    refreshViews();
                    saveState();
                }
            }
        });
        //HOUSE
        houseButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // House: price 3500, bonus +13, slot ownedProperties[2].
                if(MainActivity.career.money >= 3500) {
                    MainActivity.career.moneyChange = -3500;
                    MainActivity.career.change14 = 0;
                    MainActivity.career.change5 = 0;
                    MainActivity.career.change3 = 0;
                    MainActivity.career.change8 = 0;
                    MainActivity.career.change11 = 0;
                    MainActivity.scoreCalculator.applyChanges();
                    MainActivity.career.ownedProperties[2] = 1;
                    MainActivity.career.happinessBonus = MainActivity.career.happinessBonus + 13;
                    o1.b_2.c("House bought");
                    refreshViews();
                    saveState();
                }
            }
        });
        //COTTAGE
        cottageButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cottage: price 6300, bonus +17, slot ownedProperties[3].
                if(MainActivity.career.money >= 6300) {
                    MainActivity.career.moneyChange = -6300;
                    MainActivity.career.change14 = 0;
                    MainActivity.career.change5 = 0;
                    MainActivity.career.change3 = 0;
                    MainActivity.career.change8 = 0;
                    MainActivity.career.change11 = 0;
                    MainActivity.scoreCalculator.applyChanges();
                    MainActivity.career.ownedProperties[3] = 1;
                    MainActivity.career.happinessBonus = MainActivity.career.happinessBonus + 17;
                    o1.b_2.c("Cottage bought");
                    refreshViews();
                    saveState();
                }
            }
        });
        //SKI CHALET
        skiChaletButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ski chalet: price 10000, bonus +20, slot ownedProperties[4].
                if(MainActivity.career.money >= 10000) {
                    MainActivity.career.moneyChange = -10000;
                    MainActivity.career.change14 = 0;
                    MainActivity.career.change5 = 0;
                    MainActivity.career.change3 = 0;
                    MainActivity.career.change8 = 0;
                    MainActivity.career.change11 = 0;
                    MainActivity.scoreCalculator.applyChanges();
                    MainActivity.career.ownedProperties[4] = 1;
                    MainActivity.career.happinessBonus = MainActivity.career.happinessBonus + 20;
                    o1.b_2.c("Ski chalet bought");
                    refreshViews();
                    saveState();
                }
            }
        });
        //HOLIDAY VILLA
        holidayVillaButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Holiday villa: price 16500, bonus +25, slot ownedProperties[5]. Its row also
                // needs ranking 100 or better.
                if(MainActivity.career.money >= 16500) {
                    MainActivity.career.moneyChange = -16500;
                    MainActivity.career.change14 = 0;
                    MainActivity.career.change5 = 0;
                    MainActivity.career.change3 = 0;
                    MainActivity.career.change8 = 0;
                    MainActivity.career.change11 = 0;
                    MainActivity.scoreCalculator.applyChanges();
                    MainActivity.career.ownedProperties[5] = 1;
                    MainActivity.career.happinessBonus = MainActivity.career.happinessBonus + 25;
                    o1.b_2.c("Holiday villa bought");
                    refreshViews();
                    saveState();
                }
            }
        });

        // The only way out besides addGoldButton, since the system back key is ignored in
        // onBackPressed.
        backButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves before leaving, because finish() below discards this screen.
                saveState();
                Intent intent = new Intent(
                        getApplicationContext(),
                        TrainingActivity.class); // 이동할 컨포넌트
                startActivity(intent);

                finish();
            }
        });

    }

    /**
     * Writes the full game state, not just the shop, into the private SAVE_INFO file. Reads the
     * static MainActivity objects, which must all be set up before this screen opens.
     */
    private void saveState(){
        // MODE_PRIVATE keeps the file readable only by this app.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("SAVE_INFO",MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // clear() is applied before all puts when the edit is applied, whatever its place in the
        // call order. Any key in SAVE_INFO that is not rewritten below is removed on every save,
        // including keys written by other screens.
        editor.clear();
        // After a purchase this holds that purchase's negative price, for example -300 after the
        // mobile.
        editor.putInt("var1", MainActivity.career.moneyChange);
        editor.putInt("var2", MainActivity.career.stat2);
        editor.putInt("var3", MainActivity.career.change3);
        editor.putInt("var4", MainActivity.career.stat4);
        editor.putInt("var5", MainActivity.career.change5);
        editor.putInt("var6", MainActivity.career.concentration);
        editor.putInt("var7", MainActivity.career.maxConcentration);
        editor.putInt("var8", MainActivity.career.change8);
        editor.putInt("var9", MainActivity.career.stat9);
        editor.putInt("var10", MainActivity.career.stat10);
        editor.putInt("var11", MainActivity.career.change11);
        editor.putInt("var12", MainActivity.career.energy);
        editor.putInt("var13", MainActivity.career.maxEnergy);
        editor.putInt("var14", MainActivity.career.change14);
        editor.putInt("var15", MainActivity.career.stat15);
        editor.putInt("var16", MainActivity.career.stat16);
        editor.putInt("var17", MainActivity.career.stat17);
        editor.putInt("var18", MainActivity.career.stat18);
        editor.putInt("var19", MainActivity.career.stat19);
        editor.putInt("var20", MainActivity.career.stat20);
        // Arrays stats21, stats28, stats34, stats41 and stats400 are saved from index 0 to 5 under
        // consecutive keys.
        editor.putInt("var21", MainActivity.career.stats21[0]);
        editor.putInt("var22", MainActivity.career.stats21[1]);
        editor.putInt("var23", MainActivity.career.stats21[2]);
        editor.putInt("var24", MainActivity.career.stats21[3]);
        editor.putInt("var25", MainActivity.career.stats21[4]);
        editor.putInt("var26", MainActivity.career.stats21[5]);
        editor.putInt("var27", MainActivity.career.stat27);
        editor.putInt("var28", MainActivity.athlete.stats28[0]);
        editor.putInt("var29", MainActivity.athlete.stats28[1]);
        editor.putInt("var30", MainActivity.athlete.stats28[2]);
        editor.putInt("var31", MainActivity.athlete.stats28[3]);
        editor.putInt("var32", MainActivity.athlete.stats28[4]);
        editor.putInt("var33", MainActivity.athlete.stats28[5]);
        editor.putInt("var34", MainActivity.athlete.stats34[0]);
        editor.putInt("var35", MainActivity.athlete.stats34[1]);
        editor.putInt("var36", MainActivity.athlete.stats34[2]);
        editor.putInt("var37", MainActivity.athlete.stats34[3]);
        editor.putInt("var38", MainActivity.athlete.stats34[4]);
        editor.putInt("var39", MainActivity.athlete.stats34[5]);
        // Money is stored under var40, not next to moneyChange.
        editor.putInt("var40", MainActivity.career.money);
        editor.putInt("var41", MainActivity.athlete.stats41[0]);
        editor.putInt("var42", MainActivity.athlete.stats41[1]);
        editor.putInt("var43", MainActivity.athlete.stats41[2]);
        editor.putInt("var44", MainActivity.athlete.stats41[3]);
        editor.putInt("var45", MainActivity.athlete.stats41[4]);
        editor.putInt("var46", MainActivity.athlete.stats41[5]);
        editor.putInt("var47", MainActivity.athlete.stat47);
        editor.putInt("var48", MainActivity.athlete.stat48);
        // For putString, a null value is equivalent to removing the key, so a null text leaves no
        // entry under this key.
        editor.putString("var49", MainActivity.athlete.text49);
        editor.putInt("var50", MainActivity.athlete.stat50);
        editor.putString("var51", MainActivity.athlete.text51);
        editor.putInt("var52", MainActivity.athlete.stat52);
        editor.putInt("var53", MainActivity.athlete.stat53);
        editor.putInt("var54", MainActivity.athlete.stat54);
        editor.putInt("var55", MainActivity.athlete.stat55);
        editor.putInt("var56", MainActivity.athlete.stat56);
        editor.putInt("var57", MainActivity.athlete.stat57);
        editor.putInt("var58", MainActivity.athlete.stat58);
        editor.putInt("var59", MainActivity.athlete.stat59);
        editor.putInt("var60", MainActivity.athlete.stat60);
        editor.putInt("var61", MainActivity.athlete.stat61);
        editor.putInt("var62", MainActivity.athlete.stat62);
        editor.putInt("var63", MainActivity.athlete.stat63);
        editor.putInt("var64", MainActivity.athlete.stat64);
        editor.putInt("var65", MainActivity.athlete.stat65);
        editor.putInt("var66", MainActivity.athlete.stat66);
        editor.putInt("var67", MainActivity.athlete.stat67);
        editor.putInt("var68", MainActivity.athlete.stat68);
        editor.putInt("var69", MainActivity.athlete.stat69);
        editor.putInt("var70", MainActivity.athlete.stat70);
        editor.putInt("var71", MainActivity.athlete.stat71);
        editor.putInt("var72", MainActivity.athlete.stat72);
        editor.putInt("var73", MainActivity.athlete.stat73);
        editor.putInt("var74", MainActivity.athlete.stat74);
        editor.putInt("var75", MainActivity.athlete.stat75);
        editor.putInt("var76", MainActivity.athlete.stat76);
        editor.putInt("var77", MainActivity.athlete.stat77);
        editor.putInt("var78", MainActivity.athlete.stat78);
        editor.putInt("var79", MainActivity.athlete.stat79);
        editor.putInt("var80", MainActivity.athlete.stat80);
        editor.putInt("var81", MainActivity.athlete.stat81);
        editor.putInt("var82", MainActivity.athlete.stat82);
        editor.putInt("var83", MainActivity.athlete.stat83);
        editor.putInt("var84", MainActivity.athlete.stat84);
        // These four are written with putLong and must be read back with getLong under the same
        // keys; reading them as int would throw a ClassCastException.
        editor.putLong("var85", MainActivity.athlete.stat85);
        editor.putLong("var86", MainActivity.athlete.stat86);
        editor.putLong("var87", MainActivity.athlete.stat87);
        editor.putLong("var88", MainActivity.athlete.stat88);
        editor.putString("var89", MainActivity.athlete.text89);

        // Key numbers skip from var89 to var101; keys follow no index rule, so each key must be
        // kept as it is for saved games to match.
        editor.putInt("var101", MainActivity.athlete.stats101[0]);
        editor.putInt("var102", MainActivity.athlete.stats101[1]);
        editor.putInt("var103", MainActivity.athlete.stats101[2]);
        editor.putInt("var104", MainActivity.athlete.stats101[3]);
        editor.putInt("var105", MainActivity.athlete.stats101[4]);
        // The cast truncates toward zero. For example, 0.456 is stored as 45 and -1.239 as -123,
        // so precision below 0.01 is lost.
        editor.putInt("var106", (int) (MainActivity.athlete.stat106*100.0)); //scaled by 100 to store as int
        editor.putInt("var107", (int) (MainActivity.athlete.stat107*100.0));
        editor.putInt("var108", MainActivity.athlete.stat108);
        editor.putInt("var109", MainActivity.athlete.stat109);


        // stats110 is saved from index 1, so index 0 is never stored. Indexes 1 to 18 go to var110
        // to var127, 19 to 21 to var301 to var303, and 30 to 40 to var749 to var759.
        editor.putInt("var110", MainActivity.season.stats110[1]);
        editor.putInt("var111", MainActivity.season.stats110[2]);
        editor.putInt("var112", MainActivity.season.stats110[3]);
        editor.putInt("var113", MainActivity.season.stats110[4]);
        editor.putInt("var114", MainActivity.season.stats110[5]);
        editor.putInt("var115", MainActivity.season.stats110[6]);
        editor.putInt("var116", MainActivity.season.stats110[7]);
        editor.putInt("var117", MainActivity.season.stats110[8]);
        editor.putInt("var118", MainActivity.season.stats110[9]);
        editor.putInt("var119", MainActivity.season.stats110[10]);
        editor.putInt("var120", MainActivity.season.stats110[11]);
        editor.putInt("var121", MainActivity.season.stats110[12]);
        editor.putInt("var122", MainActivity.season.stats110[13]);
        editor.putInt("var123", MainActivity.season.stats110[14]);
        editor.putInt("var124", MainActivity.season.stats110[15]);
        editor.putInt("var125", MainActivity.season.stats110[16]);
        editor.putInt("var126", MainActivity.season.stats110[17]);
        editor.putInt("var127", MainActivity.season.stats110[18]);

        // stats176 and stats191 are saved for indexes 1 to 15 only, under var176 to var190 and
        // var191 to var205.
        editor.putInt("var176", MainActivity.equipment.stats176[1]);
        editor.putInt("var177", MainActivity.equipment.stats176[2]);
        editor.putInt("var178", MainActivity.equipment.stats176[3]);
        editor.putInt("var179", MainActivity.equipment.stats176[4]);
        editor.putInt("var180", MainActivity.equipment.stats176[5]);
        editor.putInt("var181", MainActivity.equipment.stats176[6]);
        editor.putInt("var182", MainActivity.equipment.stats176[7]);
        editor.putInt("var183", MainActivity.equipment.stats176[8]);
        editor.putInt("var184", MainActivity.equipment.stats176[9]);
        editor.putInt("var185", MainActivity.equipment.stats176[10]);
        editor.putInt("var186", MainActivity.equipment.stats176[11]);
        editor.putInt("var187", MainActivity.equipment.stats176[12]);
        editor.putInt("var188", MainActivity.equipment.stats176[13]);
        editor.putInt("var189", MainActivity.equipment.stats176[14]);
        editor.putInt("var190", MainActivity.equipment.stats176[15]);

        editor.putInt("var191", MainActivity.equipment.stats191[1]);
        editor.putInt("var192", MainActivity.equipment.stats191[2]);
        editor.putInt("var193", MainActivity.equipment.stats191[3]);
        editor.putInt("var194", MainActivity.equipment.stats191[4]);
        editor.putInt("var195", MainActivity.equipment.stats191[5]);
        editor.putInt("var196", MainActivity.equipment.stats191[6]);
        editor.putInt("var197", MainActivity.equipment.stats191[7]);
        editor.putInt("var198", MainActivity.equipment.stats191[8]);
        editor.putInt("var199", MainActivity.equipment.stats191[9]);
        editor.putInt("var200", MainActivity.equipment.stats191[10]);
        editor.putInt("var201", MainActivity.equipment.stats191[11]);
        editor.putInt("var202", MainActivity.equipment.stats191[12]);
        editor.putInt("var203", MainActivity.equipment.stats191[13]);
        editor.putInt("var204", MainActivity.equipment.stats191[14]);
        editor.putInt("var205", MainActivity.equipment.stats191[15]);

        editor.putInt("var206", MainActivity.season.stat206);
        editor.putInt("var207", MainActivity.season.stat207);
        editor.putInt("var208", MainActivity.season.stat208);
        editor.putInt("var209", MainActivity.season.stat209);
        editor.putInt("var210", MainActivity.season.stat210);
        editor.putInt("var211", MainActivity.season.stat211);
        editor.putInt("var212", MainActivity.season.stat212);
        editor.putInt("var213", MainActivity.season.stat213);
        editor.putInt("var214", MainActivity.season.stat214);
        editor.putInt("var215", MainActivity.season.stat215);
        editor.putInt("var216", MainActivity.season.stat216);
        editor.putInt("var217", MainActivity.season.stat217);
        editor.putInt("var218", MainActivity.season.stat218);
        editor.putInt("var219", MainActivity.season.stat219);

        editor.putInt("var220", MainActivity.season.stat220);
        editor.putInt("var221", MainActivity.season.stat221);
        editor.putInt("var222", MainActivity.season.stat222);
        editor.putInt("var223", MainActivity.season.stat223);
        editor.putInt("var224", MainActivity.season.stat224);
        editor.putInt("var225", MainActivity.season.stat225);
        editor.putInt("var226", MainActivity.season.stat226);
        editor.putInt("var227", MainActivity.season.stat227);
        editor.putInt("var228", MainActivity.season.stat228);
        editor.putInt("var229", MainActivity.season.stat229);
        editor.putInt("var230", MainActivity.season.stat230);
        editor.putInt("var231", MainActivity.season.stat231);
        // stat232 to stat240 are longs and must be read back with getLong.
        editor.putLong("var232", MainActivity.season.stat232);
        editor.putLong("var233", MainActivity.season.stat233);
        editor.putLong("var234", MainActivity.season.stat234);
        editor.putLong("var235", MainActivity.season.stat235);
        editor.putLong("var236", MainActivity.season.stat236);
        editor.putLong("var237", MainActivity.season.stat237);
        editor.putLong("var238", MainActivity.season.stat238);
        editor.putLong("var239", MainActivity.season.stat239);
        editor.putLong("var240", MainActivity.season.stat240);
        editor.putInt("var241", MainActivity.season.stat241);
        editor.putInt("var242", MainActivity.season.stat242);
        editor.putInt("var243", MainActivity.season.stat243);
        editor.putInt("var244", MainActivity.season.stat244);
        editor.putInt("var245", MainActivity.season.stat245);
        editor.putInt("var246", MainActivity.season.stat246);
        editor.putInt("var247", MainActivity.season.stat247);
        editor.putInt("var248", MainActivity.season.stat248);
        editor.putInt("var249", MainActivity.season.stat249);
        editor.putInt("var250", MainActivity.season.stat250);
        editor.putInt("var251", MainActivity.season.stat251);
        editor.putInt("var252", MainActivity.season.stat252);
        editor.putInt("var253", MainActivity.season.stat253);
        editor.putInt("var254", MainActivity.season.stat254);
        editor.putInt("var255", MainActivity.season.stat255);
        editor.putInt("var256", MainActivity.season.stat256);
        editor.putInt("var257", MainActivity.season.stat257);
        editor.putInt("var258", MainActivity.season.stat258);
        editor.putInt("var259", MainActivity.season.stat259);
        editor.putInt("var260", MainActivity.season.stat260);
        editor.putInt("var261", MainActivity.season.stat261);
        editor.putInt("var262", MainActivity.season.stat262);
        editor.putInt("var263", MainActivity.season.stat263);
        editor.putInt("var264", MainActivity.season.stat264);
        // texts265 is saved for indexes 1 to 10. A null entry removes its key instead of storing
        // an empty value.
        editor.putString("var265", MainActivity.season.texts265[1]);
        editor.putString("var266", MainActivity.season.texts265[2]);
        editor.putString("var267", MainActivity.season.texts265[3]);
        editor.putString("var268", MainActivity.season.texts265[4]);
        editor.putString("var269", MainActivity.season.texts265[5]);
        editor.putString("var270", MainActivity.season.texts265[6]);
        editor.putString("var271", MainActivity.season.texts265[7]);
        editor.putString("var272", MainActivity.season.texts265[8]);
        editor.putString("var273", MainActivity.season.texts265[9]);
        editor.putString("var274", MainActivity.season.texts265[10]);

        editor.putInt("var275", MainActivity.season.stats275[1]);
        editor.putInt("var276", MainActivity.season.stats275[2]);
        editor.putInt("var277", MainActivity.season.stats275[3]);
        editor.putInt("var278", MainActivity.season.stats275[4]);
        editor.putInt("var279", MainActivity.season.stats275[5]);
        editor.putInt("var280", MainActivity.season.stats275[6]);
        editor.putInt("var281", MainActivity.season.stats275[7]);
        editor.putInt("var282", MainActivity.season.stats275[8]);
        editor.putInt("var283", MainActivity.season.stats275[9]);
        editor.putInt("var284", MainActivity.season.stats275[10]);
        editor.putInt("var285", MainActivity.season.stat285);
        editor.putInt("var286", MainActivity.season.stat286);
        editor.putInt("var287", MainActivity.career.stat287);
        editor.putInt("var288", MainActivity.career.stat288);
        editor.putInt("var289", MainActivity.career.stat289);
        editor.putInt("var290", MainActivity.career.stat290);
        editor.putInt("var291", MainActivity.career.stat291);
        // The same truncating scale by 100 as var106: 2.5 is stored as 250.
        editor.putInt("var292", (int) (MainActivity.career.stat292*100.0)); //scaled by 100 to store as int
        editor.putInt("var293", (int) (MainActivity.career.stat293*100.0));
        editor.putInt("var294", (int) (MainActivity.career.stat294*100.0));
        editor.putInt("var295", MainActivity.career.stat295);
        editor.putInt("var296", MainActivity.career.stat296);
        // Holds 1 while this screen is open, since onCreate sets it before any save can happen.
        editor.putInt("var297", MainActivity.career.currentScreen);
        editor.putInt("var298", MainActivity.career.stat298);
        editor.putInt("var299", MainActivity.career.stat299);

        editor.putInt("var300", MainActivity.season.stat300);
        editor.putInt("var301", MainActivity.season.stats110[19]);
        editor.putInt("var302", MainActivity.season.stats110[20]);
        editor.putInt("var303", MainActivity.season.stats110[21]);

        editor.putInt("var307",MainActivity.season.stat307);
        editor.putInt("var308", MainActivity.career.stat308);
        editor.putInt("var309", MainActivity.career.stat309);
        editor.putString("which_activity", "EquipmentActivity");

        editor.putInt("var320", MainActivity.career.stat320);
        editor.putInt("var321", MainActivity.athlete.stat321);
        editor.putInt("var322", MainActivity.athlete.stat322);
        editor.putInt("var323", MainActivity.career.stat323);
        editor.putInt("var324", MainActivity.career.stat324);
        editor.putInt("var325", MainActivity.career.stat325);
        editor.putInt("var326", MainActivity.career.stat326);
        editor.putString("var327", MainActivity.career.text327);
        // Popularity is stored under var328, separate from money at var40.
        editor.putInt("var328", MainActivity.career.popularity);

        editor.putInt("var370", MainActivity.career.stat370);

        editor.putInt("var371", MainActivity.career.stat371);
        editor.putBoolean("var372", MainActivity.career.flag372);
        editor.putBoolean("var373", MainActivity.career.flag373);

        editor.putBoolean("var375", MainActivity.athlete.flag375);

        editor.putBoolean("var380", MainActivity.career.flag380);
        editor.putBoolean("var381", MainActivity.career.flag381);
        editor.putBoolean("var382", MainActivity.career.flag382);
        editor.putBoolean("var383", MainActivity.career.flag383);
        editor.putBoolean("var384", MainActivity.career.flag384);
        editor.putBoolean("var385", MainActivity.career.flag385);
        editor.putBoolean("var386", MainActivity.career.flag386);

        editor.putInt("var400", MainActivity.athlete.stats400[0]);
        editor.putInt("var401", MainActivity.athlete.stats400[1]);
        editor.putInt("var402", MainActivity.athlete.stats400[2]);
        editor.putInt("var403", MainActivity.athlete.stats400[3]);
        editor.putInt("var404", MainActivity.athlete.stats400[4]);
        editor.putInt("var405", MainActivity.athlete.stats400[5]);
        editor.putInt("var406", MainActivity.athlete.stat406);
        editor.putLong("var407", MainActivity.athlete.stat407);

        // The _1 suffix makes these keys distinct from var252 to var254, which hold other fields.
        editor.putInt("var252_1", MainActivity.season.stat252b);
        editor.putInt("var253_1", MainActivity.season.stat253b);
        editor.putInt("var254_1", MainActivity.season.stat254b);

        editor.putBoolean("var420", MainActivity.career.flag420);
        editor.putBoolean("var421", MainActivity.career.flag421);

        editor.putInt("var422",MainActivity.season.stat422);
        editor.putInt("var423",MainActivity.season.stat423);

        editor.putBoolean("var425",MainActivity.career.flag425);

        editor.putInt("var426",MainActivity.career.stat426);

        editor.putInt("var427",MainActivity.career.stat427);
        editor.putInt("var428",MainActivity.career.stat428);
        editor.putInt("var429",MainActivity.career.stat429);

        editor.putInt("var430",MainActivity.career.stat430);
        editor.putInt("var431",MainActivity.career.stat431);

        editor.putInt("var435",MainActivity.career.stat435);
        editor.putInt("var436",MainActivity.career.stat436);
        editor.putInt("var437",MainActivity.career.stat437);

        // happinessBonus and the first five item slots. Items 6 to 8 are stored much later, under
        // var800 to var802.
        editor.putInt("var450",MainActivity.career.happinessBonus);
        editor.putInt("var451",MainActivity.career.ownedItems[1]);
        editor.putInt("var452",MainActivity.career.ownedItems[2]);
        editor.putInt("var453",MainActivity.career.ownedItems[3]);
        editor.putInt("var454",MainActivity.career.ownedItems[4]);
        editor.putInt("var455",MainActivity.career.ownedItems[5]);

        editor.putInt("var461",MainActivity.career.ownedVehicles[1]);
        editor.putInt("var462",MainActivity.career.ownedVehicles[2]);
        editor.putInt("var463",MainActivity.career.ownedVehicles[3]);
        editor.putInt("var464",MainActivity.career.ownedVehicles[4]);
        editor.putInt("var465",MainActivity.career.ownedVehicles[5]);
        editor.putInt("var466",MainActivity.career.ownedVehicles[6]);
        editor.putInt("var467",MainActivity.career.ownedVehicles[7]);

        editor.putInt("var471",MainActivity.career.ownedProperties[1]);
        editor.putInt("var472",MainActivity.career.ownedProperties[2]);
        editor.putInt("var473",MainActivity.career.ownedProperties[3]);
        editor.putInt("var474",MainActivity.career.ownedProperties[4]);
        editor.putInt("var475",MainActivity.career.ownedProperties[5]);

        editor.putInt("var480",MainActivity.athlete.stat480);
        editor.putInt("var481",MainActivity.athlete.stat481);
        editor.putInt("var482",MainActivity.athlete.stat482);
        editor.putInt("var483",MainActivity.athlete.stat483);

        editor.putBoolean("var490",MainActivity.season.flag490);
        editor.putBoolean("var491",MainActivity.season.flag491);

        editor.putInt("var492",MainActivity.career.stat492);

        editor.putInt("var493",MainActivity.career.stat493);

        editor.putBoolean("var500", MainActivity.career.flag500);
        editor.putBoolean("var501", MainActivity.career.flag501);
        editor.putBoolean("var502", MainActivity.career.flag502);
        editor.putBoolean("var503", MainActivity.career.flag503);


        editor.putInt("var504",MainActivity.athlete.stat504);
        editor.putInt("var505",MainActivity.athlete.stat505);

        editor.putInt("var600",MainActivity.career.stat600);
        editor.putInt("var601",MainActivity.career.stat601);
        editor.putInt("var602",MainActivity.career.stat602);
        editor.putInt("var603",MainActivity.career.stat603);
        editor.putInt("var604",MainActivity.career.stat604);
        editor.putInt("var605",MainActivity.career.stat605);
        editor.putInt("var606",MainActivity.career.stat606);
        editor.putInt("var607",MainActivity.career.stat607);
        editor.putInt("var608",MainActivity.career.stat608);
        editor.putBoolean("var609",MainActivity.athlete.flag609);

        editor.putInt("var610",MainActivity.career.stat610);
        editor.putInt("var611",MainActivity.career.stat611);
        editor.putInt("var612",MainActivity.career.stat612);
        editor.putInt("var613",MainActivity.career.stat613);

        editor.putBoolean("var620",MainActivity.career.flag620);
        editor.putBoolean("var621",MainActivity.career.flag621);
        editor.putBoolean("var622",MainActivity.career.flag622);
        editor.putBoolean("var623",MainActivity.career.flag623);
        editor.putBoolean("var624",MainActivity.career.flag624);
        editor.putBoolean("var625",MainActivity.career.flag625);
        editor.putBoolean("var626",MainActivity.career.flag626);
        editor.putBoolean("var627",MainActivity.career.flag627);
        editor.putBoolean("var628",MainActivity.career.flag628);
        editor.putBoolean("var629",MainActivity.career.flag629);
        editor.putBoolean("var630",MainActivity.career.flag630);
        editor.putBoolean("var631",MainActivity.career.flag631);
        editor.putBoolean("var632",MainActivity.career.flag632);
        editor.putBoolean("var633",MainActivity.career.flag633);
        editor.putBoolean("var634",MainActivity.career.flag634);

        editor.putBoolean("var650",MainActivity.career.flag650);
        editor.putBoolean("var651",MainActivity.career.flag651);
        editor.putBoolean("var652",MainActivity.career.flag652);
        editor.putBoolean("var653",MainActivity.career.flag653);
        editor.putBoolean("var654",MainActivity.career.flag654);
        editor.putBoolean("var655",MainActivity.career.flag655);
        editor.putBoolean("var656",MainActivity.career.flag656);
        editor.putBoolean("var657",MainActivity.career.flag657);
        editor.putBoolean("var658",MainActivity.career.flag658);
        editor.putBoolean("var659",MainActivity.career.flag659);
        editor.putBoolean("var660",MainActivity.career.flag660);
        editor.putBoolean("var661",MainActivity.career.flag661);
        editor.putBoolean("var662",MainActivity.career.flag662);
        editor.putBoolean("var663",MainActivity.career.flag663);
        editor.putBoolean("var664",MainActivity.career.flag664);

        // The ranking stored here is the value every shop row is gated on in bindItemViews.
        editor.putInt("var700",MainActivity.career.ranking);
        editor.putInt("var701",MainActivity.career.stat701);

        editor.putInt("var702",MainActivity.career.stat702);
        editor.putInt("var703",MainActivity.career.stat703);

        editor.putInt("var704",MainActivity.athlete.stat704);
        editor.putInt("var705",MainActivity.athlete.stat705);

        editor.putInt("var710",MainActivity.tournaments.stat710);
        editor.putInt("var711",MainActivity.tournaments.stat711);
        editor.putInt("var712",MainActivity.tournaments.stat712);
        editor.putInt("var713",MainActivity.tournaments.stat713);
        editor.putInt("var714",MainActivity.tournaments.stat714);
        editor.putInt("var715",MainActivity.tournaments.stat715);
        editor.putInt("var716",MainActivity.tournaments.stat716);
        editor.putInt("var717",MainActivity.career.stat717);

        editor.putInt("var720",MainActivity.sponsors.stat720);
        editor.putInt("var721",MainActivity.sponsors.stat721);
        editor.putInt("var722",MainActivity.sponsors.stat722);
        editor.putInt("var723",MainActivity.sponsors.stat723);

        editor.putBoolean("var730",MainActivity.career.flag730);
        editor.putBoolean("var731",MainActivity.career.flag731);
        editor.putBoolean("var732",MainActivity.career.flag732);
        editor.putBoolean("var733",MainActivity.career.flag733);
        editor.putBoolean("var734",MainActivity.career.flag734);

        editor.putInt("var740",MainActivity.season.stat740);
        editor.putInt("var741",MainActivity.season.stat741);
        editor.putInt("var742",MainActivity.season.stat742);
        editor.putInt("var743",MainActivity.season.stat743);
        editor.putInt("var744",MainActivity.season.stat744);
        editor.putInt("var745",MainActivity.season.stat745);
        editor.putInt("var746",MainActivity.season.stat746);
        editor.putInt("var747",MainActivity.season.stat747);
        editor.putInt("var748",MainActivity.season.stat748);

        editor.putInt("var749",MainActivity.season.stats110[30]);
        editor.putInt("var750",MainActivity.season.stats110[31]);
        editor.putInt("var751",MainActivity.season.stats110[32]);
        editor.putInt("var752",MainActivity.season.stats110[33]);
        editor.putInt("var753",MainActivity.season.stats110[34]);
        editor.putInt("var754",MainActivity.season.stats110[35]);
        editor.putInt("var755",MainActivity.season.stats110[36]);
        editor.putInt("var756",MainActivity.season.stats110[37]);
        editor.putInt("var757",MainActivity.season.stats110[38]);
        editor.putInt("var758",MainActivity.season.stats110[39]);
        editor.putInt("var759",MainActivity.season.stats110[40]);

        editor.putInt("var760",MainActivity.sponsors.stat760);
        editor.putInt("var761",MainActivity.tournaments.stat761);
        editor.putInt("var762",MainActivity.season.stat762);
        editor.putBoolean("var763",MainActivity.season.flag763);
        editor.putBoolean("var764",MainActivity.season.flag764);
        editor.putInt("var765",MainActivity.career.stat765);

        editor.putString("var770",MainActivity.career.text770);
        editor.putString("var771",MainActivity.career.text771);
        editor.putInt("var772",MainActivity.career.stat772);

        editor.putInt("var775",MainActivity.sponsors.stat775);
        editor.putInt("var776",MainActivity.sponsors.stat776);
        editor.putInt("var777",MainActivity.sponsors.stat777);
        editor.putInt("var778",MainActivity.sponsors.stat778);
        editor.putInt("var779",MainActivity.sponsors.stat779);
        editor.putInt("var780",MainActivity.sponsors.stat780);

        // ownedItems[6..8] sit here, apart from the other item slots at var451 to var455.
        editor.putInt("var800",MainActivity.career.ownedItems[6]);
        editor.putInt("var801",MainActivity.career.ownedItems[7]);
        editor.putInt("var802",MainActivity.career.ownedItems[8]);

        editor.putInt("var810",MainActivity.season.stat810);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // No result is reported, so a failed disk write goes unnoticed here.
        editor.apply();
    }

    //changing views
    private void bindItemViews() {
        //ITEMS
        mobileImage = (ImageView) findViewById(R.id.image1);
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
        mobileText = (TextView)findViewById(R.id.item1_string);
        mobileLayout = findViewById(R.id.item1_layout);
        // Lower ranking is better. A row is open at or below its threshold, here 900, and the
        // price (300) must match the handler's money check. For example, rank 950 falls into this
        // branch and then into neither inner branch, so nothing is set and the row keeps the
        // layout's own visibility.
        if (MainActivity.career.ranking>900|| MainActivity.career.money < 300  || MainActivity.career.ownedItems[1] != 0 ){
            // Rank qualifies and not owned, so this branch is reached only because money is short,
            // for example 250 against 300. The button stays visible and tappable, but the
            // handler's money check makes the tap do nothing.
            if(MainActivity.career.ranking <= 900 && MainActivity.career.ownedItems[1] == 0) {
                mobileButton.setBackgroundResource(R.drawable.red_variant);
                mobileButton.setVisibility(View.VISIBLE);

                mobileLayout.setVisibility(View.VISIBLE);

            }
            else if(MainActivity.career.ownedItems[1] == 1) {
                // Owned: the button is removed so the item cannot be bought twice, and the image
                // is shown. Only the value 1 takes this path; any other non-zero value leaves the
                // row unchanged.
                mobileLayout.setVisibility(View.VISIBLE);
                mobileButton.setVisibility(View.GONE);
                mobileImage.setVisibility(View.VISIBLE);
            }
        }else{
            // Rank qualifies, money covers the price and the slot is 0: the row can be bought.
            mobileButton.setBackgroundResource(R.drawable.green_variant);
            mobileButton.setVisibility(View.VISIBLE);
            mobileLayout.setVisibility(View.VISIBLE);
        }
        laptopButton = (Button) findViewById(R.id.item2);
        laptopText = (TextView)findViewById(R.id.item2_string);
        laptopLayout = findViewById(R.id.item2_layout);
        // Laptop: ranking at most 900 and 450 money.
        if (MainActivity.career.ranking>900 || MainActivity.career.money < 450 || MainActivity.career.ownedItems[2] != 0 ) {
            if(MainActivity.career.ranking <= 900 && MainActivity.career.ownedItems[2] == 0) {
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
        // Pool table: ranking at most 750 and 1000 money.
        if (MainActivity.career.ranking>750 || MainActivity.career.money < 1000 || MainActivity.career.ownedItems[3] != 0 ) {
            if(MainActivity.career.ranking <= 750 && MainActivity.career.ownedItems[3] == 0) {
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
        // Home cinema: ranking at most 650 and 950 money.
        if (MainActivity.career.ranking>650 || MainActivity.career.money < 950 || MainActivity.career.ownedItems[4] != 0 ) {
            if(MainActivity.career.ranking <= 650 && MainActivity.career.ownedItems[4] == 0){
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
        // Golden watch is gated on popularity (15), not money, matching its handler.
        if (MainActivity.career.ranking>500 || MainActivity.career.popularity < 15 || MainActivity.career.ownedItems[5] != 0 ) {
            if(MainActivity.career.ranking <= 500 && MainActivity.career.ownedItems[5] == 0) {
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
        // Furniture: ranking at most 800 and 900 money.
        if (MainActivity.career.ranking>800 || MainActivity.career.money < 900 || MainActivity.career.ownedItems[6] != 0 ) {
            if(MainActivity.career.ranking <= 800 && MainActivity.career.ownedItems[6] == 0) {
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
        // Sauna: ranking at most 550 and 1900 money.
        if (MainActivity.career.ranking>550 || MainActivity.career.money < 1900 || MainActivity.career.ownedItems[7] != 0 ) {
            if(MainActivity.career.ranking <= 550 && MainActivity.career.ownedItems[7] == 0) {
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
        // Second home cinema: ranking at most 450 and 3100 money.
        if (MainActivity.career.ranking>450 || MainActivity.career.money < 3100 || MainActivity.career.ownedItems[8] != 0 ) {
            if(MainActivity.career.ranking <= 450 && MainActivity.career.ownedItems[8] == 0) {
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
        // Scooter: ranking at most 900 and 850 money. Vehicle rows read ownedVehicles.
        if (MainActivity.career.ranking>900 || MainActivity.career.money < 850 || MainActivity.career.ownedVehicles[1] != 0 ) {
            if(MainActivity.career.ranking <= 900 && MainActivity.career.ownedVehicles[1] == 0) {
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
        // Small car: ranking at most 800 and 1100 money.
        if (MainActivity.career.ranking>800 || MainActivity.career.money < 1100 || MainActivity.career.ownedVehicles[2] != 0 ) {
            if(MainActivity.career.ranking <= 800 && MainActivity.career.ownedVehicles[2] == 0) {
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
        // Motorbike: ranking at most 600 and 1200 money.
        if (MainActivity.career.ranking>600 || MainActivity.career.money < 1200 || MainActivity.career.ownedVehicles[3] != 0 ) {
            if(MainActivity.career.ranking <= 600 && MainActivity.career.ownedVehicles[3] == 0) {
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
        // Sailing boat: ranking at most 450 and 2700 money.
        if (MainActivity.career.ranking>450 || MainActivity.career.money < 2700 || MainActivity.career.ownedVehicles[4] != 0 ) {
            if(MainActivity.career.ranking <= 450 && MainActivity.career.ownedVehicles[4] == 0) {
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
        // Sports car: ranking at most 300 and 7000 money.
        if (MainActivity.career.ranking>300 || MainActivity.career.money < 7000 || MainActivity.career.ownedVehicles[5] != 0 ) {
            if(MainActivity.career.ranking <= 300 && MainActivity.career.ownedVehicles[5] == 0) {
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
        // Yacht is gated on popularity (140), not money, matching its handler.
        if (MainActivity.career.ranking>200 || MainActivity.career.popularity < 140 || MainActivity.career.ownedVehicles[6] != 0 ) {
            if(MainActivity.career.ranking <= 200 && MainActivity.career.ownedVehicles[6] == 0) {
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
        // Private jet: ranking at most 50 and 18500 money, the strictest vehicle gate.
        if (MainActivity.career.ranking>50 || MainActivity.career.money < 18500 || MainActivity.career.ownedVehicles[7] != 0 ) {
            if(MainActivity.career.ranking <= 50 && MainActivity.career.ownedVehicles[7] == 0) {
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
        // Apartment: ranking at most 900 and 1500 money. Property rows read ownedProperties.
        if (MainActivity.career.ranking>900 || MainActivity.career.money < 1500 || MainActivity.career.ownedProperties[1] != 0 ) {
            if(MainActivity.career.ranking <= 900 && MainActivity.career.ownedProperties[1] == 0) {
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
        // House: ranking at most 700 and 3500 money.
        if (MainActivity.career.ranking>700 || MainActivity.career.money < 3500 || MainActivity.career.ownedProperties[2] != 0 ) {
            if(MainActivity.career.ranking <= 700 && MainActivity.career.ownedProperties[2] == 0) {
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
        // Cottage: ranking at most 550 and 6300 money.
        if (MainActivity.career.ranking>550 || MainActivity.career.money < 6300 || MainActivity.career.ownedProperties[3] != 0 ) {
            if(MainActivity.career.ranking <= 550 && MainActivity.career.ownedProperties[3] == 0) {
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
        // Ski chalet: ranking at most 350 and 10000 money.
        if (MainActivity.career.ranking>350 || MainActivity.career.money < 10000 || MainActivity.career.ownedProperties[4] != 0 ) {
            if(MainActivity.career.ranking <= 350 && MainActivity.career.ownedProperties[4] == 0) {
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
        // Holiday villa: ranking at most 100 and 16500 money.
        if (MainActivity.career.ranking>100 || MainActivity.career.money < 16500 || MainActivity.career.ownedProperties[5] != 0 ) {
            if(MainActivity.career.ranking <= 100 && MainActivity.career.ownedProperties[5] == 0) {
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
        backButton = (Button) findViewById(R.id.back);
        // Always shown, since it is the only exit apart from addGoldButton.
        backButton.setVisibility(View.VISIBLE);
    }



    /**
     * Binds the status header. Must run before updateStatusTexts, which writes into these fields.
     */
    private void bindStatusViews() {
        moneyText = (TextView)findViewById(R.id.money_value);
        popularityText = (TextView)findViewById(R.id.popularity);
        moodText = (TextView)findViewById(R.id.mood_string);
        energyText = (TextView)findViewById(R.id.energy_string);
        happinessText = (TextView)findViewById(R.id.happiness);
        addGoldButton = (Button) findViewById(R.id.add_gold);
    }

    private void updateStatusTexts(){
        // The shown happiness is the bonus plus a base of 10. For example, a bonus of 7 is shown
        // as 17.
        happinessText.setText(getString(R.string.life_text4) + String.valueOf(MainActivity.career.happinessBonus+10));
        moneyText.setText("$:" + String.valueOf(MainActivity.career.money));
        moneyText.setTextSize(17);
        popularityText.setText(getString(R.string.popularity) + String.valueOf(MainActivity.career.popularity));
        popularityText.setTextSize(17);
        energyText.setText(getString(R.string.energy) + String.valueOf(MainActivity.career.energy) + "/" + MainActivity.career.maxEnergy);
        moodText.setText(getString(R.string.concentration) + String.valueOf(MainActivity.career.concentration) + "/" + MainActivity.career.maxConcentration);
        Resources res = getResources();
        Drawable progressDrawable1 = res.getDrawable(R.drawable.progress_bar2);
        Drawable progressDrawable2 = res.getDrawable(R.drawable.progress_bar_tired);
        ProgressBar progressBar1 = (ProgressBar) findViewById(R.id.energy_progressbar2);
        ProgressBar progressBar2 = (ProgressBar) findViewById(R.id.mood_progressbar2);
        // Both progress and max are halved with integer division. For example, energy 75 of 150
        // sets progress 37 and max 75, and an odd value such as 151 rounds down to 75.
        progressBar1.setProgress(MainActivity.career.energy/2);
        progressBar1.setMax(MainActivity.career.maxEnergy/2);
        progressBar1.setProgressDrawable(progressDrawable1);
        progressBar2.setProgress(MainActivity.career.concentration/2);
        progressBar2.setMax(MainActivity.career.maxConcentration/2);
        progressBar2.setProgressDrawable(progressDrawable2);
    }
    /**
     * Order matters: item rows first, then the header views, then their text. Running
     * updateStatusTexts before bindStatusViews would use null fields on the first call.
     */
    public void refreshViews(){
        bindItemViews();
        bindStatusViews();
        updateStatusTexts();
    }

    @Override
    public void  onResume(){
        super.onResume();

    }
    @Override
    public void onPause(){
        super.onPause();
        // The screen closes whenever it leaves the foreground, so it is never resumed and always
        // goes through onCreate again. Any unsaved state on it is dropped, which is why purchases
        // save at once.
        finish();

    }
    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onStart() {
        super.onStart();
        o1.b_2.g(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        o1.b_2.e(this);

    }

    /**
     * Left empty so the system back key does nothing. Leaving goes through backButton, which saves
     * first.
     */
    @Override
    public void onBackPressed() {

    }

}
