/*
 * Shows the relaxation options for the current race day, lets the player take at most one of them,
 * and writes the whole game state to preferences after each change. onCreate calls refreshAll(),
 * which looks up every view, colours each option green or red from the static career, athlete and
 * season objects on MainActivity, and fills the money, popularity, energy and concentration
 * readouts. Only after that first refresh does onCreate attach a click listener to each button
 * those lookups found. Each option listener checks its own guard, sets the six change fields and
 * relaxationUsed, calls scoreCalculator.tick(), adjusts restSpending, then calls refreshAll() and
 * saveState() in that order. The screen holds no game data of its own; it only reads and writes
 * MainActivity's fields, and it is left through the add-gold or back buttons or by any pause, each
 * of which finishes it.
 */
package com.at2.biathlonmanagerpro;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.flurry.android.FlurryAgent;

/**
 * Screen where one relaxation option can be taken. Each green option changes the MainActivity
 * state, blocks the others through relaxationUsed, redraws, and saves the whole state.
 */
public class RelaxationActivity extends Activity {

	/**
	 * The button fields are null until the first refreshAll() and are looked up again on every
	 * later call. moodButton31 and moodButton81 hold the views with ids mood3_1 and mood8_1.
	 * addGoldButton is assigned in bindTitleViews, not bindMoodButtons.
	 */
	Button moodButton1, moodButton2, moodButton3, moodButton31, moodButton4, moodButton5, moodButton6, moodButton7,
	        moodButton8, moodButton81, moodButton9, moodButton10, addGoldButton, backButton;
	/**
	 * Each moodString field holds the description shown beside its option's price button. moodView
	 * receives the concentration line in updateStats, and titleView's text is picked there from
	 * currentRace.
	 */
	TextView moneyView, popularityView, moodView, energyView, moodString1, moodString2, moodString3, moodString31,
	        moodString4, moodString5, moodString6, moodString7, moodString8, moodString81, moodString9, moodString10, titleView;
	/**
	 * Each layout wraps one option's button and description and is made VISIBLE together with its
	 * button. An option row is therefore either shown whole or left at the visibility the layout
	 * file gave it.
	 */
	LinearLayout moodLayout1, moodLayout2, moodLayout3, moodLayout31, moodLayout4, moodLayout5, moodLayout6,
			moodLayout7, moodLayout8, moodLayout81, moodLayout9, moodLayout10;
    
         @Override
         protected void onCreate(Bundle savedInstanceState) {
               
                  super.onCreate(savedInstanceState);
                  // Passing the same value as flags and mask sets only the fullscreen bit and
                  // leaves the window's other flags as they were, so the status bar is hidden for
                  // this window.
                  getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                      WindowManager.LayoutParams.FLAG_FULLSCREEN);    
                  setContentView(R.layout.activity_relaxation);
                  
                  // Keeps the display from dimming or sleeping, but only while this window is
                  // shown.
                  getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                  
                  // Initialises the analytics library with logging on. onCreate always runs before
                  // onStart(), which opens the session on it.
                  new FlurryAgent.Builder()
		                  .withLogEnabled(true)
		                  .build(this, "YOUR_API_KEY");

                  // saveStage is set on entry but reaches storage as var297 only when an option
                  // listener or the back button calls saveState(). Leaving through add-gold or a
                  // pause does not write it from this screen.
                  MainActivity.career.saveStage = 1;

                  // refreshAll() has to run before any setOnClickListener call below. It assigns
                  // every button field through findViewById, and calling setOnClickListener on a
                  // field that is still null would throw a NullPointerException.
                  refreshAll();
                  
                  addGoldButton.setOnClickListener(new OnClickListener() {
                		@Override
                		public void onClick(View v) {
                			// Opens the purchase screen and finishes this one, so this activity is
                			// not kept on the back stack behind BuyActivity. Unlike the back
                			// button, this path does not call saveState() first.
                			Intent myIntent = new Intent(getApplicationContext(), BuyActivity.class);
	                        RelaxationActivity.this.startActivity(myIntent);
	                        RelaxationActivity.this.finish();
                		}
	                  });
                  
                  
                  moodButton1.setOnClickListener(new OnClickListener() {
                      	@Override 
                        public void onClick(View v) {
                      		// Rule shared by every option: concentration or energy must be below its maximum, and
                      		// relaxationUsed must be false. The body sets
                      		// relaxationUsed, so while it stays true every option on this screen is refused.
                      		// It is also saved as var609, so the block survives a restart.
                      		if (((MainActivity.career.concentration < MainActivity.career.maxConcentration) || (MainActivity.career.energy < MainActivity.career.maxEnergy))
									&& !MainActivity.athlete.relaxationUsed) {
			                      	// All six change fields are written on every take, the zero
			                      	// ones included, so none keeps a value left from an earlier
			                      	// action when tick() runs.
			                      	MainActivity.career.moneyChange = 0;
		    	   	        		// This free option adds 10 to both values. For example, energy
		    	   	        		// 80 of 100 with concentration 100 of 100 passes the guard,
		    	   	        		// because energy is still below its maximum.
		    	   	        		MainActivity.career.energyChange = 10;
		    	   	        		MainActivity.career.accuracyChange = 0;
		    	   	        		MainActivity.career.strengthChange = 0;
		    	   	        		MainActivity.career.concentrationChange = 10;
		    	   	        		MainActivity.career.focusChange = 0;
				    	        	// relaxationUsed is set before tick(), refreshAll() and saveState(). The
				    	        	// redraw therefore shows every option as red, and the saved
				    	        	// state already carries the block.
				    	        	MainActivity.athlete.relaxationUsed = true;
		    	   	        		// tick() is called only after every change field and
		    	   	        		// relaxationUsed are set, so it runs with this option's final
		    	   	        		// values.
		    	   	        		MainActivity.scoreCalculator.tick();
				    	   	        // moneyChange holds the price as a negative number, so subtracting it
				    	   	        // adds the price to restSpending. Here moneyChange is 0, so restSpending does not
				    	   	        // change.
				    	   	        MainActivity.season.restSpending += -MainActivity.career.moneyChange;
				    	   	        // refreshAll() comes before saveState(), so the screen is
				    	   	        // redrawn from the values after tick() and saveState() then
				    	   	        // stores those same values.
				    	   	        refreshAll();
									saveState();
                      		}	
				         }        
                  });
                  
                  moodButton2.setOnClickListener(new OnClickListener() {
                     	@Override 
                        public void onClick(View v) {
                     		// Worked case: money 30, concentration 60 of 100, energy 100 of 100
                     		// and relaxationUsed false passes all three parts. With money 29 the
                     		// first part fails, and the click does nothing: no redraw and no save.
                     		if ((MainActivity.career.money >= 30)
									&& ((MainActivity.career.concentration < MainActivity.career.maxConcentration)
											|| (MainActivity.career.energy < MainActivity.career.maxEnergy))
									&& !MainActivity.athlete.relaxationUsed) {
    	   	        		// The price is 30 and must match the "$30" label and the money >= 30
    	   	        		// test in bindMoodButtons. The line that updates restSpending below adds 30 to
    	   	        		// it.
    	   	        		MainActivity.career.moneyChange = -30;
    	   	        		// Adds 20 to both energy and concentration, twice what mood1 sets.
    	   	        		MainActivity.career.energyChange = 20;
    	   	        		MainActivity.career.accuracyChange = 0;
    	   	        		MainActivity.career.strengthChange = 0;
    	   	        		MainActivity.career.concentrationChange = 20;
    	   	        		MainActivity.career.focusChange = 0;
	    	        		MainActivity.athlete.relaxationUsed = true;
    	   	        		MainActivity.scoreCalculator.tick();
    	   	        		// moneyChange is -30 here, so this line adds 30 to restSpending.
    	   	        		MainActivity.season.restSpending += -MainActivity.career.moneyChange;
    	   	        		refreshAll();
							saveState();
                     		}	
                  	}        
                  });
                         
                  moodButton3.setOnClickListener(new OnClickListener() {
                   	@Override 
                      public void onClick(View v) {
                   		// This guard tests only concentration below its maximum. With
                   		// concentration full, the click does nothing however low energy is;
                   		// mood3_1 is the option gated on energy.
                   		if ((MainActivity.career.money >= 130) && (MainActivity.career.concentration < MainActivity.career.maxConcentration) && !MainActivity.athlete.relaxationUsed) {
    	   		      		// Costs 130 and sets concentrationChange to 50 against energyChange
    	   		      		// 30. restSpending then grows by 130.
    	   		      		MainActivity.career.moneyChange = -130;
    	   		      		MainActivity.career.energyChange = 30;
    	   		      		MainActivity.career.accuracyChange = 0;
    	   		      		MainActivity.career.strengthChange = 0;
    	   		      		MainActivity.career.concentrationChange = 50;
    	   		      		MainActivity.career.focusChange = 0;
		  	        		MainActivity.athlete.relaxationUsed = true;
    	   		      		MainActivity.scoreCalculator.tick();
		  	   	        	MainActivity.season.restSpending += -MainActivity.career.moneyChange;
		  	   	        	refreshAll();
							saveState();
                   		}	
				    }        
                  });
                           
                  moodButton31.setOnClickListener(new OnClickListener() {
                   	@Override 
                      public void onClick(View v) {
                   		// Same price as mood3, but gated only on energy below its maximum. It sets
                   		// energyChange to 50 and concentrationChange to 30, where mood3 sets 30 and 50.
                   		if ((MainActivity.career.money >= 130) && (MainActivity.career.energy < MainActivity.career.maxEnergy) && !MainActivity.athlete.relaxationUsed) {
    	   	        		// Same price and the same 130 added to restSpending as mood3. Only the
    	   	        		// energy and concentration values are swapped.
    	   	        		MainActivity.career.moneyChange = -130;
    	   	        		MainActivity.career.energyChange = 50;
    	   	        		MainActivity.career.accuracyChange = 0;
    	   	        		MainActivity.career.strengthChange = 0;
    	   	        		MainActivity.career.concentrationChange = 30;
    	   	        		MainActivity.career.focusChange = 0;
	    	        		MainActivity.athlete.relaxationUsed = true;
    	   	        		MainActivity.scoreCalculator.tick();
	    	   	        	MainActivity.season.restSpending += -MainActivity.career.moneyChange;
	    	   	        	refreshAll();
							saveState();
                   		}	
				}        
                  });
                           
                  moodButton4.setOnClickListener(new OnClickListener() {
                   	@Override 
                      public void onClick(View v) {
                   		// Example: money 95 with energy 70 of 100 passes. Money 94 is refused
                   		// whatever the energy or concentration.
                   		if ((MainActivity.career.money >= 95) && ((MainActivity.career.concentration < MainActivity.career.maxConcentration) || (MainActivity.career.energy < MainActivity.career.maxEnergy))
				                && !MainActivity.athlete.relaxationUsed) {
    	   	        		// Price 95 with 35 added to both values. The restSpending line below
    	   	        		// adds 95.
    	   	        		MainActivity.career.moneyChange = -95;
    	   	        		MainActivity.career.energyChange = 35;
    	   	        		MainActivity.career.accuracyChange = 0;
    	   	        		MainActivity.career.strengthChange = 0;
    	   	        		MainActivity.career.concentrationChange = 35;
    	   	        		MainActivity.career.focusChange = 0;
	    	        		MainActivity.athlete.relaxationUsed = true;
    	   	        		MainActivity.scoreCalculator.tick();
	    	   	        	// Set only once: a countC that is already non-zero keeps its value.
	    	   	        	if (MainActivity.season.countC==0) {
				      			MainActivity.season.countC=1;	
				      		}
	    	   	        	MainActivity.season.restSpending += -MainActivity.career.moneyChange;
	    	   	        	refreshAll();
							saveState();
                   		}	
				}        
                  });
                           
                  moodButton5.setOnClickListener(new OnClickListener() {
                   	@Override 
                      public void onClick(View v) {
                   		// This option is paid in popularity instead of
                   		// money. It needs at least 10, takes 10, and lowers restSpending by 1000 instead of
                   		// adding a price. The guard keeps popularity from going below 0 through this
                   		// option.
                   		if ((MainActivity.career.popularity >= 10) && ((MainActivity.career.concentration < MainActivity.career.maxConcentration) || (MainActivity.career.energy < MainActivity.career.maxEnergy))
				                && !MainActivity.athlete.relaxationUsed) {
    	   	        		MainActivity.career.moneyChange = 0;
    	   	        		// Adds 100 to both values, the largest fixed amounts on this screen.
    	   	        		// Example: popularity 25 passes the guard and is left at 15 by the
    	   	        		// subtraction below.
    	   	        		MainActivity.career.energyChange = 100;
    	   	        		MainActivity.career.accuracyChange = 0;
    	   	        		MainActivity.career.strengthChange = 0;
    	   	        		MainActivity.career.concentrationChange = 100;
    	   	        		MainActivity.career.focusChange = 0;
	    	        		MainActivity.athlete.relaxationUsed = true;
    	   	        		MainActivity.scoreCalculator.tick();
    	   	        		// popularity is lowered directly here, after tick(). The money options
    	   	        		// only set moneyChange and never change money in this file.
    	   	        		MainActivity.career.popularity -= 10;
    	   	        		// This option lowers restSpending by a fixed 1000, while the other options add
    	   	        		// their price.
    	   	        		MainActivity.season.restSpending -= 1000;
    	   	        		refreshAll();
							saveState();
                   		}	
				}        
                  });
                           
                  moodButton6.setOnClickListener(new OnClickListener() {
                   	@Override 
                      public void onClick(View v) {
                   		// Needs money of at least 300 as well as the shared rule. For example,
                   		// money 299 is refused and nothing changes.
                   		if ((MainActivity.career.money >= 300) && ((MainActivity.career.concentration < MainActivity.career.maxConcentration) || (MainActivity.career.energy < MainActivity.career.maxEnergy))
				                && !MainActivity.athlete.relaxationUsed) {
    	   	        		// Price 300 with 60 added to both values. restSpending grows by 300
    	   	        		// below.
    	   	        		MainActivity.career.moneyChange = -300;
    	   	        		MainActivity.career.energyChange = 60;
    	   	        		MainActivity.career.accuracyChange = 0;
    	   	        		MainActivity.career.strengthChange = 0;
    	   	        		MainActivity.career.concentrationChange = 60;
    	   	        		MainActivity.career.focusChange = 0;
	    	        		MainActivity.athlete.relaxationUsed = true;
    	   	        		MainActivity.scoreCalculator.tick();
	    	   	        	MainActivity.season.restSpending += -MainActivity.career.moneyChange;
	    	   	        	refreshAll();
							saveState();
                   		}	
				}        
                  });
                           
                  moodButton7.setOnClickListener(new OnClickListener() {
                   	@Override 
                      public void onClick(View v) {
                   		// Needs money of at least 550. This guard has no currentRace test, like
                   		// the other options that are listed for currentRace above 1.
                   		if ((MainActivity.career.money >= 550) && ((MainActivity.career.concentration < MainActivity.career.maxConcentration) || (MainActivity.career.energy < MainActivity.career.maxEnergy))
				                && !MainActivity.athlete.relaxationUsed) {
    	   	        		// Price 550 with 80 added to both values, the highest fixed price in
    	   	        		// that group. restSpending grows by 550.
    	   	        		MainActivity.career.moneyChange = -550;
    	   	        		MainActivity.career.energyChange = 80;
    	   	        		MainActivity.career.accuracyChange = 0;
    	   	        		MainActivity.career.strengthChange = 0;
    	   	        		MainActivity.career.concentrationChange = 80;
    	   	        		MainActivity.career.focusChange = 0;
	    	        		MainActivity.athlete.relaxationUsed = true;
    	   	        		MainActivity.scoreCalculator.tick();
	    	   	        	MainActivity.season.restSpending += -MainActivity.career.moneyChange;
	    	   	        	refreshAll();
							saveState();
                   		}	
				}        
                  });
                  
                  
                  moodButton81.setOnClickListener(new OnClickListener() {
                    	@Override 
                       public void onClick(View v) {
                    		// Only taken when currentRace is exactly 1. The free option for other currentRace
                    		// values is mood1.
                    		if (MainActivity.career.currentRace==1 && ((MainActivity.career.concentration < MainActivity.career.maxConcentration) || (MainActivity.career.energy < MainActivity.career.maxEnergy))
   				                  && !MainActivity.athlete.relaxationUsed) {
	    		        		// Free like mood1 but adds 20 to both values instead of 10.
	    		        		// Because moneyChange is 0, the restSpending line leaves it
	    		        		// unchanged.
	    		        		MainActivity.career.moneyChange = 0;
	    		        		MainActivity.career.energyChange = 20;
	    		        		MainActivity.career.accuracyChange = 0;
	    		        		MainActivity.career.strengthChange = 0;
	    		        		MainActivity.career.concentrationChange = 20;
	    		        		MainActivity.career.focusChange = 0;
	        			        MainActivity.athlete.relaxationUsed = true;
	    		        		MainActivity.scoreCalculator.tick();
	        			        MainActivity.season.restSpending += -MainActivity.career.moneyChange;
	        			        refreshAll();
								saveState();
 		       		      		}	
 		       	}        
                       });
                  
                  
                  moodButton8.setOnClickListener(new OnClickListener() {
                    	@Override 
                       public void onClick(View v) {
                    		// Requires both currentRace == 1 and money of at least 65. Example:
                    		// currentRace 2 with money 500 is refused here.
                    		if ((MainActivity.career.money >= 65) && (MainActivity.career.currentRace == 1) && ((MainActivity.career.concentration < MainActivity.career.maxConcentration) || (MainActivity.career.energy < MainActivity.career.maxEnergy))
   				                  && !MainActivity.athlete.relaxationUsed) {
	    		        		// Price 65 with 45 added to both values. restSpending grows by 65.
	    		        		MainActivity.career.moneyChange = -65;
	    		        		MainActivity.career.energyChange = 45;
	    		        		MainActivity.career.accuracyChange = 0;
	    		        		MainActivity.career.strengthChange = 0;
	    		        		MainActivity.career.concentrationChange = 45;
	    		        		MainActivity.career.focusChange = 0;
	        			        MainActivity.athlete.relaxationUsed = true;
	    		        		MainActivity.scoreCalculator.tick();
	        			        MainActivity.season.restSpending += -MainActivity.career.moneyChange;
	        			        refreshAll();
								saveState();
 		       		      		}	
 		       	}        
                       });
                  
                  moodButton9.setOnClickListener(new OnClickListener() {
                    	@Override 
                       public void onClick(View v) {
                    		// Requires money of at least 150 and currentRace == 1, plus the shared
                    		// rule and relaxationUsed false.
                    		if ((MainActivity.career.money >= 150) && (MainActivity.career.currentRace == 1) && ((MainActivity.career.concentration < MainActivity.career.maxConcentration) || (MainActivity.career.energy < MainActivity.career.maxEnergy))
   				                  && !MainActivity.athlete.relaxationUsed) {
	    		        		// Price 150 with 70 added to both values. restSpending grows by
	    		        		// 150.
	    		        		MainActivity.career.moneyChange = -150;
	    		        		MainActivity.career.energyChange = 70;
	    		        		MainActivity.career.accuracyChange = 0;
	    		        		MainActivity.career.strengthChange = 0;
	    		        		MainActivity.career.concentrationChange = 70;
	    		        		MainActivity.career.focusChange = 0;
	        			        MainActivity.athlete.relaxationUsed = true;
	    		        		MainActivity.scoreCalculator.tick();
	        			        MainActivity.season.restSpending += -MainActivity.career.moneyChange;
	        			        refreshAll();
								saveState();
 		       		      		}	
 		       	}        
                       });
                  
                  moodButton10.setOnClickListener(new OnClickListener() {
                    	@Override 
                       public void onClick(View v) {
                    		// Requires money of at least 400 and currentRace == 1. Example: money
                    		// 399 is refused even with energy and concentration both low.
                    		if ((MainActivity.career.money >= 400) && (MainActivity.career.currentRace == 1) && ((MainActivity.career.concentration < MainActivity.career.maxConcentration) || (MainActivity.career.energy < MainActivity.career.maxEnergy))
   				                  && !MainActivity.athlete.relaxationUsed) {
	    		        		// Price 400. The restSpending line below adds 400.
	    		        		MainActivity.career.moneyChange = -400;
	    		        		// Instead of a fixed amount, energyChange and concentrationChange take the
	    		        		// current maxima of energy and concentration. For example, maxEnergy 150 and
	    		        		// maxConcentration 120 give 150 and 120.
	    		        		MainActivity.career.energyChange = MainActivity.career.maxEnergy;
	    		        		MainActivity.career.accuracyChange = 0;
	    		        		MainActivity.career.strengthChange = 0;
	    		        		MainActivity.career.concentrationChange = MainActivity.career.maxConcentration;
	    		        		MainActivity.career.focusChange = 0;
	        			        MainActivity.athlete.relaxationUsed = true;
	    		        		MainActivity.scoreCalculator.tick();
	        			        MainActivity.season.restSpending += -MainActivity.career.moneyChange;
	        			        refreshAll();
								saveState();
 		       		      		}	
 		       	}        
                       });
                  

                  backButton.setOnClickListener(new OnClickListener() {
                    	@Override 
                       public void onClick(View v) {
                    		// saveState() runs before the next screen starts. The stored state
                    		// therefore includes the saveStage of 1 set in onCreate, even when no
                    		// option was taken.
                    		saveState();
                    		// TrainingActivity opens and this screen finishes, so it does not stay
                    		// on the back stack.
                    		Intent myIntent = new Intent(getApplicationContext(), TrainingActivity.class);
  	                        RelaxationActivity.this.startActivity(myIntent);
  	                        RelaxationActivity.this.finish();
  	                        
                       }        
                       });

                  
         }
         
         /**
          * Order matters here: bindStatViews and bindTitleViews assign the five views that
          * updateStats writes to, so updateStats must come last. A second call after an option is
          * taken finds the same view objects, so the listeners set in onCreate stay attached.
          */
         public void refreshAll() {
            	bindMoodButtons();
            	bindStatViews();
            	bindTitleViews();
            	updateStats();
             }
         
         /**
          * Both views are needed before onCreate attaches the add-gold listener and before
          * updateStats sets the title text.
          */
         private void bindTitleViews() {
             titleView = (TextView) findViewById(R.id.textView3);
         	 addGoldButton = (Button) findViewById(R.id.add_gold);
         }

         /**
          * Looks up the four readouts that updateStats fills. moodView is the concentration
          * readout.
          */
         private void bindStatViews() {
			moneyView = (TextView) findViewById(R.id.money_value);
			popularityView = (TextView) findViewById(R.id.popularity);
			moodView = (TextView) findViewById(R.id.mood_string);
			energyView = (TextView) findViewById(R.id.energy_string);
		}

      /**
       * Each option ends up green (it can be taken now), red (listed but refused), or left at the
       * visibility set in the layout. This method only ever sets VISIBLE and never hides anything.
       * Prices are written here as label text and again in the listeners, so a price change has to
       * update the label, the money test here, and both the test and the moneyChange value in the listener.
       */
      private void bindMoodButtons() {

    	  	//Button
    		moodButton1 = (Button) findViewById(R.id.mood1);	
		    //String
    		moodString1 = (TextView) findViewById(R.id.mood1_string);
		    //Layout
    		moodLayout1 = (LinearLayout) findViewById(R.id.mood1_layout);
          	// mood1 has no money test in either the colour logic or its listener, which fits its
          	// $0 label and its moneyChange of 0.
          	moodButton1.setText("$0");     	
          	moodString1.setText(getText(R.string.relax_1));
    	  	// With currentRace <= 1 this option is left at its layout visibility. With currentRace > 1 it is red
    	  	// when the shared rule fails or relaxationUsed is set, and green otherwise.
    	  	if ((MainActivity.career.concentration >= MainActivity.career.maxConcentration) && (MainActivity.career.energy >= MainActivity.career.maxEnergy)
					|| MainActivity.athlete.relaxationUsed || MainActivity.career.currentRace <= 1) {
				// Inside the failing branch, currentRace > 1 decides between red and untouched.
				// Example: currentRace 1 with energy 50 of 100 lands here, and the row keeps the
				// visibility the layout gave it.
				if (MainActivity.career.currentRace > 1) {
					moodButton1.setBackgroundResource(R.drawable.red_variant);
                	moodButton1.setVisibility(View.VISIBLE);
                	moodLayout1.setVisibility(View.VISIBLE);
				}
    	  	} else {
    	  		// Green only when currentRace is above 1, energy or concentration is below its
    	  		// maximum, and relaxationUsed is false. Example: currentRace 2, energy 100 of 100,
    	  		// concentration 70 of 100.
    	  		moodButton1.setBackgroundResource(R.drawable.green_variant);
            	moodButton1.setVisibility(View.VISIBLE);
            	moodLayout1.setVisibility(View.VISIBLE);
    	  	}    			
    	  	    	  	
    	  	//Button
    		moodButton2 = (Button) findViewById(R.id.mood2);
    		//String
    		moodString2 = (TextView) findViewById(R.id.mood2_string);
    		//Layout
    		moodLayout2 = (LinearLayout) findViewById(R.id.mood2_layout);
          	// The label, the money >= 30 test below and the listener's -30 must all stay equal.
          	moodButton2.setText("$30");        	
          	moodString2.setText(getText(R.string.relax_2));
          	// Green needs currentRace above 1 and money of at least 30 on top of the shared rule.
          	// Example: currentRace 4, money 45, energy 90 of 100, relaxationUsed false.
          	if (((MainActivity.career.currentRace > 1) && (MainActivity.career.money >= 30)) && ((MainActivity.career.concentration < MainActivity.career.maxConcentration) || (MainActivity.career.energy < MainActivity.career.maxEnergy))
		                && !MainActivity.athlete.relaxationUsed) {
                	moodButton2.setBackgroundResource(R.drawable.green_variant);
                	moodButton2.setVisibility(View.VISIBLE);
                	moodLayout2.setVisibility(View.VISIBLE);
                } else {
                	// Red whenever currentRace is above 1 and the green test failed, for example
                	// with money 20. With currentRace 1 or lower, neither colour nor visibility is
                	// touched.
                	if (MainActivity.career.currentRace > 1) {
                		moodButton2.setBackgroundResource(R.drawable.red_variant);
                    	moodButton2.setVisibility(View.VISIBLE);
                    	moodLayout2.setVisibility(View.VISIBLE);
					} 
                }
    	  	    	  	    	  	
    	  	//Button
    		moodButton3 = (Button) findViewById(R.id.mood3);    
    		//String
    		moodString3 = (TextView) findViewById(R.id.mood3_string);
    		 //Layout
    		moodLayout3 = (LinearLayout) findViewById(R.id.mood3_layout);
          	// mood3 and mood3_1 both show $130, and both listeners charge 130.
          	moodButton3.setText("$130");        	
          	moodString3.setText(getText(R.string.relax_3_1));
          	// A worldRating below 900 is needed both to list this option and to show it green. With worldRating at
          	// 900 or above, the option is neither green nor red.
          	if (((MainActivity.career.currentRace > 1) && (MainActivity.career.money >= 130)) && (MainActivity.career.worldRating < 900) && ((MainActivity.career.concentration < MainActivity.career.maxConcentration) || (MainActivity.career.energy < MainActivity.career.maxEnergy))
		                && !MainActivity.athlete.relaxationUsed) {
                	moodButton3.setBackgroundResource(R.drawable.green_variant);
                	moodButton3.setVisibility(View.VISIBLE);
                	moodLayout3.setVisibility(View.VISIBLE);
                } else {
                	// Red uses the same worldRating < 900 limit as green. Example: currentRace 3,
                	// worldRating 400, money 100 gives red; worldRating 950 leaves the row
                	// untouched.
                	if ((MainActivity.career.currentRace > 1) && (MainActivity.career.worldRating < 900)) {
                		moodButton3.setBackgroundResource(R.drawable.red_variant);
                    	moodButton3.setVisibility(View.VISIBLE);
                    	moodLayout3.setVisibility(View.VISIBLE);
					} 
                }    	  	    

    	  	// mood3_1 follows the same visibility and colour rules as mood3. Only the ids, the
    	  	// relax_3_2 text and the listener's effect differ.
    	  	moodButton31 = (Button) findViewById(R.id.mood3_1);	
    	  	moodString31 = (TextView) findViewById(R.id.mood3_1_string);
    	  	moodLayout31 = (LinearLayout) findViewById(R.id.mood3_1_layout);
          	moodButton31.setText("$130");        	
          	moodString31.setText(getText(R.string.relax_3_2));
          	// This green test is the same expression as mood3's over the same values. The two rows
          	// are therefore always listed together and always shown in the same colour.
          	if (((MainActivity.career.currentRace > 1) && (MainActivity.career.money >= 130)) && (MainActivity.career.worldRating < 900) && ((MainActivity.career.concentration < MainActivity.career.maxConcentration) || (MainActivity.career.energy < MainActivity.career.maxEnergy))
		                && !MainActivity.athlete.relaxationUsed) {
                	moodButton31.setBackgroundResource(R.drawable.green_variant);
                	moodButton31.setVisibility(View.VISIBLE);
                	moodLayout31.setVisibility(View.VISIBLE);
                } else {
                	if ((MainActivity.career.currentRace > 1) && (MainActivity.career.worldRating < 900)) {
                		moodButton31.setBackgroundResource(R.drawable.red_variant);
                    	moodButton31.setVisibility(View.VISIBLE);
                    	moodLayout31.setVisibility(View.VISIBLE);
					} 
                }    	  	    	  	
    	  	
    	  	//Button
    		moodButton4 = (Button) findViewById(R.id.mood4);     
    		//String
    		moodString4 = (TextView) findViewById(R.id.mood4_string);
    		//Layout
    		moodLayout4 = (LinearLayout) findViewById(R.id.mood4_layout);
          	// The $95 label matches the listener's -95 and its money >= 95 guard.
          	moodButton4.setText("$95");        	
          	moodString4.setText(getText(R.string.relax_3));       
          	// No worldRating limit, so with currentRace above 1 this row is always listed, green
          	// or red. Example: money 95 with energy 40 of 100 gives green; once any option is
          	// taken, relaxationUsed turns it red.
          	if (((MainActivity.career.currentRace > 1) && (MainActivity.career.money >= 95)) && ((MainActivity.career.concentration < MainActivity.career.maxConcentration) || (MainActivity.career.energy < MainActivity.career.maxEnergy))
		                && !MainActivity.athlete.relaxationUsed) {
                	moodButton4.setBackgroundResource(R.drawable.green_variant);
                	moodButton4.setVisibility(View.VISIBLE);
                	moodLayout4.setVisibility(View.VISIBLE);
                } else {
                	if (MainActivity.career.currentRace > 1) {
                		moodButton4.setBackgroundResource(R.drawable.red_variant);
                    	moodButton4.setVisibility(View.VISIBLE);
                    	moodLayout4.setVisibility(View.VISIBLE);
					} 
                }    	  	  

    	  	//Button
    		moodButton5 = (Button) findViewById(R.id.mood5);         	
    		//String
    		moodString5 = (TextView) findViewById(R.id.mood5_string);
    		//Layout
    		moodLayout5 = (LinearLayout) findViewById(R.id.mood5_layout);
          	// The label comes from a string resource instead of a price, because this option costs
          	// popularity, not money.
          	moodButton5.setText(getText(R.string.relax_17));      	
          	moodString5.setText(getText(R.string.relax_4));
          	// Each worldRating-limited option for currentRace > 1 has its own limit: mood3 and mood3_1 use 900,
          	// mood5 700, mood6 500, mood7 250. For example, worldRating = 600 still lists mood3, mood3_1
          	// and mood5, but not mood6 or mood7.
          	if (((MainActivity.career.currentRace > 1) && (MainActivity.career.popularity >= 10)) && (MainActivity.career.worldRating < 700) && ((MainActivity.career.concentration < MainActivity.career.maxConcentration) || (MainActivity.career.energy < MainActivity.career.maxEnergy))
		                && !MainActivity.athlete.relaxationUsed) {
                	moodButton5.setBackgroundResource(R.drawable.green_variant);
                	moodButton5.setVisibility(View.VISIBLE);
                	moodLayout5.setVisibility(View.VISIBLE);
                } else {
                	// Red needs worldRating < 700. Popularity, not money, decides between green
                	// and red. Example: currentRace 2, popularity 5, worldRating 300 gives red.
                	if ((MainActivity.career.currentRace > 1) && (MainActivity.career.worldRating < 700)) {
                		moodButton5.setBackgroundResource(R.drawable.red_variant);
                    	moodButton5.setVisibility(View.VISIBLE);
                    	moodLayout5.setVisibility(View.VISIBLE);
					} 
                }    	  	  

    	  	//Button
    		moodButton6 = (Button) findViewById(R.id.mood6); 
    		//String
    		moodString6 = (TextView) findViewById(R.id.mood6_string);
    		//Layout
    		moodLayout6 = (LinearLayout) findViewById(R.id.mood6_layout);
          	// The $300 label matches the listener's price and the money >= 300 test.
          	moodButton6.setText("$300");      	
          	moodString6.setText(getText(R.string.relax_5));
          	// Listed only while worldRating is below 500. Green also needs money of at least 300
          	// and the shared rule.
          	if (((MainActivity.career.currentRace > 1) && (MainActivity.career.money >= 300)) && (MainActivity.career.worldRating < 500) && ((MainActivity.career.concentration < MainActivity.career.maxConcentration) || (MainActivity.career.energy < MainActivity.career.maxEnergy))
		                && !MainActivity.athlete.relaxationUsed) {
                	moodButton6.setBackgroundResource(R.drawable.green_variant);
                	moodButton6.setVisibility(View.VISIBLE);
                	moodLayout6.setVisibility(View.VISIBLE);
                } else {
                	if ((MainActivity.career.currentRace > 1) && (MainActivity.career.worldRating < 500)) {
                		moodButton6.setBackgroundResource(R.drawable.red_variant);
                    	moodButton6.setVisibility(View.VISIBLE);
                    	moodLayout6.setVisibility(View.VISIBLE);
					} 
                }    	  	 

    	  	//Button
    		moodButton7 = (Button) findViewById(R.id.mood7);        	
    		//String
    		moodString7 = (TextView) findViewById(R.id.mood7_string);
    		//Layout
    		moodLayout7 = (LinearLayout) findViewById(R.id.mood7_layout);
          	// The $550 label matches the listener's price. This row is listed only while
          	// worldRating is below 250.
          	moodButton7.setText("$550"); 	
          	moodString7.setText(getText(R.string.relax_6));
          	// Example: worldRating 200, money 600, currentRace 2, energy 80 of 100 gives green.
          	// With worldRating 250 neither branch colours it, and it stays as the layout set it.
          	if (((MainActivity.career.currentRace > 1) && (MainActivity.career.money >= 550)) && (MainActivity.career.worldRating < 250) && ((MainActivity.career.concentration < MainActivity.career.maxConcentration) || (MainActivity.career.energy < MainActivity.career.maxEnergy))
		                && !MainActivity.athlete.relaxationUsed) {
                	moodButton7.setBackgroundResource(R.drawable.green_variant);
                	moodButton7.setVisibility(View.VISIBLE);
                	moodLayout7.setVisibility(View.VISIBLE);
                } else {
                	if ((MainActivity.career.currentRace > 1) && (MainActivity.career.worldRating < 250)) {
                		moodButton7.setBackgroundResource(R.drawable.red_variant);
                    	moodButton7.setVisibility(View.VISIBLE);
                    	moodLayout7.setVisibility(View.VISIBLE);
					} 
                }    	  	 
          	
          	
    		// mood8_1 is coloured only when currentRace == 1, and mood1 only when it is above 1.
    		// The two tests exclude each other, so at most one of these free options is coloured
    		// in any refresh.
    		moodButton81 = (Button) findViewById(R.id.mood8_1);        	
    		//String
    		moodString81 = (TextView) findViewById(R.id.mood8_1_string);
    		//Layout
    		moodLayout81 = (LinearLayout) findViewById(R.id.mood8_1_layout);
          	// $0 label, with no money test here or in the listener.
          	moodButton81.setText("$0"); 	
          	moodString81.setText(getText(R.string.relax_8_1));
    	  	// From here on the options belong to currentRace == 1, the counterpart of the currentRace > 1 group
    	  	// above.
    	  	if ((MainActivity.career.currentRace == 1) && ((MainActivity.career.concentration < MainActivity.career.maxConcentration) || (MainActivity.career.energy < MainActivity.career.maxEnergy))
					&& !MainActivity.athlete.relaxationUsed) {
				moodButton81.setBackgroundResource(R.drawable.green_variant);
            	moodButton81.setVisibility(View.VISIBLE);
            	moodLayout81.setVisibility(View.VISIBLE);
    	  	} else {
    	  		// With currentRace 1, full energy and concentration or relaxationUsed set gives
    	  		// red. Any other currentRace leaves the row untouched.
    	  		if ((MainActivity.career.currentRace == 1)) {
					moodButton81.setBackgroundResource(R.drawable.red_variant);
	            	moodButton81.setVisibility(View.VISIBLE);
	            	moodLayout81.setVisibility(View.VISIBLE);
				} 
    	  	}    			 
    	  	
    	  	//Button
    		moodButton8 = (Button) findViewById(R.id.mood8);        	
    		//String
    		moodString8 = (TextView) findViewById(R.id.mood8_string);
    		//Layout
    		moodLayout8 = (LinearLayout) findViewById(R.id.mood8_layout);
          	// The $65 label matches the listener's -65 and money >= 65 guard.
          	moodButton8.setText("$65"); 	
          	moodString8.setText(getText(R.string.relax_7));
    	  	// Example: currentRace 1 with money 64 gives red. Money 65 with concentration 30 of
    	  	// 100 gives green.
    	  	if ((MainActivity.career.money >= 65) && (MainActivity.career.currentRace == 1) && ((MainActivity.career.concentration < MainActivity.career.maxConcentration) || (MainActivity.career.energy < MainActivity.career.maxEnergy))
					&& !MainActivity.athlete.relaxationUsed) {
				moodButton8.setBackgroundResource(R.drawable.green_variant);
            	moodButton8.setVisibility(View.VISIBLE);
            	moodLayout8.setVisibility(View.VISIBLE);
    	  	} else {
    	  		if ((MainActivity.career.currentRace == 1)) {
					moodButton8.setBackgroundResource(R.drawable.red_variant);
	            	moodButton8.setVisibility(View.VISIBLE);
	            	moodLayout8.setVisibility(View.VISIBLE);
				} 
    	  	}    			 

          	moodButton9 = (Button) findViewById(R.id.mood9);        	
    		//String
    		moodString9 = (TextView) findViewById(R.id.mood9_string);
    		//Layout
    		moodLayout9 = (LinearLayout) findViewById(R.id.mood9_layout);
          	// The $150 label matches the listener's price. This row is listed only while
          	// worldRating is below 800.
          	moodButton9.setText("$150"); 	
          	moodString9.setText(getText(R.string.relax_8));
          	// The currentRace == 1 options limited by worldRating use 800 for mood9 and 600 for mood10. For
          	// example, worldRating = 700 lists mood9 but not mood10.
          	if ((MainActivity.career.money >= 150) && (MainActivity.career.worldRating < 800) && (MainActivity.career.currentRace == 1) && ((MainActivity.career.concentration < MainActivity.career.maxConcentration) || (MainActivity.career.energy < MainActivity.career.maxEnergy))
		                && !MainActivity.athlete.relaxationUsed) {
                	moodButton9.setBackgroundResource(R.drawable.green_variant);
                	moodButton9.setVisibility(View.VISIBLE);
                	moodLayout9.setVisibility(View.VISIBLE);
                } else {
                	// Red needs currentRace == 1 and worldRating below 800, the same limits that
                	// list the row.
                	if ((MainActivity.career.currentRace == 1 & MainActivity.career.worldRating < 800)) {
                		moodButton9.setBackgroundResource(R.drawable.red_variant);
                    	moodButton9.setVisibility(View.VISIBLE);
                    	moodLayout9.setVisibility(View.VISIBLE);
					} 
                }    	  	 
          	
          	moodButton10 = (Button) findViewById(R.id.mood10);        	
    		//String
    		moodString10 = (TextView) findViewById(R.id.mood10_string);
    		//Layout
    		moodLayout10 = (LinearLayout) findViewById(R.id.mood10_layout);
          	// The $400 label matches the listener's price. This row is listed only while
          	// worldRating is below 600.
          	moodButton10.setText("$400"); 	
          	moodString10.setText(getText(R.string.relax_9));
          	// Example: currentRace 1, worldRating 550, money 400, energy 10 of 100 gives green.
          	// worldRating 600 leaves the row untouched.
          	if ((MainActivity.career.money >= 400) && (MainActivity.career.worldRating < 600) && (MainActivity.career.currentRace == 1) && ((MainActivity.career.concentration < MainActivity.career.maxConcentration) || (MainActivity.career.energy < MainActivity.career.maxEnergy))
		                && !MainActivity.athlete.relaxationUsed) {
                	moodButton10.setBackgroundResource(R.drawable.green_variant);
                	moodButton10.setVisibility(View.VISIBLE);
                	moodLayout10.setVisibility(View.VISIBLE);
                } else {
                	if ((MainActivity.career.currentRace == 1 && MainActivity.career.worldRating < 600)) {
                		moodButton10.setBackgroundResource(R.drawable.red_variant);
                    	moodButton10.setVisibility(View.VISIBLE);
                    	moodLayout10.setVisibility(View.VISIBLE);
					}
                }
          	
          	// The back button is looked up and made VISIBLE on every refresh. onCreate's back
          	// listener depends on this assignment having run.
          	backButton = (Button) findViewById(R.id.back);        	
    		backButton.setVisibility(View.VISIBLE);
          	
         }
         
         
         /**
          * Reads the view fields that bindStatViews and bindTitleViews assign, so it must run
          * after them, as refreshAll() arranges.
          */
         private void updateStats() {
        	 
        	 // The title follows currentRace: relax_20 when currentRace is 1, relax_21 for any other value.
        	 if (MainActivity.career.currentRace==1) {
        		 titleView.setText(getText(R.string.relax_20));
        	 } else {
        		 titleView.setText(getText(R.string.relax_21));
        	 }
        	 // The title is made VISIBLE on every refresh, whatever its visibility in the layout.
        	 titleView.setVisibility(View.VISIBLE);
        	 
       		 // Money and popularity are shown as they stand. These are the values the price tests
       		 // in bindMoodButtons and the listeners compare against.
       		 moneyView.setText("$:"+String.valueOf(MainActivity.career.money));
             // The one-argument setTextSize uses scaled pixels, so 17 follows the user's font size
             // setting.
             moneyView.setTextSize(17);

       		 // getText returns a CharSequence, and joining it with a String gives a plain String,
       		 // so any styling in the resource text is lost.
       		 popularityView.setText(getText(R.string.popularity)+String.valueOf(MainActivity.career.popularity));
             popularityView.setTextSize(17);

       		 // Energy is shown as energy of maxEnergy and concentration as concentration of maxConcentration. These are the pairs
       		 // the shared rule compares.
       		 energyView.setText(getText(R.string.energy)+String.valueOf(MainActivity.career.energy)+"/"+MainActivity.career.maxEnergy);
       	 	 moodView.setText(getText(R.string.concentration)+String.valueOf(MainActivity.career.concentration)+"/"+MainActivity.career.maxConcentration);
        	
        	// Both bar drawables are loaded again from resources on each refresh.
        	Resources res = getResources();
        	Drawable energyBarDrawable = res.getDrawable(R.drawable.progress_bar2);
        	Drawable concentrationBarDrawable = res.getDrawable(R.drawable.progress_bar_tired);
        	
        	// The bars are looked up on every call rather than kept in fields like the other
        	// views.
        	ProgressBar energyBar = (ProgressBar) findViewById(R.id.energy_progressbar2);
        	ProgressBar concentrationBar = (ProgressBar) findViewById(R.id.mood_progressbar2);

        	// The bars use halved values with integer division. For example, energy = 75 and maxEnergy =
        	// 150 give progress 37 of max 75.
        	energyBar.setProgress(MainActivity.career.energy/2);
        	energyBar.setMax(MainActivity.career.maxEnergy/2);
        	// progress_bar2 styles the energy bar and progress_bar_tired the concentration bar.
        	// Each is set after that bar's progress and maximum.
        	energyBar.setProgressDrawable(energyBarDrawable);

        	concentrationBar.setProgress(MainActivity.career.concentration/2);
        	concentrationBar.setMax(MainActivity.career.maxConcentration/2);
        	concentrationBar.setProgressDrawable(concentrationBarDrawable);
         }
         
         @Override
         public void onResume() {
              super.onResume();
         }

         @Override
         public void onPause() {
              super.onPause();
              
              // Any pause ends this screen. When another activity or app comes in front, this
              // activity finishes and is not kept on the back stack. Changes made by an option
              // listener were already saved by that listener.
              finish();
         }

         @Override
         public void onStart() {
                 super.onStart();
                 // Paired with FlurryAgent.onEndSession(this) in onStop(); add or remove the two calls together.
                 FlurryAgent.onStartSession(this);
         }

         @Override
         public void onStop() {
                 super.onStop();
                 FlurryAgent.onEndSession(this);
         }

         @Override
         public void onDestroy() {
              super.onDestroy();        
         }

         /**
          * The empty body means the system back key does nothing on this screen. Leaving goes
          * through the back or add-gold buttons, or a pause.
          */
         @Override
         public void onBackPressed() {
                 
         }       
         
	// Writes the whole game state to the SAVE_INFO preferences
	private void saveState() {
		// The same file name must be used wherever the save is read back.
		SharedPreferences saveInfo = getApplicationContext().getSharedPreferences("SAVE_INFO", MODE_PRIVATE);
        // One editor collects every put below, and all of them are written together at apply().
        SharedPreferences.Editor editor = saveInfo.edit();
        // clear() is applied before the puts whatever the call order. After each save the file
        // holds exactly the keys written in this method, and any other key that was in it before
        // is removed.
        editor.clear();
		// Keys are "var" plus a number, and the numbers do not follow field order; money is var40
		// while moneyChange is var1. A field's key has to match wherever the same field is read
		// back.
		editor.putInt("var1", MainActivity.career.moneyChange);
		editor.putInt("var2", MainActivity.career.strength);
		editor.putInt("var3", MainActivity.career.strengthChange);
		editor.putInt("var4", MainActivity.career.accuracy);
		editor.putInt("var5", MainActivity.career.accuracyChange);
		editor.putInt("var6", MainActivity.career.concentration);
		editor.putInt("var7", MainActivity.career.maxConcentration);
		editor.putInt("var8", MainActivity.career.concentrationChange);
		editor.putInt("var9", MainActivity.career.focus);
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
		// raceResults indices 0 to 5 go to var21 to var26, the key number being the index plus 21.
		editor.putInt("var21", MainActivity.career.raceResults[0]);
		editor.putInt("var22", MainActivity.career.raceResults[1]);
		editor.putInt("var23", MainActivity.career.raceResults[2]);
		editor.putInt("var24", MainActivity.career.raceResults[3]);
		editor.putInt("var25", MainActivity.career.raceResults[4]);
		editor.putInt("var26", MainActivity.career.raceResults[5]);
		editor.putInt("var27", MainActivity.career.skillPoints);
		// The three stage arrays are each saved for indices 0 to 5: distances at var28 to var33,
		// shootings at var34 to var39, and shot targets at var41 to var46, with money at var40
		// between them.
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
		editor.putInt("var40", MainActivity.career.money);
		editor.putInt("var41", MainActivity.athlete.stageRaceShotTargets[0]);
		editor.putInt("var42", MainActivity.athlete.stageRaceShotTargets[1]);
		editor.putInt("var43", MainActivity.athlete.stageRaceShotTargets[2]);
		editor.putInt("var44", MainActivity.athlete.stageRaceShotTargets[3]);
		editor.putInt("var45", MainActivity.athlete.stageRaceShotTargets[4]);
		editor.putInt("var46", MainActivity.athlete.stageRaceShotTargets[5]);
		editor.putInt("var47", MainActivity.athlete.raceDistanceKm);
		editor.putInt("var48", MainActivity.athlete.raceShootingCount);
		// difficultyLevel is saved as a string, unlike the int fields around it. Reading var49
		// with getInt would throw ClassCastException.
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
		// These four values go in with putLong, so none is cut to 32 bits.
		editor.putLong("var85", MainActivity.athlete.startTime);
		editor.putLong("var86", MainActivity.athlete.roundStartTicks);
		editor.putLong("var87", MainActivity.athlete.sessionTimestamp);
		editor.putLong("var88", MainActivity.athlete.resultTimestamp);
		editor.putString("var89", MainActivity.athlete.roundTitle);
		// Keys var90 to var100 are never written, so after clear() above they are absent after
		// every save. stageShotCounts is saved for indices 0 to 4 only.
		editor.putInt("var101", MainActivity.athlete.stageShotCounts[0]);
		editor.putInt("var102", MainActivity.athlete.stageShotCounts[1]);
		editor.putInt("var103", MainActivity.athlete.stageShotCounts[2]);
		editor.putInt("var104", MainActivity.athlete.stageShotCounts[3]);
		editor.putInt("var105", MainActivity.athlete.stageShotCounts[4]);
		// Fractional factors are stored as whole hundredths, cut toward zero. Example: 0.876 *
		// 100.0 = 87.6 is saved as 87, and 87 / 100.0 gives back 0.87. Likewise 0.29 * 100.0
		// evaluates to 28.999999999999996 and is saved as 28.
		editor.putInt("var106", (int)(MainActivity.athlete.spreadFactor*100.0));
		editor.putInt("var107", (int)(MainActivity.athlete.jitterFactor*100.0));
		editor.putInt("var108", MainActivity.athlete.missTime);
		editor.putInt("var109", MainActivity.athlete.bestTime);
		// Index 0 of achievementFlags is not saved. Here the key number is the index plus 109 (var110 to var127
		// hold indices 1 to 18). Indices 19 to 21 go to var301 to var303, and 30 to 40 to var749
		// to var759.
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
		// skiingSkillLevels and shootingSkillLevels are saved from index 1 to 15; index 0 is not written.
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
		// Season counters follow as one block from var206 to var231. var212 holds restSpending,
		// which every option listener changes.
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
		// var232 to var240 are stored as longs, so reading any of them with getInt would throw
		// ClassCastException.
		editor.putLong("var232", MainActivity.season.timeA);
		editor.putLong("var233", MainActivity.season.timeB);
		editor.putLong("var234", MainActivity.season.timeC);
		editor.putLong("var235", MainActivity.season.timeD);
		editor.putLong("var236", MainActivity.season.averageRaceTime);
		editor.putLong("var237", MainActivity.season.bestLapTime);
		editor.putLong("var238", MainActivity.season.checkpointA);
		editor.putLong("var239", MainActivity.season.avgLapTime);
		editor.putLong("var240", MainActivity.season.lapTimeCount);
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
		// Only indices 1 to 10 of legendNames are saved. A null string here removes the key instead of
		// storing a value.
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
		// achievementPoints is saved for indices 1 to 10 under var275 to var284, the key number
		// being the index plus 274.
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

		editor.putInt("var287", MainActivity.career.injuryResistanceLevel);
		editor.putInt("var288", MainActivity.career.skiingCoachLevel);
		editor.putInt("var289", MainActivity.career.shootingCoachLevel);
		editor.putInt("var290", MainActivity.career.injuryPending);
		editor.putInt("var291", MainActivity.career.bonusTraining);
		// Three more fractional career values are saved as truncated hundredths, the same way as
		// var106 and var107.
		editor.putInt("var292", (int)(MainActivity.career.injuryRoll*100.0));
		editor.putInt("var293", (int)(MainActivity.career.injuryRisk*100.0));
		editor.putInt("var294", (int)(MainActivity.career.recoverFactor*100.0));
		editor.putInt("var295", MainActivity.career.daysPlayed);
		editor.putInt("var296", MainActivity.career.matchesPlayed);
		// var297 holds saveStage, which onCreate sets to 1 before any save from this screen.
		editor.putInt("var297", MainActivity.career.saveStage);
		editor.putInt("var298", MainActivity.career.skisLevel);
		editor.putInt("var299", MainActivity.career.rifleLevel);

		editor.putInt("var300", MainActivity.season.bonusJ);
		editor.putInt("var301", MainActivity.season.achievementFlags[19]);
		editor.putInt("var302", MainActivity.season.achievementFlags[20]);
		editor.putInt("var303", MainActivity.season.achievementFlags[21]);

		// Keys var304 to var306 are not written, so clear() leaves them absent.
		editor.putInt("var307", MainActivity.season.injuryCount);

		editor.putInt("var308", MainActivity.career.sponsorValue);
		editor.putInt("var309", MainActivity.career.wins);

		// Stores the literal text RelaxationActivity, not the class name read at runtime, so
		// renaming the class does not change what is saved.
		editor.putString("which_activity", "RelaxationActivity");

		editor.putInt("var320",  MainActivity.career.lastTournament);
		editor.putInt("var321",  MainActivity.athlete.worstTime);
		editor.putInt("var322",  MainActivity.athlete.averageTime);

		editor.putInt("var323",  MainActivity.career.day);

		editor.putInt("var324",  MainActivity.career.fanMood);

		editor.putInt("var325",  MainActivity.career.sponsorBonus);

		editor.putInt("var326",  MainActivity.career.pressLevel);

		// var327 is the only string key in this stretch.
		editor.putString("var327",  MainActivity.career.injuryText);

		// var328 holds popularity, which mood5 lowers by 10 before this save.
		editor.putInt("var328",  MainActivity.career.popularity);


		editor.putInt("var370",  MainActivity.career.ratingPromptState);
		editor.putInt("var371",  MainActivity.career.careerCount);

		// var372, var373 and var375 are booleans. Reading them with getInt would throw
		// ClassCastException.
		editor.putBoolean("var372",  MainActivity.career.purchased);
		editor.putBoolean("var373",  MainActivity.career.premium);

		editor.putBoolean("var375",  MainActivity.athlete.isPaused);

		editor.putBoolean("var380",  MainActivity.career.hasSkiBoots);
		editor.putBoolean("var381",  MainActivity.career.hasRifle);
		editor.putBoolean("var382",  MainActivity.career.hasHelmet);
		editor.putBoolean("var383",  MainActivity.career.hasSuit);
		editor.putBoolean("var384",  MainActivity.career.hasGloves);
		editor.putBoolean("var385",  MainActivity.career.hasCoach);
		editor.putBoolean("var386",  MainActivity.career.hasMassage);

		// Unlike most arrays in this save, stageRaceStartFormats is written from index 0, with
		// indices 0 to 5 under var400 to var405.
		editor.putInt("var400", MainActivity.athlete.stageRaceStartFormats[0]);
		editor.putInt("var401", MainActivity.athlete.stageRaceStartFormats[1]);
		editor.putInt("var402", MainActivity.athlete.stageRaceStartFormats[2]);
		editor.putInt("var403", MainActivity.athlete.stageRaceStartFormats[3]);
		editor.putInt("var404", MainActivity.athlete.stageRaceStartFormats[4]);
		editor.putInt("var405", MainActivity.athlete.stageRaceStartFormats[5]);

		editor.putInt("var406",  MainActivity.athlete.raceStartFormat);

		// elapsedTicks goes in with putLong, so it keeps its full width.
		editor.putLong("var407",  MainActivity.athlete.elapsedTicks);

		// These keys are separate from var252 to var254, which hold avgRank, comboSum and bronzeMedals. Renaming
		// either set would mix the two up.
		editor.putInt("var252_1",  MainActivity.season.elapsedSum);
		// var252_1 to var254_1 hold elapsedSum, firstRunBonus and firstRunLimit, in that order.
		editor.putInt("var253_1",  MainActivity.season.firstRunBonus);
		editor.putInt("var254_1",  MainActivity.season.firstRunLimit);

		editor.putBoolean("var420",  MainActivity.career.isPremium);
		editor.putBoolean("var421",  MainActivity.career.isPremiumPlus);

		editor.putInt("var422",  MainActivity.season.winsA);
		editor.putInt("var423",  MainActivity.season.winsB);

		editor.putBoolean("var425",  MainActivity.career.premiumPack2);

		editor.putInt("var426", MainActivity.career.moneySpent);
		editor.putInt("var427", MainActivity.career.adsWatched);
		editor.putInt("var428", MainActivity.career.adWatchCount);
		editor.putInt("var429", MainActivity.career.popularitySpent);

		editor.putInt("var430", MainActivity.career.trainingSessions);
		editor.putInt("var431", MainActivity.career.campSessions);

		editor.putInt("var435", MainActivity.career.gymSessions);
		editor.putInt("var436", MainActivity.career.clinicSessions);
		editor.putInt("var437", MainActivity.career.poolSessions);

		editor.putInt("var450", MainActivity.career.happinessBonus);

		// Indices 1 to 5 of ownedItems are saved here, and 6 to 8 under var800 to var802 further down.
		// Index 0 is not written.
		editor.putInt("var451", MainActivity.career.ownedItems[1]);
		editor.putInt("var452", MainActivity.career.ownedItems[2]);
		editor.putInt("var453", MainActivity.career.ownedItems[3]);
		editor.putInt("var454", MainActivity.career.ownedItems[4]);
		editor.putInt("var455", MainActivity.career.ownedItems[5]);

		// ownedVehicles indices 1 to 7 go to var461 to var467, and ownedProperties 1 to 5 to
		// var471 to var475. Index 0 of neither array is written.
		editor.putInt("var461", MainActivity.career.ownedVehicles[1]);
		editor.putInt("var462", MainActivity.career.ownedVehicles[2]);
		editor.putInt("var463", MainActivity.career.ownedVehicles[3]);
		editor.putInt("var464", MainActivity.career.ownedVehicles[4]);
		editor.putInt("var465", MainActivity.career.ownedVehicles[5]);
		editor.putInt("var466", MainActivity.career.ownedVehicles[6]);
		editor.putInt("var467", MainActivity.career.ownedVehicles[7]);

		editor.putInt("var471", MainActivity.career.ownedProperties[1]);
		editor.putInt("var472", MainActivity.career.ownedProperties[2]);
		editor.putInt("var473", MainActivity.career.ownedProperties[3]);
		editor.putInt("var474", MainActivity.career.ownedProperties[4]);
		editor.putInt("var475", MainActivity.career.ownedProperties[5]);

		editor.putInt("var480",  MainActivity.athlete.timeScale);
		editor.putInt("var481",  MainActivity.athlete.speedScale);
		editor.putInt("var482",  MainActivity.athlete.rangeOffset);
		editor.putInt("var483",  MainActivity.athlete.targetPhase);

		// var490 and var491 are booleans, written with putBoolean like the earlier flag keys.
		editor.putBoolean("var490",  MainActivity.season.rewardClaimed);
		editor.putBoolean("var491",  MainActivity.season.rewardClaimed2);

		editor.putInt("var492",  MainActivity.career.bonusStreak);
		editor.putInt("var493",  MainActivity.career.bestStreak);

		// The four wax and drink purchase flags are booleans under var500 to var503. The matching
		// purchase counts follow as ints under var504 and var505.
		editor.putBoolean("var500",  MainActivity.career.normalWaxBought);
		editor.putBoolean("var501",  MainActivity.career.specialWaxBought);
		editor.putBoolean("var502",  MainActivity.career.normalDrinkBought);
		editor.putBoolean("var503",  MainActivity.career.specialDrinkBought);

		editor.putInt("var504",  MainActivity.athlete.waxPurchases);
		editor.putInt("var505",  MainActivity.athlete.drinkPurchases);

		// Career skill levels take var600 to var608, with fitnessLimit at var608.
		editor.putInt("var600", MainActivity.career.speed0To7KmLevel);
		editor.putInt("var601", MainActivity.career.speed7To15KmLevel);
		editor.putInt("var602", MainActivity.career.speed15To36KmLevel);
		editor.putInt("var603", MainActivity.career.heartRateLevel);
		editor.putInt("var604", MainActivity.career.accuracyProneLevel);
		editor.putInt("var605", MainActivity.career.accuracyStandLevel);
		editor.putInt("var606", MainActivity.career.fireRateProneLevel);
		editor.putInt("var607", MainActivity.career.fireRateStandLevel);
		editor.putInt("var608", MainActivity.career.fitnessLimit);

		// Saving relaxationUsed keeps the one-option block in place after the app restarts.
		editor.putBoolean("var609", MainActivity.athlete.relaxationUsed);

		editor.putInt("var610", MainActivity.career.activeSkiingSkillCount);
		editor.putInt("var611", MainActivity.career.maxSkiingSkills);
		editor.putInt("var612", MainActivity.career.activeShootingSkillCount);
		editor.putInt("var613", MainActivity.career.maxShootingSkills);

		// One key per flag: skiing skills 1 to 15 take var620 to var634, and shooting skills 1 to
		// 15 take var650 to var664. The key is the block start plus the skill number minus 1.
		editor.putBoolean("var620", MainActivity.career.skiingSkill1Active);
		editor.putBoolean("var621", MainActivity.career.skiingSkill2Active);
		editor.putBoolean("var622", MainActivity.career.skiingSkill3Active);
		editor.putBoolean("var623", MainActivity.career.skiingSkill4Active);
		editor.putBoolean("var624", MainActivity.career.skiingSkill5Active);
		editor.putBoolean("var625", MainActivity.career.skiingSkill6Active);
		editor.putBoolean("var626", MainActivity.career.skiingSkill7Active);
		editor.putBoolean("var627", MainActivity.career.skiingSkill8Active);
		editor.putBoolean("var628", MainActivity.career.skiingSkill9Active);
		editor.putBoolean("var629", MainActivity.career.skiingSkill10Active);
		editor.putBoolean("var630", MainActivity.career.skiingSkill11Active);
		editor.putBoolean("var631", MainActivity.career.skiingSkill12Active);
		editor.putBoolean("var632", MainActivity.career.skiingSkill13Active);
		editor.putBoolean("var633", MainActivity.career.skiingSkill14Active);
		editor.putBoolean("var634", MainActivity.career.skiingSkill15Active);

		editor.putBoolean("var650", MainActivity.career.shootingSkill1Active);
		editor.putBoolean("var651", MainActivity.career.shootingSkill2Active);
		editor.putBoolean("var652", MainActivity.career.shootingSkill3Active);
		editor.putBoolean("var653", MainActivity.career.shootingSkill4Active);
		editor.putBoolean("var654", MainActivity.career.shootingSkill5Active);
		editor.putBoolean("var655", MainActivity.career.shootingSkill6Active);
		editor.putBoolean("var656", MainActivity.career.shootingSkill7Active);
		editor.putBoolean("var657", MainActivity.career.shootingSkill8Active);
		editor.putBoolean("var658", MainActivity.career.shootingSkill9Active);
		editor.putBoolean("var659", MainActivity.career.shootingSkill10Active);
		editor.putBoolean("var660", MainActivity.career.shootingSkill11Active);
		editor.putBoolean("var661", MainActivity.career.shootingSkill12Active);
		editor.putBoolean("var662", MainActivity.career.shootingSkill13Active);
		editor.putBoolean("var663", MainActivity.career.shootingSkill14Active);
		editor.putBoolean("var664", MainActivity.career.shootingSkill15Active);

		// worldRating is the value that limits which options bindMoodButtons lists.
		editor.putInt("var700", MainActivity.career.worldRating);
		editor.putInt("var701", MainActivity.career.season);
		editor.putInt("var702", MainActivity.career.tournamentIndex);
		editor.putInt("var703", MainActivity.career.stage);

		editor.putInt("var704", MainActivity.athlete.tournamentRaceCount);
		editor.putInt("var705", MainActivity.athlete.tournamentHits);

		// The rival levels cover the same seven levels as var600 to var607, in the same order,
		// without heartRateLevel.
		editor.putInt("var710", MainActivity.tournaments.rivalSpeed0To7KmLevel);
		editor.putInt("var711", MainActivity.tournaments.rivalSpeed7To15KmLevel);
		editor.putInt("var712", MainActivity.tournaments.rivalSpeed15To36KmLevel);
		editor.putInt("var713", MainActivity.tournaments.rivalAccuracyProneLevel);
		editor.putInt("var714", MainActivity.tournaments.rivalAccuracyStandLevel);
		editor.putInt("var715", MainActivity.tournaments.rivalFireRateProneLevel);
		editor.putInt("var716", MainActivity.tournaments.rivalFireRateStandLevel);
		// previousWorldRating is saved apart from worldRating, under var717.
		editor.putInt("var717", MainActivity.career.previousWorldRating);

		// Sponsor fees for stages, race wins and podiums and the season bonus take var720 to
		// var723. The signed sponsor is stored later, at var760.
		editor.putInt("var720", MainActivity.sponsors.stageFee);
		editor.putInt("var721", MainActivity.sponsors.raceWinFee);
		editor.putInt("var722", MainActivity.sponsors.podiumFee);
		editor.putInt("var723", MainActivity.sponsors.seasonBonus);

		editor.putBoolean("var730", MainActivity.career.shootingTrained);
		editor.putBoolean("var731", MainActivity.career.skiingTrained);
		editor.putBoolean("var732", MainActivity.career.shootingSkillGained);
		editor.putBoolean("var733", MainActivity.career.skiingSkillGained);
		editor.putBoolean("var734", MainActivity.career.trainingDone5);

		// Medal counts run bronze, silver, gold for European, world and Olympic events, from
		// var740 to var748.
		editor.putInt("var740", MainActivity.season.europeanBronze);
		editor.putInt("var741", MainActivity.season.europeanSilver);
		editor.putInt("var742", MainActivity.season.europeanGold);
		editor.putInt("var743", MainActivity.season.worldBronze);
		editor.putInt("var744", MainActivity.season.worldSilver);
		editor.putInt("var745", MainActivity.season.worldGold);
		editor.putInt("var746", MainActivity.season.olympicBronze);
		editor.putInt("var747", MainActivity.season.olympicSilver);
		editor.putInt("var748", MainActivity.season.olympicGold);

		editor.putInt("var749", MainActivity.season.achievementFlags[30]);
		editor.putInt("var750", MainActivity.season.achievementFlags[31]);
		editor.putInt("var751", MainActivity.season.achievementFlags[32]);
		editor.putInt("var752", MainActivity.season.achievementFlags[33]);
		editor.putInt("var753", MainActivity.season.achievementFlags[34]);
		editor.putInt("var754", MainActivity.season.achievementFlags[35]);
		editor.putInt("var755", MainActivity.season.achievementFlags[36]);
		editor.putInt("var756", MainActivity.season.achievementFlags[37]);
		editor.putInt("var757", MainActivity.season.achievementFlags[38]);
		editor.putInt("var758", MainActivity.season.achievementFlags[39]);
		editor.putInt("var759", MainActivity.season.achievementFlags[40]);
		// var760 comes straight after the last achievementFlags key, var759.
		editor.putInt("var760", MainActivity.sponsors.signedSponsor);

		editor.putInt("var761", MainActivity.tournaments.championshipVenueIndex);

		editor.putInt("var762", MainActivity.season.questsDoneSeen);

		editor.putBoolean("var763",  MainActivity.season.questsSeen);
		editor.putBoolean("var764",  MainActivity.season.freeBonusAvailable);

		editor.putInt("var765",  MainActivity.career.talentChoice);

		// playerName and countryName are stored as strings in var770 and var771.
		editor.putString("var770",  MainActivity.career.playerName);
		editor.putString("var771",  MainActivity.career.countryName);

		editor.putInt("var772",  MainActivity.career.maxTournamentIndex);

		// The offer factors alternate between the two offers, with offer 1 and offer 2 keys
		// interleaved from var775 to var780.
		editor.putInt("var775", MainActivity.sponsors.offer1StageFeeFactor);
		editor.putInt("var776", MainActivity.sponsors.offer2StageFeeFactor);
		editor.putInt("var777", MainActivity.sponsors.offer1WinFeeFactor);
		editor.putInt("var778", MainActivity.sponsors.offer2PodiumFeeFactor);
		editor.putInt("var779", MainActivity.sponsors.offer1BonusFactor);
		editor.putInt("var780", MainActivity.sponsors.offer2BonusFactor);

		editor.putInt("var800", MainActivity.career.ownedItems[6]);
		editor.putInt("var801", MainActivity.career.ownedItems[7]);
		editor.putInt("var802", MainActivity.career.ownedItems[8]);

		editor.putInt("var810", MainActivity.season.questDone10);
		// apply() updates the in-memory preferences at once and writes to disk in the background.
		// It returns nothing, so a failed disk write is not reported here. Any later read of
		// SAVE_INFO in this process sees the new values straight away.
		editor.apply();		
	}
}
