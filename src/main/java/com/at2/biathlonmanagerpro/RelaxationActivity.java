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

/**
 * Screen where one relaxation option can be taken. Each green option changes the MainActivity
 * state, blocks the others through G0, redraws, and saves the whole state.
 */
public class RelaxationActivity extends Activity {

	/**
	 * Every view field is assigned by refreshAll(). None holds a view until onCreate has called
	 * it, and each call assigns them again.
	 */
	Button moodButton1, moodButton2, moodButton3, moodButton31, moodButton4, moodButton5, moodButton6, moodButton7,
	        moodButton8, moodButton81, moodButton9, moodButton10, addGoldButton, backButton;
	TextView moneyView, popularityView, moodView, energyView, moodString1, moodString2, moodString3, moodString31,
	        moodString4, moodString5, moodString6, moodString7, moodString8, moodString81, moodString9, moodString10, titleView;
	LinearLayout moodLayout1, moodLayout2, moodLayout3, moodLayout31, moodLayout4, moodLayout5, moodLayout6,
			moodLayout7, moodLayout8, moodLayout81, moodLayout9, moodLayout10;
    
         @Override
         protected void onCreate(Bundle savedInstanceState) {
               
                  super.onCreate(savedInstanceState);
                  getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                      WindowManager.LayoutParams.FLAG_FULLSCREEN);    
                  setContentView(R.layout.activity_relaxation);
                  
                  // Keeps the display on only while this window is shown.
                  getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                  
                  new o1.b_2.a_2()
		                  .b(true)
		                  .a(this, "YOUR_API_KEY");

                  // Set on every entry to this screen and saved as var297.
                  MainActivity.r.N = 1;

                  // This must run before the listeners are attached. The button fields are only
                  // assigned inside refreshAll(), so setOnClickListener would otherwise be called
                  // on null. Later calls find the same views again, so the listeners stay
                  // attached.
                  refreshAll();
                  
                  addGoldButton.setOnClickListener(new OnClickListener() {
                		@Override
                		public void onClick(View v) {
                			// finish() drops this screen from the back stack. Nothing is saved on
                			// this path; the static MainActivity fields still hold the values.
                			Intent myIntent = new Intent(getApplicationContext(), BuyActivity.class);
	                        RelaxationActivity.this.startActivity(myIntent);
	                        RelaxationActivity.this.finish();
                		}
	                  });
                  
                  
                  moodButton1.setOnClickListener(new OnClickListener() {
                      	@Override 
                        public void onClick(View v) {
                      		// Rule shared by every option: concentration (k of l) or energy (r of
                      		// s) must be below its maximum, and G0 must be false. The body sets
                      		// G0, so while it stays true every option on this screen is refused.
                      		// It is also saved as var609, so the block survives a restart.
                      		if (((MainActivity.r.k < MainActivity.r.l) || (MainActivity.r.r < MainActivity.r.s))
									&& !MainActivity.s.G0) {
			                      	MainActivity.r.b = 0;
		    	   	        		MainActivity.r.t = 10;
		    	   	        		MainActivity.r.j = 0;
		    	   	        		MainActivity.r.h = 0;
		    	   	        		MainActivity.r.m = 10;
		    	   	        		MainActivity.r.q = 0;
				    	        	// G0 is set before u.a(), refreshAll() and saveState(). The
				    	        	// redraw therefore shows every option as red, and the saved
				    	        	// state already carries the block.
				    	        	MainActivity.s.G0 = true;
		    	   	        		MainActivity.u.a();
				    	   	        // r.b holds the price as a negative number, so subtracting it
				    	   	        // adds the price to t.y. Here r.b is 0, so t.y does not
				    	   	        // change.
				    	   	        MainActivity.t.y += -MainActivity.r.b;
				    	   	        refreshAll();
									saveState();
                      		}	
				         }        
                  });
                  
                  moodButton2.setOnClickListener(new OnClickListener() {
                     	@Override 
                        public void onClick(View v) {
                     		if ((MainActivity.r.a >= 30)
									&& ((MainActivity.r.k < MainActivity.r.l)
											|| (MainActivity.r.r < MainActivity.r.s))
									&& !MainActivity.s.G0) {
    	   	        		// The price is 30 and must match the "$30" label and the r.a >= 30
    	   	        		// test in bindMoodButtons. The line that updates t.y below adds 30 to
    	   	        		// it.
    	   	        		MainActivity.r.b = -30;
    	   	        		MainActivity.r.t = 20;
    	   	        		MainActivity.r.j = 0;
    	   	        		MainActivity.r.h = 0;
    	   	        		MainActivity.r.m = 20;
    	   	        		MainActivity.r.q = 0;
	    	        		MainActivity.s.G0 = true;
    	   	        		MainActivity.u.a();
    	   	        		MainActivity.t.y += -MainActivity.r.b;
    	   	        		refreshAll();
							saveState();
                     		}	
                  	}        
                  });
                         
                  moodButton3.setOnClickListener(new OnClickListener() {
                   	@Override 
                      public void onClick(View v) {
                   		// Only concentration below its maximum is tested here. mood3_1 is the
                   		// option at the same price that is gated on energy instead.
                   		if ((MainActivity.r.a >= 130) && (MainActivity.r.k < MainActivity.r.l) && !MainActivity.s.G0) {
    	   		      		MainActivity.r.b = -130;
    	   		      		MainActivity.r.t = 30;
    	   		      		MainActivity.r.j = 0;
    	   		      		MainActivity.r.h = 0;
    	   		      		MainActivity.r.m = 50;
    	   		      		MainActivity.r.q = 0;
		  	        		MainActivity.s.G0 = true;
    	   		      		MainActivity.u.a();
		  	   	        	MainActivity.t.y += -MainActivity.r.b;
		  	   	        	refreshAll();
							saveState();
                   		}	
				    }        
                  });
                           
                  moodButton31.setOnClickListener(new OnClickListener() {
                   	@Override 
                      public void onClick(View v) {
                   		// Same price as mood3, but gated only on energy below its maximum. It sets
                   		// t to 50 and m to 30, where mood3 sets 30 and 50.
                   		if ((MainActivity.r.a >= 130) && (MainActivity.r.r < MainActivity.r.s) && !MainActivity.s.G0) {
    	   	        		MainActivity.r.b = -130;
    	   	        		MainActivity.r.t = 50;
    	   	        		MainActivity.r.j = 0;
    	   	        		MainActivity.r.h = 0;
    	   	        		MainActivity.r.m = 30;
    	   	        		MainActivity.r.q = 0;
	    	        		MainActivity.s.G0 = true;
    	   	        		MainActivity.u.a();
	    	   	        	MainActivity.t.y += -MainActivity.r.b;
	    	   	        	refreshAll();
							saveState();
                   		}	
				}        
                  });
                           
                  moodButton4.setOnClickListener(new OnClickListener() {
                   	@Override 
                      public void onClick(View v) {
                   		if ((MainActivity.r.a >= 95) && ((MainActivity.r.k < MainActivity.r.l) || (MainActivity.r.r < MainActivity.r.s))
				                && !MainActivity.s.G0) {
    	   	        		MainActivity.r.b = -95;
    	   	        		MainActivity.r.t = 35;
    	   	        		MainActivity.r.j = 0;
    	   	        		MainActivity.r.h = 0;
    	   	        		MainActivity.r.m = 35;
    	   	        		MainActivity.r.q = 0;
	    	        		MainActivity.s.G0 = true;
    	   	        		MainActivity.u.a();
	    	   	        	// Set only once: a t.C that is already non-zero keeps its value.
	    	   	        	if (MainActivity.t.C==0) {
				      			MainActivity.t.C=1;	
				      		}
	    	   	        	MainActivity.t.y += -MainActivity.r.b;
	    	   	        	refreshAll();
							saveState();
                   		}	
				}        
                  });
                           
                  moodButton5.setOnClickListener(new OnClickListener() {
                   	@Override 
                      public void onClick(View v) {
                   		// This option is paid in r.c, the value shown as popularity, instead of
                   		// r.a. It needs at least 10, takes 10, and lowers t.y by 1000 instead of
                   		// adding a price. The guard keeps r.c from going below 0 through this
                   		// option.
                   		if ((MainActivity.r.c >= 10) && ((MainActivity.r.k < MainActivity.r.l) || (MainActivity.r.r < MainActivity.r.s))
				                && !MainActivity.s.G0) {
    	   	        		MainActivity.r.b = 0;
    	   	        		MainActivity.r.t = 100;
    	   	        		MainActivity.r.j = 0;
    	   	        		MainActivity.r.h = 0;
    	   	        		MainActivity.r.m = 100;
    	   	        		MainActivity.r.q = 0;
	    	        		MainActivity.s.G0 = true;
    	   	        		MainActivity.u.a();
    	   	        		MainActivity.r.c -= 10;
    	   	        		// This option lowers t.y by a fixed 1000, while the other options add
    	   	        		// their price.
    	   	        		MainActivity.t.y -= 1000;
    	   	        		refreshAll();
							saveState();
                   		}	
				}        
                  });
                           
                  moodButton6.setOnClickListener(new OnClickListener() {
                   	@Override 
                      public void onClick(View v) {
                   		if ((MainActivity.r.a >= 300) && ((MainActivity.r.k < MainActivity.r.l) || (MainActivity.r.r < MainActivity.r.s))
				                && !MainActivity.s.G0) {
    	   	        		MainActivity.r.b = -300;
    	   	        		MainActivity.r.t = 60;
    	   	        		MainActivity.r.j = 0;
    	   	        		MainActivity.r.h = 0;
    	   	        		MainActivity.r.m = 60;
    	   	        		MainActivity.r.q = 0;
	    	        		MainActivity.s.G0 = true;
    	   	        		MainActivity.u.a();
	    	   	        	MainActivity.t.y += -MainActivity.r.b;
	    	   	        	refreshAll();
							saveState();
                   		}	
				}        
                  });
                           
                  moodButton7.setOnClickListener(new OnClickListener() {
                   	@Override 
                      public void onClick(View v) {
                   		if ((MainActivity.r.a >= 550) && ((MainActivity.r.k < MainActivity.r.l) || (MainActivity.r.r < MainActivity.r.s))
				                && !MainActivity.s.G0) {
    	   	        		MainActivity.r.b = -550;
    	   	        		MainActivity.r.t = 80;
    	   	        		MainActivity.r.j = 0;
    	   	        		MainActivity.r.h = 0;
    	   	        		MainActivity.r.m = 80;
    	   	        		MainActivity.r.q = 0;
	    	        		MainActivity.s.G0 = true;
    	   	        		MainActivity.u.a();
	    	   	        	MainActivity.t.y += -MainActivity.r.b;
	    	   	        	refreshAll();
							saveState();
                   		}	
				}        
                  });
                  
                  
                  moodButton81.setOnClickListener(new OnClickListener() {
                    	@Override 
                       public void onClick(View v) {
                    		// Only taken when r.x is exactly 1. The free option for other r.x
                    		// values is mood1.
                    		if (MainActivity.r.x==1 && ((MainActivity.r.k < MainActivity.r.l) || (MainActivity.r.r < MainActivity.r.s))
   				                  && !MainActivity.s.G0) {
	    		        		MainActivity.r.b = 0;
	    		        		MainActivity.r.t = 20;
	    		        		MainActivity.r.j = 0;
	    		        		MainActivity.r.h = 0;
	    		        		MainActivity.r.m = 20;
	    		        		MainActivity.r.q = 0;
	        			        MainActivity.s.G0 = true;
	    		        		MainActivity.u.a();
	        			        MainActivity.t.y += -MainActivity.r.b;
	        			        refreshAll();
								saveState();
 		       		      		}	
 		       	}        
                       });
                  
                  
                  moodButton8.setOnClickListener(new OnClickListener() {
                    	@Override 
                       public void onClick(View v) {
                    		if ((MainActivity.r.a >= 65) && (MainActivity.r.x == 1) && ((MainActivity.r.k < MainActivity.r.l) || (MainActivity.r.r < MainActivity.r.s))
   				                  && !MainActivity.s.G0) {
	    		        		MainActivity.r.b = -65;
	    		        		MainActivity.r.t = 45;
	    		        		MainActivity.r.j = 0;
	    		        		MainActivity.r.h = 0;
	    		        		MainActivity.r.m = 45;
	    		        		MainActivity.r.q = 0;
	        			        MainActivity.s.G0 = true;
	    		        		MainActivity.u.a();
	        			        MainActivity.t.y += -MainActivity.r.b;
	        			        refreshAll();
								saveState();
 		       		      		}	
 		       	}        
                       });
                  
                  moodButton9.setOnClickListener(new OnClickListener() {
                    	@Override 
                       public void onClick(View v) {
                    		if ((MainActivity.r.a >= 150) && (MainActivity.r.x == 1) && ((MainActivity.r.k < MainActivity.r.l) || (MainActivity.r.r < MainActivity.r.s))
   				                  && !MainActivity.s.G0) {
	    		        		MainActivity.r.b = -150;
	    		        		MainActivity.r.t = 70;
	    		        		MainActivity.r.j = 0;
	    		        		MainActivity.r.h = 0;
	    		        		MainActivity.r.m = 70;
	    		        		MainActivity.r.q = 0;
	        			        MainActivity.s.G0 = true;
	    		        		MainActivity.u.a();
	        			        MainActivity.t.y += -MainActivity.r.b;
	        			        refreshAll();
								saveState();
 		       		      		}	
 		       	}        
                       });
                  
                  moodButton10.setOnClickListener(new OnClickListener() {
                    	@Override 
                       public void onClick(View v) {
                    		if ((MainActivity.r.a >= 400) && (MainActivity.r.x == 1) && ((MainActivity.r.k < MainActivity.r.l) || (MainActivity.r.r < MainActivity.r.s))
   				                  && !MainActivity.s.G0) {
	    		        		MainActivity.r.b = -400;
	    		        		// Instead of a fixed amount, t and m take the current maxima of
	    		        		// energy (s) and concentration (l). For example, s = 150 and l =
	    		        		// 120 give t = 150 and m = 120.
	    		        		MainActivity.r.t = (int) (MainActivity.r.s);
	    		        		MainActivity.r.j = 0;
	    		        		MainActivity.r.h = 0;
	    		        		MainActivity.r.m = (int) (MainActivity.r.l);
	    		        		MainActivity.r.q = 0;
	        			        MainActivity.s.G0 = true;
	    		        		MainActivity.u.a();
	        			        MainActivity.t.y += -MainActivity.r.b;
	        			        refreshAll();
								saveState();
 		       		      		}	
 		       	}        
                       });
                  

                  backButton.setOnClickListener(new OnClickListener() {
                    	@Override 
                       public void onClick(View v) {
                    		// Saved before leaving because onPause() finishes this activity
                    		// anyway. Apart from this, only a successful option tap writes the
                    		// state.
                    		saveState();
                    		Intent myIntent = new Intent(getApplicationContext(), TrainingActivity.class);
  	                        RelaxationActivity.this.startActivity(myIntent);
  	                        RelaxationActivity.this.finish();
  	                        
                       }        
                       });

                  
         }
         
         /**
          * Rebinds every view and redraws options and stats from the current MainActivity values.
          * It runs in onCreate and after each successful option.
          */
         public void refreshAll() {
            	bindMoodButtons();
            	bindStatViews();
            	bindTitleViews();
            	updateStats();
             }
         
         /**
          * addGoldButton is bound here, so it too is null until refreshAll() has run once.
          */
         private void bindTitleViews() {
             titleView = (TextView) findViewById(R.id.textView3);
         	 addGoldButton = (Button) findViewById(R.id.add_gold);
         }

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
       * update the label, the r.a test here, and both the test and the r.b value in the listener.
       */
      private void bindMoodButtons() {

    	  	//Button
    		moodButton1 = (Button) findViewById(R.id.mood1);	
		    //String
    		moodString1 = (TextView) findViewById(R.id.mood1_string);
		    //Layout
    		moodLayout1 = (LinearLayout) findViewById(R.id.mood1_layout);
          	moodButton1.setText("$0");     	
          	moodString1.setText(getText(R.string.relax_1));
    	  	// With r.x <= 1 this option is left at its layout visibility. With r.x > 1 it is red
    	  	// when the shared rule fails or G0 is set, and green otherwise.
    	  	if ((MainActivity.r.k >= MainActivity.r.l) && (MainActivity.r.r >= MainActivity.r.s)
					|| MainActivity.s.G0 || MainActivity.r.x <= 1) {
				if (MainActivity.r.x > 1) {
					moodButton1.setBackgroundResource(R.drawable.red_variant);
                	moodButton1.setVisibility(View.VISIBLE);
                	moodLayout1.setVisibility(View.VISIBLE);
				}
    	  	} else {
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
          	moodButton2.setText("$30");        	
          	moodString2.setText(getText(R.string.relax_2));
          	if (((MainActivity.r.x > 1) && (MainActivity.r.a >= 30)) && ((MainActivity.r.k < MainActivity.r.l) || (MainActivity.r.r < MainActivity.r.s))
		                && !MainActivity.s.G0) {
                	moodButton2.setBackgroundResource(R.drawable.green_variant);
                	moodButton2.setVisibility(View.VISIBLE);
                	moodLayout2.setVisibility(View.VISIBLE);
                } else {
                	if (MainActivity.r.x > 1) {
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
          	moodButton3.setText("$130");        	
          	moodString3.setText(getText(R.string.relax_3_1));
          	// A y1 below 900 is needed both to list this option and to show it green. With y1 at
          	// 900 or above, the option is neither green nor red.
          	if (((MainActivity.r.x > 1) && (MainActivity.r.a >= 130)) && (MainActivity.r.y1 < 900) && ((MainActivity.r.k < MainActivity.r.l) || (MainActivity.r.r < MainActivity.r.s))
		                && !MainActivity.s.G0) {
                	moodButton3.setBackgroundResource(R.drawable.green_variant);
                	moodButton3.setVisibility(View.VISIBLE);
                	moodLayout3.setVisibility(View.VISIBLE);
                } else {
                	if ((MainActivity.r.x > 1) && (MainActivity.r.y1 < 900)) {
                		moodButton3.setBackgroundResource(R.drawable.red_variant);
                    	moodButton3.setVisibility(View.VISIBLE);
                    	moodLayout3.setVisibility(View.VISIBLE);
					} 
                }    	  	    

    	  	moodButton31 = (Button) findViewById(R.id.mood3_1);	
    	  	moodString31 = (TextView) findViewById(R.id.mood3_1_string);
    	  	moodLayout31 = (LinearLayout) findViewById(R.id.mood3_1_layout);
          	moodButton31.setText("$130");        	
          	moodString31.setText(getText(R.string.relax_3_2));
          	if (((MainActivity.r.x > 1) && (MainActivity.r.a >= 130)) && (MainActivity.r.y1 < 900) && ((MainActivity.r.k < MainActivity.r.l) || (MainActivity.r.r < MainActivity.r.s))
		                && !MainActivity.s.G0) {
                	moodButton31.setBackgroundResource(R.drawable.green_variant);
                	moodButton31.setVisibility(View.VISIBLE);
                	moodLayout31.setVisibility(View.VISIBLE);
                } else {
                	if ((MainActivity.r.x > 1) && (MainActivity.r.y1 < 900)) {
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
          	moodButton4.setText("$95");        	
          	moodString4.setText(getText(R.string.relax_3));       
          	if (((MainActivity.r.x > 1) && (MainActivity.r.a >= 95)) && ((MainActivity.r.k < MainActivity.r.l) || (MainActivity.r.r < MainActivity.r.s))
		                && !MainActivity.s.G0) {
                	moodButton4.setBackgroundResource(R.drawable.green_variant);
                	moodButton4.setVisibility(View.VISIBLE);
                	moodLayout4.setVisibility(View.VISIBLE);
                } else {
                	if (MainActivity.r.x > 1) {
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
          	// r.c, not r.a.
          	moodButton5.setText(getText(R.string.relax_17));      	
          	moodString5.setText(getText(R.string.relax_4));
          	// Each y1-limited option for r.x > 1 has its own limit: mood3 and mood3_1 use 900,
          	// mood5 700, mood6 500, mood7 250. For example, y1 = 600 still lists mood3, mood3_1
          	// and mood5, but not mood6 or mood7.
          	if (((MainActivity.r.x > 1) && (MainActivity.r.c >= 10)) && (MainActivity.r.y1 < 700) && ((MainActivity.r.k < MainActivity.r.l) || (MainActivity.r.r < MainActivity.r.s))
		                && !MainActivity.s.G0) {
                	moodButton5.setBackgroundResource(R.drawable.green_variant);
                	moodButton5.setVisibility(View.VISIBLE);
                	moodLayout5.setVisibility(View.VISIBLE);
                } else {
                	if ((MainActivity.r.x > 1) && (MainActivity.r.y1 < 700)) {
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
          	moodButton6.setText("$300");      	
          	moodString6.setText(getText(R.string.relax_5));
          	if (((MainActivity.r.x > 1) && (MainActivity.r.a >= 300)) && (MainActivity.r.y1 < 500) && ((MainActivity.r.k < MainActivity.r.l) || (MainActivity.r.r < MainActivity.r.s))
		                && !MainActivity.s.G0) {
                	moodButton6.setBackgroundResource(R.drawable.green_variant);
                	moodButton6.setVisibility(View.VISIBLE);
                	moodLayout6.setVisibility(View.VISIBLE);
                } else {
                	if ((MainActivity.r.x > 1) && (MainActivity.r.y1 < 500)) {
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
          	moodButton7.setText("$550"); 	
          	moodString7.setText(getText(R.string.relax_6));
          	if (((MainActivity.r.x > 1) && (MainActivity.r.a >= 550)) && (MainActivity.r.y1 < 250) && ((MainActivity.r.k < MainActivity.r.l) || (MainActivity.r.r < MainActivity.r.s))
		                && !MainActivity.s.G0) {
                	moodButton7.setBackgroundResource(R.drawable.green_variant);
                	moodButton7.setVisibility(View.VISIBLE);
                	moodLayout7.setVisibility(View.VISIBLE);
                } else {
                	if ((MainActivity.r.x > 1) && (MainActivity.r.y1 < 250)) {
                		moodButton7.setBackgroundResource(R.drawable.red_variant);
                    	moodButton7.setVisibility(View.VISIBLE);
                    	moodLayout7.setVisibility(View.VISIBLE);
					} 
                }    	  	 
          	
          	
    		moodButton81 = (Button) findViewById(R.id.mood8_1);        	
    		//String
    		moodString81 = (TextView) findViewById(R.id.mood8_1_string);
    		//Layout
    		moodLayout81 = (LinearLayout) findViewById(R.id.mood8_1_layout);
          	moodButton81.setText("$0"); 	
          	moodString81.setText(getText(R.string.relax_8_1));
    	  	// From here on the options belong to r.x == 1, the counterpart of the r.x > 1 group
    	  	// above.
    	  	if ((MainActivity.r.x == 1) && ((MainActivity.r.k < MainActivity.r.l) || (MainActivity.r.r < MainActivity.r.s))
					&& !MainActivity.s.G0) {
				moodButton81.setBackgroundResource(R.drawable.green_variant);
            	moodButton81.setVisibility(View.VISIBLE);
            	moodLayout81.setVisibility(View.VISIBLE);
    	  	} else {
    	  		if ((MainActivity.r.x == 1)) {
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
          	moodButton8.setText("$65"); 	
          	moodString8.setText(getText(R.string.relax_7));
    	  	if ((MainActivity.r.a >= 65) && (MainActivity.r.x == 1) && ((MainActivity.r.k < MainActivity.r.l) || (MainActivity.r.r < MainActivity.r.s))
					&& !MainActivity.s.G0) {
				moodButton8.setBackgroundResource(R.drawable.green_variant);
            	moodButton8.setVisibility(View.VISIBLE);
            	moodLayout8.setVisibility(View.VISIBLE);
    	  	} else {
    	  		if ((MainActivity.r.x == 1)) {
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
          	moodButton9.setText("$150"); 	
          	moodString9.setText(getText(R.string.relax_8));
          	// The r.x == 1 options limited by y1 use 800 for mood9 and 600 for mood10. For
          	// example, y1 = 700 lists mood9 but not mood10.
          	if ((MainActivity.r.a >= 150) && (MainActivity.r.y1 < 800) && (MainActivity.r.x == 1) && ((MainActivity.r.k < MainActivity.r.l) || (MainActivity.r.r < MainActivity.r.s))
		                && !MainActivity.s.G0) {
                	moodButton9.setBackgroundResource(R.drawable.green_variant);
                	moodButton9.setVisibility(View.VISIBLE);
                	moodLayout9.setVisibility(View.VISIBLE);
                } else {
                	if ((MainActivity.r.x == 1 & MainActivity.r.y1 < 800)) {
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
          	moodButton10.setText("$400"); 	
          	moodString10.setText(getText(R.string.relax_9));
          	if ((MainActivity.r.a >= 400) && (MainActivity.r.y1 < 600) && (MainActivity.r.x == 1) && ((MainActivity.r.k < MainActivity.r.l) || (MainActivity.r.r < MainActivity.r.s))
		                && !MainActivity.s.G0) {
                	moodButton10.setBackgroundResource(R.drawable.green_variant);
                	moodButton10.setVisibility(View.VISIBLE);
                	moodLayout10.setVisibility(View.VISIBLE);
                } else {
                	if ((MainActivity.r.x == 1 && MainActivity.r.y1 < 600)) {
                		moodButton10.setBackgroundResource(R.drawable.red_variant);
                    	moodButton10.setVisibility(View.VISIBLE);
                    	moodLayout10.setVisibility(View.VISIBLE);
					}
                }
          	
          	// backButton is always shown and is the only way back to TrainingActivity.
          	backButton = (Button) findViewById(R.id.back);        	
    		backButton.setVisibility(View.VISIBLE);
          	
         }
         
         
         private void updateStats() {
        	 
        	 // The title follows r.x: relax_20 when r.x is 1, relax_21 for any other value.
        	 if (MainActivity.r.x==1) {
        		 titleView.setText(getText(R.string.relax_20));
        	 } else {
        		 titleView.setText(getText(R.string.relax_21));
        	 }
        	 titleView.setVisibility(View.VISIBLE);
        	 
       		 // r.a is shown as money and r.c as popularity. These are the values the price tests
       		 // in bindMoodButtons and the listeners compare against.
       		 moneyView.setText("$:"+String.valueOf(MainActivity.r.a));
             moneyView.setTextSize(17);

       		 popularityView.setText(getText(R.string.popularity)+String.valueOf(MainActivity.r.c));
             popularityView.setTextSize(17);

       		 // Energy is shown as r.r of r.s and concentration as r.k of r.l. These are the pairs
       		 // the shared rule compares.
       		 energyView.setText(getText(R.string.energy)+String.valueOf(MainActivity.r.r)+"/"+MainActivity.r.s);
       	 	 moodView.setText(getText(R.string.concentration)+String.valueOf(MainActivity.r.k)+"/"+MainActivity.r.l);
        	
        	Resources res = getResources();
        	Drawable activeMood = res.getDrawable(R.drawable.progress_bar2);
        	Drawable active = res.getDrawable(R.drawable.progress_bar_tired);
        	
        	ProgressBar energyStats = (ProgressBar) findViewById(R.id.energy_progressbar2);
        	ProgressBar moodStats = (ProgressBar) findViewById(R.id.mood_progressbar2);

        	// The bars use halved values with integer division. For example, r.r = 75 and r.s =
        	// 150 give progress 37 of max 75.
        	energyStats.setProgress(MainActivity.r.r/2);
        	energyStats.setMax(MainActivity.r.s/2);
        	energyStats.setProgressDrawable(activeMood);

        	moodStats.setProgress(MainActivity.r.k/2);
        	moodStats.setMax(MainActivity.r.l/2);
        	moodStats.setProgressDrawable(active);
         }
         
         @Override
         public void onResume() {
              super.onResume();
         }

         @Override
         public void onPause() {
              super.onPause();
              
              // Any pause ends this activity: switching to BuyActivity or TrainingActivity, or the
              // app going to the background. Values not saved by then live only in the static
              // MainActivity fields.
              finish();
         }

         @Override
         public void onStart() {
                 super.onStart();
                 // Paired with o1.b_2.e(this) in onStop(); add or remove the two calls together.
                 o1.b_2.g(this);
         }

         @Override
         public void onStop() {
                 super.onStop();
                 o1.b_2.e(this);
         }

         @Override
         public void onDestroy() {
              super.onDestroy();        
         }

         /**
          * The back key is ignored. backButton is the way out, and it saves before switching.
          */
         @Override
         public void onBackPressed() {
                 
         }       
         
	// Writes the whole game state to the SAVE_INFO preferences
	private void saveState() {
		// Mode 0 is Context.MODE_PRIVATE. The same file name must be used wherever the save is
		// read back.
		SharedPreferences saveInfo = getApplicationContext().getSharedPreferences("SAVE_INFO", 0);
        SharedPreferences.Editor editor = saveInfo.edit();
        // clear() removes every key in SAVE_INFO before the puts below, so any value left out of
        // this list is gone after each save. New state has to be added here, or a tap on an option
        // will erase it.
        editor.clear();
		editor.putInt("var1", MainActivity.r.b);
		editor.putInt("var2", MainActivity.r.g);
		editor.putInt("var3", MainActivity.r.h);
		editor.putInt("var4", MainActivity.r.i);
		editor.putInt("var5", MainActivity.r.j);
		editor.putInt("var6", MainActivity.r.k);
		editor.putInt("var7", MainActivity.r.l);
		editor.putInt("var8", MainActivity.r.m);
		editor.putInt("var9", MainActivity.r.n);
		editor.putInt("var10", MainActivity.r.o);
		editor.putInt("var11", MainActivity.r.q);
		editor.putInt("var12", MainActivity.r.r);
		editor.putInt("var13", MainActivity.r.s);
		editor.putInt("var14", MainActivity.r.t);
		editor.putInt("var15", MainActivity.r.p);
		editor.putInt("var16", MainActivity.r.u);
		editor.putInt("var17", MainActivity.r.w);
		editor.putInt("var18", MainActivity.r.v);			
		editor.putInt("var19", MainActivity.r.x);
		editor.putInt("var20", MainActivity.r.y);
		editor.putInt("var21", MainActivity.r.z[0]);
		editor.putInt("var22", MainActivity.r.z[1]);
		editor.putInt("var23", MainActivity.r.z[2]);
		editor.putInt("var24", MainActivity.r.z[3]);
		editor.putInt("var25", MainActivity.r.z[4]);
		editor.putInt("var26", MainActivity.r.z[5]);
		editor.putInt("var27", MainActivity.r.A);
		editor.putInt("var28", MainActivity.s.e0[0]);
		editor.putInt("var29", MainActivity.s.e0[1]);
		editor.putInt("var30", MainActivity.s.e0[2]);
		editor.putInt("var31", MainActivity.s.e0[3]);
		editor.putInt("var32", MainActivity.s.e0[4]);
		editor.putInt("var33", MainActivity.s.e0[5]);
		editor.putInt("var34", MainActivity.s.f0[0]);
		editor.putInt("var35", MainActivity.s.f0[1]);
		editor.putInt("var36", MainActivity.s.f0[2]);
		editor.putInt("var37", MainActivity.s.f0[3]);
		editor.putInt("var38", MainActivity.s.f0[4]);
		editor.putInt("var39", MainActivity.s.f0[5]);
		editor.putInt("var40", MainActivity.r.a);
		editor.putInt("var41", MainActivity.s.g0[0]);
		editor.putInt("var42", MainActivity.s.g0[1]);
		editor.putInt("var43", MainActivity.s.g0[2]);
		editor.putInt("var44", MainActivity.s.g0[3]);
		editor.putInt("var45", MainActivity.s.g0[4]);
		editor.putInt("var46", MainActivity.s.g0[5]);
		editor.putInt("var47", MainActivity.s.a);
		editor.putInt("var48", MainActivity.s.b);
		editor.putString("var49", MainActivity.s.d);
		editor.putInt("var50", MainActivity.s.e);
		editor.putString("var51", MainActivity.s.f);
		editor.putInt("var52", MainActivity.s.g);
		editor.putInt("var53", MainActivity.s.h);
		editor.putInt("var54", MainActivity.s.i);
		editor.putInt("var55", MainActivity.s.j);
		editor.putInt("var56", MainActivity.s.k);
		editor.putInt("var57", MainActivity.s.l);
		editor.putInt("var58", MainActivity.s.m);
		editor.putInt("var59", MainActivity.s.n);
		editor.putInt("var60", MainActivity.s.o);
		editor.putInt("var61", MainActivity.s.p);
		editor.putInt("var62", MainActivity.s.q);
		editor.putInt("var63", MainActivity.s.r);
		editor.putInt("var64", MainActivity.s.s);
		editor.putInt("var65", MainActivity.s.t);
		editor.putInt("var66", MainActivity.s.u);
		editor.putInt("var67", MainActivity.s.v);
		editor.putInt("var68", MainActivity.s.w);
		editor.putInt("var69", MainActivity.s.y);
		editor.putInt("var70", MainActivity.s.z);
		editor.putInt("var71", MainActivity.s.A);
		editor.putInt("var72", MainActivity.s.B);
		editor.putInt("var73", MainActivity.s.C);
		editor.putInt("var74", MainActivity.s.D);
		editor.putInt("var75", MainActivity.s.E);
		editor.putInt("var76", MainActivity.s.F);
		editor.putInt("var77", MainActivity.s.G);
		editor.putInt("var78", MainActivity.s.H);
		editor.putInt("var79", MainActivity.s.I);
		editor.putInt("var80", MainActivity.s.J);
		editor.putInt("var81", MainActivity.s.K);
		editor.putInt("var82", MainActivity.s.L);
		editor.putInt("var83", MainActivity.s.M);
		editor.putInt("var84", MainActivity.s.N);
		editor.putLong("var85", MainActivity.s.O);
		editor.putLong("var86", MainActivity.s.Q);
		editor.putLong("var87", MainActivity.s.S);
		editor.putLong("var88", MainActivity.s.T);
		editor.putString("var89", MainActivity.s.Y);
		editor.putInt("var101", MainActivity.s.d0[0]);
		editor.putInt("var102", MainActivity.s.d0[1]);
		editor.putInt("var103", MainActivity.s.d0[2]);
		editor.putInt("var104", MainActivity.s.d0[3]);
		editor.putInt("var105", MainActivity.s.d0[4]);
		// Doubles are stored as hundredths. The cast truncates toward zero, so 0.756 is stored as
		// 75. Restoring the value needs a division by 100.0, and digits past the second are lost.
		editor.putInt("var106", (int)(MainActivity.s.i0*100.0));
		editor.putInt("var107", (int)(MainActivity.s.j0*100.0));
		editor.putInt("var108", MainActivity.s.Z);
		editor.putInt("var109", MainActivity.s.a0);
		// Index 0 of t.a is not saved. Here the key number is the index plus 109 (var110 to var127
		// hold indices 1 to 18). Indices 19 to 21 go to var301 to var303, and 30 to 40 to var749
		// to var759.
		editor.putInt("var110", MainActivity.t.a[1]);
		editor.putInt("var111", MainActivity.t.a[2]);
		editor.putInt("var112", MainActivity.t.a[3]);
		editor.putInt("var113", MainActivity.t.a[4]);
		editor.putInt("var114", MainActivity.t.a[5]);
		editor.putInt("var115", MainActivity.t.a[6]);
		editor.putInt("var116", MainActivity.t.a[7]);
		editor.putInt("var117", MainActivity.t.a[8]);
		editor.putInt("var118", MainActivity.t.a[9]);
		editor.putInt("var119", MainActivity.t.a[10]);
		editor.putInt("var120", MainActivity.t.a[11]);
		editor.putInt("var121", MainActivity.t.a[12]);
		editor.putInt("var122", MainActivity.t.a[13]);
		editor.putInt("var123", MainActivity.t.a[14]);
		editor.putInt("var124", MainActivity.t.a[15]);
		editor.putInt("var125", MainActivity.t.a[16]);
		editor.putInt("var126", MainActivity.t.a[17]);
		editor.putInt("var127", MainActivity.t.a[18]);
		// w.a and w.g are saved from index 1 to 15; index 0 is not written.
		editor.putInt("var176", MainActivity.w.a[1]);
		editor.putInt("var177", MainActivity.w.a[2]);
		editor.putInt("var178", MainActivity.w.a[3]);
		editor.putInt("var179", MainActivity.w.a[4]);
		editor.putInt("var180", MainActivity.w.a[5]);
		editor.putInt("var181", MainActivity.w.a[6]);
		editor.putInt("var182", MainActivity.w.a[7]);
		editor.putInt("var183", MainActivity.w.a[8]);
		editor.putInt("var184", MainActivity.w.a[9]);
		editor.putInt("var185", MainActivity.w.a[10]);
		editor.putInt("var186", MainActivity.w.a[11]);
		editor.putInt("var187", MainActivity.w.a[12]);
		editor.putInt("var188", MainActivity.w.a[13]);
		editor.putInt("var189", MainActivity.w.a[14]);
		editor.putInt("var190", MainActivity.w.a[15]);
		editor.putInt("var191", MainActivity.w.g[1]);
		editor.putInt("var192", MainActivity.w.g[2]);
		editor.putInt("var193", MainActivity.w.g[3]);
		editor.putInt("var194", MainActivity.w.g[4]);
		editor.putInt("var195", MainActivity.w.g[5]);
		editor.putInt("var196", MainActivity.w.g[6]);
		editor.putInt("var197", MainActivity.w.g[7]);
		editor.putInt("var198", MainActivity.w.g[8]);
		editor.putInt("var199", MainActivity.w.g[9]);
		editor.putInt("var200", MainActivity.w.g[10]);
		editor.putInt("var201", MainActivity.w.g[11]);
		editor.putInt("var202", MainActivity.w.g[12]);
		editor.putInt("var203", MainActivity.w.g[13]);
		editor.putInt("var204", MainActivity.w.g[14]);
		editor.putInt("var205", MainActivity.w.g[15]);
		editor.putInt("var206", MainActivity.t.s);
		editor.putInt("var207", MainActivity.t.t);
		editor.putInt("var208", MainActivity.t.u);
		editor.putInt("var209", MainActivity.t.v);
		editor.putInt("var210", MainActivity.t.w);
		editor.putInt("var211", MainActivity.t.x);
		editor.putInt("var212", MainActivity.t.y);
		editor.putInt("var213", MainActivity.t.z);
		editor.putInt("var214", MainActivity.t.E);
		editor.putInt("var215", MainActivity.t.F);
		editor.putInt("var216", MainActivity.t.A);
		editor.putInt("var217", MainActivity.t.B);
		editor.putInt("var218", MainActivity.t.C);
		editor.putInt("var219", MainActivity.t.D);
		editor.putInt("var220", MainActivity.t.k0);
		editor.putInt("var221", MainActivity.t.m0);
		editor.putInt("var222", MainActivity.t.n0);
		editor.putInt("var223", MainActivity.t.o0);
		editor.putInt("var224", MainActivity.t.p0);
		editor.putInt("var225", MainActivity.t.q0);
		editor.putInt("var226", MainActivity.t.r0);
		editor.putInt("var227", MainActivity.t.s0);
		editor.putInt("var228", MainActivity.t.t0);
		editor.putInt("var229", MainActivity.t.u0);
		editor.putInt("var230", MainActivity.t.v0);
		editor.putInt("var231", MainActivity.t.l0);
		editor.putLong("var232", MainActivity.t.y0);
		editor.putLong("var233", MainActivity.t.z0);
		editor.putLong("var234", MainActivity.t.A0);
		editor.putLong("var235", MainActivity.t.B0);
		editor.putLong("var236", MainActivity.t.C0);
		editor.putLong("var237", MainActivity.t.D0);
		editor.putLong("var238", MainActivity.t.E0);
		editor.putLong("var239", MainActivity.t.F0);
		editor.putLong("var240", MainActivity.t.G0);
		editor.putInt("var241", MainActivity.t.G);
		editor.putInt("var242", MainActivity.t.H);
		editor.putInt("var243", MainActivity.t.I);
		editor.putInt("var244", MainActivity.t.J);
		editor.putInt("var245", MainActivity.t.K);
		editor.putInt("var246", MainActivity.t.L);
		editor.putInt("var247", MainActivity.t.M);
		editor.putInt("var248", MainActivity.t.N);
		editor.putInt("var249", MainActivity.t.O);
		editor.putInt("var250", MainActivity.t.P);
		editor.putInt("var251", MainActivity.t.Q);
		editor.putInt("var252", MainActivity.t.R);
		editor.putInt("var253", MainActivity.t.S);
		editor.putInt("var254", MainActivity.t.T);
		editor.putInt("var255", MainActivity.t.a0);
		editor.putInt("var256", MainActivity.t.b0);
		editor.putInt("var257", MainActivity.t.c0);
		editor.putInt("var258", MainActivity.t.d0);
		editor.putInt("var259", MainActivity.t.e0);
		editor.putInt("var260", MainActivity.t.f0);
		editor.putInt("var261", MainActivity.t.g0);
		editor.putInt("var262", MainActivity.t.h0);
		editor.putInt("var263", MainActivity.t.i0);
		editor.putInt("var264", MainActivity.t.X);
		// Only indices 1 to 10 of t.c are saved. A null string here removes the key instead of
		// storing a value.
		editor.putString("var265", MainActivity.t.c[1]);
		editor.putString("var266", MainActivity.t.c[2]);
		editor.putString("var267", MainActivity.t.c[3]);
		editor.putString("var268", MainActivity.t.c[4]);
		editor.putString("var269", MainActivity.t.c[5]);
		editor.putString("var270", MainActivity.t.c[6]);
		editor.putString("var271", MainActivity.t.c[7]);
		editor.putString("var272", MainActivity.t.c[8]);
		editor.putString("var273", MainActivity.t.c[9]);
		editor.putString("var274", MainActivity.t.c[10]);
		editor.putInt("var275", MainActivity.t.b[1]);
		editor.putInt("var276", MainActivity.t.b[2]);
		editor.putInt("var277", MainActivity.t.b[3]);
		editor.putInt("var278", MainActivity.t.b[4]);
		editor.putInt("var279", MainActivity.t.b[5]);
		editor.putInt("var280", MainActivity.t.b[6]);
		editor.putInt("var281", MainActivity.t.b[7]);
		editor.putInt("var282", MainActivity.t.b[8]);
		editor.putInt("var283", MainActivity.t.b[9]);
		editor.putInt("var284", MainActivity.t.b[10]);

		editor.putInt("var285", MainActivity.t.H0);
		editor.putInt("var286", MainActivity.t.I0);

		editor.putInt("var287", MainActivity.r.C);
		editor.putInt("var288", MainActivity.r.D);
		editor.putInt("var289", MainActivity.r.E);
		editor.putInt("var290", MainActivity.r.F);
		editor.putInt("var291", MainActivity.r.G);
		// Same hundredths encoding as var106 and var107: for example, 1.239 is stored as 123.
		editor.putInt("var292", (int)(MainActivity.r.H*100.0));
		editor.putInt("var293", (int)(MainActivity.r.I*100.0));
		editor.putInt("var294", (int)(MainActivity.r.J*100.0));
		editor.putInt("var295", MainActivity.r.L);
		editor.putInt("var296", MainActivity.r.M);
		editor.putInt("var297", MainActivity.r.N);
		editor.putInt("var298", MainActivity.r.P);
		editor.putInt("var299", MainActivity.r.Q);

		editor.putInt("var300", MainActivity.t.J0);
		editor.putInt("var301", MainActivity.t.a[19]);
		editor.putInt("var302", MainActivity.t.a[20]);
		editor.putInt("var303", MainActivity.t.a[21]);

		editor.putInt("var307", MainActivity.t.K0);

		editor.putInt("var308", MainActivity.r.R);
		editor.putInt("var309", MainActivity.r.S);

		// Records this screen as the one the save was made from. It is written together with the
		// state, so the two always match.
		editor.putString("which_activity", "RelaxationActivity");

		editor.putInt("var320",  MainActivity.r.T);
		editor.putInt("var321",  MainActivity.s.b0);
		editor.putInt("var322",  MainActivity.s.c0);

		editor.putInt("var323",  MainActivity.r.U);

		editor.putInt("var324",  MainActivity.r.V);

		editor.putInt("var325",  MainActivity.r.W);

		editor.putInt("var326",  MainActivity.r.X);

		editor.putString("var327",  MainActivity.r.Y);

		editor.putInt("var328",  MainActivity.r.c);


		editor.putInt("var370",  MainActivity.r.c0);
		editor.putInt("var371",  MainActivity.r.B);

		editor.putBoolean("var372",  MainActivity.r.b0);
		editor.putBoolean("var373",  MainActivity.r.Z);

		editor.putBoolean("var375",  MainActivity.s.r0);

		editor.putBoolean("var380",  MainActivity.r.d0);
		editor.putBoolean("var381",  MainActivity.r.e0);
		editor.putBoolean("var382",  MainActivity.r.f0);
		editor.putBoolean("var383",  MainActivity.r.g0);
		editor.putBoolean("var384",  MainActivity.r.h0);
		editor.putBoolean("var385",  MainActivity.r.k0);
		editor.putBoolean("var386",  MainActivity.r.l0);

		editor.putInt("var400", MainActivity.s.h0[0]);
		editor.putInt("var401", MainActivity.s.h0[1]);
		editor.putInt("var402", MainActivity.s.h0[2]);
		editor.putInt("var403", MainActivity.s.h0[3]);
		editor.putInt("var404", MainActivity.s.h0[4]);
		editor.putInt("var405", MainActivity.s.h0[5]);

		editor.putInt("var406",  MainActivity.s.c);

		editor.putLong("var407",  MainActivity.s.U);

		// These keys are separate from var252 to var254, which hold t.R, t.S and t.T. Renaming
		// either set would mix the two up.
		editor.putInt("var252_1",  MainActivity.t.U);
		editor.putInt("var253_1",  MainActivity.t.V);
		editor.putInt("var254_1",  MainActivity.t.W);

		editor.putBoolean("var420",  MainActivity.r.i0);
		editor.putBoolean("var421",  MainActivity.r.j0);

		editor.putInt("var422",  MainActivity.t.w0);
		editor.putInt("var423",  MainActivity.t.x0);

		editor.putBoolean("var425",  MainActivity.r.a0);

		editor.putInt("var426", MainActivity.r.K);
		editor.putInt("var427", MainActivity.r.m0);
		editor.putInt("var428", MainActivity.r.n0);
		editor.putInt("var429", MainActivity.r.o0);

		editor.putInt("var430", MainActivity.r.r0);
		editor.putInt("var431", MainActivity.r.s0);

		editor.putInt("var435", MainActivity.r.t0);
		editor.putInt("var436", MainActivity.r.v0);
		editor.putInt("var437", MainActivity.r.u0);

		editor.putInt("var450", MainActivity.r.z0);

		// Indices 1 to 5 of r.w0 are saved here, and 6 to 8 under var800 to var802 further down.
		// Index 0 is not written.
		editor.putInt("var451", MainActivity.r.w0[1]);
		editor.putInt("var452", MainActivity.r.w0[2]);
		editor.putInt("var453", MainActivity.r.w0[3]);
		editor.putInt("var454", MainActivity.r.w0[4]);
		editor.putInt("var455", MainActivity.r.w0[5]);

		editor.putInt("var461", MainActivity.r.x0[1]);
		editor.putInt("var462", MainActivity.r.x0[2]);
		editor.putInt("var463", MainActivity.r.x0[3]);
		editor.putInt("var464", MainActivity.r.x0[4]);
		editor.putInt("var465", MainActivity.r.x0[5]);
		editor.putInt("var466", MainActivity.r.x0[6]);
		editor.putInt("var467", MainActivity.r.x0[7]);

		editor.putInt("var471", MainActivity.r.y0[1]);
		editor.putInt("var472", MainActivity.r.y0[2]);
		editor.putInt("var473", MainActivity.r.y0[3]);
		editor.putInt("var474", MainActivity.r.y0[4]);
		editor.putInt("var475", MainActivity.r.y0[5]);

		editor.putInt("var480",  MainActivity.s.u0);
		editor.putInt("var481",  MainActivity.s.s0);
		editor.putInt("var482",  MainActivity.s.v0);
		editor.putInt("var483",  MainActivity.s.t0);

		editor.putBoolean("var490",  MainActivity.t.Y);
		editor.putBoolean("var491",  MainActivity.t.Z);

		editor.putInt("var492",  MainActivity.r.p0);
		editor.putInt("var493",  MainActivity.r.q0);

		editor.putBoolean("var500",  MainActivity.r.C0);
		editor.putBoolean("var501",  MainActivity.r.D0);
		editor.putBoolean("var502",  MainActivity.r.E0);
		editor.putBoolean("var503",  MainActivity.r.F0);

		editor.putInt("var504",  MainActivity.s.w0);
		editor.putInt("var505",  MainActivity.s.x0);

		editor.putInt("var600", MainActivity.r.G0);
		editor.putInt("var601", MainActivity.r.H0);
		editor.putInt("var602", MainActivity.r.I0);
		editor.putInt("var603", MainActivity.r.J0);
		editor.putInt("var604", MainActivity.r.K0);
		editor.putInt("var605", MainActivity.r.L0);
		editor.putInt("var606", MainActivity.r.M0);
		editor.putInt("var607", MainActivity.r.N0);
		editor.putInt("var608", MainActivity.r.O0);

		// Saving G0 keeps the one-option block in place after the app restarts.
		editor.putBoolean("var609", MainActivity.s.G0);

		editor.putInt("var610", MainActivity.r.Q0);
		editor.putInt("var611", MainActivity.r.R0);
		editor.putInt("var612", MainActivity.r.S0);
		editor.putInt("var613", MainActivity.r.T0);

		editor.putBoolean("var620", MainActivity.r.U0);
		editor.putBoolean("var621", MainActivity.r.V0);
		editor.putBoolean("var622", MainActivity.r.W0);
		editor.putBoolean("var623", MainActivity.r.X0);
		editor.putBoolean("var624", MainActivity.r.Y0);
		editor.putBoolean("var625", MainActivity.r.Z0);
		editor.putBoolean("var626", MainActivity.r.a1);
		editor.putBoolean("var627", MainActivity.r.b1);
		editor.putBoolean("var628", MainActivity.r.c1);
		editor.putBoolean("var629", MainActivity.r.d1);
		editor.putBoolean("var630", MainActivity.r.e1);
		editor.putBoolean("var631", MainActivity.r.f1);
		editor.putBoolean("var632", MainActivity.r.g1);
		editor.putBoolean("var633", MainActivity.r.h1);
		editor.putBoolean("var634", MainActivity.r.i1);

		editor.putBoolean("var650", MainActivity.r.j1);
		editor.putBoolean("var651", MainActivity.r.k1);
		editor.putBoolean("var652", MainActivity.r.l1);
		editor.putBoolean("var653", MainActivity.r.m1);
		editor.putBoolean("var654", MainActivity.r.n1);
		editor.putBoolean("var655", MainActivity.r.o1);
		editor.putBoolean("var656", MainActivity.r.p1);
		editor.putBoolean("var657", MainActivity.r.q1);
		editor.putBoolean("var658", MainActivity.r.r1);
		editor.putBoolean("var659", MainActivity.r.s1);
		editor.putBoolean("var660", MainActivity.r.t1);
		editor.putBoolean("var661", MainActivity.r.u1);
		editor.putBoolean("var662", MainActivity.r.v1);
		editor.putBoolean("var663", MainActivity.r.w1);
		editor.putBoolean("var664", MainActivity.r.x1);

		// y1 is the value that limits which options bindMoodButtons lists.
		editor.putInt("var700", MainActivity.r.y1);
		editor.putInt("var701", MainActivity.r.A1);
		editor.putInt("var702", MainActivity.r.B1);
		editor.putInt("var703", MainActivity.r.C1);

		editor.putInt("var704", MainActivity.s.H0);
		editor.putInt("var705", MainActivity.s.I0);

		editor.putInt("var710", MainActivity.x.v);
		editor.putInt("var711", MainActivity.x.w);
		editor.putInt("var712", MainActivity.x.x);
		editor.putInt("var713", MainActivity.x.y);
		editor.putInt("var714", MainActivity.x.z);
		editor.putInt("var715", MainActivity.x.A);
		editor.putInt("var716", MainActivity.x.B);
		editor.putInt("var717", MainActivity.r.z1);

		editor.putInt("var720", MainActivity.v.h);
		editor.putInt("var721", MainActivity.v.j);
		editor.putInt("var722", MainActivity.v.k);
		editor.putInt("var723", MainActivity.v.i);

		editor.putBoolean("var730", MainActivity.r.D1);
		editor.putBoolean("var731", MainActivity.r.E1);
		editor.putBoolean("var732", MainActivity.r.F1);
		editor.putBoolean("var733", MainActivity.r.G1);
		editor.putBoolean("var734", MainActivity.r.H1);

		editor.putInt("var740", MainActivity.t.N0);
		editor.putInt("var741", MainActivity.t.M0);
		editor.putInt("var742", MainActivity.t.L0);
		editor.putInt("var743", MainActivity.t.Q0);
		editor.putInt("var744", MainActivity.t.P0);
		editor.putInt("var745", MainActivity.t.O0);
		editor.putInt("var746", MainActivity.t.T0);
		editor.putInt("var747", MainActivity.t.S0);
		editor.putInt("var748", MainActivity.t.R0);

		editor.putInt("var749", MainActivity.t.a[30]);
		editor.putInt("var750", MainActivity.t.a[31]);
		editor.putInt("var751", MainActivity.t.a[32]);
		editor.putInt("var752", MainActivity.t.a[33]);
		editor.putInt("var753", MainActivity.t.a[34]);
		editor.putInt("var754", MainActivity.t.a[35]);
		editor.putInt("var755", MainActivity.t.a[36]);
		editor.putInt("var756", MainActivity.t.a[37]);
		editor.putInt("var757", MainActivity.t.a[38]);
		editor.putInt("var758", MainActivity.t.a[39]);
		editor.putInt("var759", MainActivity.t.a[40]);
		editor.putInt("var760", MainActivity.v.l);

		editor.putInt("var761", MainActivity.x.E);

		editor.putInt("var762", MainActivity.t.V0);

		editor.putBoolean("var763",  MainActivity.t.U0);
		editor.putBoolean("var764",  MainActivity.t.W0);

		editor.putInt("var765",  MainActivity.r.f);

		editor.putString("var770",  MainActivity.r.d);
		editor.putString("var771",  MainActivity.r.e);

		editor.putInt("var772",  MainActivity.r.I1);

		editor.putInt("var775", MainActivity.v.m);
		editor.putInt("var776", MainActivity.v.n);
		editor.putInt("var777", MainActivity.v.o);
		editor.putInt("var778", MainActivity.v.p);
		editor.putInt("var779", MainActivity.v.q);
		editor.putInt("var780", MainActivity.v.r);

		editor.putInt("var800", MainActivity.r.w0[6]);
		editor.putInt("var801", MainActivity.r.w0[7]);
		editor.putInt("var802", MainActivity.r.w0[8]);

		editor.putInt("var810", MainActivity.t.j0);
		// apply() updates the in-memory preferences at once and writes to disk in the background,
		// so the tap handler does not wait on storage. A failed disk write is not reported to this
		// code.
		editor.apply();		
	}
}
