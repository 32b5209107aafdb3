/*
 * Converts an area between seven units. The user types a number and picks a source unit and a
 * target unit in two spinners backed by one adapter. Tapping the button hides the keyboard and
 * calls convert(), which checks the input, parses it and multiplies it by the factor for the
 * chosen pair. It then writes the product to result and a sentence to resultText. A banner ad is
 * loaded in onCreate and paused, resumed and destroyed with the activity. The options menu offers
 * sharing a store link and rating, where rating tries a market: link and falls back to a web link.
 */
package com.app.kampuzz.biharlandrecords;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class AreaActivity extends AppCompatActivity {
    Toolbar toolbar;
    /**
     * Holds the last computed value. It is only overwritten when a unit pair matches a case in
     * convert(), so it survives rejected or unparsable input.
     */
    double result;
    Button button;
    EditText input;
    Spinner fromSpinner,toSpinner;
    TextView resultText;
    /**
     * Refreshed from the spinners and the edit field at the start of every convert() call.
     */
    String fromUnit,toUnit ,inputValue;
    /**
     * Index 0 is a placeholder that convert() rejects. Every other entry must match a case label
     * in convert() character for character, because a string switch is exact and case-sensitive. A
     * renamed entry without a matching case would match nothing and leave the display unchanged.
     */
    String units[] = { "Select" , "Square KiloMeters" ,"Hectares" ,"Square Meters" ,"Square Miles" ,"Acres" , "Square Yards" ,"Square Feet" };
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area);
        button = findViewById(R.id.button);
        input = findViewById(R.id.edit);
        fromSpinner = findViewById(R.id.spinner);
        toSpinner = findViewById(R.id.spinner1);
        resultText = findViewById(R.id.text);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The mobile ads SDK is initialized with the app id before the banner's first request
        // below.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        adView = findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder()
                 .build();
        // The banner is requested once per creation. The lifecycle methods at the end of the class
        // pause, resume and destroy it.
        adView.loadAd(adRequest);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // One adapter serves both spinners, so both list the same units in the same order, and
        // each starts on its first item, "Select".
        ArrayAdapter adapter = new ArrayAdapter(this,android.R.layout.simple_list_item_1,units);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fromSpinner.setAdapter(adapter);

        toSpinner.setAdapter(adapter);

        // Keeps the keyboard closed when the screen opens; it appears only once the user taps the
        // input field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getCurrentFocus returns null when no view has focus, so the keyboard is hidden
                // only when a focused view supplies a window token. Hiding it first keeps the
                // result text from being covered.
                View view = getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                convert();
            }
        });

    }
    /**
     * Gets the result as input times a fixed factor chosen by the pair of selected units, with
     * factor 1 when both are the same. Example: 2 in Acres to Square Feet gives 2 × 43560 =
     * 87120.0, shown as "2.0 Acre =87120.0 Square foot".
     */
    private void convert() {

        // The cast holds because the adapter was built from the String array units.
        fromUnit = (String) fromSpinner.getSelectedItem();
        toUnit = (String) toSpinner.getSelectedItem();
        // Trimming makes input of only spaces count as empty, so it gets the toast below instead
        // of failing in parseDouble.
        inputValue = input.getText().toString().trim();

        // Empty input, or a spinner left on "Select", only shows this toast. The result shown
        // earlier is left unchanged.
        if (inputValue.isEmpty() || (fromUnit.equalsIgnoreCase("Select")) || (toUnit.equalsIgnoreCase("Select"))) {
            Toast.makeText(AreaActivity.this, "Please enter the value", Toast.LENGTH_SHORT).show();
        } else {
            try {
                // parseDouble also accepts forms such as "-5", "1e3" or "NaN", and no range check
                // follows, so negative and NaN values are converted as they are. Text such as
                // "abc" or "." throws NumberFormatException, which is caught at the end.
                double inputValueToDouble = Double.parseDouble(inputValue);


                // The outer switch picks the source unit and the inner switch the target. A unit
                // with no case matches nothing, so result and resultText keep their previous values.
                switch (fromUnit) {
                    //square kilo meter
                    case "Square KiloMeters":
                        // Factors per square kilometer: 1 km² = 100 ha = 1000000 m² = 247.105
                        // acres.
                        switch (toUnit) {
                            case "Square KiloMeters":
                                result = inputValueToDouble;
                                // Unlike every other case, this one shows only the result followed
                                // by "(Square Km)", without the input value and "=".
                                resultText.setText(String.valueOf(result)+"(Square Km)");
                                break;
                            case "Hectares":
                                result = inputValueToDouble * 100;
                                // String.valueOf(double) always shows a decimal point, so input
                                // "1" shows as "1.0".
                                resultText.setText(String.valueOf(inputValueToDouble) + " Square Km =" + String.valueOf(result) + " " + "Hectare");
                                break;
                            case "Square Meters":
                                // Large products switch to scientific notation: 10 km² gives 10 ×
                                // 1000000 = 1.0E7, which Double's text form writes as "1.0E7"
                                // because the value is at least 10^7.
                                result = inputValueToDouble * 1000000;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Square Km =" + String.valueOf(result) + " " + "Square meter");
                                break;
                            case "Square Miles":
                                result = inputValueToDouble * 0.386102;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Square Km =" + String.valueOf(result) + " " + "Square mile");
                                break;
                            case "Acres":
                                result = inputValueToDouble * 247.105;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Square Km =" + String.valueOf(result) + " " + "Acre");
                                break;
                            case "Square Yards":
                                result = inputValueToDouble * 1196000;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Square Km =" + String.valueOf(result) + " " + "Square yard");
                                break;
                            case "Square Feet":
                                result = inputValueToDouble *10760000;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Square Km =" + String.valueOf(result) + " " + "Square foot");
                                break;
                        }
                        // This break ends the outer case. Without it, control would fall into the
                        // "Hectares" source case and its inner switch would overwrite result and
                        // resultText with a hectare factor.
                        break;
                    //hectare
                    case "Hectares":
                        // Per hectare: 0.01 km², 10000 m², 2.47105 acres. Each is the
                        // square-kilometer factor divided by 100.
                        switch (toUnit) {
                            case "Square KiloMeters":
                                result = inputValueToDouble * 0.01;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Hectare =" + String.valueOf(result) + " " + "Square Km");
                                break;
                            case "Hectares":
                                result = inputValueToDouble;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Hectare =" + String.valueOf(result) + " " + "Hectare");
                                break;
                            case "Square Meters":
                                result = inputValueToDouble * 10000;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Hectare =" + String.valueOf(result) + " " + "Square meter");
                                break;
                            case "Square Miles":
                                result = inputValueToDouble * 0.00386102;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Hectare =" + String.valueOf(result) + " " + "Square mile");
                                break;
                            case "Acres":
                                result = inputValueToDouble * 2.47105;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Hectare =" + String.valueOf(result) + " " + "Acre");
                                break;
                            case "Square Yards":
                                result = inputValueToDouble * 11959.9;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Hectare =" + String.valueOf(result) + " " + "Square yard");
                                break;
                            case "Square Feet":
                                result = inputValueToDouble * 107639;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Hectare =" + String.valueOf(result) + " " + "Square foot");
                                break;
                        }
                        break;
                    //square meter
                    case "Square Meters":
                        // The square meter factors are reciprocals of the larger units, e.g.
                        // 0.0001 = 1/10000 for hectares and 0.000001 = 1/1000000 for square
                        // kilometers.
                        switch (toUnit) {
                            case "Square KiloMeters":
                                result = inputValueToDouble * 0.000001;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Square meter =" + String.valueOf(result) + " " + "Square Km");
                                break;
                            case "Hectares":
                                result = inputValueToDouble * 0.0001;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Square meter =" + String.valueOf(result) + " " + "Hectare");
                                break;
                            case "Square Meters":
                                result = inputValueToDouble;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Square meter =" + String.valueOf(result) + " " + "Square meter");
                                break;
                            case "Square Miles":
                                // Consistent with the square kilometer row: 1000000 m² ×
                                // 0.000000386102 = 0.386102, the same as 1 km² to Square Miles.
                                result = inputValueToDouble * 0.000000386102;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Square meter =" + String.valueOf(result) + " " + "Square mile");
                                break;
                            case "Acres":
                                result = inputValueToDouble * 0.000247105;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Square meter =" + String.valueOf(result) + " " + "Acre");
                                break;
                            case "Square Yards":
                                result = inputValueToDouble * 1.19599;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Square meter =" + String.valueOf(result) + " " + "Square yard");
                                break;
                            case "Square Feet":
                                result = inputValueToDouble * 10.7639;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Square meter =" + String.valueOf(result) + " " + "Square foot");
                                break;
                        }
                        break;
                    //miles
                    case "Square Miles":
                        // Per square mile: 640 acres, and 258.999 ha, which is 100 × the 2.58999
                        // km² factor.
                        switch (toUnit) {
                            case "Square KiloMeters":
                                result = inputValueToDouble * 2.58999;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Square mile =" + String.valueOf(result) + " " + "Square Km");

                                break;
                            case "Hectares":
                                result = inputValueToDouble * 258.999;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Square mile =" + String.valueOf(result) + " " + "Hectare");
                                break;
                            case "Square Meters":
                                result = inputValueToDouble * 2590000;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Square mile =" + String.valueOf(result) + " " + "Square meter");
                                break;
                            case "Square Miles":
                                result = inputValueToDouble;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Square mile =" + String.valueOf(result) + " " + "Square mile");
                                break;
                            case "Acres":
                                result = inputValueToDouble * 640;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Square mile =" + String.valueOf(result) + " " + "Acre");
                                break;
                            case "Square Yards":
                                result = inputValueToDouble * 3098000;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Square mile =" + String.valueOf(result) + " " + "Square yard");
                                break;
                            case "Square Feet":
                                result = inputValueToDouble *   27880000;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Square mile =" + String.valueOf(result) + " " + "Square foot");
                                break;
                        }
                        break;
                    //acres
                    case "Acres":
                        // 0.0015625 is exactly 1/640, the reverse of the square mile to acre
                        // factor. 43560 square feet is 4840 square yards × 9.
                        switch (toUnit) {
                            case "Square KiloMeters":
                                result = inputValueToDouble * 0.00404686;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Acre =" + String.valueOf(result) + " " + "Square Km");
                                break;
                            case "Hectares":
                                result = inputValueToDouble * 0.404686;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Acre =" + String.valueOf(result) + " " + "Hectare");
                                break;
                            case "Square Meters":
                                result = inputValueToDouble * 4046.86;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Acre =" + String.valueOf(result) + " " + "Square meter");
                                break;
                            case "Square Miles":
                                result = inputValueToDouble * 0.0015625;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Acre =" + String.valueOf(result) + " " + "Square mile");
                                break;
                            case "Acres":
                                result = inputValueToDouble;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Acre =" + String.valueOf(result) + " " + "Acre");
                                break;
                            case "Square Yards":
                                result = inputValueToDouble * 4840;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Acre =" + String.valueOf(result) + " " + "Square yard");
                                break;
                            case "Square Feet":
                                result = inputValueToDouble * 43560;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Acre =" + String.valueOf(result) + " " + "Square foot");
                                break;
                        }
                        break;
                    //yard
                    case "Square Yards":
                        // Per square yard: 9 square feet and 0.836127 m². 0.000206612 is close to
                        // 1/4840, the reverse of the acre to square yard factor.
                        switch (toUnit) {
                            case "Square KiloMeters":
                                result = inputValueToDouble * 0.00000083613;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Square yard =" + String.valueOf(result) + " " + "Square Km");
                                break;
                            case "Hectares":
                                result = inputValueToDouble * 0.000083613;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Square yard =" + String.valueOf(result) + " " + "Hectare");
                                break;
                            case "Square Meters":
                                result = inputValueToDouble * 0.836127;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Square yard =" + String.valueOf(result) + " " + "Square meter");
                                break;
                            case "Square Miles":
                                result = inputValueToDouble * 0.00000032283;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Square yard =" + String.valueOf(result) + " " + "Square mile");
                                break;
                            case "Acres":
                                result = inputValueToDouble * 0.000206612;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Square yard =" + String.valueOf(result) + " " + "Acre");
                                break;
                            case "Square Yards":
                                result = inputValueToDouble;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Square yard =" + String.valueOf(result) + " " + "Square yard");
                                break;
                            case "Square Feet":
                                result = inputValueToDouble * 9;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Square yard =" + String.valueOf(result) + " " + "Square foot");
                                break;
                        }
                        break;
                    //foot
                    case "Square Feet":
                        // 0.111111 is 1/9 rounded to six decimals, the reverse of the square yard
                        // to square foot factor of 9.
                        switch (toUnit) {
                            case "Square KiloMeters":
                                result = inputValueToDouble * 0.000000092903;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Square foot =" + String.valueOf(result) + " " + "Square Km");
                                break;
                            case "Hectares":
                                result = inputValueToDouble * 0.0000092903;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Square foot =" + String.valueOf(result) + " " + "Hectare");
                                break;
                            case "Square Meters":
                                result = inputValueToDouble * 0.092903;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Square foot =" + String.valueOf(result) + " " + "Square meter");
                                break;
                            case "Square Miles":
                                result = inputValueToDouble * 0.0000000358700;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Square foot =" + String.valueOf(result) + " " + "Square mile");
                                break;
                            case "Acres":
                                result = inputValueToDouble * 0.000022957;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Square foot =" + String.valueOf(result) + " " + "Acre");
                                break;
                            case "Square Yards":
                                result = inputValueToDouble * 0.111111;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Square foot =" + String.valueOf(result) + " " + "Square yard");
                                break;
                            case "Square Feet":
                                result = inputValueToDouble;
                                resultText.setText(String.valueOf(inputValueToDouble) + " Square foot =" + String.valueOf(result) + " " + "Square foot");
                                break;
                        }
                        break;

                }
            }catch(NumberFormatException e){
                // Unparsable input only prints a stack trace. The user sees no message, and result
                // and resultText keep their previous values.
                e.printStackTrace();
            }
        }
    }


    /**
     * Builds the share and rate items from the menu resource; returning true makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    /**
     * Returns false instead of throwing when no installed app handles the intent, so the caller
     * can try a fallback.
     */
    private boolean tryStartActivity(Intent aIntent) {
        try {
            startActivity(aIntent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle menu items
        int itemId = item.getItemId();
       // Sends the store link as plain text through a chooser, so the user picks the app each time
       // instead of a default.
       if (itemId == R.id.share) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, "");
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.app.example.biharlandrecords&hl=en");
            startActivity(Intent.createChooser(share, "Share Using"));

        } else if (itemId == R.id.rate) {
            // The market: link opens a store app if one is installed. Otherwise the same intent is
            // reused with a web link for a browser, and only if both fail is the toast shown.
            Intent gotoMarket = new Intent(Intent.ACTION_VIEW);
            gotoMarket.setData(Uri.parse("market://details?id=com.app.example.biharlandrecords"));
            if (!tryStartActivity(gotoMarket)) {
                gotoMarket.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.app.example.biharlandrecords&hl=en"));
                if (!tryStartActivity(gotoMarket)) {
                    Toast.makeText(this, "could not open Android Market", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Returns true for every item, matched or not, so no item is passed on to the superclass
        // handler.
        return true;
    }

    @Override
    public void onDestroy() {
        // The null check covers a layout without the ad view. Destroying the banner before super
        // releases its resources while the activity still exists.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            // Pausing the banner before super stops its activity while the screen is hidden.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Resumes after super, the reverse order of onPause, so the activity is active again
        // before the banner restarts.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
