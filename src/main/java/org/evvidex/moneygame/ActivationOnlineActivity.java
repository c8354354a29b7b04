/*
 * Runs the online activation screen. On create and on every resume it fetches the customer record
 * from a web service using the stored server id, then fills an invoice with name, phone, device,
 * amount, deduction and net price. From there it shows the pay panel, shows a retry prompt, or
 * closes the app when the record already carries a token. The button listeners read jsonMeObj,
 * which only a successful fetch sets, while a missing name or phone forces the edit panel, whose
 * save sends the edits and refetches. Paying asks for confirmation, requests a payment link and
 * opens it with ACTION_VIEW, and phone numbers travel letter-encoded and are decoded for display.
 */
package org.evvidex.moneygame;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.DecimalFormat;

import org.evvidex.moneygame.EntityFramwork.DataSource.DataSourceGame;
import org.evvidex.moneygame.EntityFramwork.Entities.EntitySys;
import org.evvidex.moneygame.api.EvvidexApi;
import org.evvidex.moneygame.api.jsonIdPayBulid;
import org.evvidex.moneygame.api.jsonMe;
import org.evvidex.moneygame.api.jsonSampleValue;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ActivationOnlineActivity extends AppCompatActivity {


    TextView textView_maininfoTitle,textViewActivationCaption;
    TextView textView_maininfo, textView_Amount,textView_Deduct, textView_Price;
    TextView textViewMessageBoxTitle, textViewMessageBoxMessage;
    TextView textView_ServerConnection;
    TextView textViewSampleText,textViewSampleTextTitle;
    Button buttonCardPay, buttonActivationPayOnline;
    Button buttonExit, buttonTryAgain,buttonSampleTextClose;
    Button buttonMessageBoxYes,buttonMessageBoxNo;
    Button buttonCustomerEditSave,buttonCustomerEditBack;
    EditText editTextCustomerName,editTextPhone;

    /**
     * frameHide doubles as a flag: activationForm_show makes it visible when name or phone is
     * missing, and Back on the edit panel then closes the app instead of revealing the form.
     */
    FrameLayout frameLayoutServerConnect,frameLayout_Accept,frameLayoutCustomerEdit,frameHide,frameLayoutSampleText;
    LinearLayout LinearLayout_paypanel;
    /**
     * Last record accepted by getCustomerInfo; it stays null until a 200 response with an id other
     * than "0" arrives, and every listener that reads it relies on that having happened.
     */
    jsonMe jsonMeObj;
    /**
     * Loaded in onCreate from the local database; its server id is sent with every request and
     * shown in the invoice.
     */
    EntitySys sys;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activation_online);
        // Views must be looked up before listeners are attached, because the listener setup
        // dereferences these fields directly.
        initialization();
        initialization_MessageBoxLayout();
        setOnListeners();

        // sys must be loaded before getCustomerInfo runs, since the request reads
        // sys.getServerid().
        DataSourceGame dbgame = new DataSourceGame(this);
        dbgame.open();
        sys = dbgame.getSys();

        // Android calls onResume right after onCreate, so a fresh start enqueues this fetch twice;
        // each response overwrites jsonMeObj and redraws the invoice.
        getCustomerInfo();
    }
    /**
     * A flag of 0 is the waiting state with Try Again hidden, and any other value is an error
     * state with it shown; the panel stays up until activationForm_show hides it.
     */
    private void serverConnect_show (int tryAgain_true0false , String message)
    {
        if (tryAgain_true0false == 0){
            buttonTryAgain.setVisibility(View.GONE);

        }else {
            buttonTryAgain.setVisibility(View.VISIBLE);
        }
        textView_ServerConnection.setText(message);
        frameLayoutServerConnect.setVisibility(View.VISIBLE);
    }

    private void activationForm_show () {
        frameLayoutServerConnect.setVisibility(View.GONE);
        frameHide.setVisibility(View.GONE);
        LinearLayout_paypanel.setVisibility(View.VISIBLE);
        buttonActivationPayOnline.setVisibility(View.VISIBLE);
        // A missing name or phone puts frameHide over the form and opens the edit panel, so the
        // user cannot pay before filling them in.
        if (jsonMeObj.getPhone().isEmpty() || jsonMeObj.getCustomer_name().isEmpty()) {
            frameHide.setVisibility(View.VISIBLE);
            frameLayoutCustomerEdit.setVisibility(View.VISIBLE);
        }
        if (!jsonMeObj.getPolicy().isEmpty()) {
            // Server texts mark line breaks with the literal "/n", which is swapped for the
            // platform line separator before display; the card pay text, footer and invoice
            // template do the same.
            String sample = jsonMeObj.getPolicy().replace("/n", System.getProperty("line.separator"));
            samleMessage_Show( getString(R.string.caption_policy), sample );
        }
    }

    /**
     * The phone is decoded to plain digits for editing; customerUpdate encodes it again before
     * sending.
     */
    private void customerEdit_Show () {
            editTextCustomerName.setText(jsonMeObj.getCustomer_name());
            String phone = decodeString(jsonMeObj.getPhone());
            editTextPhone.setText(phone);
            frameLayoutCustomerEdit.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getCustomerInfo();
    }

    private void initialization_MessageBoxLayout() {
        buttonMessageBoxYes =    findViewById(R.id.buttonMessageBoxYes);
        buttonMessageBoxNo =    findViewById(R.id.buttonMessageBoxNo);
        buttonMessageBoxYes.setText(getString(R.string.button_caption_pay));
        buttonMessageBoxNo.setText(getString(R.string.caption_cancel));

        // Yes hides the confirmation and requests a payment link; No hides it and reopens the edit
        // panel so name or phone can be corrected.
        buttonMessageBoxYes.setOnClickListener( new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                frameLayout_Accept.setVisibility(View.GONE);
                generationPayOnline();
            }
        });

        buttonMessageBoxNo.setOnClickListener( new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                frameLayout_Accept.setVisibility(View.GONE);
                customerEdit_Show();
            }
        });
    }



    private void setOnListeners() {

        buttonSampleTextClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                samleMessage_hide();
            }
        });

        textView_maininfoTitle.setOnClickListener( new TextView.OnClickListener(){
            @Override
            public void onClick(View v) {
                customerEdit_Show();
            }
        });



        buttonExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                finishAffinity();
            }
        });

        buttonCardPay.setOnClickListener( new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Same completeness check as online pay; with both present, the card pay
               // instructions from the record are shown in the text panel under the button's
               // caption.
               if ( jsonMeObj.getPhone().isEmpty() || jsonMeObj.getCustomer_name().isEmpty()) {
                   showMessage(getString(R.string.message_customerinfoIsNull));
                   customerEdit_Show();
               } else {
                   String sample = jsonMeObj.getCardpay_sms().replace("/n", System.getProperty("line.separator"));
                   samleMessage_Show(buttonCardPay.getText().toString(), sample);
               }
            }
        });

        buttonCustomerEditSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is rejected when the phone has fewer than 10 characters or the name is
                // empty; for example, 9 digits shows the mandatory-fields message and the panel
                // stays open.
                if (editTextPhone.getText().toString().length() < 10 || editTextCustomerName.getText().toString().length() == 0){
                    showMessage(getString(R.string.message_customerEdit_mandertory));
                } else {
                    frameLayoutCustomerEdit.setVisibility(View.GONE);
                    customerUpdate();
                }
            }
        });

        buttonCustomerEditBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                frameLayoutCustomerEdit.setVisibility(View.GONE);
                // If frameHide is visible the record lacked name or phone, so leaving the edit
                // panel without saving exits the app.
                if ( frameHide.getVisibility() == View.VISIBLE) finishAffinity();
            }
        });

        buttonActivationPayOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Any onlinepay value other than "On" is treated as a server message and shown as
                // a toast instead of starting payment.
                if  (!jsonMeObj.getOnlinepay().equals("On")){
                    showMessage( jsonMeObj.getOnlinepay() );
                } else {
                    if ( jsonMeObj.getPhone().isEmpty() || jsonMeObj.getCustomer_name().isEmpty()) {
                        showMessage(getString(R.string.message_customerinfoIsNull));
                        customerEdit_Show();
                    } else {
                        // The confirmation title includes the decoded phone so the user sees which
                        // number the payment is tied to.
                        textViewMessageBoxTitle.setText(getString(R.string.caption_Activation_accept) +" "+ decodeString(jsonMeObj.getPhone()));
                        textViewMessageBoxMessage.setText(getString(R.string.caption_Activation_accept_caption) );
                        frameLayout_Accept.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        buttonTryAgain.setOnClickListener( new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the panel to the waiting state, hiding Try Again, before the new request
                // is sent.
                serverConnect_show(0,getString(R.string.message_activation_waiting) );
                getCustomerInfo();
            }
        });

    }

    private void samleMessage_Show( String title, String text ){
        textViewSampleTextTitle.setText(title);
        textViewSampleText.setText(text);
        frameLayoutSampleText.setVisibility(View.VISIBLE);
    }

    private void samleMessage_hide() {
        frameLayoutSampleText.setVisibility(View.GONE);
    }

    private void initialization() {

        frameHide = findViewById(R.id.frameHide);
        frameLayoutCustomerEdit =   findViewById(R.id.frameLayoutCustomerEdit);
        frameLayout_Accept =   findViewById(R.id.frameLayout_Accept);
        frameLayoutServerConnect =   findViewById(R.id.frameLayoutServerConnect);
        frameLayoutSampleText = findViewById(R.id.frameLayoutSampleText);
        LinearLayout_paypanel = findViewById(R.id.LinearLayout_paypanel);
        textView_maininfoTitle = findViewById(R.id.textView_maininfoTitle);
        textViewActivationCaption = findViewById(R.id.textViewActivationCaption);
        textView_maininfo =    findViewById(R.id.textView_maininfo);
        textView_Amount =    findViewById(R.id.textView_Amount);
        textView_Deduct =    findViewById(R.id.textView_Deduct);
        textView_Price =    findViewById(R.id.textView_Price);
        textViewMessageBoxTitle =    findViewById(R.id.textViewMessageBoxTitle);
        textViewMessageBoxMessage =    findViewById(R.id.textViewMessageBoxMessage);
        textView_ServerConnection =    findViewById(R.id.textView_ServerConnection);
        textViewSampleText =    findViewById(R.id.textViewSampleText);
        textViewSampleTextTitle = findViewById(R.id.textViewSampleTextTitle);
        buttonCardPay =    findViewById(R.id.buttonCardPay);
        buttonActivationPayOnline =    findViewById(R.id.buttonActivationPayOnline);
        buttonCustomerEditSave =    findViewById(R.id.buttonCustomerEditSave);
        buttonCustomerEditBack =    findViewById(R.id.buttonCustomerEditBack);
        buttonTryAgain =    findViewById(R.id.buttonTryAgain);
        buttonExit =    findViewById(R.id.buttonExit);
        buttonSampleTextClose = findViewById(R.id.buttonSampleTextClose);
        editTextPhone =    findViewById(R.id.editTextPhone);
        editTextCustomerName =    findViewById(R.id.editTextCustomerName);
    }

    /**
     * Fills the invoice from a record built in place rather than one fetched from the server,
     * without touching the server panel, frameHide or the policy text.
     */
    private void TestgetCustomerInfo2() {
        buttonTryAgain.setVisibility(View.GONE);
        LinearLayout_paypanel.setVisibility(View.VISIBLE);
        buttonActivationPayOnline.setVisibility(View.VISIBLE);
        jsonMe jsonMeObj = new jsonMe();
        jsonMeObj.setAmount("10000");
        jsonMeObj.setCustomer_name("کاربر نمونه");
        jsonMeObj.setDeduct("2000");
        jsonMeObj.setDeviceName("Sumsong Galexy platinium");
        jsonMeObj.setFooter(" شرکت نمونه ثبت 000000 /n وب سایت service.example /n تلفن : 00000000 6:00 الی 14:00 /n تماس اضطراری و پیامک : 09000000000 /n");
        jsonMeObj.setId("2020");
        jsonMeObj.setPhone("PTQSZZZBBNN");
        this.jsonMeObj = jsonMeObj;
        generationFactorString(jsonMeObj);
    }

    /**
     * Shows the waiting panel, then asks the service for this device's record; the callback runs
     * on the main thread and decides between retry, exit and the activation form.
     */
    private void getCustomerInfo() {
        serverConnect_show(0,getString(R.string.message_activation_waiting) );
        // The date format only affects Date fields of the response classes; the fields read here
        // are compared or parsed as strings.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create();
        Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(System.getProperty("moneygame.service.url", "https://service.example"))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build();
        EvvidexApi evvidexApi = retrofit.create(EvvidexApi.class);
        Call<jsonMe> call = evvidexApi.getme("YOUR_PROGRAM_ID", sys.getServerid() );
        call.enqueue(new Callback<jsonMe>() {
            @Override
            public void onResponse(Call<jsonMe> call, Response<jsonMe> response) {
                int StatusCode = response.code();
                if (StatusCode == 200) {
                    jsonMe jsonMeObj = response.body();
                    // An id of "0" means the service found no record for this server id, so Try
                    // Again is offered.
                    if ( jsonMeObj.getId().equals("0")) {
                        serverConnect_show(1, getString(R.string.message_activation_noFind));
                    } else {
                        // The invoice is built from the local response before the field is
                        // assigned; generationFactorString takes the record as a parameter.
                        generationFactorString(jsonMeObj);
                        ActivationOnlineActivity.this.jsonMeObj = jsonMeObj;
                        // A token other than "notoken" means activation already happened, so all
                        // activities are closed and the user is told to restart.
                        if ( !ActivationOnlineActivity.this.jsonMeObj.getToken().equals("notoken") ) {
                            finishAffinity();
                            showMessage(getString(R.string.message_please_Restart));
                        } else {
                           activationForm_show();
                        }

                    }
                } else serverConnect_show(1, getString(R.string.message_activation_problem) + StatusCode );
            }

            @Override
            public void onFailure(Call<jsonMe> call, Throwable t) {
                serverConnect_show(1, getString(R.string.message_Error_onFailure));
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back closes the edit panel first if it is showing; otherwise it closes every activity of
        // the task.
        if (frameLayoutCustomerEdit.getVisibility() != View.GONE ) {
            frameLayoutCustomerEdit.setVisibility(View.GONE);
        } else {
            finishAffinity();
        }

    }


    private void generationFactorString ( jsonMe jsonMeObj) {
        String message_activation_factor = getString(R.string.message_activation_factor);

        message_activation_factor =  message_activation_factor.replace("/n", System.getProperty("line.separator"));

        message_activation_factor =  message_activation_factor.replace("@customername", jsonMeObj.getCustomer_name().toString());
        message_activation_factor =  message_activation_factor.replace("@Phone", decodeString(jsonMeObj.getPhone().toString()));
        // The customer id shown is the server id with "-IRC" appended.
        message_activation_factor =  message_activation_factor.replace("@CustomerId", sys.getServerid() + "-IRC" );
        message_activation_factor =  message_activation_factor.replace("@deviceName", jsonMeObj.getDeviceName().toString());
               if (jsonMeObj.getCardpay().equals("On") ) buttonCardPay.setVisibility(View.VISIBLE); else buttonCardPay.setVisibility(View.GONE);

        DecimalFormat decimalFormat = new DecimalFormat("#,###");

        String  message_activation_Pricing_amount = getString(R.string.message_activation_Pricing_amount);
        // Amount and deduct must be whole numbers within int range, since Integer.parseInt throws
        // NumberFormatException otherwise; "#,###" groups thousands, so "10000" becomes "10,000".
        message_activation_Pricing_amount =  message_activation_Pricing_amount.replace("@amount", decimalFormat.format(Integer.parseInt(jsonMeObj.getAmount())) + " " );
        textView_Amount.setText(message_activation_Pricing_amount);

        String  message_activation_Pricing_deduct = getString(R.string.message_activation_Pricing_deduct);
        message_activation_Pricing_deduct =  message_activation_Pricing_deduct.replace("@deduct", decimalFormat.format(Integer.parseInt(jsonMeObj.getDeduct())) + " " );
        // The deduction line is followed by three spaces and the server's deduction text.
        message_activation_Pricing_deduct =  message_activation_Pricing_deduct + "   " +jsonMeObj.getDeductext().toString() ;
        textView_Deduct.setText(message_activation_Pricing_deduct);

        // The net price is amount minus deduct, for example 10000 - 2000 = 8000, displayed as
        // "8,000"; a deduction larger than the amount gives a negative price.
        int pay = Integer.parseInt(jsonMeObj.getAmount()) - Integer.parseInt(jsonMeObj.getDeduct()) ;
        String  message_activation_Pricing_price = getString(R.string.message_activation_Pricing_price);
        message_activation_Pricing_price =  message_activation_Pricing_price.replace("@price", "" + decimalFormat.format(pay) );
        textView_Price.setText(message_activation_Pricing_price);

        // The footer goes into the caption view under the invoice, with "/n" markers turned into
        // line breaks.
        String footer = jsonMeObj.getFooter().replace("/n", System.getProperty("line.separator"));

        textView_maininfo.setText(message_activation_factor);
        textViewActivationCaption.setText( footer);

    }

    // Phone numbers are exchanged with the server as letter-substituted digits.
    private String decodeString(String encodedPhone) {
        // Each character is decoded on its own and appended, so the output has the same length as
        // the input; an empty string returns an empty string.
        String decodedPhone = "";
        for (int i = 0; i < encodedPhone.length(); i++) {
            decodedPhone = decodedPhone + decodeChar(String.valueOf(encodedPhone.charAt(i))) ;
        }
        return decodedPhone;
    }



    private String decodeChar(String pw_char) {

        switch (pw_char)
        {
            case "M" : return "8";
            case "Q" : return "1";
            case "T" : return "9";
            case "Z" : return "3";
            case "S" : return "2";
            case "V" : return "4";
            case "B" : return "5";
            case "N" : return "6";
            case "L" : return "7";
            case "P" : return "0";
        }
        // Any character outside the ten mapped letters becomes "X" rather than failing, including
        // digits and lowercase letters.
        return "X";
    }


    /**
     * Inverse of decodeChar for the digits 0 to 9; any other int yields "X".
     */
    private String encodeChar(int digit) {
        switch (digit)
        {
            case 0 : return "P";
            case 1 : return "Q";
            case 2 : return "S";
            case 3 : return "Z";
            case 4 : return "V";
            case 5 : return "B";
            case 6 : return "N";
            case 7 : return "L";
            case 8 : return "M";
            case 9 : return "T";
        }
        return "X";
    }


    private String encodeString(String cleanedPhone) {
        String encodedPhone = "";
        for (int i = 0; i < cleanedPhone.length(); i++) {
            // Each character is parsed as a single digit, so a non-digit such as "+" or a space
            // throws NumberFormatException from parseInt. For example "0123" encodes to "PQSZ".
            encodedPhone = encodedPhone + encodeChar(Integer.parseInt(String.valueOf(cleanedPhone.charAt(i)))) ;
        }
        return encodedPhone;
    }

    private void showMessage(String message) {
        // A long toast on the base context; it is the only feedback for validation and payment
        // errors.
        Toast.makeText(getBaseContext(), message, Toast.LENGTH_LONG).show();
    }

    private void customerUpdate() {
        serverConnect_show(0 , getString(R.string.message_activation_waiting) );
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create();
        Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(System.getProperty("moneygame.service.url", "https://service.example"))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build();
        EvvidexApi evvidexApi = retrofit.create(EvvidexApi.class);
        // The server id is sent as a string, the name as typed and the phone encoded, the same
        // form in which getme returns it.
        Call<jsonSampleValue> call = evvidexApi.customerupdate("YOUR_PROGRAM_ID", sys.getServerid()+"", editTextCustomerName.getText().toString(), encodeString(editTextPhone.getText().toString()));
        call.enqueue(new Callback<jsonSampleValue>() {
            @Override
            public void onResponse(Call<jsonSampleValue> call, Response<jsonSampleValue> response) {
                int StatusCode = response.code();
                if (StatusCode == 200) {
                    jsonSampleValue jsonSampleValue = response.body();
                    // Only an ok value of "false" counts as failure; any other value triggers a
                    // refetch, which redraws the invoice and re-runs the missing-data check.
                    if (jsonSampleValue.getOk().equals("false")) {
                        serverConnect_show(1, getString(R.string.message_Error_onFailure) );
                    } else {
                        getCustomerInfo();
                    }
                } else serverConnect_show(1, getString(R.string.message_activation_problem) + StatusCode );
            }

            @Override
            public void onFailure(Call<jsonSampleValue> call, Throwable t) {
                serverConnect_show(1, getString(R.string.message_Error_onFailure) );
            }
        });

    }

    private void generationPayOnline() {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create();

        Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(System.getProperty("moneygame.service.url", "https://service.example"))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build();

        EvvidexApi evvidexApi = retrofit.create(EvvidexApi.class);

        // Unlike customerupdate, this request sends the phone decoded to plain digits.
        Call<jsonIdPayBulid> call = evvidexApi.makeIdPay("YOUR_PROGRAM_ID", sys.getServerid(), decodeString( jsonMeObj.getPhone()) );

        call.enqueue(new Callback<jsonIdPayBulid>() {
            @Override
            public void onResponse(Call<jsonIdPayBulid> call, Response<jsonIdPayBulid> response) {
                int StatusCode = response.code();
                if (StatusCode == 200) {
                    jsonIdPayBulid jsonIdPayBulidOnj = response.body();
                    // A link of "0" means the payment gateway could not be reached, and the
                    // response id is shown as the error code; any other value is opened as a URI.
                    if ( !"0".equals(jsonIdPayBulidOnj.getLink()) ) {
                        Uri uri = Uri.parse(jsonIdPayBulidOnj.getLink());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        // The payment page opens in an external app and this app's activities are
                        // closed, so returning starts a fresh launch.
                        finishAffinity();
                    } else showMessage("مشکل در اتصال به درگاه پراخت کد : " + jsonIdPayBulidOnj.getId() );
                } else showMessage("مشکل در اتصال به وب سرویس کد : " + StatusCode );
            }

            @Override
            public void onFailure(Call<jsonIdPayBulid> call, Throwable t) {
                showMessage(getString(R.string.message_Error_onFailure) );
                // After a network failure the pay button is hidden and Try Again is shown, which
                // refetches the record and shows the form again.
                buttonActivationPayOnline.setVisibility(View.GONE);
                buttonTryAgain.setVisibility(View.VISIBLE);
            }
        });

    }


}
