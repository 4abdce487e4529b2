package com.tallelin.mathgames;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Random;

/**
 * This is the main activity that generates the math questions for the selected operator
 * and mode, keeps the score and hands the result over to the GameOver class
 */
public class MainActivity extends Activity {

    private AdView mAdView;

    Random rand;
    TextView sumTextView;
    TextView resultTextView;
    TextView pointsTextView;
    TextView timerTextView;
    Button button0;
    Button button1;
    Button button2;
    Button button3;

    ArrayList<Integer> answers = new ArrayList<>();
    int locationOfCorrectAnswer;
    int firstOperand;
    int secondOperand;
    int score = 0;
    int numberOfQuestions = 0;
    CountDownTimer countDownTimer;
    long millisUntilFinished;
    SharedPreferences app_preferences;
    String mode;
    MediaPlayer soundCorrect;
    MediaPlayer soundWrong;
    Animation animation;
    boolean soundOn;

    String selectedOperator;
    String[] operatorArray =  {"+", "-", "x", "÷"};
    int[] signArray = {1, -1};

    @Override
    //When the class is called oncreate carries out the actions contained within.
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Keeps the screen permanently on this activity and won't turn off when user is idle.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //Inflate the xml layout contained in activity_main.xml
        setContentView(R.layout.activity_main);

        //AdMob Banner
        mAdView = findViewById(R.id.adViewMainActivity);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        soundOn = app_preferences.getBoolean("soundOn", true);

        //Setting the mode of the game using SharedPreferences to EASY, MEDIUM OR HARD
        mode = app_preferences.getString("mode", "easy");

        //Declare the TextViews
        sumTextView = findViewById(R.id.sumTextView);
        button0 = findViewById(R.id.button0);
        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        button3 = findViewById(R.id.button3);
        resultTextView = findViewById(R.id.resultTextView);
        pointsTextView = findViewById(R.id.pointsTextView);
        timerTextView = findViewById(R.id.timerTextView);

        //Sound for correct and wrong answer click
        soundCorrect = MediaPlayer.create(this, R.raw.coin);
        soundWrong =  MediaPlayer.create(this, R.raw.wrong);

        //Animation for Correct/Wrong
        animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);

        if (mode.equals("easy")) {
            //100 milliseconds are added to give the user an early start
            millisUntilFinished = 30100;
            timerTextView.setText("30s");

        } else if (mode.equals("medium")){
            //100 milliseconds are added to give the user an early start
            millisUntilFinished = 60100;
            timerTextView.setText("60s");

        } else {
            //100 milliseconds are added to give the user an early start
            millisUntilFinished = 90100;
            timerTextView.setText("90s");
        }

        pointsTextView.setText("0/0");
        resultTextView.setText("");
    }

    /**
     * Resets score board and result text view and calls the generatequestion
     * method to start the game. Also creates countdowntimer object which starts
     * the timer onTick and onFinish functions.
     */
    public void start() {

        // The timer resumes from the last remembered remainder, so pausing and resuming continues
        // the countdown rather than restarting it; 30100 shows "30s" because 30100 / 1000 = 30.
        timerTextView.setText(String.valueOf(millisUntilFinished / 1000) + "s");
        pointsTextView.setText(score + "/" + numberOfQuestions);
        resultTextView.setText("");

        generateQuestion();

        //Creating a countdowntimer object which starts the timer
        //millisinfuture = millisUntilFinished coming from onCreate function
        //CountDownInterval = 1000 - similar to 1 second
        countDownTimer = new CountDownTimer(millisUntilFinished, 1000) {

            @Override
            public void onTick(long l) {
                //Calls onTick every 1000 millisconds(1s)
                //show the amount of time remaining until the timer finishes
                timerTextView.setText(String.valueOf(l / 1000) + "s");
                //At the end of the loop millisuntilfinished is updated so that the
                //next countdowntimer call begins with the millisuntilfinished.
                millisUntilFinished = l;
            }

            @Override
            public void onFinish() {
                //millisinfuture and countdowninterval both ends
                //Set text inside timer to indicate it is finished
                timerTextView.setText("0s");
                //Making the buttons unclickable so that user can't answer further.
                button0.setClickable(false);
                button1.setClickable(false);
                button2.setClickable(false);
                button3.setClickable(false);
                // The shown score is multiplied by 10 only at the end, so 7 correct answers are
                // handed on as 70.
                score = score * 10;
                //Intent is used to go to gameover.class
                Intent intent = new Intent(MainActivity.this, GameOver.class);
                //passes the score on to gameover
                intent.putExtra("score", score);
                //puts the mode which was passed originally and so should be passed ahead
                intent.putExtra("mode", mode);
                //To start the new gameover.class
                startActivity(intent);
                // Finishing here means returning from the game-over screen never lands back in a
                // game whose timer has already run out.
                finish();
            }
        }.start();
    }

    /**
     * Uses random to generate two numbers which are combined with the selected operator to create 4 options
     * for the question. With 4 options there is one right answer that should be checked.
     */
    public void generateQuestion() {

        // A fresh Random is built for every question, and the operator is re-read from preferences
        // each time so "mixed" picks a new operator per question.
        rand = new Random();
        selectedOperator = app_preferences.getString("selectedOperator", "+");

        if (selectedOperator.equals("mixed")) {
            int selectedOperatorIndex = rand.nextInt(4);
            selectedOperator = operatorArray[selectedOperatorIndex];
        }

        if (mode.equals("easy")) {
            firstOperand = rand.nextInt(21);
            secondOperand = rand.nextInt(21);


            // A zero second operand is redrawn; for "÷" it is replaced below anyway with a value
            // of at least 2, so division never divides by zero.
            while (secondOperand == 0 ) {
                secondOperand = rand.nextInt(21);
            }
            // Division and multiplication override the general ranges: easy division uses 20..100
            // divided by 2..10, and integer division drops the remainder, so 47 ÷ 5 expects 9.
            if (selectedOperator.equals("÷")) {
                firstOperand = rand.nextInt(81) + 20;
                secondOperand = rand.nextInt(9) + 2;
            } else if (selectedOperator.equals("x")) {
                firstOperand = rand.nextInt(11);
                secondOperand = rand.nextInt(11);
            }

        } else if (mode.equals("medium")) {
            // Medium operands fall in 5..30; nextInt(26) gives 0..25 before the offset of 5.
            firstOperand = rand.nextInt(26) + 5;
            secondOperand = rand.nextInt(26) + 5;

            if (selectedOperator.equals("÷")) {
                firstOperand = rand.nextInt(131) + 20;
                secondOperand = rand.nextInt(11) + 2;
            } else if (selectedOperator.equals("x")) {
                firstOperand = rand.nextInt(11) + 2;
                secondOperand = rand.nextInt(11) + 2;
            }

        } else {
            // Hard operands fall in 10..50, and hard division divides 50..200 by 5..15.
            firstOperand = rand.nextInt(41) + 10;
            secondOperand = rand.nextInt(41) + 10;

            if (selectedOperator.equals("÷")) {
                firstOperand = rand.nextInt(151) + 50;
                secondOperand = rand.nextInt(11) + 5;
            } else if (selectedOperator.equals("x")) {
                firstOperand = rand.nextInt(11) + 5;
                secondOperand = rand.nextInt(11) + 5;
            }
        }

        sumTextView.setText(Integer.toString(firstOperand) + " " + selectedOperator + " " +
                Integer.toString(secondOperand));

        //location of correct answer which will be checked in chooseanswer function (0,1,2,3)
        locationOfCorrectAnswer = rand.nextInt(4);
        //Clearing previous answer array which contains the set of answers
        answers.clear();

        int correctAnswer = 0;
        int incorrectAnswer;
        int multiplier = 1;

        for (int i=0; i < 4; i++) {
            if (i == locationOfCorrectAnswer) {
                answers.add(getCorrectAnswer(selectedOperator));
            } else {
                // This first random wrong answer is always overwritten below by the offset-based
                // value, so only its loop has any effect on the random sequence.
                incorrectAnswer = rand.nextInt(41);

                while (incorrectAnswer == getCorrectAnswer(selectedOperator)) {
                    incorrectAnswer = rand.nextInt(41);
                }

                if (mode.equals("medium")) {
                    correctAnswer = getCorrectAnswer(selectedOperator);
                    // Wrong answers sit a fixed distance from the correct one so they look
                    // plausible; in medium the offset is (i + 1) * multiplier with multiplier
                    // rising on every wrong slot, e.g. slots 0, 1, 2 give offsets 1, 4, 9 when the
                    // correct slot is 3.
                    int controlledOffset = (i + 1) * multiplier;
                    int randomSign = signArray[rand.nextInt(2)];
                    incorrectAnswer = correctAnswer + (randomSign * controlledOffset);
                    // The offset is at least 1, so adding it never equals the correct answer and
                    // this loop never repeats; each wrong slot gets a different offset, so no two
                    // wrong answers coincide.
                    while (incorrectAnswer == getCorrectAnswer(selectedOperator)) {
                        correctAnswer = getCorrectAnswer(selectedOperator);
                        randomSign = signArray[rand.nextInt(2)];
                        incorrectAnswer = correctAnswer + (randomSign * controlledOffset);
                    }
                    multiplier++;
                } else {
                    correctAnswer = getCorrectAnswer(selectedOperator);
                    int controlledOffset = (i + 1) * multiplier;
                    int randomSign = signArray[rand.nextInt(2)];
                    incorrectAnswer = correctAnswer + (randomSign * controlledOffset);
                    while (incorrectAnswer == getCorrectAnswer(selectedOperator)) {
                        correctAnswer = getCorrectAnswer(selectedOperator);
                        randomSign = signArray[rand.nextInt(2)];
                        incorrectAnswer = correctAnswer + (randomSign * controlledOffset);
                    }
                    // In easy and hard the multiplier grows only after even slots, keeping the
                    // distractors closer to the correct answer than in medium.
                    if (i % 2 == 0) {
                        multiplier++;
                    }
                }
                answers.add(incorrectAnswer);
            }
        }

        button0.setText(Integer.toString(answers.get(0)));
        button1.setText(Integer.toString(answers.get(1)));
        button2.setText(Integer.toString(answers.get(2)));
        button3.setText(Integer.toString(answers.get(3)));
    }

    //Get the correct answer using the operator
    private int getCorrectAnswer(String operator) {
        int correctAnswer = 0;
        switch (operator) {
            case "+":
                correctAnswer = firstOperand + secondOperand;
                break;
            case "-":
                correctAnswer = firstOperand - secondOperand;
                break;
            case "x":
                correctAnswer = firstOperand * secondOperand;
                break;
            case "÷":
                // Integer division, so the expected answer is the truncated quotient.
                correctAnswer = firstOperand / secondOperand;
                break;

        }
        return correctAnswer;
    }

    /**
     * Updates score according to correct responses of the user
     * @param view
     */
    //When one of the four buttons (with unique tags 0,1,2,3) are clicked on.
    public void chooseAnswer(View view) {
        // Each answer button's tag must be its slot number as text, "0" to "3", for this
        // comparison to work.
        if(view.getTag().toString().equals(Integer.toString(locationOfCorrectAnswer))) {
            resultTextView.setText("Correct!");
            score++;
            if (soundOn) {
                // A sound that is still playing is not restarted, so rapid taps may stay silent.
                if (soundCorrect != null && !soundCorrect.isPlaying() && !soundCorrect.isLooping()) {
                    soundCorrect.start();
                }
            }
        } else {
            resultTextView.setText("Wrong!");
            if (soundOn) {
                if (soundWrong != null && !soundWrong.isPlaying() && !soundWrong.isLooping()) {
                    soundWrong.start();
                }
            }
        }

        Log.i("scoreMain", score+"");
        resultTextView.startAnimation(animation);
        // Every tap counts as a question, right or wrong, and immediately brings up the next one.
        numberOfQuestions++;
        pointsTextView.setText(Integer.toString(score) + "/" + Integer.toString(numberOfQuestions));



        generateQuestion();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling here keeps the timer from firing onFinish while the screen is hidden;
        // millisUntilFinished holds the remaining time from the last tick.
        countDownTimer.cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The game starts in onResume rather than onCreate so that every return to the screen
        // builds a new timer from the saved remainder and shows a new question.
        start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //Releases both answer sounds when the game screen goes away.
        if (soundCorrect != null) soundCorrect.release();
        if (soundWrong != null) soundWrong.release();
    }


}
