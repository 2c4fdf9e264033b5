package com.at2.biathlonmanagerpro;

import android.app.Activity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Random;

/**
 * Activity for the skills screen with seven header texts, thirty skill rows and nine action
 * buttons. All view fields are package-private and stay null until assigned, so any access before
 * that throws a NullPointerException.
 */
public class SkillsActivity extends Activity {
    TextView headerText1, headerText2, headerText3, headerText4, headerText5, headerText6, headerText7;

    // Each skill row has its own layout, an icon and five text views.
    LinearLayout skill1Layout;
    ImageView skill1Icon;
    TextView skill1Text1, skill1Text2, skill1Text3, skill1Text4, skill1Text5;

    LinearLayout skill2Layout;
    ImageView skill2Icon;
    TextView skill2Text1, skill2Text2, skill2Text3, skill2Text4, skill2Text5;

    LinearLayout skill3Layout;
    ImageView skill3Icon;
    TextView skill3Text1, skill3Text2, skill3Text3, skill3Text4, skill3Text5;

    LinearLayout skill4Layout;
    ImageView skill4Icon;
    TextView skill4Text1, skill4Text2, skill4Text3, skill4Text4, skill4Text5;

    LinearLayout skill5Layout;
    ImageView skill5Icon;
    TextView skill5Text1, skill5Text2, skill5Text3, skill5Text4, skill5Text5;

    LinearLayout skill6Layout;
    ImageView skill6Icon;
    TextView skill6Text1, skill6Text2, skill6Text3, skill6Text4, skill6Text5;

    LinearLayout skill7Layout;
    ImageView skill7Icon;
    TextView skill7Text1, skill7Text2, skill7Text3, skill7Text4, skill7Text5;

    LinearLayout skill8Layout;
    ImageView skill8Icon;
    TextView skill8Text1, skill8Text2, skill8Text3, skill8Text4, skill8Text5;

    LinearLayout skill9Layout;
    ImageView skill9Icon;
    TextView skill9Text1, skill9Text2, skill9Text3, skill9Text4, skill9Text5;

    LinearLayout skill10Layout;
    ImageView skill10Icon;
    TextView skill10Text1, skill10Text2, skill10Text3, skill10Text4, skill10Text5;

    LinearLayout skill11Layout;
    ImageView skill11Icon;
    TextView skill11Text1, skill11Text2, skill11Text3, skill11Text4, skill11Text5;

    LinearLayout skill12Layout;
    ImageView skill12Icon;
    TextView skill12Text1, skill12Text2, skill12Text3, skill12Text4, skill12Text5;

    LinearLayout skill13Layout;
    ImageView skill13Icon;
    TextView skill13Text1, skill13Text2, skill13Text3, skill13Text4, skill13Text5;

    LinearLayout skill14Layout;
    ImageView skill14Icon;
    TextView skill14Text1, skill14Text2, skill14Text3, skill14Text4, skill14Text5;

    LinearLayout skill15Layout;
    ImageView skill15Icon;
    TextView skill15Text1, skill15Text2, skill15Text3, skill15Text4, skill15Text5;

    LinearLayout skill16Layout;
    ImageView skill16Icon;
    TextView skill16Text1, skill16Text2, skill16Text3, skill16Text4, skill16Text5;

    LinearLayout skill17Layout;
    ImageView skill17Icon;
    TextView skill17Text1, skill17Text2, skill17Text3, skill17Text4, skill17Text5;

    LinearLayout skill18Layout;
    ImageView skill18Icon;
    TextView skill18Text1, skill18Text2, skill18Text3, skill18Text4, skill18Text5;

    LinearLayout skill19Layout;
    ImageView skill19Icon;
    TextView skill19Text1, skill19Text2, skill19Text3, skill19Text4, skill19Text5;

    LinearLayout skill20Layout;
    ImageView skill20Icon;
    TextView skill20Text1, skill20Text2, skill20Text3, skill20Text4, skill20Text5;

    LinearLayout skill21Layout;
    ImageView skill21Icon;
    TextView skill21Text1, skill21Text2, skill21Text3, skill21Text4, skill21Text5;

    LinearLayout skill22Layout;
    ImageView skill22Icon;
    TextView skill22Text1, skill22Text2, skill22Text3, skill22Text4, skill22Text5;

    LinearLayout skill23Layout;
    ImageView skill23Icon;
    TextView skill23Text1, skill23Text2, skill23Text3, skill23Text4, skill23Text5;

    LinearLayout skill24Layout;
    ImageView skill24Icon;
    TextView skill24Text1, skill24Text2, skill24Text3, skill24Text4, skill24Text5;

    LinearLayout skill25Layout;
    ImageView skill25Icon;
    TextView skill25Text1, skill25Text2, skill25Text3, skill25Text4, skill25Text5;

    LinearLayout skill26Layout;
    ImageView skill26Icon;
    TextView skill26Text1, skill26Text2, skill26Text3, skill26Text4, skill26Text5;

    LinearLayout skill27Layout;
    ImageView skill27Icon;
    TextView skill27Text1, skill27Text2, skill27Text3, skill27Text4, skill27Text5;

    LinearLayout skill28Layout;
    ImageView skill28Icon;
    TextView skill28Text1, skill28Text2, skill28Text3, skill28Text4, skill28Text5;

    LinearLayout skill29Layout;
    ImageView skill29Icon;
    TextView skill29Text1, skill29Text2, skill29Text3, skill29Text4, skill29Text5;

    /**
     * Rows are numbered 1 to 30, with no row 0. A new row needs its own layout, icon and five text
     * fields, declared with the same numbering as the rows above.
     */
    LinearLayout skill30Layout;
    ImageView skill30Icon;
    TextView skill30Text1, skill30Text2, skill30Text3, skill30Text4, skill30Text5;

    /**
     * Both multipliers default to 0.0 until set, so any value multiplied by them before then comes
     * out as 0.
     */
    double primaryMultiplier, secondaryMultiplier;
    ImageView headerImage, footerImage;
    Button actionButton1, actionButton2, actionButton3, actionButton4, actionButton5, actionButton6, actionButton7, actionButton8, actionButton9;
    /**
     * Created once per activity instance with an automatic seed, so draws differ from run to run.
     * Passing a fixed seed to the constructor would make them repeatable.
     */
    Random random = new Random();
    /**
     * Both strings default to null. Concatenating one before it is set puts the literal text
     * "null" into the result.
     */
    String dialogDetail, dialogHeadline;
}
